package app.game.board;

/**
 * The controller of a table: its state and buttons.
 */
public abstract class BaseController {

	public GameState state;
	public ButtonBar buttons;
	/** Set while my own play is carried out; cleared when the table waits for my input. */
	public boolean waitingForPlay;

	/** What leaving a hand in play costs. */
	public abstract long getPenalty();
}
