package app.game.board;

import java.util.TimerTask;

/**
 * A stopwatch sprite that counts down whole seconds. At most one countdown task is scheduled at a
 * time.
 */
public final class CountdownTimer {
	
	protected Sprite background;
	protected Text timerText;
	
	public final float scale = 0.7f;
	/**
	 * Used as the x position to centre the 120-wide sprite. For example, a screenWidth of 800
	 * gives 340.
	 */
	public final float centerX = (BoardAssets.screenWidth - 120) / 2;
	public final float top = 120;
	
	public final int totalSeconds = 60;
	
	public final int initialSeconds = 60;
	
	CountdownTask countdownTask;

	/** The period of a countdown's ticks, in ms. */
	public static final long tickPeriod = 1000;
	/** The countdown that start or the last restart set going, until a restart replaces it. */
	TimerTask tickTimer;
	TimerTask spinTask;
	TimerTask flashTask;
	TimerTask payoutTask;
	public int durationSeconds;
	/** The chips at stake in the current round. */
	public long pot;
	
	public CountdownTimer() {
		background = new Sprite(0, 0, BoardAssets.getStopwatchRegion());
		background.x = centerX;
		background.y = top;
		background.transformDirty = true;
		background.sceneTransformDirty = true;
		background.setZIndex(170);
		
		// The text has room for 5 characters.
		timerText = new Text(0, 0, BoardAssets.font32, "", 5);
		
		background.attachChild(timerText);
		
		background.setVisible(false);
	}
	
	public final void attachTo(Scene scene) {
		scene.attachChild(background);
	}
	
	public final void start(int newTime) {
		// Any earlier countdown is cancelled first, so two tasks never update the same text.
		if (countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}
		
		background.setVisible(false);
		background.setVisible(true);
		
		countdownTask = new CountdownTask(newTime);
		tickTimer = countdownTask;
		// The first tick runs at once, and after that every tickPeriod.
		BoardAssets.timer.scheduleAtFixedRate(countdownTask, 0, tickPeriod);
	}
	
	public final void stop() {
		if (countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}
		
		background.setVisible(false);
	}
	
	public final class CountdownTask extends TimerTask {

		private int remaining;
		
		public CountdownTask(int initialSeconds) {
			remaining = initialSeconds;
		}
				
		@Override
		public final void run() {
			// start(5) shows 5 down to 1. On the sixth tick the task cancels itself and hides the
			// sprite. A start value of 0 or less hides it on the first tick.
			if (remaining <= 0) {
				stop();
				return;
			}
			
			timerText.setText(remaining + "");
			
			// center the text inside the 120x120 background
			float x = 60.0F - timerText.width / 2.0F;
			float y = 60.0F - timerText.height / 2.0F;
			timerText.x = x;
			timerText.y = y;
			timerText.transformDirty = true;
			timerText.sceneTransformDirty = true;
			
			remaining--;
		}
	}
}
