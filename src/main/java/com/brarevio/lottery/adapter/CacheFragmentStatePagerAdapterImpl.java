/*
 * Base for fragment pager adapters backed by a list of values: the page count is the list size, or
 * zero when the list is null, and subclasses read the list through mValues or getValues.
 */
package com.brarevio.lottery.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import java.util.List;

public abstract class CacheFragmentStatePagerAdapterImpl<T> extends CacheFragmentStatePagerAdapter{
	
	protected List<T> mValues;
	
	public CacheFragmentStatePagerAdapterImpl(FragmentManager fm, @NonNull List<T> values) {
        super(fm);
        mValues = values;
    }
	
	@Override
    public int getCount() {
        if(mValues == null){
        	return 0;
        }
        return mValues.size();
    }
	
	public List<T> getValues(){
		return mValues;
	}

}
