/*
 * Lists the chapters of the fixed category "3" from tb_chapter. The HafalanAdapter is built over
 * menuItems and attached to the ListView before any data is read. Each row then becomes a
 * MenuItem3 (column 0 id, 1 title, 2 description) appended to menuItems, and one
 * notifyDataSetChanged follows the loop. The menuItem field holds the item being filled, and
 * getMenuItem returns it, so each iteration must assign a fresh object before the setters run.
 * Item clicks go to PercakapanItemListener and the toolbar's back arrow to
 * PercakapanListBackListener, both given this activity; a native ad is loaded last.
 */
package melvinor.com.belajarbahasainggris;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.ads.AdManager;
import app.ads.PercakapanItemListener;
import app.ads.PercakapanListBackListener;
import app.adapter.HafalanAdapter;
import app.core.common.model.MenuItem3;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public final class PercakapanListActivity extends AppCompatActivity {

    public HafalanAdapter adapter;
    public AdManager ads;
    public SQLiteDatabase database;
    public ListView listView;
    public Toolbar toolbar;
    /**
     * Scratch slot for the row currently being read; getMenuItem returns whatever was last stored
     * here.
     */
    public MenuItem3 menuItem;
    public String databasePath = "";
    /**
     * Passed to the adapter in onCreate and only filled afterwards, which is why the adapter is
     * told about the change once loading ends.
     */
    public ArrayList<MenuItem3> menuItems = new ArrayList<>();
    public String databaseName = "db_en_learn.db";

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_list_percakapan);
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
        toolbar2.setNavigationOnClickListener(new PercakapanListBackListener(this));
        ArrayList<MenuItem3> menuItems2 = this.menuItems;
        HafalanAdapter hafalanAdapter = new HafalanAdapter(this, menuItems2);
        this.adapter = hafalanAdapter;
        View findViewById2 = findViewById(R.id.list_percakapan);
        this.listView = (ListView) findViewById2;
        this.listView.setAdapter(this.adapter);
        ListView listView3 = this.listView;
        listView3.setOnItemClickListener(new PercakapanItemListener(this));
        // The category is fixed here rather than read from the intent, so every launch shows the
        // same list.
        String _ID = "3";
        SQLiteDatabase.loadLibs(this);
        String databasePath2 = getDatabasePath(this.databaseName).toString();
        this.databasePath = databasePath2;
        SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(databasePath2, "DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
        this.database = openDatabase;
        // The id is placed inside quotes in the SQL text, giving "Select * from tb_chapter where
        // id_category ='3'", a text comparison.
        String query = "Select * from tb_chapter where id_category ='" + _ID + "'";
        Cursor rawQuery = getDatabase().rawQuery(query, null);
        if (rawQuery == null || rawQuery.getCount() == 0) {
            rawQuery.close();
            getDatabase().close();
        } else {
            rawQuery.moveToFirst();
            boolean z = true;
            while (z) {
                // A new object per row is needed because the list stores references. Reusing one
                // instance would leave every entry showing the last row's values.
                MenuItem3 menuItem2 = new MenuItem3();
                this.menuItem = menuItem2;
                MenuItem3 menuItem3 = getMenuItem();
                String string = rawQuery.getString(0);
                menuItem3.setId(string);
                MenuItem3 menuItem4 = getMenuItem();
                String string2 = rawQuery.getString(1);
                menuItem4.setTitle(string2);
                MenuItem3 menuItem5 = getMenuItem();
                String string3 = rawQuery.getString(2);
                menuItem5.setDescription(string3);
                // Reads back the field just assigned, so the item added is the one filled by the
                // three setters above.
                this.menuItems.add(getMenuItem());
                if (!rawQuery.moveToNext()) {
                    z = false;
                }
            }
            rawQuery.close();
            HafalanAdapter hafalanAdapter3 = this.adapter;
            // One refresh after all rows are added redraws the list with the full set. For
            // example, three chapter rows produce three list entries.
            hafalanAdapter3.notifyDataSetChanged();
        }
        getDatabase().close();
        Log.d("QueryLog", "query: " + query);
        AdManager adManager = new AdManager(this);
        this.ads = adManager;
        adManager.loadNativeAd();
    }

    public final SQLiteDatabase getDatabase() {
        return this.database;
    }

    public final MenuItem3 getMenuItem() {
        return this.menuItem;
    }
}
