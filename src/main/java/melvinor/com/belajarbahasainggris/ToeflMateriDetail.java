/*
 * Shows one TOEFL material record chosen by matching the "ID" extra against tb_materi.nomor.
 * Column 1 fills the title. Column 3 is HTML that gets its colors rewritten and is then loaded
 * base64-encoded into the WebView. Columns 2, 4 and 5 to 14 are parsed as HTML into the
 * description, the note and five salah/benar pairs. Because the query uses "Select *", every index
 * depends on the table's column order. After the database is closed, AdManager loads native and
 * banner ads. A further medium-rectangle AdView is then added to ad_frame_kotak_2, with a
 * FrameAdListener that receives that frame.
 */
package melvinor.com.belajarbahasainggris;

import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.util.Base64;
import android.util.Log;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.AdManager;
import app.ads.FrameAdListener;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import net.sqlcipher.database.SQLiteDatabase;

public final class ToeflMateriDetail extends AppCompatActivity {

    public WebView webView;
    public TextView title;
    public TextView description;
    public AdManager ads;
    public TextView note;
    public String databasePath = "";
    public SQLiteDatabase database;
    public String databaseName = "db_en_learn.db";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.layout_materi);
        this.webView = (WebView) findViewById(R.id.materi_web_atas);
        this.description = (TextView) findViewById(R.id.txt_materi_des);
        this.title = (TextView) findViewById(R.id.txt_materi_title);
        this.note = (TextView) findViewById(R.id.txt_materi_note);
        // String.valueOf turns a missing extra into the text "null", so the bound argument is
        // never a Java null.
        String _ID = String.valueOf(getIntent().getStringExtra("ID"));
        SQLiteDatabase.loadLibs(this);
        String databasePath2 = getDatabasePath(this.databaseName).toString();
        this.databasePath = databasePath2;
        SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(databasePath2, "DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
        this.database = openDatabase;
        String query = "Select * from tb_materi where nomor = ?";
        Cursor rawQuery = getDatabase().rawQuery(query, new String[]{_ID});
        if (rawQuery == null || rawQuery.getCount() == 0) {
            rawQuery.close();
            getDatabase().close();
        } else {
            boolean z = true;
            rawQuery.moveToFirst();
            while (z) {
                // Every view on the screen is filled only when the WebView was found in the
                // layout; otherwise the rows are stepped over without touching any view.
                if (this.webView != null) {
                    String txt = rawQuery.getString(3);
                    TextView textView = this.title;
                    textView.setText(rawQuery.getString(1));
                    // Recolor the stored HTML's boxes and borders to the blue theme
                    String html = StringsKt.replace(txt, "background-color: #91bcff;", "background-color: #1976D2;", false);
                    // Each call replaces every exact, case-sensitive occurrence (the false
                    // argument turns off ignoreCase), including the space after the colon. For
                    // example, "background-color: #86c740;" becomes "background-color: #1976D2;",
                    // but "background-color:#86c740;" without the space is left as it is.
                    html = StringsKt.replace(html, "border: 1px solid #6da6fd;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #86c740;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #679a0d;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #d449a9;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #c32f95;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #ffb137;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #e29823;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #fe543d;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #d84531;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #91bcff;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #6da6fd;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #86c740;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #679a0d;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #d449a9;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #c32f95;", "border: 1px solid #1565C0;", false);
                    html = StringsKt.replace(html, "background-color: #91bcff;", "background-color: #1976D2;", false);
                    html = StringsKt.replace(html, "border: 1px solid #6da6fd;", "border: 1px solid #1565C0;", false);
                    WebView webView2 = this.webView;
                    // The rewritten HTML is sent as UTF-8 base64 so '#' in the color codes and any
                    // non-ASCII text reach the WebView intact.
                    byte[] bytes = html.getBytes(Charsets.UTF_8);
                    String encodeToString = Base64.encodeToString(bytes, Base64.DEFAULT);
                    webView2.loadData(encodeToString, "text/html", "base64");
                    TextView textView2 = this.description;
                    String string = rawQuery.getString(2);
                    // The description and note are shown as styled text in TextViews rather than
                    // in a WebView, so only the tags Html.fromHtml understands take effect.
                    textView2.setText(toSpanned(string));
                    TextView textView3 = this.note;
                    String string2 = rawQuery.getString(4);
                    textView3.setText(toSpanned(string2));
                    // The pairs follow a fixed pattern, salah n reading column 2n+3 and benar n
                    // column 2n+4. For example, pair 1 uses columns 5 and 6, and pair 5 uses
                    // columns 13 and 14.
                    TextView textView4 = (TextView) findViewById(R.id.salah1);
                    String string3 = rawQuery.getString(5);
                    textView4.setText(toSpanned(string3));
                    TextView textView5 = (TextView) findViewById(R.id.benar1);
                    String string4 = rawQuery.getString(6);
                    textView5.setText(toSpanned(string4));
                    TextView textView6 = (TextView) findViewById(R.id.salah2);
                    String string5 = rawQuery.getString(7);
                    textView6.setText(toSpanned(string5));
                    TextView textView7 = (TextView) findViewById(R.id.benar2);
                    String string6 = rawQuery.getString(8);
                    textView7.setText(toSpanned(string6));
                    TextView textView8 = (TextView) findViewById(R.id.salah3);
                    String string7 = rawQuery.getString(9);
                    textView8.setText(toSpanned(string7));
                    TextView textView9 = (TextView) findViewById(R.id.benar3);
                    String string8 = rawQuery.getString(10);
                    textView9.setText(toSpanned(string8));
                    TextView textView10 = (TextView) findViewById(R.id.salah4);
                    String string9 = rawQuery.getString(11);
                    textView10.setText(toSpanned(string9));
                    TextView textView11 = (TextView) findViewById(R.id.benar4);
                    String string10 = rawQuery.getString(12);
                    textView11.setText(toSpanned(string10));
                    TextView textView12 = (TextView) findViewById(R.id.salah5);
                    String string11 = rawQuery.getString(13);
                    textView12.setText(toSpanned(string11));
                    TextView textView13 = (TextView) findViewById(R.id.benar5);
                    String string12 = rawQuery.getString(14);
                    textView13.setText(toSpanned(string12));
                }
                // If more than one row shares the nomor, every view is overwritten again, so the
                // last row's values remain visible.
                if (!rawQuery.moveToNext()) {
                    z = false;
                }
            }
            rawQuery.close();
        }
        getDatabase().close();
        Log.d("QueryLog", "query: " + query);
        AdManager adManager = new AdManager(this);
        this.ads = adManager;
        getAds().loadNativeAd();
        getAds().loadBannerAd();
        // This reaches into AdManager's activity and adViewBanner fields directly. After this
        // block, adViewBanner refers to the new rectangle view rather than whatever it held after
        // loadBannerAd.
        AdManager bannerAds = getAds();
        // Extra banner placed in the square ad frame of this screen
        FrameLayout layout = (FrameLayout) bannerAds.activity.findViewById(R.id.ad_frame_kotak_2);
        // The view is added to the frame first and then given its unit id, size and request. The
        // frame itself is handed to FrameAdListener.
        layout.addView(bannerAds.adViewBanner = new AdView(bannerAds.activity));
        bannerAds.adViewBanner.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        bannerAds.adViewBanner.setAdSize(AdSize.MEDIUM_RECTANGLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAds.adViewBanner.loadAd(adRequest);
        bannerAds.adViewBanner.setAdListener(new FrameAdListener(layout));
    }

    /**
     * On API 24 and above, the flags overload is used with 0, which is FROM_HTML_MODE_LEGACY.
     * Older versions fall back to the single-argument form, which behaves the same way.
     */
    public final Spanned toSpanned(String str) {
        if (Build.VERSION.SDK_INT >= 24) {
            return Html.fromHtml(str, 0);
        }
        return Html.fromHtml(str);
    }

    public final AdManager getAds() {
        return this.ads;
    }

    public final SQLiteDatabase getDatabase() {
        return this.database;
    }
}
