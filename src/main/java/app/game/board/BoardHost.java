package app.game.board;

/** What the seat views show: the seat at each position around the table. */
public interface BoardHost {
	PlayerSeat seatAt(int position);
}
