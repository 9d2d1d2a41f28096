/*
 * A PlainScreen subclass with no members of its own.
 */
package app.game.board;

public class ShopActivity extends PlainScreen {
}
