package app.game.board;

/**
 * The raise button: sends a raise.
 */
final class RaiseListener implements OnLeaveListener {

	RaiseListener(GameActivity2 activity) {
	}

	@Override
	public void onLeaveConfirmed() {
		PlayerAction.RAISE.send();
	}
}
