/*
 * Stacks BuyChoosePartItemView sections vertically in the inflated linear container and keeps them
 * in itemList in display order. Only the count constructor creates sections; the AttributeSet
 * constructor leaves the list empty. The bulk actions walk itemList and drive each section's
 * BallChooseView.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brarevio.lotteryman.R;

import java.util.ArrayList;

public class BuyChoosePartView extends LinearLayout {
    private Context context = null;
    private LayoutInflater inflater = null;
    private LinearLayout linear;
    private ArrayList<BuyChoosePartItemView> itemList = new ArrayList<BuyChoosePartItemView>();
    public BuyChoosePartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }
    public BuyChoosePartView(Context context,int count) {
        super(context);
        this.context = context;
        initView();
        initChoosePartItem(count);
    }
    private void initView()
    {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_buychoosepart,this);

        setLayoutParams(new ViewGroup.LayoutParams(-1,-2));
        linear = (LinearLayout)view.findViewById(R.id.linear);
    }
    /**
     * Handles only one- and two-section layouts; with more sections nothing happens. With two
     * sections, tag "ssq" or "ChaoJiDaLeTou" selects all of the second section. Any other tag, or
     * no tag, passes the first section's selected numbers to the second section's
     * setReverseSelectedNum.
     */
    public void chooseAllNum()
    {
        if(getCount()==1){
            itemList.get(0).getBallChooseView().setAllSelected();
        }else if(getCount()==2){
            Object tag = getTag();
            if(tag != null) {
                if(tag.equals("ssq"))	//双色球，让所有蓝球选中
                {
                    itemList.get(1).getBallChooseView().setAllSelected();
                }else if(tag.equals("ChaoJiDaLeTou")) {	//大乐透，让后区全部选中
                    itemList.get(1).getBallChooseView().setAllSelected();
                }else {
                    itemList.get(1).getBallChooseView().setReverseSelectedNum(itemList.get(0).getBallChooseView().getSelectedNum());
                }
            }else{
                itemList.get(1).getBallChooseView().setReverseSelectedNum(itemList.get(0).getBallChooseView().getSelectedNum());
            }
        }
    }
    private void initChoosePartItem(int count)
    {
        for(int i=0;i<count;i++)
        {
            BuyChoosePartItemView bcpiv = new BuyChoosePartItemView(context);
            linear.addView(bcpiv);
            itemList.add(bcpiv);
        }
    }
    /**
     * An out-of-range position gets a new item that is not added to the layout or to itemList, so
     * changes to it never appear on screen.
     */
    public BuyChoosePartItemView getItemView(int p)
    {
        if(itemList.size() > p)
        {
            return itemList.get(p);
        }else
        {
            return new BuyChoosePartItemView(context);
        }
    }
    public int getCount()
    {
        if(itemList != null){
            return itemList.size();
        }
        return 0;
    }
    /**
     * Deselects the numbers in every section.
     */
    public void cleanChooseNum()
    {
        for(int i=0;i<itemList.size();i++)
        {
            itemList.get(i).getBallChooseView().setAllUnSelected();
        }
    }
    public void showSwichdataType(int type){
        for(int i=0;i<itemList.size();i++)
        {
            itemList.get(i).getBallChooseView().showSwichdataType(type);
        }
    }
}
