/*
 * Builds Track and Book objects from parallel string arrays in the resources and shows them in two
 * vertical RecyclerViews. It then handles the adapters' click callbacks. The track list and the
 * AppPreferences instance are shared between onCreate and those callbacks. A callback changes
 * Track flags, saves the choice and redraws the whole list. Two values are saved: the last touched
 * track position and the favourite's name. onCreate reads both back to scroll the list and to mark
 * the favourite.
 */
package com.zalveto.txt_offline;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalveto.txt_offline.adapter.AppAdapter;
import com.zalveto.txt_offline.adapter.RingtoneAdapter;
import com.zalveto.txt_offline.model.Book;
import com.zalveto.txt_offline.model.Track;
import com.zalveto.txt_offline.util.AppPreferences;

import java.util.ArrayList;

/**
 * Lists the tracks and the books. The play button makes a track the current one, a long click on
 * a track makes it the favourite, and a book opens its file path.
 */
public class MainActivity extends AppCompatActivity implements RingtoneAdapter.OnRingtoneClickListener,
        RingtoneAdapter.OnRingtoneLongClickListener, AppAdapter.OnAppClickListener {

    /**
     * Positions passed to the ringtone callbacks are used directly as indexes into this list.
     */
    private final ArrayList<Track> tracks = new ArrayList<>();
    private final ArrayList<Book> books = new ArrayList<>();
    private RingtoneAdapter ringtoneAdapter;
    private AppPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        preferences = new AppPreferences(this);

        String[] names = getResources().getStringArray(R.array.track_names);
        String[] images = getResources().getStringArray(R.array.track_images);
        String[] keys = getResources().getStringArray(R.array.track_keys);
        // The names array sets the count, and images and keys are read at the same index. Both
        // must be at least as long as names, or ArrayIndexOutOfBoundsException is thrown.
        for (int i = 0; i < names.length; i++) {
            Track track = new Track();
            track.setName(names[i]);
            track.setUrl(images[i]);
            track.setKey(keys[i]);
            // The favourite is matched by name, so two tracks with the same name would both be
            // marked selected.
            track.setSelected(names[i].equals(preferences.getFavorite()));
            tracks.add(track);
        }

        String[] titles = getResources().getStringArray(R.array.book_titles);
        String[] descriptions = getResources().getStringArray(R.array.book_descriptions);
        String[] paths = getResources().getStringArray(R.array.book_paths);
        // The same parallel-array rule applies here: descriptions and paths must be at least as
        // long as titles.
        for (int i = 0; i < titles.length; i++) {
            Book book = new Book();
            book.setTitle(titles[i]);
            book.setDescription(descriptions[i]);
            book.setFilePath(paths[i]);
            books.add(book);
        }

        RecyclerView ringtoneList = (RecyclerView) findViewById(R.id.rvRingtones);
        ringtoneList.setLayoutManager(new LinearLayoutManager(this));
        ringtoneAdapter = new RingtoneAdapter(tracks, this);
        ringtoneAdapter.setOnRingtoneClickListener(this);
        ringtoneAdapter.setOnRingtoneLongClickListener(this);
        ringtoneList.setAdapter(ringtoneAdapter);
        // Scrolls back to the position onCreate's click handler saved last. AppPreferencesTest
        // shows it reads 0 before any click.
        ringtoneList.scrollToPosition(preferences.getLastRingtone());

        RecyclerView bookList = (RecyclerView) findViewById(R.id.rvBooks);
        bookList.setLayoutManager(new LinearLayoutManager(this));
        AppAdapter appAdapter = new AppAdapter(books, this);
        appAdapter.setOnAppClickListener(this);
        bookList.setAdapter(appAdapter);
    }

    @Override
    public void onRingtoneClick(int position, View view) {
        // The settings and comment buttons have no behaviour in this app.
        if (view.getId() != R.id.ibPlayer) {
            return;
        }
        // The downloaded flag marks the current track, and the test sees a stop icon for it. The
        // flag is read before the reset, so clicking the current track again turns it off. For
        // example, with track 1 current, a click on 1 gives play=false and leaves no track
        // current. A click on 2 instead gives play=true and makes only 2 current.
        boolean play = !tracks.get(position).isDownloaded();
        // Clearing every track keeps at most one current.
        for (Track track : tracks) {
            track.setDownloaded(false);
        }
        tracks.get(position).setDownloaded(play);
        // The position is saved even when the click turns the track off.
        preferences.setLastRingtone(position);
        // A full refresh is needed because two rows can change: the previously current one and the
        // clicked one.
        ringtoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRingtoneLongClick(int position, View view) {
        // Only the name is saved, so the next onCreate finds the favourite again by name.
        preferences.setFavorite(tracks.get(position).getName());
        // Exactly one track is selected afterwards. Unlike the play button, long-clicking the
        // favourite again keeps it selected.
        for (int i = 0; i < tracks.size(); i++) {
            tracks.get(i).setSelected(i == position);
        }
        ringtoneAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAppClick(int position, View view) {
        // The path string is parsed as-is into the intent's data. If no activity handles the
        // intent, startActivity throws ActivityNotFoundException.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(books.get(position).getFilePath())));
    }
}
