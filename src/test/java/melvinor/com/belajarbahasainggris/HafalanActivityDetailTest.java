/*
 * Robolectric tests of the memorisation screen, which menu rows 0 and 1 open on vocabulary or
 * phrases, each at the chapter numbered 1. The title and a button label both show the current
 * chapter, and a picker dialog swaps in another chapter's word list. Tapping a word speaks it
 * through TextToSpeech in US English, and destroying the screen shuts the engine down.
 */
package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.speech.tts.TextToSpeech;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HafalanActivityDetailTest {

    /**
     * The button label tracks the current chapter alongside the title.
     */
    private static String button(HafalanActivityDetail screen) {
        return ((TextView) screen.findViewById(R.id.txt_btn_hafalan)).getText().toString();
    }

    @Test
    public void vocabularyOpensOnChapterOne() {
        HafalanActivityDetail screen = Screens.openFromMenu(HafalanActivityDetail.class, 0);
        assertEquals("Hafalan Kosa Kata 1", screen.getTitle().toString());
        assertEquals("Hafalan Kosa Kata 1", button(screen));
        // The count is compared as a string because Screens.rowCount returns one.
        assertEquals("3", Screens.rowCount(screen, R.id.list_word));
        assertEquals("mother", Screens.rowText(screen, R.id.list_word, 1));
        // The meaning is on the row's second line, and rowText reads only text1, so the test
        // checks the screen's item list instead.
        assertEquals("ibu", screen.vocabItems.get(1).getDescription());
        Screens.pressToolbarBack(screen);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void phrasesOpenOnChapterSeven() {
        HafalanActivityDetail screen = Screens.openFromMenu(HafalanActivityDetail.class, 1);
        assertEquals("Ungkapan Umum 1", screen.getTitle().toString());
        assertEquals("Ungkapan Umum 1", button(screen));
        assertEquals("2", Screens.rowCount(screen, R.id.list_word));
        assertEquals("Good morning", Screens.rowText(screen, R.id.list_word, 0));
    }

    /**
     * Opens the picker from btn_lng and clicks the entry at index. It then idles the main looper
     * so the chapter switch finishes before the caller checks the screen.
     */
    private static AlertDialog pickChapter(HafalanActivityDetail screen, int index) {
        screen.findViewById(R.id.btn_lng).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = picker.getListView();
        items.performItemClick(items.getAdapter().getView(index, null, items), index, index);
        Screens.idle();
        return picker;
    }

    @Test
    public void chapterPickerShowsOnlyThePickedChapter() {
        HafalanActivityDetail vocabulary = Screens.openFromMenu(HafalanActivityDetail.class, 0);
        // Index 5 picks the last of six vocabulary chapters, and the screen then shows that
        // chapter's two words; the phrase picker below lists seven.
        assertEquals(6, pickChapter(vocabulary, 5).getListView().getAdapter().getCount());
        assertEquals("Hafalan Kosa Kata 6", vocabulary.getTitle().toString());
        assertEquals("Hafalan Kosa Kata 6", button(vocabulary));
        assertEquals("2", Screens.rowCount(vocabulary, R.id.list_word));
        assertEquals("hand", Screens.rowText(vocabulary, R.id.list_word, 0));

        HafalanActivityDetail phrases = Screens.openFromMenu(HafalanActivityDetail.class, 1);
        assertEquals(7, pickChapter(phrases, 6).getListView().getAdapter().getCount());
        assertEquals("Ungkapan Umum 7", button(phrases));
        assertEquals("2", Screens.rowCount(phrases, R.id.list_word));
        assertEquals("See you later", Screens.rowText(phrases, R.id.list_word, 0));
    }

    @Test
    public void tappingARowSpeaksItsEnglishInUsEnglish() {
        HafalanActivityDetail screen = Screens.openFromMenu(HafalanActivityDetail.class, 0);
        // Reporting SUCCESS through the engine's listener completes its setup before the tap.
        shadowOf(screen.tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // Row 2 of vocabulary chapter 1 is "brother", and the tap must pass that English text to
        // the engine.
        Screens.tapRow(screen, R.id.list_word, 2);
        assertEquals("brother", shadowOf(screen.tts).getLastSpokenText());
        assertEquals(Locale.US, shadowOf(screen.tts).getCurrentLanguage());
    }

    @Test
    public void leavingTheScreenShutsTheSpeechEngineDown() {
        // A controller is used instead of Screens.open so the test itself can drive pause, stop
        // and destroy.
        ActivityController<HafalanActivityDetail> controller =
                Robolectric.buildActivity(HafalanActivityDetail.class, Screens.tapRow(Screens.startMain(), R.id.list_menu, 0)).setup();
        // The engine is kept before destroy so the shutdown check still has it.
        TextToSpeech tts = controller.get().tts;
        controller.pause().stop().destroy();
        assertTrue(shadowOf(tts).isShutdown());
    }
}
