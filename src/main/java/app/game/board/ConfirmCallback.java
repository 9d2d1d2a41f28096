package app.game.board;

/** What a table button does when tapped. */
public interface ConfirmCallback {
	void onConfirm();
}
