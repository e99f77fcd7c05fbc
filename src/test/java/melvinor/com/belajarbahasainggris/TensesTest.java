/*
 * Robolectric tests walk the tenses flow as a user would: open the list through the menu helper,
 * check its title and rows, tap a row, and open the detail screen with the intent that tap
 * returned. The tests then check both web views and press the toolbar back arrow.
 */
package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TensesTest {

    @Test
    public void listShowsTheTensesOfTheAsset() {
        ActivityTenses tenses = Screens.openFromMenu(ActivityTenses.class, 3);
        assertEquals("Tenses", tenses.getTitle().toString());
        assertEquals("3", Screens.rowCount(tenses, R.id.list_view_tense));
        assertEquals("Simple Past Tense", Screens.rowText(tenses, R.id.list_view_tense, 1));
        Screens.pressToolbarBack(tenses);
        assertTrue(tenses.isFinishing());
    }

    @Test
    public void tenseScreenShowsBothColumnsWithTheStyle() {
        ActivityTenses tenses = Screens.openFromMenu(ActivityTenses.class, 3);
        Intent intent = Screens.tapRow(tenses, R.id.list_view_tense, 1);
        // Row position 1 carries ID "2", so the detail screen is keyed by this extra and not by
        // the zero-based row position.
        assertEquals("2", intent.getStringExtra("ID"));
        TensesActivityDetail detail = Screens.open(TensesActivityDetail.class, intent);
        assertEquals("Simple Past Tense", detail.getTitle().toString());
        String top = Screens.html(detail, R.id.tenses_web_atas);
        String bottom = Screens.html(detail, R.id.tenses_web_bawah);
        assertTrue(top.startsWith("<style>") && top.contains("S + V2"));
        assertTrue(bottom.startsWith("<style>") && bottom.contains("We visited Bali"));
        // The formula must appear only in the top view. Finding it in the bottom one means both
        // columns got the same text.
        assertFalse(bottom.contains("S + V2"));
        Screens.pressToolbarBack(detail);
        assertTrue(detail.isFinishing());
    }
}
