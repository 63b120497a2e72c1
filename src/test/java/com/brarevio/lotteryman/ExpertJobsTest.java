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
    public void expertTab() {
        server.put("master", "{\"memberid\":\"m1\",\"nickname\":\"红单老张\",\"gamelist\":\"Sporttrey320\"}");
        server.put("rank", "{\"MemberId\":\"m1\",\"nickName\":\"红单老张\",\"gamename\":\"Sporttrey320\",\"Value\":7,\"t1\":\"近10中7\",\"Raking\":1}");
        server.put("rank", "{\"MemberId\":\"m2\",\"nickName\":\"篮球小王\",\"gamename\":\"Sporttrey307\",\"Value\":5,\"t1\":\"近10中5\",\"Raking\":1}");
        server.put("post", "{\"title\":\"英超焦点战\",\"gamename\":\"Sporttrey320\",\"memberid\":\"m1\",\"nickname\":\"红单老张\",\"time\":\"2024-06-01 09:00:00\"}");
        String me = logIn("13800000001");
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2000);
        a.findViewById(R.id.rb_expert).performClick();
        idle(3000);
        System.out.println("EXPERT: " + texts(a));
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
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
        StringBuilder sb = new StringBuilder();
        collect(a.getWindow().getDecorView(), sb);
        return sb.toString();
    }

    static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.append(" | ").append(((TextView) view).getText());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
    }
}
