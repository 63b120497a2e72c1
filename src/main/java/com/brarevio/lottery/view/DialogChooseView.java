/*
 * A selection dialog with four groups of mutually exclusive tabs: tab1–tab2 set matchIndex,
 * tab3–tab5 changdiIndex, tab6–tab8 changciIndex and tab9–tab11 companyIndex. The constructor
 * stores the starting indices and calls init, which binds the views, routes every click to onClick
 * and paints the current choices. A tap writes a fixed index into its group's field and repaints
 * only that group. The positive button hands type and the four indices to the listener and closes;
 * the negative button closes without a callback.
 */
package com.brarevio.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brarevio.lottery.interfaces.OnChooseListner;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogChooseView extends Dialog implements View.OnClickListener{
    /**
     * The tab fields are the views painted by the four init methods; plTv and plLv are only hidden
     * together when companyIndex is -1.
     */
    public TextView tab1,tab2,tab3,tab4,tab5,tab6,tab7,tab8,plTv,tab9,tab10,tab11;
    public View plLv;
    public Button positiveButton,negativeButton;
    /**
     * May be null, in which case confirming just dismisses the dialog.
     */
    public OnChooseListner listner;
    /**
     * Never changed in this class; it is returned unchanged as the first argument of onChoose.
     */
    public int type=0;
    /**
     * The four selection indices start from the constructor values, are overwritten by tab taps
     * and are read only when the positive button is pressed.
     */
    public int matchIndex=0;
    public int changdiIndex=0;
    public int changciIndex=0;
    public int companyIndex=0;

    /**
     * Every field is assigned before init() because init and the four paint methods read the
     * indices to decide which tabs start highlighted.
     */
    public DialogChooseView(Context context,int type, int matchIndex,int changdiIndex,int changciIndex,int companyIndex, OnChooseListner listner) {
        super(context, R.style.loading_dialog);
        this.type=type;
        this.matchIndex=matchIndex;
        this.changdiIndex=changdiIndex;
        this.changciIndex=changciIndex;
        this.companyIndex=companyIndex;
        this.listner=listner;
        init();
    }
    public void init(){
        // The layout must be set before the findViewById lookups; without it they return null and
        // the setOnClickListener calls below throw.
        setContentView(R.layout.dialog_choose_layout);
        tab1=(TextView) findViewById(R.id.tab1);
        tab2=(TextView) findViewById(R.id.tab2);
        tab3=(TextView) findViewById(R.id.tab3);
        tab4=(TextView) findViewById(R.id.tab4);
        tab5=(TextView) findViewById(R.id.tab5);
        tab6=(TextView) findViewById(R.id.tab6);
        tab7=(TextView) findViewById(R.id.tab7);
        tab8=(TextView) findViewById(R.id.tab8);
        plTv=(TextView) findViewById(R.id.plTv);
        plLv=findViewById(R.id.plLv);
        tab9=(TextView) findViewById(R.id.tab9);
        tab10=(TextView) findViewById(R.id.tab10);
        tab11=(TextView) findViewById(R.id.tab11);
        positiveButton=(Button) findViewById(R.id.positiveButton);
        negativeButton=(Button) findViewById(R.id.negativeButton);
        // All eleven tabs and both buttons share this dialog's single onClick, which tells them
        // apart by view id.
        tab1.setOnClickListener(this);
        tab2.setOnClickListener(this);
        tab3.setOnClickListener(this);
        tab4.setOnClickListener(this);
        tab5.setOnClickListener(this);
        tab6.setOnClickListener(this);
        tab7.setOnClickListener(this);
        tab8.setOnClickListener(this);
        tab9.setOnClickListener(this);
        tab10.setOnClickListener(this);
        tab11.setOnClickListener(this);
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        // With companyIndex -1 the company row is hidden. initCompany still runs and falls into
        // its else branch, highlighting the hidden tab11. Since no company tab can be tapped,
        // confirming returns -1 unchanged.
        if(companyIndex==-1){
            plTv.setVisibility(View.GONE);
            plLv.setVisibility(View.GONE);
        }
        initMatch();
        initChangdi();
        initChangci();
        initCompany();
    }

    /**
     * Exactly one of tab1 and tab2 gets the hover drawable with white text, and the other gets the
     * plain square with the unselected colour. Any value other than 0 selects tab2, so both 1 and
     * 5 highlight tab2.
     */
    public void initMatch(){
        if(matchIndex==0){
            tab1.setBackgroundResource(R.drawable.square_hover);
            tab1.setTextColor(Color.WHITE);
            tab2.setBackgroundResource(R.drawable.square);
            tab2.setTextColor(0xff414141);
        }else{
            tab2.setBackgroundResource(R.drawable.square_hover);
            tab2.setTextColor(Color.WHITE);
            tab1.setBackgroundResource(R.drawable.square);
            tab1.setTextColor(0xff414141);
        }
    }
    /**
     * All three tabs are repainted on every call, which clears the previous highlight. 0 selects
     * tab3, 1 selects tab4, and any other value (2, or -1) selects tab5.
     */
    public void initChangdi(){
        if(changdiIndex==0){
            tab3.setBackgroundResource(R.drawable.square_hover);
            tab3.setTextColor(Color.WHITE);
            tab4.setBackgroundResource(R.drawable.square);
            tab4.setTextColor(0xff414141);
            tab5.setBackgroundResource(R.drawable.square);
            tab5.setTextColor(0xff414141);
        }else if(changdiIndex==1){
            tab4.setBackgroundResource(R.drawable.square_hover);
            tab4.setTextColor(Color.WHITE);
            tab3.setBackgroundResource(R.drawable.square);
            tab3.setTextColor(0xff414141);
            tab5.setBackgroundResource(R.drawable.square);
            tab5.setTextColor(0xff414141);
        }else{
            tab5.setBackgroundResource(R.drawable.square_hover);
            tab5.setTextColor(Color.WHITE);
            tab4.setBackgroundResource(R.drawable.square);
            tab4.setTextColor(0xff414141);
            tab3.setBackgroundResource(R.drawable.square);
            tab3.setTextColor(0xff414141);
        }
    }

    /**
     * Same three-way rule as initChangdi: 0 selects tab6, 1 selects tab7, and any other value
     * selects tab8.
     */
    public void initChangci(){
        if(changciIndex==0){
            tab6.setBackgroundResource(R.drawable.square_hover);
            tab6.setTextColor(Color.WHITE);
            tab7.setBackgroundResource(R.drawable.square);
            tab7.setTextColor(0xff414141);
            tab8.setBackgroundResource(R.drawable.square);
            tab8.setTextColor(0xff414141);
        }else if(changciIndex==1){
            tab7.setBackgroundResource(R.drawable.square_hover);
            tab7.setTextColor(Color.WHITE);
            tab6.setBackgroundResource(R.drawable.square);
            tab6.setTextColor(0xff414141);
            tab8.setBackgroundResource(R.drawable.square);
            tab8.setTextColor(0xff414141);
        }else{
            tab8.setBackgroundResource(R.drawable.square_hover);
            tab8.setTextColor(Color.WHITE);
            tab7.setBackgroundResource(R.drawable.square);
            tab7.setTextColor(0xff414141);
            tab6.setBackgroundResource(R.drawable.square);
            tab6.setTextColor(0xff414141);
        }
    }

    /**
     * 0 selects tab9, 1 selects tab10, and every other value, including -1, selects tab11.
     */
    public void initCompany(){
        if(companyIndex==0){
            tab9.setBackgroundResource(R.drawable.square_hover);
            tab9.setTextColor(Color.WHITE);
            tab10.setBackgroundResource(R.drawable.square);
            tab10.setTextColor(0xff414141);
            tab11.setBackgroundResource(R.drawable.square);
            tab11.setTextColor(0xff414141);
        }else if(companyIndex==1){
            tab10.setBackgroundResource(R.drawable.square_hover);
            tab10.setTextColor(Color.WHITE);
            tab11.setBackgroundResource(R.drawable.square);
            tab11.setTextColor(0xff414141);
            tab9.setBackgroundResource(R.drawable.square);
            tab9.setTextColor(0xff414141);
        }else{
            tab11.setBackgroundResource(R.drawable.square_hover);
            tab11.setTextColor(Color.WHITE);
            tab10.setBackgroundResource(R.drawable.square);
            tab10.setTextColor(0xff414141);
            tab9.setBackgroundResource(R.drawable.square);
            tab9.setTextColor(0xff414141);
        }
    }
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Each tab writes a fixed value and repaints only its own group. For example, tapping tab4
        // sets changdiIndex to 1, and initChangdi then highlights tab4 while tab3 and tab5 revert
        // to the plain style.
        switch (v.getId()){
            case R.id.tab1:
                matchIndex=0;
                initMatch();
                break;
            case R.id.tab2:
                matchIndex=1;
                initMatch();
                break;
            case R.id.tab3:
                changdiIndex=0;
                initChangdi();
                break;
            case R.id.tab4:
                changdiIndex=1;
                initChangdi();
                break;
            case R.id.tab5:
                changdiIndex=2;
                initChangdi();
                break;
            case R.id.tab6:
                changciIndex=0;
                initChangci();
                break;
            case R.id.tab7:
                changciIndex=1;
                initChangci();
                break;
            case R.id.tab8:
                changciIndex=2;
                initChangci();
                break;
            case R.id.tab9:
                companyIndex=0;
                initCompany();
                break;
            case R.id.tab10:
                companyIndex=1;
                initCompany();
                break;
            case R.id.tab11:
                companyIndex=2;
                initCompany();
                break;
            // The listener receives type, match, changdi, changci and company indices in that
            // order, and it is called before the dialog is dismissed.
            case R.id.positiveButton:
                if(listner!=null){
                    listner.onChoose(type,matchIndex,changdiIndex,changciIndex,companyIndex);
                }
                dismiss();
                break;
            // No callback is made, so selections changed since opening reach no listener.
            case R.id.negativeButton:
                dismiss();
                break;
        }
        // The analytics helper records every click after the switch, including clicks that have
        // just dismissed the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
