/*
 * Checks that every menu, animation and drawable file under src/main/res resolves to an id and
 * loads with the app theme. appResources builds the list from the source tree instead of R, and
 * fails when a type has no files or a file name has no id. HANDLED pairs menus with the item ids
 * that must survive inflation, and a few drawables are also checked to be the concrete types that
 * the code casts them to.
 */
package com.brarevio.lotteryman;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/** Menus, animations and drawables load as the code uses them. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    /**
     * Wrapping the application in AppTheme lets theme attributes used by menus and drawables
     * resolve.
     */
    private final Context ctx = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    /** Menu item ids that the code's onOptionsItemSelected handles, by menu. */
    private static final Map<Integer, int[]> HANDLED = Map.of(
            R.menu.game_filter_menu, new int[] {R.id.confirm},
            R.menu.game_list_menu, new int[] {R.id.filter},
            R.menu.guesser_description_menu, new int[] {R.id.descrition},
            R.menu.my_master_record_menu, new int[] {R.id.purchased},
            R.menu.release_plan_menu, new int[] {R.id.filter, R.id.post_experience});

    @Test
    public void menusInflateWithTheItemsTheCodeHandles() throws Exception {
        // Keys are file names without their extension; the TreeMap iterates them alphabetically.
        for (Map.Entry<String, Integer> m : appResources("menu").entrySet()) {
            // Uses AppCompat's MenuBuilder and SupportMenuInflater, so app-namespaced item
            // attributes are read the way AppCompat reads them.
            Menu menu = new MenuBuilder(ctx);
            new SupportMenuInflater(ctx).inflate(m.getValue(), menu);
            assertTrue(m.getKey(), menu.size() > 0);
            // Menus absent from HANDLED get an empty array and only need at least one item.
            for (int id : HANDLED.getOrDefault(m.getValue(), new int[0]))
                assertNotNull(m.getKey() + " lacks " + ctx.getResources().getResourceEntryName(id), menu.findItem(id));
        }
        // Every HANDLED menu must be an app menu; otherwise its item checks would never run.
        assertTrue(appResources("menu").values().containsAll(HANDLED.keySet()));
    }

    @Test
    public void animationsLoad() throws Exception {
        for (Map.Entry<String, Integer> a : appResources("anim").entrySet())
            assertNotNull(a.getKey(), AnimationUtils.loadAnimation(ctx, a.getValue()));
    }

    @Test
    public void drawablesLoadAsTheCodeCastsThem() throws Exception {
        // Qualified variants share one name, so each name is loaded once, in whichever
        // configuration applies.
        for (Map.Entry<String, Integer> d : appResources("drawable").entrySet())
            assertNotNull(d.getKey(), ContextCompat.getDrawable(ctx, d.getValue()));
        // The badge background must be a shape resource, because only that inflates to a
        // GradientDrawable.
        assertTrue("shape_badge_view_bg", ContextCompat.getDrawable(ctx, R.drawable.shape_badge_view_bg) instanceof GradientDrawable);
        // decodeResource returns null for resources that are not bitmaps, so these two have to
        // stay image files.
        assertNotNull(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.hall_top_sel));
        assertNotNull(BitmapFactory.decodeResource(ctx.getResources(), R.drawable.hall_top_sel_bg));
        // the refresh footers and headers cast their spinner's drawable to AnimationDrawable
        View footer = LayoutInflater.from(ctx).inflate(R.layout.view_normal_refresh_footer, null);
        assertTrue("view_normal_refresh_footer", ((ImageView) footer.findViewById(R.id.iv_normal_refresh_footer_chrysanthemum)).getDrawable() instanceof AnimationDrawable);
        View header = LayoutInflater.from(ctx).inflate(R.layout.pullrefreshviewhead, null);
        assertTrue("pullrefreshviewhead", header.findViewById(R.id.pull_head_progressBar).getBackground() instanceof AnimationDrawable);
    }

    /** The app's own resources of a type (R also holds the libraries'), by name, from src/main/res. */
    private Map<String, Integer> appResources(String type) {
        Map<String, Integer> found = new TreeMap<>();
        // The basedir property names the module folder, falling back to the working directory;
        // src/main/res must exist under it.
        File[] dirs = new File(System.getProperty("basedir", "."), "src/main/res").listFiles();
        for (File dir : dirs) {
            // Matches the plain folder and qualified ones such as "drawable-xhdpi", but not a
            // folder that merely begins with the type name.
            if (!dir.getName().equals(type) && !dir.getName().startsWith(type + "-")) continue;
            for (String file : dir.list()) {
                // Cuts at the first dot, so "badge.9.png" gives "badge".
                String name = file.substring(0, file.indexOf('.'));
                // getIdentifier gives 0 for a name with no resource, which the check below
                // rejects.
                found.put(name, ctx.getResources().getIdentifier(name, type, ctx.getPackageName()));
            }
        }
        assertTrue(type, !found.isEmpty() && !found.containsValue(0));
        return found;
    }
}
