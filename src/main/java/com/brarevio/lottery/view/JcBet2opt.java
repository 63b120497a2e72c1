/*
 * A two-option odds picker: a left and a right panel, each with an option label and an odds label,
 * plus a side tag and a not-on-sale notice. setData chooses one of the model's four odds/selection
 * list pairs by stytle, fills the labels, disables both panels when odds are missing, and paints
 * each panel from its boolean flag. A tap either goes to the registered listener as index 0 or 1,
 * or, with no listener, flips the flag in the model's own array and repaints. setIs should be
 * called before setData, because setData reads isJLDG to choose label texts. The static
 * getChooseStr turns the same flags into text on the model.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Html;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnOptItemClickListener;
import com.brarevio.lottery.model.JcListItemNewModel;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 两选项赔率按钮
 */
public class JcBet2opt extends LinearLayout implements View.OnClickListener {

    private Context context = null;
    private LayoutInflater inflater = null;
    private LinearLayout leftPnl, rightPnl;
    private TextView leftTv1, leftTv2, rightTv1, rightTv2;
    private TextView noSale;// 未开售提示
    public OnOptItemClickListener optItemClickListener;//选择回调事件
    /**
     * The same array object as the model's selection list for the current stytle, not a copy, so
     * toggles in onClick write straight into the model; index 0 is the left option, index 1 the
     * right.
     */
    private boolean[] chooseItemList;
    /**
     * Index 0 holds the left odds and index 1 the right odds; for stytle 0 and 3, index 2 holds
     * the points line shown in the option labels.
     */
    private ArrayList<String> oddList;
    /**
     * Gray marks unavailable option labels and unselected odds, dark gray normal option labels,
     * and white both labels of a selected panel.
     */
    private int colorwhite = 0xffffffff, colorgrayblack = 0xff625e5b, colorgray = 0xff9c9c9c;//字体颜色

    private TextView tagtv;

    private int stytle = 0;//0正常样式,1:让分,2:非让分,3:大小分
    /**
     * Set only through setIs; when true, setData also writes the handicap into the right label for
     * stytle 1 and shows 未开售 in the odds labels when odds are missing.
     */
    private boolean isJLDG = false;

    public JcBet2opt(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JcBet2opt(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * The layout is inflated with this view as its root, so its children become children of this
     * LinearLayout; both panels send their clicks to onClick.
     */
    private void initView() {
        inflater = LayoutInflater.from(context);
        View itemPnl = inflater.inflate(R.layout.item_jcbet_2opt, this);
        leftPnl = (LinearLayout) itemPnl.findViewById(R.id.leftPnl);
        leftTv1 = (TextView) itemPnl.findViewById(R.id.leftTv1);
        leftTv2 = (TextView) itemPnl.findViewById(R.id.leftTv2);
        rightPnl = (LinearLayout) itemPnl.findViewById(R.id.rightPnl);
        rightTv1 = (TextView) itemPnl.findViewById(R.id.rightTv1);
        rightTv2 = (TextView) itemPnl.findViewById(R.id.rightTv2);
        tagtv = (TextView) itemPnl.findViewById(R.id.tagtv);
        noSale = (TextView) itemPnl.findViewById(R.id.noSale);

        leftPnl.setOnClickListener(this);
        rightPnl.setOnClickListener(this);
    }

    /**
     * Takes effect at once only for orientation and text size; label texts that depend on isJLDG
     * change on the next setData call.
     */
    public void setIs(boolean isJLDG) {
        this.isJLDG = isJLDG;
        if (isJLDG) {
            leftPnl.setOrientation(LinearLayout.VERTICAL);
            rightPnl.setOrientation(LinearLayout.VERTICAL);
            leftTv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            leftTv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            rightTv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            rightTv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        } else {
            leftPnl.setOrientation(LinearLayout.HORIZONTAL);
            rightPnl.setOrientation(LinearLayout.HORIZONTAL);
        }
    }

    /**
     * Everything runs inside one try block, so an exception such as a null model is only logged,
     * and the labels and panels keep whatever was set before it was thrown.
     */
    public void setData(JcListItemNewModel model, int stytle) {
        try {
            this.stytle = stytle;

            // Stytles 1 and 2 count as on sale with at least two odds; stytle 3 needs three, since
            // its labels also use the points line at index 2. When off sale, both labels go gray,
            // the odds are cleared, both panels are disabled and the notice is shown.
            if (this.stytle == 1) {
                oddList = model.oddList1;
                chooseItemList = model.chooseItemList1;
                tagtv.setVisibility(VISIBLE);
                tagtv.setText("让\n分");
                tagtv.setBackgroundResource(R.drawable.jcbluetag);
                if (oddList == null || oddList.size() < 2) {
                    leftTv1.setText("主负");
                    rightTv1.setText("主胜");
                    leftTv1.setTextColor(colorgray);
                    rightTv1.setTextColor(colorgray);
                    leftTv2.setText("");
                    rightTv2.setText("");
                    leftPnl.setEnabled(false);
                    rightPnl.setEnabled(false);
                    noSale.setVisibility(VISIBLE);
                } else {
                    leftTv1.setTextColor(colorgrayblack);
                    rightTv1.setTextColor(colorgrayblack);
                    leftPnl.setEnabled(true);
                    rightPnl.setEnabled(true);
                    noSale.setVisibility(GONE);
                }
            } else if (this.stytle == 2) {
                oddList = model.oddList2;
                chooseItemList = model.chooseItemList2;
                tagtv.setVisibility(VISIBLE);
                tagtv.setText("非\n让\n分");
                tagtv.setBackgroundResource(R.drawable.jcgreentag);
                if (oddList == null || oddList.size() < 2) {
                    leftTv1.setText("主负");
                    rightTv1.setText("主胜");
                    leftTv1.setTextColor(colorgray);
                    rightTv1.setTextColor(colorgray);
                    leftTv2.setText("");
                    rightTv2.setText("");
                    leftPnl.setEnabled(false);
                    rightPnl.setEnabled(false);
                    noSale.setVisibility(VISIBLE);
                } else {
                    leftTv1.setTextColor(colorgrayblack);
                    rightTv1.setTextColor(colorgrayblack);
                    leftPnl.setEnabled(true);
                    rightPnl.setEnabled(true);
                    noSale.setVisibility(GONE);
                }
            } else if (this.stytle == 3) {
                oddList = model.oddList3;
                chooseItemList = model.chooseItemList3;
                tagtv.setVisibility(VISIBLE);
                tagtv.setText("大\n小\n分");
                tagtv.setBackgroundResource(R.drawable.jcyellowtag);
                if (oddList == null || oddList.size() < 3) {
                    leftTv1.setText("大分");
                    rightTv1.setText("小分");
                    leftTv1.setTextColor(colorgray);
                    rightTv1.setTextColor(colorgray);
                    leftTv2.setText("");
                    rightTv2.setText("");
                    leftPnl.setEnabled(false);
                    rightPnl.setEnabled(false);
                    noSale.setVisibility(VISIBLE);
                } else {
                    leftTv1.setTextColor(colorgrayblack);
                    rightTv1.setTextColor(colorgrayblack);
                    leftPnl.setEnabled(true);
                    rightPnl.setEnabled(true);
                    noSale.setVisibility(GONE);
                }
            } else {
                // Stytle 0, or any value other than 1 to 3, uses the base lists and hides the tag;
                // it leaves the enabled state and the notice as they were.
                oddList = model.oddList;
                chooseItemList = model.chooseItemList;
                tagtv.setVisibility(GONE);
            }

            // With fewer than two flags, or none, the panels keep the background and colours from
            // an earlier call.
            if (chooseItemList != null && chooseItemList.length >= 2) {
                if (chooseItemList[0]) {
                    selectChoose(leftPnl, leftTv1, leftTv2);
                } else {
                    cleanChoose(leftPnl, leftTv1, leftTv2);
                }
                if (chooseItemList[1]) {
                    selectChoose(rightPnl, rightTv1, rightTv2);
                } else {
                    cleanChoose(rightPnl, rightTv1, rightTv2);
                }
            }

            // Label texts are set after the selection colours, so they change only the text and
            // keep the colours painted above.
            if (oddList == null || oddList.size() < 2) {
            } else {
                // Example: oddList ["1.70", "1.90", "215.5"] with stytle 3 gives "大于215.5分" over
                // 1.70 and "小于215.5分" over 1.90; stytles 1 and 2 show 主负 and 主胜 instead.
                if (this.stytle == 0 || this.stytle == 3) {
                    leftTv1.setText("大于" + oddList.get(2) + "分");
                    rightTv1.setText("小于" + oddList.get(2) + "分");
                } else {
                    leftTv1.setText("主负");
                    rightTv1.setText("主胜");
                }
                leftTv2.setText(oddList.get(0));
                rightTv2.setText(oddList.get(1));

                if (this.isJLDG) {

                    if (this.stytle == 3) {
                        leftTv1.setText("大于" + oddList.get(2) + "分");
                        rightTv1.setText("小于" + oddList.get(2) + "分");
                    }

                    // In this mode the handicap goes on the right label. A negative value shows in
                    // green as is, a zero or positive one in red with "+", e.g. -3.5 gives "主胜
                    // -3.5". When the right option is selected it takes the label's own colour,
                    // white while selected and dark gray again once a tap clears the selection.
                    if (this.stytle == 1) {
                        leftTv1.setText("主负");
                        if (!chooseItemList[1]) {
                            if (model.Concede < 0)
                                rightTv1.setText(Html.fromHtml("主胜 <font color=\"#198101\">" + model.Concede + "</font>"));
                            else
                                rightTv1.setText(Html.fromHtml("主胜 <font color=\"#e03e3f\">+" + model.Concede + "</font>"));
                        } else {
                            rightTv1.setText(Html.fromHtml("主胜 " + model.Concede));
                        }
                    }
                }

            }

            // When fewer than two odds are present, only isJLDG mode writes 未开售 into both odds
            // labels; otherwise they keep the text set earlier, which for stytle 0 may be left
            // over from a previous model.
            if (oddList != null && oddList.size() >= 2) {
            } else {
                if (this.isJLDG) {
                    leftTv2.setText("未开售");
                    rightTv2.setText("未开售");
                }
            }

        } catch (Exception e) {
            Log.e("iws", "jcbet2opt setData e:" + e);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftPnl:
                // When a listener is set it takes the tap and the local flag is not changed, so
                // the panel's look stays the same until the caller repaints it, for example by
                // calling setData again.
                if (optItemClickListener != null) {
                    optItemClickListener.OnOptItemClick(0);
                    break;
                }
                // Flipping the flag in the shared array is what keeps the model in step with the
                // colours; disabled panels receive no clicks, so off-sale odds can't be toggled
                // here.
                if (chooseItemList[0]) {
                    cleanChoose(leftPnl, leftTv1, leftTv2);
                    chooseItemList[0] = false;
                } else {
                    selectChoose(leftPnl, leftTv1, leftTv2);
                    chooseItemList[0] = true;
                }
                break;
            case R.id.rightPnl:
                if (optItemClickListener != null) {
                    optItemClickListener.OnOptItemClick(1);
                    break;
                }
                if (chooseItemList[1]) {
                    cleanChoose(rightPnl, rightTv1, rightTv2);
                    chooseItemList[1] = false;
                } else {
                    selectChoose(rightPnl, rightTv1, rightTv2);
                    chooseItemList[1] = true;
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    //选中
    private void selectChoose(LinearLayout linear, TextView optTv, TextView rateTv) {
        linear.setBackgroundResource(R.drawable.jcbetbg_hover);
        optTv.setTextColor(colorwhite);
        rateTv.setTextColor(colorwhite);
    }

    //清除选择
    private void cleanChoose(LinearLayout linear, TextView optTv, TextView rateTv) {
        linear.setBackgroundResource(R.drawable.jcbetbg);
        rateTv.setTextColor(colorgray);
        ColorStateList c = optTv.getTextColors();
        //已经是灰字体
        if (c == ColorStateList.valueOf(colorgray)) return;
        optTv.setTextColor(colorgrayblack);
    }

    public void setOnOptItemClickListener(OnOptItemClickListener l) {
        this.optItemClickListener = l;
    }

    /**
     * Returns nothing: for type 1, 2 or 3 it appends the name of each chosen option, followed by
     * two spaces, to the model's chooseStr, and any other type appends nothing. For example, type
     * 3 with flags [true, true] appends "大分  小分  ". The text is built first and appended in one
     * step, so if a flag array is null, the exception is logged and chooseStr stays unchanged.
     */
    public static void getChooseStr(JcListItemNewModel xxx, int type) {
        try {
            String appendtxt = "";
            if (type == 1) {
                if (xxx.chooseItemList1[0]) {
                    appendtxt += "让分主负  ";
                }
                if (xxx.chooseItemList1[1]) {
                    appendtxt += "让分主胜  ";
                }
            } else if (type == 2) {
                if (xxx.chooseItemList2[0]) {
                    appendtxt += "主负  ";
                }
                if (xxx.chooseItemList2[1]) {
                    appendtxt += "主胜  ";
                }
            } else if (type == 3) {
                if (xxx.chooseItemList3[0]) {
                    appendtxt += "大分  ";
                }
                if (xxx.chooseItemList3[1]) {
                    appendtxt += "小分  ";
                }
            }
            xxx.chooseStr += appendtxt;
        } catch (Exception e) {
            Log.e("iws", "getChooseStr e:" + e);
        }
    }
}
