/*
 * One sound loaded into a manager's pool. play reads the manager's volume at call time and plays
 * once at normal rate.
 */
package app.game.board;

public final class Sound {

	private final SoundManager manager;
	public final int soundId;

	Sound(SoundManager manager, int soundId) {
		this.manager = manager;
		this.soundId = soundId;
	}

	public void play() {
		manager.pool.play(soundId, manager.volume, manager.volume, 1, 0, 1f);
	}
}
