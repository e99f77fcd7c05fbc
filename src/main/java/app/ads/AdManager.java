/*
 * Loads AdMob ads into views of the host activity: a medium-rectangle box in one frame, and a
 * native ad whose failure falls back to an anchored adaptive banner in another frame. The
 * constructor initializes the Google and Audience Network SDKs, so an AdManager is built before
 * either load method runs. Both load paths assign the shared adViewBanner field, so it points at
 * whichever AdView was created last. The offline layout and its button get click listeners that
 * all call openMarket, which opens a store page by the market scheme and falls back to the web
 * store.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import melvinor.com.belajarbahasainggris.R;

import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;


public final class AdManager {

    /**
     * Host whose layout must contain ad_frame_kotak, txt_offline and ad_frame; each is looked up
     * by ID and cast without a null check.
     */
    public Activity activity;
    /**
     * Reassigned by loadBannerAd and by the native-failure fallback, so it holds the most recently
     * created AdView.
     */
    public AdView adViewBanner;
    /**
     * Null until NativeAdCallback receives a native ad and stores it here.
     */
    public NativeAd nativeAd;

    /**
     * Both SDKs are initialized on every construction; the empty listener ignores the completion
     * status.
     */
    public AdManager(Activity activity) {
        this.activity=activity;
        MobileAds.initialize(activity, EmptyInitializationListener.INSTANCE);

        AudienceNetworkAds.initialize(activity);
    }

    public final void loadBannerAd() {
        // If the frame is missing from the current layout, this is null and addView below throws.
        FrameLayout frame = (FrameLayout)this.activity.findViewById(R.id.ad_frame_kotak);
        this.adViewBanner =new com.google.android.gms.ads.AdView(this.activity);
        frame.addView(this.adViewBanner);
        com.google.android.gms.ads.AdView adView = this.adViewBanner;

        adView.setAdUnitId("YOUR_BOX_AD_UNIT_ID");

        // MEDIUM_RECTANGLE is the fixed 300x250 dp box size, unlike the width-derived size of the
        // fallback banner.
        adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // BoxAdListener makes the frame visible only when this ad loads.
        adView.setAdListener(new BoxAdListener(frame));
    }

    public final void loadNativeAd() {

        // The offline layout stays visible until a native ad or the fallback banner loads; until
        // then both it and its button open the store page.
        final LinearLayout offlineLayout = (LinearLayout) this.activity
                .findViewById(R.id.txt_offline);
        ((Button) offlineLayout.findViewById(R.id.btn_ads_download))
                .setOnClickListener(new RetryButtonClickListener(this));
        offlineLayout.setOnClickListener(new OfflineLayoutClickListener(this));

        // Privacy icon size 15 goes to the MoPub adapter as network extras on the native request.
        MoPubAdapter.BundleBuilder bundleBuilder = new MoPubAdapter.BundleBuilder().setPrivacyIconSize(15);
        Bundle mopubBundle = bundleBuilder.build();

        // The Facebook adapter gets its "native_banner" flag, set true.
        Bundle facebookBundle = new Bundle();
        facebookBundle.putBoolean("native_banner", true);

        // NativeAdCallback reveals this frame when the native ad arrives; on failure the same
        // frame hosts the fallback banner.
        FrameLayout frmNative = (FrameLayout)this.activity.findViewById(R.id.ad_frame);

        final NativeAdCallback listener = new NativeAdCallback(this,frmNative);

        AdListener mADListener = new AdListener() {
            @Override
            public void onAdLoaded() {
                Log.d("#ADMOB", "ADMOB NATIVE LOADED");
                // Runs on the main thread, so the view can be hidden directly.
                offlineLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                String error = "ADMOB NATIVE " + loadAdError.getMessage();
                Log.d("#ADMOB", error);

                // Looks the layout up again and swaps in DownloadClickListener and
                // AdRetryClickListener, which also call openMarket, so clicks behave the same
                // after a failure.
                LinearLayout offlineLayout = (LinearLayout) activity.findViewById(R.id.txt_offline);
                ((Button) offlineLayout.findViewById(R.id.btn_ads_download))
                        .setOnClickListener(new DownloadClickListener(AdManager.this));
                offlineLayout.setOnClickListener(new AdRetryClickListener(AdManager.this));

                FrameLayout frmNative = (FrameLayout)activity.findViewById(R.id.ad_frame);

                    adViewBanner =new com.google.android.gms.ads.AdView(activity);
                    frmNative.addView(adViewBanner);
                    adViewBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    WindowManager windowManager = activity.getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;

                    // Width in dp, truncated: 1080 px at density 2.75 gives 392.7, stored as 392.
                    final int adWidth = (int) (widthPixels / density);

                    // Anchored adaptive banner size for the current orientation
                    Context displayContext = activity;
                    Resources resources;
                    DisplayMetrics displayMetrics;
                    Configuration configuration;
                    int maxHeight;
                    // Prefers the application context's resources; if any lookup yields null,
                    // maxHeight becomes -1.
                    if (displayContext != null && (resources = (displayContext.getApplicationContext() != null
                            ? displayContext.getApplicationContext() : displayContext).getResources()) != null
                            && (displayMetrics = resources.getDisplayMetrics()) != null
                            && (configuration = resources.getConfiguration()) != null) {
                        int orientation = configuration.orientation;
                        maxHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels
                                : displayMetrics.widthPixels) / displayMetrics.density);
                    } else {
                        // The -1 marker selects AdSize.INVALID below instead of a computed size.
                        maxHeight = -1;
                    }
                    AdSize adSize;
                    if (maxHeight == -1) {
                        adSize = AdSize.INVALID;
                    } else {
                        // Caps the banner at 90 dp or 15% of maxHeight, whichever is smaller:
                        // maxHeight 780 gives round(117) so the cap is 90; maxHeight 400 gives a
                        // cap of 60.
                        int heightLimit = Math.min(90, Math.round(maxHeight * 0.15F));
                        int height;
                        // Width bands: above 655 scales 728x90, 633 to 655 is 81, 527 to 632
                        // scales 468x60, 433 to 526 is 68, and anything narrower scales 320x50.
                        if (adWidth > 655) {
                            height = Math.round(adWidth / 728.0F * 90.0F);
                        } else if (adWidth > 632) {
                            height = 81;
                        } else if (adWidth > 526) {
                            height = Math.round(adWidth / 468.0F * 60.0F);
                        } else if (adWidth > 432) {
                            height = 68;
                        } else {
                            height = Math.round(adWidth / 320.0F * 50.0F);
                        }
                        // Clamps to the cap but never below 50: width 360 gives round(56.25) = 56
                        // and stays 56 under a cap of 90; with a cap of 45 the result is raised to
                        // 50.
                        int adHeight = Math.max(Math.min(height, heightLimit), 50);
                        adSize = new AdSize(adWidth, adHeight);
                    }
                    adViewBanner.setAdSize(adSize);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adViewBanner.loadAd(adRequest);

                    // NativeBannerAdListener hides the offline layout looked up in this callback
                    // once the banner loads.
                    adViewBanner.setAdListener( new NativeBannerAdListener(offlineLayout));

            }
        };

        // The loader hands the native ad to NativeAdCallback and load success or failure to
        // mADListener.
        AdLoader adLoader = new AdLoader.Builder(this.activity, "YOUR_NATIVE_AD_UNIT_ID")
                .forNativeAd(listener)
                .withAdListener(mADListener)
                .build();

        // Extras are keyed by adapter class, so each mediation adapter reads only its own bundle.
        AdRequest adRequest = new AdRequest.Builder()
                .addNetworkExtrasBundle(FacebookAdapter.class, facebookBundle)
                .addNetworkExtrasBundle(MoPubAdapter.class, mopubBundle)
                .build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Targets one fixed package, not the running app's own package.
     */
    public final void openMarket(){
        try{
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.dictionaryapp")));
        }catch(ActivityNotFoundException e){
            // Reached only when no installed app handles the market scheme.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.dictionaryapp")));
        }
    }
}
