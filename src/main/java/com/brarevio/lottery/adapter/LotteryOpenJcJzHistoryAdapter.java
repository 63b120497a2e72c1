/*
 * Feeds an ExpandableListView with match results grouped under date headers, using date strings in
 * group and an index-aligned list of LotteryOpenJcJzJlModel rows in child. getChildView parses the
 * home:guest score and the handicap, and works out four result texts from the score alone. It then
 * scans the model's bets only to pick the odds for each column by game code. Views are reused
 * through a ViewHolder kept in each row's tag, and every cell is rewritten on each bind, so
 * recycled rows carry no stale text.
 */
package com.brarevio.lottery.adapter;

import android.content.Context;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.LotteryOpenJcJzJlModel;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LotteryOpenJcJzHistoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * These start out empty but are replaced by the caller's lists in the constructor, which keeps
     * the caller's references rather than copies.
     */
    private List<String> group=new ArrayList<String>();
    private List<List<LotteryOpenJcJzJlModel>> child=new ArrayList<List<LotteryOpenJcJzJlModel>>();

    /**
     * group.get(i) labels the rows in child.get(i); getChildrenCount reads child at every group
     * position, so child needs at least as many entries as group.
     */
    public LotteryOpenJcJzHistoryAdapter(Context context, List<String> group, List<List<LotteryOpenJcJzJlModel>> child) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

        this.group=group;
        this.child=child;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return child.get(groupPosition).get(childPosition);

    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder item = null;
        // A fresh row inflates the child layout and caches its views in a ViewHolder on the tag; a
        // recycled row reads the holder back.
        if (convertView == null) {
            item=new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_jchistory_spf, null);

            item.ll_match = (LinearLayout) convertView.findViewById(R.id.ll_match);
            item.tv_leagueName=(TextView)convertView.findViewById(R.id.tv_match_0);
            item.tv_issueShort=(TextView)convertView.findViewById(R.id.tv_match_1);
            item.tv_matchTime=(TextView)convertView.findViewById(R.id.tv_match_2);

            item.ll_team = (LinearLayout) convertView.findViewById(R.id.ll_team);
            // The home name goes to tv_team_0 and the guest name to tv_team_2, with the score in
            // tv_team_1 between them.
            item.tv_homeTeamName=(TextView)convertView.findViewById(R.id.tv_team_0);
            item.tv_fullScore=(TextView)convertView.findViewById(R.id.tv_team_1);
            item.tv_guestTeamName=(TextView)convertView.findViewById(R.id.tv_team_2);

            item.ll_result = (LinearLayout) convertView.findViewById(R.id.ll_result);
            item.tv_result_0=(TextView)convertView.findViewById(R.id.tv_result_0);
            item.tv_result_1=(TextView)convertView.findViewById(R.id.tv_result_1);
            item.tv_result_2=(TextView)convertView.findViewById(R.id.tv_result_2);
            item.tv_result_3=(TextView)convertView.findViewById(R.id.tv_result_3);

            item.ll_odds = (LinearLayout) convertView.findViewById(R.id.ll_odds);
            item.tv_odds_0=(TextView)convertView.findViewById(R.id.tv_odds_0);
            item.tv_odds_1=(TextView)convertView.findViewById(R.id.tv_odds_1);
            item.tv_odds_2=(TextView)convertView.findViewById(R.id.tv_odds_2);
            item.tv_odds_3=(TextView)convertView.findViewById(R.id.tv_odds_3);
            convertView.setTag(item);
        }else {
            item = (ViewHolder) convertView.getTag();
        }

        LotteryOpenJcJzJlModel info=child.get(groupPosition).get(childPosition);
        String matchTime="";
        boolean isCancel =false;
        BigDecimal fullScoreHome=null;
        BigDecimal fullScoreGuest=null;
        BigDecimal concede_=null;

        // A score equal to "取消", after trimming and removing spaces, marks the match cancelled.
        if(StrUtil.isNotBlank(info.FullScore) && "取消".equals(info.FullScore.trim().replace(" ",""))){
            isCancel=true;
        }else{
            try{
                // The score is read as home:guest, so "2:1" gives home 2 and guest 1. A null or
                // malformed score throws here, leaves both scores null and sends the row to the
                // blank branch.
                fullScoreHome=new BigDecimal(info.FullScore.split(":")[0].trim());
                fullScoreGuest=new BigDecimal(info.FullScore.split(":")[1].trim());
            }catch (Exception e) {
                Log.e("iws","lotteryOpenHistory jcjl fullScore Format exception e:"+e);
            }
        }
        try{
            // A null or non-numeric handicap leaves concede_ null, which empties the handicap
            // result and keeps its odds at "--".
            concede_=new BigDecimal(info.Concede.trim());
        }catch (Exception e) {
            Log.e("iws", "lotteryOpenHistory jcjl fullScore concede exception e:" + e);
        }

        try{
            // This keeps the text between the first T and the last colon, e.g. a time part
            // "19:35:00" becomes "19:35". With no colon it throws and the label stays empty.
            matchTime=info.MatchTime.substring(info.MatchTime.indexOf("T")+1, info.MatchTime.lastIndexOf(":"));
        }catch (Exception e) {
            Log.e("iws", "lotteryOpenHistory jcjl matchTime Format exception e:" + e);
        }
        item.tv_leagueName.setText(info.LeagueName);
        item.tv_issueShort.setText(info.IssueShort);
        item.tv_matchTime.setText(matchTime);

        String hteamName=info.HomeTeamName;
        // The raw handicap text is appended in red with a + when positive, or in green when
        // negative; zero adds nothing.
        if(concede_!=null){
            if(concede_.compareTo(BigDecimal.ZERO)>0) {
                hteamName+="<font color=\"#e03e3f\">"+"(+"+info.Concede+")</font>";
            }else if(concede_.compareTo(BigDecimal.ZERO)<0){
                hteamName+= "<font color=\"#82ce38\">"+"("+info.Concede+")</font>";
            }
        }
        item.tv_homeTeamName.setText(Html.fromHtml(hteamName));
        item.tv_fullScore.setText(Html.fromHtml("<font color=\"#e03e3f\">"+info.FullScore+"</font>"));
        item.tv_guestTeamName.setText(info.GuestTeamName);


        // For a cancelled match, the raw score text, which is the cancel marker, fills all eight
        // cells.
        if(isCancel){
            item.tv_result_0.setText(info.FullScore);
            item.tv_result_1.setText(info.FullScore);
            item.tv_result_2.setText(info.FullScore);
            item.tv_result_3.setText(info.FullScore);

            item.tv_odds_0.setText(info.FullScore);
            item.tv_odds_1.setText(info.FullScore);
            item.tv_odds_2.setText(info.FullScore);
            item.tv_odds_3.setText(info.FullScore);
        }else if(fullScoreHome!=null && fullScoreGuest!=null){
            // Results come from the score alone. Odds start at "--" and are overwritten only when
            // a matching bet is found, so a missing bet leaves its column as "--".
            String result0="", result1="", result2="", result3="";
            String odds0="--", odds1="--", odds2="--", odds3="--";
            if (fullScoreHome.compareTo(fullScoreGuest)>0){
                result0=context.getResources().getString(R.string.history_win);
            }else if(fullScoreHome.compareTo(fullScoreGuest)<0){
                result0=context.getResources().getString(R.string.history_loss);
            }else{
                result0=context.getResources().getString(R.string.history_even);
            }

            // Home plus handicap is compared against guest, e.g. home 1, handicap 1, guest 2 ties
            // at 2 and gives the even label. A zero handicap is still evaluated here.
            if(concede_!=null){
                if (fullScoreHome.add(concede_).compareTo(fullScoreGuest)>0){
                    result1=context.getResources().getString(R.string.history_let_ball_win);
                }else if(fullScoreHome.add(concede_).compareTo(fullScoreGuest)<0){
                    result1=context.getResources().getString(R.string.history_let_ball_loss);
                }else{
                    result1=context.getResources().getString(R.string.history_let_ball_even);
                }
            }else{
                result1="";
            }
            // Column 2 repeats the raw score, and column 3 formats the total goals into
            // history_scorers, e.g. 2:1 passes 3.
            result2=info.FullScore;
            result3=context.getResources().getString(R.string.history_scorers,(fullScoreHome.add(fullScoreGuest)));

            for(LotteryOpenJcJzJlModel.LotteryOpenJcJzJlBetModel bet: info.list){
                String odds="";
                String gameName="";
                // FinalSp is used as given, without trimming; a blank value falls back to the
                // no-odds string.
                if(StrUtil.isNotBlank(bet.FinalSp)){
                    odds=bet.FinalSp;
                }else{
                    odds=context.getResources().getString(R.string.common_message_no_odds);
                }
                if(StrUtil.isNotBlank(bet.GameName)){
                    gameName=bet.GameName.trim();
                }

                // Game codes map to columns: 320 to 0, 301 to 1 (only with a parsed handicap), 302
                // to 2, and 303 or 305_dg2 to 3. If several bets map to one column, the last one
                // in the list wins, and unknown codes are ignored.
                if("Sporttrey320".equals(gameName)){
                    odds0=odds;
                }else if("Sporttrey301".equals(gameName)){
                    if(concede_!=null){
                        odds1=odds;
                    }
                }else if("Sporttrey302".equals(gameName)){
                    odds2=odds;
                }else if("Sporttrey303".equals(gameName) || "Sporttrey305_dg2".equals(gameName)){
                    odds3=odds;
                }
            }

            item.tv_result_0.setText(result0);
            item.tv_result_1.setText(result1);
            item.tv_result_2.setText(result2);
            item.tv_result_3.setText(result3);

            item.tv_odds_0.setText(odds0);
            item.tv_odds_1.setText(odds1);
            item.tv_odds_2.setText(odds2);
            item.tv_odds_3.setText(odds3);
        }else{
            // When the score could not be parsed, all eight cells are blanked so a recycled row
            // shows nothing from its previous match.
            item.tv_result_0.setText("");
            item.tv_result_1.setText("");
            item.tv_result_2.setText("");
            item.tv_result_3.setText("");

            item.tv_odds_0.setText("");
            item.tv_odds_1.setText("");
            item.tv_odds_2.setText("");
            item .tv_odds_3.setText("");
        }
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return child.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return group.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return group.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {

        ViewHolder item = null;

        if (convertView == null) {

            item = new ViewHolder();

            convertView = mInflater.inflate(
                    R.layout.item_jcbet_part1, null);

            item.datePnl = (RelativeLayout) convertView.findViewById(R.id.datePnl);
            item.dateTv = (TextView) convertView.findViewById(R.id.dateTv);
            item.jtIv = (ImageView) convertView.findViewById(R.id.jtIv);
            convertView.setTag(item);
        } else {

            item = (ViewHolder) convertView.getTag();
        }

        String date = group.get(groupPosition);
        item.dateTv.setText(date);

        // The arrow image follows the expanded state on every bind, since a recycled header may
        // come from a group in the other state.
        if(isExpanded){
            item.jtIv.setImageResource(R.drawable.up);
        }else{
            item.jtIv.setImageResource(R.drawable.down);
        }
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return true;
    }




    /**
     * One holder type serves both row kinds: group rows fill only the date fields, child rows only
     * the match fields.
     */
    private class ViewHolder {


        // 日期外框
        RelativeLayout datePnl;
        // 日期
        TextView dateTv;
        // 箭头
        ImageView jtIv;

        LinearLayout ll_match;
        TextView tv_leagueName,tv_issueShort,tv_matchTime;
        LinearLayout ll_team;
        TextView tv_homeTeamName,tv_fullScore,tv_guestTeamName;
        LinearLayout ll_result;
        TextView tv_result_0,tv_result_1,tv_result_2,tv_result_3;
        LinearLayout ll_odds;
        TextView tv_odds_0,tv_odds_1,tv_odds_2,tv_odds_3;

    }

}
