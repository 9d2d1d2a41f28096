/*
 * A web view screen that reads its address from the "page" extra.
 */
package app.game.board;

public class WebPageActivity extends WebViewActivity {

	@Override
	protected String urlKey() {
		return "page";
	}
}
