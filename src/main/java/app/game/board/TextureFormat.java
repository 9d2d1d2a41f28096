/*
 * Two texture format choices: explicit RGBA, or the default format.
 */
package app.game.board;

public enum TextureFormat {
	RGBA,
	DEFAULT
}
