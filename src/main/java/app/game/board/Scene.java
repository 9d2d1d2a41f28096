/*
 * A Layer that also holds a background Color, null until assigned.
 */
package app.game.board;

public class Scene extends Layer {

	public Color background;
}
