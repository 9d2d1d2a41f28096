/*
 * A screen whose creation sets its title from the history string resource; it sets no content
 * view.
 */
package app.game.board;

import android.app.Activity;
import android.os.Bundle;

import com.bkdex.danhbai.gameonline.R;

/**
 * The history screen.
 */
public class HistoryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.history);
	}
}
