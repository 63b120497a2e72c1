// Stands in for expandable-recycler-view's (com.thoughtbot.expandablerecyclerview) ExpandableRecyclerViewAdapter.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.thoughtbot.expandablerecyclerview.listeners.GroupExpandCollapseListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

/**
 * Unlike the library's adapter, this stub keeps expanded state per group object rather than per
 * group index. It has no onSaveInstanceState or onRestoreInstanceState, so expansion is lost when
 * the adapter is recreated. After binding a group row it never calls the holder's expand() or
 * collapse(), so the group view is not told its expanded state.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    static final int CHILD_ROW = 1;
    static final int GROUP_ROW = 2;

    private final List<? extends ExpandableGroup> erGroups;
    private final Set<ExpandableGroup> erExpanded = Collections.newSetFromMap(new IdentityHashMap<>());
    private GroupExpandCollapseListener erListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup> groups) {
        erGroups = groups;
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup group);

    public List<? extends ExpandableGroup> getGroups() {
        return erGroups;
    }

    public boolean isGroupExpanded(ExpandableGroup group) {
        return erExpanded.contains(group);
    }

    public void setOnGroupExpandCollapseListener(GroupExpandCollapseListener listener) {
        erListener = listener;
    }

    public void toggleGroup(ExpandableGroup group) {
        if (!erGroups.contains(group)) {
            return;
        }
        int flat = 0;
        for (ExpandableGroup g : erGroups) {
            if (g == group) {
                break;
            }
            flat += rowCount(g);
        }
        int children = group.getItems() == null ? 0 : group.getItems().size();
        if (erExpanded.remove(group)) {
            notifyItemChanged(flat);
            notifyItemRangeRemoved(flat + 1, children);
            if (erListener != null) {
                erListener.onGroupCollapsed(group);
            }
        } else {
            erExpanded.add(group);
            notifyItemChanged(flat);
            notifyItemRangeInserted(flat + 1, children);
            if (erListener != null) {
                erListener.onGroupExpanded(group);
            }
        }
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ExpandableGroup g : erGroups) {
            count += rowCount(g);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP_ROW : CHILD_ROW;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (isGroupRow(viewType)) {
            GVH holder = onCreateGroupViewHolder(parent, viewType);
            holder.setOnGroupClickListener(flatPos -> {
                int[] at = locate(flatPos);
                if (at[0] >= 0 && at[1] < 0) {
                    toggleGroup(erGroups.get(at[0]));
                }
            });
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        ExpandableGroup group = erGroups.get(at[0]);
        if (at[1] < 0) {
            onBindGroupViewHolder((GVH) holder, position, group);
        } else {
            onBindChildViewHolder((CVH) holder, position, group, at[1]);
        }
    }

    boolean isGroupRow(int viewType) {
        return viewType == GROUP_ROW;
    }

    /** {group index, child index or -1 for the group row itself}. */
    int[] locate(int flatPosition) {
        int start = 0;
        for (int i = 0; i < erGroups.size(); i++) {
            ExpandableGroup g = erGroups.get(i);
            int rows = rowCount(g);
            if (flatPosition < start + rows) {
                return new int[]{i, flatPosition - start - 1};
            }
            start += rows;
        }
        return new int[]{-1, -1};
    }

    private int rowCount(ExpandableGroup g) {
        return 1 + (erExpanded.contains(g) && g.getItems() != null ? g.getItems().size() : 0);
    }
}
