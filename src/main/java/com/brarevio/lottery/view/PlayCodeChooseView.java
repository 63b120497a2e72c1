/*
 * Shows a grid of lottery entries of which at most one can be selected, matched by the code in
 * textStr2. setDate fills the shared itemList and hands it to the adapter; clicks go through
 * onItemClick to dealClick, which toggles the entry, clears any other selection, keeps selectCount
 * in step and reports to the registered OnBallClickListener. That listener can refuse a new
 * selection through onBallCanChange, while setSeletedNum and setAllUnSelected change the selection
 * from outside and refresh the adapter.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.brarevio.lottery.adapter.PlayCodeChooseAdapter;
import com.brarevio.lottery.listen.OnBallClickListener;
import com.brarevio.lottery.listen.OnNotifyListener;
import com.brarevio.lottery.model.BallChooseItemModel;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

/**
 * 彩种选择工具
 * <p>
 * 支持选择逻辑：
 * 1.只选择某一个
 * 2.全都不选择
 */
public class PlayCodeChooseView extends LinearLayout implements AdapterView.OnItemClickListener, View.OnClickListener {
    private Context context = null;
    private LayoutInflater inflater = null;
    private MyGridView ballChooseGv;
    private PlayCodeChooseAdapter adapter;
    /**
     * Updated per toggle in dealClick and recounted by setSeletedNum; setDate and setAllUnSelected
     * reset it to 0.
     */
    private int selectCount = 0;//已选择多少个
    /**
     * Set by onItemClick just before dealClick, which reads it.
     */
    private BallChooseItemModel nowitem;//当前点击到那个球

    /**
     * The same list instance is given to the adapter and returned by getItemList, so edits to it
     * show on the next notify.
     */
    private ArrayList<BallChooseItemModel> itemList = new ArrayList<>();

    public PlayCodeChooseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public PlayCodeChooseView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_playcodechoose, this);
        ballChooseGv = (MyGridView) view.findViewById(R.id.ballChooseGv);
        ballChooseGv.setOnItemClickListener(this);

        adapter = new PlayCodeChooseAdapter(context);
        // onNotifyListener is a field initialised before the constructor body runs, so it is
        // already set here; it forwards onNotifyData to the grid's notifyDataSetChanged.
        adapter.setOnNotifyListener(onNotifyListener);
        ballChooseGv.setAdapter(adapter);
        ballChooseGv.setOnItemClickListener(this);
    }

    /**
     * 外面调用，设置显示数据
     */
    public void setDate(String lotteryName) {
        itemList.clear();
        selectCount = 0;

        // Only the "11选5" name adds entries, five of them in three columns; any other name leaves
        // the list empty and keeps the old column count.
        if ("11选5".equals(lotteryName)) {
            setInfoItem("山东11选5", "107");
            setInfoItem("广东11选5", "bozhong31");
            setInfoItem("江西11选5", "106");
            setInfoItem("上海11选5", "sh115");
            setInfoItem("新疆11选5", "xj115");

            ballChooseGv.setNumColumns(3);
        }

        adapter.setData(itemList);
    }

    private void setInfoItem(String name, String codeType) {
        BallChooseItemModel model = new BallChooseItemModel();
        model.colorType = 0;
        model.textStr = name;
        model.textStr2 = codeType;

        itemList.add(model);
    }

    /**
     * 选中
     */
    public void setSeletedNum(String codeType) {
        // A blank code changes nothing, not even the count.
        if (StrUtil.isBlank(codeType)) {
            return;
        }
        selectCount = 0;
        // Every entry whose code matches is selected, so duplicate codes would count more than
        // one; the listener is then asked onBallCanChange(null) and its answer is ignored.
        for (BallChooseItemModel model : itemList) {
            if (codeType.equals(model.textStr2)) {
                model.isSel = true;
                selectCount++;
            } else {
                model.isSel = false;
            }
        }

        if (null != ballClickListener) {
            ballClickListener.onBallCanChange(null);
        }

        adapter.notifyDataSetChanged();
    }

    public void setAllUnSelected() {
        selectCount = 0;
        for (BallChooseItemModel model : itemList) {
            model.isSel = false;
        }
        if (null != ballClickListener) {
            ballClickListener.OnBallClick(null);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 取得当前选中的号码
     */
    public BallChooseItemModel getSelectedNum() {
        // Returns the first selected entry, or null when none is selected or the list is empty.
        for (BallChooseItemModel model : itemList) {
            if (model.isSel) {
                return model;
            }
        }
        return null;
    }

    public int getSelectCount() {
        return selectCount;
    }

    public ArrayList<BallChooseItemModel> getItemList() {
        return itemList;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A position outside itemList throws inside the try and is only logged; the tracking call
        // below still runs.
        try {
            nowitem = itemList.get(position);
            dealClick();
        } catch (Exception e) {
            Log.e("iws", "PlayCoddeChooseView ItemClick e:" + e);
        }
        SensorsDataAutoTrackHelper.trackListView(parent, view, position);
    }

    /**
     * 处理选择号码操作
     */
    private void dealClick() {
        try {
            // A false answer from the listener blocks only selecting: an unselected entry returns
            // unchanged, while a selected one can still be cleared.
            if (null != ballClickListener && !ballClickListener.onBallCanChange(nowitem)) {
                if (!nowitem.isSel) {
                    return;
                }
            }

            nowitem.isSel = !nowitem.isSel;
            if (nowitem.isSel) {
                // Clears every entry with a different code, lowering the count for each one that
                // was selected. Example: A selected (count 1), click B: B turns on, A turns off
                // giving 0, then the +1 below gives 1.
                for (BallChooseItemModel model : itemList) {
                    if (!nowitem.textStr2.equals(model.textStr2)) {
                        if (model.isSel) {
                            selectCount--;
                        }
                        model.isSel = false;
                    }
                }
            }
            // Deselecting the only selected entry brings the count from 1 to 0.
            selectCount += nowitem.isSel ? 1 : -1;

            if (null != ballClickListener) {
                // The listener gets the entry after its state has flipped.
                ballClickListener.OnBallClick(nowitem);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            Log.e("iws", "PlayCoddeChooseView dealClick e:" + e);
        }
    }

    public OnNotifyListener onNotifyListener = new OnNotifyListener() {
        @Override
        public void onNotifyData() {
            ballChooseGv.notifyDataSetChanged();
        }
    };

    private OnBallClickListener ballClickListener;

    public void setOnBallClickListener(OnBallClickListener listener) {
        ballClickListener = listener;
    }
}
