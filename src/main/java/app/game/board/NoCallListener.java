/*
 * Callback for the decline button: it sends callSam(false) at once, with no confirmation dialog.
 */
package app.game.board;

final class NoCallListener implements ConfirmCallback {

	final GameTableActivity activity;
	
	NoCallListener(GameTableActivity a) {
		activity = a;
	}
	
	@Override
	public void onConfirm() {
		TableController.callSam(false);
	}

}
