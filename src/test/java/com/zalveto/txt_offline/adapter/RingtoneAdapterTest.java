/*
 * Binds four tracks through RingtoneAdapter, each into a new holder, and checks the card rules. A
 * track built without url and key hides its image and comment button. The two unselected tracks
 * get the first and second background. Selected tracks take the favourite background.
 */
package com.zalveto.txt_offline.adapter;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveto.txt_offline.R;
import com.zalveto.txt_offline.model.Track;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RingtoneAdapterTest {

    private static Track track(String url, String key, boolean selected) {
        Track track = new Track();
        track.setName("track");
        track.setUrl(url);
        track.setKey(key);
        track.setSelected(selected);
        return track;
    }

    @Test
    public void bindingFollowsTheCardRules() {
        Context context = RuntimeEnvironment.getApplication();
        RingtoneAdapter adapter = new RingtoneAdapter(new ArrayList<>(Arrays.asList(
                track("", "", false),
                track("track_rain.png", "rain", false),
                track("track_bells.png", "bells", true),
                track("track_birds.png", "birds", true))), context);
        // Expected background by position: bg_one at 0 and bg_two at 1, both unselected. Positions
        // 2 and 3 are selected, so both get the favourite background.
        int[] colors = {R.color.ringtone_card_bg_one, R.color.ringtone_card_bg_two,
                R.color.ringtone_card_favorite_bg, R.color.ringtone_card_favorite_bg};

        for (int position = 0; position < colors.length; position++) {
            // A new holder for each position keeps one binding from carrying over into the next
            // check.
            RingtoneAdapter.RingtoneViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
            adapter.onBindViewHolder(holder, position);
            View card = ((RecyclerView.ViewHolder) holder).itemView;
            // Only position 0 is the track built without url and key. Every other row shows both
            // views.
            int shown = position == 0 ? View.GONE : View.VISIBLE;
            assertEquals(shown, card.findViewById(R.id.ivRingtone).getVisibility());
            assertEquals(shown, card.findViewById(R.id.ibComment).getVisibility());
            assertEquals(ContextCompat.getColor(context, colors[position]),
                    ((CardView) card.findViewById(R.id.containerRingtone)).getCardBackgroundColor().getDefaultColor());
        }
    }
}
