package app.game.board;

import android.os.Handler;
import android.os.Looper;

/**
 * Keeps a table's state fresh: each refresh, run on the UI thread, asks the server for it.
 */
final class GameStateHolder {

	static final class StateMachine {
		final TableType.Kind kind;

		StateMachine(TableType.Kind kind) {
			this.kind = kind;
		}

		void refresh() {
			GameClient.send(GameMessage.GAME_STATE, new PacketData().with("seats", kind.seats));
		}
	}

	final StateMachine stateMachine;

	GameStateHolder(TableType.Kind kind) {
		stateMachine = new StateMachine(kind);
	}

	void requestRefresh() {
		new Handler(Looper.getMainLooper()).post(new StateRunnable(this));
	}
}
