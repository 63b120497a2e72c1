/*
 * Card tile view that inflates item_poker into itself. toogleTheme switches between a chosen look,
 * showing a rank text and a suit icon, and an unchosen blank background. pokerTypeEnum maps the
 * type codes "1" to "4" to the four suit drawables. setThemes only changes chooseBackground and
 * the sizing of the text and icon. The new background therefore appears on the next toogleTheme
 * call with a non-blank num, so call setThemes before toogleTheme.
 */
package com.brarevio.lottery.buy.klpk3;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

import java.util.HashMap;
import java.util.Map;

public class CoinView extends LinearLayout {
    private Context context = null;
    private LayoutInflater inflater = null;
    private LinearLayout coin;
    private TextView numTv;
    private ImageView pokerIv;
    private int chooseBackground = R.drawable.pk_award_bg2;
    private int unchooseBackground = R.drawable.pk_award_bg;
    private Map<String,Integer> pokerTypeEnum;

    public CoinView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    private void initView() {
        pokerTypeEnum = new HashMap<>();
        pokerTypeEnum.put("1",R.drawable.icon_poker_spades);
        pokerTypeEnum.put("2",R.drawable.icon_poker_hearts);
        pokerTypeEnum.put("3",R.drawable.icon_poker_clubs);
        pokerTypeEnum.put("4",R.drawable.icon_poker_diamonds);
        inflater = LayoutInflater.from(context);
        // Passing this as the root attaches item_poker's views directly as children of this
        // layout, so the lookups below find them.
        View layout = inflater.inflate(R.layout.item_poker, this);
        coin = (LinearLayout) layout.findViewById(R.id.coin);
        numTv = (TextView) layout.findViewById(R.id.numTv);
        pokerIv = (ImageView) layout.findViewById(R.id.pokerIv);
    }

    public void toogleTheme(String num,String type) {
        // A blank num selects the unchosen look. The text and icon are set to GONE, so they take
        // no space at all.
        if (StrUtil.isNotBlank(num)) {
            coin.setBackgroundResource(chooseBackground);
            // Types "1" and "3", the spades and clubs entries in pokerTypeEnum, get the dark text
            // color. Every other type gets the theme color.
            if ("1".equals(type) || "3".equals(type)) {
                numTv.setTextColor(context.getResources().getColor(R.color.color_balck_404141));
            }else{
                numTv.setTextColor(context.getResources().getColor(R.color.second_theme_color));
            }
            // num is passed to GameCodeUtil.getKlpkShowStr together with a fixed play code, and
            // the returned string is what gets displayed.
            numTv.setText(GameCodeUtil.getKlpkShowStr("poker3-01-01",num));
            // type is expected to be one of the four keys registered in initView.
            pokerIv.setImageResource(pokerTypeEnum.get(type));
            numTv.setVisibility(VISIBLE);
            pokerIv.setVisibility(VISIBLE);
        } else {
            coin.setBackgroundResource(unchooseBackground);
            numTv.setVisibility(GONE);
            pokerIv.setVisibility(GONE);
        }
    }

    public void setThemes(){
        // Only the stored id changes here. The tile's current background stays as it is until
        // toogleTheme next runs with a non-blank num.
        chooseBackground = R.drawable.pk_award_bg3;
        numTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        numTv.setPadding(context.getResources().getDimensionPixelOffset(R.dimen.dp5), 0,0,0);
        pokerIv.setMaxWidth(context.getResources().getDimensionPixelOffset(R.dimen.dp15));
        pokerIv.setMaxHeight(context.getResources().getDimensionPixelOffset(R.dimen.dp15));
    }
}
