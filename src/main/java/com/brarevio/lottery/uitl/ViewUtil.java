package com.brarevio.lottery.uitl;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.brarevio.lottery.adapter.NewsAdapter;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.Payentity;
import com.brarevio.lotteryman.R;

/**
 * View helpers shared by the article lists and the pay dialogs.
 */
public class ViewUtil {

    /**
     * Places the dialog's window at the gravity (e.g. Gravity.BOTTOM), full screen width.
     */
    public static void dialogShowInWindowPosition(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(gravity);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
    }

    /**
     * A 1px divider for a LinearLayout: orientation 0 gives a horizontal line across the width,
     * 1 a vertical line down the height.
     */
    public static View generateLineView(Context context, int orientation) {
        View line = new View(context);
        int px = context.getResources().getDimensionPixelSize(R.dimen.line_height_1px);
        line.setLayoutParams(orientation == 1
                ? new LinearLayout.LayoutParams(px, ViewGroup.LayoutParams.MATCH_PARENT)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
        line.setBackgroundColor(context.getResources().getColor(R.color.divline_gray_e6e6e6));
        return line;
    }

    /**
     * One tick of the paid articles' countdown: every article loses a second and the list redraws.
     */
    public static void countPaidArticle(NewsAdapter adapter, ListView listView) {
        if (adapter != null && adapter.getCount() > 0) {
            adapter.count();
        }
    }

    /**
     * After paying for article id: the article counts as bought and the list redraws.
     */
    public static void doRewardSuccess4tPaidArticle(NewsAdapter adapter, ListView listView, int id) {
        NewsBriefModel model = find(adapter, id);
        if (model == null) {
            return;
        }
        if (model.payentity == null) {
            model.payentity = new Payentity();
        }
        model.payentity.IsBuy = true;
        adapter.notifyDataSetChanged();
    }

    /**
     * After the collect toggle of article id: its collected flag flips and the list redraws.
     */
    public static void doCollectionRecommendFinish4NewsAdapter(NewsAdapter adapter, ListView listView, int id) {
        NewsBriefModel model = find(adapter, id);
        if (model == null) {
            return;
        }
        model.isCollection = !model.isCollection;
        adapter.notifyDataSetChanged();
    }

    /**
     * After a like of article id: it is marked liked, its count rises once, and the list redraws.
     */
    public static void doGoodRecommendFinish4NewsAdapter(NewsAdapter adapter, ListView listView, int id) {
        NewsBriefModel model = find(adapter, id);
        if (model == null || model.isgood) {
            return;
        }
        model.isgood = true;
        model.good++;
        adapter.notifyDataSetChanged();
    }

    private static NewsBriefModel find(NewsAdapter adapter, int id) {
        if (adapter == null) {
            return null;
        }
        for (NewsBriefModel model : adapter.getDataList()) {
            if (model.id == id) {
                return model;
            }
        }
        return null;
    }
}
