/*
 * Binds a list of Book items to card_app cards in a RecyclerView. Each card shows the book's
 * description as its text and loads a thumbnail from the value returned by getTitle, clearing the
 * image when that value is empty. A tap on a card's container goes to the single listener set
 * through setOnAppClickListener, together with the holder's adapter position.
 */
package com.zalveto.txt_offline.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalveto.txt_offline.R;
import com.zalveto.txt_offline.model.Book;
import com.zalveto.txt_offline.util.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.AppViewHolder> {

    private OnAppClickListener listener;
    private List<Book> apps;
    private LayoutInflater inflater;
    private Context context;
    private Book currentItem;

    /**
     * Stores the caller's list itself rather than a copy, so changes the caller makes appear after
     * a notify call.
     */
    public AppAdapter(ArrayList<Book> apps, Context context) {

        this.apps = apps;

        inflater = LayoutInflater.from(context);

        this.context = context;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public int getItemViewType(int position) {
        // There is one view type, so onCreateViewHolder always inflates card_app.
        return 0;
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {

        // get each book
        currentItem = apps.get(position);

        holder.titleView.setText(currentItem.getDescription());

        // check if available
        if(currentItem.getTitle() == null || "".equals(currentItem.getTitle())) {
            // Clearing matters because holders are recycled; without it a row with no image source
            // would still show the previous row's bitmap.
            Glide.with(context).clear(holder.appIcon);
        } else {
            // The error drawable replaces the image when loading fails, and centerCrop fills the
            // icon view.
            GlideHelper.getGlide(context)
                    .asBitmap().load(currentItem.getTitle())
                    .error(R.drawable.no_image_thumbnail)
                    .centerCrop()
                    .into(holder.appIcon);
        }
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.card_app, parent, false);
        // viewType arrives in the constructor parameter named position and the holder ignores it.
        return new AppViewHolder(view, viewType);
    }

    public void setOnAppClickListener(OnAppClickListener listener) {
        this.listener = listener;
    }

    public interface OnAppClickListener {
        void onAppClick(int position, View view);
    }

    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private CardView container;
        private ImageView appIcon;
        private View rootView;
        private TextView titleView;

        public AppViewHolder(View itemView, int position) {

            super(itemView);

            this.rootView = itemView;

            appIcon = (ImageView) itemView.findViewById(R.id.ivApp);
            container = (CardView) itemView.findViewById(R.id.containerApp);
            titleView = (TextView) itemView.findViewById(R.id.tvTitle);

            // Only the CardView container reports clicks, so taps elsewhere in the item are not
            // forwarded.
            container.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the item is being
            // removed or has not yet been laid out.
            listener.onAppClick(getAdapterPosition(), v);
        }
    }
}
