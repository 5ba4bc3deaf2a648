/*
 * Binds a list of Track items to card_ringtone cards. A downloaded track is drawn as playing, with
 * a VU meter, a stop icon and the selected color. Other tracks show an optional asset thumbnail, a
 * 1-based number, a play icon, and either the favorite color or alternating stripes. The play,
 * settings and comment buttons all forward to one click listener with the adapter position and the
 * tapped view, and a long press on the card goes to a separate long-click listener.
 */
package com.zalveto.txt_offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveto.txt_offline.R;
import com.zalveto.txt_offline.model.Track;
import com.zalveto.txt_offline.util.GlideHelper;

import io.gresse.hugo.vumeterlibrary.VuMeterView;

import java.util.ArrayList;
import java.util.List;

public class RingtoneAdapter extends RecyclerView.Adapter<RingtoneAdapter.RingtoneViewHolder> {

    private OnRingtoneLongClickListener longClickListener;
    private List<Track> ringtones;
    private LayoutInflater inflater;
    private Context context;
    private Track currentRingtone;
    private OnRingtoneClickListener clickListener;

    public RingtoneAdapter(ArrayList<Track> ringtones, Context context) {

        // Keeps the caller's list by reference, not as a copy.
        this.ringtones = ringtones;
        inflater = LayoutInflater.from(context);

        this.context = context;
    }

    @Override
    public int getItemCount() {
        return ringtones.size();
    }

    @Override
    public void onBindViewHolder(RingtoneViewHolder holder, int position) {
        // The field is overwritten on every bind, so it holds only the last bound track.
        currentRingtone = ringtones.get(position);
        holder.titleView.setText(currentRingtone.getName());
        // Each branch sets the visibility of the thumbnail, number and meter plus the icon and
        // card color, because a recycled holder keeps whatever state the previous row left behind.
        if(currentRingtone.isDownloaded()) {
            holder.thumbnail.setVisibility(View.GONE);
            holder.numberView.setVisibility(View.GONE);
            holder.vuMeter.setVisibility(View.VISIBLE);
            holder.playButton.setImageResource(R.drawable.ic_stop_black_24dp);
            holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ringtone_card_selected_bg));
        } else {
            if (currentRingtone.getUrl() == null || "".equals(currentRingtone.getUrl())) {
                holder.thumbnail.setVisibility(View.GONE);
            } else {
                holder.thumbnail.setVisibility(View.VISIBLE);
                GlideHelper.getGlide(context)
                        .loadUrl("file:///android_asset/images/" + currentRingtone.getUrl())
                        .placeholder(R.drawable.default_ringtone)
                        .into(holder.thumbnail);
            }
            holder.numberView.setVisibility(View.VISIBLE);
            // The number is 1-based, so position 0 shows "1".
            holder.numberView.setText("" + (position + 1));
            holder.vuMeter.setVisibility(View.GONE);
            holder.playButton.setImageResource(R.drawable.ic_play_arrow_24dp);
            // A selected track overrides the striping. Otherwise even positions get bg_one and odd
            // ones bg_two, so position 0 gets bg_one and position 1 gets bg_two.
            if (currentRingtone.isSelected()) {
                holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ringtone_card_favorite_bg));
            } else {
                if (position % 2 == 0) {
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ringtone_card_bg_one));
                } else {
                    holder.card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.ringtone_card_bg_two));
                }
            }
        }
        // Comment button visibility depends only on the key being non-empty and is applied in both
        // branches above.
        if (currentRingtone.getKey() == null || "".equals(currentRingtone.getKey())) {
            holder.commentButton.setVisibility(View.GONE);
        } else {
            holder.commentButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RingtoneViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_ringtone, parent, false);
        // viewType is passed as the holder's position argument and is not used there.
        return new RingtoneViewHolder(view, viewType);
    }

    public void setOnRingtoneClickListener(OnRingtoneClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setOnRingtoneLongClickListener(OnRingtoneLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public interface OnRingtoneClickListener {
        void onRingtoneClick(int position, View view);
    }

    public interface OnRingtoneLongClickListener {
        void onRingtoneLongClick(int position, View view);
    }

    public class RingtoneViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,
            View.OnLongClickListener {

        private ImageView thumbnail;
        private ImageButton playButton, settingsButton, commentButton;
        private TextView titleView;
        private TextView numberView;
        private VuMeterView vuMeter;
        private View itemView;
        private CardView card;

        public RingtoneViewHolder(View itemView, int position) {

            super(itemView);

            this.itemView = itemView;

            card = (CardView)itemView.findViewById(R.id.containerRingtone);
            thumbnail = (ImageView) itemView.findViewById(R.id.ivRingtone);
            playButton = (ImageButton) itemView.findViewById(R.id.ibPlayer);
            settingsButton = (ImageButton) itemView.findViewById(R.id.ibSettings);
            commentButton = (ImageButton) itemView.findViewById(R.id.ibComment);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);
            numberView = (TextView) itemView.findViewById(R.id.tvDialing);
            vuMeter = (VuMeterView) itemView.findViewById(R.id.vumeter);

            // The three buttons share one click handler and the card takes only long presses, so
            // receivers tell the buttons apart by the view they get.
            settingsButton.setOnClickListener(this);
            commentButton.setOnClickListener(this);
            card.setOnLongClickListener(this);
            playButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) if the item is being removed or
            // not yet laid out.
            clickListener.onRingtoneClick(getAdapterPosition(), v);
        }

        @Override
        public boolean onLongClick(View v) {
            longClickListener.onRingtoneLongClick(getAdapterPosition(), v);
            // Returning false leaves the long press unconsumed, so the framework does not count it
            // as handled.
            return false;
        }
    }
}
