/*
 * A RelativeLayout that hides a header above and a footer below its content child, and lets the
 * user drag them into view to trigger refresh or load-more callbacks. addLoadingView inserts the
 * header and footer ahead of the content and pushes them out of view with negative padding, and
 * onLayout gives the content matching margins. onInterceptTouchEvent starts a drag only when the
 * inner ScrollView or ListView sits at its top or bottom, then onTouchEvent feeds each move to
 * pullEvent. pullEvent scrolls the whole layout and flips headerState or footerState at the
 * headerHeight threshold. On release a listener fires and the panel stays open until
 * onRefreshComplete or onLoadMoreComplete scrolls back through the Scroller, which computeScroll
 * drives.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnLoadMoreListener;
import com.brarevio.lottery.listen.OnRefreshListener;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class PullToRefreshViewWithinNoData extends RelativeLayout {
   /**
    * States shared by headerState and footerState; REFRESHING and MANUAL_REFRESHING both count as
    * busy in isRefreshing and isLoadingMore, and MANUAL_REFRESHING is set only through
    * setRefreshing or setLoadingMore.
    */
   static final int                   MANUAL_REFRESHING                   = 3;
   static final int                   PULL_TO_REFRESH                     = 0;

   static final int                   REFRESHING                          = 2;

   static final int                   RELEASE_TO_REFRESH                  = 1;

   /**
    * Values for mode (which pulls are allowed) and currentMode (which pull is in progress); the
    * private zero value is only ever a currentMode, used when the user drags an already open
    * header or footer.
    */
   private static final int           MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER = 0;

   public static final int            MODE_PULL_DOWN_TO_REFRESH            = 1;

   public static final int            MODE_PULL_UP_TO_REFRESH              = 2;

   public static final int            MODE_BOTH                            = 3;

   /**
    * Divides finger travel for pull-down and pull-up, so a 200 px drag scrolls the layout 100 px.
    */
   static final float                 FRICTION                            = 2.0f;

   private OnLoadMoreListener         onLoadMoreListener;

   private OnRefreshListener          onRefreshListener;

   private Context                    context;

   /**
    * Measured header height; also the pull threshold and the open offset for both the header and
    * the footer.
    */
   private int                        headerHeight;

   private boolean                    isBeingDragged                       = false;

   private float                      lastMotionY;

   private float                      lastMotionX;

   private float                      initialMotionY;

   /**
    * Direction of the active drag, chosen in onInterceptTouchEvent and read by pullEvent and by
    * the release handling in onTouchEvent.
    */
   private int                        currentMode;

   private int                        headerState                         = PULL_TO_REFRESH;

   private int                        footerState                         = PULL_TO_REFRESH;

   private int                        mode                                 = MODE_BOTH;

   /**
    * Child position of the content view: header and footer are inserted first and children from
    * XML are appended after construction, so the content sits at 2 in MODE_BOTH and at 1
    * otherwise.
    */
   private int                        index                               = 1;

   /**
    * When true, touches are swallowed while a refresh or load-more runs, so the content cannot
    * scroll.
    */
   private boolean                    disableScrollingWhileRefreshing     = false;

   private boolean                    isPullToRefreshEnabled              = true;

   private int                        touchSlop;

   private LinearLayout               headerLayout;

   private LinearLayout               footerLayout;

   private Scroller                   scroller;

   private TextView                   lastUpdatedTextView;

   private ImageView                  arrowImageView;

   private ImageView                  progressBar;

   private TextView                   tipsTextview;

   /**
    * tipStr1 is shown while pulling short of the threshold and after a reset, tipStr2 once a
    * release would refresh.
    */
   private String                     tipStr1                             = "下拉刷新";

   private String                     tipStr2                             = "松开刷新";

   private String                     tipStr3                             = "上拉刷新";

   private RotateAnimation            animation;

   private RotateAnimation            reverseAnimation;

   /**
    * Zero from the moment a refresh starts until the first drag during it is released; while zero,
    * pullEvent adds the header offset so a new drag continues from the open header instead of
    * jumping. The load-more counter works the same way for the footer.
    */
   private int                        pullWithRefreshingCount             = 0;

   private int                        pullWithLoadingMoreCount            = 0;

   private AnimationDrawable          runningAnim;

   /**
    * Formats the time written to lastUpdatedTextView by onRefreshComplete.
    */
   private SimpleDateFormat           formatter                           = new SimpleDateFormat("HH:mm:ss");

   public PullToRefreshViewWithinNoData(Context context) {
      super(context);
      init(context, null);
   }

   public PullToRefreshViewWithinNoData(Context context, AttributeSet attrs) {
      super(context, attrs);
      init(context, attrs);
   }

   /**
    * context must be stored before addLoadingView, which inflates the header with it.
    */
   private void init(Context context, AttributeSet attrs) {
      scroller = new Scroller(context);
      touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      this.context = context;
      addLoadingView();
   }

   /**
    * Builds the header and/or footer for the current mode and sets padding that pushes them
    * outside the visible area; called from init and again by setMode after the old views are
    * removed.
    */
   public void addLoadingView() {
      if (mode == MODE_PULL_DOWN_TO_REFRESH || mode == MODE_BOTH) {
         headerLayout = (LinearLayout) LayoutInflater.from(context)
            .inflate(R.layout.pullrefreshviewhead, null);
         arrowImageView = (ImageView) headerLayout
            .findViewById(R.id.pull_head_arrowImageView);
         progressBar = (ImageView) headerLayout.findViewById(R.id.pull_head_progressBar);
         arrowImageView.setMinimumWidth(70);
         arrowImageView.setMinimumHeight(50);
         tipsTextview = (TextView) headerLayout
            .findViewById(R.id.pull_head_tipsTextView);
         lastUpdatedTextView = (TextView) headerLayout
            .findViewById(R.id.pull_head_lastUpdatedTextView);
         // The progress image's background must be an AnimationDrawable; headRefreshing starts it
         // and resetHead stops it.
         runningAnim = (AnimationDrawable) progressBar.getBackground();
         lastUpdatedTextView.setVisibility(View.VISIBLE);
         addView(headerLayout, 0, new LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.FILL_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT));
         // The header is measured right away so headerHeight is known before the first layout,
         // since padding, margins and pull thresholds all depend on it.
         measureView(headerLayout);
         headerHeight = headerLayout.getMeasuredHeight();
      }

      if (mode == MODE_PULL_UP_TO_REFRESH || mode == MODE_BOTH) {
         // The footer is an empty LinearLayout pinned to the bottom and kept invisible; pull-up
         // distance and its scroll offset reuse headerHeight.
         footerLayout = new LinearLayout(context);
         RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.FILL_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
         rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
         addView(footerLayout, mode == MODE_BOTH ? 1 : 0, rl);
         measureView(footerLayout);
         footerLayout.setVisibility(View.INVISIBLE);
      }

      // Negative padding of headerHeight hides the header above the top edge and the footer region
      // below the bottom; e.g. with an 80 px header, MODE_BOTH gives padding (0, -80, 0, -80) and
      // index 2.
      switch (mode) {
         case MODE_BOTH:
            index = 2;
            setPadding(0, -headerHeight, 0, -headerHeight);
            break;

         case MODE_PULL_UP_TO_REFRESH:
            index = 1;
            setPadding(0, 0, 0, -headerHeight);
            break;

         case MODE_PULL_DOWN_TO_REFRESH:
         default:
            index = 1;
            setPadding(0, -headerHeight, 0, 0);
            break;

      }
   }

   /**
    * Gives the content child margins of headerHeight on each side where a header or footer lives,
    * which cancels the negative padding so the content fills the view. When the margins just
    * changed, the first pass used stale values, so it measures again at the exact current size and
    * lays out a second time.
    */
   @Override
   protected void onLayout(boolean changed, int l, int t, int r, int b) {
      super.onLayout(changed, l, t, r, b);
      RelativeLayout.LayoutParams params = (LayoutParams) getChildAt(index)
         .getLayoutParams();
      int oldTopMargin = params.topMargin;
      int oldBottomMargin = params.bottomMargin;

      switch (mode) {
         case MODE_BOTH:
            params.setMargins(0, headerHeight, 0, headerHeight);
            break;

         case MODE_PULL_UP_TO_REFRESH:
            params = (LayoutParams) getChildAt(index).getLayoutParams();
            params.setMargins(0, 0, 0, headerHeight);
            break;

         case MODE_PULL_DOWN_TO_REFRESH:
         default:
            params = (LayoutParams) getChildAt(index).getLayoutParams();
            params.setMargins(0, headerHeight, 0, 0);
            break;

      }
      if (params.topMargin != oldTopMargin || params.bottomMargin != oldBottomMargin) {
         measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
         super.onLayout(changed, l, t, r, b);
      }
   }

   /**
    * Measures a child before it is laid out: width with no parent limit, height exactly as
    * requested when positive, otherwise unbounded so wrap_content yields the natural height.
    */
   private void measureView(View child) {
      ViewGroup.LayoutParams p = child.getLayoutParams();
      if (p == null) {
         p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
      int childWidthSpec = ViewGroup
         .getChildMeasureSpec(0, 0, p.width);
      int lpHeight = p.height;
      int childHeightSpec;
      if (lpHeight > 0) {
         childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
            MeasureSpec.EXACTLY);
      } else {
         childHeightSpec = MeasureSpec.makeMeasureSpec(0,
            MeasureSpec.UNSPECIFIED);
      }
      child.measure(childWidthSpec, childHeightSpec);
   }

   /**
    * With pulling disabled nothing is intercepted and the content gets every touch.
    */
   @Override
   public final boolean onInterceptTouchEvent(MotionEvent event) {
      if (!isPullToRefreshEnabled) {
         return false;
      }
      // During a refresh or load-more with scrolling disabled, every event is taken from the
      // content.
      if ((isRefreshing() || isLoadingMore()) && disableScrollingWhileRefreshing) {
         return true;
      }
      final int action = event.getAction();
      // Lifting or cancelling ends any drag and hands the gesture back.
      if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
         isBeingDragged = false;
         return false;
      }
      // Once a drag has started, the remaining moves stay with this view.
      if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
         return true;
      }
      // The start point is recorded only when the content is at an edge; initialMotionY stays the
      // reference for the whole pull.
      if (action == MotionEvent.ACTION_DOWN) {
         if (isReadyForPull()) {
            lastMotionY = event.getY();
            initialMotionY = lastMotionY;
            lastMotionX = event.getX();
            isBeingDragged = false;
         }
      } else if (action == MotionEvent.ACTION_MOVE && isReadyForPull()) {

         final float diff, oppositeDiff, absDiff, curY;
         curY = event.getY();
         diff = curY - lastMotionY;
         absDiff = Math.abs(diff);

         oppositeDiff = Math.abs(event.getX() - lastMotionX);

         // A drag needs vertical travel beyond the touch slop and larger than horizontal travel;
         // e.g. 20 px down and 5 px sideways with a 16 px slop qualifies.
         if (absDiff > touchSlop && absDiff > oppositeDiff) {

            // Downward travel with the content at its top starts a pull-down, upward travel at the
            // bottom a pull-up; otherwise, if the header is open during a refresh (scrollY < 0) or
            // the footer during load-more (scrollY > 0), the open panel itself is dragged.
            if ((mode == MODE_PULL_DOWN_TO_REFRESH || mode == MODE_BOTH) && diff >= 0.0001f && isReadyForPullDown()) {
               lastMotionY = curY;
               isBeingDragged = true;
               currentMode = MODE_PULL_DOWN_TO_REFRESH;
            } else if ((mode == MODE_PULL_UP_TO_REFRESH || mode == MODE_BOTH) && diff <= 0.0001f && isReadyForPullUp()) {
               lastMotionY = curY;
               isBeingDragged = true;
               currentMode = MODE_PULL_UP_TO_REFRESH;
            } else if ((isRefreshing() && getScrollY() < 0) || (isLoadingMore() && getScrollY() > 0)) {
               lastMotionY = curY;
               isBeingDragged = true;
               currentMode = MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER;
            }

         }
      }

      return isBeingDragged;
   }

   @Override
   public final boolean onTouchEvent(MotionEvent event) {

      if (!isPullToRefreshEnabled) {
         return false;
      }
      // Unlike interception, only a refresh, not a load-more, blocks touch handling here.
      if (isRefreshing() && disableScrollingWhileRefreshing) {
         return true;
      }
      // A down event touching a screen edge is ignored.
      if (event.getAction() == MotionEvent.ACTION_DOWN
         && event.getEdgeFlags() != 0) {
         return false;
      }

      switch (event.getAction()) {
         case MotionEvent.ACTION_CANCEL:
         case MotionEvent.ACTION_UP: {
            if (isBeingDragged) {
               isBeingDragged = false;

               // The first release during a running refresh or load-more is recorded, so later
               // pulls are no longer offset by the open panel in pullEvent.
               if (isRefreshing() && pullWithRefreshingCount == 0) {
                  pullWithRefreshingCount = 1;
               }
               if (isLoadingMore() && pullWithLoadingMoreCount == 0) {
                  pullWithLoadingMoreCount = 1;
               }

               // Releasing past the threshold with a listener attached starts the refresh or
               // load-more and keeps the panel open; any other release scrolls back to 0.
               switch (currentMode) {
                  case MODE_PULL_UP_TO_REFRESH:
                     if (footerState == RELEASE_TO_REFRESH
                        && null != onLoadMoreListener
                     ) {
                        setLoadingMoreInternal(true);
                        onLoadMoreListener.onLoadMore();
                     } else {
                        smoothScrollTo(0);
                     }
                     break;
                  case MODE_PULL_DOWN_TO_REFRESH:
                     if (headerState == RELEASE_TO_REFRESH
                        && null != onRefreshListener) {
                        setRefreshingInternal(true);
                        onRefreshListener.onRefresh();
                     } else {
                        smoothScrollTo(0);
                     }
                     break;
                  case MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER:
                     smoothScrollTo(0);
                     break;
               }

               return true;
            }
            break;
         }
         case MotionEvent.ACTION_DOWN: {
            // Returning true claims the gesture so later moves arrive here.
            if (isReadyForPull()) {
               lastMotionY = initialMotionY = event.getY();
               return true;
            }
            break;
         }

         case MotionEvent.ACTION_MOVE: {
            // Only moves after interception declared a drag scroll the layout.
            if (isBeingDragged) {
               lastMotionY = event.getY();
               pullEvent();
               return true;
            }
            break;
         }
         default:
            break;
      }

      return false;
   }

   /**
    * Turns the distance from initialMotionY to lastMotionY into a scroll position and updates the
    * header or footer state. Pull-down clamps to negative values and pull-up to positive ones,
    * both halved by FRICTION; dragging an open panel uses the raw distance. Returns true when a
    * state flipped or the new value differs from the previous scrollY.
    */
   private boolean pullEvent() {
      final int newScrollValue;
      int status = getScrollY();
      switch (currentMode) {
         case MODE_PULL_UP_TO_REFRESH:
            newScrollValue = Math.round(Math.max(initialMotionY - lastMotionY, 0) / FRICTION);
            break;
         case MODE_PULL_DOWN_TO_REFRESH:
            newScrollValue = Math.round(Math.min(initialMotionY - lastMotionY, 0) / FRICTION);
            break;
         default:
            newScrollValue = Math.round(initialMotionY - lastMotionY);
            break;
      }
      // While a refresh runs and no release has happened yet, the pull is added to the open header
      // position -headerHeight and capped at 0; e.g. with an 80 px header, -30 scrolls to -110 and
      // +30 to -50.
      if (isRefreshing() && pullWithRefreshingCount == 0) {
         if ((-headerHeight + newScrollValue) < 0) {
            scrollTo(-headerHeight + newScrollValue);
         } else {
            scrollTo(0);
         }
      } else if (isLoadingMore() && pullWithLoadingMoreCount == 0) {
         if ((headerHeight + newScrollValue) > 0) {
            scrollTo(headerHeight + newScrollValue);
         } else {
            scrollTo(0);
         }
      } else {
         scrollTo(newScrollValue);
      }

      // Crossing headerHeight in either direction flips between PULL_TO_REFRESH and
      // RELEASE_TO_REFRESH and updates the prompt; with an 80 px header, -100 arms the release and
      // returning to -80 disarms it. REFRESHING states are left alone.
      if (newScrollValue != 0) {
         switch (currentMode) {
            case MODE_PULL_UP_TO_REFRESH:
               if (footerState == PULL_TO_REFRESH
                  && headerHeight < Math.abs(newScrollValue)) {
                  footerState = RELEASE_TO_REFRESH;
                  footReleaseToRefresh();
                  return true;
               } else if (footerState == RELEASE_TO_REFRESH
                  && headerHeight >= Math.abs(newScrollValue)) {
                  footerState = PULL_TO_REFRESH;
                  pullUpToRefresh();
                  return true;
               }
               break;
            case MODE_PULL_DOWN_TO_REFRESH:
               if (headerState == PULL_TO_REFRESH
                  && headerHeight < Math.abs(newScrollValue)) {
                  headerState = RELEASE_TO_REFRESH;
                  headReleaseToRefresh();
                  return true;
               } else if (headerState == RELEASE_TO_REFRESH
                  && headerHeight >= Math.abs(newScrollValue)) {
                  headerState = PULL_TO_REFRESH;
                  pullDownToRefresh();
                  return true;
               }
               break;
         }
      }

      return status == newScrollValue ? false : true;
   }

   /**
    * Header look once a release would refresh: arrow visible, spinner hidden, tipStr2 shown.
    */
   public void headReleaseToRefresh() {
      arrowImageView.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      tipsTextview.setVisibility(View.VISIBLE);
      tipsTextview.setText(tipStr2);
   }

   public void pullDownToRefresh() {
      progressBar.setVisibility(View.GONE);
      tipsTextview.setVisibility(View.VISIBLE);
      arrowImageView.setVisibility(View.VISIBLE);
      tipsTextview.setText(tipStr1);
   }

   /**
    * Header look during a refresh: the animated spinner replaces the arrow, with a fixed loading
    * text.
    */
   public void headRefreshing() {
      progressBar.setVisibility(View.VISIBLE);
      runningAnim.start();
      arrowImageView.setVisibility(View.GONE);
      tipsTextview.setText("好运加载中....");
   }

   /**
    * Returns the header to its idle look and stops the spinner animation.
    */
   public void resetHead() {

      progressBar.setVisibility(View.GONE);
      arrowImageView.setVisibility(View.VISIBLE);
      runningAnim.stop();
      tipsTextview.setText(tipStr1);

   }

   /**
    * Footer hooks called at the same points as the header ones; their bodies are empty, so the
    * footer view does not change.
    */
   public void footReleaseToRefresh() {
   }

   public void pullUpToRefresh() {
   }

   public void footRefreshing() {
   }

   public void resetFoot() {

   }

   /**
    * True when the content is at whichever edge the mode allows pulling from; an unknown mode
    * allows none.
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
    * Finds a visible ScrollLayout among the content child's children, takes its child at
    * getCurScreen() and, inside that screen's first child, the first visible view. A ScrollView
    * must be at scroll 0, and a ListView must show position 0 with its first row within 3 px of
    * the top padding; any other view or an empty screen counts as ready. With fewer than two
    * children or no visible ScrollLayout with a non-null screen, it returns false.
    */
   private boolean isReadyForPullDown() {
      if (this.getChildCount() > 1 && this.getChildAt(index) instanceof ViewGroup) {
         for (int i = 0;
              i < ((ViewGroup) this.getChildAt(index)).getChildCount();
              i++) {
            View middleView = ((ViewGroup) this.getChildAt(index)).getChildAt(i);
            if (middleView instanceof ScrollLayout
               && middleView.getVisibility() == View.VISIBLE) {
               ScrollLayout scrollLayout = ((ScrollLayout) middleView);
               ViewGroup curView = (ViewGroup) scrollLayout
                  .getChildAt(scrollLayout.getCurScreen());
               if (curView != null) {
                  if (curView.getChildCount() != 0) {
                     // the first visible child of the current screen's container decides
                     ViewGroup SportTypeLayout = (ViewGroup) curView.getChildAt(0);
                     View realView = null;
                     for (int j = 0; j < SportTypeLayout.getChildCount(); j++) {
                        if (SportTypeLayout.getChildAt(j).getVisibility() == View.VISIBLE) {
                           realView = SportTypeLayout.getChildAt(j);
                           break;
                        }
                     }
                     if (realView instanceof ScrollView) {
                        return ((ScrollView) realView).getScrollY() == 0;
                     }

                     if (realView instanceof ListView) {
                        ListView alv = (ListView) realView;
                        int top = 0;
                        // An empty list makes getChildAt(0) null; the exception is swallowed and
                        // top stays 0.
                        try {
                           top = alv.getChildAt(0).getTop();
                        } catch (Exception e) {
                        }
                        if (Math.abs(top - alv.getListPaddingTop()) < 3 && alv.getFirstVisiblePosition() == 0) {
                           return true;
                        } else {
                           return false;
                        }
                     }
                     return true;
                  } else {
                     return true;
                  }
               }

            }
         }
         return false;
      } else {
         return false;
      }
   }

   /**
    * Same search as isReadyForPullDown, but tests the bottom edge of the found view.
    */
   private boolean isReadyForPullUp() {
      if (this.getChildCount() > 1 && this.getChildAt(index) instanceof ViewGroup) {
         for (int i = 0;
              i < ((ViewGroup) this.getChildAt(index)).getChildCount();
              i++) {
            View middleView = ((ViewGroup) this.getChildAt(index)).getChildAt(i);
            if (middleView instanceof ScrollLayout
               && middleView.getVisibility() == View.VISIBLE) {
               ScrollLayout scrollLayout = ((ScrollLayout) middleView);
               ViewGroup curView = (ViewGroup) scrollLayout
                  .getChildAt(scrollLayout.getCurScreen());
               if (curView != null) {
                  if (curView.getChildCount() != 0) {
                     // the first visible child of the current screen's container decides
                     ViewGroup SportTypeLayout = (ViewGroup) curView.getChildAt(0);
                     View realView = null;
                     for (int j = 0; j < SportTypeLayout.getChildCount(); j++) {
                        if (SportTypeLayout.getChildAt(j).getVisibility() == View.VISIBLE) {
                           realView = SportTypeLayout.getChildAt(j);
                           break;
                        }
                     }
                     if (realView instanceof ScrollView) {
                        ScrollView view = ((ScrollView) realView);
                        // At the bottom when scroll offset plus visible height covers the child;
                        // e.g. child 1500, view 800, scrollY 700 gives 0, so true.
                        return view.getScrollY() + view.getHeight()
                           - view.getChildAt(0).getHeight() >= 0;
                     }
                     if (realView instanceof ListView) {
                        ListView view = (ListView) realView;
                        boolean isArriveBottomInPull = false;
                        int lastChildInListView = view.getChildCount();
                        // A list with no rows counts as being at the bottom.
                        if (lastChildInListView == 0) {
                           return true;
                        }
                        int lastChildBottom = view.getChildAt(lastChildInListView - 1).getBottom();
                        int bottomEdge = view.getHeight();
                        int lastVisiblePosition = view.getLastVisiblePosition();
                        int maxCount = view.getCount();
                        int maxInScreenPos = maxCount - 1;
                        int gap = lastChildBottom - bottomEdge;
                        // The last row must end within the list height and be the adapter's last
                        // item; e.g. 20 items, last visible 19, bottom 790 in an 800 px list gives
                        // gap -10, so ready.
                        if (gap <= 0 && lastVisiblePosition == maxInScreenPos) {
                           isArriveBottomInPull = true;
                        }
                        return isArriveBottomInPull;
                     }
                     return true;
                  } else {
                     return true;
                  }
               }

            }
         }
         return false;
      } else {
         return false;
      }
   }

   public final boolean isPullToRefreshEnabled() {
      return isPullToRefreshEnabled;
   }

   public final boolean isDisableScrollingWhileRefreshing() {
      return disableScrollingWhileRefreshing;
   }

   /**
    * Both the listener-started and the manual refresh state count as refreshing.
    */
   public final boolean isRefreshing() {
      return headerState == REFRESHING || headerState == MANUAL_REFRESHING;
   }

   public final boolean isLoadingMore() {
      return footerState == REFRESHING || footerState == MANUAL_REFRESHING;
   }

   public final void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
      this.disableScrollingWhileRefreshing = disableScrollingWhileRefreshing;
   }

   /**
    * Called after the onRefresh work finishes: hides the header, re-arms the offset counter and
    * stamps the current time.
    */
   public final void onRefreshComplete() {
      resetHeader();
      pullWithRefreshingCount = 0;
      lastUpdatedTextView.setText("上次更新:" + formatter.format(new Date()));
   }

   public final void onLoadMoreComplete() {
      resetFooter();
      pullWithLoadingMoreCount = 0;
   }

   public final void setPullToRefreshEnabled(boolean enabled) {
      this.isPullToRefreshEnabled = enabled;
   }

   public final void setRefreshing() {
      setRefreshing(true);
   }

   public final void setLoadingMore() {
      setLoadingMore(true);
   }

   /**
    * Starts a refresh from code without calling the listener: setRefreshingInternal sets
    * REFRESHING and opens the header if doScroll, then the state becomes MANUAL_REFRESHING. Does
    * nothing while one is already running.
    */
   public final void setRefreshing(boolean doScroll) {
      if (!isRefreshing()) {
         setRefreshingInternal(doScroll);
         headerState = MANUAL_REFRESHING;
      }
   }

   /**
    * Footer counterpart of setRefreshing, ending in MANUAL_REFRESHING for footerState.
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

   protected final LinearLayout getFooterLayout() {
      return footerLayout;
   }

   protected final LinearLayout getHeaderLayout() {
      return headerLayout;
   }

   protected final int getHeaderHeight() {
      return headerHeight;
   }

   protected final int getMode() {
      return mode;
   }

   /**
    * Switching modes removes the old header and footer and rebuilds them, which also recomputes
    * index and padding.
    */
   public void setMode(int mode) {
      this.mode = mode;
      removeView(headerLayout);
      removeView(footerLayout);
      addLoadingView();
   }

   /**
    * Clears the header state and any drag, then animates back to 0.
    */
   public void resetHeader() {
      headerState = PULL_TO_REFRESH;
      isBeingDragged = false;

      if (null != headerLayout) {
         resetHead();
      }

      smoothScrollTo(0);
   }

   protected void resetFooter() {
      footerState = PULL_TO_REFRESH;
      isBeingDragged = false;

      if (null != footerLayout) {
         resetFoot();
      }

      smoothScrollTo(0);
   }

   /**
    * Enters REFRESHING, zeroes pullWithRefreshingCount and, if asked, scrolls to -headerHeight so
    * the header stays open.
    */
   protected void setRefreshingInternal(boolean doScroll) {
      headerState = REFRESHING;
      pullWithRefreshingCount = 0;

      if (null != headerLayout) {
         headRefreshing();
      }

      if (doScroll) {
         smoothScrollTo(-headerHeight);
      }
   }

   /**
    * Footer counterpart: scrolls to +headerHeight so the bottom panel stays open.
    */
   protected void setLoadingMoreInternal(boolean doScroll) {
      footerState = REFRESHING;
      pullWithLoadingMoreCount = 0;

      if (null != footerLayout) {
         footRefreshing();
      }

      if (doScroll) {
         smoothScrollTo(headerHeight);
      }
   }

   protected final void scrollTo(int y) {
      scrollTo(0, y);
   }

   /**
    * Animates from the current scrollY to y over 500 ms; the Scroller takes a delta, e.g. from
    * -120 to 0 it is 120.
    */
   public final void smoothScrollTo(int y) {
      scroller.startScroll(0, getScrollY(), 0, -(getScrollY() - y), 500);
      invalidate();
   }

   /**
    * Each frame applies the Scroller position and requests another frame until the animation ends.
    */
   @Override
   public void computeScroll() {

      if (scroller.computeScrollOffset()) {
         scrollTo(0, scroller.getCurrY());
         postInvalidate();
      }

   }

   public final void setOnRefreshListener(OnRefreshListener listener) {
      this.onRefreshListener = listener;
   }

   public final void setOnLoadMoreListener(OnLoadMoreListener listener) {
      this.onLoadMoreListener = listener;
   }
}
