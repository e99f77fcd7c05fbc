/*
 * Robolectric tests of ad layout across the screens. Each ad frame must hold exactly one AdView,
 * the box frames start hidden, and the offline panel starts shown. Firing an ad's load callback
 * reveals its frame or hides the panel. Tapping the panel or its download button opens a market
 * URI, and a web URL is used when no store app can handle it. Each test reaches its screen through
 * Screens, starting from MainActivity and the menu rows.
 */
package melvinor.com.belajarbahasainggris;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ads.AdManager;
import app.ads.NativeAdCallback;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Market URI that both the offline panel and the download button are expected to start.
     */
    private static final String STORE_PAGE = "market://details?id=com.example.dictionaryapp";

    /**
     * The frame must hold exactly one child, so a missing or doubled AdView fails the count before
     * the cast.
     */
    private static AdView onlyAd(Activity activity, int frameId) {
        FrameLayout frame = activity.findViewById(frameId);
        assertEquals(1, frame.getChildCount());
        return (AdView) frame.getChildAt(0);
    }

    /**
     * Menu row 3 opens the tenses list; its first row leads to the detail screen used by the load
     * test.
     */
    private static TensesActivityDetail tenseScreen() {
        ActivityTenses tenses = Screens.openFromMenu(ActivityTenses.class, 3);
        return Screens.open(TensesActivityDetail.class, Screens.tapRow(tenses, R.id.list_view_tense, 0));
    }

    @Test
    public void everyAdScreenOpensWithItsAdViewsAndTheOfflinePanel() {
        ActivityTenses tenses = Screens.openFromMenu(ActivityTenses.class, 3);
        ActivityReviewGrammar grammar = Screens.openFromMenu(ActivityReviewGrammar.class, 5);
        PercakapanListActivity conversations = Screens.openFromMenu(PercakapanListActivity.class, 2);
        ToeflStructList structure = Screens.openFromMenu(ToeflStructList.class, 4);
        ToeflContentActivity materials = Screens.open(ToeflContentActivity.class, Screens.tapRow(structure, R.id.listView, 0));
        // The four detail screens carry the box frame. The TOEFL material is reached through the
        // structure list and then the material list.
        Activity[] withBox = {
                Screens.open(TensesActivityDetail.class, Screens.tapRow(tenses, R.id.list_view_tense, 0)),
                Screens.open(GrammarActivityDetail.class, Screens.tapRow(grammar, R.id.list_view_tense, 0)),
                Screens.open(PercakapanActivityDetail.class, Screens.tapRow(conversations, R.id.list_percakapan, 0)),
                Screens.open(ToeflMateriDetail.class, Screens.tapRow(materials, R.id.listView, 0))};
        for (Activity screen : withBox) {
            onlyAd(screen, R.id.ad_frame_kotak);
            // Box frames stay GONE until their ad loads, as the load test below confirms.
            assertEquals(View.GONE, screen.findViewById(R.id.ad_frame_kotak).getVisibility());
        }
        // These six screens, the four detail screens plus the conversation list and the vocabulary
        // screen, share the main ad frame and the offline panel, which stays visible while no ad
        // has loaded.
        Activity[] all = {withBox[0], withBox[1], withBox[2], withBox[3], conversations,
                Screens.openFromMenu(HafalanActivityDetail.class, 0)};
        for (Activity screen : all) {
            onlyAd(screen, R.id.ad_frame);
            assertEquals(View.VISIBLE, screen.findViewById(R.id.txt_offline).getVisibility());
        }
        // Only the TOEFL material screen has the second box frame.
        onlyAd(withBox[3], R.id.ad_frame_kotak_2);
    }

    @Test
    public void offlinePanelOpensThePromotedAppsStorePage() {
        HafalanActivityDetail screen = Screens.openFromMenu(HafalanActivityDetail.class, 0);
        screen.findViewById(R.id.txt_offline).performClick();
        // getNextStartedActivity removes each intent it returns, so the second assertion sees only
        // the intent the button started.
        assertEquals(STORE_PAGE, shadowOf(screen).getNextStartedActivity().getDataString());
        screen.findViewById(R.id.btn_ads_download).performClick();
        assertEquals(STORE_PAGE, shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void storePageFallsBackToTheWebWhenNoStoreAppAnswers() {
        HafalanActivityDetail screen = Screens.openFromMenu(HafalanActivityDetail.class, 0);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.dictionaryapp"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a handler, and checkActivities makes an unresolved start throw
        // ActivityNotFoundException, so the market URI fails and the click must start the web URL.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(screen.getApplication()).checkActivities(true);
        screen.findViewById(R.id.btn_ads_download).performClick();
        assertEquals(web.getDataString(), shadowOf(screen).getNextStartedActivity().getDataString());
    }

    @Test
    public void loadedAdsShowTheirFramesAndHideTheOfflinePanel() {
        TensesActivityDetail screen = tenseScreen();
        // Calling onAdLoaded on the view's own listener runs the screen's load handling without
        // any network request.
        onlyAd(screen, R.id.ad_frame_kotak).getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_frame_kotak).getVisibility());
        onlyAd(screen, R.id.ad_frame).getAdListener().onAdLoaded();
        // A loaded main ad hides the offline panel.
        assertEquals(View.GONE, screen.findViewById(R.id.txt_offline).getVisibility());

        FrameLayout nativeFrame = screen.findViewById(R.id.ad_frame);
        // The frame is hidden first, so the VISIBLE check below can pass only through the
        // callback.
        nativeFrame.setVisibility(View.GONE);
        NativeAd nativeAd = new NativeAd() {
        };
        // The callback must keep the ad on the screen's ads object and make the given frame
        // visible.
        new NativeAdCallback(screen.ads, nativeFrame).onNativeAdLoaded(nativeAd);
        assertSame(nativeAd, screen.ads.nativeAd);
        assertEquals(View.VISIBLE, nativeFrame.getVisibility());

        ToeflStructList structure = Screens.openFromMenu(ToeflStructList.class, 4);
        ToeflContentActivity materials = Screens.open(ToeflContentActivity.class, Screens.tapRow(structure, R.id.listView, 0));
        ToeflMateriDetail material = Screens.open(ToeflMateriDetail.class, Screens.tapRow(materials, R.id.listView, 0));
        // The second box frame follows the same rule as the first.
        onlyAd(material, R.id.ad_frame_kotak_2).getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, material.findViewById(R.id.ad_frame_kotak_2).getVisibility());
    }

    @Test
    public void exitDialogBannerShowsWhenItsAdLoads() {
        MainActivity activity = Screens.startMain();
        // Pressing back on the main screen opens the exit dialog, whose banner starts GONE until
        // its load callback fires.
        activity.onBackPressed();
        AdView banner = ShadowDialog.getLatestDialog().findViewById(R.id.adView_exit);
        assertEquals(View.GONE, banner.getVisibility());
        banner.getAdListener().onAdLoaded();
        assertEquals(View.VISIBLE, banner.getVisibility());
    }
}
