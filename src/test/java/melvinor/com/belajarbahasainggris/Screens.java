package melvinor.com.belajarbahasainggris;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.robolectric.Robolectric;

import java.nio.charset.StandardCharsets;

/** Drives the screens as a user would: from the main menu, by tapping rows and the back arrow. */
final class Screens {

    /**
     * setup() drives the activity to resumed and visible.
     */
    static MainActivity startMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a row of a list and returns the intent that the tap started. */
    static Intent tapRow(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        // Builds the row view fresh and passes the position as id, since the list is never laid
        // out in these tests.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        // Pops the next started intent, so each intent is read once; null if the tap started
        // nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs posted main-looper work before the caller reads any view.
        idle();
        return activity;
    }

    /** Starts the app, taps a main-menu row and opens the screen it started. */
    static <T extends Activity> T openFromMenu(Class<T> type, int position) {
        return open(type, tapRow(startMain(), R.id.list_menu, position));
    }

    /** The first text line that a list row shows. */
    static String rowText(Activity activity, int listId, int position) {
        ListView list = activity.findViewById(listId);
        View row = list.getAdapter().getView(position, null, list);
        // Only text1 is read; a second line must be checked on the item.
        return ((TextView) row.findViewById(android.R.id.text1)).getText().toString();
    }

    static String rowCount(Activity activity, int listId) {
        // Returned as a string, so tests compare counts with string literals.
        return String.valueOf(((ListView) activity.findViewById(listId)).getAdapter().getCount());
    }

    /** The HTML last handed to a WebView as base64 data. */
    static String html(Activity activity, int webViewId) {
        WebView webView = activity.findViewById(webViewId);
        // Requires the page to have been passed to loadData as base64; plain data would not
        // decode.
        byte[] data = Base64.decode(shadowOf(webView).getLastLoadData().data, Base64.DEFAULT);
        return new String(data, StandardCharsets.UTF_8);
    }

    static void pressToolbarBack(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The navigation button is the toolbar's ImageButton child; every ImageButton child is
            // clicked.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        // Idles so finish() and posted work complete before isFinishing is checked.
        idle();
    }

    static void idle() {
        // Runs every task queued on the paused main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
