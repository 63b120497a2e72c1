// Stands in for expandable-recycler-view's (com.thoughtbot.expandablerecyclerview) MultiTypeExpandableRecyclerViewAdapter.
package com.thoughtbot.expandablerecyclerview;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.List;

public abstract class MultiTypeExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends ExpandableRecyclerViewAdapter<GVH, CVH> {

    public MultiTypeExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        super(groups);
    }

    @Override
    public int getItemViewType(int position) {
        int[] at = locate(position);
        ExpandableGroup group = getGroups().get(at[0]);
        return at[1] < 0 ? getGroupViewType(position, group) : getChildViewType(position, group, at[1]);
    }

    public int getGroupViewType(int flatPosition, ExpandableGroup group) {
        return GROUP_ROW;
    }

    public int getChildViewType(int flatPosition, ExpandableGroup group, int childIndex) {
        return CHILD_ROW;
    }

    public boolean isGroup(int viewType) {
        return viewType == GROUP_ROW;
    }

    public boolean isChild(int viewType) {
        return viewType == CHILD_ROW;
    }

    @Override
    boolean isGroupRow(int viewType) {
        return isGroup(viewType);
    }
}
