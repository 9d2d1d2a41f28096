package app.game.board;

/**
 * A game state: its mode, value and flag, and what changes with it.
 */
public class BaseState {
	public int mode;
	public long value;
	public boolean flag;
	public int extra;
	public boolean active;
	public int counter;
	public String label;

	public BaseState(int mode, long value, boolean flag) {
		this.mode = mode;
		this.value = value;
		this.flag = flag;
	}
}
