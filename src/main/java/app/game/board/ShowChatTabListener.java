/*
 * Switches the chat panel to its chat tab: marks the chat tab button as selected, clears the
 * recent tab button's background, shows the chat scroll view and hides the recent view.
 */
package app.game.board;

import android.view.View;
import android.widget.HorizontalScrollView;

import com.bkdex.danhbai.gameonline.R;

final class ShowChatTabListener implements View.OnClickListener {
	
	final ChatPanel panel;
	private final HorizontalScrollView chatView;
	
	ShowChatTabListener(ChatPanel chatPanel, HorizontalScrollView chatView) {
		this.panel = chatPanel;
		this.chatView = chatView;
	}
	
	@Override
	public final void onClick(View v) {
		panel.chatTabButton.setBackgroundResource(R.drawable.border_iconchat_selected);
		// A null background drops the other tab's selected look, so only one tab appears chosen.
		panel.recentTabButton.setBackgroundDrawable(null);
		chatView.setVisibility(View.VISIBLE);
		panel.recentView.setVisibility(View.GONE);
	}
}
