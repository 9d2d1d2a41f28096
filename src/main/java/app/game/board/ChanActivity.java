/*
 * Sets up the four-seat table: the base loads scene 2's images and the sounds in initGameState,
 * then setupLayout adds the score grid, label above grid, at the end side.
 */
package app.game.board;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * The Chắn table, with its ù-scoring grid.
 */
public class ChanActivity extends GameActivity {

	GridAdapterHolder scoreGrid;

	@Override
	protected TableType.Kind getTableType() {
		return TableType.Kind.TABLE4;
	}

	@Override
	public void initGameState() {
		BoardAssets.loadScene(this, 2, false);
		SoundBank.loadChanSounds(this);
	}

	@Override
	public void setupLayout() {
		// Runs first, so rootLayout exists before the grid box is added to it.
		super.setupLayout();
		scoreGrid = new GridAdapterHolder(this);
		LinearLayout box = new LinearLayout(this);
		box.setOrientation(LinearLayout.VERTICAL);
		box.addView(scoreGrid.label);
		box.addView(scoreGrid.grid);
		rootLayout.addView(box, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END));
	}
}
