package app.game.board;

import java.util.ArrayList;
import java.util.List;

/**
 * The textures and fonts that are drawn.
 */
public class Renderer {

	public final List<TextureBase> textures = new ArrayList<TextureBase>();
	public final List<TextFont> fonts = new ArrayList<TextFont>();
}
