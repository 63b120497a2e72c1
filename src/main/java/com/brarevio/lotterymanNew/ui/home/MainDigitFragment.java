/*
 * Supplies the digit-game home page to MainBaseFragment: its adapter, the first network call, the
 * initial rows and a cache key. newInstance stores the game model and an optional prefetched
 * result, as JSON, in the arguments. initDataByArguments parses that result back and fills the
 * adapter, so rows can appear before the first call returns. For isKl8 games it also handles
 * Kl8GameCodeChange events by rebuilding the adapter from itemList, keeping only predictions for
 * the selected sub-code.
 */
package com.brarevio.lotterymanNew.ui.home;

import android.annotation.SuppressLint;
import android.os.Bundle;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.Kl8GameCodeChange;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.recommend.IndexByNumberModel;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MainDigitFragment extends MainBaseFragment<IndexByNumberModel, MainDigitFragmentAdapter> {
    public static MainDigitFragment newInstance(GameModel gameModel, BaseDataModel<IndexByNumberModel> resultDataInfo) {
        MainDigitFragment indexFragment = new MainDigitFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("game_model", gameModel);
        // The result is stored in the Bundle as a JSON string. When it is null the key is left
        // out, and initDataByArguments then adds nothing.
        if (resultDataInfo != null) {
            bundle.putString("datainfo", LotteryManApplication.gson.toJson(resultDataInfo));
        }
        indexFragment.setArguments(bundle);
        return indexFragment;
    }

    @Override
    public MainDigitFragmentAdapter getAdapter() {
        return new MainDigitFragmentAdapter(getActivity(), gameModel);
    }

    @Override
    public Call<BaseDataModel<IndexByNumberModel>> getFirstCall() {
        return NetworkService.INSTANCE.getNetworkServiceInterface()
                .getIndexByNumber(gameModel != null ? gameModel.gameCode : "");
    }

    @Override
    protected void initDataByArguments() {
        // Relies on the arguments that newInstance sets; the key is present only when a result was
        // passed.
        if (getArguments().containsKey("datainfo")) {
            BaseDataModel<IndexByNumberModel> resultDataInfo = LotteryManApplication.gson.fromJson(getArguments().getString("datainfo"), new TypeToken<BaseDataModel<IndexByNumberModel>>() {
            }.getType());
            if (null != resultDataInfo) {
                // getItemList turns the parsed model into list rows for this game code, and an
                // empty code is used without a game model.
                adapter.addAll(resultDataInfo.model.getItemList(gameModel != null ? gameModel.gameCode : ""));
            }
        }
    }

    /**
     * Runs on the main thread because it replaces adapter contents and scrolls the list. Games not
     * accepted by isKl8 ignore the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("CheckResult")
    public void onMessageEvent(Kl8GameCodeChange event) {

        if (gameModel == null || !GameCodeUtil.isKl8(gameModel.gameCode)) {
            return;
        }

        List<RecyclerViewBaseModel> datas = new ArrayList<>();

        // Keeps every row whose data is not a NewsBriefModel, and keeps a NewsBriefModel only when
        // its gamecode equals the event's code. itemList itself is not changed, so switching back
        // to the other tab brings those rows back. No scheduler is used, so datas is fully filled
        // before the adapter is cleared.
        Observable.fromIterable(itemList)
                .filter(new Predicate<RecyclerViewBaseModel>() {
                    @Override
                    public boolean test(@NonNull RecyclerViewBaseModel recyclerViewBaseModel) throws Exception {
                        if (recyclerViewBaseModel.getData() instanceof NewsBriefModel) {
                            NewsBriefModel model = (NewsBriefModel) recyclerViewBaseModel.getData();
                            if (event.getKl8GameCode().equals(model.gamecode)) {
                                return true;
                            }
                            return false;
                        }
                        return true;
                    }
                })
                .subscribe(new Consumer<RecyclerViewBaseModel>() {
                    @Override
                    public void accept(@NonNull RecyclerViewBaseModel recyclerViewBaseModel) throws Exception {
                        datas.add(recyclerViewBaseModel);
                    }
                });

        adapter.clear();
        adapter.addAll(datas);
        // Scrolls to the position of the header that posted the event, so the tab row stays in
        // view after the rebuild.
        mEasyRecyclerView.scrollToPosition(event.getLayoutPosition());
    }

    @Override
    protected String getCacheKey() {
        // The key is fixed for this fragment type, so every instance uses the same cache key.
        return "cache_last_selected_tab_4_digit";
    }
}
