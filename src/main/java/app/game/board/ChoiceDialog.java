/*
 * Passes the table dialog's chosen index to its listener; with no listener set, the choice is
 * dropped.
 */
package app.game.board;

import android.content.Context;

public final class ChoiceDialog extends TableDialog {

	public interface Listener {
		void onDialogResult(int index);
	}

	public Listener listener;

	public ChoiceDialog(Context context, String text) {
		super(context, text);
	}

	@Override
	void deliver(int result) {
		if (listener != null) {
			listener.onDialogResult(result);
		}
	}
}
