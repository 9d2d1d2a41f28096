package app.game.board;

/**
 * The Chắn table.
 */
public class ChanActivity extends GameActivity {

	@Override
	protected TableType.Kind getTableType() {
		return TableType.Kind.TABLE4;
	}
}
