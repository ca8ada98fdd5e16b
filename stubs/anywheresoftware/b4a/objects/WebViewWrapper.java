// Stand-in for the dialect's runtime library (anywheresoftware.b4a), which no registry serves.
package anywheresoftware.b4a.objects;

import android.webkit.WebView;

public class WebViewWrapper extends ViewWrapper<WebView> {
	/** Shows the page; its links to files (a style sheet) are read from the device. */
	public void LoadHtml(String html) {
		getObject().getSettings().setAllowFileAccess(true);
		getObject().loadDataWithBaseURL("file:///", html, "text/html", "UTF-8", null);
	}
}
