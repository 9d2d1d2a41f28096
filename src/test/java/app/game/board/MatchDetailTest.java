/*
 * Logs in while the stub's match setting is "7;A;B", opens SoccerActivity as the lobby would, and
 * tests MatchDetailFragment: how widget choices are reported, how header taps show or hide
 * widgets, and the result code table.
 */
package app.game.board;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MatchDetailTest {

	private StubServer server;
	private SoccerActivity activity;
	private MatchDetailFragment detail;

	@Before
	public void open() throws Exception {
		server = TestSupport.server();
		server.settings.setProperty("match", "7;A;B");
		AppSettings.getInstance().connect();
		GameClient.send(GameMessage.LOGIN, new PacketData());
		// The fragment reads the match on creation, so the activity waits until the server's match
		// 7 has arrived.
		TestSupport.waitFor(() -> ServerConfig.match != null && ServerConfig.match.optInt("id") == 7);
		// As the lobby opens it: an Intent with no extras.
		activity = Robolectric.buildActivity(SoccerActivity.class).setup().get();
		detail = (MatchDetailFragment) activity.getSupportFragmentManager().findFragmentById(R.id.soccer_detail);
	}

	@After
	public void close() throws Exception {
		server.close();
	}

	@Test
	public void choicesReportTheEarlierHeader() {
		List<TabHeader> reported = new ArrayList<>();
		MatchDetailFragment.OnSelectionChangedListener shown = detail.selectionListener;
		// Wraps the fragment's own listener, so each pair is recorded and the view still updates.
		detail.selectionListener = (h1, h2) -> {
			reported.add(h1);
			reported.add(h2);
			shown.onSelectionChanged(h1, h2);
		};
		detail.chapBongWidget.getChildAt(2).performClick();
		TabHeader handicap = detail.chapBongWidget.itemAt(2);
		// Clearing title and match id shows that the next choice in another widget fills them in
		// again on the earlier header.
		handicap.title = null;
		handicap.matchHolder.matchId = 0;
		detail.allMatchResultView.getChildAt(1).performClick();
		assertEquals("A - B", handicap.title);
		assertEquals(7, handicap.matchHolder.matchId);
		detail.allMatchResultView.getChildAt(0).performClick();
		TabHeader draw = detail.allMatchResultView.itemAt(1), win = detail.allMatchResultView.itemAt(0);
		// Each choice reports the new header and then the previous one: handicap after nothing,
		// draw after handicap, win after draw.
		assertEquals(Arrays.asList(handicap, null, draw, handicap, win, draw), reported);
		assertEquals(ResultType.ChuNhaCuaTren2p5, handicap.type);
		assertEquals("A - B: ChuNhaThangCaTran", ((TextView) activity.findViewById(R.id.soccer_choice)).getText().toString());
	}

	@Test
	public void headerTapsShowOrHideTheirWidget() {
		activity.findViewById(R.id.tv_tsb).performClick();
		// The goals header hides its widget and the all-match header shows a GONE one, while
		// tapping a header whose widget is INVISIBLE leaves it INVISIBLE.
		assertEquals(View.GONE, detail.totalGoalsWidget.getVisibility());
		detail.handicapAllMatchWidget.setVisibility(View.GONE);
		activity.findViewById(R.id.tv_tisoAllmatch).performClick();
		assertEquals(View.VISIBLE, detail.handicapAllMatchWidget.getVisibility());
		detail.chapBongWidget.setVisibility(View.INVISIBLE);
		activity.findViewById(R.id.tv_chapbong).performClick();
		assertEquals(View.INVISIBLE, detail.chapBongWidget.getVisibility());
	}

	@Test
	public void resultCodesRunFromOneTo91InOrdinalOrder() {
		// Code i + 1 belongs to the ResultType at ordinal i, e.g. 1 for the first constant and 91
		// for the last, and each failure message names the constant.
		int[] codes = MatchDetailFragment.resultOrdinalMap();
		assertEquals(91, codes.length);
		for (int i = 0; i < codes.length; i++) {
			assertEquals(ResultType.values()[i].name(), i + 1, codes[i]);
		}
	}
}
