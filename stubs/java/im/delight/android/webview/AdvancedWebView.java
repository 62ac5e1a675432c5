// Stand-in for Android-AdvancedWebView (im.delight.android.webview.AdvancedWebView), not served by any registry:
// the app uses it as a plain WebView (declared in a layout, bound by id).
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
