package app.game.board;

import android.content.Context;
import android.widget.Button;

/**
 * A button of a table's action bar; a click runs its OnLeaveListener.
 */
public final class ActionButton extends Button {

	public ActionButton(Context context) {
		super(context);
	}

	public void setOnClickListener(OnLeaveListener listener) {
		super.setOnClickListener(v -> listener.onLeaveConfirmed());
	}
}
