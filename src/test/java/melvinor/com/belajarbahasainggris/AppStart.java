package melvinor.com.belajarbahasainggris;

import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: launches MainActivity in Robolectric, the app's host, and prints what its
 * screen shows. Run only by the README's start command; its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // setup() runs create, start, resume and visible, so the list adapter is in place before
        // it is read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println(activity.getTitle());
        ListView list = activity.findViewById(R.id.list_menu);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are built fresh with no convert view, since the list is never laid out here.
            android.view.View row = list.getAdapter().getView(i, null, list);
            System.out.println("  " + ((TextView) row.findViewById(android.R.id.text1)).getText()
                    + " (" + ((TextView) row.findViewById(android.R.id.text2)).getText() + ")");
        }
    }
}
