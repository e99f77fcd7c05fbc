/*
 * Shows one entry from tb_tenses. The ID from the launching intent selects a row of the SQLCipher
 * database, and the row's second and third columns go into the top and bottom WebViews. Each
 * fragment gets htmlStyle in front and is Base64-encoded before loading. The database is opened
 * and closed within onCreate, and then the ad manager loads a native ad and a banner ad. This
 * screen expects the database file to exist already at getDatabasePath and does not copy it.
 */
package melvinor.com.belajarbahasainggris

import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ads.AdManager
import app.ads.TensesBackListener
import net.sqlcipher.database.SQLiteDatabase

class TensesActivityDetail : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    lateinit var database: SQLiteDatabase
    lateinit var ads: AdManager

    var webTop: WebView? = null
    var webBottom: WebView? = null

    var databasePath = ""
    var databaseName = "db_en_learn.db"

    /**
     * encodeHtml puts this CSS in front of every fragment, so both views share the same colours,
     * borders and line height.
     */
    var htmlStyle = "<style>*{line-height:25px}h1{line-height:normal}ol,ul{padding-left: 20px;}.col{color: #C62828;}.col2{color: #B71C1C;}" +
            ".btd{border: solid #B71C1C 1pt;  background: #FFCDD2;}.btom{border-bottom: solid #B71C1C 1pt;}" +
            ".td{border-bottom: solid #B71C1C 1pt; border-right: solid #B71C1C 1pt; background: #FFCDD2; }" +
            ".td2{border-bottom: solid #B71C1C 1pt; border-right: solid #B71C1C 1pt; }</style>"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tenses_detail)

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
        title = intent.getStringExtra("Judul")

        toolbar.setNavigationOnClickListener(TensesBackListener(this))

        webTop = findViewById(R.id.tenses_web_atas)
        webBottom = findViewById(R.id.tenses_web_bawah)

        // toString turns a missing extra into the text "null" instead of a null argument.
        val id = intent.getStringExtra("ID").toString()
        // loadLibs loads SQLCipher's native libraries and must run before openDatabase.
        SQLiteDatabase.loadLibs(this)

        databasePath = getDatabasePath(databaseName).toString()
        database = SQLiteDatabase.openDatabase(databasePath, "YOUR_DATABASE_PASSWORD", null, SQLiteDatabase.OPEN_READWRITE)
        val query = "Select * from tb_tenses where _id = ?"
        // The ID is bound as a query argument rather than joined into the SQL text.
        val cursor = database.rawQuery(query, arrayOf(id))

        if (cursor != null && cursor.count != 0) {
            cursor.moveToFirst()
            // If several rows share the ID, each pass reloads both views, so the last row is the
            // one left on screen.
            do {
                val data_atas = cursor.getString(1)
                val data = cursor.getString(2)
                webTop?.loadData(encodeHtml(data_atas), "text/html", "base64")

                webBottom?.loadData(encodeHtml(data), "text/html", "base64")?.also {
                    Log.d("#WEB", " $data")
                }

            } while (cursor.moveToNext())
            cursor.close()
        } else {
            cursor.close()
            database.close()
        }

        database.close()

        ads = AdManager(this)
        ads.loadNativeAd()
        ads.loadBannerAd()
    }

    /**
     * The text is UTF-8 encoded and passed with "base64" as the encoding, so characters such as
     * '#' or '%' in the HTML are not read as URL syntax by loadData.
     */
    fun encodeHtml(data: String): String {
        val htmlData = htmlStyle + " " + data
        val data2 = htmlData.toByteArray(Charsets.UTF_8)
        return Base64.encodeToString(data2, Base64.DEFAULT)
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
