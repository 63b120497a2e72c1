/*
 * Fills one prediction card for a match: issue and league, the two teams with an optional
 * handicap, the result or kickoff time, and up to three odds options labelled by play type, plus a
 * second three-option row when a second prediction is passed. The labels come from the GameName
 * code, and a badge image shows the pick's status. When showResult is set, the predicted options
 * are coloured using the comma-separated codes in Number, where 3, 1 and 0 map to the first,
 * middle and last options. initView, run by both constructors, must find the child views before
 * setDate is called.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

/**
 * 竞彩推荐
 */
public class JcbetForecaseView extends LinearLayout {

    private Context context = null;
    private TextView issueTv, homeTeamTv, guestTeamTv, resultTv, infoTv1, infoTv2, infoTv3, infoTv4, playNameTv, infoTv5, infoTv6;
    private ImageView forecaseResultIv;
    /**
     * Marker panels beside the first, middle and last options; setDate shows one of them for the
     * first predicted code.
     */
    private View forecaseNumPnl1, forecaseNumPnl2, forecaseNumPnl3;

    public JcbetForecaseView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public JcbetForecaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // The layout is inflated with this view as its root, so the later findViewById calls on
        // this view find the layout's children.
        issueTv = (TextView) LayoutInflater.from(context).inflate(R.layout.item_jcbet_forecase, this).findViewById(R.id.issueTv);
        forecaseResultIv = (ImageView) findViewById(R.id.forecaseResultIv);
        homeTeamTv = (TextView) findViewById(R.id.homeTeamTv);
        guestTeamTv = (TextView) findViewById(R.id.guestTeamTv);
        resultTv = (TextView) findViewById(R.id.resultTv);
        playNameTv = (TextView) findViewById(R.id.playNameTv);

        infoTv1 = (TextView) findViewById(R.id.infoTv1);
        infoTv2 = (TextView) findViewById(R.id.infoTv2);
        infoTv3 = (TextView) findViewById(R.id.infoTv3);
        infoTv4 = (TextView) findViewById(R.id.infoTv4);
        infoTv5 = (TextView) findViewById(R.id.infoTv5);
        infoTv6 = (TextView) findViewById(R.id.infoTv6);

        forecaseNumPnl1 = findViewById(R.id.forecaseNumPnl1);
        forecaseNumPnl2 = findViewById(R.id.forecaseNumPnl2);
        forecaseNumPnl3 = findViewById(R.id.forecaseNumPnl3);
    }

    //设置数据
    public void setDate(ArticleInfoModel model, boolean showResult, boolean showForecaseResultIv, ForecastInfoModel... list) {
        ForecastInfoModel xxx = list[0];
        ForecastInfoModel xxx2 = list.length >= 2 ? list[1] : null;
        String gamename = xxx.GameName;
        String concede = xxx.concedetext;
        String result = xxx.Result;
        // showtime is false only for the 竞彩足球 game; it sets the last argument to getMatchTeam and
        // decides whether the handicap suffix goes after the home name (false) or the guest name
        // (true).
        boolean showtime = "竞彩足球".equals(model.gamename) ? false : true;
        String[] hometeaminfo = StrUtil.getMatchTeam(xxx.hometeam, xxx.guestteam, 0, showtime ? 1 : 0);

        String concedesuffix = "";
        // Only the codes Sporttrey301 and Sporttrey306 add a handicap suffix after a team name.
        if ("Sporttrey301".equals(gamename) || "Sporttrey306".equals(gamename)) {
            concedesuffix = " " + StrUtil.getMatchConcede(xxx.Concede);
        }

        // An unfinished pick with shidan set shows the coin image; otherwise a WinningNumber of 走盘
        // shows the push image, and IsWin chooses between the success and failure images.
        int forecaseResultIv2 = (!model.isfinish && model.shidan) ? R.drawable.coin_real_order :
                "走盘".equals(xxx.WinningNumber) ? R.drawable.forecase_zoupan_2 : (xxx.IsWin ? R.drawable.forecase_success_2 : R.drawable.forecase_failure_2);
        forecaseResultIv.setImageResource(forecaseResultIv2);

        // The badge is visible only when showForecaseResultIv is true and the match is either
        // finished with a result other than 取消, or unfinished with shidan set.
        forecaseResultIv.setVisibility(showForecaseResultIv ? (model.isfinish && !"取消".equals(xxx.Result) || !model.isfinish && model.shidan) ? VISIBLE : GONE : GONE);
        issueTv.setText(xxx.ShortIssue + " " + xxx.league);

        homeTeamTv.setText(Html.fromHtml(hometeaminfo[0] + (showtime == false ? concedesuffix : "")));
        guestTeamTv.setText(Html.fromHtml(hometeaminfo[1] + (showtime == true ? concedesuffix : "")));
        // A blank Result falls back to the match time text.
        resultTv.setText(StrUtil.isNotBlank(xxx.Result) ? xxx.Result : xxx.matchtimetext);
        String info1 = "";
        // The middle option defaults to the handicap text, so two-option plays that don't replace
        // it (FootballAsian, FootballOverdown, Sporttrey309) show the handicap in the middle slot.
        String info2 = concede;
        String info3 = "";
        String playname = "";
        if ("FootballAsian".equals(gamename)) {
            info1 = hometeaminfo[0] + xxx.originalsp[0];
            info3 = hometeaminfo[1] + xxx.originalsp[1];
            playname = "亚盘";
        } else if ("FootballOverdown".equals(gamename)) {
            info1 = "大球" + xxx.originalsp[0];
            info3 = "小球" + xxx.originalsp[1];
            playname = "大小球";
        } else if ("Sporttrey320".equals(gamename)) {
            info1 = "胜" + xxx.originalsp[0];
            info2 = "平" + xxx.originalsp[1];
            info3 = "负" + xxx.originalsp[2];
            playname = "胜平负";
        } else if ("Sporttrey301".equals(gamename)) {
            info1 = "让球胜" + xxx.originalsp[0];
            info2 = "让球平" + xxx.originalsp[1];
            info3 = "让球负" + xxx.originalsp[2];
            playname = "让球胜平负";
        } else if ("Sporttrey307".equals(gamename)) {
            info1 = "客胜" + xxx.originalsp[0];
            info2 = "";
            info3 = "主胜" + xxx.originalsp[1];
            playname = "胜负";
        } else if ("Sporttrey306".equals(gamename)) {
            info1 = "客胜" + xxx.originalsp[0];
            info2 = "";
            info3 = "主胜" + xxx.originalsp[1];
            playname = "让分胜负";
        } else if ("Sporttrey309".equals(gamename)) {
            info1 = "大分" + xxx.originalsp[0];
            info3 = "小分" + xxx.originalsp[1];
            playname = "大小分";
        } else {
            // An unknown code leaves all three option labels and the play name blank.
            info1 = info3 =
                    playname = "";
            info2 = "";
        }

        // The second model's three odds always fill the extra row; its labels are plain 胜/平/负 for
        // Sporttrey320 and the handicap forms otherwise, and the play name becomes 混合投注.
        if (xxx2 != null) {
            findViewById(R.id.forecasePnl_rq).setVisibility(VISIBLE);
            String assistinfo1 = "Sporttrey320".equals(xxx2.GameName) ? "胜" : "让球胜";
            String assistinfo2 = "Sporttrey320".equals(xxx2.GameName) ? "平" : "让球平";
            String assistinfo3 = "Sporttrey320".equals(xxx2.GameName) ? "负" : "让球负";
            infoTv4.setText(assistinfo1 + xxx2.originalsp[0]);
            infoTv5.setText(assistinfo2 + xxx2.originalsp[1]);
            infoTv6.setText(assistinfo3 + xxx2.originalsp[2]);
            playname = "混合投注";
        }

        // This method never shows the middle label again, so on a reused card it stays hidden even
        // when a later model has a middle option.
        if (StrUtil.isBlank(info2)) {
            infoTv2.setVisibility(GONE);
            forecaseNumPnl2.setVisibility(GONE);
        }

        infoTv1.setText(info1);
        infoTv2.setText(info2);
        infoTv3.setText(info3);
        playNameTv.setText(playname);

        if (showResult) {
            // Two-way over/under plays use Number 1 for the first option and 2 for the last; no
            // marker panel is changed for them.
            if ("FootballOverdown".equals(gamename) || "Sporttrey309".equals(gamename)) {
                if ("1".equals(xxx.Number)) {
                    infoTv1.setTextColor(context.getResources().getColor(R.color.second_theme_color));
                } else if ("2".equals(xxx.Number)) {
                    infoTv3.setTextColor(context.getResources().getColor(R.color.second_theme_color));
                }

            } else {
                // Markers appear only when Number has at least two codes, and they follow its
                // first code. For example, "3,1" on Sporttrey320 shows the first marker and
                // colours both the first and middle options, while a single code leaves every
                // marker invisible but still colours its option.
                String[] number = xxx.Number.split(",");
                if (number != null && number.length > 0) {
                    forecaseNumPnl1.setVisibility(number.length >= 2 && "3".equals(number[0]) ? VISIBLE : INVISIBLE);
                    forecaseNumPnl2.setVisibility(number.length >= 2 && "1".equals(number[0]) ? VISIBLE : INVISIBLE);
                    forecaseNumPnl3.setVisibility(number.length >= 2 && "0".equals(number[0]) ? VISIBLE : INVISIBLE);
                    for (String item : number) {
                        if ("3".equals(item)) {
                            //胜负和让分胜负玩法的选项顺序与胜平负相反
                            (("Sporttrey307".equals(gamename) || "Sporttrey306".equals(gamename)) ? infoTv3 : infoTv1)
                                    .setTextColor(context.getResources().getColor(R.color.second_theme_color));
                        } else if ("1".equals(item)) {
                            infoTv2.setTextColor(context.getResources().getColor(R.color.second_theme_color));
                        } else if ("0".equals(item)) {
                            (("Sporttrey307".equals(gamename) || "Sporttrey306".equals(gamename)) ? infoTv1 : infoTv3)
                                    .setTextColor(context.getResources().getColor(R.color.second_theme_color));
                        }
                    }
                }
                // Without a second model there is no extra row to colour; otherwise its codes 3, 1
                // and 0 colour the extra row's first, middle and last options.
                if (xxx2 == null) return;
                String[] number2 = xxx2.Number.split(",");
                if (number2 != null && number2.length > 0) {
                    for (String item : number2) {
                        if ("3".equals(item)) {
                            infoTv4.setTextColor(context.getResources().getColor(R.color.second_theme_color));
                        } else if ("1".equals(item)) {
                            infoTv5.setTextColor(context.getResources().getColor(R.color.second_theme_color));
                        } else if ("0".equals(item)) {
                            infoTv6.setTextColor(context.getResources().getColor(R.color.second_theme_color));
                        }
                    }
                }
            }
        }
    }
}
