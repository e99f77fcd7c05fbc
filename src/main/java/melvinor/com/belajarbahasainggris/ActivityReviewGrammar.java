/*
 * Builds a list screen of grammar review topics. It sets up the toolbar with up navigation and
 * takes its title from the "Judul" intent extra. A TensesMenuAdapter is bound to menuItems before
 * any data loads. It then opens the SQLCipher file db_en_learn.db in the app's databases
 * directory, turns every row of tb_review_grammar into a MenuItem2 (column 0 as id, column 1 as
 * menu text), notifies the adapter and closes the database before onCreate returns. Item clicks go
 * to GrammarItemClickListener.
 */
package melvinor.com.belajarbahasainggris;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.GrammarClickListener;
import app.ads.GrammarItemClickListener;
import app.adapter.TensesMenuAdapter;
import app.main.core.model.MenuItem2;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public final class ActivityReviewGrammar extends AppCompatActivity {
    public android.widget.ListView listView;
    public TensesMenuAdapter menuAdapter;
    /**
     * The adapter is given this same list object, so rows appear by appending here and calling
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    public ArrayList<MenuItem2> menuItems = new ArrayList();

    public Toolbar toolbar;
    public MenuItem2 menuItem;
    /**
     * Starts empty and is filled in onCreate from getDatabasePath(databaseName) before the
     * database is opened.
     */
    public String databasePath = "";
    public String databaseName = "db_en_learn.db";
    /**
     * Backs getDatabase(); onCreate stores its local handle here through setDatabase so later
     * close calls reach it.
     */
    public SQLiteDatabase database;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tenses_list);
        View findViewById = findViewById(R.id.toolbar);
        setToolbar((Toolbar) findViewById);
        setSupportActionBar(getToolbar());
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        String judul = getIntent().getStringExtra("Judul");
        setTitle(judul);
        getToolbar().setNavigationOnClickListener(new GrammarClickListener(this));
        // The adapter must exist and wrap menuItems before the cursor loop adds rows, because the
        // loop ends by notifying it.
        setMenuAdapter(new TensesMenuAdapter(this, menuItems));
        View findViewById2 = findViewById(R.id.list_view_tense);

        setListView((ListView) findViewById2);
        getListView().setAdapter(getMenuAdapter());

        // Loads SQLCipher's native libraries, which must happen before openDatabase.
        SQLiteDatabase.loadLibs(this);

        // This is Context's one-argument getDatabasePath, which returns a File in the app's
        // private databases directory; the private no-argument overload below only returns the
        // stored string.
        String path  = getDatabasePath(databaseName).toString();

        setDatabasePath(path);

        SQLiteDatabase database = SQLiteDatabase.openDatabase(getDatabasePath(),
                "YOUR_DATABASE_PASSWORD",
                null, SQLiteDatabase.OPEN_READWRITE);

        setDatabase(database);
        String query="Select * from tb_review_grammar";

        Cursor cursor = getDatabase().rawQuery(query, null);
        // With an empty table the adapter is never notified, so the list stays empty.
        if (cursor != null && cursor.getCount() != 0) {
            // moveToFirst followed by do-while reads the first row before advancing; the loop ends
            // when moveToNext returns false after the last row.
            cursor.moveToFirst();
            do {
                {
                    // A fresh MenuItem2 per row is required, because reusing one object would make
                    // every list entry point at the last row read.
                    setMenuItem(new MenuItem2());
                    // Columns are read by position from "Select *", so the id must be the table's
                    // first column and the menu text its second.
                    String _ID = cursor.getString(0);
                    getMenuItem().set_ID(_ID);
                    String menu = cursor.getString(1);
                    getMenuItem().setMENU(menu);
                    menuItems.add(getMenuItem());
                }
            } while (cursor.moveToNext());
            cursor.close();
            getMenuAdapter().notifyDataSetChanged();
        } else {
            cursor.close(); //close cursor
            getDatabase().close(); //close database
        }

        getDatabase().close();

        Log.d("QueryLog", "query: ".concat(query));
        // The click listener is attached last, after the list already holds its items.
        getListView().setOnItemClickListener(new GrammarItemClickListener(this));
    }

    public final TensesMenuAdapter getMenuAdapter() {
        return this.menuAdapter;
    }

    private final void setMenuAdapter(TensesMenuAdapter menuAdapter) {
        this.menuAdapter = menuAdapter;
    }

    public final ListView getListView() {
        return this.listView;
    }

    private final void setListView(ListView listView) {
        this.listView = listView;
    }

    public final MenuItem2 getMenuItem() {
        return this.menuItem;
    }

    private final void setMenuItem(MenuItem2 menuItem) {
        this.menuItem = menuItem;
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
