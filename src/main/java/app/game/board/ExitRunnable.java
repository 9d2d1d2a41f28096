/*
 * Deferred leave: run calls GameClient.sendLeave(false), and onBackPressed passes it to
 * confirmExit.
 */
package app.game.board;

final class ExitRunnable implements Runnable {

	final MainGameActivity activity;
	
	ExitRunnable(MainGameActivity a) {
		activity = a;
	}
	
	@Override
	public void run() {
		GameClient.sendLeave(false);
	}

}
