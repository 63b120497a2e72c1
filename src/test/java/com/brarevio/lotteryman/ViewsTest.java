/*
 * Exercises the app's shared list, pager and custom view classes through screens built with
 * Robolectric. It covers load-more footers and end-of-list paging, pull-to-refresh driven by
 * synthetic drags, a horizontal screen switcher tied to a tab view, and a fragment pager whose
 * pages stay reachable. It also checks standalone views inflated from an empty attribute set.
 * Touch input goes through touch, pullDown and swipe, which dispatch MotionEvents straight to a
 * view and run the main looper so posted work lands before assertions. Data comes from records
 * seeded per test, and login puts a token and an empty UserModel on LotteryManApplication for
 * screens that need a session.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapter;
import com.brarevio.lottery.fragment.DiscountPackageFragment;
import com.brarevio.lottery.fragment.MyDiscountPackageFragment;
import com.brarevio.lottery.jcanalysis.JcBifenzhiboActivity;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.UserModel;
import com.brarevio.lottery.view.DarenNewsView;
import com.brarevio.lottery.view.JcBet7opt;
import com.brarevio.lottery.view.MyListView;
import com.brarevio.lottery.view.NewsView;
import com.brarevio.lottery.view.ScrollLayout;
import com.brarevio.lottery.view.TabView;
import com.brarevio.lotteryman.activities.DiscountPackageActivity;
import com.brarevio.lotteryman.activities.PurchasedRecordActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Paging, refresh, screen switching and page caching of the base views as the app's screens use them. */
public class ViewsTest extends AppTest {

    /**
     * Counts data rows only: for example, a page of 10 draws with one footer and no header gives
     * getCount 11 but 10 rows.
     */
    private static int rows(ListView l) {
        return l.getCount() - l.getHeaderViewsCount() - l.getFooterViewsCount();
    }

    /**
     * Builds a one-pointer event with down time 0, event time t and no meta state, dispatches it
     * to the view, then recycles it so the obtained event goes back to the pool.
     */
    private static void touch(View v, int action, float x, float y, long t) {
        MotionEvent e = MotionEvent.obtain(0, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** A finger dragged from the top of the view far down, then lifted. */
    private static void pullDown(View v) {
        // Idles the main looper first, so layout and pending posts have run before the drag
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
        touch(v, MotionEvent.ACTION_DOWN, 50, 10, 0);
        // Twelve moves at y = 60, 160, ... 1160, each stamped with y as its time; the lift follows
        // at 1200 with time 1300.
        for (int y = 60; y <= 1200; y += 100) touch(v, MotionEvent.ACTION_MOVE, 50, y, y);
        touch(v, MotionEvent.ACTION_UP, 50, 1200, 1300);
    }

    /**
     * Seeds a user and puts the token that server.login returns for it on the application. Screens
     * built afterwards then run as that user.
     */
    private void login() {
        String id = server.put("user", "{\"mobile\":\"13900000031\",\"password\":\"abc123\",\"nickname\":\"彩友\"}");
        LotteryManApplication.token = server.login(id);
        LotteryManApplication.userModel = new UserModel();
    }

    @Test
    public void drawHistoryLoadsMoreAndPullRefreshStartsOver() {
        server.put("HistoryOpen", "{\"n\":\"ssq\",\"cn\":\"双色球\"}");
        for (int i = 1; i <= 12; i++) {
            // Twelve draws whose issue numbers fall as i rises; the number after # is i itself,
            // zero-padded.
            server.put("draw", String.format("{\"issue\":\"2024%03d\",\"code\":\"01,08,12,19,25,33#%02d\",\"time\":\"2024-05-%02d 21:15:00\"}", 61 - i, i, i));
        }
        Intent intent = new Intent().putExtra("gamecode", "ssq").putExtra("gamename", "双色球");
        Activity a = Robolectric.buildActivity(LotteryOpenHistoryActivity.class, intent).setup().get();
        MyListView list = a.findViewById(R.id.listView);
        // the template ran ViewInit before DataInit: the label and the first page reach the views found
        assertEquals("周二、四、日晚21:15开奖", ((TextView) a.findViewById(R.id.openTimeInfoTv)).getText().toString());
        // The first page holds 10 of the 12 draws.
        waitUntil("page 1", () -> rows(list) == 10);
        // The last adapter item is the load-more view, which must be visible before it is clicked.
        View more = list.getAdapter().getView(list.getCount() - 1, null, list);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        // The second page adds the remaining 2 draws.
        waitUntil("page 2", () -> rows(list) == 12);
        // pulling the first row down past the header and letting go reloads from page 1
        list.setSelection(0);
        pullDown(list);
        // Rows fall back to 10, so a refresh replaces the loaded rows instead of appending to
        // them.
        waitUntil("refresh", () -> rows(list) == 10);
    }

    @Test
    public void sportsDrawHistoryPullDownReloads() {
        server.put("jcdraw", match(1, "曼城", "阿森纳", "2:1"));
        Intent intent = new Intent().putExtra("gamecode", "Sporttrey320").putExtra("gamename", "竞彩足球").putExtra("endTime", "2024-06-01");
        Activity a = Robolectric.buildActivity(LotteryOpenJcJzJlHistoryActivity.class, intent).setup().get();
        ExpandableListView list = a.findViewById(R.id.listView);
        // One day group with one match before the refresh.
        waitUntil("day 1", () -> list.getExpandableListAdapter().getGroupCount() == 1 && list.getExpandableListAdapter().getChildrenCount(0) == 1);
        // The second match shares the first one's match time, so after the reload both land in
        // group 0.
        server.put("jcdraw", match(2, "皇马", "巴萨", "1:1"));
        // The drag goes to the pull-to-refresh container, not to the list inside it.
        pullDown(a.findViewById(com.brarevio.lotteryman_speed.R.id.pullToRefreshView));
        waitUntil("reloaded", () -> list.getExpandableListAdapter().getChildrenCount(0) == 2);
    }

    /**
     * Builds a finished match record whose id also sets its issue fields. Only the id, teams and
     * score vary, and each carries final odds for two plays.
     */
    private static String match(int id, String home, String guest, String score) {
        return "{\"ScheduleId\":\"" + id + "\",\"Issue\":\"2024060" + id + "\",\"IssueShort\":\"周六00" + id + "\",\"LeagueName\":\"英超\",\"HomeTeamName\":\""
                + home + "\",\"GuestTeamName\":\"" + guest + "\",\"FullScore\":\"" + score + "\",\"HalfScore\":\"1:0\",\"MatchTime\":\"2024-06-01 20:00:00\",\"Status\":\"已结束\",\"Concede\":\"-1\",\"list\":[{\"GameName\":\"Sporttrey320\",\"FinalSp\":\"1.85\"},{\"GameName\":\"Sporttrey302\",\"FinalSp\":\"7.50\"}]}";
    }

    @Test
    public void soldRecordsPageWhenTheListEndShowsAndHomeCloses() {
        login();
        for (int i = 1; i <= 12; i++) {
            // type is i % 2 * 2, so odd i gives 2 and even i gives 0; money is 10 + i, for example
            // i = 3 gives 13.
            server.put("sale", String.format("{\"id\":%d,\"money\":%d,\"type\":%d,\"time\":\"2024-05-%02d 10:00:00\",\"title\":\"双色球第%d期推荐\",\"nickname\":\"买家%d\"}", i, 10 + i, i % 2 * 2, i, i, i));
        }
        PurchasedRecordActivity a = Robolectric.buildActivity(PurchasedRecordActivity.class).setup().get();
        ActionBar bar = a.getSupportActionBar();
        assertEquals("被购记录", ((TextView) bar.getCustomView()).getText().toString());
        // The action bar must show the home-as-up option, whose home item closes the page below.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        EasyRecyclerView erv = a.findViewById(R.id.erv_root);
        waitUntil("page 1", () -> erv.getAdapter() != null && ((RecyclerArrayAdapter<?>) erv.getAdapter()).getCount() == 10);
        // Scrolling to the last loaded item, without any click, must fetch the second page of 2
        // records.
        erv.scrollToPosition(erv.getAdapter().getItemCount() - 1);
        waitUntil("page 2", () -> ((RecyclerArrayAdapter<?>) erv.getAdapter()).getCount() == 12);
        shadowOf(a).clickMenuItem(android.R.id.home);
        assertTrue(a.isFinishing());
    }

    @Test
    public void packagePagerKeepsItsPagesAndReloadsMineAfterABuy() {
        login();
        // kl8IsShow is a static switch, so it stays off for later code in the same process.
        LotteryManApplication.kl8IsShow = false;
        Intent intent = new Intent().putExtra("game_code", "3d");
        DiscountPackageActivity a = Robolectric.buildActivity(DiscountPackageActivity.class, intent).setup().get();
        // Advances the main looper by 300 ms so delayed posts run before the pager is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        ViewPager pager = a.findViewById(R.id.viewPager);
        // The game_code extra 3d makes page 2 current, holding a DiscountPackageFragment whose
        // argument carries the 3d model.
        assertEquals(2, pager.getCurrentItem());
        CacheFragmentStatePagerAdapter adapter = (CacheFragmentStatePagerAdapter) pager.getAdapter();
        Fragment shown = adapter.getItemAt(2);
        assertTrue(shown instanceof DiscountPackageFragment && shown.isAdded());
        assertEquals("3d", ((GameModel) shown.getArguments().getParcelable("game_model")).gameCode);
        // The shown fragment's root view is a direct child of the pager.
        assertSame(pager, shown.getView().getParent());
        // Page 4 is read from the adapter without swiping to it, and its list must exist and be
        // empty before any package is bought.
        MyDiscountPackageFragment mine = (MyDiscountPackageFragment) adapter.getItemAt(4);
        EasyRecyclerView erv = mine.getView().findViewById(R.id.erv_root);
        waitUntil("mine", () -> erv.getAdapter() != null);
        assertEquals(0, ((RecyclerArrayAdapter<?>) erv.getAdapter()).getCount());
        server.put("mypackage", "{\"id\":7,\"name\":\"双色球周套餐\",\"title\":\"7天双色球推荐\",\"status\":\"1\",\"issue\":\"2024061\",\"gamecode\":\"ssq\",\"gamename\":\"双色球\",\"orderrecommendcount\":3}");
        // Calls onActivityResult directly with request code 900, RESULT_OK and no data intent, as
        // after a purchase.
        a.onActivityResult(900, Activity.RESULT_OK, null);
        // The own-packages list reloads and now shows the one seeded package.
        waitUntil("mine reloaded", () -> ((RecyclerArrayAdapter<?>) erv.getAdapter()).getCount() == 1);
    }

    @Test
    public void liveScoreSwipeSwitchesScreenAndTabAndFarDownShowsRefresh() {
        for (int i = 1; i <= 10; i++) {
            // Ten schedules, each paired by id with a not-yet-started status record.
            server.put("schedule", "{\"ScheduleId\":" + i + ",\"gameName\":\"Sporttrey320\",\"LeagueName\":\"英超\",\"IssueShort\":\"周六" + (100 + i)
                    + "\",\"HomeTeamName\":\"主队" + i + "\",\"GuestTeamName\":\"客队" + i + "\"}");
            server.put("schedulestatus", "{\"scheduleId\":" + i + ",\"status\":\"未开场\",\"homeName\":\"主队" + i + "\",\"guestName\":\"客队" + i
                    + "\",\"homeScore\":0,\"guestScore\":0,\"matchTime\":\"/Date(1717250400000)/\"}");
        }
        Intent intent = new Intent().putExtra("isJz", true);
        JcBifenzhiboActivity a = Robolectric.buildActivity(JcBifenzhiboActivity.class, intent).setup().get();
        // Idles so layout gives the screens a width before swiping.
        shadowOf(Looper.getMainLooper()).idle();
        ScrollLayout pages = a.findViewById(R.id.viewPager);
        TabView tabs = a.findViewById(R.id.tabView);
        int w = pages.getWidth();
        assertTrue(w > 0);
        // A left swipe across 80% of the width moves to screen 1 and selects tab 1. A second left
        // swipe leaves it on screen 1, and a right swipe returns both to 0.
        swipe(pages, w * 0.9f, w * 0.1f);
        assertEquals(1, pages.getCurScreen());
        assertEquals(1, tabs.getSelected());
        swipe(pages, w * 0.9f, w * 0.1f);
        assertEquals(1, pages.getCurScreen());
        swipe(pages, w * 0.1f, w * 0.9f);
        assertEquals(0, pages.getCurScreen());
        assertEquals(0, tabs.getSelected());
        // the first page's list hears when it is more than two heights down, and shows its refresh button
        View page = pages.getChildAt(0);
        MyListView list = page.findViewById(R.id.contentListView);
        waitUntil("matches", () -> rows(list) == 10);
        // Jumping to position 10, far down the list, must show the refresh button; returning to
        // the top hides it again.
        list.setSelection(10);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.freshBtn).getVisibility());
        list.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.findViewById(R.id.freshBtn).getVisibility());
    }

    /**
     * Built from an empty attribute set, the expert view's list has no header but already has an
     * adapter.
     */
    @Test
    public void expertNewsListInflatedFromLayoutAttributesShowsItsList() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        DarenNewsView v = new DarenNewsView(a, Robolectric.buildAttributeSet().build());
        ListView list = v.findViewById(R.id.listView);
        assertEquals(0, list.getHeaderViewsCount());
        assertTrue(list.getAdapter() != null);
    }

    /**
     * The news view's list gets one header view even with an empty attribute set.
     */
    @Test
    public void newsListInflatedFromLayoutAttributesShowsItsList() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        NewsView v = new NewsView(a, Robolectric.buildAttributeSet().build());
        ListView list = v.findViewById(R.id.listView);
        assertEquals(1, list.getHeaderViewsCount());
        assertTrue(list.getAdapter() != null);
    }

    @Test
    public void sevenOptionPicksAreSummedUpUnderTheirOwnPlay() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        JcBet7opt opt = new JcBet7opt(a);
        JcListItemNewModel m = new JcListItemNewModel();
        // Two odds lists of three entries each.
        m.oddList1 = new ArrayList<>(Arrays.asList("3.10", "3.30", "2.05"));
        m.oddList2 = new ArrayList<>(Arrays.asList("1.55", "3.60", "5.20"));
        opt.setData(m);
        // the handicap win and the plain loss
        opt.findViewById(R.id.rspnl).performClick();
        opt.findViewById(R.id.ffpnl).performClick();
        // The static getChooseStr fills m.chooseStr from the picks. It lists the loss before the
        // handicap win, each followed by a space, and the instance method returns that same text.
        JcBet7opt.getChooseStr(m);
        assertEquals("负 让球胜 ", m.chooseStr);
        assertEquals(m.chooseStr, opt.getChooseStr());
    }

    /**
     * Drags along y = 200 in five equal steps 10 ms apart, lifts at 60 ms, then runs 2 s of looper
     * time so the scroll settles before getCurScreen is read. For example, with w = 1000, from 900
     * to 100 moves through 740, 580, 420, 260 and 100.
     */
    private static void swipe(View v, float from, float to) {
        long t = SystemClock.uptimeMillis();
        touch(v, MotionEvent.ACTION_DOWN, from, 200, t);
        for (int i = 1; i <= 5; i++) touch(v, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, 200, t + 10L * i);
        touch(v, MotionEvent.ACTION_UP, to, 200, t + 60);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
