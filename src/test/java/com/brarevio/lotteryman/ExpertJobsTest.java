package com.brarevio.lotteryman;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.lottery.model.UserModel;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ExpertJobsTest extends AppTest {

    @Test
    public void expertTabFollowAndUnfollow() {
        String me = logIn("13800000001");
        server.put("master", "{\"memberid\":\"m1\",\"nickname\":\"红单老张\",\"gamelist\":\"Sporttrey320\"}");
        server.put("rank", "{\"MemberId\":\"m1\",\"nickName\":\"红单老张\",\"gamename\":\"Sporttrey320\",\"t2\":\"7\",\"Raking\":1}");
        server.put("rank", "{\"MemberId\":\"" + me + "\",\"nickName\":\"我\",\"gamename\":\"Sporttrey320\",\"t2\":\"1\",\"Raking\":12,\"raking\":12}");
        server.put("rank", "{\"MemberId\":\"m2\",\"nickName\":\"篮球小王\",\"gamename\":\"Sporttrey307\",\"t2\":\"5\",\"Raking\":1}");
        server.put("post", "{\"title\":\"英超焦点战\",\"rate\":\"70\",\"ratetext\":\"近10中7\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m1\",\"nickname\":\"红单老张\"}");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        a.findViewById(R.id.rb_expert).performClick();
        waitUntil("focus tab", () -> texts(a).contains("您还未关注任何专家"));
        assertTrue(texts(page(a, 0)).contains("红单老张"));   // recommended masters

        tab(a, "竞足").performClick();
        waitUntil("football ranking", () -> texts(page(a, 1)).contains("第12位"));
        String jz = texts(page(a, 1));
        assertTrue(jz, jz.contains("红单老张 | 7 | 关注 | 12 | 我 | 1"));
        assertFalse(jz.contains("篮球小王"));
        View row = (View) text(page(a, 1), "红单老张").getParent();
        row.findViewById(R.id.tv_focus).performClick();
        waitUntil("followed", () -> texts(page(a, 1)).contains("红单老张 | 7 | 已关注"));
        assertEquals(1, server.get("rel").size());
        assertEquals("m1", server.get("rel").get(0).get("target").getAsString());
        waitUntil("followed posts", () -> texts(page(a, 0)).contains("70%"));

        row = (View) text(page(a, 1), "红单老张").getParent();
        row.findViewById(R.id.tv_focus).performClick();
        waitUntil("unfollowed", () -> texts(page(a, 1)).contains("红单老张 | 7 | 关注"));
        assertTrue(server.get("rel").isEmpty());
        waitUntil("no followed posts", () -> texts(page(a, 0)).contains("您还未关注任何专家"));
        tab(a, "竞篮").performClick();
        waitUntil("basketball ranking", () -> texts(page(a, 2)).contains("篮球小王"));
    }

    static View page(MainActivity a, int i) {
        View f = a.getSupportFragmentManager().findFragmentByTag("MainExpertFragment").getView();
        androidx.viewpager.widget.ViewPager vp = f.findViewById(R.id.viewPager);
        return ((com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapter) vp.getAdapter()).getItemAt(i).getView();
    }

    static View tab(MainActivity a, String title) {
        View f = a.getSupportFragmentManager().findFragmentByTag("MainExpertFragment").getView();
        return (View) text(f.findViewById(R.id.layout_tab), title).getParent();
    }

    static TextView text(View v, String t) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(t)) return (TextView) v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            TextView r = text(((ViewGroup) v).getChildAt(i), t);
            if (r != null) return r;
        }
        return null;
    }

    String logIn(String mobile) {
        String id = server.put("user", "{\"mobile\":\"" + mobile + "\",\"password\":\"abc123\",\"nickname\":\"我\"}");
        LotteryManApplication.token = server.login(id);
        UserModel u = new UserModel();
        u.id = id;
        LotteryManApplication.userModel = u;
        LotteryManApplication.vipcLoginUserModel._id = id;
        LotteryManApplication.vipcLoginUserModel.utk = "u";
        LotteryManApplication.vipcLoginUserModel.nutk = "n";
        return id;
    }

    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        waitUntil("x", () -> System.currentTimeMillis() > end);
    }

    static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
