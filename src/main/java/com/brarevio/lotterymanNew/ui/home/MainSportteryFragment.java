/*
 * Shows the sports-lottery home list for one game. Its data comes from getIndexBySprottery, called
 * with the game code and issue, or from JSON passed in the fragment arguments. The model's item
 * list is fed into a MainSportFragmentAdapter laid out on a four-column grid. newInstance
 * serializes the initial data with Gson under "datainfo", and initDataByArguments parses it back
 * with the same generic type. A missing game model becomes an empty game code in both the request
 * and the item list.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.Response;

public class MainSportteryFragment extends MainBaseFragment<IndexBySprotteryModel, MainSportFragmentAdapter> {
    @Override
    public MainSportFragmentAdapter getAdapter() {
        return new MainSportFragmentAdapter(getActivity(), gameModel);
    }

    @Override
    public Call<BaseDataModel<IndexBySprotteryModel>> getFirstCall() {
        return NetworkService.INSTANCE.getNetworkServiceInterface().getIndexBySprottery((gameModel == null?"":gameModel.gameCode), issue);
    }



    @Override
    protected void initDataByArguments() {
        // Without the "datainfo" key, or when it parses to null, nothing is added here.
        if (getArguments().containsKey("datainfo")) {
            String temp = getArguments().getString("datainfo");
            // The TypeToken keeps the generic parameter, so Gson builds an IndexBySprotteryModel
            // inside the wrapper rather than a plain map.
            Type clazz = new TypeToken<BaseDataModel<IndexBySprotteryModel>>() {
            }.getType();

            BaseDataModel<IndexBySprotteryModel> dataInfo = LotteryManApplication.gson.fromJson(temp, clazz);

            if (dataInfo != null) {
                adapter.addAll(dataInfo.model.getItemList(gameModel == null?"":gameModel.gameCode));
            }
        }
    }

    @Override
    public void executeData(Response<BaseDataModel<IndexBySprotteryModel>> response, boolean isRefresh) {
        // The issue is passed to the adapter before any check, so it updates even when the body is
        // unusable. The list is cleared only when a model arrived; otherwise the old rows stay and
        // a data-error toast appears if the fragment is visible.
        adapter.setCurrentIssue(issue);
        BaseDataModel<IndexBySprotteryModel> info = response.body();
        if (null != info && info.model != null) {
            adapter.clear();
            Common.updateToken(info.addition);
            adapter.addAll(info.model.getItemList(gameModel == null?"":gameModel.gameCode));
        } else {
            if (isVisible()) ToastUtils.showDataError(getActivity());
        }
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // 4列排版，各类item占用的列数不同
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        // Sizes are out of 4 columns. View type 2 takes 1 column, so four such items share a row;
        // 1100 takes 2, two per row; every other type fills the row. Positions outside the data,
        // or any exception, fall back to 0.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position)  {
                try {
                    int size = adapter.getAllData() != null?adapter.getAllData().size():0;
                    if (size > 0 && position<size ) {
                        RecyclerViewBaseModel data = adapter.getAllData().get(position);
                        int viewType = data.getItemType();
                        if (viewType == 2) return 1;
                        else if (viewType == 1100) return 2;
                        else return 4;
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            }
        });
        return gridLayoutManager;
    }

    public static MainSportteryFragment newInstance(GameModel gameModel, BaseDataModel<IndexBySprotteryModel> dataInfo) {
        MainSportteryFragment fragment = new MainSportteryFragment();
        Bundle args = new Bundle();
        // The game model travels as a Parcelable under "game_model", and the "datainfo" entry is
        // left out when no data is given.
        args.putParcelable("game_model", gameModel);
        if (dataInfo != null) {
            args.putString("datainfo", LotteryManApplication.gson.toJson(dataInfo));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isSaveOldDatas() {
        return true;
    }

    @Override
    protected String getCacheKey() {
        return "cache_last_selected_tab_4_sport";
    }
}
