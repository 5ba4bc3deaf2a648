/*
 * Picks an activity intent and drives that activity through setup, then pumps the main looper for
 * about two seconds. After that it prints the visible view tree to stdout and draws the screen,
 * plus any dialog that is showing, into one bitmap.
 */
package com.zalveto.txt_offline;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start, not a test (Surefire's normal run leaves it out): Robolectric builds the
 * manifest's Application, then this opens the launcher activity, or the manifest activity that
 * -Dactivity names, prints the texts and states of the visible views and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Without the property the launcher intent is used. Otherwise the name is taken as
        // relative to the application package, so -Dactivity=MainActivity opens
        // <package>.MainActivity.
        String name = System.getProperty("activity", "");
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // getComponent call below then throws.
        Intent intent = name.isEmpty()
                ? context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                : new Intent().setClassName(context, context.getPackageName() + "." + name);
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> activityClass =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Twenty rounds of 100 ms allow about two seconds in all. Anything that loads more slowly
        // is missing from the output and the picture.
        for (int i = 0; i < 20; i++) {
            // Lets Glide's loader threads finish and their results reach the main thread.
            Thread.sleep(100);
            shadowOf(getMainLooper()).idle();
        }

        View screen = activity.getWindow().getDecorView();
        System.out.println("Application: " + context.getClass().getName());
        System.out.println("Activity: " + activity.getClass().getName());
        print(screen, "  ");
        // The bitmap takes the decor view's laid-out size. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Only the latest dialog is drawn, and only while it is showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            print(window, "  ");
            // Centres the dialog's window over the screen. For example, a screen 1080 wide and a
            // dialog 900 wide give an x offset of (1080 - 900) / 2 = 90.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory. If target does not exist,
        // FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: target/screen.png");
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with no id (0 or NO_ID, which is -1) or no resources print without a #id part.
        String id = view.getId() > 0 && view.getResources() != null ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // A line reads like: TextView #tvTitle "Rain" clickable. Flags are added only when they
        // differ from the plain case.
        System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text
                + (view.isEnabled() ? "" : " disabled") + (view.isSelected() ? " selected" : "")
                + (view.isClickable() ? " clickable" : ""));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Each level of the tree indents two more spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
