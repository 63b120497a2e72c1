/*
 * Draws a two-option switch: a background bitmap centered in the view, with a sliding indicator
 * bitmap behind two text buttons. tx is the indicator's left edge. Each button click animates tx
 * to its half of the background and then calls the listener set for that button. The animation
 * drives the property "tX", whose frames call setTX; setTX stores the position and invalidates, so
 * dispatchDraw repaints the indicator at its new place.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.nineoldandroids.animation.ObjectAnimator;

public class HallTabView extends LinearLayout{
	private Context context = null;
	private LayoutInflater inflater = null;
	private OnClickListener jcOnClickListener;
	private OnClickListener szOnClickListener;
	private TextView hallSelJcBtn;
	private TextView hallSelSzBtn;
	private Paint paint = new Paint();
	private Rect src1 = new Rect();
	private Rect dst1 = new Rect();
	private Bitmap bg;
	
	private Rect src2 = new Rect();
	private Rect dst2 = new Rect();
	private Bitmap tabBg;
	
	private int tabW;
	private int tabH;

	int tx = 0;
	float x = 0;

	ObjectAnimator animX;
	int indicatorWidth = 0;

	private int viewW;
	private int viewH;
	
	public HallTabView(Context context) {
		super(context);
		this.context = context;
		
		initView();
	}

	public HallTabView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	@SuppressWarnings("deprecation")
	private void initView(){
		inflater = LayoutInflater.from(context);
		
		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

		setLayoutParams(layoutParams);
		View view = inflater.inflate(R.layout.view_hall_tab, this);

		hallSelJcBtn = (TextView) view.findViewById(R.id.hallSelJcBtn);
		hallSelSzBtn = (TextView) view.findViewById(R.id.hallSelSzBtn);
		
		hallSelJcBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// viewW/2 - tabW puts the indicator over the left half of the centered background.
				startAnimatingIndicator(viewW/2-tabW);
				if(null != jcOnClickListener){
					jcOnClickListener.onClick(v);
				}
			}
		});
		hallSelSzBtn.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// viewW/2 puts the indicator's left edge at the center, over the right half.
				startAnimatingIndicator(viewW/2);
				if(null != szOnClickListener){
					szOnClickListener.onClick(v);
				}
			}
		});
		
		// All sizes are fixed here from Common.GetW and multiples of Common.GetD, before any
		// layout pass.
		viewW = Common.GetW(context);
		viewH = (int)(42*Common.GetD(context));
		
		tabW = (int)(90*Common.GetD(context));
		tabH = (int)(30*Common.GetD(context));

		bg = BitmapFactory.decodeResource(getResources(), R.drawable.hall_top_sel_bg);
		tabBg = BitmapFactory.decodeResource(getResources(), R.drawable.hall_top_sel);
		
		int bgW = (int)(180*Common.GetD(context));
		int bgH = (int) (30*Common.GetD(context));

		src1.left = 0;
		src1.top = 0;
		src1.right = bg.getWidth();
		src1.bottom = bg.getHeight();

		src2.left = 0;
		src2.top = 0;
		src2.right = tabBg.getWidth();
		src2.bottom = tabBg.getHeight();

		// With viewW 1080 and GetD returning 3, bgW is 540 and viewH is 126, so the background
		// spans x 270 to 810 and y 18 to 108. A tabW of 270 gives indicator positions of 270 and
		// 540, each covering one half.
		dst1.left = (viewW/2) - (bgW/2);
		dst1.top = (viewH/2) - (bgH/2);
		dst1.right =  dst1.left + bgW;
		dst1.bottom =  dst1.top + bgH;

		setJcSel(true);
	}
	
	public void setJcSel(boolean jcSel){
		if(jcSel){
			// tx is set before animating, so the animation starts and ends at the target and the
			// indicator appears there at once.
			tx = viewW / 2 - tabW;
			startAnimatingIndicator(viewW/2-tabW);
		}else{
			tx = viewW /2;
			startAnimatingIndicator(viewW/2);
		}
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		// The background and indicator are drawn before super.dispatchDraw, so the button text
		// paints on top of them.
		canvas.drawBitmap(bg, src1, dst1, paint);

		dst2.left = tx;
		dst2.top = (viewH/2) - (tabH/2);
		dst2.right =  dst2.left + tabW;
		dst2.bottom =  dst2.top + tabH;

		canvas.drawBitmap(tabBg, src2, dst2, paint);
		super.dispatchDraw(canvas);
	}
	
	public void setJcClickListener(OnClickListener clickListener){
		jcOnClickListener = clickListener;
	}
	
	public void setSzClickListener(OnClickListener clickListener){
		szOnClickListener = clickListener;
	}
	
	public void startAnimatingIndicator(int left) {
		// Any running animation is cancelled first, so two animators never write tX at the same
		// time.
		if(null != animX){
			animX.cancel();
			animX = null;
		}
		// The animation starts from the current tx and runs for 100 milliseconds.
		animX = ObjectAnimator.ofFloat(this, "tX", new float[]{tx, left});
		animX.setDuration(100);
		animX.start();
	}

	public void setTX(float x) {
		this.x = x;
		// x keeps the exact float for getTX, while tx is truncated to an int for the draw
		// rectangle.
		this.tx = (int) x;
		invalidate();
	}

	public float getTX() {
		return this.x;
	}
}
