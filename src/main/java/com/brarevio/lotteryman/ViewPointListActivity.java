package com.brarevio.lotteryman;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.CommonAdapter;
import com.brarevio.lottery.adapter.ViewHolder;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.NewsModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.NoScrollListView;
import com.brarevio.lottery.view.PullToRefreshView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The view points of one game, page by page, from the game's recommendation index (its
 * viewpointlist). Extra "gamename": the game's code or its name. A row opens the view point page.
 */
public class ViewPointListActivity extends BaseActivity {
    private TopView topView;
    private PullToRefreshView pullToRefreshView;
    private NoScrollListView listView;
    private TextView noDataTv;
    private CommonAdapter<NewsBriefModel> adapter;
    private String gameCode;
    /** Next page to request; -1 once the last page is shown. */
    private int nextPn = 1;

    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_my_view_points);
        gameCode = GameCodeUtil.getValidGameCode(getIntent().getStringExtra("gamename"), null);
    }

    @Override
    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        topView.setBackBtn("");
        topView.setTitle(getString(R.string.base_title_viewpoint));
        pullToRefreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView);
        listView = (NoScrollListView) findViewById(R.id.listView);
        noDataTv = (TextView) findViewById(R.id.noDataTv);
        adapter = new CommonAdapter<NewsBriefModel>(mContext, R.layout.item_view_point2) {
            @Override
            public void convert(ViewHolder holder, NewsBriefModel model) {
                holder.findViewById(R.id.newsListTopLv).setVisibility(View.GONE);
                ((TextView) holder.findViewById(R.id.titleTv)).setText(model.title);
                ((TextView) holder.findViewById(R.id.orderGameTv)).setText(model.time);
                ((TextView) holder.findViewById(R.id.orderTimeTv)).setText(model.name);
                ImageLoader.getInstance().displayImage(model.pic, (ImageView) holder.findViewById(R.id.newImg),
                        Common.getDefaultImageOptions());
            }
        };
        listView.setAdapter(adapter);
    }

    @Override
    protected void ViewListen() {
        pullToRefreshView.setOnRefreshListener(() -> {
            nextPn = 1;
            loadData(1);
        });
        pullToRefreshView.setOnLoadMoreListener(() -> {
            if (nextPn == -1) {
                ToastUtils.show(mContext, getString(R.string.base_no_more));
                pullToRefreshView.onLoadMoreComplete();
            } else {
                loadData(nextPn);
            }
        });
        listView.setOnItemClickListener((parent, view, position, id) ->
                CommonOpenBrowserUtil.toViewPointDetail(mContext, adapter.getItem(position).id));
    }

    @Override
    protected void DataInit() {
        loadData(1);
    }

    private void loadData(final int pn) {
        param.clear();
        param.put("pn", "" + pn);
        param.put("gamename", gameCode == null ? "" : gameCode);
        doAsync(() -> {
        }, () -> HttpHelper.getInstance(mContext).Post(ApiAddressHelper.OrderRecommendIndex(), param), result -> {
            if (pn == 1) {
                pullToRefreshView.onRefreshComplete();
            } else {
                pullToRefreshView.onLoadMoreComplete();
            }
            if (StrUtil.isBlank(result)) {
                ToastUtils.showNetwrong(mContext);
                return;
            }
            BaseDataModel<NewsModel> model = null;
            try {
                model = gson.fromJson(result, new TypeToken<BaseDataModel<NewsModel>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                Log.e("iws", "ViewPointListActivity json转换错误 e:" + e);
            }
            if (model == null) {
                ToastUtils.showDataError(mContext);
                return;
            }
            Common.updateToken(model.addition);
            if (model.status != 0 || model.model == null) {
                ToastUtils.show(mContext, model.msg);
                return;
            }
            nextPn = model.model.pages > model.model.pn ? model.model.pn + 1 : -1;
            if (pn == 1) {
                adapter.setAllData(model.model.viewpointlist);
            } else {
                adapter.setData(model.model.viewpointlist);
            }
            boolean empty = adapter.getCount() == 0;
            noDataTv.setVisibility(empty ? View.VISIBLE : View.GONE);
            listView.setVisibility(empty ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void Destroy() {
    }
}
