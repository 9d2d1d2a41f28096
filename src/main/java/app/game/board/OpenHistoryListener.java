/*
 * On a click, starts HistoryActivity through an explicit Intent, with the stored host as both the
 * context and the starter.
 */
package app.game.board;

import android.content.Intent;
import android.view.View;

final class OpenHistoryListener implements View.OnClickListener {
	
	final HistoryHost host;
	
	OpenHistoryListener(HistoryHost activity) {
		host = activity;
	}
	
	@Override
	public final void onClick(View v) {
		host.startActivity(new Intent(host, HistoryActivity.class));
	}
	
}
