/*
 * A menu that each toggle flips between shown and gone. It slides the view by its layout width, in
 * from off the left edge or back out, over 250 ms.
 */
package app.game.board;

import android.view.View;
import android.view.animation.TranslateAnimation;

/**
 * A menu at the screen's left edge that slides in and out.
 */
public final class SideMenu {

	final View view;

	SideMenu(View view) {
		this.view = view;
		view.setVisibility(View.GONE);
	}

	public void animateToggle() {
		boolean show = view.getVisibility() != View.VISIBLE;
		float width = view.getLayoutParams().width;
		TranslateAnimation slide = show ? new TranslateAnimation(-width, 0, 0, 0) : new TranslateAnimation(0, -width, 0, 0);
		slide.setDuration(250);
		view.setVisibility(show ? View.VISIBLE : View.GONE);
		view.startAnimation(slide);
	}
}
