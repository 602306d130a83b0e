// Replaces the B4A library class anywheresoftware.b4a.objects.WebViewWrapper, written for this app: a
// real android.webkit.WebView whose client raises eventname_overrideurl(url) (its Boolean result
// decides shouldOverrideUrlLoading) and eventname_pagefinished(url) when those subs exist.
package anywheresoftware.b4a.objects;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {

    public void Initialize(final BA ba, String eventName) {
        WebView wv = new WebView(ba.context);
        wv.getSettings().setJavaScriptEnabled(true);
        innerInitialize(ba, eventName, wv);
        final String ev = eventName(eventName);
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (ev == null || !ba.subExists(ev + "_overrideurl")) return false;
                return Boolean.TRUE.equals(ba.raiseEvent(view, ev + "_overrideurl", url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return shouldOverrideUrlLoading(view, request.getUrl().toString());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (ev != null && ba.subExists(ev + "_pagefinished")) ba.raiseEvent(view, ev + "_pagefinished", url);
            }
        });
    }

    /**
     * Only URLs can be loaded in this stub; the B4A WebView also has LoadHtml for showing an HTML
     * string, which is not given here.
     */
    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }

    public void Back() {
        getObject().goBack();
    }

    @Override
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }
}
