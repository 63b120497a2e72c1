/*
 * Base for list screens: onCreate inflates a data-binding layout (fragment_main_tab unless
 * overridden), finds the EasyRecyclerView with id erv_root in it, then installs the subclass's
 * layout manager and adapter in that order. Subclasses must supply getLayoutManager, getAdapter
 * and getFirstCall, and may override the layout, the divider height and whether dividers are drawn
 * around headers and footers.
 */
package com.brarevio.lotteryman.activities.base_abstract_utils;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

import okhttp3.Call;

/**
 * 下拉刷新的页面
 */
public abstract class SwipeRefreshActivity<T extends ViewDataBinding, K extends RecyclerArrayAdapter> extends BaseActivity {

    protected T mBinding;
    protected EasyRecyclerView recyclerView;
    protected K adapter;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so this call by itself puts nothing on
        // screen.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this), getLayoutId(), null, false);
        // Must run before initAdapter, because initAdapter calls setAdapter on the recyclerView
        // this step assigns.
        initRecyclerView();
        initAdapter();
    }

    /**
     * An overriding layout must still contain an EasyRecyclerView with id erv_root, or
     * initRecyclerView fails.
     */
    protected int getLayoutId() {
        return R.layout.fragment_main_tab;
    }

    protected void initRecyclerView() {
        recyclerView = mBinding.getRoot().findViewById(R.id.erv_root);
        RecyclerView.LayoutManager layoutManager = getLayoutManager();
        recyclerView.setLayoutManager(layoutManager);
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    protected void initAdapter() {
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Builds a divider in the f4f4f4 colour resource, as tall as getDividerHeight, inset by 12dp
     * on the left and right. Each call adds another decoration on top of any added before.
     */
    public void setDividerSize(int dp) {
        DividerDecoration decoration;
        decoration = new DividerDecoration(getResources().getColor(R.color.color_white_f4f4f4), getDividerHeight(), getResources().getDimensionPixelSize(R.dimen.view_padding_12dp), getResources().getDimensionPixelSize(R.dimen.view_padding_12dp));
        decoration.setDrawLastItem(true);
        decoration.setDrawHeaderFooter(isDrawHeaderFooter());
        recyclerView.addItemDecoration(decoration);
    }

    protected boolean isDrawHeaderFooter() {
        return false;
    }

    /**
     * Default divider thickness comes from the strokeDividerWidth dimension; override to change
     * only the height.
     */
    protected int getDividerHeight() {
        return getResources().getDimensionPixelSize(R.dimen.strokeDividerWidth);
    }

    protected boolean needGetFirstData() {
        return true;
    }

    public abstract K getAdapter();

    public abstract Call getFirstCall();
}
