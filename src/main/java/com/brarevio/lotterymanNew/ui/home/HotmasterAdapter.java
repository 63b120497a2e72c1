/*
 * List adapter for hot expert entries of one game, given by the GameModel passed at construction.
 * Each getView inflates a new data-bound row, binds its HotmasterModel, then attaches one of two
 * click behaviours. Entries with a blank memberid show the more_hot_master drawable and either
 * post a SetExpertTabEvent or open a rank list, while entries with a memberid open that member's
 * record. For games where GameCodeUtil.isKl8 holds, the playcode text decides between the
 * "KuaiLeBa_x5" and "KuaiLeBa_x10" variants. replaceAll swaps the backing list under mLock and
 * refreshes the view.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.event.SetExpertTabEvent;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutHotMasterItemBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HotmasterAdapter extends BaseAdapter {
    private List<HotmasterModel> mValues;
    private GameModel gameModel;

    /**
     * Guards only the swap in replaceAll; getCount, getItem and getView read mValues without it.
     */
    private final Object mLock = new Object();
    private boolean isDigit = false;

    public HotmasterAdapter(List<HotmasterModel> items, GameModel gameModel) {
        mValues = items;
        this.gameModel = gameModel;
    }

    public void replaceAll(List<HotmasterModel> elements) {
        synchronized (mLock) {
            if (mValues != null) {
                mValues.clear();
            }

            mValues = elements;

            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so the list shows empty and getItem is not reached.
        return mValues != null ? mValues.size() : 0;
    }

    @Override
    public HotmasterModel getItem(int position) {
        return mValues.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position itself, so ids are not stable across replaceAll.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new binding from the application context with no parent;
        // convertView is ignored.
        LayoutHotMasterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(LotteryManApplication.context), R.layout.layout_hot_master_item, null, false);
        HotmasterModel item = getItem(position);
        binding.setModel(getItem(position));
        binding.executePendingBindings();

        // A blank memberid marks a tile with no member: the avatar is cleared through
        // ImageLoaderUtil before the fixed drawable is set, so an image from an earlier load does
        // not replace it.
        if (StrUtil.isBlank(item.memberid)) {
            ImageLoaderUtil.clear(binding.getRoot().getContext(), binding.ivAvatar);
            binding.ivAvatar.setImageResource(R.drawable.more_hot_master);
            Common.setRxClicks(binding.getRoot(), o -> {
                // playcode is matched in order: "命中榜" posts a plain SetExpertTabEvent with the
                // game name, "选五" and "选十" post sticky events with the x5 or x10 code, and
                // anything else opens a rank list.
                if ("命中榜".equals(item.playcode))
                    EventBus.getDefault().post(new SetExpertTabEvent(gameModel.gameName));
                else if ("选五".equals(item.playcode))
                    EventBus.getDefault().postSticky(new SetExpertTabEvent(gameModel.gameName, "KuaiLeBa_x5"));
                else if ("选十".equals(item.playcode))
                    EventBus.getDefault().postSticky(new SetExpertTabEvent(gameModel.gameName, "KuaiLeBa_x10"));
                else if (GameCodeUtil.isKl8(gameModel.gameCode)) {
                    // For kl8 games the rank name gets the "选五" suffix when playcode contains "4胆"
                    // and "选十" otherwise; for a game named G with playcode containing "4胆", the
                    // rank opened is "G选五".
                    if (item.playcode.contains("4胆"))
                        Common.startLotteryRank(binding.getRoot().getContext(), gameModel.gameName + "选五", item.playcode, item.type);
                    else
                        Common.startLotteryRank(binding.getRoot().getContext(), gameModel.gameName + "选十", item.playcode, item.type);
                } else
                    Common.startLotteryRank(binding.getRoot().getContext(), gameModel.gameName, item.playcode, item.type);
            });
        } else {
            Common.setRxClicks(binding.getRoot(), o -> {
                if (GameCodeUtil.isKl8(gameModel.gameCode)) {
                    HashMap<String, String> map = new HashMap<>();
                    // The kuaileba entry is x5 when playcode contains "4胆" or "选五" and x10
                    // otherwise, while the game code argument is always "KuaiLeBa_x10", so the
                    // play variant travels only in the map.
                    map.put("kuaileba", item.playcode.contains("4胆") || item.playcode.contains("选五") ? "KuaiLeBa_x5" : "KuaiLeBa_x10");
                    // memberid is read from mValues when the tap happens, so it comes from the
                    // list current at that moment.
                    Common.startMasterRecord(binding.getRoot().getContext(), mValues.get(position).memberid, "KuaiLeBa_x10", map);
                } else {
                    Common.startMasterRecord(binding.getRoot().getContext(), mValues.get(position).memberid, gameModel.gameCode);
                }
            });
        }
        return binding.getRoot();
    }

}
