/*
 * Loads every requested link in the same WebView; returning true stops any other handling.
 */
package app.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideClient
  extends WebViewClient
{
  @Override
  public boolean shouldOverrideUrlLoading(WebView paramWebView, String paramString)
  {
    paramWebView.loadUrl(paramString);
    return true;
  }
}
