/*
 * Pager adapter whose fragments and tab titles are replaced all at once by addAll. createItem
 * hands back the stored fragment for a position rather than building a new one, and titles fall
 * back to an empty string when the name list is null or shorter than the position.
 */
package com.brarevio.lotteryman.activities.home.guesser;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarevio.lottery.adapter.CacheFragmentStatePagerAdapterImpl;

import java.util.List;

public class GuesserDetailActivityAdapter extends CacheFragmentStatePagerAdapterImpl<Fragment> {

    private List<String> nameList;
    private FragmentManager fm;

    public GuesserDetailActivityAdapter(FragmentManager fm, List<Fragment> mValues, List<String> nameList){
        super(fm,mValues);
        this.fm  = fm;
        this.nameList = nameList;
    }

    public void addAll(List<Fragment> mValues, List<String> nameList) {
        // Keeps the caller's list reference. notifyDataSetChanged then makes the pager query the
        // count and pages again.
        this.mValues = mValues;
        this.nameList = nameList;
        notifyDataSetChanged();
    }

    @Override
    protected Fragment createItem(int position) {
        return mValues.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (null != nameList && nameList.size() > 0 && nameList.size() > position) {
            return nameList.get(position);
        } else {
            return "";
        }

    }
}
