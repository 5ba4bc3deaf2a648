/*
 * Checks AppAdapter's image binding on one holder the adapter creates directly. A book whose title
 * is an asset URL gets its image loaded, and rebinding the same holder to a book without a title
 * clears the image.
 */
package com.zalveto.txt_offline.adapter;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.zalveto.txt_offline.R;
import com.zalveto.txt_offline.model.Book;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class AppAdapterTest {

    /**
     * Every book gets the same description; only the title changes, and the image comes from the
     * title.
     */
    private static Book book(String title) {
        Book book = new Book();
        book.setTitle(title);
        book.setDescription("description");
        return book;
    }

    @Test
    public void imageLoadsFromTheTitleAndIsClearedWithoutOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppAdapter adapter = new AppAdapter(new ArrayList<>(Arrays.asList(
                book("file:///android_asset/images/book_sea.png"), book(""))), context);
        AppAdapter.AppViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        ImageView image = holder.itemView.findViewById(R.id.ivApp);

        adapter.onBindViewHolder(holder, 0);
        // Glide loads off the main thread. The loop waits up to 5 s and idles the looper so the
        // result reaches the view.
        for (int i = 0; i < 100 && image.getDrawable() == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertNotNull(image.getDrawable());

        // The same holder, recycled for a book without a title.
        adapter.onBindViewHolder(holder, 1);
        // Checked with no waiting, so the image is cleared during the binding itself.
        assertNull(image.getDrawable());
    }
}
