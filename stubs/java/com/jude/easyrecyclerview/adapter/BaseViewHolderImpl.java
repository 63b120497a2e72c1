// Stands in for the EasyRecyclerView (com.jude.easyrecyclerview) fork's data-binding holder BaseViewHolderImpl.
package com.jude.easyrecyclerview.adapter;

import androidx.databinding.ViewDataBinding;

public class BaseViewHolderImpl<B extends ViewDataBinding, M> extends BaseViewHolder<M> {

    public B mBinding;

    public BaseViewHolderImpl(B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }
}
