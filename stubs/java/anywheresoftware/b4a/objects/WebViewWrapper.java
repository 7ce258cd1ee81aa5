// Stand-in for the B4A runtime (anywheresoftware.b4a): WebView showing a page, links opening in the same view.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import anywheresoftware.b4a.BA;

public class WebViewWrapper extends ViewWrapper<WebView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject)
            setObject(new WebView(context(ba)));
        getObject().setWebViewClient(new WebViewClient());
        super.innerInitialize(ba, eventName, keepOldObject);
    }

    public void LoadUrl(String url) {
        getObject().loadUrl(url);
    }
}
