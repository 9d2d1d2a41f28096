package app.game.board;

/**
 * The counts of unread items the server last sent, by where they show.
 */
public final class BadgeType {

	public static int MAIN_MENU;
}
