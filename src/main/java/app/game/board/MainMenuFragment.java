/*
 * Builds the main menu as a horizontally scrolling two-row grid of icon tiles, and maps menu game
 * ids to the screens they open. onCreateView creates MenuItem records, with event, soccer and lode
 * tiles gated by server and user flags. It then reorders or filters those records by a server byte
 * list and builds one icon-and-title layout per record on gridView. openMenuItem is a static entry
 * point that turns a game id into a game task, a server-configured confirm dialog, or an activity
 * launch. The notice tile's badge button is stored on gridView so that setBadgeCount can show or
 * hide it on every resume.
 */
package app.game.board;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainMenuFragment extends Fragment
{
  /**
   * Grid inside the inflated scroll view. It receives the tiles, their game ids and the badge
   * button, and openMenuItem uses it to reach the hosting activity.
   */
  GameGridView gridView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    HorizontalScrollView scrollView = (HorizontalScrollView)inflater.inflate(R.layout.mainscreen_fragment_test, container, false);
    this.gridView = ((GameGridView)scrollView.findViewById(R.id.mainItemsContainer));
    boolean soccerEnabled = false;
    // Without a settings instance the soccer flag stays false. The test holds only when the single
    // bit at SOCCER_BIT is set in the user's flag bits.
    if (AppSettings.getInstance() != null)
    {
      UserFlags flags = AppSettings.getInstance().userFlags;
      int bit = UserFlags.SOCCER_BIT;
      soccerEnabled = (flags.bits & 1L << bit) == 1L << bit;
    }
    // Same single-bit test as above, for LODE_BIT.
    boolean lodeEnabled = false;
    if (AppSettings.getInstance() != null)
    {
      UserFlags flags = AppSettings.getInstance().userFlags;
      int bit = UserFlags.LODE_BIT;
      lodeEnabled = (flags.bits & 1L << bit) == 1L << bit;
    }
    List<MenuItem> items = new ArrayList<MenuItem>();
    // Each added item takes the next order value, so sortOrder follows insertion order starting at
    // 0.
    int order = 0;
    if (ServerConfig.hasEvent)
      items.add(new MenuItem(R.string.game_text_event, 18, R.drawable.icon_dropword, R.drawable.icon_dropword_pressed, order++));
    if (soccerEnabled)
      items.add(new MenuItem(R.string.game_text_cado, 21, R.drawable.icon_soccer, R.drawable.icon_soccer_pressed, order++));
    if (lodeEnabled)
      items.add(new MenuItem(R.string.game_text_lode, 22, R.drawable.icon_lode, R.drawable.icon_lode_pressed, order++));
    items.add(new MenuItem(R.string.game_text_cotuong, 19, R.drawable.icon_game_cotuong, R.drawable.icon_game_cotuong_pressed, order++));
    items.add(new MenuItem(R.string.game_text_coup, 20, R.drawable.icon_game_coup, R.drawable.icon_game_coup_pressed, order++));
    items.add(new MenuItem(R.string.game_text_chan, 17, R.drawable.icon_game_chan, R.drawable.icon_game_chan_pressed, order++));
    items.add(new MenuItem(R.string.game_text_phom, 0, R.drawable.icon_game_phom, R.drawable.icon_game_phom_pressed, order++));
    items.add(new MenuItem(R.string.game_text_tlmn, 4, R.drawable.icon_game_tlmn, R.drawable.icon_game_tlmn_pressed, order++));
    items.add(new MenuItem(R.string.game_text_tlmn_demla, 23, R.drawable.icon_game_tl_demla, R.drawable.icon_game_tl_demla_press, order++));
    items.add(new MenuItem(R.string.game_text_xam, 5, R.drawable.icon_game_xam, R.drawable.icon_game_xam_pressed, order++));
    items.add(new MenuItem(R.string.game_text_xito, 2, R.drawable.icon_game_xito, R.drawable.icon_game_xito_pressed, order++));
    items.add(new MenuItem(R.string.game_text_3cay, 1, R.drawable.icon_game_3cay, R.drawable.icon_game_3cay_pressed, order++));
    items.add(new MenuItem(R.string.game_text_lieng, 6, R.drawable.icon_game_lieng, R.drawable.icon_game_lieng_pressed, order++));
    items.add(new MenuItem(R.string.game_text_poker, 3, R.drawable.icon_game_poker, R.drawable.icon_game_poker_pressed, order++));
    items.add(new MenuItem(R.string.game_text_xidzach, 14, R.drawable.icon_game_xidzach, R.drawable.icon_game_xidzach_pressed, order++));
    items.add(new MenuItem(R.string.game_text_maubinh, 15, R.drawable.icon_game_maubinh, R.drawable.icon_game_maubinh_pressed, order++));
    items.add(new MenuItem(R.string.game_text_xeng, 7, R.drawable.icon_game_xeng, R.drawable.icon_game_xeng_pressed, order++));
    items.add(new MenuItem(R.string.game_text_caothu, 10, R.drawable.icon_leaderboard, R.drawable.icon_leaderboard_pressed, order++));
    items.add(new MenuItem(R.string.game_text_thongbao, 9, R.drawable.icon_loalang, R.drawable.icon_loalang_pressed, order++));
    items.add(new MenuItem(R.string.game_text_shop, 11, R.drawable.icon_shop, R.drawable.icon_shop_pressed, order++));
    items.add(new MenuItem(R.string.game_text_xoso, 8, R.drawable.icon_xoso, R.drawable.icon_xoso_pressed, order++));
    items.add(new MenuItem(R.string.game_text_mxh, 12, R.drawable.icon_mxh, R.drawable.icon_mxh_pressed, order++));
    // Holds only when an odd number of the three optional flags is true. With only the event on,
    // this tile is added. With event and soccer both on, it is not added. This item reuses the
    // current order value without incrementing it.
    if (ServerConfig.hasEvent ^ soccerEnabled ^ lodeEnabled)
      items.add(new MenuItem(R.string.game_text_banghoi, 13, R.drawable.icon_banghoi, -1, order));
    // Reorder by the server's list; when it matches any item, only the matched items are shown
    List<MenuItem> orderedItems = new ArrayList<MenuItem>();
    byte[] menuOrder = ServerConfig.reservedBytes;
    for (int i = 0; i < menuOrder.length; i++)
    {
      // The probe item carries only a game id, because MenuItem equality compares game ids alone.
      // Tracing reservedBytes {4, 0}: the TLMN tile is taken first and then the Phom tile.
      int index = items.indexOf(new MenuItem(-1, menuOrder[i], -1, -1, -1));
      if (index >= 0)
      {
        MenuItem item = items.get(index);
        // The matched item is removed from items, so a game id repeated in the server list matches
        // only once.
        items.remove(index);
        orderedItems.add(item);
      }
    }
    // If the server list matched nothing, or was empty, every built item is shown in its original
    // build order.
    Iterator<MenuItem> iterator = (orderedItems.size() == 0 ? items : orderedItems).iterator();
    while (iterator.hasNext())
    {
      MenuItem item = iterator.next();
      GameGridView grid = this.gridView;
      // The size of gameIds after this add is the tile's 1-based position, and that position picks
      // its row further down.
      grid.gameIds.add(item.gameId);
      LinearLayout itemLayout = new LinearLayout(grid.context);
      LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      itemParams.setMargins(grid.itemMarginLeft, grid.itemMarginTop, grid.itemMarginRight, grid.itemMarginBottom);
      itemLayout.setLayoutParams(itemParams);
      itemLayout.setOrientation(LinearLayout.VERTICAL);
      ImageView icon;
      if (item.gameId != 9)
      {
        icon = new ImageView(grid.context);
        icon.setLayoutParams(new LinearLayout.LayoutParams(grid.iconSize, grid.iconSize));
        icon.setPadding(5, 5, 5, 3);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setImageDrawable(grid.createIconDrawable(item.iconRes, item.pressedIconRes));
        itemLayout.addView(icon);
      }
      else
      {
        // The notice item carries a badge button over its icon
        RelativeLayout iconContainer = new RelativeLayout(grid.context);
        iconContainer.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        icon = new ImageView(grid.context);
        // The icon needs an id so the badge's ALIGN_RIGHT rule can anchor to it inside the
        // RelativeLayout.
        icon.setId(1);
        icon.setLayoutParams(new RelativeLayout.LayoutParams(grid.iconSize, grid.iconSize));
        icon.setPadding(5, 5, 5, 3);
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        icon.setImageDrawable(grid.createIconDrawable(item.iconRes, item.pressedIconRes));
        iconContainer.addView(icon);
        // Kept on the grid so setBadgeCount can reach it later. It stays null when no notice tile
        // is built.
        grid.badgeView = new Button(grid.context);
        grid.badgeView.setPadding(1, 1, 1, 1);
        // 24 dp is converted to pixels with the screen density. At density 2.0 the button is 48 by
        // 48 px.
        RelativeLayout.LayoutParams badgeParams = new RelativeLayout.LayoutParams((int)(grid.density * 24.0F), (int)(grid.density * 24.0F));
        badgeParams.addRule(RelativeLayout.ALIGN_RIGHT, icon.getId());
        grid.badgeView.setLayoutParams(badgeParams);
        grid.badgeView.setGravity(Gravity.CENTER);
        grid.badgeView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.0F);
        grid.badgeView.setTextColor(-63977);
        grid.badgeView.setBackgroundResource(R.drawable.icon_notice);
        // Starts hidden and appears only when setBadgeCount receives a positive count.
        grid.badgeView.setVisibility(View.INVISIBLE);
        iconContainer.addView(grid.badgeView);
        itemLayout.addView(iconContainer);
      }
      TextView title = new TextView(grid.context);
      title.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
      title.setGravity(Gravity.CENTER_HORIZONTAL);
      title.setText(item.stringRes);
      title.setTextAppearance(grid.context, R.style.whitetext);
      itemLayout.addView(title);
      // Odd positions go to the first row and even positions to the second, so tiles 1, 3, 5 sit
      // on top and tiles 2, 4, 6 below, filling the rows column by column.
      if (grid.gameIds.size() % 2 == 1)
        grid.firstRow.addView(itemLayout);
      else
        grid.secondRow.addView(itemLayout);
      // The click listener is attached to the icon only, so tapping the title text does nothing.
      icon.setOnClickListener(new GameIconClickListener(grid, item.gameId));
    }
    this.gridView.setListener(new ListenerAdapter(this));
    return scrollView;
  }

  /**
   * Dispatches on the menu game id. Card and board games may first pass through a
   * server-configured dialog before their open task runs, while the other ids start a fixed
   * activity or show a toast.
   */
  static void openMenuItem(MainMenuFragment fragment, int gameId)
  {
    switch (gameId)
    {
    case 0:
    case 1:
    case 2:
    case 3:
    case 4:
    case 5:
    case 6:
    case 14:
    case 15:
    case 17:
    case 19:
    case 20:
    case 23:
    {
      // Server config entry for the game: "mode;target;message"
      String linkData = "";
      // The first entry whose byte game id equals the id is used. With no config, no entries or no
      // match, linkData keeps its initial value.
      if (ServerConfig.gameLinks != null)
      {
        GameLinkConfig links = ServerConfig.gameLinks;
        byte id = (byte)gameId;
        GameLinkEntry entry = null;
        if ((links.entries != null) && (links.entries.size() != 0))
        {
          Iterator<GameLinkEntry> entryIterator = links.entries.iterator();
          while (entryIterator.hasNext())
          {
            GameLinkEntry candidate = entryIterator.next();
            if (candidate.gameId == id)
            {
              entry = candidate;
              break;
            }
          }
        }
        if (entry != null)
          linkData = entry.data;
      }
      // At least three parts are needed. Anything shorter, including a missing entry, falls
      // through to opening the game directly. For example, "suggest;some.package;Install it?"
      // gives mode suggest, a target and a message.
      String[] parts = linkData.split(";");
      if ((parts != null) && (parts.length > 2))
      {
        String mode = parts[0].trim();
        String target = parts[1].trim();
        String message = parts[2].trim();
        // The target counts as a web link when it contains an http or https prefix anywhere in the
        // string. This flag is passed to both dialog listeners.
        boolean isWebLink = (target.contains("https://")) || (target.contains("http://"));
        // Suggest mode asks the user only when the target package is not installed. If it is
        // installed, execution falls through and the game opens normally.
        if ((mode.equalsIgnoreCase("suggest")) && (!PackageUtils.isInstalled(fragment.getActivity(), target)))
        {
          InfoDialog dialog = new InfoDialog(fragment.getActivity(), R.layout.dlg_confirm, DialogType.Kind.Confirm, message);
          dialog.show();
          dialog.confirmListener = new SuggestAppListener(fragment, dialog, isWebLink, target, gameId);
          return;
        }
        // Force mode always shows the confirm dialog, and the game task is not run from here.
        if (mode.equalsIgnoreCase("force"))
        {
          InfoDialog dialog = new InfoDialog(fragment.getActivity(), R.layout.dlg_confirm, DialogType.Kind.Confirm, message);
          dialog.show();
          dialog.confirmListener = new ForceOpenListener(fragment, dialog, isWebLink, target);
          return;
        }
      }
      View view = fragment.gridView;
      OpenGameTask task = new OpenGameTask(fragment, gameId);
      // Relies on the grid's context being a BaseActivity. Any other context makes this cast
      // throw.
      BaseActivity activity = (BaseActivity)view.getContext();
      if (activity != null)
        activity.runTask(task);
      return;
    }
    case 7:
    {
      View view = fragment.gridView;
      // Starts the Xeng task and launches MainGameActivity right away, without waiting for the
      // task.
      OpenXengTask task = new OpenXengTask(fragment);
      BaseActivity activity = (BaseActivity)view.getContext();
      if (activity != null)
        activity.runTask(task);
      fragment.startActivity(new Intent(fragment.getActivity(), MainGameActivity.class));
      return;
    }
    case 8:
      fragment.startActivity(new Intent(fragment.getActivity(), LotteryActivity.class));
      return;
    case 9:
      fragment.startActivity(new Intent(fragment.getActivity(), NoticeActivity.class));
      return;
    case 10:
      fragment.startActivity(new Intent(fragment.getActivity(), LeaderboardActivity.class));
      return;
    case 11:
      fragment.startActivity(new Intent(fragment.getActivity(), ShopActivity.class));
      return;
    // startActivity throws when no installed app handles the page URI. The catch then opens
    // WebPageActivity with the server's fan page address under the "page" extra.
    case 12:
      try
      {
        String pageUri = "fb://page/YOUR_FACEBOOK_PAGE_ID";
        fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(pageUri)));
        return;
      }
      catch (Exception e)
      {
        // No app can open the page link, fall back to the in-app web page
        Intent intent = new Intent(fragment.getActivity(), WebPageActivity.class);
        intent.putExtra("page", ServerConfig.fanpageUrl);
        fragment.startActivity(intent);
        return;
      }
    case 18:
      fragment.startActivity(new Intent(fragment.getActivity(), EventActivity.class));
      return;
    case 21:
      fragment.startActivity(new Intent(fragment.getActivity(), SoccerActivity.class));
      return;
    case 22:
      fragment.startActivity(new Intent(fragment.getActivity(), LodeActivity.class));
      return;
    // Ids without a case, such as 13 for the banghoi tile, only show a fixed toast message.
    default:
    {
      ToastHelper.show(fragment.getActivity(), "Ch\u1ee9c n\u0103ng n\u00e0y \u0111ang ph\u00e1t tri\u1ec3n, xin vui l\u00f2ng quay l\u1ea1i sau!");
      return;
    }
    }
  }

  @Override
  public final void onResume()
  {
    super.onResume();
    // Each resume passes BadgeType.MAIN_MENU to setBadgeCount, which refreshes the notice badge.
    setBadgeCount(BadgeType.MAIN_MENU);
  }

  public final void setBadgeCount(int count)
  {
    // Returns when the fragment is detached, since loading the animation needs the activity.
    if (getActivity() == null)
      return;
    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.anim_alpha);
    Button badge = this.gridView.badgeView;
    if (badge != null)
    {
      // A positive count shows the number with the alpha animation. Zero or a negative count
      // clears the animation and hides the badge. Nothing happens when no notice tile was built.
      if (count > 0)
      {
        badge.setVisibility(View.VISIBLE);
        badge.setText(String.valueOf(count));
        badge.setAnimation(animation);
        return;
      }
      badge.clearAnimation();
      badge.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Menu tile record. Equality compares gameId alone, which is what the server-order lookup with
   * indexOf depends on.
   */
  private final class MenuItem
    implements Comparable
  {
    public int gameId;
    public int iconRes;
    public int pressedIconRes;
    public int sortOrder;
    public int stringRes;

    public MenuItem(int stringRes, int gameId, int iconRes, int pressedIconRes, int sortOrder)
    {
      this.stringRes = stringRes;
      this.gameId = gameId;
      this.iconRes = iconRes;
      this.pressedIconRes = pressedIconRes;
      this.sortOrder = sortOrder;
    }

    /**
     * Returns 1 only when this item's sortOrder is greater, and -1 in every other case, including
     * equal values.
     */
    @Override
    public final int compareTo(Object other)
    {
      MenuItem otherItem = (MenuItem)other;
      if (this.sortOrder > otherItem.sortOrder)
        return 1;
      return -1;
    }

    // Items are equal when they refer to the same game
    @Override
    public final boolean equals(Object other)
    {
      if ((other instanceof MenuItem))
        return ((MenuItem)other).gameId == this.gameId;
      // For a non-MenuItem this falls back to identity, so the result is false.
      return super.equals(other);
    }
  }
}
