/*
 * Implements a RelativeLayout that wraps a paged ScrollLayout content view with a pull-down header
 * for refreshing and a pull-up footer for loading more, both kept off screen by negative padding.
 * onInterceptTouchEvent looks at the visible ScrollView or ListView on the ScrollLayout's current
 * page to decide whether a vertical drag should move this container. onTouchEvent then feeds
 * finger positions to pullEvent, which scrolls the whole layout and switches the header or footer
 * between its pull and release states. On release the matching listener is called or the view
 * springs back through the Scroller and computeScroll, and callers end a cycle with
 * onRefreshComplete or onLoadMoreComplete.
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
 * 复写的PullToRefreshScrollView
 * 内容中包含ScrollLayout的下拉刷新、上拉加载更多布局
 */
public class PullToRefreshViewForViewPaper2 extends RelativeLayout {

	//箭头旋转动画
	private RotateAnimation animation;
	//箭头反向旋转动画
	private RotateAnimation reverseAnimation;
	//刷新中的帧动画
	private AnimationDrawable runningAnim;

	/**
	 * When false, both touch handlers return false at once, so children get every event as if this
	 * were a plain RelativeLayout.
	 */
	private boolean isPullToRefreshEnabled = true;
	/**
	 * Nothing in this class reassigns this, so addLoadingView always builds both header and footer
	 * and puts the content child at index 2.
	 */
	private int mode = MODE_BOTH;
	/**
	 * Kind of drag in progress: RELEASE_TO_REFRESH for a header pull, MODE_PULL_UP_TO_REFRESH for
	 * a footer pull, PULL_TO_REFRESH for pushing a shown header or footer back while it is busy.
	 * The two constant sets share values, which pullEvent relies on.
	 */
	private int currentMode;
	private LinearLayout headerLayout;	//头布局
	private LinearLayout footerLayout;	//尾布局
	/**
	 * One height serves both edges. When both layouts are built, the footer's measured height
	 * overwrites the header's, and this value then sets the padding, the margins, the release
	 * threshold and the busy scroll offsets.
	 */
	private int headerHeight;			// 刷新时顶部状态条的高度
	/**
	 * 头部、尾部当前的刷新状态
	 */
	private int headerState = 0;
	/**
	 * Takes the same values as headerState: 0 idle, 1 past the release threshold, 2 busy from a
	 * gesture, 3 busy from setLoadingMore.
	 */
	private int footerState = 0;
	private ImageView arrowImageView;	//指向图标
	private ImageView arrowImageViewFoot;	//指向图标
	private ImageView progressBar;
	private ProgressBar progressBarFoot;
	/**
	 * Time when list was last updated successfully.
	 */
	private TextView lastUpdatedTextView;
	private TextView lastUpdatedTextViewFoot;
	private TextView tipsTextview;	//顶部提示语
	private TextView tipsTextviewFoot;	//底部提示语
	/**
	 * tipStr1 is the idle header text, tipStr2 is shown on either edge once the pull passes the
	 * threshold, and tipStr3 is the idle footer text.
	 */
	private String tipStr1="下拉刷新";
	private String tipStr2="松开刷新";
	private String tipStr3="上拉加载更多";
	private boolean isBeingDragged = false;	//是否为拖拽中
	/**
	 * pullEvent measures drag distance from this press point, not from where the drag was
	 * recognised, so the slop distance is included in the first scroll.
	 */
	private float initialMotionY;//一个基点，初始化按下的点
	private float lastMotionY, lastMotionX;
	/**
	 * Minimum finger travel, in pixels, before a move can count as a drag.
	 */
	private int touchSlop;		//近点,大于这个值才触发拖拽
	/**
	 * Drives the spring-back and show-header/footer animations, which computeScroll applies frame
	 * by frame.
	 */
	private Scroller scroller;	//滚动Scroller
	/**
	 * Constant for 'Pull to Refresh' mode
	 */
	static final int PULL_TO_REFRESH = 0x00;
	/**
	 * Constant for 'Release to Refresh' mode
	 */
	static final int RELEASE_TO_REFRESH = 0x01;
	/**
	 * Constant for 'Refreshing' mode;
	 */
	static final int REFRESHING = 0x02;
	public static final int MODE_PULL_DOWN_TO_REFRESH = 0x01;
	public static final int MODE_PULL_UP_TO_REFRESH = 0x02;
	public static final int MODE_BOTH = 0x03;
	private static final int MODE_PULL_TO_SCROLL_HEADER_OR_FOOTER = 0;
	/**
	 * Drag distance is divided by this; 1.0 makes the layout follow the finger one to one.
	 */
	static final float FRICTION = 1.0f;
	/**
	 * Busy state set by setRefreshing or setLoadingMore; isRefreshing and isLoadingMore treat it
	 * the same as REFRESHING.
	 */
	static final int MANUAL_REFRESHING = 3;
	/**
	 * 0 means the next drag during this refresh is measured from the shown header position
	 * (-headerHeight). It is set to 1 on release and back to 0 when a refresh starts or completes.
	 */
	private int pullWithRefreshingCount = 0;//刷新中是否被用户再次拖动过
	private int pullWithLoadingMoreCount = 0;//加载中是否被用户再次拖动过
	/**
	 * The content child's position among this layout's children: the header is inserted at 0 and
	 * the footer appended before any XML children are added, so content sits after whichever of
	 * them exist.
	 */
	private int index=1;//内容布局在子View中的位置
	/**
	 * When true, onInterceptTouchEvent takes every event while refreshing or loading, so children
	 * get none.
	 */
	private boolean disableScrollingWhileRefreshing = false;
	/**
	 * Stamps only the time of day on the "last updated" labels.
	 */
	private SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
	private Context mContext;
	public PullToRefreshViewForViewPaper2(Context context) {
		super(context);
		init(context, null);
	}

	public PullToRefreshViewForViewPaper2(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	/**
	 * mContext must be set before addLoadingView, which inflates both layouts with it.
	 */
	private void init(Context context, AttributeSet attrs) {

		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		mContext = context;
		addLoadingView();

	}

	public void addLoadingView(){
		// Builds the header only for modes that allow pulling down, and adds it as child 0 so it
		// sits above the content.
		if (mode == MODE_PULL_DOWN_TO_REFRESH || mode == MODE_BOTH) {// 包含下拉刷新和同时包含(上下滑动)
			headerLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.pullrefreshviewhead, null);
			arrowImageView = (ImageView) headerLayout.findViewById(R.id.pull_head_arrowImageView);
			progressBar = (ImageView) headerLayout.findViewById(R.id.pull_head_progressBar);
			arrowImageView.setMinimumWidth(70);
			arrowImageView.setMinimumHeight(50);
			tipsTextview = (TextView) headerLayout.findViewById(R.id.pull_head_tipsTextView);
			lastUpdatedTextView = (TextView) headerLayout.findViewById(R.id.pull_head_lastUpdatedTextView);
			// The progress image's background must be an AnimationDrawable, or this cast throws.
			runningAnim = (AnimationDrawable) progressBar.getBackground();
			lastUpdatedTextView.setVisibility(VISIBLE);
			addView(headerLayout, 0, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			measureView(headerLayout);
			// The header is measured here, before any layout pass, so its height can size the
			// negative padding.
			headerHeight = headerLayout.getMeasuredHeight();

		}
		if (mode == MODE_PULL_UP_TO_REFRESH || mode == MODE_BOTH) { // 包含上滑动和同时包含(上下滑动)
			// The footer is appended and pinned to the bottom, and it stays invisible until
			// setOnLoadMoreListener is called.
			footerLayout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.listviewfoot, null);
			arrowImageViewFoot = (ImageView) footerLayout.findViewById(R.id.head_arrowImageView);
			progressBarFoot = (ProgressBar) footerLayout.findViewById(R.id.head_progressBar);
			arrowImageViewFoot.setMinimumWidth(70);
			arrowImageViewFoot.setMinimumHeight(50);
			tipsTextviewFoot = (TextView) footerLayout.findViewById(R.id.head_tipsTextView);
			lastUpdatedTextViewFoot = (TextView) footerLayout.findViewById(R.id.head_lastUpdatedTextView);
			lastUpdatedTextViewFoot.setVisibility(VISIBLE);
			tipsTextviewFoot.setText(tipStr3);
			LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			addView(footerLayout, params);
			measureView(footerLayout);
			// This overwrites the header height taken above, so in MODE_BOTH the footer's height
			// is used for both edges.
			headerHeight = footerLayout.getMeasuredHeight();
			footerLayout.setVisibility(INVISIBLE);
		}


		// 生成动画
		animation = new RotateAnimation(0, -180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		animation.setInterpolator(new LinearInterpolator());
		animation.setDuration(250);
		animation.setFillAfter(true);

		reverseAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
		reverseAnimation.setInterpolator(new LinearInterpolator());
		reverseAnimation.setDuration(200);
		reverseAnimation.setFillAfter(true);

		// Negative padding pushes the header above and the footer below the visible area. For
		// example, with a height of 80, MODE_BOTH gives padding (0,-80,0,-80) and the content at
		// index 2, after header and footer.
		switch (mode) {
		case MODE_PULL_UP_TO_REFRESH:
			setPadding(0, 0, 0, -headerHeight);
			index=1;
			break;
		case MODE_BOTH:
			setPadding(0, -headerHeight, 0, -headerHeight);
			index=2;
			break;
		case MODE_PULL_DOWN_TO_REFRESH:
		default:
			setPadding(0, -headerHeight, 0, 0);
			index=1;
			break;
		}
	}

	/**
	 * The margins keep the content clear of the header and footer hidden by the padding. They are
	 * set after super.onLayout, so when they change the children are measured and placed again.
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// The content child must carry RelativeLayout.LayoutParams, or this cast throws; all three
		// branches edit this same object.
		LayoutParams content = (LayoutParams) getChildAt(index).getLayoutParams();
		int oldTopMargin = content.topMargin;
		int oldBottomMargin = content.bottomMargin;
		switch (mode) {
			case MODE_PULL_UP_TO_REFRESH:
				LayoutParams params0 = (LayoutParams) getChildAt(index).getLayoutParams();
				params0.setMargins(0, 0, 0, headerHeight);
				break;
			case MODE_BOTH:
				LayoutParams params2 = (LayoutParams) getChildAt(index).getLayoutParams();
				params2.setMargins(0, headerHeight, 0, headerHeight);
				break;
			case MODE_PULL_DOWN_TO_REFRESH:
			default:
				LayoutParams params1 = (LayoutParams) getChildAt(index).getLayoutParams();
				params1.setMargins(0, headerHeight, 0, 0);
				break;
		}
		if (content.topMargin != oldTopMargin || content.bottomMargin != oldBottomMargin) {
			// Measuring again with the current size lets super.onLayout place the children with
			// the new margins in the same pass.
			measure(MeasureSpec.makeMeasureSpec(r - l, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(b - t, MeasureSpec.EXACTLY));
			super.onLayout(changed, l, t, r, b);
		}
	}

	// 预先测量子View的宽、高
	private void measureView(View child) {
		ViewGroup.LayoutParams p = child.getLayoutParams();
		if (p == null) {
			p = new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
		// The width is left unconstrained and the height is unspecified unless fixed, so the view
		// reports its natural size before it has a parent size.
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

	// 拦截触摸屏幕消息
	@Override
	public final boolean onInterceptTouchEvent(MotionEvent event) {

		// 检测是否开启下拉刷新功能
		if (!isPullToRefreshEnabled) {
			return false;
		}
		// 如果处于刷新状态，并且刷新的时候 禁止滚动
		if ((isLoadingMore() || isRefreshing()) && disableScrollingWhileRefreshing) {
			// Returning true routes every event to this view's onTouchEvent while busy, so the
			// content underneath gets nothing.
			return true; 
		}

		// Decides whether a gesture becomes a pull. Once isBeingDragged is set, later moves are
		// stolen from the children until the finger lifts.
		final int action = event.getAction();
		// 当触摸离开屏幕的时候状态设为false
		if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
			isBeingDragged = false;
			return false;
		}
		// 如果按下事件没有被捕获，并且当前拖动一直为true则返回true
		if (action != MotionEvent.ACTION_DOWN && isBeingDragged) {
			return true;
		}

		switch (action) {
		case MotionEvent.ACTION_MOVE:
			if (isReadyForPull()) {
				final float y = event.getY(), diff = y - lastMotionY, absDiff1 = Math.abs(diff);
				final float x = event.getX();
				float absDiff = Math.abs(x - lastMotionX);
				// Moves that stay within the slop, or that are more horizontal than vertical, are
				// left alone so the ScrollLayout can page sideways. For example, with a slop of
				// 24, a press at (100,100) moving to (110,130) gives dy 30 and dx 10, which starts
				// a drag.
				if (absDiff1 <= touchSlop || absDiff1 <= absDiff) {
					break;
				}

				// A downward finger move with the content at its top starts a header pull.
				if ((mode == MODE_PULL_DOWN_TO_REFRESH || mode == MODE_BOTH)
						&& diff >= 0.0001f && isReadyForPullDown()) {
					lastMotionY = y;
					isBeingDragged = true;
					currentMode = RELEASE_TO_REFRESH;
				} else if ((mode == MODE_PULL_UP_TO_REFRESH || mode == MODE_BOTH)
						&& diff <= 0.0001f && isReadyForPullUp()) {
					lastMotionY = y;
					isBeingDragged = true;
					currentMode = MODE_PULL_UP_TO_REFRESH;
				} else if(isRefreshing() && getScrollY() < 0 ||
						isLoadingMore() && getScrollY() > 0){
					lastMotionY = y;
					isBeingDragged = true;
					currentMode = PULL_TO_REFRESH;
				}
			}
			break;
		case MotionEvent.ACTION_DOWN:

			// Press coordinates are recorded only when the content is at an edge, so the later
			// distance checks compare against a point where a pull was possible.
			if (isReadyForPull()) {
				lastMotionY = initialMotionY = event.getY();
				lastMotionX = (event.getX());
				isBeingDragged = false;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			if (getChildCount() > 1) {
				View view = getChildAt(index);
				if (view instanceof ViewGroup) {
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
						View v = ((ViewGroup) view).getChildAt(i);
						if (v instanceof ScrollLayout) {
							((ScrollLayout) v).snapToDestination();
							break;
						}
					}
				}
			}
			break;
		}

		return isBeingDragged;
	}

	/**
	 * Consumes moves while dragging, and on release commits a refresh or load, or springs back.
	 */
	@Override
	public final boolean onTouchEvent(MotionEvent event) {

		// If we're not enabled, just return false
		if (!isPullToRefreshEnabled) {
			return false;
		}

		// If we're refreshing, and the flag is set. Eat the event
		if ((isRefreshing() && disableScrollingWhileRefreshing)) {
			return true;
		}

		// A press that starts on a screen edge is not handled.
		if (event.getAction() == MotionEvent.ACTION_DOWN && event.getEdgeFlags() != 0) {
			return false;
		}

		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE: {
			// 拖拽中时跟随手指滚动
			if (isBeingDragged) {
				lastMotionY = event.getY();
				pullEvent();
				return true;
			}
			break;
		}
		case MotionEvent.ACTION_DOWN: {
			// Claiming the press keeps later events of this gesture coming here when no child took
			// it.
			if (isReadyForPull()) {

				lastMotionY = initialMotionY = event.getY();
				return true;

			}
			break;
		}
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP: {
			// After every lift or cancel the ScrollLayout is told to settle on a page, whether or
			// not this view took the gesture.
			if (getChildCount() > 1) {
				View view = getChildAt(index);
				if (view instanceof ViewGroup) {
					for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
						View v = ((ViewGroup) view).getChildAt(i);
						if (v instanceof ScrollLayout) {
							ScrollLayout sl = (ScrollLayout) v;
							sl.snapToDestination();
							break;
						}
					}
				}
			}
			if (isBeingDragged) {
				isBeingDragged = false;
				// Marks that the user has dragged during this refresh, so the next pullEvent stops
				// adding the -headerHeight offset.
				if(isRefreshing()){
					if(pullWithRefreshingCount==0) pullWithRefreshingCount = 1;
				}
				if(isLoadingMore()){
					if(pullWithLoadingMoreCount==0) pullWithLoadingMoreCount = 1;
				}
				// A refresh starts only if the pull passed the threshold and a listener is set;
				// otherwise the view animates back to 0.
				switch (currentMode) {
				case MODE_PULL_UP_TO_REFRESH:
					if (footerState == RELEASE_TO_REFRESH
							&& onLoadMoreListener != null) {
						setLoadingMoreInternal(true);
						onLoadMoreListener.onLoadMore();
					} else {	//回弹
						smoothScrollTo(0);
					}
					break;
				case PULL_TO_REFRESH:
					smoothScrollTo(0);
					break;
				case RELEASE_TO_REFRESH:
					if (headerState == RELEASE_TO_REFRESH
							&& onRefreshListener != null) {
						setRefreshingInternal(true);
						onRefreshListener.onRefresh();
					} else {	//回弹
						smoothScrollTo(0);
					}
					break;
				}
				return true;
			}
			break;
		}
		}

		return false;
	}

	/**
	 * Turns the total finger travel since the press into a scroll position, applies it, and
	 * updates the header or footer state. It returns true on a state change or when the computed
	 * position differs from the old scroll.
	 */
	private boolean pullEvent() {

		final int newScrollY;
		final float initialMotionValue, lastMotionValue;

		initialMotionValue = initialMotionY;
		lastMotionValue = lastMotionY;
		final int oldScrollY = getScrollY();
		switch (currentMode) {
			case MODE_PULL_UP_TO_REFRESH:
				// Footer pull: positive distances only. For example, a press at 500 and a finger
				// at 380 give 120, while a move back below 500 clamps to 0.
				newScrollY = Math.round(Math.max(initialMotionValue - lastMotionValue, 0) / FRICTION);
				break;
			case PULL_TO_REFRESH:
				newScrollY = Math.round((initialMotionValue - lastMotionValue));
				break;
			case RELEASE_TO_REFRESH:
			default:
				// Header pull: negative distances only. For example, a press at 100 and a finger
				// at 250 give -150, which scrolls the header into view.
				newScrollY = Math.round(Math.min(initialMotionValue - lastMotionValue, 0) / FRICTION);
				break;
		}
		//刷新或加载中被再次拖动时，以头部高度为基准滚动
		if(isRefreshing() && pullWithRefreshingCount == 0){
			if(-headerHeight + newScrollY < 0){
				scrollTo(-headerHeight + newScrollY);
			}else{
				scrollTo(0);
			}
		}else if(isLoadingMore() && pullWithLoadingMoreCount == 0){
			if(headerHeight + newScrollY > 0){
				scrollTo(headerHeight + newScrollY);
			}else{
				scrollTo(0);
			}
		}else {
			scrollTo(newScrollY);
		}
		boolean bFlag = true;
		if(newScrollY != 0){
			switch (currentMode) {
			// MODE_PULL_DOWN_TO_REFRESH has the same value as RELEASE_TO_REFRESH, so this case
			// matches header pulls. PULL_TO_REFRESH drags match neither case and change no state.
			case MODE_PULL_DOWN_TO_REFRESH:
				// The threshold is the height itself. With a height of 80, reaching -150 switches
				// to release, and going back to -60 switches to pull again.
				if(headerState == PULL_TO_REFRESH && headerHeight < Math.abs(newScrollY)){
					headerState = RELEASE_TO_REFRESH;
					releaseToRefreshHead();
					bFlag = true;
					return bFlag;
				}else if(headerState == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newScrollY)){
					headerState = PULL_TO_REFRESH;
					pullToRefreshHead();
					bFlag = true;
					return bFlag;
				}
				break;
			case MODE_PULL_UP_TO_REFRESH:
				if(footerState == PULL_TO_REFRESH && headerHeight < Math.abs(newScrollY)){
					footerState = RELEASE_TO_REFRESH;
					footReleaseToRefresh();
					bFlag = true;
					return bFlag;
				}else if(footerState == RELEASE_TO_REFRESH && headerHeight >= Math.abs(newScrollY)){
					footerState = PULL_TO_REFRESH;
					pullUpToRefresh();
					bFlag = true;
					return bFlag;
				}
				break;
			}
		}
		return oldScrollY != newScrollY;
	}

	//释放可刷新
	public void releaseToRefreshHead() {
		arrowImageView.setVisibility(View.VISIBLE);
		progressBar.setVisibility(View.GONE);
		tipsTextview.setVisibility(View.VISIBLE);
		tipsTextview.setText(tipStr2);
	}
	//下拉可刷新
	public void pullToRefreshHead() {
		progressBar.setVisibility(View.GONE);
		tipsTextview.setVisibility(View.VISIBLE);
		arrowImageView.setVisibility(View.VISIBLE);
		tipsTextview.setText(tipStr1);
	}
	
	//释放可刷新
	public void footReleaseToRefresh() {
		arrowImageViewFoot.setVisibility(View.VISIBLE);
		progressBarFoot.setVisibility(View.GONE);
		tipsTextviewFoot.setVisibility(View.VISIBLE);
		lastUpdatedTextViewFoot.setVisibility(View.VISIBLE);
		// The arrow animation is cleared first so the flip always starts from 0 degrees, and
		// fillAfter then holds the arrow flipped.
		arrowImageViewFoot.clearAnimation();
		arrowImageViewFoot.startAnimation(animation);
		tipsTextviewFoot.setText(tipStr2);
	}
	//上拉可加载
	public void pullUpToRefresh() {
		progressBarFoot.setVisibility(View.GONE);
		tipsTextviewFoot.setVisibility(View.VISIBLE);
		lastUpdatedTextViewFoot.setVisibility(View.VISIBLE);
		// Clearing the filled animation turns the footer arrow back to its resting direction.
		arrowImageViewFoot.clearAnimation();
		arrowImageViewFoot.setVisibility(View.VISIBLE);
		tipsTextviewFoot.setText(tipStr3);
	}
	//刷新中
	public void refreshingHead(){
		progressBar.setVisibility(View.VISIBLE);
		// Starts the header's frame animation; resetHead stops it.
		runningAnim.start();
		arrowImageView.setVisibility(View.GONE);
		tipsTextview.setText("好运加载中....");
	}
	//重置成下拉刷新
	public void resetHead(){
		progressBar.setVisibility(View.GONE);
		arrowImageView.setVisibility(View.VISIBLE);
		runningAnim.stop();
		tipsTextview.setText(tipStr1);
	}

	//刷新中
	public void footRefreshing(){
		progressBarFoot.setVisibility(View.VISIBLE);
		arrowImageViewFoot.clearAnimation();
		arrowImageViewFoot.setVisibility(View.GONE);
		tipsTextviewFoot.setText("好运加载中....");
	}
	//重置成上拉加载
	public void resetFoot(){
		progressBarFoot.setVisibility(View.GONE);
		arrowImageViewFoot.setVisibility(View.VISIBLE);
		arrowImageViewFoot.clearAnimation();
		tipsTextviewFoot.setText(tipStr3);
	}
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

	@Override
	public void computeScroll() {
		// The framework calls this while drawing. As long as the Scroller is running, each frame
		// moves the layout and asks for another redraw.
		if(scroller.computeScrollOffset()){
			scrollTo(0,scroller.getCurrY());
			postInvalidate();
		}
	}
	/**
	 * 
	 * 动画滚动视图
	 * 
	 * @param scrollValue 目标滚动位置
	 */
	protected final void smoothScrollTo(int scrollValue) {
		// The distance is target minus current. For example, going from -120 to 0 starts at -120
		// with dy 120 over smoothScrollTime ms.
		scroller.startScroll(0, getScrollY(), 0, -(getScrollY() - scrollValue), smoothScrollTime);
		invalidate();
	}

	/**
	 * Default animation length in milliseconds; changing it affects only scrolls started
	 * afterwards.
	 */
	public int smoothScrollTime = 200;
	
	public void setSmoothScrollTime(int smoothScrollTime){
		this.smoothScrollTime = smoothScrollTime;
	}
	
	/**
	 * Walks content, then the first ScrollLayout, then the view for its current screen, then that
	 * view's first child, then the first visible view inside it, and asks whether that view is
	 * scrolled to its top. It returns false when there is no ScrollLayout or too few children.
	 */
	private boolean isReadyForPullDown() {
		System.currentTimeMillis();
		if (getChildCount() > 1)
		{
			View view = getChildAt(index);
			if (view instanceof ViewGroup)
			{
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++ ) 
				{
					View v = ((ViewGroup) view).getChildAt(i);
					if (v instanceof ScrollLayout) {
						ScrollLayout sl = (ScrollLayout) v;
						// Each page and its first child must be ViewGroups, or these casts throw.
						ViewGroup oneScreenView = (ViewGroup) sl.getChildAt(sl.getCurScreen());
						if (oneScreenView != null) {
							
							// An empty page can always be pulled.
							if (oneScreenView.getChildCount() == 0) {
								return true;
							}
							ViewGroup subContent = (ViewGroup) oneScreenView.getChildAt(0);
							View oneScreenContentItemView = null;
							// Picks the first visible child. If none is visible the result stays
							// null, which fails both instanceof tests and counts as ready.
							for (int j = 0; j < subContent.getChildCount(); j++ ) {
								if (subContent.getChildAt(j).getVisibility() == View.VISIBLE) {
									oneScreenContentItemView = subContent.getChildAt(j);
									break;
								}
							}
							
							if (oneScreenContentItemView instanceof ScrollView) {
								return ((ScrollView) oneScreenContentItemView).getScrollY() == 0;
							} else if (oneScreenContentItemView instanceof ListView) {
								// First item is fully visible
								ListView lv = ((ListView) oneScreenContentItemView);
								int i6 = 0;
								// With no list rows, getChildAt(0) is null and the call throws.
								// The exception is caught, leaving i6 at 0, so only the padding
								// and the position decide.
								try {
									i6 = lv.getChildAt(0).getTop();
								} catch (Exception exception) {
								}
								// A 3 px tolerance is allowed. For example, with a top padding of
								// 0, a first row at top -2 is ready and one at -5 is not.
								return Math.abs(i6 - lv.getListPaddingTop()) < 3 && lv.getFirstVisiblePosition() == 0;
							} else {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	private boolean isReadyForPullUp() {
		if (getChildCount() > 1)
		{
			View view = getChildAt(index);
			if (view instanceof ViewGroup)
			{
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++ ) 
				{
					View v = ((ViewGroup) view).getChildAt(i);
					if (v instanceof ScrollLayout) {
						ScrollLayout sl = (ScrollLayout) v;
						ViewGroup oneScreenView = (ViewGroup) sl.getChildAt(sl.getCurScreen());
						if (oneScreenView != null) {
							
							if (oneScreenView.getChildCount() == 0) {
								return true;
							}

							ViewGroup subContent = (ViewGroup) oneScreenView.getChildAt(0);
							View oneScreenContentItemView = null;
							for (int j = 0; j < subContent.getChildCount(); j++ ) {
								if (subContent.getChildAt(j).getVisibility() == View.VISIBLE) {
									oneScreenContentItemView = subContent.getChildAt(j);
									break;
								}
							}
							
							if (oneScreenContentItemView instanceof ScrollView) {
								ScrollView v1 = (ScrollView) oneScreenContentItemView;
								// The bottom is reached when the viewport end meets the child's
								// height. For example, a height of 800, a scrollY of 400 and a
								// child of 1200 give 0, which is ready.
								return v1.getHeight() + v1.getScrollY() - v1.getChildAt(0).getHeight() >= 0;
							} else if (oneScreenContentItemView instanceof ListView) {
								ListView lv = (ListView) oneScreenContentItemView;
								int itemCount = lv.getChildCount();
								if (itemCount == 0) {
									return true;
								}
								// The last laid-out row must end within the list and be the
								// adapter's last item. For example, with 20 items, last visible
								// position 19 and bottom 790 in an 800 px list, the list is ready.
								int listViewLastViewBottomPosi = lv.getChildAt(itemCount-1).getBottom();
								int listViewBottomPosi = lv.getHeight();
								int lastVisiblePosition2 = lv.getLastVisiblePosition();
								int itemsCount = lv.getCount();
								return (listViewLastViewBottomPosi - listViewBottomPosi <= 0 && lastVisiblePosition2 == itemsCount - 1);
							} else {
								return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	// ===========================================================
	// Getter & Setter
	// ===========================================================

	/**
	 * 
	 * Whether Pull-To-Refresh is enabled
	 * 
	 * @return enabled
	 */
	public final boolean isPullToRefreshEnabled() {
		return isPullToRefreshEnabled;
	}

	/**
	 * Whether scrolling is disabled while refreshing
	 * 
	 * @return enable/disable scroll while refresh
	 */
	public final boolean isDisableScrollingWhileRefreshing() {
		return disableScrollingWhileRefreshing;
	}

	public final boolean isRefreshing() {
		// Both a gesture-started refresh and a manual one count.
		return headerState == REFRESHING || headerState == MANUAL_REFRESHING;
	}
	
	public final boolean isLoadingMore() {
		return footerState == REFRESHING || footerState == MANUAL_REFRESHING;
	}

	// ===========================================================
	// Setter
	// ===========================================================
	/**
	 * 
	 * When set to true, touch events are consumed while refreshing.
	 * <p/>
	 * By Default it is false.
	 * 
	 * @param disableScrollingWhileRefreshing
	 */
	public final void setDisableScrollingWhileRefreshing(boolean disableScrollingWhileRefreshing) {
		this.disableScrollingWhileRefreshing = disableScrollingWhileRefreshing;
	}

	/**
	 * Sets the header back to idle, animates to 0, clears the drag counter, and stamps the current
	 * time on the header label.
	 */
	public final void onRefreshComplete() {
		resetHeader();
		pullWithRefreshingCount = 0;
		lastUpdatedTextView.setText("上次更新:"+formatter.format(new Date()));
	}

	public final void onLoadMoreComplete() {
		// The footer is reset only if it has left the idle state, but the counter and the
		// timestamp are updated on every call.
		if(footerState != PULL_TO_REFRESH)
			resetFooter();
		pullWithLoadingMoreCount = 0;
		lastUpdatedTextViewFoot.setText("上次更新:"+formatter.format(new Date()));
	}

	/**
	 * 
	 * this is to disable or enable the Pull-To-Refresh SO incase if you wanna disable the same and use it as a simple Default ScrollView
	 * 
	 * @param enable
	 */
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
	 * Puts the header into the refreshing state
	 * 
	 * @param doScroll
	 *            - Whether the UI should scroll for this event.
	 */
	public final void setRefreshing(boolean doScroll) {
		if (!isRefreshing()) {
			setRefreshingInternal(doScroll);
			// setRefreshingInternal sets REFRESHING; this replaces it with MANUAL_REFRESHING,
			// which isRefreshing still accepts. The guard makes repeated calls do nothing while
			// busy.
			headerState = MANUAL_REFRESHING;
		}
	}
	
	//设置 Loading
	public final void setLoadingMore(boolean doScroll){
		if(!isLoadingMore()){
			setLoadingMoreInternal(doScroll);
			footerState = MANUAL_REFRESHING;
		}
	}

	// ===========================================================
	// getter
	// ===========================================================
	
	protected final int getCurrentMode() {
		return currentMode;
	}

	/**
	 * @return Footer Loading View
	 */
	protected final LinearLayout getFooterLayout() {
		return footerLayout;
	}
	
	/**
	 * @return Header Loading View
	 */
	protected final LinearLayout getHeaderLayout() {
		return headerLayout;
	}
	/**
	 * @return origin Container Height
	 */
	protected final int getHeaderHeight() {
		return headerHeight;
	}
	
	protected final int getMode() {
		return mode;
	}

	// ===========================================================
	// Protected
	// ===========================================================

	protected void resetHeader() {

		// Clearing isBeingDragged also stops any drag still in progress from continuing to move
		// the layout.
		headerState = PULL_TO_REFRESH;
		isBeingDragged = false;
		if (headerLayout != null) {
			resetHead();
		}
		// The scroll is skipped when the layout is already at rest.
		if (getScrollY() != 0) {
			smoothScrollTo(0);
		}
	}
	
	protected void resetFooter() {
		footerState = PULL_TO_REFRESH;
		isBeingDragged = false;
		if (footerLayout != null) {
			resetFoot();
		}
		// Unlike resetHeader, this always starts a scroll, with zero distance when already at 0.
		smoothScrollTo(0);
	}

	/**
	 * Shows the header in the refreshing state
	 * 
	 * @param doScroll
	 *            - Whether the UI should scroll for this event.
	 */
	protected void setRefreshingInternal(boolean doScroll) {
		headerState = REFRESHING;
		// A new refresh makes the first drag measured from the shown header again.
		pullWithRefreshingCount = 0;

		// Set Load Layout Visibility
		if (headerLayout != null) {
			refreshingHead();
		}
		if (doScroll) {
			// Scrolling to -headerHeight shows the whole header and no more.
			smoothScrollTo(-headerHeight);
		}
	}
	//回到顶部
	public void scrollToTop(){
		// Moves the inner ScrollView or ListView on the current page back to its start, found by
		// the same walk as the readiness checks; this layout's own scroll is unchanged.
		if (getChildCount() > 1)
		{
			View view = getChildAt(index);
			if (view instanceof ViewGroup)
			{
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++ ) 
				{
					View v = ((ViewGroup) view).getChildAt(i);
					if (v instanceof ScrollLayout) {
						ScrollLayout sl = (ScrollLayout) v;
						ViewGroup oneScreenView = (ViewGroup) sl.getChildAt(sl.getCurScreen());
						if (oneScreenView != null) {
							
							if (oneScreenView.getChildCount() == 0) {
								return;
							}
							ViewGroup subContent = (ViewGroup) oneScreenView.getChildAt(0);
							View oneScreenContentItemView = null;
							for (int j = 0; j < subContent.getChildCount(); j++ ) {
								if (subContent.getChildAt(j).getVisibility() == View.VISIBLE) {
									oneScreenContentItemView = subContent.getChildAt(j);
									break;
								}
							}
							
							if (oneScreenContentItemView instanceof ScrollView) {
								((ScrollView) oneScreenContentItemView).scrollTo(0, 0);
							} else if (oneScreenContentItemView instanceof ListView) {
								ListView lv = ((ListView) oneScreenContentItemView);
								if (lv.getChildCount() == 0) {
									return;
								} else {
									try {
										// setSelection is wrapped so that any exception from the
										// list is only printed.
										lv.setSelection(0);
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							} else {
								return;
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Shows the footer in the loading state
	 * 
	 * @param doScroll
	 *            true to Scroll the Page
	 */
	protected void setLoadingMoreInternal(boolean doScroll) {
		footerState = REFRESHING;
		pullWithLoadingMoreCount = 0;
		if (footerLayout != null) {
			footRefreshing();
		}
		
		if (doScroll) {
			// Scrolling to +headerHeight shows the whole footer.
			smoothScrollTo(headerHeight);
		}
	}

	/**
	 * Vertical only; x is always 0.
	 */
	protected final void scrollTo(int value) {
		scrollTo(0,value);
	}

	/**
	 * 刷新、加载更多监听事件兼滚动监听事件
	 * 
	 * @param l
	 */
	public final void setOnRefreshListener(OnRefreshListener l) {
		this.onRefreshListener = l;
	}

	public final void setOnLoadMoreListener(OnLoadMoreListener loadMoreListener) {
		this.onLoadMoreListener = loadMoreListener;
		// The footer becomes visible only here, so the footer is shown only after a load-more
		// listener is set.
		footerLayout.setVisibility(View.VISIBLE);
	}

	public void setOnScrollChangedListener(final OnScrollChangedListener onScrollChangedListener) {
		this.onScrollChangedListener = onScrollChangedListener;
	}

	public OnScrollChangedListener onScrollChangedListener = null;

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Forwards every scroll of this container, including those from pullEvent and from the
		// Scroller animation.
		if (onScrollChangedListener != null) {
			onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
		}
	}

	private OnRefreshListener onRefreshListener;
	private OnLoadMoreListener onLoadMoreListener;
}
