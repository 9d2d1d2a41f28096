package app.game.board;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

/**
 * Hosts the match detail for the match its Intent's extras name (tranDauId, nameTeam1,
 * nameTeam2), or else the server's match, and shows the latest choice.
 */
public final class SoccerActivity extends FragmentActivity implements MatchDetailFragment.OnSelectionChangedListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.soccer);
		// A recreated activity gets its detail back from the fragment manager.
		if (savedInstanceState == null) {
			MatchDetailFragment detail = new MatchDetailFragment();
			Bundle args = getIntent().getExtras();
			if (!getIntent().hasExtra("tranDauId") && ServerConfig.match != null) {
				args = new Bundle();
				args.putInt("tranDauId", ServerConfig.match.optInt("id"));
				args.putString("nameTeam1", ServerConfig.match.optString("team1"));
				args.putString("nameTeam2", ServerConfig.match.optString("team2"));
			}
			detail.setArguments(args);
			getSupportFragmentManager().beginTransaction().add(R.id.soccer_detail, detail).commit();
		}
	}

	/** Every detail, new or restored, reports here. */
	@Override
	public void onAttachFragment(Fragment fragment) {
		super.onAttachFragment(fragment);
		((MatchDetailFragment) fragment).selectionListener = this;
	}

	@Override
	public void onSelectionChanged(TabHeader header, TabHeader previous) {
		((TextView) findViewById(R.id.soccer_choice)).setText(header.title + ": " + header.type);
	}
}
