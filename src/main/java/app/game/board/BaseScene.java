/*
 * A scene type that adds nothing to Scene's own behaviour.
 */
package app.game.board;

public class BaseScene extends Scene {
}
