/*
 * Renders one issue row of an 11-number omission chart: a short issue label and eleven cells, one
 * for each number 01 to 11. setnum reads the issue and a comma-separated value list from an
 * OmissionModel and swaps the loading text for the data row. It then styles each cell either with
 * the open style, showing the cell's own number in white on yuanbg, or with the omission style,
 * showing the value in grey on a transparent background. Optional calls set the row background
 * colour and reveal the header row.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.OmissionModel;
import com.brarevio.lotteryman.R;

public class Chart11xuan5View extends LinearLayout {
    private Context context = null;
    private LayoutInflater inflater = null;
    private LinearLayout top;
    private LinearLayout main;
    private TextView issue;
    /**
     * tv1 to tv11 are the cells for numbers 01 to 11, filled from positions 0 to 10 of the trimmed
     * value list.
     */
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv4;
    private TextView tv5;
    private TextView tv6;
    private TextView tv7;
    private TextView tv8;
    private TextView tv9;
    private TextView tv10;
    private TextView tv11;
    private TextView loadingTv;

    public Chart11xuan5View(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    public Chart11xuan5View(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    private void initView()
    {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_chart11xuan5,this);
        top = (LinearLayout)view.findViewById(R.id.top);
        main = (LinearLayout)view.findViewById(R.id.main);
        issue = (TextView)view.findViewById(R.id.issue);
        tv1 = (TextView)view.findViewById(R.id.tv1);
        tv2 = (TextView)view.findViewById(R.id.tv2);
        tv3 = (TextView)view.findViewById(R.id.tv3);
        tv4 = (TextView)view.findViewById(R.id.tv4);
        tv5 = (TextView)view.findViewById(R.id.tv5);
        tv6 = (TextView)view.findViewById(R.id.tv6);
        tv7 = (TextView)view.findViewById(R.id.tv7);
        tv8 = (TextView)view.findViewById(R.id.tv8);
        tv9 = (TextView)view.findViewById(R.id.tv9);
        tv10 = (TextView)view.findViewById(R.id.tv10);
        tv11 = (TextView)view.findViewById(R.id.tv11);
        loadingTv = (TextView)view.findViewById(R.id.loadingTv);
    }
    /**
     * The argument goes to setBackgroundColor, so it must be a colour value, not a resource id.
     */
    public void setbackground(int resId)
    {
        main.setBackgroundColor(resId);
    }
    /**
     * Shows the header row; nothing here hides it again.
     */
    public void showtop()
    {
        top.setVisibility(View.VISIBLE);
    }
    /**
     * Any failure is caught and logged, such as a null model, an issue shorter than two characters
     * or fewer than eleven values. Cells set before the failure keep their new content, and the
     * loading text stays hidden.
     */
    public void setnum(OmissionModel ojm)
    {
        try {
            loadingTv.setVisibility(GONE);
            main.setVisibility(VISIBLE);
            String qishuTemp = ojm.issue;
            // Keeps the last two characters of the issue: "12345" becomes "45", shown as "45期".
            String qishu = qishuTemp.substring(qishuTemp.length() - 2,
                    qishuTemp.length());
            String result = ojm.c;
            String[] num_arr = result.split(",");
            String[] num_arr_result = new String[11];
            // Copies the last eleven values and drops any leading extras: with 15 values,
            // num_arr[4..14] land in num_arr_result[0..10]. Fewer than eleven values makes the
            // start index negative and throws.
            for (int i = num_arr.length - 11; i < num_arr.length; i++) {
                num_arr_result[i - (num_arr.length - 11)] = num_arr[i];
            }
            issue.setText(qishu + "期");
            // A value of "0" makes the cell show its own two-digit number with the open style. Any
            // other value is shown as is with the omission style. The same rule repeats for all
            // eleven cells.
            if (num_arr_result[0].equals("0")) {
                tv1.setText("01");
                setOpenStatus(tv1);
            } else {
                tv1.setText(num_arr_result[0]);
                setOmissionStatus(tv1);
            }
            if (num_arr_result[1].equals("0")) {
                tv2.setText("02");
                setOpenStatus(tv2);
            } else {
                tv2.setText(num_arr_result[1]);
                setOmissionStatus(tv2);
            }
            if (num_arr_result[2].equals("0")) {
                tv3.setText("03");
                setOpenStatus(tv3);
            } else {
                tv3.setText(num_arr_result[2]);
                setOmissionStatus(tv3);
            }
            if (num_arr_result[3].equals("0")) {
                tv4.setText("04");
                setOpenStatus(tv4);
            } else {
                tv4.setText(num_arr_result[3]);
                setOmissionStatus(tv4);
            }
            if (num_arr_result[4].equals("0")) {
                tv5.setText("05");
                setOpenStatus(tv5);
            } else {
                tv5.setText(num_arr_result[4]);
                setOmissionStatus(tv5);
            }
            if (num_arr_result[5].equals("0")) {
                tv6.setText("06");
                setOpenStatus(tv6);
            } else {
                tv6.setText(num_arr_result[5]);
                setOmissionStatus(tv6);
            }

            if (num_arr_result[6].equals("0")) {
                tv7.setText("07");
                setOpenStatus(tv7);
            } else {
                tv7.setText(num_arr_result[6]);
                setOmissionStatus(tv7);
            }
            if (num_arr_result[7].equals("0")) {
                tv8.setText("08");
                setOpenStatus(tv8);
            } else {
                tv8.setText(num_arr_result[7]);
                setOmissionStatus(tv8);
            }
            if (num_arr_result[8].equals("0")) {
                tv9.setText("09");
                setOpenStatus(tv9);
            } else {
                tv9.setText(num_arr_result[8]);
                setOmissionStatus(tv9);
            }
            if (num_arr_result[9].equals("0")) {
                tv10.setText("10");
                setOpenStatus(tv10);
            } else {
                tv10.setText(num_arr_result[9]);
                setOmissionStatus(tv10);
            }
            if (num_arr_result[10].equals("0")) {
                tv11.setText("11");
                setOpenStatus(tv11);
            } else {
                tv11.setText(num_arr_result[10]);
                setOmissionStatus(tv11);
            }
        }catch (Exception e)
        {
            // Errors are only logged under tag "iws"; the caller is not told.
            Log.e("iws","chart11xuan5 e:"+e);
        }
    }
    /**
     * Style for cells whose value was "0".
     */
    private void setOpenStatus(TextView mTextView) {
        mTextView.setBackgroundResource(R.drawable.yuanbg);
        mTextView.setTextColor(Color.WHITE);
    }

    /**
     * Style for cells showing a non-zero value, with opaque grey text.
     */
    private void setOmissionStatus(TextView mTextView) {
        mTextView.setBackgroundResource(R.color.alpha);
        mTextView.setTextColor(0xff9c9c9c);
    }
}
