package app.game.board;

/**
 * The controller of a table: its state and buttons.
 */
public abstract class BaseController {
}
