/*
 * Supplies one view per BannerTab for an AdapterView; tapping a view opens the tab's link with the
 * common URL parameters added. The list given to the constructor is the one that replaceAll later
 * clears and refills.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutBannerTabItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.util.ArrayList;
import java.util.List;

public class BannerToolTabAdapter extends BaseAdapter {
    private List<BannerTab> mValues = new ArrayList<>();
    private GameModel gameModel;

    /**
     * Keeps the caller's list rather than a copy, so replaceAll changes that list too. The initial
     * ArrayList from the field initializer is discarded.
     */
    public BannerToolTabAdapter(List<BannerTab> datas, GameModel model) {
        mValues = datas;
        gameModel = model;
    }

    /**
     * A null or empty argument leaves the list empty. No change notification is sent, so a bound
     * view shows the new items only when it is next refreshed.
     */
    public void replaceAll(List<BannerTab> users) {
        mValues.clear();
        if(users != null && users.size() > 0) {
            mValues.addAll(users);
        }
    }

    public int getCount() {
        return mValues.size();
    }

    public Object getItem(int i) {
        return mValues.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    /**
     * The recycled view argument is ignored. Every call inflates a fresh binding from the
     * application context with no parent.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        LayoutBannerTabItemBinding tabBinding = DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context), R.layout.layout_banner_tab_item, null, false);
        BannerTab bannerTab = mValues.get(i);
        tabBinding.setModel(bannerTab);
        tabBinding.executePendingBindings();

        // The click target is the root of this binding, and the link comes from the BannerTab
        // captured for this position.
        Common.setRxClicks(tabBinding.getRoot(),
                o -> CommonOpenBrowserUtil.openActivity(tabBinding.getRoot().getContext(), Common.urlAddCommonParameter(bannerTab.link)));
        return tabBinding.getRoot();
    }
}
