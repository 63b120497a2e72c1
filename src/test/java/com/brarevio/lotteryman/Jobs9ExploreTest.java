package com.brarevio.lotteryman;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Path;

public class Jobs9ExploreTest extends AppTest {
    @Test
    public void explore() throws Exception {
        server.load(Path.of("stubs/server/start.json"));
        LotteryManApplication.isSimple = false;
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(3000);
        System.out.println("HALL: " + texts(a));
        a.findViewById(com.brarevio.lotteryman.R.id.rb_right).performClick();
        idle(3000);
        System.out.println("HALL digit: " + texts(a));
        a.findViewById(com.brarevio.lotteryman.R.id.rb_lottery).performClick();
        idle(3000);
        System.out.println("LOTTERY: " + texts(a));
        a.findViewById(com.brarevio.lotteryman.R.id.rb_movements).performClick();
        idle(1000);
        System.out.println("MOVE: " + texts(a));
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
    }

    static void idle(long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            try { Thread.sleep(20); } catch (InterruptedException e) { }
        }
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
