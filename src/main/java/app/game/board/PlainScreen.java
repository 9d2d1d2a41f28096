package app.game.board;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A screen of the lobby's menu that shows its title.
 */
public class PlainScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		TextView title = new TextView(this);
		title.setText(getTitle());
		setContentView(title);
	}
}
