/*
 * Passes the table dialog's result to its listener as the leave choice; with none set, it is
 * dropped.
 */
package app.game.board;

import android.content.Context;

public final class ConfirmDialog extends TableDialog {

	public interface Listener {
		void onLeaveChoice(int choice);
	}

	public Listener listener;

	public ConfirmDialog(Context context, String text) {
		super(context, text);
	}

	@Override
	void deliver(int result) {
		if (listener != null) {
			listener.onLeaveChoice(result);
		}
	}
}
