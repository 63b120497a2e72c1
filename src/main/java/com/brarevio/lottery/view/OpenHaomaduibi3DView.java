/*
 * Draws a fixed three-row panel: a centred title, a row of numbers repeated from the previous
 * draw, and a row of numbers repeated from the trial number. The constructor takes repeatballs,
 * where element 0 is the comma-separated list for the second row and element 1 the list for the
 * third. A missing or empty element draws a "no repeats" message in that row instead. init scales
 * the sizes by screen density and fixes the view height to three rows, and onDraw then uses those
 * values with one shared paint whose colour is switched before each shape.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;

public class OpenHaomaduibi3DView extends View {
	private Context context;
	Paint.FontMetricsInt fontMetrics;

	String[] repeatballs;

	public OpenHaomaduibi3DView(Context context, String[] repeatballs) {
		super(context);
		this.repeatballs = repeatballs;
		init(context);
	}

	/**
	 * Sizes are in dp until init multiplies them by density, and init replaces this viewHeight
	 * with three scaled rows.
	 */
	float density = 1;
	int itemHeight = 30;
	int radius = 11;
	int viewHeight = itemHeight * 90 / 30;
	int paddingLeft = 10;
	int itemCount = 0;
	int screenWidth = 0;

	Paint paint;

	public void init(Context context) {
		this.context = context;

		density = Common.GetD(context);
		screenWidth = Common.GetW(context);
		// The compound assignment truncates back to int, e.g. 30 dp at density 2.75 gives 82 px
		// and the 11 dp radius gives 30 px.
		itemHeight *= density;
		radius *= density;

		paint = new Paint();
		paint.setTextSize(12 * density);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(1);

		// The metrics are read after the text size is set because they depend on it, and every
		// baseline below is derived from them.
		fontMetrics = paint.getFontMetricsInt();

		color1 = context.getResources().getColor(R.color.color_balck_404141);
		color2 = context.getResources().getColor(R.color.divline_gray_e6e6e6);
		color3 = context.getResources().getColor(R.color.second_theme_color);
		color4 = context.getResources().getColor(R.color.color_blue_1385FF);
		color5 = context.getResources().getColor(R.color.color_white_ffffff);

		viewHeight = itemHeight * 3;
		// The width fills the parent and the height is fixed at three rows, e.g. 3 × 82 = 246 px.
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, viewHeight);
		setLayoutParams(lp);
	}

	int color1 = 0;
	int color2 = 0;
	int color3 = 0;
	int color4 = 0;
	int color5 = 0;
	String redStr = "";
	String blueStr = "";

	@Override
	protected void onDraw(Canvas canvas) {
		canvas.drawColor(color5);

		paint.setColor(color2);
		canvas.drawLine(0, 0 + itemHeight * 1, screenWidth, 0 + itemHeight * 1, paint);
		canvas.drawLine(0, 0 + itemHeight * 2, screenWidth, 0 + itemHeight * 2, paint);
		// The bottom divider is drawn one pixel up so it falls on the view's last visible pixel
		// row rather than just outside it.
		canvas.drawLine(0, 0 + itemHeight * 3 - 1, screenWidth, 0 + itemHeight * 3 - 1, paint);

		paint.setColor(color1);
		// fontMetrics.top is negative, so subtracting half the text box and then top puts the
		// baseline where the text box is vertically centred in the row.
		canvas.drawText("号码比对", getCenterX(0, screenWidth, "号码比对"), getCenterY(0, 0 + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);

		float top = 0;
		float bottom = 0;

		top += itemHeight;
		bottom = top + itemHeight;
		// With a null array, only the second-row message is drawn and the third row stays blank
		// apart from its dividers.
		if (repeatballs == null) {
			canvas.drawText("没有与上期开奖重号", paddingLeft, getCenterY(top, bottom) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
		} else {
			String[] red = null;
			String[] blue = null;
			String blueStr = "";
			// An empty first string leaves red null, so the message branch is taken exactly as for
			// a missing element.
			if (repeatballs.length > 0 && repeatballs[0].length() > 0) {
				red = repeatballs[0].split(",");
				blueStr = red.length + "";
			}
			if (repeatballs.length > 1 && repeatballs[1].length() > 0) {
				blue = repeatballs[1].split(",");
			}

			if (red == null) {
				paint.setColor(color1);
				canvas.drawText("没有与上期开奖重号", paddingLeft, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			} else {
				paint.setColor(color1);
				String text = "与上期开奖号码有" + red.length + "个重号： ";
				canvas.drawText(text, paddingLeft, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
				int textWidth = (int) (paddingLeft + paint.measureText(text));

				// One filled ball per repeated number, laid out after the label
				for (String text2 : red) {
					paint.setColor(color3);

					// Each ball starts a quarter of paddingLeft after the previous content, and
					// textWidth then advances by one diameter plus paddingLeft. For example, with
					// textWidth 200, radius 30 and paddingLeft 10, centres fall at 232 and 302,
					// leaving a 10 px gap.
					int posCircleX = textWidth + radius + paddingLeft / 4;
					canvas.drawCircle(posCircleX, top + itemHeight / 2, radius, paint);
					paint.setColor(color5);
					canvas.drawText(text2, getCenterX(posCircleX - radius, posCircleX + radius, text2), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);

					textWidth = textWidth + radius * 2 + paddingLeft;
				}
			}

			// Moves down to the third row for the trial number comparison.
			top += itemHeight;
			bottom = top + itemHeight;
			if (blue == null) {
				paint.setColor(color1);
				canvas.drawText("没有与试机号重号", paddingLeft, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
			} else {
				paint.setColor(color1);
				String text = "与试机号有" + blue.length + "个重号： ";
				canvas.drawText(text, paddingLeft, getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);
				int textWidth = (int) (paddingLeft + paint.measureText(text));

				for (String text2 : blue) {
					paint.setColor(color3);

					int posCircleX = textWidth + radius + paddingLeft / 4;
					canvas.drawCircle(posCircleX, top + itemHeight / 2, radius, paint);
					paint.setColor(color5);
					canvas.drawText(text2, getCenterX(posCircleX - radius, posCircleX + radius, text2), getCenterY(top, top + itemHeight) - (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.top, paint);

					textWidth = textWidth + radius * 2 + paddingLeft;
				}
			}
		}
	}

	/**
	 * Returns the left x that centres the text between the two bounds, e.g. 0 to 1080 with 48 px
	 * of text gives 516.
	 */
	private int getCenterX(float startX, float endX, String text) {
		return (int) (startX + (endX - startX) / 2 - paint.measureText(text) / 2);
	}

	/**
	 * The midpoint, truncated to int, which the callers then offset to a text baseline.
	 */
	private int getCenterY(float startY, float endY) {
		return (int) (startY + (endY - startY) / 2);
	}
}
