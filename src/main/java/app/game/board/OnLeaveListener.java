package app.game.board;

/**
 * What a table's action button does when clicked.
 */
interface OnLeaveListener {

	void onLeaveConfirmed();
}
