package app.game.board;

/**
 * Locks the table's account when the server says so: ACCOUNT_LOCKED {"attempts": n}.
 */
final class LockListener implements AppSettings.Listener {

	private final GameActivity activity;

	LockListener(GameActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(GameMessage message) {
		if (message.type == GameMessage.ACCOUNT_LOCKED) {
			new WrongPasswordLockRunnable(activity, message.payload.optInt("attempts")).run();
		}
	}
}
