/*
 * A lobby menu screen that shows only its title, through PlainScreen.
 */
package app.game.board;

public class LodeActivity extends PlainScreen {
}
