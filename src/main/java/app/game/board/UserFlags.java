package app.game.board;

/**
 * The features the server turned on for this user, one bit each.
 */
public final class UserFlags {

	public static final int SOCCER_BIT = 1;
	public static final int LODE_BIT = 2;

	public long bits;
}
