package app.game.board;

/**
 * Shows a round's result on the table: RESULT {"chips": n, "title": text}.
 */
final class ResultListener implements AppSettings.Listener {

	private final ResultScreen screen;

	ResultListener(ResultScreen screen) {
		this.screen = screen;
	}

	@Override
	public void onReceive(GameMessage message) {
		if (message.type == GameMessage.RESULT) {
			screen.showResult(new ResultData(message.payload.optLong("chips"), message.payload.optString("title")));
		}
	}
}
