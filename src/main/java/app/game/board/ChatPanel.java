/*
 * Builds a vertical panel: a row holding the two tab buttons, then the chat scroll view, then the
 * recent-message text. Both tab listeners get this panel and the chat view, and do the switching
 * between them.
 */
package app.game.board;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

/**
 * A table's chat: two tabs that switch between the chat view and the recent messages.
 */
final class ChatPanel extends LinearLayout {

	final Button chatTabButton;
	final Button recentTabButton;
	final HorizontalScrollView chatView;
	final TextView recentView;

	ChatPanel(Context context) {
		super(context);
		setOrientation(VERTICAL);
		chatTabButton = new Button(context);
		chatTabButton.setText(R.string.chat_tab);
		recentTabButton = new Button(context);
		recentTabButton.setText(R.string.recent_tab);
		chatView = new HorizontalScrollView(context);
		recentView = new TextView(context);
		// Starts hidden, so the chat view is the one shown first.
		recentView.setVisibility(View.GONE);
		chatTabButton.setOnClickListener(new ShowChatTabListener(this, chatView));
		recentTabButton.setOnClickListener(new ShowRecentTabListener(this, chatView));
		LinearLayout tabs = new LinearLayout(context);
		tabs.addView(chatTabButton);
		tabs.addView(recentTabButton);
		addView(tabs);
		addView(chatView);
		addView(recentView);
	}
}
