/*
 * Feeds RecyclerViewBaseModel wrappers into a RecyclerView. Each wrapper's getItemType selects the
 * row type and its getData holds the BannerTab. Only type 0 is handled: it inflates the banner tab
 * layout through data binding, binds the tab, and makes the row open the tab's link with the
 * common URL parameters added.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutBannerTabItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;

public class BannerToolsAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    private final String gameCode;
    private Context mContext;
    public BannerToolsAdapter(Context context, ArrayList<RecyclerViewBaseModel> objects, String gameCode) {
        super(context, objects);
        this.gameCode = gameCode;
        mContext = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than 0 gets a null holder, so every wrapper must report type 0.
        switch (viewType) {
            case 0:
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_banner_tab_item, parent, false));
        }
        return null;
    }

    @Override
    public int getViewType(int position) {
        // The row type comes straight from the wrapped model. This is the value that
        // OnCreateViewHolder and OnBindViewHolder switch on.
        return mObjects.get(position).getItemType();
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        switch (viewType) {
            case 0:
                createNewsItem((RecyclerViewHolder)holder, (BannerTab)mObjects.get(position).getData());
                break;
        }
    }

    /**
     * The cast matches the layout inflated for type 0. executePendingBindings applies the model
     * now rather than on the next frame. The click handler is set on every bind, so a recycled row
     * opens the link of the tab it currently shows.
     */
    private void createNewsItem(RecyclerViewHolder holder, BannerTab tab) {
        LayoutBannerTabItemBinding tabBinding = (LayoutBannerTabItemBinding)holder.getBinding();
        tabBinding.setModel(tab);
        tabBinding.executePendingBindings();

        Common.setRxClicks(holder.itemView,
                o -> CommonOpenBrowserUtil.openActivity(holder.itemView.getContext(), Common.urlAddCommonParameter(tab.link)));
    }
}
