/*
 * Shows a memorization list chosen by the "POS" intent extra. "0" loads vocabulary and "1" loads
 * common phrases. The matching title array is filled, its first title is shown on the choice
 * button and in the toolbar, and the rows of the first chapter (id "1" from tb_vocabolary, id "7"
 * from content_phrase) are read into vocabItems, which HafalanAdapter displays. A TextToSpeech
 * engine is created and kept in tts until onDestroy shuts it down. Button clicks go to
 * HafalanChoiceListener and list clicks to SpeakItemListener.
 */
package melvinor.com.belajarbahasainggris;

import android.database.Cursor;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AdManager;
import app.ads.HafalanBackListener;
import app.ads.HafalanChoiceListener;
import app.ads.SpeakItemListener;
import app.ads.TtsInitListener;
import app.adapter.HafalanAdapter;
import app.core.common.model.MenuItem3;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public final class HafalanActivityDetail extends AppCompatActivity {
	public String databasePath = "";
	public String databaseName = "db_en_learn.db";
	public AdManager ads;
	public CardView btnLng;
	public ListView listView;
	public Toolbar toolbar;
	public SQLiteDatabase dbase;
	public MenuItem3 MenuItem;
	public HafalanAdapter vocabAdapter;
	public ArrayList<MenuItem3> vocabItems = new ArrayList();
	public String pos;
	/**
	 * The sizes match the title loops: the vocabulary loop fills indices 0 to 5 and the phrase
	 * loop fills indices 0 to 6.
	 */
	public String[] chapterTitles = new String[6];
	public String[] unitTitles = new String[7];

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_detail);
		View findViewById = findViewById(R.id.toolbar);
		setToolbar((Toolbar) findViewById);
		setSupportActionBar(getToolbar());
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setDisplayShowHomeEnabled(true);
		}
		getToolbar().setNavigationOnClickListener(new HafalanBackListener(this));
		View findViewById2 = findViewById(R.id.btn_lng);
		setBtnLng((CardView) findViewById2);
		View findViewById3 = findViewById(R.id.list_word);

		setListView((ListView) findViewById3);

		setVocabAdapter(new HafalanAdapter(this, this.vocabItems));
		getListView().setAdapter(getVocabAdapter());

		int i = 0;
		CardView chooseButton = this.btnLng;

		chooseButton.setOnClickListener(new HafalanChoiceListener(this));
		// A missing extra becomes the text "null", which matches neither branch, so no rows load
		// and the title is not set.
		String get_pos = String.valueOf(getIntent().getStringExtra("POS"));
		this.setPos(get_pos);
		int x = 1;

		// "0" shows the vocabulary chapters, "1" the phrase chapters
		String judul;
		String _ID;
		if ("0".equals(this.getPos())) {
			// Trace: i=0, x=1 writes "Hafalan Kosa Kata 1" to slot 0, and so on up to i=5, x=6,
			// which writes "Hafalan Kosa Kata 6" to slot 5 and then breaks, because x > 5.
			do {
				this.chapterTitles[i] = "Hafalan Kosa Kata ".concat(String.valueOf(x));
				// The check comes after the write, so the last slot is filled before the break;
				// checking first would leave slot 5 null.
				if (x > 5) {
					judul  = this.chapterTitles[0];
					// Vocabulary always opens on chapter "1", whose title is the one in slot 0.
					_ID = "1";
					break;
				}

				++i;
				++x;
			} while(true);

			TextView txt_btn_hafalan = (TextView)this.findViewById(R.id.txt_btn_hafalan);

			txt_btn_hafalan.setText(judul);
			setTitle(judul);
			loadVocabulary(_ID);

		} else if ("1".equals(this.getPos())) {
			// The same counters run to i=6, x=7, writing "Ungkapan Umum 7" into slot 6 before
			// breaking on x > 6.
			do {
				this.unitTitles[i] = "Ungkapan Umum ".concat(String.valueOf(x));
				if (x > 6) {
					judul = this.unitTitles[0];
					// Phrases always open on chapter "7" while showing the title from slot 0.
					_ID = "7";
					break;
				}

				++i;
				++x;
			} while(true);

			TextView txt_btn_hafalan = (TextView)this.findViewById(R.id.txt_btn_hafalan);

			txt_btn_hafalan.setText(judul);
			setTitle(judul);
			loadPhrases(_ID);
		}

		// The engine is built on the application context, and TtsInitListener receives its
		// initialization result asynchronously.
		TextToSpeech textToSpeech = new TextToSpeech(this.getApplicationContext(),new TtsInitListener(this));
		this.tts = textToSpeech;
		getListView().setOnItemClickListener(new SpeakItemListener(this));
		ads = new AdManager(this);
		ads.loadNativeAd();
	}

	/**
	 * Appends the rows of one chapter to vocabItems without clearing it, so a second call adds to
	 * the rows already shown. Each row's column 0 becomes the id, column 2 the English text and
	 * column 1 the description. The database is reopened on every call and closed before
	 * returning.
	 */
	public final void loadVocabulary(String _ID) {
		SQLiteDatabase.loadLibs(this);

		String path  = getDatabasePath(databaseName).toString();

		setDatabasePath(path);

		SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabasePath(),
				"YOUR_DATABASE_PASSWORD",
				null, SQLiteDatabase.OPEN_READWRITE);

		setDatabase(database);
		String query="Select * from tb_vocabolary where id_chapter = ?";

		// The chapter id is bound through "?", not joined into the SQL text.
		Cursor cursor = getDatabase().rawQuery(query, new String[]{_ID});

		if (cursor != null && cursor.getCount() != 0) {
			cursor.moveToFirst();
			do {
				{
					// Each row needs its own MenuItem3; a shared instance would make every list
					// entry show the last row.
					setMenuItem(new MenuItem3());
					String i = cursor.getString(0);
					getMenuItem().setId(i);
					String eng = cursor.getString(2);
					getMenuItem().setEnglish(eng);

					String desk = cursor.getString(1);
					getMenuItem().setDescription(desk);
					this.vocabItems.add(getMenuItem());
				}
			} while (cursor.moveToNext());
			cursor.close();
			getVocabAdapter().notifyDataSetChanged();
		} else {
			cursor.close(); //close cursor
			getDatabase().close(); //close database
		}

		getDatabase().close();

		Log.d("QueryLog", "query: ".concat(query));
	}

	/**
	 * Works like loadVocabulary, with the same column mapping and append behavior, but reads
	 * content_phrase.
	 */
	public final void loadPhrases(String _ID) {
		SQLiteDatabase.loadLibs(this);

		String path  = getDatabasePath(databaseName).toString();

		setDatabasePath(path);

		SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabasePath(),
				"YOUR_DATABASE_PASSWORD",
				null, SQLiteDatabase.OPEN_READWRITE);

		setDatabase(database);
		String query="Select * from content_phrase where id_chapter = ?";

		Cursor cursor = getDatabase().rawQuery(query, new String[]{_ID});

		if (cursor != null && cursor.getCount() != 0) {
			cursor.moveToFirst();
			do {
				{
					setMenuItem(new MenuItem3());
					String i = cursor.getString(0);
					getMenuItem().setId(i);
					String eng = cursor.getString(2);
					getMenuItem().setEnglish(eng);

					String desk = cursor.getString(1);
					getMenuItem().setDescription(desk);
					this.vocabItems.add(getMenuItem());
				}
			} while (cursor.moveToNext());
			cursor.close();
			getVocabAdapter().notifyDataSetChanged();
		} else {
			cursor.close(); //close cursor
			getDatabase().close(); //close database
		}

		getDatabase().close();

		Log.d("QueryLog", "query: ".concat(query));
	}


	@Override
	public void onDestroy() {
		// Releases the speech engine before the activity is torn down.
		this.tts.shutdown();
		super.onDestroy();
	}

	public final HafalanAdapter getVocabAdapter() {
		return this.vocabAdapter;
	}

	private final void setVocabAdapter(HafalanAdapter hafalanAdapter) {
		this.vocabAdapter = hafalanAdapter;
	}

	public final ListView getListView() {
		return this.listView;
	}

	private final void setListView(ListView listView) {
		this.listView = listView;
	}

	public final MenuItem3 getMenuItem() {
		return this.MenuItem;
	}

	private final void setMenuItem(MenuItem3 menu_Item) {
		this.MenuItem = menu_Item;
	}

	public final String getPos() {
		return this.pos;
	}

	private final void setPos(String pos) {
		this.pos = pos;
	}

	public final Toolbar getToolbar() {
		return this.toolbar;
	}

	private final void setToolbar(Toolbar toolbar) {
		this.toolbar = toolbar;
	}

	private final void setBtnLng(CardView btnLng) {
		this.btnLng = btnLng;
	}

	public final SQLiteDatabase getDatabase() {
		return this.dbase;
	}

	private final void setDatabase(SQLiteDatabase database) {
		this.dbase = database;
	}


	private final String getDatabasePath() {
		return this.databasePath;
	}

	private final void setDatabasePath(String db) {
		this.databasePath = db;
	}

	public static final int DEFAULT_CODE = 0;
	public TextToSpeech tts;
}
