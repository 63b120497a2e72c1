// Stands in for the EasyRecyclerView (com.jude.easyrecyclerview) fork's ItemViewImpl header/footer base.
package com.jude.easyrecyclerview.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class ItemViewImpl implements RecyclerArrayAdapter.ItemView {

    @Override
    public abstract View onCreateView(ViewGroup parent);

    @Override
    public void onBindView(View headerView) {
    }
}
