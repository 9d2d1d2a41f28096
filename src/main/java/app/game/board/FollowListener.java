package app.game.board;

/**
 * The call button: sends a call.
 */
final class FollowListener implements OnLeaveListener {

	FollowListener(GameActivity2 activity) {
	}

	@Override
	public void onLeaveConfirmed() {
		PlayerAction.CALL.send();
	}
}
