/*
 * Callback for the pass button on my turn; it calls TableController.passTurn directly.
 */
package app.game.board;

final class PassTurnListener implements ConfirmCallback {

	final GameTableActivity activity;
	
	PassTurnListener(GameTableActivity a) {
		activity = a;
	}
	
	@Override
	public void onConfirm() {
		TableController.passTurn();
	}

}
