package app.game.board;

/**
 * Enters the slot machine's zone (7) on the server.
 */
final class OpenXengTask implements Runnable {

	final MainMenuFragment fragment;

	OpenXengTask(MainMenuFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		OpenGameTask.joinZone(7);
	}
}
