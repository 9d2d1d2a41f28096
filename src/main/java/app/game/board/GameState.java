package app.game.board;

/**
 * A table's state as the server tells it: the phase (0 waiting, 1 dealing, 2 Sâm calls, 3 calls
 * done, 4 playing, 100 hand over), whose turn it is, my seat and the minimum bet.
 */
public abstract class GameState {

	public int phase;
	public int currentTurn;
	public int mySeat;
	public long minBet;

	/** The seat whose turn it is; null when it is nobody's. */
	public abstract PlayerSeat getActivePlayer();

	/** Takes the server's {"phase", "turn", "mySeat", "minBet"}; what it leaves out stays. */
	void update(PacketData data) {
		phase = data.optInt("phase", phase);
		currentTurn = data.optInt("turn", currentTurn);
		mySeat = data.optInt("mySeat", mySeat);
		minBet = data.optLong("minBet", minBet);
	}
}
