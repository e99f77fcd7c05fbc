package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import melvinor.com.belajarbahasainggris.R;

import com.facebook.ads.AudienceNetworkAds;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.ads.mediation.facebook.FacebookAdapter;
import com.google.android.gms.ads.AdView;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import d.b.b.b.e.a.a3;
import d.b.b.b.e.a.bs2;
import d.b.b.b.e.a.dg;
import d.b.b.b.e.a.es2;
import d.b.b.b.e.a.gr2;
import d.b.b.b.e.a.gs2;
import d.b.b.b.e.a.i1;
import d.b.b.b.e.a.im;
import d.b.b.b.e.a.j1;
import d.b.b.b.e.a.m1;
import d.b.b.b.e.a.mr2;
import d.b.b.b.e.a.n1;
import d.b.b.b.e.a.o1;
import d.b.b.b.e.a.p1;
import d.b.b.b.e.a.s2;
import d.b.b.b.e.a.tc;
import d.b.b.b.e.a.x1;
import d.b.b.b.e.a.xc;
import d.b.b.b.e.a.y1;

import java.util.Objects;

/**
 * Initializes the ad SDKs for one activity and loads its box, native and fallback banner ads into
 * that activity's layout.
 */
public final class AdManager {

    public Activity activity;
    public AdView adViewBanner;
    public d.b.b.b.a.z.c_2 nativeAd;

    public AdManager(Activity activity) {
        this.activity=activity;
        EmptyInitializationListener listener = EmptyInitializationListener.INSTANCE;
        p1 instance = p1.a();
        // The lock makes sure only one caller starts initialization, and later callers only add
        // their listener.
        synchronized(instance.c) {
            // Initialization is already under way, so the listener is queued to be told when it
            // finishes.
            if (instance.e) {
                p1.a().b.add(listener);
            } else if (instance.f) {
                instance.c();
            } else {
                // This call owns initialization; the flag is set first so that callers arriving
                // during setup only queue their listener.
                instance.e = true;
                p1.a().b.add(listener);

                try {
                    if (tc.a == null) {
                        tc.a = new tc();
                    }

                    tc.a.a(activity, null);
                    instance.d(activity);
                    instance.d_5.g1(new o1(instance));
                    instance.d_5.T0(new xc());
                    instance.d_5.b();
                    instance.d_5.Y1(null,  new d.b.b.b.c.b_2<>(null));
                    Objects.requireNonNull(instance.g);
                    Objects.requireNonNull(instance.g);

                    a3.a(activity);

                    s2<Boolean> settingFlag = a3.c3;
                    // When the setting is off and the reported value does not end in "0",
                    // initialization is reported as unavailable and the listener is notified on
                    // the main thread.
                    if (!d.b.b.b.e.a.b_2.a.d.a(settingFlag).booleanValue() && !instance.b().endsWith("0")) {
                        d.b.b.b.a.u.a_2.r3("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        instance.h = new n1(instance);
                        im.a.post(new m1(instance, listener));
                    }
                } catch (RemoteException e) {
                    d.b.b.b.a.u.a_2.T3("MobileAdsSettingManager initialization failed", e);
                }

            }
        }

        // Audience Network initializes separately from the block above and runs on every
        // construction.
        AudienceNetworkAds.initialize(activity);
        RelativeLayout adsPlace = (RelativeLayout) this.activity.findViewById(R.id.ads_palce);
    }

    /**
     * Requires ad_frame_kotak in the activity layout, otherwise the cast view is null and addView
     * throws.
     */
    public final void loadBannerAd() {
        FrameLayout frame = (FrameLayout)this.activity.findViewById(R.id.ad_frame_kotak);
        this.adViewBanner =new com.google.android.gms.ads.AdView(this.activity);
        frame.addView(this.adViewBanner);
        com.google.android.gms.ads.AdView adView = this.adViewBanner;

        adView.setAdUnitId("YOUR_BOX_AD_UNIT_ID");
        adView = this.adViewBanner;

        // The view is attached and sized before the request is made, and the listener is attached
        // only after loading has started.
        adView.setAdSize(d.b.b.b.a.f_2.e);
        d.b.b.b.a.e_2.a_2 requestBuilder = new d.b.b.b.a.e_2.a_2();
        d.b.b.b.a.e_2 adRequest = new d.b.b.b.a.e_2(requestBuilder);
        adView = this.adViewBanner;

        adView.a(adRequest);

        adView = this.adViewBanner;
        // BoxAdListener makes the frame visible only when an ad loads.
        adView.setAdListener(new BoxAdListener(frame));
    }

    /**
     * Requires txt_offline, btn_ads_download and ad_frame in the activity layout.
     */
    public final void loadNativeAd() {

        final LinearLayout offlineLayout = (LinearLayout) this.activity
                .findViewById(R.id.txt_offline);
        ((Button) offlineLayout.findViewById(R.id.btn_ads_download))
                .setOnClickListener(new RetryButtonClickListener(this));
        offlineLayout.setOnClickListener(new OfflineLayoutClickListener(this));

        MoPubAdapter.BundleBuilder bundleBuilder = new MoPubAdapter.BundleBuilder().setPrivacyIconSize(15);
        Bundle mopubBundle = bundleBuilder.build();

        // The same flag is passed to the Facebook adapter as its "native_banner" extra.
        d.b.a.d.h.a_2.a = true;
        Bundle facebookBundle = new Bundle();
        facebookBundle.putBoolean("native_banner", d.b.a.d.h.a_2.a);

        FrameLayout frmNative = (FrameLayout)this.activity.findViewById(R.id.ad_frame);

        Activity context=this.activity;
        d.b.b.b.a.u.a_2.j(context, "context cannot be null");
        es2 clientFactory = gs2.a.c;
        xc adapterCreator = new xc();
        Objects.requireNonNull(clientFactory);
        // Builds the native ad loader; both listeners must be attached before build is called.
        d.b.b.b.e.a.q adBuilder = (d.b.b.b.e.a.q) new bs2(clientFactory, context, "YOUR_NATIVE_AD_UNIT_ID", adapterCreator).d(context, false);
        final NativeAdCallback listener = new NativeAdCallback(this,frmNative);
        try {
            adBuilder.W1(new dg(listener));
        } catch (RemoteException e) {
            d.b.b.b.a.u.a_2.T3("Failed to add google native ad listener", e);
        }

        d.b.b.b.a.c_2 mADListener = new d.b.b.b.a.c_2() {
            @Override
            public void f() {
                Log.d("#ADMOB", "ADMOB NATIVE LOADED");
                offlineLayout.setVisibility(View.GONE);
            }

            // When the native ad fails, a banner is loaded into the same frame instead.
            @Override
            public void c(d.b.b.b.a.j loadAdError) {
                String error = "ADMOB NATIVE " + loadAdError.b;
                Log.d("#ADMOB", error);

                // Repeats the lookups because this callback runs later and has only the activity
                // to work from.
                LinearLayout offlineLayout = (LinearLayout) activity.findViewById(R.id.txt_offline);
                ((Button) offlineLayout.findViewById(R.id.btn_ads_download))
                        .setOnClickListener(new DownloadClickListener(AdManager.this));
                offlineLayout.setOnClickListener(new AdRetryClickListener(AdManager.this));

                FrameLayout frmNative = (FrameLayout)activity.findViewById(R.id.ad_frame);

                    // A new view is created on every failure, which replaces the box view stored
                    // in adViewBanner.
                    adViewBanner =new com.google.android.gms.ads.AdView(activity);
                    frmNative.addView(adViewBanner);
                    adViewBanner.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");

                    WindowManager windowManager = activity.getWindowManager();
                    Display display = windowManager.getDefaultDisplay();
                    DisplayMetrics outMetrics = new DisplayMetrics();
                    display.getMetrics(outMetrics);

                    float widthPixels = outMetrics.widthPixels;
                    float density = outMetrics.density;

                    // Width in dp, for example 1080 px at density 2.75 gives 392.
                    final int adWidth = (int) (widthPixels / density);

                    // Anchored adaptive banner size for the current orientation
                    Context displayContext = activity;
                    Resources resources;
                    DisplayMetrics displayMetrics;
                    Configuration configuration;
                    int maxHeight;
                    // Any missing context, resources, metrics or configuration falls back to -1.
                    if (displayContext != null && (resources = (displayContext.getApplicationContext() != null
                            ? displayContext.getApplicationContext() : displayContext).getResources()) != null
                            && (displayMetrics = resources.getDisplayMetrics()) != null
                            && (configuration = resources.getConfiguration()) != null) {
                        int orientation = configuration.orientation;
                        maxHeight = Math.round((orientation == orientation ? displayMetrics.heightPixels
                                : displayMetrics.widthPixels) / displayMetrics.density);
                    } else {
                        maxHeight = -1;
                    }
                    d.b.b.b.a.f_2 adSize;
                    if (maxHeight == -1) {
                        adSize = d.b.b.b.a.f_2.i;
                    } else {
                        // Height is capped at 15% of the screen height and at 90 dp; for example a
                        // 731 dp screen gives round(109.65)=110, so the cap is 90.
                        int heightLimit = Math.min(90, Math.round(maxHeight * 0.15F));
                        int height;
                        // Width bands use 728x90, 468x60 and 320x50 proportions with fixed heights
                        // in between; for example 392 dp gives round(392/320*50)=61.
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
                        // Never less than 50 dp, even when the 15% cap is lower.
                        int adHeight = Math.max(Math.min(height, heightLimit), 50);
                        adSize = new d.b.b.b.a.f_2(adWidth, adHeight);
                    }
                    adSize.n = true;
                    adViewBanner.setAdSize(adSize);
                    d.b.b.b.a.e_2.a_2 requestBuilder = new d.b.b.b.a.e_2.a_2();
                    d.b.b.b.a.e_2 adRequest = new d.b.b.b.a.e_2(requestBuilder);
                    adViewBanner.a(adRequest);

                    adViewBanner.setAdListener( new NativeBannerAdListener(offlineLayout));

            }
        };

        try {
            adBuilder.n0(new gr2(mADListener));
        } catch (RemoteException e) {
            d.b.b.b.a.u.a_2.T3("Failed to set AdListener.", e);
        }

        d.b.b.b.a.d_2 adLoader;
        try {
            // If building the loader fails, an empty loader is used so the load call below still
            // has an object.
            adLoader = new d.b.b.b.a.d_2(context, adBuilder.b(), mr2.a);
        } catch (RemoteException e) {
            d.b.b.b.a.u.a_2.A3("Failed to build AdLoader.", e);
            y1 emptyLoader = new y1();
            adLoader = new d.b.b.b.a.d_2(context, new x1(emptyLoader), mr2.a);
        }

        i1 requestData = new i1();
        // This id is added to the request's device list; the removals below depend on an adapter
        // class equal to AdMobAdapter.
        requestData.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        requestData.b.putBundle(FacebookAdapter.class.getName(), facebookBundle);
        if (FacebookAdapter.class.equals(AdMobAdapter.class) && facebookBundle.getBoolean("_emulatorLiveAds")) {
            requestData.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        requestData.b.putBundle(MoPubAdapter.class.getName(), mopubBundle);
        if (MoPubAdapter.class.equals(AdMobAdapter.class) && mopubBundle.getBoolean("_emulatorLiveAds")) {
            requestData.d.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        j1 adRequest = new j1(requestData);
        try {
            adLoader.c.X(adLoader.a.a(adLoader.b, adRequest));
        } catch (RemoteException e) {
            d.b.b.b.a.u.a_2.A3("Failed to load ad.", e);
        }
    }

    /**
     * Tries the market app first and then the web page; the package opened is fixed and is not
     * this app's own.
     */
    public final void openMarket(){
        try{
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.dictionaryapp")));
        }catch(ActivityNotFoundException e){
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.example.dictionaryapp")));
        }
    }
}
