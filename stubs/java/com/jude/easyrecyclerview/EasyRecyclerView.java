// Stands in for EasyRecyclerView (com.jude.easyrecyclerview): a RecyclerView in a SwipeRefreshLayout, with empty/error views.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

public class EasyRecyclerView extends FrameLayout {

    private final SwipeRefreshLayout swipeLayout;
    private final RecyclerView recycler;
    private View emptyView;
    private View errorView;
    private RecyclerView.Adapter<?> observedAdapter;

    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            update();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            update();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            update();
        }

        private void update() {
            RecyclerView.Adapter<?> adapter = recycler.getAdapter();
            if (adapter == null) {
                return;
            }
            int count = adapter instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter<?>) adapter).getCount() : adapter.getItemCount();
            if (count == 0 && emptyView != null) {
                show(emptyView);
            } else {
                show(swipeLayout);
            }
        }
    };

    /**
     * This stub reads none of EasyRecyclerView's own XML attributes, such as the empty, progress
     * and error layouts or the list padding; it passes attrs only to the FrameLayout.
     */
    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeLayout = new SwipeRefreshLayout(context);
        swipeLayout.setEnabled(false);
        recycler = new RecyclerView(context);
        recycler.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        swipeLayout.addView(recycler);
        addView(swipeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recycler.setLayoutManager(manager);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        observedAdapter = adapter;
        recycler.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(dataObserver);
        }
        show(swipeLayout);
    }

    public RecyclerView.Adapter getAdapter() {
        return recycler.getAdapter();
    }

    public SwipeRefreshLayout getSwipeToRefresh() {
        return swipeLayout;
    }

    public RecyclerView getRecyclerView() {
        return recycler;
    }

    public void setRefreshing(boolean refreshing) {
        swipeLayout.setRefreshing(refreshing);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recycler.addItemDecoration(decoration);
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        recycler.addOnScrollListener(listener);
    }

    public void scrollToPosition(int position) {
        recycler.scrollToPosition(position);
    }

    public void setEmptyView(int layoutRes) {
        setEmptyView(LayoutInflater.from(getContext()).inflate(layoutRes, this, false));
    }

    public void setEmptyView(View view) {
        emptyView = replace(emptyView, view);
    }

    public View getEmptyView() {
        return emptyView;
    }

    public void showEmpty() {
        if (emptyView != null) {
            show(emptyView);
        } else {
            show(swipeLayout);
        }
    }

    public void setErrorView(int layoutRes) {
        errorView = replace(errorView, LayoutInflater.from(getContext()).inflate(layoutRes, this, false));
    }

    public View getErrorView() {
        return errorView;
    }

    public void showError() {
        if (errorView != null) {
            show(errorView);
        } else {
            show(swipeLayout);
        }
    }

    private View replace(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(View.GONE);
        addView(view);
        return view;
    }

    private void show(View shown) {
        if (shown != swipeLayout) {
            swipeLayout.setRefreshing(false);
        }
        swipeLayout.setVisibility(shown == swipeLayout ? View.VISIBLE : View.GONE);
        if (emptyView != null) {
            emptyView.setVisibility(shown == emptyView ? View.VISIBLE : View.GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(shown == errorView ? View.VISIBLE : View.GONE);
        }
    }
}
