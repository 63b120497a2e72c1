/*
 * Feeds a list of NewsBriefModel items to a ListView-style widget, binding each row through one of
 * two data-binding layouts chosen by whether the item has a game code. Callers fill or replace the
 * list with setData or setAllData, remove a row with delData, and can call count to tick every
 * item's forecastseconds down by one and redraw. updatePaystatus is a separate helper that works
 * out the pay button text, its colour and an optional open-time or countdown line for a row from
 * the item's pay state and game name. The context, the prepared drawables and colours, and the
 * list are shared by all of these.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.ForecastModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.YuegaoModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.DrawableUtil;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutAppoximationsBinding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;

public class NewsAdapter extends BaseAdapter
{
    private Context context;
    private LayoutInflater mInflater;
    private View.OnClickListener onDelClickListener;
    private View.OnClickListener onResonClickListner;
    private View.OnClickListener onCollectionRecommendClickListener;
    private GameModel gameModel;
    private Drawable yesDrawable = null;
    private Drawable noDrawable  = null;
    private Drawable unKnowDrawable  = null;
    private Drawable govDrawable  = null;
    private Drawable clockDrawable  = null;
    private Drawable clockDarkDrawable  = null;
    /**
     * Icons from DrawableUtil.getMasterDrawable; each one gets bounds in the constructor.
     */
    private Drawable[] masterDrawables;
    /**
     * Colours read once in the constructor; updatePaystatus uses color0 as the default button text
     * colour and color2 for rows that are still open.
     */
    public int color0;
    public int color1;
    public int color2;
    private LinearLayout.LayoutParams lp;
    private LinearLayout.LayoutParams lineLp;
    private LinearLayout.LayoutParams lp2;
    private int dp5;
    private int dp10;
    private int dp30;
    private int padding10 = 0;
    private int padding3 = 0;

    private DisplayImageOptions options;

    private ArrayList<NewsBriefModel> list = new ArrayList<>();

    /**
     * Only clearData and getMap touch this map in this class.
     */
    private HashMap<String, Integer> map = new HashMap<>();

    /**
     * A value of 1 stops updatePaystatus from attaching the article-panel click listener; the
     * one-argument constructor leaves it at 0.
     */
    private int type = 0;

    private String[] ssqResultArr = {"\u5b9a\u7ea2\u7801", "\u7ea2\u91d1\u80c6", "\u7ea2\u94f6\u80c6",
            "\u7ea2\u6740\u4e09", "\u84dd4\u7801"};
    private String[] _3dResultArr = {"\u4e94\u7801\u5b9a\u4f4d", "\u516d\u7801\u7ec4\u9009", "\u91d1\u80c6",
            "\u94f6\u80c6", "\u6740\u4e8c\u7801"};

    /**
     * Loads every drawable, colour and size the rows need once, so binding a row only reads
     * fields.
     */
    public NewsAdapter(Context context)
    {

        this.context = context;
        mInflater = LayoutInflater.from(context);
        options = Common.getDefaultUserImageOptions();
        padding10 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
        padding3 = (int) (Common.GetD(context)*3);
        // Icon side is 15 units scaled by Common.GetD.
        int iconWidth = (int) (Common.GetD(context)*15);

        yesDrawable = DrawableUtil.getDotYes(context);
        noDrawable = DrawableUtil.getDotNo(context);
        unKnowDrawable = DrawableUtil.getDotUnknow(context);
        masterDrawables = DrawableUtil.getMasterDrawable(context);
        // setCompoundDrawables draws with the bounds already set on a drawable, so each shared
        // icon is given its size here before any row uses it.
        for(Drawable d : masterDrawables) {
            d.setBounds(0, 0, iconWidth, iconWidth);
        }

        govDrawable = context.getResources().getDrawable(R.drawable.coin_guanwang);
        govDrawable.setBounds(0, 0, iconWidth, iconWidth);
        clockDrawable = context.getResources().getDrawable(R.drawable.coin_clock_yellow);
        clockDrawable.setBounds(0, 0, iconWidth, iconWidth);
        clockDarkDrawable = context.getResources().getDrawable(R.drawable.coin_clock);
        clockDarkDrawable.setBounds(0, 0, iconWidth, iconWidth);

        color0 = context.getResources().getColor(R.color.color_gray_898989);
        color1 = context.getResources().getColor(R.color.color_gold_ae946f);
        color2 = context.getResources().getColor(R.color.second_theme_color);
        dp30 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_30dp);
        dp10 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
        dp5 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp);
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2 = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.weight = 1;
        lineLp = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.line_height_1px),ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Same setup as the one-argument constructor, then records the type that updatePaystatus
     * checks.
     */
    public NewsAdapter(Context context, int type)
    {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        options = Common.getDefaultUserImageOptions();
        padding10 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
        padding3 = (int) (Common.GetD(context)*3);
        int iconWidth = (int) (Common.GetD(context)*15);

        yesDrawable = DrawableUtil.getDotYes(context);
        noDrawable = DrawableUtil.getDotNo(context);
        unKnowDrawable = DrawableUtil.getDotUnknow(context);
        masterDrawables = DrawableUtil.getMasterDrawable(context);
        for(Drawable d : masterDrawables) {
            d.setBounds(0, 0, iconWidth, iconWidth);
        }

        govDrawable = context.getResources().getDrawable(R.drawable.coin_guanwang);
        govDrawable.setBounds(0, 0, iconWidth, iconWidth);
        clockDrawable = context.getResources().getDrawable(R.drawable.coin_clock_yellow);
        clockDrawable.setBounds(0, 0, iconWidth, iconWidth);
        clockDarkDrawable = context.getResources().getDrawable(R.drawable.coin_clock);
        clockDarkDrawable.setBounds(0, 0, iconWidth, iconWidth);

        color0 = context.getResources().getColor(R.color.color_gray_898989);
        color1 = context.getResources().getColor(R.color.color_gold_ae946f);
        color2 = context.getResources().getColor(R.color.second_theme_color);

        dp30 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_30dp);
        dp10 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_10dp);
        dp5 = context.getResources().getDimensionPixelOffset(R.dimen.view_margin_5dp);
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2 = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT);
        lp2.weight = 1;
        lineLp = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelOffset(R.dimen.line_height_1px),ViewGroup.LayoutParams.MATCH_PARENT);

        this.type = type;
    }

    /**
     * Appends to the current rows, which suits paging; use setAllData to replace them.
     */
    public void setData(ArrayList<NewsBriefModel> list)
    {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the current rows with the given ones and refreshes in a single step.
     */
    public void setAllData(ArrayList<NewsBriefModel> list)
    {
        if (this.list != null)
            this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void setDelClickListener(View.OnClickListener onClickListener)
    {
        this.onDelClickListener = onClickListener;
    }

    public void setOnResonClickListner(View.OnClickListener onResonClickListner)
    {
        this.onResonClickListner = onResonClickListner;
    }

    public void setOnCollectionRecommendClickListener(View.OnClickListener onCollectionRecommendClickListener)
    {
        this.onCollectionRecommendClickListener = onCollectionRecommendClickListener;
    }

    private View.OnClickListener onGoodClickListener;

    public void setOnGoodClickListener(View.OnClickListener onGoodClickListener)
    {
        this.onGoodClickListener = onGoodClickListener;
    }

    /**
     * Empties both the rows and the map, then refreshes so the list draws nothing.
     */
    public void clearData()
    {
        if (this.list != null)
            this.list.clear();
        map.clear();
        notifyDataSetChanged();
    }

    /**
     * Lowers every item's forecastseconds by one and redraws, so the countdown text from
     * updatePaystatus moves by one step for each call.
     */
    public void count()
    {
        for (NewsBriefModel item : list)
        {
            item.forecastseconds--;
        }
        notifyDataSetChanged();
    }

    /**
     * Removes only the first item whose id matches. Breaking right after the remove ends the
     * for-each before the iterator runs again, which avoids a ConcurrentModificationException. If
     * nothing matches, the list is unchanged but still refreshed.
     */
    public void delData(int id)
    {
        for (NewsBriefModel item : list)
        {
            if (id == item.id)
            {
                list.remove(item);
                break;
            }
        }
        notifyDataSetChanged();
    }

    public ArrayList<NewsBriefModel> getDataList()
    {
        return this.list;
    }

    @Override
    public int getCount()
    {
        return list.size();
    }

    @Override
    public NewsBriefModel getItem(int i)
    {
        return list.get(i);
    }

    @Override
    public long getItemId(int i)
    {
        // The id is the position, so it changes when rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewBak) {
        // gamecode is normalised through GameCodeUtil and used for the header click, but the
        // layout choice below tests the raw gamecode of the item.
        NewsBriefModel model = list.get(i);
        String gamecode = GameCodeUtil.getValidGameCode(model.gamename, model.gamecode);

        // Items with a blank game code are wrapped in a YuegaoModel and shown with the
        // approximations layout; all other items use the top-predictions layout.
        if (StrUtil.isBlank(list.get(i).gamecode)) {
            LayoutAppoximationsBinding binding;
            // The adapter reports one view type, so a recycled view may carry the other layout's
            // binding; the instanceof check inflates a fresh binding in that case.
            if(view != null && view.getTag() instanceof LayoutAppoximationsBinding) {
                binding = (LayoutAppoximationsBinding) view.getTag();
            } else {
                binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_appoximations, null, false);
                view = binding.getRoot();
                view.setTag(binding);
            }
            YuegaoModel yuegaoModel = new YuegaoModel();
            yuegaoModel.yuegaoinfo = model;
            binding.setModel(yuegaoModel);
            // Applies the binding now rather than on the next frame, so the returned row already
            // shows this item's data when it is measured.
            binding.executePendingBindings();

            // Click handlers are set again on every bind so that they refer to this position's
            // model and not to the item the recycled view showed before.
            Common.setRxClicks(binding.rlHeader, v -> {
                Common.startMasterRecord(context, model.memberid, gamecode);
            });

            Common.setRxClicks(binding.layoutContent.rlContent, v -> {
                // 进入文章详情
                Common.intoArticleDetail(context, model);
            });
            return view;
        }


        LayoutTopPredictionsBinding binding;

        if(view != null && view.getTag() instanceof LayoutTopPredictionsBinding) {
            binding = (LayoutTopPredictionsBinding) view.getTag();
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_top_predictions, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        }
        binding.setModel(model);
        binding.executePendingBindings();

        Common.setRxClicks(binding.rlHeader, v -> {
            Common.startMasterRecord(context, model.memberid, gamecode);
        });

        Common.setRxClicks(binding.layoutContent.rlContent, v -> {
            // 进入文章详情
            Common.intoArticleDetail(context, model);
        });

        return view;
    }

    public HashMap<String, Integer> getMap()
    {
        return map;
    }

    /**
     * Works out the button text and colour from model.ispay, model.isfinish, the payentity flags
     * and, for the game named "11选5", the seconds left in forecastseconds. Exactly one of three
     * things appears under the button: an open-time line, a countdown line, or nothing.
     */
    public void updatePaystatus(NewsBriefModel model, ViewHolder holder)
    {
        View articlePnl = holder.findViewById(R.id.articlePnl);
        TextView payBtn = (TextView) holder.findViewById(R.id.paidBtn);
        TextView paidTime = (TextView) holder.findViewById(R.id.paidTimeTv);
        paidTime.setCompoundDrawables(null, null, null, null);
        String gameName = StrUtil.isBlank(model.gamename) ? "" : model.gamename.trim();
        long sec = model.forecastseconds;
        String text = model.paymessage;
        boolean isBuy = false;//是否显示距开场倒计时
        int color = color0;//按钮字体颜色
        String openTime = "";
        if (!model.ispay)//不是付费文章
        {
            // Only the first forecast is checked; a free item counts as drawn only when it is
            // finished and that forecast has a non-blank number.
            ForecastModel forecastModel = model.forecasts != null && !model.forecasts.isEmpty() ? model.forecasts.get(0) : null;
            if (model.isfinish && forecastModel != null && StrUtil.isNotBlank(forecastModel.number))
            {
                if (!"11选5".equals(gameName))
                {
                    text = "已开奖";
                } else
                {
                    text = "已完场";
                }
            } else
            {
                text = "免费";
            }
        } else
        {
            // A paid item is shown in color2 while it is unfinished and the user is the author,
            // has bought it, or buying has not stopped; otherwise it keeps color0.
            if (!model.isfinish && (model.payentity.IsAuthor || model.payentity.IsBuy || !model.payentity.IsStopPay))
            {
                color = this.color2;
            }
            if (!"11选5".equals(gameName))
            {
                if (model.isfinish)
                {
                    text = "已开奖";
                } else if (model.payentity.IsBuy || model.payentity.IsStopPay)
                {
                    text = "等待结果";
                } else
                {
                    text = model.paymessage;
                }

            } else//11选5按钮处理
            {
                // More than an hour left (for example sec = 4000) shows the open time with the
                // dark clock icon. Between 1 and 3600 seconds (for example 3000) turns on the
                // countdown instead. Zero or less falls through to the stopped or finished branch.
                if (!model.isfinish && sec > 60 * 60)//显示开奖时间
                {
                    openTime = StrUtil.getOpenTimeStr(model.forecasttime);
                    // This resizes the shared clockDarkDrawable to 16 units, and it keeps that
                    // size for every later row that uses it.
                    clockDarkDrawable.setBounds(0, 0, (int) (Common.GetD(context) * 16), (int) (Common.GetD(context) * 16));
                    paidTime.setCompoundDrawables(clockDarkDrawable, null, null, null);
                    paidTime.setCompoundDrawablePadding(padding3);
                } else if (!model.isfinish && sec <= 60 * 60 && sec > 0)//显示距开场倒计时
                {
                    isBuy = true;
                    if (model.payentity.IsBuy && !model.payentity.IsAuthor)
                    {
                        text = "查看详情";
                    } else
                    {
                        text = model.paymessage;
                    }

                } else//已开奖或者停止购买
                {
                    if (!model.isfinish)//停止购买
                    {
                        if (model.payentity.IsStopPay)
                        {
                            text = "进行中";
                        } else
                        {
                            text = model.paymessage;
                        }
                    } else//已开奖
                    {
                        text = "已完场";
                    }
                }
            }
        }

        // The button text is split across lines. Text containing "查看" only breaks after that word;
        // any other text breaks after each "元" and at each "|", so "a|b" becomes "a\nb".
        if (text.contains("查看"))
        {
            text = text.replace("查看", "查看\n");
        } else
        {
            text = text.replace("元", "元\n");
            text = text.replace("|", "\n");
        }
        payBtn.setText(text);
        payBtn.setTextColor(color);


        if (StrUtil.isNotBlank(openTime))
        {
            paidTime.setText(openTime);
            paidTime.setVisibility(View.VISIBLE);
        } else if (isBuy)//显示距离开场还有3时21分
        {
            // The countdown string comes from StrUtil.getRemainTimeStr and is passed through
            // Html.fromHtml, so it may carry markup.
            paidTime.setText(Html.fromHtml("距开场还有 " + StrUtil.getRemainTimeStr(sec)));
            paidTime.setVisibility(View.VISIBLE);
        } else
        {
            paidTime.setVisibility(View.GONE);
        }

        // When type is 1, no click listener is set on articlePnl here.
        if (this.type != 1)
        {
            articlePnl.setOnClickListener(new View.OnClickListener()
            {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v)
                {
                    Common.intoArticleDetail(context, model);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    public void setGameModel(GameModel gameModel) {
        this.gameModel = gameModel;
    }

    public Context getContext() {
        return context;
    }
}
