/*
 * Pager adapter over a fixed list of fragments, with an optional parallel list of tab titles.
 */
package com.brarevio.lotterymanNew.ui.base;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;

import java.util.List;

public class ViewPagerFragmentAdapter extends CacheFragmentStatePagerAdapterImpl<Fragment> {

    private FragmentManager fm;
    private List<String> nameList;

    public ViewPagerFragmentAdapter(FragmentManager fm, List<Fragment> list, List<String> nameList) {
        super(fm, list);
        this.fm = fm;
        this.nameList = nameList;
    }

    @Override
    protected Fragment createItem(int position) {
        return mValues.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        CharSequence title = "";
        // Returns an empty title when nameList is null or shorter than needed; for example, with
        // two names, position 2 gets "".
        if (nameList != null && nameList.size() > 0) {
            if (nameList.size() > position)
                return nameList.get(position);
        }

        return title;
    }
}
