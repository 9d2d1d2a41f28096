package app.game.board;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * A progress bar kept at a value by a poll that runs off the UI thread while the bar is shown.
 */
final class ProgressHost {

	final ProgressBar progressView;
	final PollState pollState = new PollState();

	ProgressHost(Context context) {
		progressView = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
	}

	void startPolling(Integer progress) {
		pollState.status = 1;
		new Thread(new ProgressPollTask(this, pollState, progress), "progress-poll").start();
	}

	/** ProgressBar takes its progress from any thread. */
	void updateProgress(Integer progress) {
		progressView.setProgress(progress);
	}
}
