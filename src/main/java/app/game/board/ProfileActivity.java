/*
 * A HistoryHost subclass that adds no members of its own.
 */
package app.game.board;

public class ProfileActivity extends HistoryHost {
}
