package app.game.board;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

/**
 * Opens a game link's target: a web link in the browser, else the app's store page.
 */
final class LinkTarget {

	static void open(Fragment fragment, boolean isWebLink, String target) {
		Uri uri = Uri.parse(isWebLink ? target : "market://details?id=" + target);
		fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}
}
