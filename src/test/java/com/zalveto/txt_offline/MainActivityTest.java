/*
 * Drives MainActivity under Robolectric through its rows. The helpers start the activity, idle the
 * main looper so the RecyclerViews lay out, fetch a row by adapter position and read texts or card
 * colours. The tests cover the shown lists, the play toggle, the favourite and the book intent.
 * They check both the views and the values the activity saved in AppPreferences.
 */
package com.zalveto.txt_offline;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveto.txt_offline.util.AppPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs posted work such as layout, so the rows exist before they are looked up.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static View row(Activity activity, int listId, int position) {
        // Idled again on every lookup because notifyDataSetChanged rebinds rows only on the next
        // layout pass. Without this the holder found could be stale.
        shadowOf(getMainLooper()).idle();
        RecyclerView list = activity.findViewById(listId);
        // Only laid-out rows have holders. A position off screen gives null here and then a
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int cardColor(View row) {
        return ((CardView) row.findViewById(R.id.containerRingtone)).getCardBackgroundColor().getDefaultColor();
    }

    @Test
    public void showsTheShippedTracksAndBooks() {
        MainActivity activity = start();
        String[] names = activity.getResources().getStringArray(R.array.track_names);
        String[] descriptions = activity.getResources().getStringArray(R.array.book_descriptions);

        assertEquals(names.length, ((RecyclerView) activity.findViewById(R.id.rvRingtones)).getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], text(row(activity, R.id.rvRingtones, i), R.id.tvTitle));
        }
        assertEquals(descriptions.length, ((RecyclerView) activity.findViewById(R.id.rvBooks)).getAdapter().getItemCount());
        for (int i = 0; i < descriptions.length; i++) {
            // Book rows show the description, not the title, in tvTitle.
            assertEquals(descriptions[i], text(row(activity, R.id.rvBooks, i), R.id.tvTitle));
        }
    }

    @Test
    public void playButtonMakesATrackCurrentUntilClickedAgain() {
        MainActivity activity = start();

        row(activity, R.id.rvRingtones, 1).findViewById(R.id.ibPlayer).performClick();
        // The row is fetched again after the click because the rebind may place this position in a
        // different holder.
        View current = row(activity, R.id.rvRingtones, 1);
        assertEquals(R.drawable.ic_stop_black_24dp,
                shadowOf(((ImageButton) current.findViewById(R.id.ibPlayer)).getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, current.findViewById(R.id.vumeter).getVisibility());
        assertEquals(View.GONE, current.findViewById(R.id.tvDialing).getVisibility());
        assertEquals(View.GONE, current.findViewById(R.id.ivRingtone).getVisibility());
        assertEquals(ContextCompat.getColor(activity, R.color.ringtone_card_selected_bg), cardColor(current));
        // A new AppPreferences instance reads the value the activity saved.
        assertEquals(1, new AppPreferences(activity).getLastRingtone());

        current.findViewById(R.id.ibPlayer).performClick();
        current = row(activity, R.id.rvRingtones, 1);
        assertEquals(R.drawable.ic_play_arrow_24dp,
                shadowOf(((ImageButton) current.findViewById(R.id.ibPlayer)).getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, current.findViewById(R.id.vumeter).getVisibility());
        // With the track turned off, the dial text shows again, and the test expects "2" at
        // position 1.
        assertEquals("2", text(current, R.id.tvDialing));
    }

    @Test
    public void longClickMakesATrackTheFavourite() {
        MainActivity activity = start();
        String name = text(row(activity, R.id.rvRingtones, 2), R.id.tvTitle);

        row(activity, R.id.rvRingtones, 2).findViewById(R.id.containerRingtone).performLongClick();
        assertEquals(name, new AppPreferences(activity).getFavorite());

        // A second activity reads the favourite back from the preferences, so it survives a
        // restart. Row 0, not selected, gets the plain first background.
        MainActivity again = start();
        assertEquals(ContextCompat.getColor(again, R.color.ringtone_card_favorite_bg), cardColor(row(again, R.id.rvRingtones, 2)));
        assertEquals(ContextCompat.getColor(again, R.color.ringtone_card_bg_one), cardColor(row(again, R.id.rvRingtones, 0)));
    }

    @Test
    public void bookClickOpensItsFilePath() {
        MainActivity activity = start();

        row(activity, R.id.rvBooks, 1).findViewById(R.id.containerApp).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The intent data is position 1 of the same array that onCreate read the book paths from.
        assertEquals(activity.getResources().getStringArray(R.array.book_paths)[1], intent.getDataString());
    }
}
