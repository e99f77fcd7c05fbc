/*
 * Reports this app's package name and version name to a remote analytics service off the main
 * thread. An AnalyticsTracker holds the Context; its inner ReportTask, run as an AsyncTask, builds
 * a form-encoded body from that Context and getVersionName, posts it, and reads the reply text
 * through ResponseReader. The reader and connection are released in a finally block after each
 * attempt.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.util.Log;

import java.io.DataOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AnalyticsTracker
{
  public Context context;
  
  public AnalyticsTracker(Context paramContext)
  {
    this.context = paramContext;
  }

  /**
   * Reads versionName for this app's own package from the package manager; returns an empty string
   * when the lookup throws NameNotFoundException.
   */
  public String getVersionName()
  {
    try
    {
      String str = this.context.getPackageManager().getPackageInfo(this.context.getPackageName(), 0).versionName;
      return str;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }
    return "";
  }

  // Posts the package name and app version to the analytics endpoint
  public class ReportTask
    extends AsyncTask<String, Void, String>
  {
    @Override
    public String doInBackground(String... paramStrings)
    {
      // The body is two form fields joined by &, turned into UTF-8 bytes before the connection is
      // opened.
      byte[] localBytes = ("appid=" + AnalyticsTracker.this.context.getApplicationContext().getPackageName() + "&app_version="
          + AnalyticsTracker.this.getVersionName()).getBytes(StandardCharsets.UTF_8);
      HttpURLConnection localConnection = null;
      try
      {
        localConnection = (HttpURLConnection) new URL("http://stats.example/Analytics/analytics.php")
            .openConnection();
        localConnection.setDoOutput(true);
        localConnection.setRequestMethod("POST");
        localConnection.setRequestProperty("User-Agent", "Java client");
        localConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (DataOutputStream localOutput = new DataOutputStream(localConnection.getOutputStream()))
        {
          localOutput.write(localBytes);
        }
        catch (Exception ignored) {}
        // The reply text becomes the task result handed to onPostExecute; an IOException here or
        // while connecting is logged and the method returns an empty string instead.
        return ResponseReader.readText(localConnection.getInputStream());
      }
      catch (IOException e)
      {
        Log.e("URL", e.toString());
      }
      finally
      {
        // Runs on success and failure alike; the null check covers a failure before openConnection
        // returned.
        ResponseReader.closeStream();
        if (localConnection != null)
        {
          localConnection.disconnect();
        }
      }
      return "";
    }

    @Override
    public void onPostExecute(String paramString)
    {
      super.onPostExecute(paramString);
      // Runs on the main thread; after a failure the logged reply part is empty.
      Log.d("URL", paramString + AnalyticsTracker.this.getVersionName());
    }
  }
}
