/*
 * Feeds an ExpandableListView with match results grouped under date headers. Each group row shows
 * one string from group, and each child row shows one LotteryOpenJcJzJlModel from the list at the
 * same index in child. getChildView parses the score, handicap and kick-off time from the model's
 * strings. It then walks the model's bets and fills one result/odds column for each recognised
 * game code. Both row kinds reuse recycled views through a ViewHolder stored in the view's tag.
 * The group and child lists must stay index-aligned, since group position i reads child.get(i).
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

public class LotteryOpenJcJlHistoryAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater mInflater;
    /**
     * These start out empty but are replaced by the caller's lists in the constructor. The adapter
     * keeps those references, so edits the caller makes to them are read on the next bind.
     */
    private List<String> group=new ArrayList<String>();
    private List<List<LotteryOpenJcJzJlModel>> child=new ArrayList<List<LotteryOpenJcJzJlModel>>();

    /**
     * group.get(i) is the header text for the rows in child.get(i); both lists are indexed by the
     * same group position.
     */
    public LotteryOpenJcJlHistoryAdapter(Context context, List<String> group, List<List<LotteryOpenJcJzJlModel>> child) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);

        this.group=group;
        this.child=child;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return child.get(groupPosition).get(childPosition);

    }

    /**
     * Ids are plain positions within the group, which is why hasStableIds returns false.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder item = null;
        // A fresh row inflates the child layout once and caches its views in a ViewHolder on the
        // tag; a recycled row just reads the holder back.
        if (convertView == null) {
            item=new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_jchistory_spf, null);

            item.ll_match = (LinearLayout) convertView.findViewById(R.id.ll_match);
            item.tv_leagueName=(TextView)convertView.findViewById(R.id.tv_match_0);
            item.tv_issueShort=(TextView)convertView.findViewById(R.id.tv_match_1);
            item.tv_matchTime=(TextView)convertView.findViewById(R.id.tv_match_2);

            item.ll_team = (LinearLayout) convertView.findViewById(R.id.ll_team);
            // The home name goes to tv_team_2 and the guest name to tv_team_0, with the score
            // between them in tv_team_1.
            item.tv_homeTeamName=(TextView)convertView.findViewById(R.id.tv_team_2);
            item.tv_fullScore=(TextView)convertView.findViewById(R.id.tv_team_1);
            item.tv_guestTeamName=(TextView)convertView.findViewById(R.id.tv_team_0);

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
        BigDecimal concede=null;

        // A score equal to "取消", after trimming and removing spaces, marks the match cancelled and
        // skips score parsing.
        if(StrUtil.isNotBlank(info.FullScore) && "取消".equals(info.FullScore.trim().replace(" ",""))){
            isCancel=true;
        }else{
            try{
                // The score string is read as guest:home, so "98:105" gives guest 98 and home 105.
                // A null score, a missing colon or a non-number part throws here and leaves both
                // scores null, which sends the row to the blank-results branch below.
                fullScoreHome=new BigDecimal(info.FullScore.split(":")[1].trim());
                fullScoreGuest=new BigDecimal(info.FullScore.split(":")[0].trim());
            }catch (Exception e) {
                Log.e("iws","lotteryOpenHistory jcjl fullScore Format exception e:"+e);
            }
        }
        // A null or non-numeric handicap leaves concede null, so no handicap tag is added and the
        // handicap column keeps "--".
        try{
            concede=new BigDecimal(info.Concede.trim());
        }catch (Exception e) {
            Log.e("iws", "lotteryOpenHistory jcjl fullScore concede exception e:" + e);
        }

        try{
            // This takes the text between the first T and the last colon, so a time part
            // "19:35:00" yields "19:35". With no T it starts at index 0; with no colon the
            // substring throws and the label stays empty.
            matchTime=info.MatchTime.substring(info.MatchTime.indexOf("T")+1, info.MatchTime.lastIndexOf(":"));
        }catch (Exception e) {
            Log.e("iws", "lotteryOpenHistory jcjl matchTime Format exception e:" + e);
        }
        item.tv_leagueName.setText(info.LeagueName);
        item.tv_issueShort.setText(info.IssueShort);
        item.tv_matchTime.setText(matchTime);

        String hteamName= info.HomeTeamName;
        // The handicap is appended in red with a + added when positive, e.g. "4.5" becomes
        // "(+4.5)", or in green as given when negative; a zero handicap adds nothing. The raw
        // Concede text is shown, not the parsed value.
        if(concede!=null){
            if(concede.compareTo(BigDecimal.ZERO)>0) {
                hteamName+="<font color=\"#e03e3f\">" + "(+" + info.Concede + ")</font>";
            }else if(concede.compareTo(BigDecimal.ZERO)<0){
                hteamName+= "<font color=\"#82ce38\">" + "(" + info.Concede + ")</font>";
            }
        }
        item.tv_homeTeamName.setText(Html.fromHtml(hteamName));
        item.tv_guestTeamName.setText(info.GuestTeamName);
        item.tv_fullScore.setText(Html.fromHtml("<font color=\"#e03e3f\">"+info.FullScore+"</font>"));

        // Each bet below fills only its own column, so all eight cells are reset first; otherwise
        // a recycled row would keep values from the match it showed before.
        item.tv_result_0.setText("--");item.tv_result_1.setText("--");
        item.tv_result_2.setText("--");item.tv_result_3.setText("--");
        item.tv_odds_0.setText("--");item.tv_odds_1.setText("--");
        item.tv_odds_2.setText("--");item.tv_odds_3.setText("--");

        if(isCancel){
            item.tv_result_0.setText(info.MatchTime);
            item.tv_result_1.setText(info.MatchTime);
            item.tv_result_2.setText(info.MatchTime);
            item.tv_result_3.setText(info.MatchTime);
        }else if(fullScoreHome!=null && fullScoreGuest!=null){
            // 307 胜负
            // 306 让分胜负
            // 309 大小分
            // 308 胜分差
            for(LotteryOpenJcJzJlModel.LotteryOpenJcJzJlBetModel bet: info.list){
                String odds="";
                String gameName="";
                // A blank FinalSp falls back to the no-odds string resource; otherwise the trimmed
                // value is shown.
                if(StrUtil.isNotBlank(bet.FinalSp)){
                    odds=bet.FinalSp.trim();
                }else{
                    odds=context.getResources().getString(R.string.common_message_no_odds);
                }
                if(StrUtil.isNotBlank(bet.GameName)){
                    gameName=bet.GameName.trim();
                }

                // Code 307 compares home to guest. compareTo ignores scale, so 100 and 100.0 count
                // as equal and give the even label.
                if("Sporttrey307".equals(gameName)){
                    String result="";
                    if (fullScoreHome.compareTo(fullScoreGuest)>0){
                        result=context.getResources().getString(R.string.history_win);
                    }else if(fullScoreHome.compareTo(fullScoreGuest)<0){
                        result=context.getResources().getString(R.string.history_loss);
                    }else{
                        result=context.getResources().getString(R.string.history_even);
                    }
                    item.tv_result_0.setText(result); item.tv_odds_0.setText(odds);
                }else if("Sporttrey306".equals(gameName)){
                    // Code 306 is skipped when the handicap is missing or zero. Home plus handicap
                    // is compared to guest, e.g. home 100, handicap 4.5, guest 104 gives 104.5 >
                    // 104 and the win label.
                    if(concede!=null && concede.compareTo(BigDecimal.ZERO)!=0){
                        String result="";
                        if (fullScoreHome.add(concede).compareTo(fullScoreGuest)>0){
                            result=context.getResources().getString(R.string.history_let_win);
                        }else if(fullScoreHome.add(concede).compareTo(fullScoreGuest)<0){
                            result=context.getResources().getString(R.string.history_let_loss);
                        }else{
                            result=context.getResources().getString(R.string.history_let_even);
                        }
                        item.tv_result_1.setText(result);item.tv_odds_1.setText(odds);
                    }
                }else if("Sporttrey309".equals(gameName)){
                    BigDecimal no=null;
                    try{
                        no=new BigDecimal(bet.Odds[2].trim());
                    }catch (Exception e) {
                        Log.e("iws", "lotteryOpenHistory jcjl Odds[2] Format exception e:" + e);
                    }
                    String result= no!=null?(no.compareTo(fullScoreGuest.add(fullScoreHome))>0?"小分":"大分")+"<font color=\"#898989\">("+no+")</font>":"--";
                    item.tv_result_2.setText(Html.fromHtml(result));item.tv_odds_2.setText(odds);
                }else if("Sporttrey308".equals(gameName)){
                    String result="";
                    // Code 308 uses the margin home minus guest, e.g. 105-98 = 7 gives 主胜7分. A
                    // guest win uses the absolute value with 客胜, and a draw shows "--".
                    BigDecimal t=fullScoreHome.subtract(fullScoreGuest);
                    if(t.compareTo(BigDecimal.ZERO)>0){
                        result="主胜"+t+"分";
                        item.tv_result_3.setText(result);
                    }else if(t.compareTo(BigDecimal.ZERO)<0){
                        t=t.abs();
                        result="客胜"+t+"分";
                        item.tv_result_3.setText(result);
                    }else {
                        result="--";
                        item.tv_result_3.setText(result);
                    }
                    item.tv_odds_3.setText(odds);
                }
            }
        }else{
            // When the score could not be parsed, the four result cells are blanked, while the
            // odds cells keep the "--" set above.
            item.tv_result_0.setText("");
            item.tv_result_1.setText("");
            item.tv_result_2.setText("");
            item.tv_result_3.setText("");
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

        // Group rows use a separate header layout; only the three header fields of the holder are
        // filled for them.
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

        // The arrow image is set from the expanded state on every bind, since a recycled header
        // may come from a group in the other state.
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
     * One holder type serves both row kinds. A group row fills only the date fields and a child
     * row only the match fields; the rest stay null.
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
