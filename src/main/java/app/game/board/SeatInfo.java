package app.game.board;

/**
 * A player at the six-seat table: its seat, where its cards are dealt (x, y), whether it is ready
 * for the round, and its status (2: out of the round).
 */
final class SeatInfo {

	int seat;
	float x;
	float y;
	boolean ready;
	int status;
}
