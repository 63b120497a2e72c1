/*
 * Shows activity cards. Each wrapper of view type 1 carrying an ActivesModel becomes a card with
 * an image, a title, a description and a nested four-column grid. The grid is built from the
 * model's extra string, parsed as a JSON list of ExtraModel, and its MovementsExtraListAdapter is
 * reused when a recycled holder is rebound.
 */
package com.brarevio.lotterymanNew.ui.other;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lottery.model.ActivesModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MovementsListAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {
    public MovementsListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType){
            case 1:
                // Type 1 is the only one with a layout, so every item added to this adapter must
                // carry item type 1.
                return  new RecyclerViewHolder(parent, R.layout.layout_movements_item);
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        if (holder.getItemViewType() ==1) {
            executeItem((RecyclerViewHolder) holder, (ActivesModel) mObjects.get(position).getData());
        }

    }

    @Override
    public int getViewType(int position) {
        return mObjects.get(position).getItemType();
    }

    /**
     * Fills a recycled card in place. The nested grid is created once per holder and afterwards
     * only emptied and refilled, so stale links from a previously bound card never stay visible.
     */
    private void executeItem(RecyclerViewHolder holder, ActivesModel data) {
        ImageView iv_img = holder.itemView.findViewById(R.id.iv_img);
        TextView tv_title = holder.itemView.findViewById(R.id.tv_title);
        TextView tv_desc = holder.itemView.findViewById(R.id.tv_desc);
        ImageLoaderUtil.loadImage(getContext(), data.getImg(), iv_img);
        tv_title.setText(data.getT());
        tv_desc.setText(data.getDescription());
        RecyclerView recyclerView = holder.itemView.findViewById(R.id.recycler_extra);
        ArrayList<RecyclerViewBaseModel> models = new ArrayList<>();
        // When extra is null and the holder already has a grid adapter, the adapter is cleared. A
        // card without extras then shows an empty grid instead of the last card's links.
        String extra = data.getExtra();
        if(extra != null) {
            Gson gson = new GsonBuilder().disableHtmlEscaping().create();
            // Parses the extra string as a JSON array into a list of ExtraModel. Each element is
            // wrapped with view type 0 for the nested adapter.
            List<ActivesModel.ExtraModel> mList = gson.fromJson(extra, new TypeToken<List<ActivesModel.ExtraModel>>() {}.getType());
            for(ActivesModel.ExtraModel model: mList){
                RecyclerViewBaseModel item = new RecyclerViewBaseModel(model, 0);
                models.add(item);
            }
            // On the first bind of a holder, the grid gets a 4-column GridLayoutManager and a new
            // adapter. On later binds, a holder that showed 8 extras and is rebound to a card with
            // 3 is cleared and then given those 3.
            if (recyclerView.getAdapter() == null) {
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
                recyclerView.setAdapter(new MovementsExtraListAdapter(getContext(), models));
            } else {
                ((MovementsExtraListAdapter) recyclerView.getAdapter()).clear();
                ((MovementsExtraListAdapter) recyclerView.getAdapter()).addAll(models);
            }
        } else if (recyclerView.getAdapter() != null) {
            ((MovementsExtraListAdapter) recyclerView.getAdapter()).clear();
        }
    }
}
