/*
 * Binds account record rows for one of three record kinds, chosen by the constructor's type
 * string, and lets the user cancel a pending withdrawal from its row. getView reuses inflated rows
 * through ViewHolder tags and fills each one from the AccountRecordItemModel at that position. For
 * withdrawals it also draws a four-dot, eight-line progress track from the status string. Tapping
 * a row's cancel text opens a confirm dialog whose button calls cancel, which posts the record id.
 * On a success status, cancel marks the matching list entry as failed and calls
 * notifyDataSetChanged so the row redraws; the param map and pgView field are shared across cancel
 * calls.
 */
package com.brarevio.lottery.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.AccountRecordItemModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

public class AccountDeatilAdapter extends BaseAdapter implements View.OnClickListener {
    /**
     * Kept by reference, not copied: cancel edits entries in place and getCount and getView read
     * it directly, so a caller that changes the list must call notifyDataSetChanged.
     */
    private ArrayList<AccountRecordItemModel> dlist;
    private LayoutInflater mInflater;
    private Context context;
    /**
     * getView compares this with "record_zijin", "record_chonzhi" and "record_tikuan"; any other
     * value fills only the name and date of each row.
     */
    private String type = "";
    /**
     * Request body for cancel, cleared and refilled with just the record id on each call, so one
     * map serves every request.
     */
    private HashMap<String, String> param = new HashMap<String, String>();
    /**
     * Holds the progress dialog from the pre-request step of cancel until its callback dismisses
     * it.
     */
    private ProgressDialog pgView;

    public AccountDeatilAdapter(Context context, ArrayList<AccountRecordItemModel> list, String type) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.dlist = list;
        this.type = type;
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
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; a recycled row gets its
        // holder back from the tag, so the setters below overwrite values left by the row's
        // previous record.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_buy_lottery, null);
            holder.recordNameTv = (TextView) convertView.findViewById(R.id.recordNameTv);
            holder.cancelTv = (TextView) convertView.findViewById(R.id.cancelTv);
            holder.dateTv = (TextView) convertView.findViewById(R.id.dateTv);
            holder.moneyTv = (TextView) convertView.findViewById(R.id.moneyTv);
            holder.stateTv = (TextView) convertView.findViewById(R.id.stateTv);
            holder.remainTv = (TextView) convertView.findViewById(R.id.remainTv);
            holder.processLv = convertView.findViewById(R.id.processLv);
            holder.line1 = convertView.findViewById(R.id.line1);
            holder.line2 = convertView.findViewById(R.id.line2);
            holder.line3 = convertView.findViewById(R.id.line3);
            holder.line4 = convertView.findViewById(R.id.line4);
            holder.line5 = convertView.findViewById(R.id.line5);
            holder.line6 = convertView.findViewById(R.id.line6);
            holder.line7 = convertView.findViewById(R.id.line7);
            holder.line8 = convertView.findViewById(R.id.line8);
            holder.dot1 = (ImageView) convertView.findViewById(R.id.dot1);
            holder.dot2 = (ImageView) convertView.findViewById(R.id.dot2);
            holder.dot3 = (ImageView) convertView.findViewById(R.id.dot3);
            holder.dot4 = (ImageView) convertView.findViewById(R.id.dot4);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AccountRecordItemModel model = dlist.get(position);
        holder.recordNameTv.setText(model.type);
        holder.dateTv.setText(model.t);
        // Fund and recharge records show a signed amount and no progress track; only fund records
        // also show the remaining balance.
        if (type.equals("record_zijin") || type.equals("record_chonzhi")) {
            holder.processLv.setVisibility(View.GONE);
            // Positive amounts get an explicit plus sign, e.g. 50 shows "+50"; zero and negatives
            // fall through with the second color, e.g. -20 shows "-20" and 0 shows "0".
            if (model.money > 0) {
                holder.moneyTv.setText("+" + model.money);
                holder.moneyTv.setTextColor(0xFFD24C0A);
            } else {
                holder.moneyTv.setText(model.money + "");
                holder.moneyTv.setTextColor(0xFF429A12);
            }

            if (type.equals("record_zijin")) {
                holder.remainTv.setText("余额：" + model.moneyleft);
            }
            holder.stateTv.setVisibility(View.GONE);
        } else if (type.equals("record_tikuan")) {
            // Withdrawal amounts always get a leading minus, e.g. 100 becomes "-100".
            holder.moneyTv.setText("-" + model.money);
            // Only a pending withdrawal can be cancelled; onClick reads the row's model from the tag.
            holder.cancelTv.setVisibility(model.status.equals("申请") ? View.VISIBLE : View.GONE);
            holder.cancelTv.setTag(model);
            holder.cancelTv.setOnClickListener(this);
            // INVISIBLE keeps the label's space; only "到账" and "提款失败" make it visible, each with
            // its own one-word result and color.
            holder.remainTv.setVisibility(View.INVISIBLE);
            if (model.status.equals("到账")) {
                holder.remainTv.setVisibility(View.VISIBLE);
                holder.remainTv.setTextColor(0xFF429A12);
                holder.remainTv.setText("成功");
            } else if (model.status.equals("提款失败")) {
                holder.remainTv.setVisibility(View.VISIBLE);
                holder.remainTv.setTextColor(0xFF898989);
                holder.remainTv.setText("失败");
            }
            // A failed withdrawal replaces the progress track with the reason text, falling back
            // to the status string when the reason is blank.
            if (model.status.equals("提款失败")) {
                holder.processLv.setVisibility(View.GONE);
                holder.stateTv.setVisibility(View.VISIBLE);
                holder.moneyTv.setTextColor(0xFF898989);
                String reason = model.reason;
                if (!StrUtil.isBlank(reason)) {
                    holder.stateTv.setText(reason);
                } else {
                    holder.stateTv.setText(model.status);
                }
            } else {
                holder.processLv.setVisibility(View.VISIBLE);
                holder.stateTv.setVisibility(View.GONE);
                holder.moneyTv.setTextColor(0xFF429A12);
                // Each later status lights one more dot and two more lines. For example, "通过审核"
                // sets dot1-dot2 to dot_index_green and line1-line4 to 0xFFA1DA5D, leaving
                // dot3-dot4 gray and line5-line8 at 0xFFD6D6D6; "到账" lights all four dots and all
                // eight lines.
                if (model.status.equals("申请")) {
                    holder.dot1.setImageResource(R.drawable.dot_index_green);
                    holder.dot2.setImageResource(R.drawable.dot_index_gray);
                    holder.dot3.setImageResource(R.drawable.dot_index_gray);
                    holder.dot4.setImageResource(R.drawable.dot_index_gray);
                    holder.line1.setBackgroundColor(0xFFA1DA5D);
                    holder.line2.setBackgroundColor(0xFFA1DA5D);
                    holder.line3.setBackgroundColor(0xFFD6D6D6);
                    holder.line4.setBackgroundColor(0xFFD6D6D6);
                    holder.line5.setBackgroundColor(0xFFD6D6D6);
                    holder.line6.setBackgroundColor(0xFFD6D6D6);
                    holder.line7.setBackgroundColor(0xFFD6D6D6);
                    holder.line8.setBackgroundColor(0xFFD6D6D6);
                } else if (model.status.equals("通过审核")) {
                    holder.dot1.setImageResource(R.drawable.dot_index_green);
                    holder.dot2.setImageResource(R.drawable.dot_index_green);
                    holder.dot3.setImageResource(R.drawable.dot_index_gray);
                    holder.dot4.setImageResource(R.drawable.dot_index_gray);
                    holder.line1.setBackgroundColor(0xFFA1DA5D);
                    holder.line2.setBackgroundColor(0xFFA1DA5D);
                    holder.line3.setBackgroundColor(0xFFA1DA5D);
                    holder.line4.setBackgroundColor(0xFFA1DA5D);
                    holder.line5.setBackgroundColor(0xFFD6D6D6);
                    holder.line6.setBackgroundColor(0xFFD6D6D6);
                    holder.line7.setBackgroundColor(0xFFD6D6D6);
                    holder.line8.setBackgroundColor(0xFFD6D6D6);
                } else if (model.status.equals("汇款")) {
                    holder.dot1.setImageResource(R.drawable.dot_index_green);
                    holder.dot2.setImageResource(R.drawable.dot_index_green);
                    holder.dot3.setImageResource(R.drawable.dot_index_green);
                    holder.dot4.setImageResource(R.drawable.dot_index_gray);
                    holder.line1.setBackgroundColor(0xFFA1DA5D);
                    holder.line2.setBackgroundColor(0xFFA1DA5D);
                    holder.line3.setBackgroundColor(0xFFA1DA5D);
                    holder.line4.setBackgroundColor(0xFFA1DA5D);
                    holder.line5.setBackgroundColor(0xFFA1DA5D);
                    holder.line6.setBackgroundColor(0xFFA1DA5D);
                    holder.line7.setBackgroundColor(0xFFD6D6D6);
                    holder.line8.setBackgroundColor(0xFFD6D6D6);
                } else if (model.status.equals("到账")) {
                    holder.dot1.setImageResource(R.drawable.dot_index_green);
                    holder.dot2.setImageResource(R.drawable.dot_index_green);
                    holder.dot3.setImageResource(R.drawable.dot_index_green);
                    holder.dot4.setImageResource(R.drawable.dot_index_green);
                    holder.line1.setBackgroundColor(0xFFA1DA5D);
                    holder.line2.setBackgroundColor(0xFFA1DA5D);
                    holder.line3.setBackgroundColor(0xFFA1DA5D);
                    holder.line4.setBackgroundColor(0xFFA1DA5D);
                    holder.line5.setBackgroundColor(0xFFA1DA5D);
                    holder.line6.setBackgroundColor(0xFFA1DA5D);
                    holder.line7.setBackgroundColor(0xFFA1DA5D);
                    holder.line8.setBackgroundColor(0xFFA1DA5D);
                } else {
                    holder.dot1.setImageResource(R.drawable.dot_index_gray);
                    holder.dot2.setImageResource(R.drawable.dot_index_gray);
                    holder.dot3.setImageResource(R.drawable.dot_index_gray);
                    holder.dot4.setImageResource(R.drawable.dot_index_gray);
                    holder.line1.setBackgroundColor(0xFFD6D6D6);
                    holder.line2.setBackgroundColor(0xFFD6D6D6);
                    holder.line3.setBackgroundColor(0xFFD6D6D6);
                    holder.line4.setBackgroundColor(0xFFD6D6D6);
                    holder.line5.setBackgroundColor(0xFFD6D6D6);
                    holder.line6.setBackgroundColor(0xFFD6D6D6);
                    holder.line7.setBackgroundColor(0xFFD6D6D6);
                    holder.line8.setBackgroundColor(0xFFD6D6D6);
                }
            }
        }
        return convertView;
    }

    /**
     * Caches a row's child views so findViewById runs only when the row is first inflated.
     */
    private class ViewHolder {
        public TextView recordNameTv;
        public TextView cancelTv;
        public TextView dateTv;
        public TextView remainTv;
        public TextView moneyTv;
        public TextView stateTv;
        public View processLv;
        public View line1;
        public View line2;
        public View line3;
        public View line4;
        public View line5;
        public View line6;
        public View line7;
        public View line8;
        public ImageView dot1;
        public ImageView dot2;
        public ImageView dot3;
        public ImageView dot4;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // getView set this tag to the row's model, so the dialog acts on the record that was on
        // the tapped row at click time.
        final AccountRecordItemModel model = (AccountRecordItemModel) v.getTag();
        DialogView.createDialog(context, "温馨提示", "确认取消本次提款？", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // The request goes out only from the dialog's button, i.e. after the user
                // confirms.
                cancel(model);
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }).show();
        // Reports the click to the analytics helper after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Cancels one withdrawal in three stages: show a progress dialog, post the record id, then
     * handle the response text in the callback.
     */
    public void cancel(final AccountRecordItemModel model) {
        param.clear();
        param.put("id", model.id);
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(context);
            }
        }, new Callable<String>() {
            @Override
            public String call() throws Exception {
                return HttpHelper.getInstance(context).Post(ApiAddressHelper.CancelReturnCharge(), param);
            }
        }, new Callback<String>() {
            @Override
            public void onCallback(String s) {
                ProgressView.dismissProgress(pgView);
                // An empty response counts as a network failure and shows the network-error toast
                // before any parsing.
                if (s.equals("")) {
                    ToastUtils.showNetwrong(context);
                    return;
                }
                BaseDataModel dataModel = null;
                // A JSON syntax error is only logged; dataModel stays null and the generic error
                // toast below handles it.
                try {
                    Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                    dataModel = gson.fromJson(s, new TypeToken<BaseDataModel<Object>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    Log.e("iws", "UserInfo json转换错误 e:" + e);
                }
                if (dataModel == null) {
                    ToastUtils.show(context, "请求接口异常");
                    return;
                }
                // The token from the addition field is refreshed for any parsed response, before
                // the status is checked.
                Common.updateToken(dataModel.addition);
                // Status 0 means success, and the local entry is rewritten instead of being
                // refetched. For example, a "申请" record becomes "提款失败" with reason "用户取消", so the
                // redraw hides its cancel text and progress track and shows the reason and the
                // "失败" label.
                if (dataModel.status == 0) {
                    ToastUtils.show(context, "取消成功");
                    // Matches by id and stops at the first hit; if no entry matches, the list is
                    // unchanged but still redrawn.
                    for (AccountRecordItemModel m : dlist) {
                        if (m.id.equals(model.id)) {
                            m.status = "提款失败";
                            m.reason = "用户取消";
                            break;
                        }

                    }
                    AccountDeatilAdapter.this.notifyDataSetChanged();
                } else {
                    // Any nonzero status shows the server message and leaves the list untouched.
                    ToastUtils.show(context, dataModel.msg);
                }
            }
        });
    }
}
