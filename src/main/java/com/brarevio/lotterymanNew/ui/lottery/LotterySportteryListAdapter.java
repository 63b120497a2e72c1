/*
 * Binds the sporting-lottery result rows of a list, choosing one of two row layouts from each
 * item's type and reading each item's data as a SportteryBonusGameListBean. Type 11 rows show a
 * game label, icon, colour bar and match counts. Type 12 rows show an issue and a grid of up to 14
 * winning-number cells through a nested WinningNumberAdapter. Both row kinds call onItemClick,
 * which picks a result page from the game name and attaches a click that opens it with common
 * parameters added.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brarevio.lottery.model.LotteryListModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotterymanNew.ui.home.WinningNumberAdapter;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class LotterySportteryListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    public LotterySportteryListAdapter(Context context) {
        super(context);
    }

    /**
     * Inflates the layout for view type 11 or 12, the only two types handled, as reported by
     * getViewType from each item's own type.
     */
    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = null;
        switch (viewType) {
            case 11:
                baseViewHolder = new RecyclerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_reslut_lobby_sporttery_result, parent, false));
                break;
            case 12:
                baseViewHolder = new RecyclerViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_reslut_lobby_sporttery_result2, parent, false));
                break;
        }
        return baseViewHolder;
    }


    /**
     * Dispatches on the holder's view type and passes the item's data, cast to the result bean, to
     * the matching bind method.
     */
    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 11:
                executeItem1((RecyclerViewHolder) holder, (LotteryListModel.SportteryBonusGameListBean) mObjects.get(position).getData());
                break;
            case 12:
                executeItem2((RecyclerViewHolder) holder, (LotteryListModel.SportteryBonusGameListBean) mObjects.get(position).getData());
                break;
        }


    }

    /**
     * Fills a type 12 row and reuses its nested number grid across rebinds rather than building a
     * new adapter each time.
     */
    private void executeItem2(final RecyclerViewHolder holder, final LotteryListModel.SportteryBonusGameListBean model) {
        // A row with no winning number is cleared and returns before any click handler is set.
        if (model.getWinningNumber() == null) {
            holder.itemView.setOnClickListener(null);
            ((TextView) holder.getView(R.id.tvIssue)).setText("");
            ((TextView) holder.getView(R.id.tvGamesName)).setText("");
            RecyclerView emptyRecyclerView = (RecyclerView) holder.getView(R.id.recycler_number);
            if (emptyRecyclerView.getAdapter() != null) {
                ((WinningNumberAdapter) emptyRecyclerView.getAdapter()).clear();
            }
            return;
        }

        onItemClick(holder.itemView, model);
        TextView tvIssue = (TextView) holder.getView(R.id.tvIssue);
        TextView tvGamesName = (TextView) holder.getView(R.id.tvGamesName);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recycler_number);
        // Forwards each touch on the number grid to the row view, so the row's own touch handling
        // also sees gestures that begin on the number cells.
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemView.onTouchEvent(event);
            }
        });
        tvIssue.setText("第" + model.getIssue() + "期");

        // Splits the comma-separated winning number, keeps at most the first 14 parts and drops
        // empty ones; for example "3,1,,0" yields three cells: 3, 1 and 0.
        ArrayList<RecyclerViewBaseModel> objects = new ArrayList<>();
        String[] hignRibaseModelalResulArr = model.getWinningNumber().split(",");
        for (int i = 0; i < 14; i++) {
            if (i < hignRibaseModelalResulArr.length && !TextUtils.isEmpty(hignRibaseModelalResulArr[i])) {
                objects.add(new RecyclerViewBaseModel(hignRibaseModelalResulArr[i], 0));
            }
        }
        // The first bind creates a 14-column grid so one row of numbers fits across; later binds
        // on a recycled view clear and refill the existing adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 14));
            recyclerView.setAdapter(new WinningNumberAdapter(getContext(), objects));
        } else {
            ((WinningNumberAdapter) recyclerView.getAdapter()).clear();
            ((WinningNumberAdapter) recyclerView.getAdapter()).addAll(objects);
        }


        // The game name must be non-null because a switch on a null String throws; names other
        // than the three listed leave the label text as it was.
        switch (model.getGameName()) {
            case "ZuCai14":
                tvGamesName.setText("胜负彩");
                break;
            case "lcbqc":
                tvGamesName.setText("半全场");
                break;
            case "scjqc":
                tvGamesName.setText("进球彩");
                break;
            default:
                break;
        }

    }

    /**
     * Fills a type 12-free summary row: each known game sets its own label, colour-bar drawable,
     * icon and issue line, and every row then shows total and finished match counts.
     */
    private void executeItem1(final RecyclerViewHolder holder, final LotteryListModel.SportteryBonusGameListBean model) {
        onItemClick(holder.itemView, model);

        TextView tvGamesName = (TextView) holder.getView(R.id.tvGamesName);
        TextView tvIssue = (TextView) holder.getView(R.id.tvIssue);
        TextView tvColorBar = (TextView) holder.getView(R.id.tvColorBar);
        ImageView ivJCIcon = (ImageView) holder.getView(R.id.ivJCIcon);

        switch (model.getGameName()) {
            case "jczq":
                tvGamesName.setText("竞彩足球");
                tvColorBar.setBackgroundResource(R.drawable.selector_jczq_colorbar);
                Glide.with(getContext()).load(R.drawable.jczq).into(ivJCIcon);
                // The two match-day games show a formatted date from the item's time, while the
                // third known game shows its issue number instead.
                tvIssue.setText("比赛日：" + StrUtil.getTimeStr4(model.getTime()));
                break;
            case "jclq":
                tvGamesName.setText("竞彩篮球");
                tvColorBar.setBackgroundResource(R.drawable.selector_jclq_colorbar);
                Glide.with(getContext()).load(R.drawable.jclq).into(ivJCIcon);
                tvIssue.setText("比赛日：" + StrUtil.getTimeStr4(model.getTime()));
                break;
            case "RQSPFu":
                tvGamesName.setText("北京单场");
                tvColorBar.setBackgroundResource(R.drawable.selector_rqfpsu_colorbar);
                Glide.with(getContext()).load(R.drawable.bjdc).into(ivJCIcon);
                tvIssue.setText(model.getIssue() + "期");
                break;
            default:
                break;
        }
        tvColorBar.setText("共" + model.getTotal() + "场 已开" + model.getFinished() + "场");
    }


    /**
     * Builds the result-page address for the row's game: the two match-day games pass the
     * formatted date, three others pass the issue as a query value, and one puts the issue in the
     * path.
     */
    private void onItemClick(View view, LotteryListModel.SportteryBonusGameListBean model) {
        String gameName = model.getGameName();
        String timeStr4 = StrUtil.getTimeStr4(model.getTime());
        String url = null;
        switch (gameName) {
            case "jczq":
            case "jclq":
                url = "https://lottery-portal.example/award/sport/" + gameName + ".html?date=" + timeStr4;
                break;
            case "RQSPFu":
                url = "https://lottery-portal.example/award/sport/" + gameName + ".html?issue=" + model.getIssue();
                break;
            case "scjqc":
            case "lcbqc":
                url = "https://lottery-portal.example/award/lottery/" + gameName + ".html?issue=" + model.getIssue();
                break;
            case "ZuCai14":
                url = "https://lottery-portal.example/results/sfcDetail/" + model.getIssue() + ".html";
                break;
            default:
                break;
        }
        // Game names that match no case get no address, so no click handler is attached by this
        // method.
        if (url != null) {
            // The lambda needs an effectively final copy, since url is reassigned inside the
            // switch.
            final String finalUrl = url;
            Common.setRxClicks(view,
                    data -> CommonOpenBrowserUtil.openActivity(getContext(), Common.urlAddCommonParameter(finalUrl)));
        }
    }

    /**
     * Returns the stored item type, which must be 11 or 12 for OnCreateViewHolder and
     * OnBindViewHolder to produce and fill a row.
     */
    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }
}
