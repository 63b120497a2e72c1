/*
 * Runs Robolectric checks that data-binding layouts, once inflated, show the values of the model
 * set on them. The @Before method builds a themed FragmentActivity, and its inflater feeds the
 * inflate helper, so every test depends on that setup having run. Each model test sets fields,
 * calls setModel and executePendingBindings, then reads text, visibility or drawables back from
 * the generated view fields or from the texts helper. A separate scan reads every layout file that
 * carries a binding tag and checks that DataBindingUtil returns the matching generated BindingImpl
 * class.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.brarevio.lottery.model.BetOrderCopyModel;
import com.brarevio.lottery.model.RanklistModel;
import com.brarevio.lottery.model.lotteryopen.LotteryOpenModel;
import com.brarevio.lotteryman.databinding.ActivityBetOrderCopyDetailBinding;
import com.brarevio.lotteryman.databinding.LayoutExpertRankItemBinding;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Binding layouts inflated through DataBindingUtil give their Impl, and a model set on it shows. */
public class BindingTest extends AppTest {

    private FragmentActivity activity;
    private LayoutInflater inflater;

    @Before
    public void themedActivity() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is applied on the not-yet-created activity so that it is in place before setup
        // runs onCreate; views inflated afterwards resolve their theme attributes against
        // AppTheme.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
        inflater = activity.getLayoutInflater();
    }

    private <T extends ViewDataBinding> T inflate(int layout) {
        // The throwaway FrameLayout gives the root view layout params without attaching it,
        // because attachToParent is false.
        return DataBindingUtil.inflate(inflater, layout, new FrameLayout(activity), false);
    }

    @Test
    public void itemBindingShowsItsModel() {
        // The number string "03,09,15,21,27,33+07" is expected to fill six red balls and hide the
        // seventh, and to show the single part after '+' in the first blue ball while the second
        // blue ball is hidden.
        LayoutLotteryOpenItemBinding b = inflate(R.layout.layout_lottery_open_item);
        LotteryOpenModel m = new LotteryOpenModel();
        m.gamecode = "ssq";
        m.issue = "2024061";
        m.time = "2024-05-30 21:15";
        m.number = "03,09,15,21,27,33+07";
        b.setModel(m);
        // Bindings are applied lazily on a later frame, so the views would still be unset here
        // without this flush.
        b.executePendingBindings();
        // The issue is shown with the suffix 期 appended to the raw value.
        assertEquals("2024061期", b.issueTv.getText().toString());
        assertEquals("2024-05-30 21:15", b.timeTv.getText().toString());
        assertEquals("03", b.ballRedTv1.getText().toString());
        assertEquals("33", b.ballRedTv6.getText().toString());
        assertEquals(View.GONE, b.ballRedTv7.getVisibility());
        assertEquals("07", b.ballBlueTv1.getText().toString());
        assertEquals(View.VISIBLE, b.ballBlueTv1.getVisibility());
        assertEquals(View.GONE, b.ballBlueTv2.getVisibility());
        // Without an sjh value, no visible text may begin with the test-number label.
        assertTrue(texts(b.getRoot()).stream().noneMatch(t -> t.startsWith("试机号")));
        // a 3D draw carries a test number, shown in its own line; no blue part
        m.number = "4,7,1";
        m.sjh = "5,2,8";
        b.setModel(m);
        b.executePendingBindings();
        assertTrue(texts(b.getRoot()).contains("试机号: 5,2,8"));
        assertEquals(View.GONE, b.ballBlueTv1.getVisibility());
        // With only three numbers, the fourth red ball is hidden as well as the blue part.
        assertEquals(View.GONE, b.ballRedTv4.getVisibility());
    }

    @Test
    public void screenBindingFillsItsIncludes() {
        ActivityBetOrderCopyDetailBinding b = inflate(R.layout.activity_bet_order_copy_detail);
        // The JSON uses unquoted keys and single quotes, which Gson accepts because fromJson reads
        // leniently; the model sits under "o", and the member details sit nested one level deeper.
        b.setModel(new Gson().fromJson("{o:{id:31,cn:'竞彩足球 2串1',price:200,followers:12,clonesingleprice:2,"
                + "deduct:8,member:{name:'老张看球',coopstatbonusstr:'3.2万元',level:3}}}", BetOrderCopyModel.class));
        b.executePendingBindings();
        List<String> shown = texts(b.getRoot());
        // Labels and values come from the layout's included sub-layouts: price 200 shows as
        // "200元", deduct 8 as "8%", and the bonus string carries the "累计中奖" prefix.
        for (String t : new String[]{"竞彩足球 2串1", "老张看球", "累计中奖3.2万元", "实单金额", "200元", "单倍金额", "2元",
                "跟单人数", "12人", "提成比例", "8%"}) {
            // The failure message lists every visible text, so a missing value can be compared
            // with what actually rendered.
            assertTrue(t + " in " + shown, shown.contains(t));
        }
    }

    @Test
    public void bindingMethodAdaptersShowTheModel() {
        // The binding adapters in this layout read the application's static context, so the test
        // first confirms that it is this test's application.
        assertSame(activity.getApplication(), LotteryManApplication.context);
        LayoutExpertRankItemBinding b = inflate(R.layout.layout_expert_rank_item);
        RanklistModel m = new RanklistModel();
        m.nickName = "彩市老王";
        m.t2 = "近10中7";
        m.Raking = 12;
        m.level = 3;
        b.setModel(m);
        b.executePendingBindings();
        assertEquals("12", b.tvRank.getText().toString());
        assertEquals("彩市老王", b.tvName.getText().toString());
        assertEquals("关注", b.tvFocus.getText().toString());
        // Every load returns a new Drawable instance, so the comparison is made on the shared
        // constant state; level 3 is expected to select master_icon3.
        assertSame(activity.getDrawable(R.drawable.master_icon3).getConstantState(), b.ivLevel.getDrawable().getConstantState());
        // top three carry a medal instead of a number; level out of 1..8 clears the icon
        m.Raking = 2;
        m.level = 9;
        m.isfollow = true;
        b.setModel(m);
        b.executePendingBindings();
        // Rank 2 is one of the top three, so the rank text is empty.
        assertEquals("", b.tvRank.getText().toString());
        assertEquals("已关注", b.tvFocus.getText().toString());
        assertEquals(null, b.ivLevel.getDrawable());
    }

    @Test
    public void everyTaggedLayoutMapsToItsBinding() throws Exception {
        // Only files whose root carries a tag of the form layout/NAME_0 take part; the captured
        // NAME is the layout's resource name.
        Pattern tag = Pattern.compile("android:tag=\"layout/(\\w+)_0\"");
        List<String> wrong = new ArrayList<>();
        int n = 0;
        for (File f : new File("src/main/res/layout").listFiles()) {
            Matcher m = tag.matcher(Files.readString(f.toPath()));
            if (!m.find()) continue;
            String name = m.group(1);
            n++;
            StringBuilder cls = new StringBuilder("com.brarevio.lotteryman.databinding.");
            // The class name is built by capitalising each underscore part, e.g.
            // layout_expert_rank_item becomes LayoutExpertRankItem, and "BindingImpl" is appended
            // at the comparison.
            for (String part : name.split("_")) cls.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            int id = activity.getResources().getIdentifier(name, "layout", activity.getPackageName());
            // A layout with a merge root can only be inflated into a parent, so attachToParent is
            // switched on for those files.
            boolean merge = Files.readString(f.toPath()).contains("<merge");
            ViewGroup parent = new FrameLayout(activity);
            ViewDataBinding b = DataBindingUtil.inflate(inflater, id, parent, merge);
            // A null binding is recorded as the text "null", so it is reported alongside the wrong
            // class names.
            String got = b == null ? "null" : b.getClass().getName();
            if (!got.equals(cls + "BindingImpl")) wrong.add(name + " -> " + got);
        }
        // The scan must have found more than 150 tagged layouts, so a scan that matches nothing
        // cannot pass by having nothing to check.
        assertTrue(n > 150);
        // Mismatches are gathered first, so a single run reports every wrong layout at once.
        assertTrue(wrong.toString(), wrong.isEmpty());
    }

    /**
     * Collects TextView texts depth-first in child order. A view that is not VISIBLE contributes
     * nothing, and neither do any of its descendants, so text inside hidden containers is left
     * out.
     */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        return out;
    }
}
