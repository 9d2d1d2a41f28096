package app.game.board;

import android.app.Activity;
import android.os.Bundle;

import com.bkdex.danhbai.gameonline.R;

/**
 * The lobby.
 */
public class MenuActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.lobby_title);
	}
}
