package app.game.board;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a screen's layers, textures, fonts and audio managers.
 */
public final class Engine {

	public final EngineOptions options;
	public final List<Layer> layers = new ArrayList<Layer>();
	public final TextureStore textureManager = new TextureStore();
	public final TextureStore fontManager = textureManager;
	public SoundManager soundManager = new SoundManager();
	public MusicManager musicManager = new MusicManager();
	/** The scene shown. */
	public Scene scene;

	public Engine(EngineOptions options) {
		this.options = options;
	}
}
