/*
 * A list footer that shows either a load-more prompt or an end-of-list tip; callers switch it
 * between loading, tappable and no-more states and can change its background.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

/**
 * 加载更多按钮
 */
public class LoadMoreView extends LinearLayout {

    private Context context = null;
    private LayoutInflater inflater = null;
    private LinearLayout moreBtnPnl;
    private TextView nodataTv, moreTv;

    public LoadMoreView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        View itemPnl = inflater.inflate(R.layout.morebtn, this);
        moreBtnPnl = (LinearLayout) itemPnl.findViewById(R.id.moreBtnPnl);
        moreTv = (TextView) itemPnl.findViewById(R.id.moreTv);
        nodataTv = (TextView) itemPnl.findViewById(R.id.nodataTv);
    }

    //设置loadmore按钮状态
    public void setBtnState(boolean isLoading) {
        if (isLoading) {
            moreTv.setText("加载中...");
        } else {
            moreTv.setText("点击加载更多");
        }
        moreTv.setVisibility(VISIBLE);
        nodataTv.setVisibility(GONE);
    }

    //显示加载更多按钮
    public void setVisible(boolean b) {
        if (b)
            setVisibility(VISIBLE);
        else
            setVisibility(GONE);
    }

    //显示到底提示
    public void showNodataTip(String tip, boolean hasmore) {
        if (hasmore) {
            moreTv.setVisibility(VISIBLE);
            nodataTv.setVisibility(GONE);
        } else {
            if (StrUtil.isBlank(tip)) tip = "没有更多了,只显示近3个月内记录";
            moreTv.setVisibility(GONE);
            nodataTv.setText(Html.fromHtml(tip));
            nodataTv.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
        }
    }

    /**
     * 改变背景
     */
    public void changeBackground(int resId) {
        // Changes only the inner button panel's background, not this view's background.
        moreBtnPnl.setBackgroundResource(resId);
    }
}
