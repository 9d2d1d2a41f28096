/*
 * An Entity built with both constructor arguments zero; it adds nothing else.
 */
package app.game.board;

public class Layer extends Entity {

	public Layer() {
		super(0, 0);
	}
}
