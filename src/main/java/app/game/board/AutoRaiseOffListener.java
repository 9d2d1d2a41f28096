package app.game.board;

/**
 * The raise-all button: sends a raise-all.
 */
final class AutoRaiseOffListener implements OnLeaveListener {

	AutoRaiseOffListener(GameActivity2 activity) {
	}

	@Override
	public void onLeaveConfirmed() {
		PlayerAction.ALL_IN.send();
	}
}
