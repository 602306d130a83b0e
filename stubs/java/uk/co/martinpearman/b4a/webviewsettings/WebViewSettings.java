// Replacement for the WebViewSettings library's
// uk.co.martinpearman.b4a.webviewsettings.WebViewSettings, written for this app: each setter is
// applied to the web view's android.webkit.WebSettings.
package uk.co.martinpearman.b4a.webviewsettings;

import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewSettings {
    public static void setAllowFileAccess(WebView webView, boolean allow) {
        webView.getSettings().setAllowFileAccess(allow);
    }

    /** "FAR", "MEDIUM" or "CLOSE". */
    @SuppressWarnings("deprecation")
    public static void setDefaultZoom(WebView webView, String zoom) {
        webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.valueOf(zoom));
    }

    public static void setDisplayZoomControls(WebView webView, boolean display) {
        webView.getSettings().setDisplayZoomControls(display);
    }

    public static void setLoadWithOverviewMode(WebView webView, boolean overview) {
        webView.getSettings().setLoadWithOverviewMode(overview);
    }

    public static void setSupportZoom(WebView webView, boolean support) {
        webView.getSettings().setSupportZoom(support);
    }

    public static void setUseWideViewPort(WebView webView, boolean use) {
        webView.getSettings().setUseWideViewPort(use);
    }
}
