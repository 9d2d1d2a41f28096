package app.game.board;

import android.content.Context;

/**
 * Shows a toast when run, for posting to the UI thread.
 */
final class ToastRunnable implements Runnable {

	private final Context context;
	private final String message;

	ToastRunnable(Context context, String message) {
		this.context = context;
		this.message = message;
	}

	@Override
	public void run() {
		ToastHelper.show(context, message);
	}
}
