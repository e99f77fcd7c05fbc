/*
 * Robolectric tests of the conversation flow. Menu row 2 opens a list of two chapters whose
 * English subtitles are kept on the items. Tapping a chapter passes its id as the ID extra. The
 * detail screen shows the English dialogue in the upper WebView and the Indonesian text in the
 * lower one, and the toolbar back arrow finishes both screens.
 */
package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PercakapanTest {

    @Test
    public void listShowsTheConversationChapters() {
        PercakapanListActivity list = Screens.openFromMenu(PercakapanListActivity.class, 2);
        assertEquals("Percakapan", list.getTitle().toString());
        assertEquals("2", Screens.rowCount(list, R.id.list_percakapan));
        assertEquals("Di Restoran", Screens.rowText(list, R.id.list_percakapan, 1));
        // The English subtitle is on the row's second line, so it is read from menuItems, not
        // through rowText.
        assertEquals("At the restaurant", list.menuItems.get(1).getDescription());
        Screens.pressToolbarBack(list);
        assertTrue(list.isFinishing());
    }

    @Test
    public void conversationShowsItsTwoParts() {
        PercakapanListActivity list = Screens.openFromMenu(PercakapanListActivity.class, 2);
        // Row 1 is the second chapter, so its ID extra is "2".
        Intent intent = Screens.tapRow(list, R.id.list_percakapan, 1);
        assertEquals("2", intent.getStringExtra("ID"));
        PercakapanActivityDetail detail = Screens.open(PercakapanActivityDetail.class, intent);
        assertEquals("Di Restoran", detail.getTitle().toString());
        assertTrue(Screens.html(detail, R.id.tenses_web_atas).contains("Are you ready to order?"));
        assertTrue(Screens.html(detail, R.id.tenses_web_bawah).contains("Sudah siap memesan?"));
        Screens.pressToolbarBack(detail);
        assertTrue(detail.isFinishing());
    }
}
