/*
 * Renders the rows of a lottery draw detail list, where each item wraps a data object and reports
 * an integer view type that picks both the layout and the bind routine. OnCreateViewHolder
 * inflates data-binding layouts for the prediction, draw result and header rows, and plain layouts
 * for the bonus, prize-tier, spacer and promotion rows. OnBindViewHolder unwraps the item with
 * getData(), casts it to the model for that type and hands it to a matching execute method. The
 * gameCode given at construction is the same for every row and decides whether the prize icon
 * column is shown and which icon set is used.
 */
package com.brarevio.lotterymanNew.ui.lottery;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.model.lotteryopen.BonusDetailItemModel;
import com.brarevio.lottery.model.lotteryopen.BonusDetailModel;
import com.brarevio.lottery.model.lotteryopen.LotteryOpenModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItemBinding;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItemKl8Binding;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3Binding;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.jude.easyrecyclerview.adapter.RecyclerViewHolder;

public class LotteryOpenDetailFragmentAdapter extends RecyclerArrayAdapter<RecyclerViewBaseModel> {

    /**
     * Game code for the whole list; only "ssq" and "ChaoJiDaLeTou" keep the prize icon column and
     * get icons.
     */
    private String gameCode;

    public LotteryOpenDetailFragmentAdapter(Context context, String gameCode) {
        super(context);
        this.gameCode = gameCode;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 300:
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_top_predictions, parent, false));
            case 500: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_lottery_open_item, parent, false));
            }
            case 501: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_lottery_open_item_kl8, parent, false));
            }
            case 2100: {
                return new RecyclerViewHolder<>(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_main_title_header_3, parent, false));
            }
            case 400: {
                return new RecyclerViewHolder<>(parent, R.layout.layout_lottery_open_bonusdetail_1);
            }
            case 1700: {
                return new RecyclerViewHolder<>(parent, R.layout.layout_lottery_open_bonusdetail_2);
            }
            case 2800: {
                return new RecyclerViewHolder<>(parent, R.layout.view_horizontal_10dp);
            }
            case 2: {
                return new RecyclerViewHolder<>(parent, R.layout.layout_main_digit_yunshi);
            }
        }
        return null;
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        // Each case casts the item's getData() to a fixed model class, so the data stored under a
        // type must be that class or the cast throws.
        switch (holder.getItemViewType()) {
            case 300:
                executeTopPredictions((RecyclerViewHolder) holder, (NewsBriefModel) mObjects.get(position).getData());
                break;
            case 500: {
                executeLotteryDetail((RecyclerViewHolder) holder, (LotteryOpenModel) mObjects.get(position).getData());
            }
            break;
            case 501: {
                executeLotteryDetail((RecyclerViewHolder) holder, (LotteryOpenModel) mObjects.get(position).getData());
            }
            break;
            case 400: {
                executeBonusDetail((RecyclerViewHolder) holder, (BonusDetailModel) mObjects.get(position).getData());
            }
            break;
            case 1700: {
                executeZhongjiangDetail((RecyclerViewHolder) holder, (BonusDetailItemModel) mObjects.get(position).getData());
            }
            break;
            case 2800: {
                // Spacer row with no data to bind.
                break;
            }
            case 2100: {
                executeHeadTitle((RecyclerViewHolder) holder, (TabEntity) mObjects.get(position).getData());
            }
            break;
            case 2: {
                executeYunShi((RecyclerViewHolder) holder, (AdModel) mObjects.get(position).getData());
            }
            break;
        }
    }

    /**
     * The binding class is chosen from the model's own gamecode, not from the view type. A
     * "KuaiLeBa" model must therefore arrive under type 501 and any other model under type 500, or
     * the cast fails.
     */
    private void executeLotteryDetail(RecyclerViewHolder holder, LotteryOpenModel model) {
        if ("KuaiLeBa".equals(model.gamecode)) {
            LayoutLotteryOpenItemKl8Binding binding = (LayoutLotteryOpenItemKl8Binding) holder.getBinding();
            binding.setModel(model);
            binding.executePendingBindings();
        } else {
            LayoutLotteryOpenItemBinding binding = (LayoutLotteryOpenItemBinding) holder.getBinding();
            binding.setModel(model);
            binding.executePendingBindings();
        }
    }

    private void executeBonusDetail(RecyclerViewHolder holder, BonusDetailModel model) {
        // Pool and sale are numeric strings. A value that Integer.valueOf cannot parse, such as
        // null, text or anything past the int range, lands in the catch and is shown as the raw
        // string plus "元". Both paths colour every character except the trailing "元".
        try {
            SpannableString spannableString = getSpannableString(Integer.valueOf(model.pool));
            spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.poolTv, spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            SpannableString spannableString = new SpannableString(model.pool + "元");
            spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.poolTv, spannableString);
        }

        try {
            SpannableString spannableString = getSpannableString(Integer.valueOf(model.sale));
            spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.saleTv, spannableString);
        } catch (Exception e) {
            e.printStackTrace();
            SpannableString spannableString = new SpannableString(model.sale + "元");
            spannableString.setSpan(new ForegroundColorSpan(LotteryManApplication.context.getResources().getColor(R.color.second_theme_color)), 0, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.setText(R.id.saleTv, spannableString);
        }

        // Runs on every bind, so for other games the column stays hidden on each recycled row too.
        if (!"ssq".equals(gameCode) && !"ChaoJiDaLeTou".equals(gameCode)) {
            holder.getView(R.id.infoTv2).setVisibility(View.GONE);
            holder.getView(R.id.line2).setVisibility(View.GONE);
        }
    }

    /**
     * Splits an amount into 亿 and 万 units. For 123456 this gives 12万 with remainder 3456, so
     * "12万3456元". For 250000000 it gives 2亿, then 5000万, and the zero remainder is dropped, so
     * "2亿5000万元". Exactly 10000 and exactly 100000000 match neither range and fall through to the
     * plain form, "10000元" and "100000000元".
     */
    private SpannableString getSpannableString(Integer data) {
        if (data > 10000 && data < 100000000) {
            return new SpannableString(data / 10000 + "万" + (data % 10000 != 0 ? data % 10000 : "") + "元");
        } else if (data > 100000000) {
            return new SpannableString(data / 100000000 + "亿" + (data % 100000000) / 10000 + "万" + (data % 100000000 % 10000 != 0 ? data % 100000000 % 10000 : "") + "元");
        }
        return new SpannableString(data.toString() + "元");
    }

    private void executeZhongjiangDetail(RecyclerViewHolder holder, BonusDetailItemModel model) {
        // Prize name, winner count and bonus are set as given; the prize name also selects the
        // icon below.
        holder.setText(R.id.infoTv1, model.awards);
        holder.setText(R.id.infoTv3, model.count);
        holder.setText(R.id.infoTv4, model.bonus);

        if ("ssq".equals(gameCode) || "ChaoJiDaLeTou".equals(gameCode)) {
            if (getZhongjiangResId(model.awards) == -1) {
                holder.getImageView(R.id.infoTv2).setImageResource(R.color.alpha);
            } else {
                // The resolved id is used as a drawable, so it is either a bonus shape or
                // R.color.alpha.
                holder.getImageView(R.id.infoTv2).setImageDrawable(getContext().getResources().getDrawable(getZhongjiangResId(model.awards)));
            }
        } else {
            holder.getView(R.id.infoTv2).setVisibility(View.GONE);
            holder.getView(R.id.line2).setVisibility(View.GONE);
        }
    }


    private void executeHeadTitle(RecyclerViewHolder holder, TabEntity data) {
        LayoutMainTitleHeader3Binding binding = (LayoutMainTitleHeader3Binding) holder.getBinding();
        // The "more" indicator shows only when the tab has a non-blank link.
        binding.setMore(StrUtil.isNotBlank(data.link));
        binding.setTitle(data.name);
    }


    private void executeTopPredictions(RecyclerViewHolder holder, NewsBriefModel model) {
        LayoutTopPredictionsBinding binding = (LayoutTopPredictionsBinding) holder.getBinding();
        binding.setModel(model);
        binding.executePendingBindings();
        // Two separate tap targets: the header opens the author's record by member id and game
        // code, and the content area opens the article itself.
        Common.setRxClicks(binding.rlHeader, view -> Common.startMasterRecord(binding.rlHeader.getContext(), model.memberid, model.gamecode));
        Common.setRxClicks(binding.layoutContent.rlContent, view -> Common.intoArticleDetail(binding.layoutContent.rlContent.getContext(), model));
    }

    private void executeYunShi(RecyclerViewHolder holder, AdModel data) {
        // Loads the image as a circle, with the avatar placeholder shown until it loads or if it
        // fails.
        ImageLoaderUtil.loadCircleImage(holder.itemView.getContext(), data.img, R.drawable.avatar_place_holder, holder.getImageView(R.id.imageIv));
        holder.setText(R.id.titleTv, data.t);

        // Tapping the row opens the item's URL in the in-app browser, after Common adds its common
        // parameters.
        Common.setRxClicks(holder.itemView, view -> CommonOpenBrowserUtil.openActivity(holder.itemView.getContext(), Common.urlAddCommonParameter(data.url)));
    }

    @Override
    public int getViewType(int position) {
        // The view type comes from the wrapped item itself, so callers set the type when they
        // build the list.
        return mObjects.get(position).getItemType();
    }


    /**
     * Takes the first key, in order from 一等奖 to 九等奖, that appears anywhere in the text. For
     * "二等奖(追加)" the index is 1, which gives shape_bonus_ssq_2 for "ssq". When no key matches, when
     * the game has no icon set, or when the index is past the set, it returns R.color.alpha. For
     * "ssq", 七等奖 has index 6 but the set has only six entries, so it also gets R.color.alpha.
     */
    private int getZhongjiangResId(String awards) {
        int index = -1;
        if (StrUtil.isNotBlank(awards)) {
            String[] keys = new String[]{"一等奖", "二等奖", "三等奖", "四等奖", "五等奖", "六等奖", "七等奖", "八等奖", "九等奖"};

            for (int i = 0; i < keys.length; ++i) {
                if (awards.indexOf(keys[i]) != -1) {
                    index = i;
                    break;
                }
            }
        }
        if (index == -1) {
            return R.color.alpha;
        }
        int[] resIds = new int[]{};

        if ("ssq".equals(gameCode)) {
            resIds = new int[]{R.drawable.shape_bonus_ssq_1, R.drawable.shape_bonus_ssq_2, R.drawable.shape_bonus_ssq_3, R.drawable.shape_bonus_ssq_4, R.drawable.shape_bonus_ssq_5, R.drawable.shape_bonus_ssq_6};
        } else if ("ChaoJiDaLeTou".equals(gameCode)) {
            resIds = new int[]{R.drawable.shape_bonus_dlt_1, R.drawable.shape_bonus_dlt_2, R.drawable.shape_bonus_dlt_3, R.drawable.shape_bonus_dlt_4, R.drawable.shape_bonus_dlt_5, R.drawable.shape_bonus_dlt_6, R.drawable.shape_bonus_dlt_7, R.drawable.shape_bonus_dlt_8, R.drawable.shape_bonus_dlt_9};
        }

        if (index < resIds.length) {
            return resIds[index];
        }

        return R.color.alpha;
    }
}
