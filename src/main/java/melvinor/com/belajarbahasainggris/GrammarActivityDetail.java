/*
 * Shows one grammar review entry. The title comes from the "Judul" extra and the entry key from
 * the "ID" extra. It reads the tb_review_grammar rows whose nomor equals that key, puts column 2
 * into the top WebView and column 3 into the bottom one as base64-encoded HTML, and closes the
 * database. After that it has AdManager load a native ad and a banner ad.
 */
package melvinor.com.belajarbahasainggris;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.GrammarBackListener;

import kotlin.text.Charsets;

import net.sqlcipher.database.SQLiteDatabase;

public final class GrammarActivityDetail extends AppCompatActivity {
	public Toolbar toolbar;
	public WebView webTop;
	public WebView webBottom;
	public SQLiteDatabase database;
	public String databasePath = "";
	public String databaseName = "db_en_learn.db";
	public AdManager ads;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tenses_detail);
		View findViewById = findViewById(R.id.toolbar);
		setToolbar((Toolbar) findViewById);
		setSupportActionBar(getToolbar());
		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}

		String getValue = getIntent().getStringExtra("Judul");
		setTitle(getValue);
		getToolbar().setNavigationOnClickListener(new GrammarBackListener(this));


		this.webTop = (WebView) this.findViewById(R.id.tenses_web_atas);
		this.webBottom = (WebView) this.findViewById(R.id.tenses_web_bawah);

		// String.valueOf turns a missing extra into the text "null", so rawQuery still gets a
		// non-null bound argument.
		String ids = String.valueOf(getIntent().getStringExtra("ID"));

		String _ID =  ids;

		SQLiteDatabase.loadLibs(this);

		String path  = getDatabasePath(databaseName).toString();

		setDatabasePath(path);

		SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabasePath(),
				"YOUR_DATABASE_PASSWORD",
				null, SQLiteDatabase.OPEN_READWRITE);

		setDatabase(database);
		String query="Select * from tb_review_grammar where nomor = ?";

		// The key is bound through "?" rather than joined into the SQL text.
		Cursor cursor = getDatabase().rawQuery(query, new String[]{_ID});

		if (cursor != null && cursor.getCount() != 0) {
			cursor.moveToFirst();
			// If several rows match, each one loads into the same two views, so the last row's
			// HTML is what stays shown.
			do {
				String htmlData = cursor.getString(2);
				String htmlData2 = cursor.getString(3);
				// The null checks cover a layout that lacks either WebView id.
				if (this.webTop != null){
					// Passing base64 with the "base64" encoding lets WebView take the HTML as-is,
					// without percent-escaping characters such as '%' or '#'.
					webTop.loadData(encodeBase64(htmlData), "text/html", "base64" );
				}
				if (this.webBottom != null){
					webBottom.loadData(encodeBase64(htmlData2), "text/html", "base64" );
				}
			} while (cursor.moveToNext());
			cursor.close();
		} else {
			cursor.close(); //close cursor
			getDatabase().close(); //close database
		}

		getDatabase().close();

		Log.d("QueryLog", "query: ".concat(query));

		ads = new AdManager(this);
		ads.loadNativeAd();
		ads.loadBannerAd();
	}

	/**
	 * Encodes the whole string as base64 after converting it to bytes with the charset from
	 * Charsets.UTF_8; a null input throws.
	 */
	public final String encodeBase64(String data) {
		byte[] htmlBytes = data.getBytes(Charsets.UTF_8);
		byte[] bytesToEncode = htmlBytes;
		// Base64.DEFAULT wraps its output with line breaks; for example, 100 input bytes become
		// 136 encoded characters split across two lines.
		String base64Data = Base64.encodeToString(bytesToEncode, Base64.DEFAULT);

		return base64Data;
	}

	private final Toolbar getToolbar() {
		return this.toolbar;
	}

	private final void setToolbar(Toolbar toolbar) {
		this.toolbar = toolbar;
	}

	public final SQLiteDatabase getDatabase() {
		return this.database;
	}

	private final void setDatabase(SQLiteDatabase database) {
		this.database = database;
	}


	private final String getDatabasePath() {
		return this.databasePath;
	}

	private final void setDatabasePath(String db) {
		this.databasePath = db;
	}

	public static final int DEFAULT_CODE = 0;
}
