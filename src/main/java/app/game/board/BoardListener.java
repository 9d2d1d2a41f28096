package app.game.board;

/**
 * What the server tells the six-seat table (ResumeListener routes it).
 */
interface BoardListener {

	void onGameStateChanged();

	void onPlayerAction(PlayerAction action, int data);

	void onDealCards(SeatList players);

	void onSeatChanged(int seat);

	void onSeatsUpdated(int[] seats, SeatList players);

	void onBetChanged(int betAmount);

	void onTimerTick(int delta);

	void onLeaveTable();
}
