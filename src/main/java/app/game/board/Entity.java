package app.game.board;

import java.util.ArrayList;
import java.util.List;

/**
 * Something placed in a scene: a position, its children, visibility and drawing order.
 */
public class Entity {

	public float x;
	public float y;
	public boolean transformDirty;
	public boolean sceneTransformDirty;
	public boolean visible = true;
	public int zIndex;
	public final List<Entity> children = new ArrayList<Entity>();

	public Entity(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void attachChild(Entity child) {
		children.add(child);
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public void setZIndex(int zIndex) {
		this.zIndex = zIndex;
	}
}
