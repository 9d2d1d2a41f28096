/*
 * Applies a result payload to the owning screen's controller on whatever thread runs it. It calls
 * update first, then show with the same payload cast to ResultData, which throws
 * ClassCastException if the payload is not a ResultData.
 */
package app.game.board;

final class ResultUpdateTask implements Runnable {
    final ResultScreen owner;
    private final ResultPayload data;

    ResultUpdateTask(ResultScreen screen, ResultPayload payload) {
        owner = screen;
        data = payload;
    }

    @Override
    public final void run() {
        owner.controller.update(data);
        owner.controller.show((ResultData) data);
    }
}
