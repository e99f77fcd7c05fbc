/*
 * Robolectric tests follow the TOEFL structure flow from the menu list to one menu's materials and
 * then to a material's detail screen. Each next screen is opened with the intent that tapping a
 * row returns, so the ID extra each list sends is checked on the way. The detail checks read plain
 * text views and the HTML in the top web view.
 */
package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToeflTest {

    /**
     * Casts the view to TextView, so an id of any other view type fails the test with a
     * ClassCastException.
     */
    private static String text(ToeflMateriDetail screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Goes through openFromMenu with 4, as the list test does, then taps the given row.
     * openMenu(1) therefore lands on the Kata Penghubung materials.
     */
    private static ToeflContentActivity openMenu(int position) {
        ToeflStructList structure = Screens.openFromMenu(ToeflStructList.class, 4);
        return Screens.open(ToeflContentActivity.class, Screens.tapRow(structure, R.id.listView, position));
    }

    @Test
    public void structureListShowsTheMenus() {
        ToeflStructList structure = Screens.openFromMenu(ToeflStructList.class, 4);
        assertEquals("Struktur TOEFL", structure.getTitle().toString());
        assertEquals("2", Screens.rowCount(structure, R.id.listView));
        assertEquals("Kata Penghubung", Screens.rowText(structure, R.id.listView, 1));
        Screens.pressToolbarBack(structure);
        assertTrue(structure.isFinishing());
    }

    @Test
    public void structureListCopiesTheDatabaseWhenMissing() {
        // Built directly with no intent from the menu, so the list must still load its two rows
        // when started on its own.
        ToeflStructList structure = Robolectric.buildActivity(ToeflStructList.class).setup().get();
        assertEquals("2", Screens.rowCount(structure, R.id.listView));
    }

    @Test
    public void materialListShowsTheMenusMaterials() {
        ToeflContentActivity materials = openMenu(1);
        assertEquals("Kata Penghubung", materials.getTitle().toString());
        assertEquals("2", Screens.rowCount(materials, R.id.listView));
        assertEquals("Because dan although", Screens.rowText(materials, R.id.listView, 1));
        Screens.pressToolbarBack(materials);
        assertTrue(materials.isFinishing());
    }

    @Test
    public void materialScreenShowsTheLessonAndItsPairs() {
        ToeflContentActivity materials = openMenu(1);
        Intent intent = Screens.tapRow(materials, R.id.listView, 1);
        // Row 1 of this list sends ID "4", so IDs are not positions within the list.
        assertEquals("4", intent.getStringExtra("ID"));
        ToeflMateriDetail detail = Screens.open(ToeflMateriDetail.class, intent);
        assertEquals("Because dan although", text(detail, R.id.txt_materi_title));
        assertTrue(Screens.html(detail, R.id.materi_web_atas).contains("because + klausa"));
        assertEquals("Menghubungkan anak kalimat dengan induk kalimat.", text(detail, R.id.txt_materi_des));
        assertEquals("Catatan: because of diikuti noun.", text(detail, R.id.txt_materi_note));
        // Only the first and fifth pairs are checked, each through its salah and benar view.
        assertEquals("Because rain.", text(detail, R.id.salah1));
        assertEquals("Because it rained.", text(detail, R.id.benar1));
        assertEquals("He left because.", text(detail, R.id.salah5));
        assertEquals("He left because he was sick.", text(detail, R.id.benar5));
    }

    @Test
    public void bodyIsRecolouredToTheBlueTheme() {
        ToeflContentActivity materials = openMenu(0);
        // Positions 0 and 1 cover the first two rows of menu 0.
        for (int position = 0; position < 2; position++) {
            ToeflMateriDetail detail = Screens.open(ToeflMateriDetail.class, Screens.tapRow(materials, R.id.listView, position));
            String body = Screens.html(detail, R.id.materi_web_atas);
            // The body is passed as the failure message, so a failing run prints the HTML. The
            // check needs the exact background and border declaration.
            assertTrue(body, body.contains("background-color: #1976D2; border: 1px solid #1565C0;"));
            // None of the four other colour codes may remain anywhere in the body.
            assertFalse(body.contains("#91bcff") || body.contains("#6da6fd") || body.contains("#86c740") || body.contains("#679a0d"));
        }
    }
}
