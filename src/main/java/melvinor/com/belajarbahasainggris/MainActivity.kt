/*
 * Sets up the start screen. It fills a list from the menu.json asset. On first run it copies the
 * bundled database from assets into the app's database folder. It also builds an exit dialog that
 * holds a banner ad. The back button and the exit menu item show that same dialog, so alertDialog
 * must be created in onCreate before either can fire. The other toolbar items open a privacy page
 * from a local HTML asset, an external web link, or the rating dialog.
 */
package melvinor.com.belajarbahasainggris

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import app.ads.AnalyticsTracker
import app.ads.BannerAdListener
import app.ads.CancelDialogListener
import app.ads.MainBackListener
import app.ads.MainMenuListener
import app.ads.NoOpDialogListener
import app.ads.RateDialog
import app.ads.UrlOverrideClient
import app.adapter.MenuAdapter
import app.core.common.model.MenuItem3
import com.facebook.ads.AudienceNetworkAds
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import org.json.JSONArray
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.regex.Pattern

class MainActivity : AppCompatActivity() {

    lateinit var toolbar: Toolbar
    /**
     * The adapter holds this same list, so rows added later appear after notifyDataSetChanged.
     */
    @JvmField var menuItems: ArrayList<MenuItem3> = ArrayList()
    lateinit var adapter: MenuAdapter
    lateinit var list: ListView

    lateinit var Menu_Item: MenuItem3

    /**
     * Stays empty until onCreate sets it from getDatabasePath.
     */
    var databasePath = ""
    var databaseName = "db_en_learn.db"
    internal lateinit var databaseFile: File

    lateinit var rateDialog: RateDialog
    lateinit var tracker: AnalyticsTracker
    lateinit var alertLayout: View
    lateinit var inflater: LayoutInflater
    lateinit var alertDialog: AlertDialog

    /**
     * Back does not finish the activity here; it only shows the exit dialog built in onCreate.
     */
    override fun onBackPressed() {
        alertDialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        AudienceNetworkAds.initialize(this)
        rateDialog = RateDialog(this)
        tracker = AnalyticsTracker(this)
        tracker.ReportTask().execute()

        toolbar = findViewById(R.id.toolbar)
        setSupportActionBar(toolbar)

        title = resources.getString(R.string.app_name)
        list = findViewById(R.id.list_menu)

        adapter = MenuAdapter(this, menuItems)
        list.adapter = adapter

        // The asset is opened outside the try, so a missing menu.json escapes onCreate instead of
        // being logged; use closes the reader once the text is read.
        val insteam = application.assets.open("menu.json")
        val jsonString = insteam.bufferedReader().use { it.readText() }
        try {
            val jarr = JSONArray(jsonString)
            val count = jarr.length()
            if (count > 0) {
                var i = 0
                while (i < count) {
                    // Each array element becomes one MenuItem3. If a key is missing, getString
                    // throws and jumps to the catch, and the items added before that are kept.
                    val `object` = jarr.getJSONObject(i)
                    Menu_Item = MenuItem3()
                    Menu_Item.setTitle(`object`.getString("chapter_title"))
                    Menu_Item.setTitleEnglish(`object`.getString("chapter_title_english"))
                    Menu_Item.setCategoryId(`object`.getString("id_category"))
                    Log.d("JSON",`object`.getString("chapter_title"));

                    menuItems.add(Menu_Item)

                    ++i
                }
            }
        } catch (e: Exception) {
            Log.d("JSON", e.toString());
        }

        // One refresh after the loop redraws the list with every item read, or with those read
        // before a parse error.
        adapter.notifyDataSetChanged()

        databasePath = getDatabasePath(databaseName).toString()
        databaseFile = File(databasePath)
        if (!databaseFile.exists()) {
            try {
                // Example: for a path ending ".../databases/db_en_learn.db", the last segment is
                // "db_en_learn.db". It is used as a regex and removed from the path, which leaves
                // ".../databases/" as baseDir.
                val splitString = databasePath.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val pattern = Pattern.compile(splitString[splitString.size - 1])
                val matcher = pattern.matcher(databasePath)
                val baseDir = matcher.replaceAll("")
                val check = File(baseDir)
                // The folder is created first because FileOutputStream in copyDatabase does not
                // create missing parent folders.
                if (!check.exists())
                    check.mkdirs()
                copyDatabase(databaseName, databasePath)
            } catch (e: IOException) {
                e.printStackTrace()
                // A partial copy is removed so that the next start copies the database again.
                databaseFile.delete()
            }

        }

        list.onItemClickListener = MainMenuListener(this)

        inflater = layoutInflater
        // Inflated with a null parent because the view goes into the dialog, not into this layout.
        alertLayout = inflater.inflate(R.layout.ads_exit, null)

        // The banner starts loading now, so it may already be filled when the dialog first opens.
        val adView = alertLayout.findViewById<View>(R.id.adView_exit) as AdView
        val request = AdRequest.Builder().build()
        adView.loadAd(request)
        adView.adListener = BannerAdListener(adView)

        val alert = AlertDialog.Builder(this)
        alert.setView(alertLayout)
        // The dialog can be closed only with its two buttons, so pressing back while it shows does
        // not dismiss it.
        alert.setCancelable(false)
        alert.setPositiveButton("YA", MainBackListener(this))

        alert.setNegativeButton("Batal", CancelDialogListener.instance)

        alertDialog = alert.create()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        return true
    }

    /**
     * Each handled item returns true to mark the event consumed; any other ID goes to the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_exit -> {
                alertDialog.show()
                return true
            }
            R.id.menu_privacy -> {
                // The dialog and its inflater use the activity held by rateDialog as their
                // context.
                val builder = AlertDialog.Builder(rateDialog.activity)
                val inflater = rateDialog.activity.layoutInflater
                val dialoglayout = inflater.inflate(R.layout.alert_privacy, null)
                val webPrivacy = dialoglayout.findViewById<WebView>(R.id.web_privacy)
                // The page is loaded from bundled assets, and navigation inside it goes through
                // UrlOverrideClient.
                webPrivacy.loadUrl("file:///android_asset/privacy_policy_.html")
                webPrivacy.webViewClient = UrlOverrideClient()
                builder.setView(dialoglayout)
                builder.setCancelable(true)
                builder.setPositiveButton("OK", NoOpDialogListener.INSTANCE)
                val alert = builder.create()
                alert.show()
                return true
            }
            R.id.menu_freeap -> {
                // If no app can open the link, the exception is only logged and the item still
                // counts as handled.
                try {
                    val browserFreeAp = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"))
                    startActivity(browserFreeAp)
                } catch (anfe: ActivityNotFoundException) {
                    Log.e("E", "" + anfe)
                }

                return true
            }

            R.id.menu_review -> {
                rateDialog.showRateDialog()
                return true
            }
            else -> {
                return super.onOptionsItemSelected(item)
            }
        }
    }


    //----- copying database
    @Throws(IOException::class)
    fun copyDatabase(databaseName: String, databasePath: String) {
        // Copies in 1024-byte chunks until read returns -1. For example, a 2500-byte asset is
        // written as 1024, 1024 and 452 bytes. FileOutputStream creates the target file or
        // truncates an existing one.
        val stream = assets.open(databaseName)
        val os = FileOutputStream(databasePath)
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
            // Both streams are closed whether the copy ends or fails; an IOException still goes to
            // the caller.
            os.close()
            stream.close()
        }
    }

    companion object {
        const val PLACEHOLDER = 0
    }
}
