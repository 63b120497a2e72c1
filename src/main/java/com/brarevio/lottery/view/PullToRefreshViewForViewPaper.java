/*
 * Implements a pull-to-refresh container whose content child hosts a visible ScrollLayout. The
 * container decides from the current screen's ScrollView or ListView whether the header can be
 * pulled down or the footer pulled up. Touches flow from onInterceptTouchEvent, which starts a
 * drag only for vertical movement beyond the touch slop, to onTouchEvent and pullEvent. Those
 * methods scroll this layout itself, so the negatively padded header or footer slides into view,
 * and they move headerState and footerState between pull, release and refreshing. On release the
 * container either calls the refresh or load-more listener or animates back to its rest position,
 * which is -scrollHeight. Callers must call onRefreshComplete or onLoadMoreComplete to return to
 * the idle state.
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
import android.view.animation.Animation;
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
import com.brarevio.lottery.listen.OnScrollChangedListener;
import com.brarevio.lotteryman.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The header is inserted as child 0 and the footer is appended during construction, before any XML
 * children are added, so the content view sits at position index.
 */
public class PullToRefreshViewForViewPaper extends RelativeLayout {

	/**
	 * Bit flags for the enabled directions; MODE_BOTH is the OR of the two single modes, though
	 * each check compares with ==.
	 */
	public static final int MODE_PULL_DOWN_TO_REFRESH = 0x1;
    public static final int MODE_PULL_UP_TO_REFRESH = 0x2;
    public static final int MODE_BOTH = 0x3;
    
	/**
	 * Shared state values for headerState and footerState; REFRESHING and MANUAL_REFRESHING both
	 * count as busy in isRefreshing and isLoadingMore.
	 */
	static final int PULL_TO_REFRESH = 0;
    static final int RELEASE_TO_REFRESH = 1;
    static final int REFRESHING = 2;
    static final int MANUAL_REFRESHING = 3;

    /**
     * Default Drag Ratio of the FooterView. The smaller, the more the moving
     * distance.
     */
    static final float FRICTION = 1.0f;
    /**
     * Value 0 is distinct from the 1 and 2 direction flags, so currentMode can mark a drag that
     * only moves an already exposed header or footer.
     */
    private static final int MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER = 0;

    // ===========================================================
    // Fields
    // ===========================================================

    private boolean isBeingDragged = false;
    /**
     * Measured height of the loading view, used for padding, margins, scroll targets and release
     * thresholds. When both views are built it holds the footer's height, because the footer's
     * measurement is assigned last.
     */
    private int headerHeight;
    /**
     * Pull-down progress: PULL_TO_REFRESH, then RELEASE_TO_REFRESH once past the threshold, then
     * REFRESHING or MANUAL_REFRESHING until resetHeader.
     */
    private int headerState = PULL_TO_REFRESH;
    private int footerState = PULL_TO_REFRESH;
    private RotateAnimation animation;
    private RotateAnimation reverseAnimation;
    /**
     * Read by addLoadingView during construction, so which loading views exist is fixed by this
     * initial value.
     */
    private int mode = MODE_BOTH;
    private Scroller scroller;
    private int touchSlop;
    private float lastMotionY;
    private float lastMotionX;
    /**
     * Y of the ACTION_DOWN that began the gesture; pullEvent measures the whole drag from here,
     * not from the point where the slop was crossed.
     */
    private float initialMotionY;
    private ImageView progressBar;
    private ImageView arrowImageView;
    private ImageView arrowImageViewFoot;
    private TextView tipsTextview;
    private LinearLayout headerLayout;
    private TextView lastUpdatedTextView;
    private ProgressBar progressBarFoot;
    private TextView tipsTextviewFoot;
    private TextView lastUpdatedTextViewFoot;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private LinearLayout footerLayout;
    private boolean disableScrollingWhileRefreshing = false;
    private boolean isPullToRefreshEnabled = true;
    private AnimationDrawable runningAnim;
    private String tipStr1="下拉刷新";
    private String tipStr2="松开刷新";
    private String tipStr3="上拉加载更多";
    /**
     * 0 means the next drag during a refresh is offset from the refreshing position; set to 1 when
     * such a drag is released, and cleared by onRefreshComplete and setRefreshingInternal.
     */
    private int pullWithRefreshingCount=0;
    private int pullWithLoadingMoreCount=0;
    /**
     * Formats the last-updated time shown by onRefreshComplete and onLoadMoreComplete as hours,
     * minutes and seconds.
     */
    private SimpleDateFormat formatter=new SimpleDateFormat("HH:mm:ss");
    /**
     * Direction of the drag in progress, chosen in onInterceptTouchEvent and read by pullEvent and
     * by the release handling in onTouchEvent.
     */
    private int currentMode;
    private  Context context;
    /**
     * Height of the area above the content that rests scrolled away; the idle scroll position is
     * -scrollHeight. It is set through resetPadding.
     */
    public int scrollHeight = 0;
    /**
     * Scroll position captured at the start of each intercepted event; equal to -scrollHeight when
     * the gesture began from rest.
     */
    public int scrollStart = -1;
    /**
     * Child position of the content view: 2 when both a header and a footer were added, otherwise
     * 1.
     */
    private int index = 1;

    /**
     * Receives every scroll change of this layout, including those driven by pulls and by the
     * Scroller.
     */
    public OnScrollChangedListener onScrollChangedListener = null;
    public PullToRefreshViewForViewPaper(Context context) {
    	
        super(context);
        init(context, null);
    }

    public PullToRefreshViewForViewPaper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Needs the context stored before addLoadingView runs, because the inflation there reads the
     * field, not the parameter.
     */
    private void init(Context context, AttributeSet attrs) {

        scroller = new Scroller(context);

        ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
        this.context=context;

        addLoadingView();
        
    }

    /**
     * Builds the header and/or footer for the current mode, measures them to get headerHeight,
     * creates the arrow rotation animations and applies the negative padding that hides the
     * loading views. Calling it again adds another set of views.
     */
    public void addLoadingView(){

        if (mode == MODE_PULL_DOWN_TO_REFRESH || mode==MODE_BOTH) {
      	         // Inflated with no parent; the parameters passed to addView below are the ones
      	         // that take effect.
      	         headerLayout=(LinearLayout) LayoutInflater.from(context).inflate(R.layout.pullrefreshviewhead, null);
      	         arrowImageView=(ImageView)headerLayout.findViewById(R.id.pull_head_arrowImageView);
      	         progressBar=(ImageView)headerLayout.findViewById(R.id.pull_head_progressBar);
      	         arrowImageView.setMinimumWidth(70);
      	         arrowImageView.setMinimumHeight(50);
      	         tipsTextview=(TextView)headerLayout.findViewById(R.id.pull_head_tipsTextView);
      	         lastUpdatedTextView=(TextView) headerLayout.findViewById(R.id.pull_head_lastUpdatedTextView);
      	         // Assumes the header progress image's background is an AnimationDrawable;
      	         // refreshingHead and resetHead start and stop it.
      	         runningAnim=(AnimationDrawable) progressBar.getBackground();
      	         lastUpdatedTextView.setVisibility(View.VISIBLE);
      	         // Inserting at position 0 keeps the header first, so the child indices used by
      	         // index stay stable.
      	         addView(headerLayout, 0, (ViewGroup.LayoutParams)new LinearLayout.LayoutParams(
                         ViewGroup.LayoutParams.FILL_PARENT,
                         ViewGroup.LayoutParams.WRAP_CONTENT));
      	         
      	         // The view is not laid out yet, so its height is obtained with an explicit
      	         // measure pass.
      	         measureView(headerLayout);
                 headerHeight = headerLayout.getMeasuredHeight();
          }
        
       if (mode == MODE_PULL_UP_TO_REFRESH ||mode==MODE_BOTH) {
   	          footerLayout=(LinearLayout) LayoutInflater.from(context).inflate(R.layout.listviewfoot, null);
		      arrowImageViewFoot=(ImageView)footerLayout.findViewById(R.id.head_arrowImageView);
		      progressBarFoot=(ProgressBar)footerLayout.findViewById(R.id.head_progressBar);
		      arrowImageViewFoot.setMinimumWidth(70);
		      arrowImageViewFoot.setMinimumHeight(50);
		      tipsTextviewFoot=(TextView)footerLayout.findViewById(R.id.head_tipsTextView);
		      lastUpdatedTextViewFoot=(TextView) footerLayout.findViewById(R.id.head_lastUpdatedTextView);
		      lastUpdatedTextViewFoot.setVisibility(View.VISIBLE);
		      tipsTextviewFoot.setText(tipStr3);
		      // Aligned to the parent's bottom so the negative bottom padding can push it out of
		      // view until a pull-up scroll reveals it.
		      RelativeLayout.LayoutParams rp=new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    	  rp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
   	          addView(footerLayout,rp);
	    	  
		      measureView(footerLayout);
              headerHeight = footerLayout.getMeasuredHeight();
              // Hidden until setOnLoadMoreListener makes it visible, so pull-up shows nothing
              // without a listener.
              footerLayout.setVisibility(View.INVISIBLE);
       }
        //设置动画
        animation = new RotateAnimation(0, -180, 
        		Animation.RELATIVE_TO_SELF, 0.5f,
        		Animation.RELATIVE_TO_SELF, 0.5f);
        // Arrow flips from 0 to -180 degrees about its centre in 250 ms; setFillAfter keeps the
        // flipped pose after the animation ends.
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(250);
        animation.setFillAfter(true);
        // Mirror rotation from -180 back to 0 in 200 ms, also held at its end.
        reverseAnimation = new RotateAnimation(-180, 0,Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        reverseAnimation.setInterpolator(new LinearInterpolator());
        reverseAnimation.setDuration(200);
        reverseAnimation.setFillAfter(true);

        // Negative padding pulls the header above the top edge and the footer below the bottom
        // edge. Example with headerHeight 80 and scrollHeight 0 in MODE_BOTH: padding top -80 and
        // bottom -80.
        switch (mode) {
            case MODE_PULL_UP_TO_REFRESH:
            	  index=1;
            	  setPadding(0, 0, 0, -headerHeight);
                break;
            case MODE_BOTH: 
            	  index=2;
            	  // scrollHeight is 0 during construction, so this padding is later replaced by
            	  // resetPadding when a real height is known.
            	  setPadding(0, -(headerHeight+scrollHeight), 0, -headerHeight);
                break;
            case MODE_PULL_DOWN_TO_REFRESH:
            default:
	              index=1;
	              int position=-(headerHeight+scrollHeight);
	              setPadding(0, position, 0, 0);
	              break;
        }
    }
    
    /**
     * Re-applies the content margins on every layout so the content sits between the header and
     * the footer regions. Example in MODE_BOTH with headerHeight 80: top and bottom margins of 80.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
  	  super.onLayout(changed, l, t, r, b);
        // The margins are read before they are changed so that a second layout pass happens only
        // when they differ.
        RelativeLayout.LayoutParams content = (RelativeLayout.LayoutParams) getChildAt(index).getLayoutParams();
        int oldTopMargin = content.topMargin;
        int oldBottomMargin = content.bottomMargin;
        switch (mode) {
             case MODE_PULL_UP_TO_REFRESH:
                 ((RelativeLayout.LayoutParams)getChildAt(index).getLayoutParams()).setMargins(0, 0, 0, headerHeight);
                 break;
             case MODE_BOTH:
            	 ((RelativeLayout.LayoutParams)getChildAt(index).getLayoutParams()).setMargins(0, headerHeight,0,headerHeight);
                 break;
             case MODE_PULL_DOWN_TO_REFRESH:
             default:
               ((RelativeLayout.LayoutParams)getChildAt(index).getLayoutParams()).setMargins(0, headerHeight, 0, 0);
 			     break;
        }
        // Margins changed after the children were placed: place them again with the new margins.
        if (content.topMargin != oldTopMargin || content.bottomMargin != oldBottomMargin) {
            // The exact size already given to this layout is reused so the re-measure does not
            // change its own size, only the placement of its children.
            measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
            super.onLayout(changed, l, t, r, b);
        }
    }

    /**
     * Measures a view that has no size yet; the width spec has size 0 and is not EXACTLY, and the
     * height is exact only when the layout params give a positive pixel height, otherwise
     * unbounded.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The parent spec passed here is 0, so the child width is not tied to any real width.
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0 ,p.width);
        int lpHeight =p.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * We need to Override this method to properly signal when a touch has
     * finished since we let our children deal with it.
     */
    @Override
    public final  boolean onInterceptTouchEvent(MotionEvent  event) {
        // With pull-to-refresh off, no event is taken from the children.
        if (!isPullToRefreshEnabled) {
            return false;
        }
        // Recorded on every event, so pullEvent and isReadyForPullUp can tell whether the gesture
        // began at the rest position -scrollHeight.
        scrollStart = getScrollY();
        // If we're refreshing, and the flag is set. Eat all MotionEvents
        if ((isLoadingMore() || isRefreshing()) && disableScrollingWhileRefreshing) {
            // While busy and the flag is set, all events are taken from the children, so the
            // content cannot scroll.
            return true;
        }
            final int action = event.getAction();
            // The gesture ends here, and the children keep the up or cancel event.
            if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                isBeingDragged = false;
                return false;
            }
            // Once a drag has started, every later move goes to onTouchEvent without being
            // re-checked.
            if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
                return true;
            }
            float y = -1;
             
            switch (action) {
            case MotionEvent.ACTION_MOVE:
                // Check if we can pull to refresh
                if (isReadyForPull()) {
                    y = event.getY();
                    // A positive diff means the finger moved down since the last recorded point.
                    final float diff = y - lastMotionY;
                    final float absDiff = Math.abs(diff);
                    // The horizontal distance is compared so that mostly sideways swipes reach the
                    // paging child and do not start a pull.
                    float absXDiff=Math.abs(event.getX()-lastMotionX);
                    
                    // Check if we've looked like we're gonna start scrolling
                    if (absDiff > touchSlop && absDiff >absXDiff) {
                        // Each direction needs its mode enabled, the matching sign of movement and
                        // the content at the matching edge. Example: a downward move of 20 px past
                        // a slop of 8 px, with the list at its top, starts a pull-down.
                        if ((mode == MODE_PULL_DOWN_TO_REFRESH || mode == MODE_BOTH)
                                && diff >= 0.0001f && isReadyForPullDown()) {
                            lastMotionY = y;
                            isBeingDragged = true;
                            currentMode = MODE_PULL_DOWN_TO_REFRESH;
                        } else if ((mode == MODE_PULL_UP_TO_REFRESH || mode == MODE_BOTH)
                                && diff <= 0.0001f && isReadyForPullUp()) {
                            lastMotionY = y;
                            isBeingDragged = true;
                            currentMode = MODE_PULL_UP_TO_REFRESH;
                        } else if((isRefreshing() && getScrollY()<0)||(isLoadingMore()  && getScrollY()>0)){
                            lastMotionY = y;
                            isBeingDragged = true;
                            currentMode = MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:

                // The down point is stored only when some pull is possible, which is the only case
                // where the move branch can start a drag.
                if (isReadyForPull()) {
                    y = event.getY();
                	lastMotionX = event.getX();
                    lastMotionY =initialMotionY= y;
                    isBeingDragged = false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                    if (getChildCount() > 1) {
                        View child = (View) getChildAt(index);
                        if (child instanceof ViewGroup) {
                            for(int i=0;i<((ViewGroup) child).getChildCount();i++){
                                View childChild=((ViewGroup) child).getChildAt(i);
                                if(childChild instanceof ScrollLayout&&childChild.getVisibility() == View.VISIBLE){
                                    ScrollLayout layout = (ScrollLayout) childChild;
                                    layout.snapToDestination();
                                    break;
                                }
                            }

                        }
                    }
                     break;
            }
            // True only after the move branch has started a drag, which turns the rest of the
            // gesture over to onTouchEvent.
            return isBeingDragged;
     
    }

    @Override
    public final  boolean onTouchEvent(MotionEvent  event) {

        // Same gate as onInterceptTouchEvent, so a disabled widget passes touches through
        // untouched.
        if (!isPullToRefreshEnabled) {
            return false;
        }

        // If we're refreshing, and the flag is set. Eat the event
        if ((isRefreshing() && disableScrollingWhileRefreshing)) {
            return true;
        }
        float y = -1;
       
        // A down event touching a screen edge is refused.
        if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
 
                if (isBeingDragged) {
                    // Only lastMotionY moves; initialMotionY stays at the down point, so pullEvent
                    // always works from the total distance.
                    lastMotionY = event.getY();
                    // And pull the view to the correct position
                    pullEvent();
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
 
                // Claiming the down event when a pull is possible makes this view receive the
                // moves that follow, even when no child consumed the down.
                if (isReadyForPull()) {
                    y = event.getY();
                    initialMotionY = lastMotionY = y;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:

                // On release, the first visible ScrollLayout inside the content is asked to
                // snapToDestination, the same step onInterceptTouchEvent takes in its own release
                // branch.
                if (getChildCount() > 1) {
                    View child = (View) getChildAt(index);
                    if (child instanceof ViewGroup) {
                        for(int i=0;i<((ViewGroup) child).getChildCount();i++){
                            View childChild=((ViewGroup) child).getChildAt(i);
                            if(childChild instanceof ScrollLayout&&childChild.getVisibility() == View.VISIBLE){
                                ScrollLayout layout = (ScrollLayout) childChild;
                                layout.snapToDestination();
                                break;
                            }
                        }

                    }
                }
                // The rest of the release handling runs only for a gesture this view was dragging.
                if (isBeingDragged) {
                    isBeingDragged = false;
                    // Releasing a drag made during a refresh or a load sets the counter, so
                    // pullEvent stops applying its busy-state offset for later drags.
                    if(isRefreshing() && pullWithRefreshingCount==0){
                    	pullWithRefreshingCount=1;
                    }
                    if(isLoadingMore() && pullWithLoadingMoreCount==0){
                    	pullWithLoadingMoreCount=1;
                    }
                    switch (currentMode) {
	                    case MODE_PULL_DOWN_TO_REFRESH:	                    
	                        // A pull released past the threshold with a listener present starts a
	                        // refresh; otherwise the view glides back to rest.
	                        if (headerState == RELEASE_TO_REFRESH && onRefreshListener!=null) {
	                        	    setRefreshingInternal(true);
	                                onRefreshListener.onRefresh();
	                        }else {
	                        	   smoothScrollTo(-scrollHeight);
	                        }
	                        break;
	                    case MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER:
                        // A drag of an exposed header or footer always returns to rest, leaving
                        // the busy state as it is.
                        smoothScrollTo(-scrollHeight);
                        break;
	                    case MODE_PULL_UP_TO_REFRESH:
		                    // A pull-up released past the threshold with a listener starts a
		                    // load-more and scrolls to headerHeight to show the footer.
		                    if (footerState == RELEASE_TO_REFRESH && onLoadMoreListener!=null) {
			                        setLoadingMoreInternal(true);
			                        onLoadMoreListener.onLoadMore();
		                    } else {
		                    	y = event.getY();
		                    	// Upward distance from the down point. Example with scrollHeight
		                    	// 300: a 200 px upward drag passes 150, so the view settles at 0
		                    	// and the top area stays hidden; a 100 px drag returns it to -300.
		                    	float tempScror=Math.round(Math.max(initialMotionY - y, 0) / FRICTION);
		                    	if(scrollHeight/2<=Math.abs(tempScror))
		                    		smoothScrollTo(0);
		                    	else
		                    		smoothScrollTo(-scrollHeight);
		                    }
		                    break;
                    }

                    return true;
                }
                break;
        }

        return false;
    }

    /**
     * Turns the drag distance into a scroll position for this layout, scrolls there and switches
     * the header or footer between pull and release states. It returns true when a state changed
     * or the new value differs from the old scroll position.
     */
    private boolean pullEvent() {
        int oldScrollY = getScrollY();
        int newScrollValue;
        float initialMotionValue, lastMotionValue;

        initialMotionValue = initialMotionY;
        lastMotionValue = lastMotionY;

        // Each direction clamps the raw distance to its own sign; the header-or-footer mode keeps
        // it unclamped so it can move either way.
        switch (currentMode) {
            case MODE_PULL_UP_TO_REFRESH:
            	// initialMotionValue minus lastMotionValue is positive when the finger moved up.
            	// Example: down at 500, now at 380, gives 120.
            	newScrollValue = Math.round(Math.max(initialMotionValue - lastMotionValue, 0) / FRICTION);
                break;
            case MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER:
            	newScrollValue = Math.round(initialMotionValue - lastMotionValue);
            	break;
            case MODE_PULL_DOWN_TO_REFRESH:
            default:
            	// Negative when the finger moved down. Example: down at 100, now at 260, gives
            	// -160.
            	newScrollValue = Math.round(Math.min(initialMotionValue - lastMotionValue, 0) / FRICTION);
                break;
        }
        boolean returnValue=false;
 
        // First drag while refreshing: the offset is added to the refreshing position,
        // -headerHeight-scrollHeight, and is never allowed past the rest position. Example with
        // headerHeight 80, scrollHeight 0 and a value of 40: scroll to -40.
        if(isRefreshing() && pullWithRefreshingCount==0 ){
        	if(-headerHeight-scrollHeight+newScrollValue<0)
        	   scrollTo(-headerHeight-scrollHeight+newScrollValue);
        	else
               scrollTo(-scrollHeight);
        }else
        if(isLoadingMore() &&  pullWithLoadingMoreCount==0){
        	// First drag while loading more: the offset is added to the footer position,
        	// headerHeight, and the result is never taken below 0.
        	if(headerHeight+newScrollValue>0)
        	   scrollTo(headerHeight+newScrollValue);
        	else 
               scrollTo(0);
        }else
        if (currentMode == MODE_PULL_UP_TO_REFRESH ) {
    		// From rest a pull-up first uncovers the top area: the scroll moves from -scrollHeight
    		// toward 0 and stops at 0. From any other start it follows the drag directly.
    		if(scrollStart==-scrollHeight){
				if(getScrollY()<=0){
					if((-scrollHeight+newScrollValue)<0)
	    			   scrollTo(-scrollHeight+newScrollValue);
	    			else
	                   scrollTo(0);
				  }
    		}else
               scrollTo(newScrollValue);
        }
        else
        if (currentMode == MODE_PULL_DOWN_TO_REFRESH ) {
           // A pull-down moves the view only while it is at or above scroll position 0. From rest
           // the drag is added to -scrollHeight, so the header appears below the top area.
           if(getScrollY()<=0)
        	if(scrollStart==-scrollHeight)
					scrollTo(-scrollHeight+newScrollValue);
				else
					scrollTo(newScrollValue);
        }
        if (newScrollValue != 0) {
       
            switch (currentMode) {
            	case MODE_PULL_DOWN_TO_REFRESH:
                	// From rest the header must be pulled farther than headerHeight to arm; from
                	// any other start it must pass headerHeight+scrollHeight. Example with
                	// headerHeight 80 from rest: a value of -160 switches to RELEASE_TO_REFRESH,
                	// and shrinking back to -60 returns to PULL_TO_REFRESH.
                	if(scrollStart==-scrollHeight){
                		if (headerState == PULL_TO_REFRESH && headerHeight <Math.abs(newScrollValue)) {
	                        headerState = RELEASE_TO_REFRESH;
	                        returnValue=true;
	                        releaseToRefreshHead();
	                    } else if (headerState == RELEASE_TO_REFRESH && headerHeight >=Math.abs(newScrollValue)) {
	                        headerState = PULL_TO_REFRESH;
	                        pullToRefreshHead();
	                        returnValue=true;
                    	}
                	}
                	else{
	                    if (headerState == PULL_TO_REFRESH && headerHeight+scrollHeight <Math.abs(newScrollValue)) {
	                        headerState = RELEASE_TO_REFRESH;
	                        returnValue=true;
	                        releaseToRefreshHead();
	                    } else if (headerState == RELEASE_TO_REFRESH && headerHeight+scrollHeight >=Math.abs(newScrollValue)) {
	                        headerState = PULL_TO_REFRESH;
	                        pullToRefreshHead();
	                        returnValue=true;
	                    }  
                	}    
	                break;
                case MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER:
                	break;
                case MODE_PULL_UP_TO_REFRESH:
                	// A pull-up started from rest only collapses the top area, so the footer stays
                	// in its pull state and no load can be armed.
                	if(scrollStart==-scrollHeight){
                		footerState = PULL_TO_REFRESH;
                		returnValue=true;
                	}
                	else{
            	// The footer arms when the upward drag exceeds headerHeight and disarms when it
            	// drops back to that height or below, updating the footer views each time.
            	if (footerState == PULL_TO_REFRESH && headerHeight <Math.abs(newScrollValue)) {
                        footerState = RELEASE_TO_REFRESH;
                        returnValue=true;
                        footReleaseToRefresh();
                    } else if (footerState == RELEASE_TO_REFRESH && headerHeight >=Math.abs(newScrollValue)) {
                        footerState = PULL_TO_REFRESH;
                        pullUpToRefresh();
                        returnValue=true;
                    }
	                }
	                break;
            }

        }
        // Compares the raw value with the scroll position taken before this call, so the result is
        // also true when no state changed.
        if(newScrollValue!=oldScrollY)
        	    returnValue = true;
        return returnValue;
        
    }

    /**
     * Stores a new top-area height, re-applies the padding that hides the loading views plus that
     * area, and jumps to the new rest position. Example: scrollHeight 300 and headerHeight 80 in
     * MODE_BOTH give top padding -380 and scroll -300.
     */
    public void resetPadding(int scrollHeight)
    {
        this.scrollHeight = scrollHeight;
        switch (mode) {
            case MODE_PULL_UP_TO_REFRESH:
                setPadding(0, 0, 0, -headerHeight);
                break;
            case MODE_BOTH:
                setPadding(0, -(headerHeight+scrollHeight), 0, -headerHeight);
                break;
            case MODE_PULL_DOWN_TO_REFRESH:
            default:
                setPadding(0, -(headerHeight+scrollHeight), 0, 0);
                break;
        }
        scrollTo(-scrollHeight);
    }

    /**
     * Header look once the pull has passed the threshold: arrow shown, spinner hidden, release tip
     * set.
     */
    public void releaseToRefreshHead() {
        arrowImageView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tipsTextview.setVisibility (View.VISIBLE);
        tipsTextview.setText(tipStr2);
    }

    /**
     * Header look while the pull is below the threshold: arrow shown, spinner hidden, pull tip
     * restored.
     */
    public void pullToRefreshHead() {
        progressBar.setVisibility(View.GONE);
        tipsTextview.setVisibility(View.VISIBLE);
        arrowImageView.setVisibility(View.VISIBLE);
        tipsTextview.setText(tipStr1);
    }

    /**
     * Footer look once armed; the flip animation is cleared and restarted so it runs from 0
     * degrees each time.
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
     * Footer look below the threshold; clearing the animation puts the arrow back to its unrotated
     * pose.
     */
    public void pullUpToRefresh() {
    	progressBarFoot.setVisibility(View.GONE);
    	tipsTextviewFoot.setVisibility(View.VISIBLE);
    	lastUpdatedTextViewFoot.setVisibility(View.VISIBLE);
    	arrowImageViewFoot.clearAnimation();
    	arrowImageViewFoot.setVisibility(View.VISIBLE);
        tipsTextviewFoot.setText(tipStr3);
    }

    /**
     * Shows the animated progress image and starts its frame animation; resetHead stops it.
     */
    public void refreshingHead() {
        progressBar.setVisibility(View.VISIBLE);
        runningAnim.start();
        arrowImageView.setVisibility(View.GONE);
        tipsTextview.setText("好运加载中....");
    }
    public void resetHead()
    {
        progressBar.setVisibility(View.GONE);
        arrowImageView.setVisibility(View.VISIBLE);
        runningAnim.stop();
        tipsTextview.setText(tipStr1);
    }

    /**
     * Footer look while loading: the spinner is shown and the arrow is hidden.
     */
    public void footRefreshing() {
    	progressBarFoot.setVisibility(View.VISIBLE);
    	arrowImageViewFoot.clearAnimation();
    	arrowImageViewFoot.setVisibility(View.GONE);
        tipsTextviewFoot.setText("好运加载中....");
    }
    /**
     * Restores the footer to its idle look with the pull-up tip.
     */
    public void resetFoot()
    {
    	progressBarFoot.setVisibility(View.GONE);
    	arrowImageViewFoot.setVisibility(View.VISIBLE);
    	arrowImageViewFoot.clearAnimation();
        tipsTextviewFoot.setText(tipStr3);
    }
    /**
     * @return Whether a pull can start in the current mode.
     */
    private boolean isReadyForPull() {
        // Any mode value other than the three flags yields false, so no pull can start.
        switch (mode) {
            
            case MODE_PULL_UP_TO_REFRESH:
               return isReadyForPullUp();	
            case MODE_PULL_DOWN_TO_REFRESH:
              return isReadyForPullDown();
            case MODE_BOTH:
                return isReadyForPullUp() || isReadyForPullDown() ;
        }
        return false;
    }

    /**
     * @return Whether the visible child of the current screen is scrolled to
     *         its top, so that the header can be pulled down.
     * 
     * @description 是否能下拉
     */
   private boolean isReadyForPullDown() {
	   	System.currentTimeMillis();
        // Walks from the content child to its first visible ScrollLayout, to that layout's current
        // screen, to the screen's first child, and then to the first visible view inside it. Only
        // a ScrollView or a ListView found there is checked; other views allow the pull.
        if (getChildCount() > 1) {
            View child = (View) getChildAt(index);
            if (child instanceof ViewGroup) {
                for(int j=0;j<((ViewGroup) child).getChildCount();j++){
                    View subChild=((ViewGroup) child).getChildAt(j);
                    if(subChild instanceof ScrollLayout&&subChild.getVisibility() == View.VISIBLE){
                        // Cast without a check; the current screen must be a ViewGroup.
                        ViewGroup currentScreenLayout = (ViewGroup) ((ScrollLayout) subChild).getChildAt(((ScrollLayout) subChild).getCurScreen());
                        if (currentScreenLayout != null) {
                            if(currentScreenLayout.getChildCount()==0){
                                return true;
                            }
                            // The screen's first child must also be a ViewGroup, because the
                            // visible scrollable view is looked for among its children.
                            currentScreenLayout = (ViewGroup) currentScreenLayout.getChildAt(0);
                            View childView=null;
                            for(int m=0;m<currentScreenLayout.getChildCount();m++){
                                if(currentScreenLayout.getChildAt(m).getVisibility() == View.VISIBLE){
                                    childView=currentScreenLayout.getChildAt(m);
                                    break;
                                }
                            }
                            if (childView instanceof ScrollView) {
                                return ((ScrollView) childView).getScrollY() == 0;
                            }else if (childView instanceof ListView) {
                                int firstTop=0;
                                // getChildAt(0) returns null for a list with no item views; the
                                // exception is swallowed and firstTop stays 0, so only the padding
                                // and position checks decide.
                                try { 
                                	firstTop=((ListView) childView).getChildAt(0).getTop();
                                	} catch (Exception e) { 
                                    } 
                                // At the top when the first item view lies within 3 px of the
                                // list's top padding and it is the adapter's first item.
                                return  Math.abs(firstTop - ((ListView) childView).getListPaddingTop()) < 3 
    		        				    &&
    		        					((ListView) childView).getFirstVisiblePosition() == 0;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // Without a visible ScrollLayout in the content, no pull-down starts.
        return false;
    }

    private boolean isReadyForPullUp() {
        // A gesture starting from rest with a top area present can always pull up, so the top area
        // can be collapsed whatever the list position.
        if(scrollHeight!=0&&scrollStart==-scrollHeight)
        	return true;
        if (getChildCount() > 1) {
            View child = (View) getChildAt(index);
            if (child instanceof ViewGroup) {
                for(int j=0;j<((ViewGroup) child).getChildCount();j++){
                    View subChild=((ViewGroup) child).getChildAt(j);
                    if(subChild instanceof ScrollLayout&&subChild.getVisibility() == View.VISIBLE){
                        ViewGroup currentScreenLayout = (ViewGroup) ((ScrollLayout) subChild).getChildAt(((ScrollLayout) subChild).getCurScreen());
                        if (currentScreenLayout != null) {
                            if(currentScreenLayout.getChildCount()==0){
                                return true;
                            }
                            currentScreenLayout = (ViewGroup) currentScreenLayout.getChildAt(0);
                            View childView=null;
                            for(int m=0;m<currentScreenLayout.getChildCount();m++){
                                if(currentScreenLayout.getChildAt(m).getVisibility() == View.VISIBLE){
                                    childView=currentScreenLayout.getChildAt(m);
                                    break;
                                }
                            }
                             if (childView instanceof ScrollView) {
                                ScrollView scrollView = ((ScrollView) childView);
                                 View scrollViewChild = scrollView.getChildAt(0);
                                 // At the bottom when the scroll offset plus the view height
                                 // reaches the child's height. Example: child 1500, view 600,
                                 // offset 900 gives 0, which counts as the end.
                                 return (scrollView.getScrollY() + scrollView.getHeight() - scrollViewChild.getHeight()) >= 0;
                            }else if (childView instanceof ListView) {
                                ListView lv = (ListView) childView;
                                int count = lv.getChildCount();
                                if(count==0){
                                    return true;
                                }
                                // The bottom of the last item view, stored in top, is compared
                                // with the list height.
                                int top = lv.getChildAt(count-1).getBottom();
                                int height=lv.getHeight();
                                int visiblePosition=lv.getLastVisiblePosition();
                                int itemCount=lv.getCount();
                                // Both the last item view must end within the list and the last
                                // visible position must be the adapter's final item.
                                return top-height<=0&&visiblePosition==itemCount-1;
                            }
                            return true;
                        }
                    }
                }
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
     * @return Whether the Widget is currently in the Refreshing mode
     */
    public final boolean isRefreshing() {
        // Both automatic and manual refreshes count, which blocks setRefreshing from starting a
        // second one.
        return headerState==REFRESHING || headerState == MANUAL_REFRESHING;
    }
    /**
     * The footer counterpart of isRefreshing.
     */
    public final boolean isLoadingMore() {
        return footerState==REFRESHING || footerState == MANUAL_REFRESHING;
    }
    
    public final void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
        this.disableScrollingWhileRefreshing = disableScrollingWhileRefreshing;
    }
    /**
     * Returns the header to its idle look and rest position, clears the busy-drag counter and
     * stamps the current time on the header.
     */
    public final void  onRefreshComplete()
    {
        resetHeader();
        pullWithRefreshingCount=0;
        lastUpdatedTextView.setText("上次更新:"+formatter.format(new Date()));
    	}
    public final void  onLoadMoreComplete()
    {
        // A footer still in its pull state is not reset, so there is no scroll back to 0 when
        // nothing was shown.
        if(footerState!=PULL_TO_REFRESH)
            resetFooter();
        pullWithLoadingMoreCount=0;
        lastUpdatedTextViewFoot.setText("上次更新:"+formatter.format(new Date()));
    	}
    /**
     * Set Whether to enable Pull-To-Refresh
     * 
     * @param enable
     *            - Whether to Enable Pull-To-Refresh
     */
    public final void setPullToRefreshEnabled(boolean enable) {
        this.isPullToRefreshEnabled = enable;
    }

    /**
     * Call this when you wish for this PullToRefresh Widget to enter the
     * Refreshing state. <br/>
     * <br/>
     * For example, you should call this when your PullToRefresh Widget button
     * has been pressed.
     * 
     */
    public final void setRefreshing() {
        setRefreshing(true);
    }
    /** Set load more  Start scrolling of the Widget. */
    public final void setLoadingMore() {
        setLoadingMore(true);
    }
    /**
     * Sets the Refreshing state of this PullToRefresh Widget.
     * 
     * @param doScroll
     *            - Whether the Widget should scroll when called
     */
    public final void setRefreshing(boolean doScroll) {
        // Does nothing while already busy; otherwise it enters the refreshing state and then marks
        // the state as manual.
        if (!isRefreshing()) {
            setRefreshingInternal(doScroll);
            headerState = MANUAL_REFRESHING;
        }
    }
    /**
     * Sets the Loading state of this PullToRefresh Widget.
     * 
     * @param doScroll
     *            - Whether the Widget should scroll when called
     */
    public final void setLoadingMore(boolean doScroll) {
        // Same guard for the footer, marking the load as manual.
        if (!isLoadingMore()) {
            setLoadingMoreInternal(doScroll);
            footerState = MANUAL_REFRESHING;
        }
    }
    
    public final int getCurrentMode() {
        return currentMode;
    }

    public final LinearLayout getFooterLayout() {
        return footerLayout;
    }

    public final LinearLayout getHeaderLayout() {
        return headerLayout;
    }

    public final int getHeaderHeight() {
        return headerHeight;
    }

    public final int getMode() {
        return mode;
    }

    /**
     * Clears the header state and any drag, then glides back to rest unless the scroll position is
     * already exactly 0.
     */
    public void resetHeader() {
        headerState = PULL_TO_REFRESH;
        isBeingDragged =false;
        if (headerLayout!=null) {
                resetHead();
        }
        int end=getScrollY();
        if(end!=0){
        	smoothScrollTo(-scrollHeight);
        }   
    }

    /**
     * Always glides to scroll position 0, the state a pull-up leaves when it collapses the top
     * area.
     */
    public void resetFooter() {
        footerState = PULL_TO_REFRESH;
    	isBeingDragged =false;
        if (footerLayout!=null) {
                resetFoot();
        }
            smoothScrollTo(0);
    }

    /**
     * Enters the refreshing state without calling the listener; with doScroll it glides to
     * -headerHeight-scrollHeight so the whole header is visible.
     */
    public void setRefreshingInternal(boolean doScroll) {
        headerState = REFRESHING;
        pullWithRefreshingCount=0;
        if (headerLayout!=null) {
                refreshingHead();
        }
        if (doScroll) {
                smoothScrollTo(-headerHeight-scrollHeight);
        }
    }
    
    /**
     * Glides to the rest position without changing any state.
     */
    public void scrollToJustTop(){
    	  smoothScrollTo(-scrollHeight);
      }
    
    public void scrollToTop(){
        // Jumps to rest at once, then finds the current screen's scrollable view with the same
        // walk as isReadyForPullDown and moves it to its start.
        scrollTo(-scrollHeight);
        if(getChildCount() > 1) {
            View child = (View) getChildAt(index);
            if (child instanceof ViewGroup) {
                for(int j=0;j<((ViewGroup) child).getChildCount();j++){
                    View subChild=((ViewGroup) child).getChildAt(j);
                    if(subChild instanceof ScrollLayout&&subChild.getVisibility() == View.VISIBLE){
                        ViewGroup currentScreenLayout = (ViewGroup) ((ScrollLayout) subChild).getChildAt(((ScrollLayout) subChild).getCurScreen());
                        if (currentScreenLayout != null) {
                            if(currentScreenLayout.getChildCount()==0){
                                return ;
                            }
                            currentScreenLayout = (ViewGroup) currentScreenLayout.getChildAt(0);
                            View childView=null;
                            for(int m=0;m<currentScreenLayout.getChildCount();m++){
                                if(currentScreenLayout.getChildAt(m).getVisibility() == View.VISIBLE){
                                    childView=currentScreenLayout.getChildAt(m);
                                    break;
                                }
                            }
                            // A ScrollView is jumped to offset 0; a list with items is moved to
                            // position 0, and any exception from that is printed and ignored.
                            if (childView instanceof ScrollView) {
                                ScrollView scrollView = ((ScrollView) childView);
                                scrollView.scrollTo(0,0);
                            }else if (childView instanceof ListView) {
                                ListView lv = (ListView) childView;
                                int count = lv.getChildCount();
                                if(count==0){
                                    return ;
                                }
                                try {
                                    lv.setSelection(0);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                return ;
                            }
                        }
                    }
                }
            }
           
        }
    }
    /**
     * Footer counterpart of setRefreshingInternal; with doScroll it glides to headerHeight to
     * reveal the footer.
     */
    public void setLoadingMoreInternal(boolean doScroll) {
        footerState = REFRESHING;
        pullWithLoadingMoreCount=0;
        if (footerLayout!=null) {
        		footRefreshing();
        }
        if (doScroll) {
                smoothScrollTo(headerHeight);
        }
    }
    /**
     * Scrolls the Widget vertically to the given <var>y</var>.
     * 
     * @param y
     *            - Position to scroll to
     */

    public final void scrollTo(int y) {
        // Horizontal scroll is always 0; only vertical scroll is used.
        super.scrollTo(0, y);
    }

    /**
     * Duration in milliseconds for every smoothScrollTo animation.
     */
    public int smoothScrollTime = 200;

    public void setSmoothScrollTime(int i){
        smoothScrollTime = i;
    }

    /**
     * Smooth Scrolls the Widget vertically to the given <var>y</var>.
     * 
     * @param y
     *            - Position to scroll to
     */

	public final void smoothScrollTo(int y) {
		// The distance is target minus current position. Example: from -300 to -380 the Scroller
		// moves -80 over smoothScrollTime; invalidate lets computeScroll step it.
		scroller.startScroll(0, this.getScrollY(), 0,- (this.getScrollY() - y),smoothScrollTime);
		invalidate();
	}

    /**
     * Called during drawing: while the Scroller is running, each frame applies its current Y and
     * asks for another frame; once it finishes, nothing more is done.
     */
    @Override
    public void computeScroll() {
        // Always allow the Scroller to scroll before we take any weird action
        if (scroller.computeScrollOffset()) {
            // If we're animating to a incomplete Footer/Header state. Possible
            // from a setRefreshing() call
            scrollTo(0, scroller.getCurrY());
            postInvalidate();
            return;
        }

    }
    /**
     * Runs for every scroll of this layout, both drag-driven and animated, then passes it to the
     * listener when one is set.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
    

	public final void setOnRefreshListener(OnRefreshListener refreshListener) {
        this.onRefreshListener = refreshListener;
    }
	/**
	 * Setting the listener also reveals the footer, which stays invisible until this is called.
	 */
	public final void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener){
		this.onLoadMoreListener = loadMoreListener;
        footerLayout.setVisibility(View.VISIBLE);
	} 

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.onScrollChangedListener = listener;
    }
}
