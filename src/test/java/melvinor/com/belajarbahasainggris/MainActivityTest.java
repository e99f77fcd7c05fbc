package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startListsTheSixMenuRows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.list_menu);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Struktur TOEFL", activity.menuItems.get(4).getTitle());
    }
}
