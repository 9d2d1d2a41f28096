package app.game.board;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page whose address comes under urlKey() in the Intent.
 */
public class WebViewActivity extends Activity {

	WebView webView;

	protected String urlKey() {
		return "START_PAGE_URL_KEY";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		webView = new WebView(this);
		setContentView(webView);
		String url = getIntent().getStringExtra(urlKey());
		if (url != null) {
			webView.loadUrl(url);
		}
	}
}
