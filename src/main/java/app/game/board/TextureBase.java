package app.game.board;

/**
 * A texture as the texture manager registers it.
 */
public interface TextureBase {
}
