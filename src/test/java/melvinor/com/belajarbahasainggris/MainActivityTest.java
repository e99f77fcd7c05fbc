/*
 * Robolectric tests of the main screen. They cover its six menu rows and the intents they start,
 * copying the database on first start, the toolbar options for exit, privacy, more apps and
 * rating, the tap counter that offers the rate dialog, and the analytics post sent at start.
 * Rating state is kept in the default SharedPreferences under "rev" and the tap count under
 * "Klik". Each toolbar option or dialog button is followed by idling the main looper so posted
 * work finishes before the asserts.
 */
package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Idling before the action lets pending toolbar setup run; idling after it lets the option's
     * posted work finish before the caller checks.
     */
    private static void chooseOption(MainActivity activity, int itemId) {
        Screens.idle();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        toolbar.getMenu().performIdentifierAction(itemId, 0);
        Screens.idle();
    }

    private static AlertDialog latestDialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int button) {
        ((AlertDialog) dialog).getButton(button).performClick();
        Screens.idle();
    }

    /**
     * A missing key reads as 0, the same value the neutral button stores.
     */
    private static int rev(MainActivity activity) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getInt("rev", 0);
    }

    @Test
    public void startListsTheSixMenuRows() {
        MainActivity activity = Screens.startMain();
        assertEquals("Belajar Bahasa Inggris", activity.getTitle().toString());
        assertEquals("6", Screens.rowCount(activity, R.id.list_menu));
        assertEquals("Struktur TOEFL", Screens.rowText(activity, R.id.list_menu, 4));
    }

    @Test
    public void menuRowsOpenTheirScreens() {
        MainActivity activity = Screens.startMain();
        // Rows 0 and 1 both open the memorisation screen; the POS extra tells vocabulary (0) from
        // phrases (1).
        Class<?>[] screens = {HafalanActivityDetail.class, HafalanActivityDetail.class, PercakapanListActivity.class,
                ActivityTenses.class, ToeflStructList.class, ActivityReviewGrammar.class};
        for (int position = 0; position < screens.length; position++) {
            Intent intent = Screens.tapRow(activity, R.id.list_menu, position);
            assertEquals(screens[position].getName(), intent.getComponent().getClassName());
            // Every row except 3 passes its position as POS, while the tenses row gets none.
            assertEquals(position == 3 ? null : String.valueOf(position), intent.getStringExtra("POS"));
            // Judul, the row title, reaches only rows 2, 4 and 5; the memorisation rows and tenses
            // get none.
            assertEquals(position < 2 || position == 3 ? null : activity.menuItems.get(position).getTitle(),
                    intent.getStringExtra("Judul"));
        }
    }

    @Test
    public void firstStartCopiesTheDatabaseAndLaterStartsKeepIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File database = context.getDatabasePath("db_en_learn.db");
        // The database must be absent beforehand so that the first start is the one that creates
        // it.
        assertFalse(database.exists());
        Screens.startMain();
        long size = database.length();
        assertTrue(size > 0);
        // Writing three bytes marks the file: if the next start copied again, the length would no
        // longer be 3.
        Files.write(database.toPath(), new byte[] {1, 2, 3});
        Screens.startMain();
        assertEquals(3, database.length());
    }

    @Test
    public void exitDialogLeavesOnYaAndStaysOnBatal() {
        MainActivity activity = Screens.startMain();
        chooseOption(activity, R.id.menu_exit);
        Dialog exit = latestDialog();
        assertTrue(exit.isShowing());
        // The negative button closes the dialog without finishing the activity.
        click(exit, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(exit.isShowing());
        assertFalse(activity.isFinishing());

        // Back reopens the same dialog object, so the earlier reference shows again.
        activity.onBackPressed();
        assertTrue(exit.isShowing());
        click(exit, AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void privacyShowsTheBundledPage() {
        MainActivity activity = Screens.startMain();
        chooseOption(activity, R.id.menu_privacy);
        WebView page = latestDialog().findViewById(R.id.web_privacy);
        // The privacy dialog loads the bundled asset page into its WebView.
        assertEquals("file:///android_asset/privacy_policy_.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void moreAppsOpensTheDeveloperPage() {
        MainActivity activity = Screens.startMain();
        chooseOption(activity, R.id.menu_freeap);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
    }

    @Test
    public void rateDialogButtonsSaveTheReviewState() {
        MainActivity activity = Screens.startMain();
        chooseOption(activity, R.id.menu_review);
        // Positive opens this app's store page and stores rev 1, neutral stores 0, and negative
        // stores 1 again without opening anything.
        click(latestDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=melvinor.com.belajarbahasainggris",
                shadowOf(activity).getNextStartedActivity().getDataString());
        assertEquals(1, rev(activity));

        chooseOption(activity, R.id.menu_review);
        click(latestDialog(), AlertDialog.BUTTON_NEUTRAL);
        assertFalse(latestDialog().isShowing());
        assertEquals(0, rev(activity));

        chooseOption(activity, R.id.menu_review);
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(latestDialog().isShowing());
        assertEquals(1, rev(activity));
        // The positive button's intent was already taken, so an empty queue shows that neutral and
        // negative started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tenthTapOffersTheRateDialogUntilReviewed() {
        MainActivity activity = Screens.startMain();
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
        // Nine taps on row 3 only raise Klik. The tenth shows the rate dialog and leaves Klik at
        // 10, and the eleventh resets it to 0.
        for (int tap = 1; tap <= 9; tap++) {
            Screens.tapRow(activity, R.id.list_menu, 3);
        }
        assertNull(ShadowDialog.getLatestDialog());
        Screens.tapRow(activity, R.id.list_menu, 3);
        assertTrue(latestDialog().isShowing());
        assertEquals(10, preferences.getInt("Klik", 0));
        Screens.tapRow(activity, R.id.list_menu, 3);
        assertEquals(0, preferences.getInt("Klik", 0));

        // After a negative answer rev is 1, and ten more taps create no new dialog, so the latest
        // dialog is still the answered one.
        click(latestDialog(), AlertDialog.BUTTON_NEGATIVE);
        Dialog answered = latestDialog();
        for (int tap = 1; tap <= 10; tap++) {
            Screens.tapRow(activity, R.id.list_menu, 3);
        }
        assertEquals(answered, latestDialog());
    }

    @Test
    public void startReportPostsTheAppIdAndVersion() throws Exception {
        BlockingQueue<String> bodies = new ArrayBlockingQueue<>(1);
        // Port 0 lets the OS pick a free port. The server then serves as the HTTP proxy, so the
        // app's plain-http post arrives with its full URL as the request URI.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream body = exchange.getRequestBody()) {
                // URI and body go into one string, so a single comparison checks the endpoint and
                // both form fields.
                bodies.add(exchange.getRequestURI() + " " + new String(body.readAllBytes(), StandardCharsets.UTF_8));
            }
            // A length of -1 sends no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        try {
            Screens.startMain();
            // poll waits up to 20 seconds, and a null on timeout fails the comparison instead of
            // hanging the test.
            assertEquals("http://stats.example/Analytics/analytics.php appid=melvinor.com.belajarbahasainggris&app_version=1.0",
                    bodies.poll(20, TimeUnit.SECONDS));
        } finally {
            // Clearing the proxy properties in finally keeps later tests in the same JVM from
            // routing through the stopped server.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            server.stop(0);
        }
    }
}
