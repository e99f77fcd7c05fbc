/*
 * Lists TOEFL material entries for the menu given by the "ID" intent extra. A
 * MenuContentToeflAdapter over menuItems is attached to the ListView before loading. Then the
 * nomor and judul columns of tb_materi rows whose _id_menu matches are read from the encrypted
 * database. Each row becomes a MaterialItem whose menu gets judul and whose id gets nomor. After
 * the database is closed, item clicks are wired to ToeflItemListener and the toolbar's back arrow
 * to ToeflBackListener. No ads are loaded on this screen.
 */
package melvinor.com.belajarbahasainggris;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.ads.ToeflBackListener;
import app.ads.ToeflItemListener;
import app.adapter.MenuContentToeflAdapter;
import app.core.common.model.MaterialItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import net.sqlcipher.database.SQLiteDatabase;

public final class ToeflContentActivity extends AppCompatActivity {

    public MenuContentToeflAdapter adapter;
    public ListView listView;
    public String databasePath = "";
    public ArrayList<MaterialItem> menuItems = new ArrayList<>();
    /**
     * Holds the item being built in the current loop pass; getMenuItem returns it.
     */
    public MaterialItem menuItem;
    public SQLiteDatabase database;
    public String databaseName = "db_en_learn.db";
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.menu_layout);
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
        toolbar2.setNavigationOnClickListener(new ToeflBackListener(this));
        // A missing extra becomes the string "null" through String.valueOf, so the query always
        // receives a non-null argument.
        String ID = String.valueOf(getIntent().getStringExtra("ID"));
        View findViewById2 = findViewById(R.id.listView);
        this.listView = (ListView) findViewById2;
        MenuContentToeflAdapter contentAdapter = new MenuContentToeflAdapter(this, this.menuItems);
        this.adapter = contentAdapter;
        ListView listView2 = this.listView;
        listView2.setAdapter(contentAdapter);
        SQLiteDatabase.loadLibs(this);
        String databasePath2 = getDatabasePath(this.databaseName).toString();
        this.databasePath = databasePath2;
        SQLiteDatabase openDatabase = SQLiteDatabase.openDatabase(databasePath2, "DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE);
        this.database = openDatabase;
        // Only two columns are selected, so index 0 is always nomor and index 1 always judul,
        // whatever order the table's columns have.
        String query = "Select nomor, judul from tb_materi where _id_menu = ?";
        Cursor rawQuery = getDatabase().rawQuery(query, new String[]{ID});
        if (rawQuery == null || rawQuery.getCount() == 0) {
            rawQuery.close();
            getDatabase().close();
        } else {
            boolean z = true;
            rawQuery.moveToFirst();
            while (z) {
                // A fresh MaterialItem per row keeps list entries distinct, since the list holds
                // references and a shared object would repeat the last row.
                MaterialItem materialItem = new MaterialItem();
                this.menuItem = materialItem;
                MaterialItem menuItem2 = getMenuItem();
                String string = rawQuery.getString(1);
                menuItem2.menu = string;
                MaterialItem menuItem3 = getMenuItem();
                String string2 = rawQuery.getString(0);
                menuItem3.id = string2;
                this.menuItems.add(getMenuItem());
                MenuContentToeflAdapter menuContentToeflAdapter = this.adapter;
                // This refreshes after every row, so four rows mean four refreshes. The final list
                // is the same as with a single refresh after the loop.
                menuContentToeflAdapter.notifyDataSetChanged();
                if (!rawQuery.moveToNext()) {
                    z = false;
                }
            }
            rawQuery.close();
        }
        getDatabase().close();
        Log.d("QueryLog", "query: " + query);
        ListView listView3 = this.listView;
        // The click listener is attached only after menuItems is filled and the database closed.
        listView3.setOnItemClickListener(new ToeflItemListener(this));
    }

    public final SQLiteDatabase getDatabase() {
        return this.database;
    }

    public final MaterialItem getMenuItem() {
        return this.menuItem;
    }
}
