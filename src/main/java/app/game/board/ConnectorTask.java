package app.game.board;

import android.os.Handler;
import android.os.Looper;

/**
 * Sends the start request once the delay has passed.
 */
final class ConnectorTask implements Runnable {

	private final Handler handler = new Handler(Looper.getMainLooper());
	private final long delayMillis;

	ConnectorTask(long delayMillis) {
		this.delayMillis = delayMillis;
	}

	@Override
	public void run() {
		handler.postDelayed(new DelayedCallRunnable(this), delayMillis);
	}
}
