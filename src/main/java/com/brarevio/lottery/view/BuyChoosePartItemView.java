/*
 * Wraps one selection section inflated from view_buychoose_partitem: an optional top caption, a
 * section name, an info line, a BallChooseView number picker and a divider. Number-grid setup
 * calls are forwarded unchanged to the BallChooseView, which callers can also reach through
 * getBallChooseView. The text setters show or hide their TextViews depending on whether the text
 * is blank.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

public class BuyChoosePartItemView extends LinearLayout {
    private Context context = null;
    private LayoutInflater inflater = null;
    private TextView quNameTv,infoTv,topInfoTv;
    private BallChooseView ballChooseView;
    private ImageView divIv;
    /**
     * Reused for the top caption each time setTopInfoText(text, gravity) runs.
     */
    private LinearLayout.LayoutParams lp;
    public BuyChoosePartItemView(Context context) {
        super(context);
        this.context = context;
        initView();
    }
    public BuyChoosePartItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    private void initView()
    {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_buychoose_partitem,this);

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height taken from the
        // content.
        setLayoutParams(new ViewGroup.LayoutParams(-1,-2));
        topInfoTv = (TextView)view.findViewById(R.id.topInfoTv);

        quNameTv = (TextView)view.findViewById(R.id.quNameTv);
        infoTv = (TextView)view.findViewById(R.id.infoTv);
        ballChooseView = (BallChooseView)view.findViewById(R.id.ballChooseView);
        divIv = (ImageView)view.findViewById(R.id.divIv);

        lp = new LinearLayout.LayoutParams(-2,-2);
    }
    public void setNumCount(int numCount,boolean isNeedHalf,boolean isJcForecastOpen)
    {
        ballChooseView.setNumCount(numCount,isNeedHalf,isJcForecastOpen);
    }
    public void setNumCount(int numCount,boolean isNeedHalf,boolean isNeedAll,int chooseModel,String sdData)
    {
        ballChooseView.setNumCount(numCount,isNeedHalf,isNeedAll,chooseModel,sdData);
    }

    public void setTextCount(String[] numArr)
    {
        ballChooseView.setTextCount(numArr);
    }
    public BallChooseView getBallChooseView()
    {
        return ballChooseView;
    }
    /**
     * A blank value hides the matching TextView instead of showing empty text.
     */
    public void setInfoText(String quName,String text)
    {
        if(StrUtil.isNotBlank(quName))
        {
            quNameTv.setVisibility(View.VISIBLE);
            quNameTv.setText(quName);
        }else
        {
            quNameTv.setVisibility(View.GONE);
        }

        if(StrUtil.isNotBlank(text))
        {
            infoTv.setVisibility(View.VISIBLE);
            infoTv.setText(text);
        }else
        {
            infoTv.setVisibility(View.GONE);
        }
    }
    public String getInfoText()
    {
        return infoTv.getText().toString();
    }
    /**
     * Replaces the info line with HTML-rendered text unless the current text contains "+". Once a
     * "+" is shown, calls here change nothing until setInfoText(quName, text) overwrites it.
     */
    public void setInfoText(String text)
    {
        if(!getInfoText().contains("+"))
        {
            infoTv.setText(Html.fromHtml(text));
        }
    }
    public void setTopInfoText(String text){
        topInfoTv.setText(text);
        topInfoTv.setVisibility(View.VISIBLE);
    }
    /**
     * Unlike setTopInfoText(text), this form hides the caption when the text is blank.
     */
    public void setTopInfoText(String text,int gravity){
        topInfoTv.setText(text);
        topInfoTv.setGravity(gravity);
        lp.gravity = gravity;
        topInfoTv.setLayoutParams(lp);

        // lp is the same object just given to topInfoTv, so this margin still applies when the
        // view is next laid out.
        lp.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
        topInfoTv.setVisibility(StrUtil.isBlank(text) ? View.GONE : View.VISIBLE);
    }

    /**
     * Takes a visibility constant such as View.VISIBLE or View.GONE, not an image.
     */
    public void setDivIv(int iv) {
        divIv.setVisibility(iv);
    }
}
