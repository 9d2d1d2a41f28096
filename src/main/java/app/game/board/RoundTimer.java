package app.game.board;

import java.util.TimerTask;

/**
 * A round's clock.
 */
final class RoundTimer {

	/**
	 * Run every 20 ms: moves the scene's clock on, until the round's duration has passed or a new
	 * round's clock replaces it.
	 */
	static final class UpdateTask extends TimerTask {

		static final int PERIOD = 20;

		final GameScene scene;
		int remaining;

		UpdateTask(GameScene scene, int duration) {
			this.scene = scene;
			remaining = duration;
			if (scene.clock != null) {
				scene.clock.cancel();
			}
			scene.clock = this;
		}

		@Override
		public void run() {
			scene.tick(PERIOD);
			remaining -= PERIOD;
			if (remaining <= 0) {
				cancel();
			}
		}
	}
}
