package app.game.board;

/**
 * A poll's status: 1 while it runs, 0 when asked to stop, 2 once it has ended.
 */
final class PollState {
	volatile Integer status = 0;
}
