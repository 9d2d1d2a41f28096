package app.game.board;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The Chắn ù grid: the tapped entries (positions in GameType), their counts, and the score shown
 * in label.
 */
final class GridAdapterHolder {

	final List<Integer> selected = new ArrayList<Integer>();
	final List<Integer> counts = new ArrayList<Integer>();
	Integer score = 0;
	final TextView label;
	final GridView grid;

	GridAdapterHolder(Context context) {
		label = new TextView(context);
		label.setText(score.toString());
		grid = new GridView(context);
		grid.setNumColumns(3);
		grid.setAdapter(new ArrayAdapter<GameType>(context, android.R.layout.simple_list_item_1, GameType.values()));
		grid.setOnItemClickListener(new GridItemClickListener(this));
	}

	/** The score: the sum of the selected entries' counts (an entry that toggles counts 1). */
	static Integer computeScore(List<Integer> selected, List<Integer> counts) {
		int sum = 0;
		for (int i = 0; i < selected.size(); i++) {
			sum += counts.get(i);
		}
		return sum;
	}
}
