/*
 * Pushes one fixed progress value to the host while the shared PollState status stays 1; after the
 * first pass, a hidden progress view sets it to 0, ending the loop, and then status becomes 2.
 */
package app.game.board;

final class ProgressPollTask implements Runnable {

	final ProgressHost owner;
	private final PollState state;
	private final Integer progress;
	
	ProgressPollTask(ProgressHost activity, PollState pollState, Integer currentProgress) {
		owner = activity;
		state = pollState;
		progress = currentProgress;
	}

	@Override
	public final void run() {
		boolean first = true;
		while (state.status == 1) {
			if (first) {
				first = false;
				owner.updateProgress(progress);
			}
			else if (!owner.progressView.isShown()) {
				state.status = 0;
			}
			else {
				owner.updateProgress(progress);
			}
		}
		
		state.status = 2;
	}
}
