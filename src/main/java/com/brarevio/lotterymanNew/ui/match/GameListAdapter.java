/*
 * Supplies the rows of a game list: getViewType takes each row's type from its model, and
 * OnCreateViewHolder builds a data-bound GameListItemViewHolder for type 1500, handing it the
 * adapter's gameCode.
 */
package com.brarevio.lotterymanNew.ui.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutGameListItemBinding;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

class GameListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    /**
     * Passed to each holder as its currTab, so a non-blank value makes every row tag its
     * focus-change events as "focus".
     */
    String gameCode;

    public GameListAdapter(Context context, List<RecyclerViewBaseModel> dataList, String gameCode) {
        super(context, dataList);
        this.gameCode = gameCode;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // game list item type
            case 1500:
                return new GameListItemViewHolder(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_game_list_item, parent, false), gameCode);
        }

        return null;
    }

    @Override
    public int getViewType(int position) {
        // The type comes straight from the model, so only models reporting 1500 get a holder from
        // OnCreateViewHolder.
        return mObjects.get(position).getItemType();
    }
}
