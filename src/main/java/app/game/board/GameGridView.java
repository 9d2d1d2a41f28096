/*
 * A vertical layout that holds two horizontal rows of game icons, added in the constructor, with
 * icon size and margins turned from dp into pixels by the screen density. createIconDrawable
 * builds an icon that changes while pressed, and the listener given to setListener is read by
 * GameIconClickListener on each tap.
 */
package app.game.board;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The lobby's games in two rows.
 */
public class GameGridView extends LinearLayout {

	/** Gets the game whose icon was tapped. */
	public interface Listener {
		void onGameClick(int gameId);
	}

	public final List<Integer> gameIds = new ArrayList<Integer>();
	public final Context context;
	public final float density;
	public final int iconSize;
	public final int itemMarginLeft, itemMarginTop, itemMarginRight, itemMarginBottom;
	public final LinearLayout firstRow;
	public final LinearLayout secondRow;
	public Button badgeView;
	/**
	 * Package-private so GameIconClickListener can read it; until setListener is called it is
	 * null, and taps are ignored.
	 */
	Listener listener;

	public GameGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		density = context.getResources().getDisplayMetrics().density;
		// 72 dp in pixels: at density 2.0 this is 144; the cast drops any fraction.
		iconSize = (int) (72 * density);
		itemMarginLeft = itemMarginRight = (int) (8 * density);
		itemMarginTop = itemMarginBottom = (int) (4 * density);
		setOrientation(VERTICAL);
		firstRow = new LinearLayout(context);
		secondRow = new LinearLayout(context);
		addView(firstRow);
		addView(secondRow);
	}

	/** The icon, and the pressed one while pressed (none: -1). */
	public Drawable createIconDrawable(int icon, int pressedIcon) {
		StateListDrawable states = new StateListDrawable();
		if (pressedIcon != -1) {
			states.addState(new int[] {android.R.attr.state_pressed}, context.getResources().getDrawable(pressedIcon, null));
		}
		// Added after the pressed state because a StateListDrawable uses the first state that
		// matches, and the empty set matches every state; added first, it would hide the pressed
		// icon.
		states.addState(new int[0], context.getResources().getDrawable(icon, null));
		return states;
	}

	public void setListener(Listener listener) {
		this.listener = listener;
	}
}
