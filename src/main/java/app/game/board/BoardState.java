package app.game.board;

/**
 * The six-seat table's state: the players, the phase (3 a round in play, 4 waiting for the deal),
 * the seat on turn (cursor), mine, the minimum bet, the dealer, the seat the round's turns started
 * from, and a round's duration in ms.
 */
final class BoardState {

	SeatList players = new SeatList();
	int phase;
	int cursor;
	int mySeat;
	int minBet;
	int dealer;
	int startSeat;
	int duration;

	SeatInfo getMyPlayer() {
		return players.seats[mySeat];
	}

	/** The player on turn, or null for an empty seat. */
	SeatInfo getActivePlayer() {
		return players.seats[cursor];
	}

	/** The next seat round the table that holds a player (this one if no other does). */
	int nextSeat(int seat) {
		int count = players.seats.length;
		for (int i = 1; i < count; i++) {
			if (players.seats[(seat + i) % count] != null) {
				return (seat + i) % count;
			}
		}
		return seat;
	}
}
