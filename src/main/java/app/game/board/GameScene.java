package app.game.board;

/**
 * A game's scene, with the countdown that starts with it.
 */
public class GameScene extends Scene {

	final BaseActivity activity;
	public final CountdownTimer timer = new CountdownTimer();

	public GameScene(BaseActivity activity) {
		this.activity = activity;
		timer.attachTo(this);
		timer.start(timer.initialSeconds);
	}
}
