/*
 * Handles taps on the side menu's list. Indexes 0 to 3 each first call owner.owner.animateToggle()
 * and then open the profile screen, open a web view, run MenuActivity.runMenuAction or call
 * performAction. Any other index is ignored.
 */
package app.game.board;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

final class MenuItemClickListener implements AdapterView.OnItemClickListener {
    final MenuActivity owner;

    MenuItemClickListener(MenuActivity menu) {
        owner = menu;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        switch (index) {
            case 0:
                owner.owner.animateToggle();
                owner.startActivity(new Intent(owner, ProfileActivity.class));
                return;
            case 1:
                owner.owner.animateToggle();
                Intent browser = new Intent(owner, WebViewActivity.class);
                // The web view reads its first page from this extra, filled from getStartPageUrl
                // at tap time.
                browser.putExtra("START_PAGE_URL_KEY", owner.getStartPageUrl());
                owner.startActivity(browser);
                return;
            case 2:
                owner.owner.animateToggle();
                MenuActivity.runMenuAction(owner);
                return;
            case 3:
                owner.owner.animateToggle();
                owner.performAction();
                return;
            default:
                break;
        }
    }
}
