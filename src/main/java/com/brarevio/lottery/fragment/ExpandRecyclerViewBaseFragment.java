/*
 * Base list fragment that, after the parent class builds the view, puts the recycler into its
 * refreshing state and adds a gray divider whose height comes from view_height_10dp. Subclasses
 * get this setup by calling super.onCreateView.
 */
package com.brarevio.lottery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lottery.base.RecyclerViewBaseFragment;
import com.brarevio.lotteryman.R;
import com.jude.easyrecyclerview.decoration.DividerDecoration;

public class ExpandRecyclerViewBaseFragment<T extends ViewDataBinding> extends RecyclerViewBaseFragment<T>{

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);

        mEasyRecyclerView.setRefreshing(true);

        DividerDecoration dividerDecoration2 = new DividerDecoration(
                getResources().getColor(R.color.color_gray_e2e4e9)
                , getResources().getDimensionPixelSize(R.dimen.view_height_10dp), 0, 0
        );
        // The divider is drawn between rows only: not after the last item and not around headers
        // or footers.
        dividerDecoration2.setDrawLastItem(false);
        dividerDecoration2.setDrawHeaderFooter(false);
        mEasyRecyclerView.addItemDecoration(dividerDecoration2);
        return v;
    }
}
