/*
 * Fills a list screen from every row of tb_menu_struct, turning column 0 into each MaterialItem's
 * id and column 1 into its title. Before reading, it copies the bundled database from assets if
 * the file is missing, the same way the start screen does. Whichever screen runs first creates the
 * file, and later runs skip the copy. The item click listener is attached only after the rows are
 * loaded, and the toolbar's up arrow goes to ToeflStructClickListener.
 */
package melvinor.com.belajarbahasainggris

import android.os.Bundle
import android.util.Log
import android.widget.ListView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ads.ToeflStructClickListener
import app.ads.ToeflStructItemClickListener
import app.adapter.MenuToeflAdapter
import app.core.common.model.MaterialItem
import net.sqlcipher.database.SQLiteDatabase
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.regex.Pattern

class ToeflStructList : AppCompatActivity() {

    lateinit var toolbar : Toolbar
    lateinit var database: SQLiteDatabase
    lateinit var menu_item: MaterialItem
    lateinit var adapter: MenuToeflAdapter

    lateinit var listView: ListView

    var databasePath = ""
    var databaseName = "db_en_learn.db"
    internal lateinit var databaseFile: File

    /**
     * The adapter holds this same list, so rows added during the query show on each refresh.
     */
    var items = ArrayList<MaterialItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.menu_layout)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        var actionBar = getSupportActionBar()
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        title = intent.getStringExtra("Judul")

        toolbar.setNavigationOnClickListener(ToeflStructClickListener(this))

        listView = findViewById(R.id.listView)

        // The adapter is attached before any rows are read, so the list starts empty.
        adapter = MenuToeflAdapter(this, items)
        listView.adapter = adapter

        databasePath = getDatabasePath(databaseName).toString()
        databaseFile = File(databasePath)
        if (!databaseFile.exists()) {
            try {
                // Example: ".../databases/db_en_learn.db" has its last segment removed as a regex
                // match, which leaves ".../databases/" to create.
                val splitString = databasePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val pattern = Pattern.compile(splitString[splitString.size - 1])
                val matcher = pattern.matcher(databasePath)
                val baseDir = matcher.replaceAll("")
                val check = File(baseDir)
                if (!check.exists())
                    check.mkdirs()
                copyDatabase(databaseName, databasePath)
            } catch (e: IOException) {
                e.printStackTrace()
                // Without its database the screen stays empty; the partial copy is removed so that
                // the next visit copies it again.
                databaseFile.delete()
                // Returning here skips opening the database and setting the click listener, so the
                // screen shows an empty list with no item clicks.
                return
            }

        }

        // SQLCipher's native libraries must be loaded before openDatabase is called.
        SQLiteDatabase.loadLibs(this)

        database = SQLiteDatabase.openDatabase(databasePath, "YOUR_DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE)
        val query = "Select * from tb_menu_struct"
        val cursor = database.rawQuery(query,null)

        // With no rows nothing is added, and the list stays empty.
        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            do {
                menu_item = MaterialItem()

                menu_item.title = cursor.getString(1)
                menu_item.id = cursor.getString(0)

                items.add(menu_item)
                // Refreshing after every row means N rows trigger N redraws.
                adapter.notifyDataSetChanged()
                Log.d("SQL",cursor.getString(1))

            } while (cursor.moveToNext())

            cursor.close()
        } else {
            cursor.close()
            database.close()
        }

        database.close()
        Log.d("DevTag", "query: $query")

        // The listener is attached only after the list is filled, so it never sees a half-loaded
        // list from this method.
        listView.onItemClickListener = ToeflStructItemClickListener(this)
    }

    //----- copying database
    fun copyDatabase(databaseName: String, databasePath: String) {
        // With no @Throws, an IOException from read or write still reaches the catch in onCreate
        // after finally closes both streams. A 3000-byte asset is written as 1024, 1024 and 952
        // bytes.
        val stream: InputStream = assets.open(databaseName)
        val os: OutputStream = FileOutputStream(databasePath)

        try {
            val buffer = ByteArray(1024)
            var length = stream.read(buffer)
            while (length > 0) {
                os.write(buffer, 0, length)
                Log.d("#DB", "writing>>")
                length = stream.read(buffer)
            }
            os.flush()
        } finally {
            os.close()
            stream.close()
        }
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
