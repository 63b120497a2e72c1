/*
 * Shows one match's betting options as a grid of tappable cells and keeps each cell's look in step
 * with boolean selection arrays taken from a JcListItemNewModel. initView inflates the layout and
 * caches every cell once, and setData then fills odds text, enables or greys out each row and
 * paints each cell selected or not. A tap either goes to an outside OnOptItemClickListener as a
 * numeric code or, with no listener set, flips the matching flag in the shared array and repaints
 * the cell. The static getChooseStr methods turn the same arrays into a readable label string that
 * is stored on the model.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnOptItemClickListener;
import com.brarevio.lottery.model.JcDataSpItem;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class JcBet7opt extends LinearLayout implements View.OnClickListener {

	private Context context = null;
	private LayoutInflater inflater = null;
	/**
	 * Odds for the r* row, taken from the model's oddList1 in setData; entries 0, 1 and 2 go to
	 * the rs, rp and rf cells.
	 */
	private ArrayList<String> oddList1;
	/**
	 * Holds the same array object as the model's chooseItemList1, so the local toggles in onClick
	 * change the model directly; indexes 0 to 2 match the rs, rp and rf cells.
	 */
	private boolean[] chooseItemList1;
	// 胜平负
	private LinearLayout fspnl;
	private TextView fstv;
	private TextView fsPltv;
	private LinearLayout fppnl;
	private TextView fptv;
	private TextView fpPltv;
	private LinearLayout ffpnl;
	private TextView fftv;
	private TextView ffPltv;
	/**
	 * Odds for the f* row, taken from the model's oddList2; entries 0 to 2 go to the fs, fp and ff
	 * cells.
	 */
	private ArrayList<String> oddList2;
	private boolean[] chooseItemList2;
	// 让球
	private LinearLayout rspnl;
	private TextView rstv;
	private TextView rsPltv;
	private LinearLayout rppnl;
	private TextView rptv;
	private TextView rpPltv;
	private LinearLayout rfpnl;
	private TextView rftv;
	private TextView rfPltv;
	// 亚盘
	public JcDataSpItem asianOddItem;
	/**
	 * Shared with the model like chooseItemList1; indexes 0, 1 and 2 match the asias, asiap and
	 * asiaf cells.
	 */
	public boolean[] chooseItemList6;
	private LinearLayout asiaPnl;
	private LinearLayout asiaspnl;
	private TextView asiastv;
	private TextView asiasPltv;
	private LinearLayout asiappnl;
	private TextView asiaptv;
	private TextView asiapPltv;
	private LinearLayout asiafpnl;
	private TextView asiaftv;
	private TextView asiafPltv;
	// 大小
	public JcDataSpItem letgoalOddItem;
	/**
	 * Indexes 0, 1 and 2 match the dxs, dxp and dxf cells.
	 */
	public boolean[] chooseItemList7;
	private LinearLayout dxqPnl;
	private LinearLayout dxspnl;
	private TextView dxstv;
	private TextView dxsPltv;
	private LinearLayout dxppnl;
	private TextView dxptv;
	private TextView dxpPltv;
	private LinearLayout dxfpnl;
	private TextView dxftv;
	private TextView dxfPltv;

	// 混合过关
	private LinearLayout openPnl;
	private TextView opentv;

	/**
	 * White marks the label of a selected cell, colorgrayblack marks a label that can be picked,
	 * and colorgray marks unavailable labels and unselected odds text.
	 */
	private int colorwhite = Color.WHITE;
	private int colorgrayblack = 0xff625e5b;
	private int colorgray = 0xaa9c9c9c;

	/**
	 * When set, a tap is only reported as a code and no flag or cell is changed here; when null,
	 * onClick toggles the flags itself.
	 */
	public OnOptItemClickListener optItemClickListener;
	/**
	 * Icon drawn to the left of a selected label whose index equals the model's
	 * tmpMainChooseItemPos.
	 */
	private Drawable zhuiTuiDrawable;

	/**
	 * noSale1 is shown when the f* row has no usable odds, and noSale2 does the same for the r*
	 * row.
	 */
	private TextView noSale1;
	private TextView noSale2;

	public JcBet7opt(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public JcBet7opt(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	/**
	 * Called once from each constructor, before any setData call, because every other method reads
	 * the view fields cached here.
	 */
	private void initView() {
		inflater = LayoutInflater.from(context);
		// With this view passed as root, the layout is attached to it and inflate returns that
		// root, so the lookups below search the inflated children.
		View v = inflater.inflate(R.layout.item_jcbet_7opt, this);

		// 胜平负
		fspnl = v.findViewById(R.id.fspnl);
		fspnl.setOnClickListener(this);
		fstv = (TextView) v.findViewById(R.id.fstv);
		fsPltv = (TextView) v.findViewById(R.id.fsPltv);
		fppnl = v.findViewById(R.id.fppnl);
		fppnl.setOnClickListener(this);
		fptv = (TextView) v.findViewById(R.id.fptv);
		fpPltv = (TextView) v.findViewById(R.id.fpPltv);
		ffpnl = v.findViewById(R.id.ffpnl);
		ffpnl.setOnClickListener(this);
		fftv = (TextView) v.findViewById(R.id.fftv);
		ffPltv = (TextView) v.findViewById(R.id.ffPltv);
		// 让球
		rspnl = v.findViewById(R.id.rspnl);
		rspnl.setOnClickListener(this);
		rstv = (TextView) v.findViewById(R.id.rstv);
		rsPltv = (TextView) v.findViewById(R.id.rsPltv);
		rppnl = v.findViewById(R.id.rppnl);
		rppnl.setOnClickListener(this);
		rptv = (TextView) v.findViewById(R.id.rptv);
		rpPltv = (TextView) v.findViewById(R.id.rpPltv);
		rfpnl = v.findViewById(R.id.rfpnl);
		rfpnl.setOnClickListener(this);
		rftv = (TextView) v.findViewById(R.id.rftv);
		rfPltv = (TextView) v.findViewById(R.id.rfPltv);
		// 亚盘
		asiaPnl = v.findViewById(R.id.asiaPnl);
		asiaspnl = v.findViewById(R.id.asiaspnl);
		asiaspnl.setOnClickListener(this);
		asiastv = (TextView) v.findViewById(R.id.asiastv);
		asiasPltv = (TextView) v.findViewById(R.id.asiasPltv);
		// No click listener is set on asiappnl (or on dxppnl further down), so taps on these
		// middle cells never reach onClick and codes 8 and 11 are never sent.
		asiappnl = v.findViewById(R.id.asiappnl);
		asiaptv = (TextView) v.findViewById(R.id.asiaptv);
		asiapPltv = (TextView) v.findViewById(R.id.asiapPltv);
		asiafpnl = v.findViewById(R.id.asiafpnl);
		asiafpnl.setOnClickListener(this);
		asiaftv = (TextView) v.findViewById(R.id.asiaftv);
		asiafPltv = (TextView) v.findViewById(R.id.asiafPltv);
		// 大小
		dxqPnl = v.findViewById(R.id.dxqPnl);
		dxspnl = v.findViewById(R.id.dxspnl);
		dxspnl.setOnClickListener(this);
		dxstv = (TextView) v.findViewById(R.id.dxstv);
		dxsPltv = (TextView) v.findViewById(R.id.dxsPltv);
		dxppnl = v.findViewById(R.id.dxppnl);
		dxptv = (TextView) v.findViewById(R.id.dxptv);
		dxpPltv = (TextView) v.findViewById(R.id.dxpPltv);
		dxfpnl = v.findViewById(R.id.dxfpnl);
		dxfpnl.setOnClickListener(this);
		dxftv = (TextView) v.findViewById(R.id.dxftv);
		dxfPltv = (TextView) v.findViewById(R.id.dxfPltv);

		// 混合过关
		openPnl = v.findViewById(R.id.openPnl);
		openPnl.setOnClickListener(this);
		opentv = (TextView) v.findViewById(R.id.opentv);

		noSale1 = (TextView) v.findViewById(R.id.noSale1);
		noSale2 = (TextView) v.findViewById(R.id.noSale2);

		// setCompoundDrawables draws a drawable using its own bounds, so they are set here once to
		// the minimum size; without this the icon would get zero size.
		zhuiTuiDrawable = context.getResources().getDrawable(R.drawable.coin_zhutui2);
		zhuiTuiDrawable.setBounds(0, 0, zhuiTuiDrawable.getMinimumWidth(), zhuiTuiDrawable.getMinimumHeight());
	}

	/**
	 * Copies the model's arrays and odds items into fields, then rebuilds every row's text,
	 * enabled state, visibility and selection look in one pass. Any exception is logged and stops
	 * the pass, which leaves later rows as they were.
	 */
	public void setData(JcListItemNewModel m) {
		try {
			// 让球
			oddList1 = m.oddList1;
			chooseItemList1 = m.chooseItemList1;
			// 胜平负
			oddList2 = m.oddList2;
			chooseItemList2 = m.chooseItemList2;
			// 亚盘
			asianOddItem = m.asianOddItem;
			// 大小
			letgoalOddItem = m.letgoalOddItem;
			chooseItemList6 = m.chooseItemList6;
			chooseItemList7 = m.chooseItemList7;

			// 胜平负
			if (oddList2 != null && oddList2.size() >= 3) {
				fspnl.setEnabled(true);
				fppnl.setEnabled(true);
				ffpnl.setEnabled(true);

				fstv.setText("胜 ");
				fptv.setText("平 ");
				fftv.setText("负 ");
				fsPltv.setText(oddList2.get(0));
				fpPltv.setText(oddList2.get(1));
				ffPltv.setText(oddList2.get(2));
				fstv.setTextColor(colorgrayblack);
				fptv.setTextColor(colorgrayblack);
				fftv.setTextColor(colorgrayblack);

				// The no-sale notice is hidden only when the row has odds; the else branch shows
				// it again, so reusing this view for another match stays correct.
				noSale1.setVisibility(GONE);
			} else {
				fspnl.setEnabled(false);
				fppnl.setEnabled(false);
				ffpnl.setEnabled(false);

				// The disabled labels have no trailing space, unlike the enabled "胜 " form above.
				fstv.setText("胜");
				fptv.setText("平");
				fftv.setText("负");
				fstv.setTextColor(colorgray);
				fptv.setTextColor(colorgray);
				fftv.setTextColor(colorgray);
				noSale1.setVisibility(VISIBLE);
			}

			// 让球
			if (oddList1 != null && oddList1.size() >= 3) {
				rspnl.setEnabled(true);
				rppnl.setEnabled(true);
				rfpnl.setEnabled(true);

				rstv.setText("胜 ");
				rptv.setText("平 ");
				rftv.setText("负 ");
				rsPltv.setText(oddList1.get(0));
				rpPltv.setText(oddList1.get(1));
				rfPltv.setText(oddList1.get(2));
				rstv.setTextColor(colorgrayblack);
				rptv.setTextColor(colorgrayblack);
				rftv.setTextColor(colorgrayblack);

				noSale2.setVisibility(GONE);
			} else {
				rspnl.setEnabled(false);
				rppnl.setEnabled(false);
				rfpnl.setEnabled(false);

				rstv.setText("胜");
				rptv.setText("平");
				rftv.setText("负");
				rstv.setTextColor(colorgray);
				rptv.setTextColor(colorgray);
				rftv.setTextColor(colorgray);
				noSale2.setVisibility(VISIBLE);
			}

			// 亚盘
			if (asianOddItem != null) {
				asiaspnl.setEnabled(true);
				asiappnl.setEnabled(true);
				asiafpnl.setEnabled(true);

				asiastv.setText("主胜 ");
				asiaptv.setText("");
				asiaftv.setText("主负 ");
				// Appending "" turns up and down into text by plain string concatenation, whatever
				// their declared type.
				asiasPltv.setText(asianOddItem.up + "");
				// A blank handicap string is replaced by the word "盘口 " so the middle cell never
				// looks empty.
				asiapPltv.setText(StrUtil.isBlank(asianOddItem.concede) ? "盘口 " : asianOddItem.concede);
				asiafPltv.setText(asianOddItem.down + "");
				asiastv.setTextColor(colorgrayblack);
				asiaptv.setTextColor(colorgrayblack);
				asiaftv.setTextColor(colorgrayblack);
				asiaPnl.setVisibility(VISIBLE);

			} else {
				asiaspnl.setEnabled(false);
				asiappnl.setEnabled(false);
				asiafpnl.setEnabled(false);

				asiastv.setText("主胜");
				asiaptv.setText("");
				asiaftv.setText("主负");
				asiastv.setTextColor(colorgray);
				asiaptv.setTextColor(colorgray);
				asiaftv.setTextColor(colorgray);
				asiaPnl.setVisibility(GONE);
			}

			// 大小
			if (letgoalOddItem != null) {
				dxspnl.setEnabled(true);
				dxppnl.setEnabled(true);
				dxfpnl.setEnabled(true);

				dxstv.setText("大球 ");
				dxptv.setText("");
				dxftv.setText("小球 ");
				dxsPltv.setText(letgoalOddItem.up + "");
				dxpPltv.setText(StrUtil.isBlank(letgoalOddItem.concede) ? "盘口 " : letgoalOddItem.concede);
				dxfPltv.setText(letgoalOddItem.down + "");
				dxstv.setTextColor(colorgrayblack);
				dxptv.setTextColor(colorgrayblack);
				dxftv.setTextColor(colorgrayblack);
				dxqPnl.setVisibility(VISIBLE);

			} else {
				dxspnl.setEnabled(false);
				dxppnl.setEnabled(false);
				dxfpnl.setEnabled(false);

				dxstv.setText("大球");
				dxptv.setText("");
				dxftv.setText("小球");
				dxstv.setTextColor(colorgray);
				dxptv.setTextColor(colorgray);
				dxftv.setTextColor(colorgray);
				dxqPnl.setVisibility(GONE);

			}

			// 让球
			if (chooseItemList1 != null) {
				if (chooseItemList1[0]) {
					if(m.tmpMainChooseItemPos == 0){
						selectChoose(rspnl, rstv, true);
					}
					else{
						selectChoose(rspnl, rstv, false);
					}
					
					selectChoose(rspnl, rsPltv);
				} else {
					cleanChoose(rspnl, rstv);
					cleanChoose(rsPltv);
				}

				if (chooseItemList1[1]) {
					if(1 == m.tmpMainChooseItemPos){
						selectChoose(rppnl, rptv, true);
					}
					else{
						selectChoose(rppnl, rptv, false);
					}
					selectChoose(rppnl, rpPltv);
				} else {
					cleanChoose(rppnl, rptv);
					cleanChoose(rpPltv);
				}

				if (chooseItemList1[2]) {
					if(2 == m.tmpMainChooseItemPos){
						selectChoose(rfpnl, rftv, true);
					}
					else{
						selectChoose(rfpnl, rftv, false);
					}
					selectChoose(rfpnl, rfPltv);
				} else {
					cleanChoose(rfpnl, rftv);
					cleanChoose(rfPltv);
				}

			} else {
				cleanChoose(rspnl, rstv);
				cleanChoose(rsPltv);
				cleanChoose(rppnl, rptv);
				cleanChoose(rpPltv);
				cleanChoose(rfpnl, rftv);
				cleanChoose(rfPltv);
			}

			// 胜平负
			if (chooseItemList2 != null) {
				if (chooseItemList2[0]) {
					
					if(m.tmpMainChooseItemPos == 0){
						selectChoose(fspnl, fstv, true);
					}
					else{
						selectChoose(fspnl, fstv, false);
					}
					selectChoose(fspnl, fsPltv);
				} else {
					cleanChoose(fspnl, fstv);
					cleanChoose(fsPltv);
				}

				if (chooseItemList2[1]) {
					if(1 == m.tmpMainChooseItemPos){
						selectChoose(fppnl, fptv, true);
					}
					else{
						selectChoose(fppnl, fptv, false);
					}
					selectChoose(fppnl, fpPltv);
				} else {
					cleanChoose(fppnl, fptv);
					cleanChoose(fpPltv);
				}

				if (chooseItemList2[2]) {
					if(2 == m.tmpMainChooseItemPos){
						selectChoose(ffpnl, fftv, true);
					}
					else{
						selectChoose(ffpnl, fftv, false);
					}
					selectChoose(ffpnl, ffPltv);
				} else {
					cleanChoose(ffpnl, fftv);
					cleanChoose(ffPltv);
				}

			} else {
				cleanChoose(fspnl, fstv);
				cleanChoose(fsPltv);
				cleanChoose(fppnl, fptv);
				cleanChoose(fpPltv);
				cleanChoose(ffpnl, fftv);
				cleanChoose(ffPltv);
			}

			// 亚盘
			if (chooseItemList6 != null) {
				if (chooseItemList6[0]) {
					selectChoose(asiaspnl, asiastv);
					selectChoose(asiaspnl, asiasPltv);
				} else {
					cleanChoose(asiaspnl, asiastv);
					cleanChoose(asiasPltv);
				}

				if (chooseItemList6[1]) {

					selectChoose(asiappnl, asiaptv);
					selectChoose(asiappnl, asiapPltv);
				} else {
					cleanChoose(asiappnl, asiaptv);
					cleanChoose(asiapPltv);
				}

				if (chooseItemList6[2]) {
					selectChoose(asiafpnl, asiaftv);
					selectChoose(asiafpnl, asiafPltv);
				} else {
					cleanChoose(asiafpnl, asiaftv);
					cleanChoose(asiafPltv);
				}
			} else {
				cleanChoose(asiaspnl, asiastv);
				cleanChoose(asiasPltv);
				cleanChoose(asiappnl, asiaptv);
				cleanChoose(asiapPltv);
				cleanChoose(asiafpnl, asiaftv);
				cleanChoose(asiafPltv);
			}

			// 大小
			if (chooseItemList7 != null) {
				if (chooseItemList7[0]) {
					selectChoose(dxspnl, dxstv);
					selectChoose(dxspnl, dxsPltv);
				} else {
					cleanChoose(dxspnl, dxstv);
					cleanChoose(dxsPltv);
				}

				if (chooseItemList7[1]) {
					selectChoose(dxppnl, dxptv);
					selectChoose(dxppnl, dxpPltv);
				} else {
					cleanChoose(dxppnl, dxptv);
					cleanChoose(dxpPltv);
				}

				if (chooseItemList7[2]) {
					selectChoose(dxfpnl, dxftv);
					selectChoose(dxfpnl, dxfPltv);
				} else {
					cleanChoose(dxfpnl, dxftv);
					cleanChoose(dxfPltv);
				}

			} else {
				cleanChoose(dxspnl, dxstv);
				cleanChoose(dxsPltv);
				cleanChoose(dxppnl, dxptv);
				cleanChoose(dxpPltv);
				cleanChoose(dxfpnl, dxftv);
				cleanChoose(dxfPltv);
			}

			// 混合过关
			if (m.hhtzChoose) {
				selectChoose(openPnl, opentv);
			} else {
				// The unselected open cell uses the selector background and its text colour is
				// reset to grey-black directly instead of going through cleanChoose.
				openPnl.setBackgroundResource(R.drawable.jcbetbg_selector);
                opentv.setTextColor(colorgrayblack);
			}
		} catch (Exception e) {
			Log.e("iws", "jcbet7opt setdata e:" + e);
		}

	}

	/**
	 * 0 hides the open cell and 1 shows it; any other value leaves its visibility unchanged.
	 */
	public void setStyle(int style) {
		// 混合过关
		if (style == 0) {
			openPnl.setVisibility(GONE);
		} else if (style == 1) {
			openPnl.setVisibility(VISIBLE);
		}
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {

		// Codes sent to the listener: fs, fp and ff are 0 to 2, rs, rp and rf are 3 to 5, the open
		// cell is 6, asias is 7, asiaf is 9, dxs is 10, and dxf is 12.
		switch (v.getId()) {
		case R.id.fspnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(0);
			} else {
				if (chooseItemList2[0]) {
					cleanChoose(fspnl, fstv);
					cleanChoose(fsPltv);
					chooseItemList2[0] = false;
				} else {
					selectChoose(fspnl, fstv);
					selectChoose(fspnl, fsPltv);
					chooseItemList2[0] = true;
				}
			}
			break;
		case R.id.fppnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(1);
			} else {
				if (chooseItemList2[1]) {
					cleanChoose(fppnl, fptv);
					cleanChoose(fpPltv);
					chooseItemList2[1] = false;
				} else {
					selectChoose(fppnl, fptv);
					selectChoose(fppnl, fpPltv);
					chooseItemList2[1] = true;
				}
			}
			break;

		case R.id.ffpnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(2);
			} else {
				if (chooseItemList2[2]) {
					cleanChoose(ffpnl, fftv);
					cleanChoose(ffPltv);
					chooseItemList2[2] = false;
				} else {
					selectChoose(ffpnl, fftv);
					selectChoose(ffpnl, ffPltv);
					chooseItemList2[2] = true;
				}
			}
			break;

		case R.id.rspnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(3);
			} else {
				if (chooseItemList1[0]) {
					cleanChoose(rspnl, rstv);
					cleanChoose(rsPltv);
					chooseItemList1[0] = false;
				} else {
					selectChoose(rspnl, rstv);
					selectChoose(rspnl, rsPltv);
					chooseItemList1[0] = true;
				}
			}
			break;
		case R.id.rppnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(4);
			} else {
				if (chooseItemList1[1]) {
					cleanChoose(rppnl, rptv);
					cleanChoose(rpPltv);
					chooseItemList1[1] = false;
				} else {
					selectChoose(rppnl, rptv);
					selectChoose(rppnl, rpPltv);
					chooseItemList1[1] = true;
				}
			}
			break;

		case R.id.rfpnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(5);
			} else {
				if (chooseItemList1[2]) {
					cleanChoose(rfpnl, rftv);
					cleanChoose(rfPltv);
					chooseItemList1[2] = false;
				} else {
					selectChoose(rfpnl, rftv);
					selectChoose(rfpnl, rfPltv);
					chooseItemList1[2] = true;
				}
			}
			break;

		// The open cell has no local fallback; with no listener set, a tap on it changes nothing.
		case R.id.openPnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(6);
			}
			break;
		case R.id.asiaspnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(7);
			} else {
				if (chooseItemList6[0]) {
					cleanChoose(asiaspnl, asiastv);
					cleanChoose(asiasPltv);
					chooseItemList6[0] = false;
				} else {
					selectChoose(asiaspnl, asiastv);
					selectChoose(asiaspnl, asiasPltv);
					chooseItemList6[0] = true;
				}
			}
			break;
		case R.id.asiafpnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(9);
			} else {
				if (chooseItemList6[2]) {
					cleanChoose(asiafpnl, asiaftv);
					cleanChoose(asiafPltv);
					chooseItemList6[2] = false;
				} else {
					selectChoose(asiafpnl, asiaftv);
					selectChoose(asiafpnl, asiafPltv);
					chooseItemList6[2] = true;
				}
			}
			break;
		case R.id.dxspnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(10);
			} else {
				if (chooseItemList7[0]) {
					cleanChoose(dxspnl, dxstv);
					cleanChoose(dxsPltv);
					chooseItemList7[0] = false;
				} else {
					selectChoose(dxspnl, dxstv);
					selectChoose(dxspnl, dxsPltv);
					chooseItemList7[0] = true;
				}
			}
			break;
		case R.id.dxfpnl:
			if (optItemClickListener != null) {
				optItemClickListener.OnOptItemClick(12);
			} else {
				if (chooseItemList7[2]) {
					cleanChoose(dxfpnl, dxftv);
					cleanChoose(dxfPltv);
					chooseItemList7[2] = false;
				} else {
					selectChoose(dxfpnl, dxftv);
					selectChoose(dxfpnl, dxfPltv);
					chooseItemList7[2] = true;
				}
			}
			break;
		}
		// Runs after every click, including ids that match no case, so the analytics SDK records
		// each tap.
		SensorsDataAutoTrackHelper.trackViewOnClick(v);
	}

	// 选中状态
	private void selectChoose(LinearLayout ll, TextView tv) {
		ll.setBackgroundResource(R.drawable.jcbetbg_hover);
		tv.setTextColor(colorwhite);
	}

	/**
	 * Works like the two-argument form but also sets or removes the coin icon; the icon gets a 5dp
	 * gap taken from the dimension resources.
	 */
	private void selectChoose(LinearLayout ll, TextView tv, boolean zhuitui) {
		if(zhuitui){
			tv.setCompoundDrawables(zhuiTuiDrawable, null, null, null);
			tv.setCompoundDrawablePadding((int) context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp));
		}
		else{
			tv.setCompoundDrawables(null, null, null, null);
		}
		ll.setBackgroundResource(R.drawable.jcbetbg_hover);
		tv.setTextColor(colorwhite);
	}
	
	// 未选中颜色
	private void cleanChoose(LinearLayout ll, TextView tv) {
		// Resets the background and removes any coin icon before the label colour is set.
		ll.setBackgroundResource(R.drawable.jcbetbg);
		tv.setCompoundDrawables(null, null, null, null);
		if (tv.getTextColors() == ColorStateList.valueOf(colorgray))
			return;
		tv.setTextColor(colorgrayblack);
	}

	/**
	 * Used for odds text and for the Asian and over/under labels, which go back to grey.
	 */
	private void cleanChoose(TextView tv) {
		tv.setTextColor(colorgray);
	}

	/**
	 * Replacing the listener changes how later taps behave: they are only reported, and flags are
	 * no longer toggled here.
	 */
	public void setOnOptItemClickListener(OnOptItemClickListener cl) {
		optItemClickListener = cl;
	}

	/**
	 * Needs all four arrays non-null with at least 3 entries. Index 1 of chooseItemList6 and
	 * chooseItemList7 is never read. Example: chooseItemList2 {true, false, true} with all other
	 * flags false gives "胜 负 ".
	 */
	public String getChooseStr() {
		// Labels are added in a fixed order: the f* row, then the r* row, then the Asian row, then
		// over/under, each followed by a space. The Asian row reuses the "胜 " and "负 " labels, so
		// the string alone cannot tell those picks from f* row picks.
		String bstr = "";
		if (chooseItemList2[0]) {
			bstr += "胜 ";
		}
		if (chooseItemList2[1]) {
			bstr += "平 ";
		}
		if (chooseItemList2[2]) {
			bstr += "负 ";
		}
		if (chooseItemList1[0]) {
			bstr += "让球胜 ";
		}
		if (chooseItemList1[1]) {
			bstr += "让球平 ";
		}
		if (chooseItemList1[2]) {
			bstr += "让球负 ";
		}
		if (chooseItemList6[0]) {
			bstr += "胜 ";
		}
		if (chooseItemList6[2]) {
			bstr += "负 ";
		}

		if (chooseItemList7[0]) {
			bstr += "大球 ";
		}
		if (chooseItemList7[2]) {
			bstr += "小球 ";
		}
		return bstr;
	}

	// 获取选中替换
	public static  void getChooseStr(JcListItemNewModel m, String amsg) {

		// Rebuilds the model's chooseStr using only the indexes listed in amsg, grouping labels by
		// index across all four arrays. A blank amsg leaves bstr empty, so chooseStr becomes "".
		String bstr = "";
		if(StrUtil.isNotBlank(amsg)) {
			// For example, with amsg "2,0", chooseItemList2 set to {true, false, true} and all
			// other flags false, token "2" adds "负 " and then token "0" adds "胜 ", which gives "负
			// 胜 ". A repeated token adds its labels again.
			String[] intstr = amsg.split(",");
			for (int i = 0; i < intstr.length; i++) {
				String p = intstr[i];
				// Tokens are matched by exact string equality, so text such as " 1" with a space,
				// or any index above 2, adds nothing.
				if ("0".equals(p)) {
					if (m.chooseItemList2[0]) {
						bstr += "胜 ";
					}
					if (m.chooseItemList1[0]) {
						bstr += "让球胜 ";
					}
					if (m.chooseItemList6[0]) {
						bstr += "胜 ";
					}

					if (m.chooseItemList7[0]) {
						bstr += "大球 ";
					}
				} else if ("1".equals(p)) {
					if (m.chooseItemList2[1]) {
						bstr += "平 ";
					}
					if (m.chooseItemList1[1]) {
						bstr += "让球平 ";
					}
				} else if ("2".equals(p)) {
					if (m.chooseItemList2[2]) {
						bstr += "负 ";
					}
					if (m.chooseItemList1[2]) {
						bstr += "让球负 ";
					}
					if (m.chooseItemList6[2]) {
						bstr += "负 ";
					}
					if (m.chooseItemList7[2]) {
						bstr += "小球 ";
					}
				}
			}
		}
		// Replaces any earlier chooseStr rather than appending to it.
		m.chooseStr = bstr;
	}

	// 获取选中并追加
	public static  void getChooseStr( JcListItemNewModel m) {
		// Uses the same order and labels as the instance getChooseStr, but reads the model's own
		// arrays. All four arrays must be non-null with at least three entries.
		String bstr = "";
		if (m.chooseItemList2[0]) {
			bstr += "胜 ";
		}
		if (m.chooseItemList2[1]) {
			bstr += "平 ";
		}
		if (m.chooseItemList2[2]) {
			bstr += "负 ";
		}
		if (m.chooseItemList1[0]) {
			bstr += "让球胜 ";
		}
		if (m.chooseItemList1[1]) {
			bstr += "让球平 ";
		}
		if (m.chooseItemList1[2]) {
			bstr += "让球负 ";
		}
		if (m.chooseItemList6[0]) {
			bstr += "胜 ";
		}
		if (m.chooseItemList6[2]) {
			bstr += "负 ";
		}

		if (m.chooseItemList7[0]) {
			bstr += "大球 ";
		}
		if (m.chooseItemList7[2]) {
			bstr += "小球 ";
		}

		// Appends to the existing chooseStr, so calling this twice without resetting it repeats
		// every label.
		m.chooseStr = m.chooseStr + bstr;
	}

}
