/*
 * A Runnable whose run sends the start request through GameClient.sendStart.
 */
package app.game.board;

final class DelayedCallRunnable implements Runnable {

	final ConnectorTask connector;

	DelayedCallRunnable(ConnectorTask c) {
		connector = c;
	}
	
	@Override
	public void run() {
		GameClient.sendStart();
	}

}
