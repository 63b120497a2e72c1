/*
 * Binds a list of BallChooseItemModel entries to ball cells, drawing each ball's colour and
 * background from the model's selection, dan, clickable and tool flags. The isRedOrBlue flag given
 * at construction picks the red or the blue palette for every ordinary ball. Tool cells (isTools)
 * replace the ball colours with a gold label. The secondary text view of each cell forwards its
 * clicks to the OnSelectAllClickListener by view id. Ordinary cells receive the touch listener set
 * through setItemOnTouchListener, and each notifyDataSetChanged call fires the OnNotifyListener
 * first.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.listen.OnNotifyListener;
import com.brarevio.lottery.listen.OnSelectAllClickListener;
import com.brarevio.lottery.model.BallChooseItemModel;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class BallChooseAdapter extends BaseAdapter implements View.OnClickListener{
    private Context context;	
    private LayoutInflater mInflater;
    private OnSelectAllClickListener onSelectAllClickListener;
    private OnNotifyListener onNotifyListener;
    /**
     * True selects the red drawables and red text for ordinary balls; false selects the blue ones.
     */
    private boolean isRedOrBlue;
    private Animation shake;
    /**
     * Shared layout params, centred with a 5dp top margin, applied only to the tool cell whose
     * text is "查遗漏".
     */
    private LinearLayout.LayoutParams lp;
    /**
     * Handed to every non-tool cell; getView attaches it only when it is non-null, so it must be
     * set before the cells are bound.
     */
    private View.OnTouchListener itemOnTouchListener;
    
    /**
     * The colours are resolved once here so that getView does not look them up for every cell.
     */
    private int colorWhite;
    private int colorRed;
    private int colorBlue;
    private int colorInfo;
    private int colorGrayBlack;
    private int colorLightGlod;
    private int colorDark;
    
    /**
     * The caller's list itself is kept, so edits made to it appear after the next
     * notifyDataSetChanged.
     */
    private ArrayList<BallChooseItemModel> dlist;
    
    public BallChooseAdapter(Context c, ArrayList<BallChooseItemModel> dlist, boolean isRedOrBlue) {
        context = c;
        mInflater = LayoutInflater.from(context);
        this.dlist = dlist;
        this.isRedOrBlue  =isRedOrBlue;
        colorWhite = context.getResources().getColor(R.color.color_white_ffffff);
        colorRed = context.getResources().getColor(R.color.second_theme_color);
        colorBlue = context.getResources().getColor(R.color.color_blue_1385FF);
        colorInfo = context.getResources().getColor(R.color.color_black_6e727b);
        colorGrayBlack = context.getResources().getColor(R.color.color_balck_404141);
        colorLightGlod = context.getResources().getColor(R.color.color_gold_ae946f);
        colorDark = context.getResources().getColor(R.color.color_gray_ededed);
        shake = AnimationUtils.loadAnimation(context, R.anim.shake);
        lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        lp.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp);
    }

    @Override
    public int getCount() {
        return dlist.size();
    }

    @Override
    public Object getItem(int position) {
        return dlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        View view = convertView;
        if (view == null)
        {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_ballchoose, null);
            
            holder.ballChooseItem = (LinearLayout) view.findViewById(R.id.ballChooseItem);
            holder.balltext = (TextView) view.findViewById(R.id.balltext);
            holder.textshow = (TextView) view.findViewById(R.id.textshow);
            holder.textshow2 = (TextView) view.findViewById(R.id.textshow2);
            
            view.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) view.getTag();
        }
  
        BallChooseItemModel model = dlist.get(position);
        
        
        holder.balltext.setText(model.textStr);
        // The miss-count line is shown only when lostStr is non-empty. colorType 1 draws it red, 2
        // draws it blue, and any other value draws it in the gray info colour.
        if(!model.lostStr.equals("")){
            holder.textshow.setVisibility(View.VISIBLE);
            holder.textshow.setText(model.lostStr);
            if(model.colorType == 1){
                holder.textshow.setTextColor(colorRed);
            }else if(model.colorType == 2){
                holder.textshow.setTextColor(colorBlue);
            }else{
                holder.textshow.setTextColor(colorInfo);
            }
        }else{
            holder.textshow.setVisibility(View.GONE);
        }
        
        // A selected ball gets white text on the blood-red ball if it is a dan ball, otherwise on
        // the filled red or blue ball.
        if(model.isSel){
            holder.balltext.setTextColor(colorWhite);
            if(!model.isDan){
                if(isRedOrBlue){
                    holder.balltext.setBackgroundResource(R.drawable.ballred);
                }else{
                    holder.balltext.setBackgroundResource(R.drawable.ballblue);
                }
            }else{
                holder.balltext.setBackgroundResource(R.drawable.ballbloodred);
            }
        }else{
            // For an unselected ball the plain background is set first. An unclickable ball
            // replaces it with the dark ball, and a clickable non-dan ball with the red or blue
            // outline, so an unselected clickable dan ball keeps the plain background.
            holder.balltext.setBackgroundResource(R.drawable.ball);
            if (!model.isClickable) {
            	holder.balltext.setTextColor(colorDark);
            	holder.balltext.setBackgroundResource(R.drawable.ball_dark);
            } else {
                if(isRedOrBlue){
                    holder.balltext.setTextColor(colorRed);
                    if(!model.isDan){
                        holder.balltext.setBackgroundResource(R.drawable.ballred_dark);
                    }
                }else{
                    holder.balltext.setTextColor(colorBlue);
                    if(!model.isDan){
                        holder.balltext.setBackgroundResource(R.drawable.ballblue_dark);
                    }
                }
            }
        }
        
        // Reset on every bind because converted views are reused and may still show the previous
        // cell's button.
        holder.textshow2.setVisibility(View.GONE);
        
        // Tool cells override the ball colours and backgrounds set above.
        if(model.isTools){
            // A dan tool shows "全拖" on the blood-red ball when isDanToolSel is true, and "全选" on
            // the plain ball otherwise.
            if(model.isDanTool){
                if(model.isShowOtherBtn){
                    holder.textshow2.setVisibility(View.VISIBLE);
                }else{
                    holder.textshow2.setVisibility(View.GONE);
                }
                
                holder.textshow2.setOnClickListener(this);
                
                if(model.isDanToolSel){
                    holder.balltext.setTextColor(colorWhite);
                    holder.balltext.setBackgroundResource(R.drawable.ballbloodred);
                    holder.textshow2.setText("全拖");
                }else{
                    holder.balltext.setTextColor(colorLightGlod);
                    holder.balltext.setBackgroundResource(R.drawable.ball);
                    holder.textshow2.setText("全选");
                }
            }else{
            	if("查遗漏".equals(model.textStr)) {
            		holder.balltext.setBackgroundResource(R.drawable.btn_round_gray_unsel);
            		holder.balltext.setLayoutParams(lp);
            		holder.balltext.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.view_margin_2dp), context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp), context.getResources().getDimensionPixelOffset(R.dimen.view_margin_2dp), context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp));
            		holder.balltext.setGravity(Gravity.CENTER);
            	}
            	
            	holder.balltext.setTextColor(colorLightGlod);
            }
        }else{
            if(model.isShowOtherBtn){
                holder.textshow2.setVisibility(View.VISIBLE);
                holder.textshow2.setText(model.otherBtnStr);
            }else{
                holder.textshow2.setVisibility(View.GONE);
            }
            
            holder.textshow2.setOnClickListener(this);
            
            // The ball text is stored as the tag so that the touch listener can tell which ball
            // was touched from the view alone.
            holder.ballChooseItem.setTag(model.textStr);
            if(itemOnTouchListener != null){
                holder.ballChooseItem.setOnTouchListener(itemOnTouchListener);
            }
        }
        return view;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        // The listener receives only the clicked view's id, not a row position. The analytics
        // helper records the click whether or not a listener is set.
        if(onSelectAllClickListener != null){
            onSelectAllClickListener.onSelectAllClick(view.getId());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void setOnSelectAllClickListener(OnSelectAllClickListener onSelectAllClickListener) {
        this.onSelectAllClickListener = onSelectAllClickListener;
    }

    public void setOnNotifyListener(OnNotifyListener onNotifyListener) {
        this.onNotifyListener = onNotifyListener;
    }

    @Override
    public void notifyDataSetChanged() {
        // The listener runs before the base class notifies its registered observers.
        if(onNotifyListener != null){
            onNotifyListener.onNotifyData();
        }
        super.notifyDataSetChanged();
    }

    /**
     * Caches the four child views of an inflated cell in the view's tag, so recycled views skip
     * findViewById.
     */
    private class ViewHolder
    {
        public LinearLayout ballChooseItem;
        public TextView balltext;
        public TextView textshow;
        public TextView textshow2;
    }

    public void setItemOnTouchListener(View.OnTouchListener l) {
        this.itemOnTouchListener = l;
    }
}
