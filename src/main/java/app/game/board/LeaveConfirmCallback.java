/*
 * Takes the confirm dialog's answer and calls GameScene.exitGame only for ConfirmDialog.YES, so
 * any other choice does nothing.
 */
package app.game.board;

final class LeaveConfirmCallback implements ConfirmDialog.Listener {

	final LeaveGameListener listener;
	
	LeaveConfirmCallback(LeaveGameListener listener) {
		this.listener = listener;
	}
	
	@Override
	public final void onLeaveChoice(int choice) {
		if (choice == ConfirmDialog.YES) {
			GameScene.exitGame();
		}
	}
}
