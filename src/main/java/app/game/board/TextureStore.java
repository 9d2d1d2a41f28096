/*
 * Appends textures and fonts, in the order given, to the textures and fonts collections inherited
 * from Renderer.
 */
package app.game.board;

import java.util.Collections;

/**
 * The engine's texture and font manager.
 */
public final class TextureStore extends Renderer {

	public void addTextures(TextureBase... added) {
		Collections.addAll(textures, added);
	}

	public void addFonts(TextFont... added) {
		Collections.addAll(fonts, added);
	}
}
