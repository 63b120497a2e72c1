/*
 * Turns downward drags at the top of the list into a pull-to-refresh gesture with four states:
 * DONE, PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING. onTouchEvent moves the state and the
 * header's top padding as the finger moves, and updateHeader redraws the arrow, spinner and text
 * whenever the state changes. The list registers itself as its own scroll listener so onScroll can
 * record firstVisibleItem, which the touch code needs, and then forwards both callbacks to the
 * caller's listener. After a refresh the caller must call onRefreshComplete to return to DONE.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnOverTwoViewHeightListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * ListView with a pull-down-to-refresh header (layout pullrefreshviewhead). Pulling the first row
 * down past the header's height and releasing calls the refresh listener; the header stays open
 * until onRefreshComplete. Callers add their own load-more footer. The over-two-heights listener
 * hears whether the list is scrolled down by more than twice its own height.
 */
public class MyListView extends ListView implements AbsListView.OnScrollListener {
    private static final int DONE = 0;
    private static final int PULL_TO_REFRESH = 1;
    private static final int RELEASE_TO_REFRESH = 2;
    private static final int REFRESHING = 3;
    /** The header moves by a third of the finger's travel. */
    private static final int RATIO = 3;

    private View header;
    private ImageView arrowIv;
    private ImageView progressIv;
    private TextView tipsTv;
    private TextView lastUpdatedTv;
    private int headerHeight;
    private int state = DONE;
    /**
     * -1 means no pull is being tracked; any value of 0 or more is the y where the pull began.
     */
    private float startY = -1;
    private int firstVisibleItem;
    /**
     * Last value sent to the over-two listener, so that listener only hears changes.
     */
    private boolean overTwo = false;
    private OnRefreshListener refreshListener;
    private OnOverTwoViewHeightListener overTwoListener;
    private OnScrollListener scrollListener;

    public MyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        header = LayoutInflater.from(context).inflate(R.layout.pullrefreshviewhead, this, false);
        arrowIv = (ImageView) header.findViewById(R.id.pull_head_arrowImageView);
        progressIv = (ImageView) header.findViewById(R.id.pull_head_progressBar);
        tipsTv = (TextView) header.findViewById(R.id.pull_head_tipsTextView);
        lastUpdatedTv = (TextView) header.findViewById(R.id.pull_head_lastUpdatedTextView);
        // Measured unconstrained before layout so its natural height is known. The negative top
        // padding equal to that height then hides the header above the first row.
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        header.setPadding(0, -headerHeight, 0, 0);
        // Added as a non-selectable header, so it becomes item 0 of the list without acting as a
        // clickable row.
        addHeaderView(header, null, false);
        // Calls super because the override below only stores the caller's listener; this view must
        // stay the real listener to keep firstVisibleItem current.
        super.setOnScrollListener(this);
    }

    public void setonRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnOverTwoViewListener(OnOverTwoViewHeightListener listener) {
        this.overTwoListener = listener;
    }

    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    /** Closes the header after a refresh and stamps the update time. */
    public void onRefreshComplete() {
        state = DONE;
        lastUpdatedTv.setText(getContext().getString(R.string.base_last_updated,
                new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date())));
        updateHeader();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A pull is only armed when the header row is the first visible item.
                startY = firstVisibleItem == 0 ? ev.getY() : -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves pass straight to the list while refreshing or when no refresh listener is
                // set, so no pull starts in those cases.
                if (state == REFRESHING || refreshListener == null) {
                    break;
                }
                // Arms the pull in the middle of a gesture when the list reaches the top during
                // the same drag.
                if (startY < 0 && firstVisibleItem == 0) {
                    startY = ev.getY();
                }
                if (startY >= 0) {
                    // Example: with a 150 px header, a 300 px drag gives pulled 100, which is
                    // still PULL_TO_REFRESH. A 450 px drag gives 150, which switches to
                    // RELEASE_TO_REFRESH.
                    int pulled = (int) ((ev.getY() - startY) / RATIO);
                    if (pulled > 0 && firstVisibleItem == 0) {
                        int newState = pulled >= headerHeight ? RELEASE_TO_REFRESH : PULL_TO_REFRESH;
                        if (newState != state) {
                            state = newState;
                            updateHeader();
                        }
                        // Padding runs from -headerHeight (hidden) toward 0 (fully shown) and
                        // beyond, so the header follows the finger. Returning true keeps the list
                        // itself from scrolling.
                        header.setPadding(0, pulled - headerHeight, 0, 0);
                        setSelection(0);
                        return true;
                    } else if (state != DONE) {
                        state = DONE;
                        updateHeader();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Releasing past the header height starts a refresh and keeps the header fully
                // open (padding 0) until onRefreshComplete. A shorter pull snaps the header
                // closed.
                if (state == RELEASE_TO_REFRESH) {
                    state = REFRESHING;
                    updateHeader();
                    refreshListener.onRefresh();
                } else if (state == PULL_TO_REFRESH) {
                    state = DONE;
                    updateHeader();
                }
                startY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void updateHeader() {
        // The spinner's background is started or stopped only when it is an AnimationDrawable.
        Drawable running = progressIv.getBackground();
        switch (state) {
            case PULL_TO_REFRESH:
            case RELEASE_TO_REFRESH:
                arrowIv.setVisibility(View.VISIBLE);
                progressIv.setVisibility(View.GONE);
                tipsTv.setText(state == PULL_TO_REFRESH ? R.string.base_pull_to_refresh : R.string.base_release_to_refresh);
                // The arrow turns from -180 to 0 degrees on entering PULL_TO_REFRESH and from 0 to
                // -180 for RELEASE_TO_REFRESH, pivoting on its centre. setFillAfter keeps the end
                // angle once the animation finishes.
                RotateAnimation rotate = new RotateAnimation(state == PULL_TO_REFRESH ? -180 : 0,
                        state == PULL_TO_REFRESH ? 0 : -180,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
                rotate.setDuration(200);
                rotate.setFillAfter(true);
                arrowIv.startAnimation(rotate);
                break;
            case REFRESHING:
                header.setPadding(0, 0, 0, 0);
                arrowIv.clearAnimation();
                arrowIv.setVisibility(View.GONE);
                progressIv.setVisibility(View.VISIBLE);
                if (running instanceof AnimationDrawable) {
                    ((AnimationDrawable) running).start();
                }
                tipsTv.setText(R.string.base_refreshing);
                break;
            // DONE: hides the header by restoring the negative padding and stops the spinner.
            default:
                header.setPadding(0, -headerHeight, 0, 0);
                arrowIv.clearAnimation();
                progressIv.setVisibility(View.GONE);
                if (running instanceof AnimationDrawable) {
                    ((AnimationDrawable) running).stop();
                }
                tipsTv.setText(R.string.base_pull_to_refresh);
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollListener != null) {
            scrollListener.onScrollStateChanged(view, scrollState);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        this.firstVisibleItem = firstVisibleItem;
        // Skipped before layout, while the height is still 0.
        if (overTwoListener != null && getHeight() > 0) {
            View first = getChildAt(0);
            // Approximates the scrolled distance by assuming every row is as tall as the first
            // visible child. Example: first item 10, row height 120 and top -30 give 1230 px,
            // which is over twice a 600 px list.
            int scrolled = first == null ? 0 : firstVisibleItem * first.getHeight() - first.getTop();
            boolean over = scrolled > 2 * getHeight();
            if (over != overTwo) {
                overTwo = over;
                overTwoListener.OnOverTwoViewHeight(over);
            }
        }
        if (scrollListener != null) {
            scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
        }
    }
}
