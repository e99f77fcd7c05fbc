/*
 * Builds the fixed "Tenses" menu from the bundled asset tenses.json rather than from the database.
 * The whole file is read as UTF-8 text and parsed as a JSON array. Each object's "id", "kata" and
 * "lok" values become a MenuItem2's id, menu text and operation, appended to the menuItems list
 * the adapter wraps. A JSON error stops parsing and is only logged, so items added before it stay
 * and the adapter is still notified. Item clicks go to TensesItemClickListener.
 */
package melvinor.com.belajarbahasainggris;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.TensesClickListener;
import app.ads.TensesItemClickListener;
import app.adapter.TensesMenuAdapter;
import app.main.core.model.MenuItem2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.io.CloseableKt;
import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class ActivityTenses extends AppCompatActivity {
    public ListView listView;
    public TensesMenuAdapter menuAdapter;
    public ArrayList<MenuItem2> menuItems = new ArrayList();

    public Toolbar toolbar;
    public MenuItem2 menuItem;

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

        String judul = "Tenses";
        setTitle(judul);
        getToolbar().setNavigationOnClickListener(new TensesClickListener(this));
        setMenuAdapter(new TensesMenuAdapter(this, menuItems));
        View findViewById2 = findViewById(R.id.list_view_tense);

        setListView((ListView) findViewById2);
        getListView().setAdapter(getMenuAdapter());

        String filename = "tenses.json";
        InputStream input;
        // A missing or unreadable asset raises IOException, which is rethrown unchecked through
        // sneakyThrow so onCreate fails without declaring it.
        try {
            input = getApplication().getAssets().open(filename);
        } catch (IOException e) {
            // sneakyThrow never returns; the "throw" keyword here only tells the compiler that
            // this path ends, so input counts as assigned afterwards.
            throw sneakyThrow(e);
        }
        Charset charset = Charsets.UTF_8;

        InputStreamReader inputReader = new InputStreamReader(input, charset);
        // An InputStreamReader is never a BufferedReader, so this always wraps it in a
        // BufferedReader with an 8192-character buffer.
        BufferedReader reader = (BufferedReader) (!((Object) inputReader instanceof BufferedReader) ? new BufferedReader(inputReader, 8192) : inputReader);

        String json;

        try {
            // readText reads everything up to end of stream into one string.
            json = TextStreamsKt.readText(reader);
        } catch (Throwable readError) {
            // On a read failure, closeFinally closes the reader and attaches any close error to
            // readError as suppressed, then readError is rethrown as the primary exception.
            try {
                throw readError;
            } finally {
                CloseableKt.closeFinally(reader, readError);
            }
        }
        // On success the reader is closed with no cause, so a failure while closing propagates on
        // its own.
        CloseableKt.closeFinally(reader, null);
        try{
            JSONArray jsonArray=new JSONArray(json); //Convert String to JSONArray
            JSONObject jsonObject;
            // For an array of three objects, i runs 0, 1, 2 and three items are added.
            for(int i=0; i<jsonArray.length(); i++){
                jsonObject = jsonArray.getJSONObject(i);

                setMenuItem(new MenuItem2());
                // getString throws JSONException when a key is missing, which jumps to the catch;
                // for example, if the third object lacks "kata", only the first two items are
                // kept.
                getMenuItem().set_ID(jsonObject.getString("id"));
                String menu = jsonObject.getString("kata");
                getMenuItem().setMENU(menu);

                // Only this screen sets the operation value; the review-grammar list fills id and
                // menu text only.
                getMenuItem().setOPERATION(jsonObject.getString("lok"));

                menuItems.add(getMenuItem());
            }
        }
        catch (Exception e) {
            Log.d("JSON" , e.toString());
        }

        // Runs whether or not parsing succeeded, so a partial list is still shown.
        getMenuAdapter().notifyDataSetChanged();
        getListView().setOnItemClickListener(new TensesItemClickListener(this));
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

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast does nothing at runtime, so the original checked exception
        // object is thrown unchanged and the RuntimeException return type is never produced.
        throw (T) thrown;
    }

    public static final int DEFAULT_CODE = 0;
}
