/*
 * A screen whose only content is a button labelled with the history string; tapping it runs an
 * OpenHistoryListener built with this activity.
 */
package app.game.board;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

import com.bkdex.danhbai.gameonline.R;

/**
 * A screen with a button that opens the history.
 */
public class HistoryHost extends Activity {

	Button historyButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		historyButton = new Button(this);
		historyButton.setText(R.string.history);
		historyButton.setOnClickListener(new OpenHistoryListener(this));
		setContentView(historyButton);
	}
}
