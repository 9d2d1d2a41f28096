package app.game.board;

import android.content.Context;

/**
 * The slot machine's textures and font, shared by its screen.
 */
public final class UiAssets {

	public static Context activity;
	public static GlTexture mainTexture;
	public static GlTexture dialogTexture;
	public static GlTexture centerTexture;
	public static GlTexture fontTexture;
	public static TextFont font;
	/** 1 once the screen has been left. */
	public static int loadState;
}
