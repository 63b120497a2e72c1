/*
 * Wraps one scrollable child (a ListView or ScrollView) with a pull-down header, a pull-up footer,
 * or both, chosen by mode; they are kept outside the visible area by negative padding and child
 * margins. onInterceptTouchEvent watches for a vertical drag that starts when the content is at
 * its top or bottom, then takes the gesture over. onTouchEvent feeds each move to pullEvent, which
 * scrolls the whole layout at half the finger travel and flips headerState or footerState once
 * headerHeight is passed. On release past that point the side enters REFRESHING, stays scrolled
 * open and calls its listener; otherwise a Scroller animation, driven by computeScroll, slides the
 * view back to 0. The owner calls onRefreshComplete or onLoadMoreComplete to reset the state and
 * close the side, and the content child is expected after the header and footer, at index.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PullToRefreshViewForFeedBack extends RelativeLayout {

    /**
     * Mode flags are bits: pull-down is 0x1, pull-up is 0x2, and MODE_BOTH (0x3) is both together;
     * mode holds one of these, taken from the first attribute of the ptr styleable or from
     * setMode.
     */
    public static final int MODE_PULL_DOWN_TO_REFRESH = 0x1;
    public static final int MODE_PULL_UP_TO_REFRESH = 0x2;
    public static final int MODE_BOTH = 0x3;

    /**
     * currentMode value for a drag that only moves a header or footer already held open by a
     * refresh or load; releasing it never fires a callback.
     */
    private static final int MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER = 0x0;
    /**
     * headerState and footerState go from PULL_TO_REFRESH to RELEASE_TO_REFRESH while dragging,
     * then to REFRESHING on release, or to MANUAL_REFRESHING when started from code; isRefreshing
     * and isLoadingMore treat the last two alike.
     */
    static final int MANUAL_REFRESHING = 3;
    static final int REFRESHING = 2;
    static final int PULL_TO_REFRESH = 0;
    static final int RELEASE_TO_REFRESH = 1;
    /**
     * pullEvent divides finger travel by this, so a 200 px pull scrolls the view 100 px.
     */
    static final float FRICTION = 2.0f;

    private Context context;

    /**
     * Set once a move is taken over as a pull; while set, onInterceptTouchEvent steals every
     * non-down event and onTouchEvent routes moves to pullEvent.
     */
    private boolean isBeingDragged = false;

    /**
     * Direction of the current drag, chosen in onInterceptTouchEvent; it selects the formula in
     * pullEvent and the action taken on release.
     */
    private int currentMode;
    /**
     * lastMotionY follows the finger, while initialMotionY stays at the down position, so
     * pullEvent measures from the touch start, touch slop included.
     */
    private float lastMotionY;
    private float lastMotionX;
    private float initialMotionY;

    private RotateAnimation animation;
    private RotateAnimation reverseAnimation;

    private ImageView arrowImageView;

    private ProgressBar progressBar;

    private TextView tipsTextview;

    private TextView lastUpdatedTextView;


    private ImageView arrowImageViewFoot;

    private ProgressBar progressBarFoot;

    private TextView tipsTextviewFoot;

    private TextView lastUpdatedTextViewFoot;


    private int headerState = 0;
    private int footerState = 0;

    private int mode = MODE_PULL_DOWN_TO_REFRESH;
    private int index = 1;

    /**
     * Offset used to hide and reveal both header and footer; when a footer is built it ends up
     * holding the footer's measured height.
     */
    private int headerHeight;

    private LinearLayout headerLayout;
    private LinearLayout footerLayout;

    private int touchSlop;

    /**
     * When true, touches are swallowed while busy: onTouchEvent checks only refreshing,
     * onInterceptTouchEvent checks refreshing or loading more.
     */
    private boolean disableScrollingWhileRefreshing = false;
    private boolean isPullToRefreshEnabled = true;

    private Scroller scroller;

    private String tipStr1 = "下拉刷新";
    private String tipStr2 = "松开刷新";
    private String tipStr3 = "上拉刷新";


    /**
     * 0 means a refresh is running and no drag has ended since it began, so pullEvent offsets
     * drags from the held-open header; the first drag released during the refresh sets it to 1.
     * setRefreshingInternal and onRefreshComplete reset it. The load-more counter does the same
     * for the footer.
     */
    private int pullWithRefreshingCount=0;
    private int pullWithLoadingMoreCount=0;

    private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");


    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;

    public PullToRefreshViewForFeedBack(Context context) {
        super(context);
        this.init(context, null);
    }

    public PullToRefreshViewForFeedBack(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // Drives smoothScrollTo animations, stepped frame by frame in computeScroll.
        scroller = new Scroller(context);

        ViewConfiguration configuration = ViewConfiguration.get(context);
        // Minimum vertical travel before a move may count as a pull.
        touchSlop = configuration.getScaledTouchSlop();

        this.context = context;

        // Styleables from XML
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ptr);
            // Must be read before addLoadingView, which builds views according to mode.
            mode = typedArray.getInt(0, MODE_PULL_DOWN_TO_REFRESH);
            typedArray.recycle();
        }

        this.addLoadingView();
    }

    /**
     * Builds the header and footer that mode calls for, measures them to get headerHeight, creates
     * the arrow animations, then sets index and the negative padding that hides them; setMode runs
     * it again.
     */
    public void addLoadingView() {

        if (mode == MODE_PULL_DOWN_TO_REFRESH || mode == MODE_BOTH) {
            // Header and footer inflate the same layout and look up the same head_ ids, each
            // getting its own copy of the views.
            headerLayout = (LinearLayout) LayoutInflater.from(context).inflate(
                    R.layout.listviewfoot, null);
            arrowImageView = (ImageView) headerLayout.findViewById(R.id.head_arrowImageView);
            progressBar = (ProgressBar) headerLayout.findViewById(R.id.head_progressBar);

            arrowImageView.setMinimumWidth(70);
            arrowImageView.setMinimumHeight(50);

            tipsTextview = (TextView) headerLayout.findViewById(R.id.head_tipsTextView);
            lastUpdatedTextView = (TextView) headerLayout.findViewById(R.id.head_lastUpdatedTextView);
            lastUpdatedTextView.setVisibility(VISIBLE);
            // Position 0 puts the header ahead of the content child.
            addView(headerLayout, 0, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            // Measured here because no layout pass has run yet; the height sizes the negative
            // padding below.
            this.measureView(headerLayout);
            headerHeight = headerLayout.getMeasuredHeight();
        }

        if (mode == MODE_PULL_UP_TO_REFRESH || mode == MODE_BOTH) {

            footerLayout = (LinearLayout) LayoutInflater.from(context).inflate(
                    R.layout.listviewfoot, null);
            arrowImageViewFoot = (ImageView) footerLayout.findViewById(R.id.head_arrowImageView);
            progressBarFoot = (ProgressBar) footerLayout.findViewById(R.id.head_progressBar);

            arrowImageViewFoot.setMinimumWidth(70);
            arrowImageViewFoot.setMinimumHeight(50);

            tipsTextviewFoot = (TextView) footerLayout.findViewById(R.id.head_tipsTextView);
            lastUpdatedTextViewFoot = (TextView) footerLayout.findViewById(R.id.head_lastUpdatedTextView);
            lastUpdatedTextViewFoot.setVisibility(VISIBLE);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            // With both sides the footer goes right after the header, still ahead of the content;
            // ALIGN_PARENT_BOTTOM pins it below the content.
            this.addView(footerLayout, mode == MODE_BOTH ? 1 : 0, layoutParams);
            this.measureView(footerLayout);
            // Overwrites the header's measurement, so both sides then use the footer's height.
            headerHeight = footerLayout.getMeasuredHeight();
        }

        // Flips the arrow 180 degrees about its centre in 250 ms; fillAfter keeps it flipped until
        // reverseAnimation turns it back in 200 ms or clearAnimation resets it.
        animation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);
        animation.setFillAfter(true);

        reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(200);
        reverseAnimation.setFillAfter(true);

        switch (mode) {
            case MODE_BOTH: {
                // index is the position of the content child. The header is inserted at 0 and the
                // footer right after it, both ahead of any content child. So with both the content
                // sits at 2, and with only one it sits at 1.
                // getChildAt(index) in onLayout and in the readiness checks relies on this order.
                index = 2;
                // Negative top padding pushes the header above the visible top, negative bottom
                // padding the footer below it; with headerHeight 80, scrollY -80 shows the header
                // and +80 the footer.
                setPadding(0, -headerHeight, 0, -headerHeight);
            }
            break;
            case MODE_PULL_UP_TO_REFRESH: {
                index = 1;
                setPadding(0, 0, 0, -headerHeight);
            }
            break;
            case MODE_PULL_DOWN_TO_REFRESH:
            default: {
                index = 1;
                setPadding(0, -headerHeight, 0, 0);
            }
            break;
        }

    }

    /**
     * After the normal layout, gives the content child margins of headerHeight on each side that
     * has a header or footer, so with the negative padding the content fills the visible area. A
     * child must exist at index, since getChildAt returns null otherwise and the call fails.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) getChildAt(index).getLayoutParams();
        int oldTopMargin = content.topMargin;
        int oldBottomMargin = content.bottomMargin;

        switch (mode) {
            case MODE_BOTH: {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) getChildAt(index).getLayoutParams();
                p.setMargins(0, headerHeight, 0, headerHeight);
            }
            break;

            case MODE_PULL_UP_TO_REFRESH: {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) getChildAt(index).getLayoutParams();
                p.setMargins(0, 0, 0, headerHeight);
            }
            break;

            case MODE_PULL_DOWN_TO_REFRESH:
            default: {
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) getChildAt(index).getLayoutParams();
                p.setMargins(0, headerHeight, 0, 0);
            }
            break;
        }
        // Margins changed after the children were placed: place them again with the new margins.
        if (content.topMargin != oldTopMargin || content.bottomMargin != oldBottomMargin) {
            // Re-measures at the exact current size and lays out again; this runs only when
            // margins changed, usually the first layout after addLoadingView or setMode.
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
            super.onLayout(changed, l, t, r, b);
        }
    }


    /**
     * Measures a view before any layout pass so its height can be read; a fixed positive height is
     * measured EXACTLY, anything else UNSPECIFIED so a WRAP_CONTENT header reports its natural
     * content height.
     */
    @SuppressWarnings("deprecation")
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        // Fallback for a view with no params; the header and footer already have params from
        // addView.
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 + 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Decides whether a gesture stays with the content or becomes a pull; returning true sends the
     * rest of the gesture to onTouchEvent.
     */
    @Override
    public final boolean onInterceptTouchEvent(final MotionEvent event) {

        if (!isPullToRefreshEnabled) {
            return false;
        }

        // Reads as (not loading and not refreshing) or not disabled: with the flag off the checks
        // always run; with it on while busy, control falls to return true and every event is kept
        // from the content.
        if (!isLoadingMore() && !isRefreshing() || !disableScrollingWhileRefreshing) {

            final int action = event.getAction();

            // Up or cancel ends any drag and lets the child receive the release.
            if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                isBeingDragged = false;

                return false;
            }

            // Once a pull has started, keep stealing events without testing again.
            if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
                return true;
            }

            switch (action) {
                case MotionEvent.ACTION_MOVE: {

                    if (this.isReadyForPull()) {

                        float y = event.getY(), dy = y - lastMotionY;
                        float absDiff = Math.abs(dy);
                        final float absDiffX = Math.abs(event.getX() - lastMotionX);

                        // Needs travel beyond slop and more vertical than horizontal, so sideways
                        // swipes stay with the content: with slop 16, dy 20 and dx 5 qualifies, dy
                        // 20 and dx 25 does not.
                        if (absDiff > touchSlop && absDiff > absDiffX) {

                            // Downward travel with the content at its top starts a pull-down;
                            // upward travel at its bottom starts a pull-up.
                            if ((mode == MODE_PULL_DOWN_TO_REFRESH || mode == MODE_BOTH)
                                    && dy >= 0.0001f && isReadyForPullDown()) {
                                lastMotionY = y;
                                isBeingDragged = true;
                                currentMode = MODE_PULL_DOWN_TO_REFRESH;
                            } else if ((mode == MODE_PULL_UP_TO_REFRESH || mode == MODE_BOTH)
                                    && dy <= 0.0001f && isReadyForPullUp()) {
                                lastMotionY = y;
                                isBeingDragged = true; //是否处在拉动状态中
                                currentMode = MODE_PULL_UP_TO_REFRESH;
                            } else if (isRefreshing() && getScrollY() < 0 || (isLoadingMore() && getScrollY() > 0)){
                                lastMotionY = y;
                                isBeingDragged = true;
                                currentMode = MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER;
                            }
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_DOWN: {

                    // The start point is recorded only when the content can be pulled, and
                    // pullEvent measures from it.
                    if (isReadyForPull()) {

                        lastMotionY = initialMotionY = event.getY();

                        lastMotionX = event.getX();

                        isBeingDragged = false;
                    }
                    break;
                }
            }

            return isBeingDragged;
        }

        return true;
    }

    /**
     * Receives events once interception has claimed the gesture; a release applies the drag's
     * outcome and moves follow the finger.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent event) {

        if (!isPullToRefreshEnabled) {
            return false;
        }

        // While refreshing with the flag on, events are consumed and nothing moves.
        if (isRefreshing() && disableScrollingWhileRefreshing) {
            return true;
        }

        // A down touching a screen edge is ignored.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (isBeingDragged) {
                    isBeingDragged = false;

                    // The first drag released during a busy state flips the counter, so later
                    // drags in the same refresh scroll without the held-open offset.
                    if (isRefreshing()&&pullWithRefreshingCount==0) {
                        pullWithRefreshingCount=1;
                    }

                    if (isLoadingMore() && pullWithLoadingMoreCount==0) {
                        pullWithLoadingMoreCount=1;
                    }

                    switch (currentMode) {
                        case MODE_PULL_UP_TO_REFRESH: {
                            // A release past the threshold starts loading: the footer stays open
                            // at +headerHeight and the listener is called; otherwise, including
                            // when no listener is set, the view slides back to 0.
                            if (footerState == RELEASE_TO_REFRESH && onLoadMoreListener != null) {
                                setLoadingMoreInternal(true);
                                onLoadMoreListener.onLoadMore();
                            } else {
                                smoothScrollTo(0);
                            }
                            return true;
                        }
                        case MODE_PULL_DOWN_TO_REFRESH: {
                            if (headerState == RELEASE_TO_REFRESH && this.onRefreshListener != null) {
                                setRefreshingInternal(true);
                                onRefreshListener.onRefresh();
                            } else {
                                smoothScrollTo(0);
                            }
                            return true;
                        }
                        // Drags that only moved an open header or footer always slide back to 0.
                        case MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER: {
                            smoothScrollTo(0);
                            return true;
                        }
                    }
                }
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                if (isBeingDragged) {

                    // pullEvent reads lastMotionY, so it must be updated first.
                    lastMotionY = event.getY();

                    this.pullEvent();

                    return true;
                }
                break;
            }

            case MotionEvent.ACTION_DOWN: {
                // Consuming the down keeps the rest of the gesture here; when not ready, control
                // falls through to return false.
                if (this.isReadyForPull()) {
                    lastMotionY = initialMotionY = event.getY();
                    return true;
                }
            }
        }

        return false;
    }


    /**
     * Turns finger travel since the down into a scroll offset, then flips the side's state when
     * the offset crosses headerHeight; returns true on a state change, else whether the offset
     * differs from the current scroll.
     */
    private boolean pullEvent() {
        final int oldScrollValue = getScrollY();
        final int newScrollValue;
        final float initialMotionValue;

        switch (currentMode) {
            case MODE_PULL_UP_TO_REFRESH:
                initialMotionValue = initialMotionY;
                // Only upward travel counts: down at 500 and finger at 300 gives max(200, 0) / 2 =
                // 100.
                newScrollValue = Math.round(Math.max(initialMotionValue - lastMotionY, 0) / FRICTION);
                break;
            case MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER:
                initialMotionValue = initialMotionY;
                // Full travel, either sign, no friction.
                newScrollValue = Math.round((initialMotionValue - lastMotionY));
                break;
            case MODE_PULL_DOWN_TO_REFRESH:
            default:
                initialMotionValue = initialMotionY;
                // Only downward travel counts: initial 100 and finger at 340 gives min(-240, 0) /
                // 2 = -120.
                newScrollValue = Math.round(Math.min(initialMotionValue - lastMotionY, 0) / FRICTION);
                break;
        }

        // With headerHeight 80, a value of -30 scrolls to -110, while +100 gives 20, which is not
        // below 0, so the view stops at 0.
        if ((isRefreshing() && pullWithRefreshingCount == 0)) {
            //下拉刷新模式，如果是正在刷新，而且是正在刷新中拉动，origin 是把scroller移向负的headerheight位置，这里则是加了向刷新位置移动的距离
            if (-headerHeight + newScrollValue < 0) {
                scrollTo(-headerHeight + newScrollValue);
            } else {
                scrollTo(0);
            }
        }else if(isLoadingMore() && pullWithLoadingMoreCount==0){
            //上拉加载模式，如果是正在加载，而且是正在加载中拉动，origin 是把scroller移向正的headerheight位置，这里则是加了向加载位置移动的距离
            if (headerHeight + newScrollValue > 0) {
                scrollTo(headerHeight + newScrollValue);
            } else {
                scrollTo(0);
            }
        } else {
            // No busy offset applies, so the offset is used as is.
            scrollTo(newScrollValue);
        }

        // With headerHeight 80, an offset of -120 moves PULL_TO_REFRESH to RELEASE_TO_REFRESH, and
        // falling back to -70 reverses it; busy states match neither branch and stay as they are.
        if (newScrollValue != 0) {
            switch (currentMode) {
                case MODE_PULL_UP_TO_REFRESH: {
                    if (footerState == PULL_TO_REFRESH && headerHeight < Math.abs(newScrollValue)) {
                        footerState = RELEASE_TO_REFRESH;

                        footReleaseToRefresh();

                        return true;
                    } else if (footerState == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newScrollValue)) {
                        footerState = PULL_TO_REFRESH;
                        pullUpToRefresh();
                        return true;
                    }
                }
                break;
                case MODE_PULL_DOWN_TO_REFRESH: {
                    if (headerState == PULL_TO_REFRESH && headerHeight < Math.abs(newScrollValue)) {
                        headerState = RELEASE_TO_REFRESH;
                        headReleaseToRefresh();
                        return true;
                    } else if (headerState == RELEASE_TO_REFRESH
                            && headerHeight >= Math.abs(newScrollValue)) {
                        headerState = PULL_TO_REFRESH;
                        pullDownToRefresh();
                        return true;
                    }
                }
                break;
            }
        }

        // No state change, so report only whether the offset moved.
        return oldScrollValue != newScrollValue;
    }

    /**
     * Shows the release prompt and flips the arrow when a pull passes the threshold; the header
     * views must exist, which holds only in modes that build a header.
     */
    public void headReleaseToRefresh() {
        arrowImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tipsTextview.setVisibility(View.VISIBLE);
        tipsTextview.setText(tipStr2);

        arrowImageView.clearAnimation();
        arrowImageView.startAnimation(animation);

    }

    /**
     * Footer counterpart; it shares tipStr2 with the header.
     */
    public void footReleaseToRefresh() {
        arrowImageViewFoot.setVisibility(View.VISIBLE);
        progressBarFoot.setVisibility(View.GONE);
        tipsTextviewFoot.setVisibility(View.VISIBLE);
        lastUpdatedTextViewFoot.setVisibility(View.VISIBLE);

        arrowImageViewFoot.clearAnimation();
        arrowImageViewFoot.startAnimation(animation);

        tipsTextviewFoot.setText(tipStr2);
    }

    /**
     * The pull fell back under the threshold, so the arrow turns back and the pull prompt returns.
     */
    public void pullDownToRefresh() {
        progressBar.setVisibility(View.GONE);
        tipsTextview.setVisibility(View.VISIBLE);
        arrowImageView.setVisibility(View.VISIBLE);
        arrowImageView.clearAnimation();
        arrowImageView.startAnimation(reverseAnimation);
        tipsTextview.setText(tipStr1);
    }

    /**
     * Footer counterpart, using tipStr3 as its prompt.
     */
    public void pullUpToRefresh() {
        progressBarFoot.setVisibility(View.GONE);
        tipsTextviewFoot.setVisibility(View.VISIBLE);
        lastUpdatedTextViewFoot.setVisibility(View.VISIBLE);
        arrowImageViewFoot.clearAnimation();
        arrowImageViewFoot.setVisibility(View.VISIBLE);

        arrowImageViewFoot.clearAnimation();
        arrowImageViewFoot.startAnimation(reverseAnimation);

        tipsTextviewFoot.setText(tipStr3);
    }

    /**
     * Busy look: the spinner replaces the arrow, and clearAnimation drops its flipped rotation
     * before it is hidden.
     */
    public void headRefreshing() {
        progressBar.setVisibility(View.VISIBLE);
        arrowImageView.clearAnimation();
        arrowImageView.setVisibility(View.GONE);
        tipsTextview.setText("好运加载中....");
    }

    /**
     * Footer counterpart of headRefreshing.
     */
    public void footRefreshing() {
        progressBarFoot.setVisibility(View.VISIBLE);
        arrowImageViewFoot.clearAnimation();
        arrowImageViewFoot.setVisibility(View.GONE);
        tipsTextviewFoot.setText("好运加载中....");
    }

    /**
     * Restores the idle header; clearAnimation returns the arrow to its unrotated orientation.
     */
    public void resetHead() {
        progressBar.setVisibility(View.GONE);
        arrowImageView.setVisibility(View.VISIBLE);
        arrowImageView.clearAnimation();
        tipsTextview.setText(tipStr1);
    }

    /**
     * Footer counterpart of resetHead.
     */
    public void resetFoot() {
        progressBarFoot.setVisibility(View.GONE);
        arrowImageViewFoot.setVisibility(View.VISIBLE);
        arrowImageViewFoot.clearAnimation();
        tipsTextviewFoot.setText(tipStr3);
    }

    /**
     * In MODE_BOTH either edge is enough; any other mode value yields false.
     */
    private boolean isReadyForPull() {
        switch (mode) {
            case MODE_PULL_DOWN_TO_REFRESH:
                return isReadyForPullDown();
            case MODE_PULL_UP_TO_REFRESH:
                return isReadyForPullUp();
            case MODE_BOTH:
                return isReadyForPullUp() || isReadyForPullDown();
        }
        return false;
    }

    /**
     * True only when the child at index is a ListView or ScrollView at its top; requiring more
     * than one child means the content plus at least a header or footer.
     */
    private boolean isReadyForPullDown() {
        if (getChildCount() > 1) {

            View scrollViewChild = this.getChildAt(index);

            if (scrollViewChild instanceof ListView) {

                int top;
                try {
                    // An empty ListView has no child 0, so the lookup throws; top then falls back
                    // to 0, and with zero list padding an empty list counts as at its top.
                    top = ((ListView) scrollViewChild).getChildAt(0).getTop();
                }catch(Exception e){
                    top=0;
                }
                // Allows 3 px of slack between the first row and the list's top padding.
                return Math.abs(top - ((ListView) scrollViewChild).getListPaddingTop()) < 3
                        && ((ListView) scrollViewChild).getFirstVisiblePosition() == 0;

            } else if (scrollViewChild instanceof ScrollView) {

                return ((ScrollView) scrollViewChild).getScrollY() == 0;

            }
        }
        return false;
    }

    /**
     * Bottom counterpart of isReadyForPullDown; an empty ListView counts as at its bottom.
     */
    private boolean isReadyForPullUp() {
        if (getChildCount() > 1) {

            View scrollViewChild = this.getChildAt(index);

            if (scrollViewChild instanceof ListView) {

                //读取ListView容器的的子控件个数，如果数量是0，表示当前为空白的
                int count = ((ListView) scrollViewChild).getChildCount();
                if(count == 0){
                    return true;
                }

                //获取ListView容器的的最后一个子控件
                int lastChildBottom = ((ListView) scrollViewChild).getChildAt(count - 1).getBottom();

                //获取当前ListView的底部位置
                int listBottom = ((ListView) scrollViewChild).getBottom();

                //获取ListView的最后一个显示的索引
                int lastVisiblePosition = ((ListView) scrollViewChild).getLastVisiblePosition();

                int scrollCount = ((ListView) scrollViewChild).getCount();

                // Requires both that the last item of the adapter is visible and that its bottom
                // does not pass the list's bottom.
                return lastChildBottom - listBottom <= 0
                        && lastVisiblePosition == scrollCount - 1;

            } else if (scrollViewChild instanceof ScrollView) {
                // At the bottom when scroll plus viewport reaches the content height: 900 + 600 -
                // 1500 = 0, so ready.
                return ((ScrollView) scrollViewChild).getScrollY()
                        + ((ScrollView) scrollViewChild).getHeight()
                        - ((ScrollView) scrollViewChild)
                        .getChildAt(0).getHeight() >= 0;

            }
        }
        return false;
    }

    public final boolean isPullToRefreshEnabled() {
        return isPullToRefreshEnabled;
    }

    public final boolean isDisableScrollingWhileRefreshing() {
        return disableScrollingWhileRefreshing;
    }

    /**
     * Both the gesture-started and code-started busy states count.
     */
    public final boolean isRefreshing() {
        return (headerState == REFRESHING || headerState == MANUAL_REFRESHING);
    }

    public final boolean isLoadingMore() {
        return (footerState == REFRESHING || footerState == MANUAL_REFRESHING);
    }

    public final void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
        this.disableScrollingWhileRefreshing = disableScrollingWhileRefreshing;
    }

    /**
     * Called when a refresh finishes: resets the header state, slides the view back to 0, clears
     * the drag counter and stamps the time as HH:mm:ss.
     */
    public final void onRefreshComplete() {
        resetHeader();
        pullWithRefreshingCount=0;
        if (lastUpdatedTextView != null) {
            lastUpdatedTextView.setText("上次更新:"+formatter.format(new Date()));
        }
    }

    /**
     * Footer counterpart of onRefreshComplete.
     */
    public final void onLoadMoreComplete() {
        resetFooter();
        pullWithLoadingMoreCount=0;
        if (lastUpdatedTextViewFoot != null) {
            lastUpdatedTextViewFoot.setText("上次更新:"+formatter.format(new Date()));
        }
    }

    public final void setPullToRefreshEnabled(boolean enable) {
        this.isPullToRefreshEnabled = enable;
    }

    public final void setRefreshing() {
        setRefreshing(true);
    }

    public final void setLoadingMore() {
        setLoadingMore(true);
    }

    /**
     * Starts a refresh from code without calling onRefreshListener, and does nothing if already
     * busy; setRefreshingInternal sets REFRESHING, which is then replaced by MANUAL_REFRESHING.
     * With doScroll false the view stays where it is.
     */
    public final void setRefreshing(boolean doScroll) {
        if (!isRefreshing()) {
            setRefreshingInternal(doScroll);
            headerState = MANUAL_REFRESHING;
        }
    }

    /**
     * Footer counterpart of setRefreshing.
     */
    public final void setLoadingMore(boolean doScroll) {
        if (!isLoadingMore()) {
            setLoadingMoreInternal(doScroll);
            footerState = MANUAL_REFRESHING;
        }
    }

    protected final int getCurrentMode() {
        return currentMode;
    }

    protected final LinearLayout getFooterLayout(){
        return footerLayout;
    }

    protected final LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    /**
     * Holds the footer's height whenever a footer was built.
     */
    protected final int getHeaderHeight() {
        return headerHeight;
    }

    protected final int getMode() {
        return mode;
    }

    /**
     * Rebuilds for a new mode: removes the current header and footer, builds the new ones, and
     * resets index and padding.
     */
    public void setMode(int mode) {
        this.mode = mode;
        this.removeView(headerLayout);
        this.removeView(footerLayout);
        addLoadingView();
    }

    /**
     * Also clears isBeingDragged and slides the whole view to 0, which closes the footer too if it
     * is showing.
     */
    protected void resetHeader() {

        headerState = PULL_TO_REFRESH;
        isBeingDragged = false;

        if (headerLayout != null) {
            resetHead();
        }
        smoothScrollTo(0);
    }

    protected void resetFooter() {

        footerState = PULL_TO_REFRESH;
        isBeingDragged = false;

        if (footerLayout != null){
            resetFoot();
        }

        smoothScrollTo(0);
    }

    /**
     * Marks the refresh as running, resets the drag counter and shows the spinner; doScroll slides
     * to -headerHeight so the header stays in view.
     */
    protected void setRefreshingInternal(boolean doScroll) {

        headerState = REFRESHING;
        pullWithRefreshingCount=0;

        if (headerLayout != null) {
            headRefreshing();
        }

        if (doScroll) {
            smoothScrollTo(-headerHeight);
        }

    }

    /**
     * Same for loading, holding the footer open at +headerHeight.
     */
    protected void setLoadingMoreInternal(boolean doScroll){
        footerState = REFRESHING;
        pullWithLoadingMoreCount=0;

        if (footerLayout != null) {
            footRefreshing();
        }

        if (doScroll) {
            smoothScrollTo(headerHeight);
        }
    }

    /**
     * Vertical-only shorthand for scrollTo(0, y).
     */
    protected final void scrollTo(int y) {
        scrollTo(0, y);
    }

    /**
     * Animates from the current scrollY to y over 500 ms: from -120 to -80 the delta is +40;
     * invalidate starts the computeScroll steps.
     */
    protected final void smoothScrollTo(int y) {
        final int duration = 500;
        scroller.startScroll(0, getScrollY(), 0, -(getScrollY() - y), duration);
        invalidate();
    }

    /**
     * Each frame applies the scroller's position and requests another frame until the animation
     * ends.
     */
    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * Called on a release past the threshold; without a listener, a released pull just slides
     * back.
     */
    public final void setOnRefreshListener(OnRefreshListener onRefreshListener) {
        this.onRefreshListener = onRefreshListener;
    }

    public final void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }


}
