/*
 * A screen that adds nothing to PlainScreen's own behaviour.
 */
package app.game.board;

public class EventActivity extends PlainScreen {
}
