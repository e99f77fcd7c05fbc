/*
 * Shows one conversation on two stacked WebViews, chosen by the "ID" intent extra. The SQLCipher
 * libraries are loaded first, then the encrypted database in the app's database directory is
 * opened. tb_percakapan is queried by conversation_id, column 1 goes to the upper view and column
 * 2 to the lower one, both as base64-encoded HTML. The database is closed, and AdManager then
 * loads native and banner ads. When several rows match, each row overwrites the last, so the final
 * row is what stays on screen.
 */
package melvinor.com.belajarbahasainggris;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.ads.PercakapanBackListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.text.Charsets;

import net.sqlcipher.database.SQLiteDatabase;

public final class PercakapanActivityDetail extends AppCompatActivity {

    public AdManager ads;
    public Toolbar toolbar;
    public WebView webViewAtas;
    public WebView webViewBawah;
    public String databasePath = "";
    public String databaseName = "db_en_learn.db";
    public SQLiteDatabase database;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_detail_percakpan);
        View findViewById = findViewById(R.id.toolbar);
        this.toolbar = (Toolbar) findViewById;
        setSupportActionBar(this.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
        setTitle(getIntent().getStringExtra("Judul"));
        Toolbar toolbar2 = this.toolbar;
        toolbar2.setNavigationOnClickListener(new PercakapanBackListener(this));
        this.webViewAtas = (WebView) findViewById(R.id.tenses_web_atas);
        this.webViewBawah = (WebView) findViewById(R.id.tenses_web_bawah);
        // String.valueOf turns a missing extra into the text "null", so the query argument is a
        // string even without an extra and then matches only a conversation_id stored as "null".
        String _ID = String.valueOf(getIntent().getStringExtra("ID"));
        // SQLCipher's native libraries must be loaded before any database call, so this has to
        // come before openDatabase.
        SQLiteDatabase.loadLibs(this);
        String databasePath2 = getDatabasePath(this.databaseName).toString();
        this.databasePath = databasePath2;
        SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(databasePath2, "DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
        this.database = openDatabase;
        String query = "Select * from tb_percakapan where conversation_id = ?";
        Cursor rawQuery = getDatabase().rawQuery(query, new String[]{_ID});
        if (rawQuery == null || rawQuery.getCount() == 0) {
            rawQuery.close();
            getDatabase().close();
        } else {
            // The cursor starts before the first row. It is moved onto it here, and the loop then
            // advances with moveToNext until that returns false.
            rawQuery.moveToFirst();
            boolean z = true;
            while (z) {
                String data_atas = rawQuery.getString(1);
                String data_bawah = rawQuery.getString(2);
                WebView webView = this.webViewAtas;
                if (webView != null) {
                    // Passing "base64" as the encoding makes WebView decode the data itself, so
                    // characters such as '#' or '%' in the stored HTML need no percent-escaping.
                    webView.loadData(encodeToBase64(data_atas), "text/html", "base64");
                }
                WebView webView2 = this.webViewBawah;
                if (webView2 != null) {
                    webView2.loadData(encodeToBase64(data_bawah), "text/html", "base64");
                }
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
        adManager.loadNativeAd();
        this.ads.loadBannerAd();
    }

    /**
     * The string is turned into UTF-8 bytes before encoding so non-ASCII text survives. For
     * example, "é" becomes two bytes and decodes back to "é" in the WebView.
     */
    public final String encodeToBase64(String str) {
        byte[] bytes = str.getBytes(Charsets.UTF_8);
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    public final SQLiteDatabase getDatabase() {
        return this.database;
    }
}
