/*
 * Robolectric tests of the grammar review flow. Menu row 5 opens a list of two topics, and tapping
 * a topic passes its id as the string extra ID. The detail screen takes the topic's title and
 * loads two HTML parts into an upper and a lower WebView. The toolbar back arrow finishes both
 * screens.
 */
package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GrammarTest {

    @Test
    public void listShowsTheGrammarTopics() {
        ActivityReviewGrammar list = Screens.openFromMenu(ActivityReviewGrammar.class, 5);
        assertEquals("Review Grammar", list.getTitle().toString());
        assertEquals("2", Screens.rowCount(list, R.id.list_view_tense));
        assertEquals("Plural Nouns", Screens.rowText(list, R.id.list_view_tense, 1));
        Screens.pressToolbarBack(list);
        assertTrue(list.isFinishing());
    }

    @Test
    public void topicShowsItsTwoParts() {
        ActivityReviewGrammar list = Screens.openFromMenu(ActivityReviewGrammar.class, 5);
        // Row 0 carries id "1" as a string extra, not an int.
        Intent intent = Screens.tapRow(list, R.id.list_view_tense, 0);
        assertEquals("1", intent.getStringExtra("ID"));
        GrammarActivityDetail detail = Screens.open(GrammarActivityDetail.class, intent);
        assertEquals("Articles: a, an, the", detail.getTitle().toString());
        // Screens.html decodes the base64 data the WebView last received, so these checks match
        // plain page text.
        assertTrue(Screens.html(detail, R.id.tenses_web_atas).contains("sebelum bunyi vokal"));
        assertTrue(Screens.html(detail, R.id.tenses_web_bawah).contains("an apple"));
        Screens.pressToolbarBack(detail);
        assertTrue(detail.isFinishing());
    }
}
