package app.game.board;

/** The cards a hint selects. */
public class HintList extends CardList {
}
