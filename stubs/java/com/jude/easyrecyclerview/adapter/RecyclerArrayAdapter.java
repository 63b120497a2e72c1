// Stands in for EasyRecyclerView's (com.jude.easyrecyclerview) RecyclerArrayAdapter: data, headers, footers, load-more footer.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnNoMoreListener {
        void onNoMoreShow();

        void onNoMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    private static final int STATE_NONE = 0, STATE_MORE = 1, STATE_NOMORE = 2, STATE_ERROR = 3;
    private static final int TYPE_EVENT = Integer.MIN_VALUE;
    private static int nextItemViewType = Integer.MIN_VALUE + 1;

    protected List<T> mObjects;

    private final Context ownerContext;
    private final List<ItemView> headerViews = new ArrayList<>();
    private final List<ItemView> footerViews = new ArrayList<>();
    private final Map<ItemView, Integer> itemViewTypes = new HashMap<>();
    private final Map<Integer, ItemView> typeItemViews = new HashMap<>();
    private final View[] eventViews = new View[4];
    private final int[] eventRes = new int[4];
    private final Object[] eventListeners = new Object[4];
    private int eventState = STATE_NONE;
    private int eventArm;
    private boolean eventShown;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        ownerContext = context;
        mObjects = objects == null ? new ArrayList<T>() : new ArrayList<T>(objects);
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return ownerContext;
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public int getCount() {
        return mObjects.size();
    }

    public int getPosition(T item) {
        return mObjects.indexOf(item);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public void addAll(Collection<? extends T> collection) {
        int n = collection == null ? 0 : collection.size();
        if (n > 0) {
            int start = headerViews.size() + mObjects.size();
            mObjects.addAll(collection);
            notifyItemRangeInserted(start, n);
            if (hasEventView(STATE_MORE)) {
                changeEventState(STATE_MORE);
            }
        } else if (eventState == STATE_MORE) {
            changeEventState(STATE_NOMORE);
        }
    }

    public void remove(T item) {
        int index = mObjects.indexOf(item);
        if (index >= 0) {
            mObjects.remove(index);
            notifyItemRemoved(headerViews.size() + index);
        }
    }

    public void clear() {
        mObjects.clear();
        eventState = STATE_NONE;
        eventArm++;
        eventShown = false;
        notifyDataSetChanged();
    }

    public void addHeader(ItemView view) {
        headerViews.add(view);
        registerItemView(view);
        notifyItemInserted(headerViews.size() - 1);
    }

    public void addFooter(ItemView view) {
        footerViews.add(view);
        registerItemView(view);
        notifyItemInserted(headerViews.size() + mObjects.size() + footerViews.size() - 1);
    }

    public void removeAllHeader() {
        int count = headerViews.size();
        for (ItemView view : headerViews) {
            typeItemViews.remove(itemViewTypes.remove(view));
        }
        headerViews.clear();
        if (count > 0) {
            notifyItemRangeRemoved(0, count);
        }
    }

    public void setMore(int res, OnMoreListener listener) {
        setEventView(STATE_MORE, null, res, listener);
    }

    public void setMore(View view, OnMoreListener listener) {
        setEventView(STATE_MORE, view, 0, listener);
    }

    public void setNoMore(int res, OnNoMoreListener listener) {
        setEventView(STATE_NOMORE, null, res, listener);
    }

    public void setNoMore(int res) {
        setEventView(STATE_NOMORE, null, res, eventListeners[STATE_NOMORE]);
    }

    public void setNoMore(View view) {
        setEventView(STATE_NOMORE, view, 0, eventListeners[STATE_NOMORE]);
    }

    public void setError(int res, OnErrorListener listener) {
        setEventView(STATE_ERROR, null, res, listener);
    }

    public void stopMore() {
        changeEventState(STATE_NOMORE);
    }

    public void pauseMore() {
        changeEventState(STATE_ERROR);
    }

    public void resumeMore() {
        changeEventState(STATE_MORE);
    }

    @Override
    public final int getItemCount() {
        // The stub keeps the more, no-more and error row outside footerViews, always after them.
        // In the library, setMore adds that row as a footer, so footers added later come after it.
        return headerViews.size() + mObjects.size() + footerViews.size() + (hasEventView(eventState) ? 1 : 0);
    }

    @Override
    public final int getItemViewType(int position) {
        int h = headerViews.size(), n = mObjects.size(), f = footerViews.size();
        if (position < h) {
            return itemViewTypes.get(headerViews.get(position));
        } else if (position < h + n) {
            return getViewType(position - h);
        } else if (position < h + n + f) {
            return itemViewTypes.get(footerViews.get(position - h - n));
        }
        return TYPE_EVENT;
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EVENT) {
            FrameLayout container = new FrameLayout(parent.getContext());
            container.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new BaseViewHolder<Object>(container);
        }
        ItemView itemView = typeItemViews.get(viewType);
        if (itemView != null) {
            View view = itemView.onCreateView(parent);
            detach(view);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new BaseViewHolder<Object>(view);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        int h = headerViews.size(), n = mObjects.size(), f = footerViews.size();
        if (position < h) {
            headerViews.get(position).onBindView(holder.itemView);
        } else if (position < h + n) {
            OnBindViewHolder(holder, position - h);
        } else if (position < h + n + f) {
            footerViews.get(position - h - n).onBindView(holder.itemView);
        } else {
            bindEvent((FrameLayout) holder.itemView);
        }
    }

    private void registerItemView(ItemView view) {
        int type = nextItemViewType++;
        itemViewTypes.put(view, type);
        typeItemViews.put(type, view);
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    private boolean hasEventView(int state) {
        return state != STATE_NONE && (eventViews[state] != null || eventRes[state] != 0);
    }

    private int eventPosition() {
        return headerViews.size() + mObjects.size() + footerViews.size();
    }

    private void notifyEvent(boolean before) {
        boolean after = hasEventView(eventState);
        if (before && after) {
            notifyItemChanged(eventPosition());
        } else if (before) {
            notifyItemRemoved(eventPosition());
        } else if (after) {
            notifyItemInserted(eventPosition());
        }
    }

    private void changeEventState(int state) {
        boolean before = hasEventView(eventState);
        eventState = state;
        eventArm++;
        eventShown = false;
        notifyEvent(before);
    }

    private void setEventView(int state, View view, int res, Object listener) {
        boolean before = hasEventView(eventState);
        eventViews[state] = view;
        eventRes[state] = res;
        eventListeners[state] = listener;
        if (state == STATE_MORE && eventState != STATE_MORE && !mObjects.isEmpty()) {
            changeEventState(STATE_MORE);
        } else if (state == eventState) {
            notifyEvent(before);
        }
    }

    private void bindEvent(FrameLayout container) {
        final int state = eventState;
        View view = eventViews[state];
        if (view == null) {
            view = LayoutInflater.from(container.getContext()).inflate(eventRes[state], container, false);
            eventViews[state] = view;
        }
        if (container.getChildCount() != 1 || container.getChildAt(0) != view) {
            container.removeAllViews();
            detach(view);
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            container.addView(view);
        }
        container.setOnClickListener(v -> eventCallback(state, true));
        if (!eventShown) {
            eventShown = true;
            final int arm = eventArm;
            mainHandler.post(() -> {
                if (arm == eventArm) {
                    eventCallback(state, false);
                }
            });
        }
    }

    private void eventCallback(int state, boolean click) {
        Object listener = eventListeners[state];
        if (listener instanceof OnMoreListener) {
            if (click) ((OnMoreListener) listener).onMoreClick(); else ((OnMoreListener) listener).onMoreShow();
        } else if (listener instanceof OnNoMoreListener) {
            if (click) ((OnNoMoreListener) listener).onNoMoreClick(); else ((OnNoMoreListener) listener).onNoMoreShow();
        } else if (listener instanceof OnErrorListener) {
            if (click) ((OnErrorListener) listener).onErrorClick(); else ((OnErrorListener) listener).onErrorShow();
        }
    }
}
