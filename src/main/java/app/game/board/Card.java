package app.game.board;

/**
 * A card on the table: x, y its deck cell (as a CardPos), px, py where it is drawn.
 */
public class Card extends CardPos {

	/** How far a selected card stands out of its hand. */
	static final float RAISE = 20f;
	/** Whether the player's taps, and drags, reach the cards. */
	public static boolean inputEnabled = true;
	public static boolean dragEnabled = true;

	public float px;
	public float py;
	public boolean selected;

	public Card(float x, float y, float px, float py) {
		super(x, y);
		this.px = px;
		this.py = py;
	}

	public void setSelected(boolean selected) {
		if (selected != this.selected) {
			py += selected ? -RAISE : RAISE;
		}
		this.selected = selected;
	}
}
