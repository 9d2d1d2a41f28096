/*
 * Switches the chat panel to its recent tab: marks the recent tab button as selected, clears the
 * chat tab button's background, hides the chat scroll view and shows the recent view.
 */
package app.game.board;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.bkdex.danhbai.gameonline.R;

final class ShowRecentTabListener implements View.OnClickListener {
	
	final ChatPanel panel;
	private final HorizontalScrollView chatView;
	
	ShowRecentTabListener(ChatPanel chatPanel, HorizontalScrollView chatView) {
		this.panel = chatPanel;
		this.chatView = chatView;
	}
	
	@Override
	public final void onClick(View v) {
		panel.recentTabButton.setBackgroundResource(R.drawable.border_iconchat_selected);
		// A null background drops the other tab's selected look, so only one tab appears chosen.
		panel.chatTabButton.setBackgroundDrawable(null);
		chatView.setVisibility(View.GONE);
		panel.recentView.setVisibility(View.VISIBLE);
	}
}
