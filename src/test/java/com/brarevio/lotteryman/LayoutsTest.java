/*
 * Checks that each layout listed in the table resource holds every view ID the app's code looks
 * up, with the class the code casts it to. Each table line is parsed, the layout is built by app
 * code where an entry or a `new:` class names it, or else inflated. Then each listed ID is looked
 * up and its type checked. Layouts that need a `com.brarevio` class that cannot be loaded are
 * skipped and printed rather than failed. All failures are gathered and reported in one assertion
 * at the end.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.brarevio.lottery.adapter.ArticleGameNameAdapter;
import com.brarevio.lottery.adapter.BallChooseAdapter;
import com.brarevio.lottery.adapter.HorizontalListViewAdapter;
import com.brarevio.lottery.adapter.LeagueAdapter;
import com.brarevio.lottery.adapter.LeagueMatchAdapter;
import com.brarevio.lottery.adapter.LotteryAdapter;
import com.brarevio.lottery.adapter.OpenDetailItemAdapter;
import com.brarevio.lottery.adapter.OpenDetailItemNewAdapter;
import com.brarevio.lottery.adapter.PlayCodeChooseAdapter;
import com.brarevio.lottery.adapter.ViewPointAdapter;
import com.brarevio.lottery.model.BallChooseItemModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.model.LeagueModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.OpenDetailItemModel;
import com.brarevio.lottery.view.DialogChooseView;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lotteryman.activities.GetMorePostActivity;
import com.brarevio.lotteryman.activities.PurchasedRecordActivity;
import com.brarevio.lotteryman.activities.PushMasterListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Inflates every non-binding layout and checks that each view the code looks up in it is there, with
 * the type the code casts it to (table: src/test/resources/layout-views.txt). A layout is inflated
 * by the app's own code where the test can run it (a screen, dialog, adapter, or the view whose
 * constructor inflates it), else by LayoutInflater as the code does.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest extends AppTest {
    /**
     * Namespace of the `android:name` attribute read from `fragment` tags in `tags`.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /** The app's code that inflates a layout, giving the view that holds it. */
    private static final Map<String, Function<Context, View>> APP_CODE = Map.ofEntries(
            Map.entry("dialog_layout", c -> new DialogView.Builder(c).setMessage("m").create().getWindow().getDecorView()),
            Map.entry("dialog_choose_layout", c -> new DialogChooseView(c, 0, 0, 0, 0, 0, null).getWindow().getDecorView()),
            Map.entry("activity_get_more_post", c -> activity(GetMorePostActivity.class,
                    new Intent().putExtra("game_model", new GameModel("ssq", "n")))),
            Map.entry("activity_purchased_record", c -> activity(PurchasedRecordActivity.class, new Intent())),
            Map.entry("activity_push_master_list", c -> activity(PushMasterListActivity.class, new Intent())),
            Map.entry("item_league", c -> item(new LeagueAdapter(c, list(new LeagueModel())), c)),
            Map.entry("item_opendetail", c -> item(new OpenDetailItemAdapter(c, list(new OpenDetailItemModel())), c)),
            Map.entry("item_opendetail_new", c -> item(new OpenDetailItemNewAdapter(c, list(new OpenDetailItemModel())), c)),
            Map.entry("item_ballchoose", c -> item(new BallChooseAdapter(c, list(new BallChooseItemModel()), true), c)),
            Map.entry("item_game", c -> item(new HorizontalListViewAdapter(c, list(new GameModel("ssq", "n"))), c)),
            Map.entry("item_lottery", c -> {
                // This adapter takes its data through `setData`, so `item` has a row at position 0
                // to build.
                LotteryAdapter a = new LotteryAdapter(c);
                a.setData(list(new GameModel("ssq", "n")));
                return item(a, c);
            }),
            Map.entry("item_edit_article_game_spinner", c -> {
                ArticleGameNameAdapter a = new ArticleGameNameAdapter(c);
                a.setData(list(new GameModel("ssq", "n")), 0);
                return item(a, c);
            }),
            Map.entry("item_shuzicai_playcode_1opt", c -> {
                // Same pattern: data is set after construction so position 0 exists.
                PlayCodeChooseAdapter a = new PlayCodeChooseAdapter(c);
                a.setData(list(new BallChooseItemModel()));
                return item(a, c);
            }),
            Map.entry("item_match", c -> {
                LeagueMatchAdapter a = new LeagueMatchAdapter(c);
                a.setData(list(new JcListItemNewModel()), 0);
                return item(a, c);
            }),
            Map.entry("item_view_point", c -> {
                ViewPointAdapter a = new ViewPointAdapter(c);
                a.setData(list(new NewsBriefModel()));
                return item(a, c);
            }));

    /**
     * `List.of` rejects null elements, so every item passed here must be non-null; the copy
     * returned is a mutable `ArrayList`.
     */
    @SafeVarargs
    private static <T> ArrayList<T> list(T... items) { return new ArrayList<>(List.of(items)); }

    /**
     * Asks for row 0 with no recycled view and a `ListView` parent, so the adapter inflates its
     * row layout fresh.
     */
    private static View item(BaseAdapter adapter, Context c) { return adapter.getView(0, null, new ListView(c)); }

    @Test
    public void layoutsHoldTheViewsTheCodeLooksUp() throws Exception {
        // A themed context, so theme attributes referenced by the layouts resolve during
        // inflation.
        Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        Resources res = ctx.getResources();
        Map<String, String> classes = new HashMap<>();
        List<String> failures = new ArrayList<>(), skipped = new ArrayList<>();
        int checked = 0;
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                getClass().getResourceAsStream("/layout-views.txt"), StandardCharsets.UTF_8))) {
            // Lines are read in order, so an `@` line must come before any layout line that uses
            // its short name.
            for (String line; (line = in.readLine()) != null; ) {
                // Blank lines and lines starting with `#` are skipped.
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] parts = line.split(" ");
                // `@Short full.class.Name` maps a short type name to the class used for the cast
                // check on later lines.
                if (line.startsWith("@")) { classes.put(parts[0].substring(1), parts[1]); continue; }
                // A trailing `-` on the layout name means it is inflated with no parent.
                boolean noParent = parts[0].endsWith("-");
                String name = noParent ? parts[0].substring(0, parts[0].length() - 1) : parts[0];
                String view = parts.length > 1 && parts[1].startsWith("new:") ? parts[1].substring(4) : null;
                // Dropping the layout name makes the `new:` token `parts[0]`, so `parts[1]` onward
                // are still the `Type=id,id` tokens.
                if (view != null) parts = Arrays.copyOfRange(parts, 1, parts.length);
                // `getIdentifier` returns 0 when no layout has this name.
                int layout = res.getIdentifier(name, "layout", ctx.getPackageName());
                if (layout == 0) { failures.add(name + ": no such layout"); continue; }
                List<String> types = new ArrayList<>();
                for (int i = 1; i < parts.length; i++) {
                    // For a token such as `TextView=title,sub`, the type is `TextView`; unmapped
                    // names are taken from `android.widget`.
                    String type = parts[i].substring(0, parts[i].indexOf('='));
                    types.add(classes.getOrDefault(type, "android.widget." + type));
                }
                // Appended after the cast types, so `types.get(i - 1)` below still lines up with
                // `parts[i]` while `missingAppClass` also checks this class.
                if (view != null) types.add(view);
                List<String> tags = tags(res, layout);
                String missing = missingAppClass(tags, types);
                // A layout needing an app class that cannot be loaded is recorded as skipped, not
                // failed, and is not counted as checked.
                if (missing != null) { skipped.add(name + " (" + missing + ")"); continue; }
                View root;
                try {
                    // Order of choice: a registered app-code builder, then the view class's
                    // constructor, then inflation with no parent, else inflation against a
                    // `FrameLayout` without attaching.
                    root = APP_CODE.containsKey(name) ? APP_CODE.get(name).apply(ctx)
                            : view != null ? construct(Class.forName(view), ctx)
                            : noParent ? LayoutInflater.from(ctx).inflate(layout, null)
                            : LayoutInflater.from(ctx).inflate(layout, new FrameLayout(ctx), false);
                } catch (Exception | LinkageError e) {
                    // Walks to the deepest cause so the failure names the real error rather than a
                    // wrapping inflate exception.
                    Throwable t = e;
                    while (t.getCause() != null) t = t.getCause();
                    failures.add(name + ": inflating fails: " + t);
                    continue;
                }
                // built outside its screen: stop the play-by-play poll it starts, which would outlive this test
                if (root instanceof com.brarevio.lottery.jcanalysis.JlAnalysisTabSel6) ((com.brarevio.lottery.jcanalysis.JlAnalysisTabSel6) root).cancelTimer();
                for (int i = 1; i < parts.length; i++) {
                    // The class name from the token, resolved to the class whose `isInstance`
                    // tests the found view.
                    Class<?> type = Class.forName(types.get(i - 1));
                    for (String id : parts[i].substring(parts[i].indexOf('=') + 1).split(",")) {
                        View v = root.findViewById(res.getIdentifier(id, "id", ctx.getPackageName()));
                        // A missing ID and a wrong type are both collected, so one run reports
                        // every mismatch.
                        if (v == null) failures.add(name + ": no view " + id);
                        else if (!type.isInstance(v))
                            failures.add(name + ": " + id + " is " + v.getClass().getName() + ", the code casts it to " + type.getName());
                    }
                }
                // Counted once the layout has been built, even if some of its IDs failed.
                checked++;
            }
        }
        System.out.println("LayoutsTest: checked " + checked + " layouts; skipped (app classes not compiled yet): " + skipped);
        // Fails if every layout was skipped or the table holds none, so an empty run cannot pass.
        assertTrue(checked > 0);
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** The screen that sets the layout (its fragments read the screen's intent). */
    private static View activity(Class<? extends Activity> screen, Intent intent) {
        // `setup` runs the screen through resume; its decor view holds the content the screen set.
        return Robolectric.buildActivity(screen, intent).setup().get().getWindow().getDecorView();
    }

    /** A view class that inflates its layout in its constructor, as a screen or XML builds it. */
    private static View construct(Class<?> view, Context ctx) throws Exception {
        // Tries a `(Context)` constructor first, then `(Context, AttributeSet)` with no
        // attributes.
        try {
            return (View) view.getConstructor(Context.class).newInstance(ctx);
        } catch (NoSuchMethodException e) {
            return (View) view.getConstructor(Context.class, AttributeSet.class).newInstance(ctx, null);
        }
    }

    /** The view tags and fragment classes of a layout and the layouts it includes. */
    private static List<String> tags(Resources res, int layout) throws Exception {
        List<String> names = new ArrayList<>();
        // Walks every start tag; an `include` is replaced by the tags of the layout it names, read
        // recursively.
        try (XmlResourceParser p = res.getLayout(layout)) {
            for (int e = p.getEventType(); e != XmlPullParser.END_DOCUMENT; e = p.next()) {
                if (e != XmlPullParser.START_TAG) continue;
                // An `include`'s `layout` attribute carries no namespace, hence the null; 0 is
                // returned when it is absent.
                if (p.getName().equals("include")) names.addAll(tags(res, p.getAttributeResourceValue(null, "layout", 0)));
                else names.add(p.getName());
                if (p.getName().equals("fragment")) {
                    // A fragment's class may be given by `android:name` or by `class`; both are
                    // added, and the null one is ignored by `missingAppClass`.
                    names.add(p.getAttributeValue(ANDROID, "name"));
                    names.add(p.getAttributeValue(null, "class"));
                }
            }
        }
        return names;
    }

    /** A com.brarevio class that the layout or the casts need and that does not load yet. */
    private static String missingAppClass(List<String> tags, List<String> types) {
        // Checks layout tags first, then cast types, returning the first `com.brarevio` name that
        // fails to load.
        for (List<String> names : List.of(tags, types)) {
            for (String n : names) {
                if (n == null || !n.startsWith("com.brarevio.")) continue;
                // Loaded without initialising, so a class's static setup is not run just to test
                // that it exists.
                try { Class.forName(n, false, LayoutsTest.class.getClassLoader()); } catch (ClassNotFoundException e) { return n; }
            }
        }
        // Null means every app class the layout needs can be loaded.
        return null;
    }
}
