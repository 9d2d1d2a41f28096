/*
 * Builds the match detail screen. onCreateView reads a match id and two team names from the
 * arguments, inflates the layout, wires a selection listener into each of five selector widgets
 * and click listeners onto three text headers, and starts five empty entry lists. selectTab
 * remembers the last DetailTab chosen, stamps the id and a "team1 - team2" title onto each
 * TabHeader it handles, and reports the new header and the one it replaces to selectionListener.
 * Two static, lazily built arrays turn enum ordinals into fixed case numbers, and tabOrdinalMap
 * drives selectTab's switch.
 */
package app.game.board;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bkdex.danhbai.gameonline.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The widget and list fields are public and are only assigned in onCreateView, so they are null
 * until the view has been created.
 */
public final class MatchDetailFragment extends Fragment {

    /**
     * None is the starting value of selectedTab, and leaving it never yields an earlier header to
     * report.
     */
    protected enum DetailTab {
        KetquaCaTran,
        KetquaHiep1,
        Tongsobong,
        Tisobong,
        Chapbong,
        None
    }

    /**
     * selectTab calls this with the header just chosen and a second header. On a repeat of the
     * same tab, the second header is the caller's tabHeader2. Otherwise it is the header that was
     * selected in the tab being left, which may be null.
     */
    public interface OnSelectionChangedListener {
        void onSelectionChanged(TabHeader tabHeader, TabHeader tabHeader2);
    }

    /**
     * This value comes from the "tranDauId" argument and stays 0 when the fragment has no
     * arguments. bindTitle copies it onto every header it touches.
     */
    public int matchId;
    public List<MatchEntry> allMatchEntries;
    public ResultSelectorView allMatchResultView;
    public ChapBongWidget chapBongWidget;
    public List<MatchEntry> chapBongEntries;
    public List<MatchEntry> halfTimeEntries;
    public ResultSelectorView halfTimeResultView;
    public HandicapWidget handicapAllMatchWidget;
    public List<MatchEntry> handicapEntries;
    public OnSelectionChangedListener selectionListener;
    /**
     * Holds the last tab passed to selectTab. Each new tab is compared with it to decide whether a
     * previous header must be looked up.
     */
    public DetailTab selectedTab = DetailTab.None;
    public TextView tvChapBong;
    public TextView tvHalfTime;
    public TextView tvHandicapAllMatch;
    public TextView tvTotalGoals;
    /**
     * Both names come from the arguments and are used only to build header titles. Without
     * arguments they stay null.
     */
    private String teamName1;
    private String teamName2;
    private View rootView;
    public TotalGoalsWidget totalGoalsWidget;
    public List<MatchEntry> totalGoalsEntries;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without an arguments bundle, matchId keeps 0 and both names stay null, and bindTitle
        // then formats them as "null - null".
        if (getArguments() != null) {
            this.matchId = getArguments().getInt("tranDauId");
            this.teamName1 = getArguments().getString("nameTeam1");
            this.teamName2 = getArguments().getString("nameTeam2");
        }
        // attachToRoot is false because the returned view is given back to the fragment framework,
        // which adds it to the container itself.
        rootView = inflater.inflate(R.layout.match_detail, container, false);
        // Each lookup is cast to the widget type the layout is expected to hold for that id. A
        // different type throws ClassCastException here, and an absent id gives null, which throws
        // on the next method call.
        this.allMatchResultView = (ResultSelectorView) this.rootView.findViewById(R.id.result_allmatch);
        this.allMatchResultView.setSelectedListener(new AllMatchSelectionListener(this));
        this.halfTimeResultView = (ResultSelectorView) this.rootView.findViewById(R.id.result_hiep1);
        this.halfTimeResultView.setSelectedListener(new HalfTimeSelectionListener(this));
        this.totalGoalsWidget = (TotalGoalsWidget) this.rootView.findViewById(R.id.widget_tongsobong);
        this.totalGoalsWidget.setItemSelectedListener(new TotalGoalsItemListener(this));
        // tvHalfTime gets no click listener here, unlike the three text headers below.
        this.tvHalfTime = (TextView) this.rootView.findViewById(R.id.tv_hiep1);
        this.tvTotalGoals = (TextView) this.rootView.findViewById(R.id.tv_tsb);
        this.tvTotalGoals.setOnClickListener(new TotalGoalsClickListener(this));
        this.handicapAllMatchWidget = (HandicapWidget) this.rootView.findViewById(R.id.widget_tisoAllmatch);
        this.handicapAllMatchWidget.setItemSelectedListener(new HandicapItemListener(this));
        this.tvHandicapAllMatch = (TextView) this.rootView.findViewById(R.id.tv_tisoAllmatch);
        this.tvHandicapAllMatch.setOnClickListener(new HandicapClickListener(this));
        this.chapBongWidget = (ChapBongWidget) this.rootView.findViewById(R.id.widget_chapbong);
        this.chapBongWidget.setItemSelectedListener(new ChapBongItemListener(this));
        this.tvChapBong = (TextView) this.rootView.findViewById(R.id.tv_chapbong);
        this.tvChapBong.setOnClickListener(new ChapBongClickListener(this));
        this.allMatchEntries = new ArrayList<MatchEntry>();
        this.halfTimeEntries = new ArrayList<MatchEntry>();
        this.totalGoalsEntries = new ArrayList<MatchEntry>();
        this.handicapEntries = new ArrayList<MatchEntry>();
        this.chapBongEntries = new ArrayList<MatchEntry>();
        return this.rootView;
    }

    /**
     * Handles a header chosen in a tab. For example, with selectedTab None and tab KetquaCaTran,
     * None maps to 6, the default branch yields null, selectedTab becomes KetquaCaTran and the
     * listener receives (tabHeader1, null). A later call with Tongsobong hits case 1 and reports
     * the item at allMatchResultView's selectedIndex, or null if that index is -1.
     * selectionListener must be set beforehand or the call throws a NullPointerException.
     */
    protected final void selectTab(DetailTab tab, TabHeader tabHeader1, TabHeader tabHeader2) {
        TabHeader tabHeaderLast;
        // tabHeader1 is bound before any branch, so on every path the listener gets it with the
        // current id and title.
        bindTitle(tabHeader1);
        // On the same tab again, selectedTab is left as it is and tabHeader2, when given, stands
        // in for the previous header. On the tab-change path below, tabHeader2 is not used.
        if (this.selectedTab == tab) {
            if (tabHeader2 != null) {
                bindTitle(tabHeader2);
            }
            this.selectionListener.onSelectionChanged(tabHeader1, tabHeader2);
            return;
        }
        // The switch looks up the tab being left, not the new one. Going through tabOrdinalMap
        // keeps these case numbers fixed whatever order DetailTab declares its constants in, and a
        // slot left at 0 falls to default.
        switch (tabOrdinalMap()[this.selectedTab.ordinal()]) {
            case 1/*KetquaCaTran*/:
                // -1 means nothing is selected in the ResultSelectorView, so itemAt is never
                // called with -1.
                tabHeaderLast = this.allMatchResultView.selectedIndex != -1 ? this.allMatchResultView.itemAt(this.allMatchResultView.selectedIndex) : null;
                break;
            case 2/*KetquaHiep1*/:
                tabHeaderLast = this.halfTimeResultView.selectedIndex != -1 ? this.halfTimeResultView.itemAt(this.halfTimeResultView.selectedIndex) : null;
                break;
            case 3/*Tongsobong*/:
                // The three item widgets give their current header directly, and whatever they
                // return, null included, goes through the null check below.
                tabHeaderLast = this.totalGoalsWidget.currentHeader();
                break;
            case 4/*Tisobong*/:
                tabHeaderLast = this.handicapAllMatchWidget.currentHeader();
                break;
            case 5/*Chapbong*/:
                tabHeaderLast = this.chapBongWidget.currentHeader();
                break;
            // This branch covers None (case 6) and any slot left at 0.
            default /*6*/:
                tabHeaderLast = null;
                break;
        }
        // Only a found header is bound, but a null one is still passed on to the listener.
        if (tabHeaderLast != null) {
            bindTitle(tabHeaderLast);
        }
        // selectedTab changes before the listener runs, so a listener that calls selectTab again
        // compares against the new tab.
        this.selectedTab = tab;
        this.selectionListener.onSelectionChanged(tabHeader1, tabHeaderLast);
    }

    /**
     * Stamps a header with this fragment's match id and a title of the form "team1 - team2"; for
     * example, teams A and B give "A - B". Both tabHeader and its matchHolder must be non-null.
     */
    private void bindTitle(TabHeader tabHeader) {
        tabHeader.matchHolder.setMatchId(this.matchId);
        tabHeader.title = String.format("%s - %s", this.teamName1, this.teamName2);
    }

    /**
     * Flips a view between VISIBLE and GONE. An INVISIBLE view matches neither case and is left
     * unchanged.
     */
    public static void toggleVisibility(CollapsibleView view) {
        switch (view.getVisibility()) {
            case View.VISIBLE:
                view.setVisibility(View.GONE);
                return;
            case View.GONE:
                view.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Filled on the first tabOrdinalMap call and reused afterwards.
     */
    private static int[] tabOrdinalMapCache;

    /**
     * Builds an array indexed by DetailTab ordinal that holds the case number selectTab switches
     * on: KetquaCaTran 1, KetquaHiep1 2, Tongsobong 3, Tisobong 4, Chapbong 5, None 6. Each store
     * sits in its own try, so a constant that cannot be resolved at run time throws
     * NoSuchFieldError. That error is swallowed, which leaves that slot 0 while the other slots
     * are still filled.
     */
    public static int[] tabOrdinalMap() {
        int[] result = tabOrdinalMapCache;
        if (result != null) return result;

        // The array is sized from values() so every ordinal has a slot, and every slot starts at
        // 0.
        result = new int[DetailTab.values().length];
        try {
            result[DetailTab.Chapbong.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            result[DetailTab.KetquaCaTran.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            result[DetailTab.KetquaHiep1.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            result[DetailTab.None.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            result[DetailTab.Tisobong.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            result[DetailTab.Tongsobong.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        // The shared array itself is cached and returned, so a caller that writes into it changes
        // what selectTab reads later.
        tabOrdinalMapCache = result;
        return result;
    }

    /**
     * Filled on the first resultOrdinalMap call and reused afterwards.
     */
    private static int[] resultOrdinalMapCache;

    /**
     * Uses the same scheme as tabOrdinalMap for ResultType. Each stored constant's ordinal slot
     * gets a fixed number between 1 and 91; for example, ChuNhaThangHiepMot gets 1, TiSo0a0 gets
     * 39 and KhachCuaDuoi3p5 gets 91. Any constant not stored below, or one that fails to resolve,
     * keeps 0.
     */
    public static int[] resultOrdinalMap() {
        int[] result = resultOrdinalMapCache;
        if (result != null) return result;

        result = new int[ResultType.values().length];
        try {
            // The ChuNhaCua constants take 62 to 76. Tren3p5 down to Tren0p0 run from 62 up to 69,
            // and Duoi0p5 through Duoi3p5 run from 70 to 76.
            result[ResultType.ChuNhaCuaDuoi0p5.ordinal()] = 70;
        } catch (NoSuchFieldError e) {
        }
        try {
            result[ResultType.ChuNhaCuaDuoi1p0.ordinal()] = 71;
        } catch (NoSuchFieldError e2) {
        }
        try {
            result[ResultType.ChuNhaCuaDuoi1p5.ordinal()] = 72;
        } catch (NoSuchFieldError e3) {
        }
        try {
            result[ResultType.ChuNhaCuaDuoi2p0.ordinal()] = 73;
        } catch (NoSuchFieldError e4) {
        }
        try {
            result[ResultType.ChuNhaCuaDuoi2p5.ordinal()] = 74;
        } catch (NoSuchFieldError e5) {
        }
        try {
            result[ResultType.ChuNhaCuaDuoi3p0.ordinal()] = 75;
        } catch (NoSuchFieldError e6) {
        }
        try {
            result[ResultType.ChuNhaCuaDuoi3p5.ordinal()] = 76;
        } catch (NoSuchFieldError e7) {
        }
        try {
            result[ResultType.ChuNhaCuaTren0p0.ordinal()] = 69;
        } catch (NoSuchFieldError e8) {
        }
        try {
            result[ResultType.ChuNhaCuaTren0p5.ordinal()] = 68;
        } catch (NoSuchFieldError e9) {
        }
        try {
            result[ResultType.ChuNhaCuaTren1p0.ordinal()] = 67;
        } catch (NoSuchFieldError e10) {
        }
        try {
            result[ResultType.ChuNhaCuaTren1p5.ordinal()] = 66;
        } catch (NoSuchFieldError e11) {
        }
        try {
            result[ResultType.ChuNhaCuaTren2p0.ordinal()] = 65;
        } catch (NoSuchFieldError e12) {
        }
        try {
            result[ResultType.ChuNhaCuaTren2p5.ordinal()] = 64;
        } catch (NoSuchFieldError e13) {
        }
        try {
            result[ResultType.ChuNhaCuaTren3p0.ordinal()] = 63;
        } catch (NoSuchFieldError e14) {
        }
        try {
            result[ResultType.ChuNhaCuaTren3p5.ordinal()] = 62;
        } catch (NoSuchFieldError e15) {
        }
        try {
            // The six Thang and Hoa constants take 1 to 6: the HiepMot ones get 1 to 3 and the
            // CaTran ones get 4 to 6.
            result[ResultType.ChuNhaThangCaTran.ordinal()] = 4;
        } catch (NoSuchFieldError e16) {
        }
        try {
            result[ResultType.ChuNhaThangHiepMot.ordinal()] = 1;
        } catch (NoSuchFieldError e17) {
        }
        try {
            result[ResultType.DoiKhachThangCaTran.ordinal()] = 6;
        } catch (NoSuchFieldError e18) {
        }
        try {
            result[ResultType.DoiKhachThangHiepMot.ordinal()] = 3;
        } catch (NoSuchFieldError e19) {
        }
        try {
            result[ResultType.HaiDoiHoaCaTran.ordinal()] = 5;
        } catch (NoSuchFieldError e20) {
        }
        try {
            result[ResultType.HaiDoiHoaHiepMot.ordinal()] = 2;
        } catch (NoSuchFieldError e21) {
        }
        try {
            // The KhachCua constants mirror the ChuNhaCua layout 15 higher. Tren3p5 down to
            // Tren0p0 run from 77 to 84, and Duoi0p5 through Duoi3p5 run from 85 to 91.
            result[ResultType.KhachCuaDuoi0p5.ordinal()] = 85;
        } catch (NoSuchFieldError e22) {
        }
        try {
            result[ResultType.KhachCuaDuoi1p0.ordinal()] = 86;
        } catch (NoSuchFieldError e23) {
        }
        try {
            result[ResultType.KhachCuaDuoi1p5.ordinal()] = 87;
        } catch (NoSuchFieldError e24) {
        }
        try {
            result[ResultType.KhachCuaDuoi2p0.ordinal()] = 88;
        } catch (NoSuchFieldError e25) {
        }
        try {
            result[ResultType.KhachCuaDuoi2p5.ordinal()] = 89;
        } catch (NoSuchFieldError e26) {
        }
        try {
            result[ResultType.KhachCuaDuoi3p0.ordinal()] = 90;
        } catch (NoSuchFieldError e27) {
        }
        try {
            result[ResultType.KhachCuaDuoi3p5.ordinal()] = 91;
        } catch (NoSuchFieldError e28) {
        }
        try {
            result[ResultType.KhachCuaTren0p0.ordinal()] = 84;
        } catch (NoSuchFieldError e29) {
        }
        try {
            result[ResultType.KhachCuaTren0p5.ordinal()] = 83;
        } catch (NoSuchFieldError e30) {
        }
        try {
            result[ResultType.KhachCuaTren1p0.ordinal()] = 82;
        } catch (NoSuchFieldError e31) {
        }
        try {
            result[ResultType.KhachCuaTren1p5.ordinal()] = 81;
        } catch (NoSuchFieldError e32) {
        }
        try {
            result[ResultType.KhachCuaTren2p0.ordinal()] = 80;
        } catch (NoSuchFieldError e33) {
        }
        try {
            result[ResultType.KhachCuaTren2p5.ordinal()] = 79;
        } catch (NoSuchFieldError e34) {
        }
        try {
            result[ResultType.KhachCuaTren3p0.ordinal()] = 78;
        } catch (NoSuchFieldError e35) {
        }
        try {
            result[ResultType.KhachCuaTren3p5.ordinal()] = 77;
        } catch (NoSuchFieldError e36) {
        }
        try {
            // TiSo constants whose first digit is larger take 21 to 38, equal digits take 39 to
            // 43, and a larger second digit takes 44 to 61. For example, TiSo2a1 gets 23, TiSo2a2
            // gets 41 and TiSo1a2 gets 46.
            result[ResultType.TiSo0a0.ordinal()] = 39;
        } catch (NoSuchFieldError e37) {
        }
        try {
            result[ResultType.TiSo0a1.ordinal()] = 44;
        } catch (NoSuchFieldError e38) {
        }
        try {
            result[ResultType.TiSo0a2.ordinal()] = 45;
        } catch (NoSuchFieldError e39) {
        }
        try {
            result[ResultType.TiSo0a3.ordinal()] = 47;
        } catch (NoSuchFieldError e40) {
        }
        try {
            result[ResultType.TiSo0a4.ordinal()] = 50;
        } catch (NoSuchFieldError e41) {
        }
        try {
            result[ResultType.TiSo0a5.ordinal()] = 54;
        } catch (NoSuchFieldError e42) {
        }
        try {
            result[ResultType.TiSo0a6.ordinal()] = 59;
        } catch (NoSuchFieldError e43) {
        }
        try {
            result[ResultType.TiSo1a0.ordinal()] = 21;
        } catch (NoSuchFieldError e44) {
        }
        try {
            result[ResultType.TiSo1a1.ordinal()] = 40;
        } catch (NoSuchFieldError e45) {
        }
        try {
            result[ResultType.TiSo1a2.ordinal()] = 46;
        } catch (NoSuchFieldError e46) {
        }
        try {
            result[ResultType.TiSo1a3.ordinal()] = 48;
        } catch (NoSuchFieldError e47) {
        }
        try {
            result[ResultType.TiSo1a4.ordinal()] = 51;
        } catch (NoSuchFieldError e48) {
        }
        try {
            result[ResultType.TiSo1a5.ordinal()] = 55;
        } catch (NoSuchFieldError e49) {
        }
        try {
            result[ResultType.TiSo1a6.ordinal()] = 60;
        } catch (NoSuchFieldError e50) {
        }
        try {
            result[ResultType.TiSo2a0.ordinal()] = 22;
        } catch (NoSuchFieldError e51) {
        }
        try {
            result[ResultType.TiSo2a1.ordinal()] = 23;
        } catch (NoSuchFieldError e52) {
        }
        try {
            result[ResultType.TiSo2a2.ordinal()] = 41;
        } catch (NoSuchFieldError e53) {
        }
        try {
            result[ResultType.TiSo2a3.ordinal()] = 49;
        } catch (NoSuchFieldError e54) {
        }
        try {
            result[ResultType.TiSo2a4.ordinal()] = 52;
        } catch (NoSuchFieldError e55) {
        }
        try {
            result[ResultType.TiSo2a5.ordinal()] = 56;
        } catch (NoSuchFieldError e56) {
        }
        try {
            result[ResultType.TiSo2a6.ordinal()] = 61;
        } catch (NoSuchFieldError e57) {
        }
        try {
            result[ResultType.TiSo3a0.ordinal()] = 24;
        } catch (NoSuchFieldError e58) {
        }
        try {
            result[ResultType.TiSo3a1.ordinal()] = 25;
        } catch (NoSuchFieldError e59) {
        }
        try {
            result[ResultType.TiSo3a2.ordinal()] = 26;
        } catch (NoSuchFieldError e60) {
        }
        try {
            result[ResultType.TiSo3a3.ordinal()] = 42;
        } catch (NoSuchFieldError e61) {
        }
        try {
            result[ResultType.TiSo3a4.ordinal()] = 53;
        } catch (NoSuchFieldError e62) {
        }
        try {
            result[ResultType.TiSo3a5.ordinal()] = 57;
        } catch (NoSuchFieldError e63) {
        }
        try {
            result[ResultType.TiSo4a0.ordinal()] = 27;
        } catch (NoSuchFieldError e64) {
        }
        try {
            result[ResultType.TiSo4a1.ordinal()] = 28;
        } catch (NoSuchFieldError e65) {
        }
        try {
            result[ResultType.TiSo4a2.ordinal()] = 29;
        } catch (NoSuchFieldError e66) {
        }
        try {
            result[ResultType.TiSo4a3.ordinal()] = 30;
        } catch (NoSuchFieldError e67) {
        }
        try {
            result[ResultType.TiSo4a4.ordinal()] = 43;
        } catch (NoSuchFieldError e68) {
        }
        try {
            result[ResultType.TiSo4a5.ordinal()] = 58;
        } catch (NoSuchFieldError e69) {
        }
        try {
            result[ResultType.TiSo5a0.ordinal()] = 31;
        } catch (NoSuchFieldError e70) {
        }
        try {
            result[ResultType.TiSo5a1.ordinal()] = 32;
        } catch (NoSuchFieldError e71) {
        }
        try {
            result[ResultType.TiSo5a2.ordinal()] = 33;
        } catch (NoSuchFieldError e72) {
        }
        try {
            result[ResultType.TiSo5a3.ordinal()] = 34;
        } catch (NoSuchFieldError e73) {
        }
        try {
            result[ResultType.TiSo5a4.ordinal()] = 35;
        } catch (NoSuchFieldError e74) {
        }
        try {
            result[ResultType.TiSo6a0.ordinal()] = 36;
        } catch (NoSuchFieldError e75) {
        }
        try {
            result[ResultType.TiSo6a1.ordinal()] = 37;
        } catch (NoSuchFieldError e76) {
        }
        try {
            result[ResultType.TiSo6a2.ordinal()] = 38;
        } catch (NoSuchFieldError e77) {
        }
        try {
            // TongSoBong constants take 7 to 20. Tren0p5 through Tren6p5 are 7 to 13, and Duoi0p5
            // through Duoi6p5 are 14 to 20.
            result[ResultType.TongSoBongDuoi0p5.ordinal()] = 14;
        } catch (NoSuchFieldError e78) {
        }
        try {
            result[ResultType.TongSoBongDuoi1p5.ordinal()] = 15;
        } catch (NoSuchFieldError e79) {
        }
        try {
            result[ResultType.TongSoBongDuoi2p5.ordinal()] = 16;
        } catch (NoSuchFieldError e80) {
        }
        try {
            result[ResultType.TongSoBongDuoi3p5.ordinal()] = 17;
        } catch (NoSuchFieldError e81) {
        }
        try {
            result[ResultType.TongSoBongDuoi4p5.ordinal()] = 18;
        } catch (NoSuchFieldError e82) {
        }
        try {
            result[ResultType.TongSoBongDuoi5p5.ordinal()] = 19;
        } catch (NoSuchFieldError e83) {
        }
        try {
            result[ResultType.TongSoBongDuoi6p5.ordinal()] = 20;
        } catch (NoSuchFieldError e84) {
        }
        try {
            result[ResultType.TongSoBongTren0p5.ordinal()] = 7;
        } catch (NoSuchFieldError e85) {
        }
        try {
            result[ResultType.TongSoBongTren1p5.ordinal()] = 8;
        } catch (NoSuchFieldError e86) {
        }
        try {
            result[ResultType.TongSoBongTren2p5.ordinal()] = 9;
        } catch (NoSuchFieldError e87) {
        }
        try {
            result[ResultType.TongSoBongTren3p5.ordinal()] = 10;
        } catch (NoSuchFieldError e88) {
        }
        try {
            result[ResultType.TongSoBongTren4p5.ordinal()] = 11;
        } catch (NoSuchFieldError e89) {
        }
        try {
            result[ResultType.TongSoBongTren5p5.ordinal()] = 12;
        } catch (NoSuchFieldError e90) {
        }
        try {
            result[ResultType.TongSoBongTren6p5.ordinal()] = 13;
        } catch (NoSuchFieldError e91) {
        }
        resultOrdinalMapCache = result;
        return result;
    }
}
