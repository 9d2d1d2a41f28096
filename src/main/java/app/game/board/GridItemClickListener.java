/*
 * Handles taps on a grid of game types, keeping two parallel lists on the owner: selected holds
 * the tapped positions and counts holds how many times each was tapped, at the same index. A new
 * position is added with count 1. Repeat taps on countable types raise the count, and other types
 * are removed. After every tap the score is recomputed from both lists and written to the owner's
 * label.
 */
package app.game.board;

import android.view.View;
import android.widget.AdapterView;

final class GridItemClickListener
  implements AdapterView.OnItemClickListener
{
  final GridAdapterHolder owner;

  GridItemClickListener(GridAdapterHolder owner)
  {
    this.owner = owner;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    if (!this.owner.selected.contains(position))
    {
      this.owner.selected.add(position);
      this.owner.counts.add(1);
    }
    else
    {
      // Position doubles as an index into GameType.values(), so every grid position must be below
      // the number of game types.
      switch (GameType.values()[position])
      {
      case Tom:
      case Leo:
      case Chiu:
      case ThienKhai:
      case Bon:
      {
        // Countable entries go up to 4 (5 for ThienKhai), then are removed on the next click
        int index = this.owner.selected.indexOf(position);
        int count = this.owner.counts.get(index);
        // Tracing Tom: taps one to four give counts 1 to 4, and the fifth tap removes it.
        // ThienKhai reaches 5 before its removing tap.
        if (count == (GameType.values()[position] != GameType.ThienKhai ? 4 : 5))
        {
          // Both lists are removed at the same index so their entries stay paired.
          this.owner.selected.remove(index);
          this.owner.counts.remove(index);
          break;
        }
        this.owner.counts.set(index, count + 1);
        break;
      }
      default:
      {
        int index = this.owner.selected.indexOf(position);
        this.owner.selected.remove(index);
        this.owner.counts.remove(index);
        break;
      }
      }
    }
    this.owner.score = GridAdapterHolder.computeScore(this.owner.selected, this.owner.counts);
    this.owner.label.setText(this.owner.score.toString());
  }
}
