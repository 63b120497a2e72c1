/*
 * Fills one game-list row from a GameListItemModel: team names, logos, scores, match state, time
 * text, an odds line, a recommendation count and the alarm icon. setModel and invalidateAll set
 * bits in mDirtyFlags under a lock and request a rebind. executeBindings later snapshots and
 * clears those bits, derives every display value from the model and the static
 * LotteryManApplication.isSimple switch, then writes the values to the views. Bit 0x1 means the
 * model changed and 0x2 means a full refresh; higher bits are set only on a local copy to steer
 * later branches. Fields inside the model are not observed, so a row changes only on setModel or
 * invalidateAll.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lotteryman.R;

public class LayoutGameListItemBindingImpl extends LayoutGameListItemBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Only timePnl is found by view id, in slot 16. The other views are mapped to slots 0 through
    // 15 by binding tags, which is why the constructor clears their tags but not timePnl's.
    sViewsWithIds.put(R.id.timePnl, 16);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView10;
  @NonNull
  private final android.widget.TextView mboundView12;
  @NonNull
  private final android.widget.LinearLayout mboundView13;
  @NonNull
  private final android.widget.TextView mboundView14;
  @NonNull
  private final android.widget.TextView mboundView15;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.TextView mboundView9;

  public LayoutGameListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size must exceed the largest slot used, which is 16, hence 17.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  /**
   * Hands the six public views to the base by slot number and keeps the rest in private fields. It
   * then clears each binding tag, tags the root with this binding and schedules the first pass.
   */
  private LayoutGameListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[16]
        );
    this.guestImg.setTag(null);
    this.guestTeamTv.setTag(null);
    this.homeImg.setTag(null);
    this.homeTeamTv.setTag(null);
    this.ivAlarm.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (android.widget.TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView12 = (android.widget.TextView) bindings[12];
    this.mboundView12.setTag(null);
    this.mboundView13 = (android.widget.LinearLayout) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView14 = (android.widget.TextView) bindings[14];
    this.mboundView14.setTag(null);
    this.mboundView15 = (android.widget.TextView) bindings[15];
    this.mboundView15.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.TextView) bindings[9];
    this.mboundView9.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A full refresh sets only 0x2, which still passes every 0x3 test, so all model-derived
        // values are recomputed. 0x2 is also the only bit that re-reads isSimple. It replaces the
        // all-ones initial value before any pass runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 13 is the generated variable id of "model"
      if (13 == variableId) {
        setModel((com.brarevio.lottery.model.GameListItemModel) variable);
      }
      else {
        // An unknown id is reported as not set rather than thrown.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.GameListItemModel Model) {
    // The model is stored before the flag is raised, so the bind this call triggers reads the new
    // model. Null is accepted: the next pass then treats the row as not started, shows a count of
    // 0, and puts the text null in place of each odds value.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 13 that setVariable accepts for the model.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so there is never a field change to act on.
    return false;
  }



  @Override
  protected void executeBindings() {
    // The bits are snapshotted and cleared under the lock, and the rest of the pass works on the
    // local copy. A setModel that lands during the pass sets its bit again and requests another
    // pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // mModel is read once, so every value in this pass comes from the same model reference.
    com.brarevio.lottery.model.GameListItemModel model = mModel;
    // These defaults stand when the model is null or a branch is skipped: null strings, zero
    // numbers and false flags.
    java.lang.String modelHomepic = null;
    int modelRecommendcount = 0;
    java.lang.String modelGuestteam = null;
    boolean modelCancel = false;
    java.lang.String modelGuestpic = null;
    java.lang.String modelIssueshort = null;
    boolean modelIsfocus = false;
    java.lang.String modelTime = null;
    java.lang.String modelLe = null;
    java.lang.String modelTimetext = null;
    java.lang.String modelGuestscore = null;
    int modelMatchstatus = 0;
    java.lang.String modelHometeam = null;
    java.lang.String modelHomescore = null;
    java.lang.String modelGamename = null;
    java.lang.String modelDisplaystate = null;
    java.util.List modelOdds = null;
    java.lang.String recommendText = null;
    android.graphics.drawable.Drawable alarmDrawable = null;
    boolean unstart = false;
    boolean stateStarted = false;
    boolean finished = false;
    boolean isSporttrey = false;
    boolean isRqspf = false;
    boolean showDraw = false;
    java.lang.String strTimeSubstring = null;
    int alarmVisibility = 0;
    int stateVisibility = 0;
    int homeScoreColor = 0;
    int timeTextColor = 0;
    int stateGravity = 0;
    int guestScoreColor = 0;
    int timeTextVisibility = 0;
    int isSimpleViewGONE = 0;
    int stateColor = 0;
    java.lang.String stateDisplay = null;
    java.lang.String oddsIndex0 = null;
    java.lang.String oddsIndex1 = null;
    java.lang.String winDrawPrefix = null;
    java.lang.String winDrawText = null;
    java.lang.String handicapText = null;
    java.lang.String oddsText = null;

    // This block runs for a model change (0x1) or a full refresh (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every read keeps its default, so matchstatus is 0 and the row
                // is treated as not started.
                if (model != null) {
                    // read model.homepic
                    modelHomepic = model.getHomepic();
                    // read model.recommendcount
                    modelRecommendcount = model.getRecommendcount();
                    // read model.guestteam
                    modelGuestteam = model.getGuestteam();
                    // read model.cancel
                    modelCancel = model.getCancel();
                    // read model.guestpic
                    modelGuestpic = model.getGuestpic();
                    // read model.issueshort
                    modelIssueshort = model.getIssueshort();
                    // read model.isfocus
                    modelIsfocus = model.getIsfocus();
                    // read model.time
                    modelTime = model.getTime();
                    // read model.le
                    modelLe = model.getLe();
                    // read model.timetext
                    modelTimetext = model.getTimetext();
                    // read model.guestscore
                    modelGuestscore = model.getGuestscore();
                    // read model.matchstatus
                    modelMatchstatus = model.getMatchstatus();
                    // read model.hometeam
                    modelHometeam = model.getHometeam();
                    // read model.homescore
                    modelHomescore = model.getHomescore();
                    // read model.gamename
                    modelGamename = model.getGamename();
                }
                // The branch bits set here and below live only in the local dirtyFlags. They
                // decide which optional reads run later in this pass and are never stored back.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelCancel) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        // 0x4000 marks "not cancelled", which later lets the display-state read
                        // happen.
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(modelIsfocus) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // read model.recommendcount + "个方案>"
                recommendText = (modelRecommendcount + "个方案>");
                // read model.isfocus ? @drawable/icon_alarm_red : @drawable/icon_alarm
                alarmDrawable = ((modelIsfocus) ? (getDrawableFromResource(ivAlarm, R.drawable.icon_alarm_red)) : (getDrawableFromResource(ivAlarm, R.drawable.icon_alarm)));
                // read model.matchstatus == 0
                unstart = ((modelMatchstatus) == (0));
                // read model.matchstatus != 0
                stateStarted = ((modelMatchstatus) != (0));
                // read model.matchstatus > 0
                finished = ((modelMatchstatus) > (0));
                // This is an exact, case-sensitive comparison against a literal, so a null game
                // name gives false rather than throwing.
                isSporttrey = ("Sporttrey320".equals(modelGamename));
                // matchstatus splits three ways: 0 is not started, any non-zero value counts as
                // started, and only positive values count as finished. A value of -1, for example,
                // gives a visible state text that is fully centred, black-gray scores and no time
                // text.
                if ((dirtyFlags & 0x3L) != 0) {
                    if(unstart) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(stateStarted) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(finished) {
                        dirtyFlags |= 0x8L | 0x800L | 0x20000L | 0x200000L | 0x8000000L | 0x20000000L;
                    }
                    else {
                        dirtyFlags |= 0x4L | 0x400L | 0x10000L | 0x100000L | 0x4000000L | 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // 0x400000, meaning the name is not the first game, is what lets the second
                    // game-name test run further down.
                    if(isSporttrey) {
                        dirtyFlags |= 0x800000L;
                    }
                    else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read model.time.substring(5, 16)
                strTimeSubstring = ((modelTime) != (null)) ? (modelTime.substring(5, 16)) : (null);
                // The alarm icon shows only for unstarted games. Whether it is the red or the
                // plain icon depends on isfocus, chosen above.
                alarmVisibility = ((unstart) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                stateVisibility = ((stateStarted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Scores switch to second_theme_color once finished; otherwise both use
                // color_black_333333.
                homeScoreColor = ((finished) ? (getColorFromResource(mboundView8, R.color.second_theme_color)) : (getColorFromResource(mboundView8, R.color.color_black_333333)));
                timeTextColor = ((finished) ? (getColorFromResource(mboundView12, R.color.color_gray_969fa9)) : (getColorFromResource(mboundView12, R.color.color_gray_969fa9)));
                // Finished rows place the state text at the bottom, centred horizontally, and only
                // finished rows show the time text. Other rows centre the state text on both axes.
                stateGravity = ((finished) ? (android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL) : (android.view.Gravity.CENTER));
                guestScoreColor = ((finished) ? (getColorFromResource(mboundView9, R.color.second_theme_color)) : (getColorFromResource(mboundView9, R.color.color_black_333333)));
                timeTextVisibility = ((finished) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // This block runs only on a full refresh. setModel alone never re-reads the static isSimple,
    // so a change to it takes effect only after invalidateAll.
    if ((dirtyFlags & 0x2L) != 0) {

                // read LotteryManApplication.isSimple
                boolean isSimple = com.brarevio.lotterymanNew.LotteryManApplication.isSimple;
                if ((dirtyFlags & 0x2L) != 0) {
                    if(isSimple) {
                        dirtyFlags |= 0x2000000L;
                    }
                    else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // Simple mode hides the issue text in mboundView1 and also mboundView13.
                isSimpleViewGONE = ((isSimple) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

                // True when the game is finished or cancelled. For example, matchstatus 0 with
                // cancel true still gets the theme color.
                boolean finishedOrCancel = ((finished) ? (true) : (modelCancel));
                if ((dirtyFlags & 0x3L) != 0) {
                    if(finishedOrCancel) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                stateColor = ((finishedOrCancel) ? (getColorFromResource(mboundView10, R.color.second_theme_color)) : (getColorFromResource(mboundView10, R.color.color_gray_969fa9)));
    }
    // Runs only when the game is not cancelled. A cancelled row never reads displaystate and shows
    // the fixed cancellation text instead.
    if ((dirtyFlags & 0x4000L) != 0) {

                if (model != null) {
                    // read model.displaystate
                    modelDisplaystate = model.getDisplaystate();
                }
    }
    // Reached only when the name is not the first game, so isRqspf stays false otherwise. A match
    // on either name turns on the three-value odds format.
    if ((dirtyFlags & 0x400000L) != 0) {

                isRqspf = ("RQSPFu".equals(modelGamename));
    }
    if ((dirtyFlags & 0x3L) != 0) {

                // read (modelCancel) ? "比赛取消" : modelDisplaystate
                stateDisplay = ((modelCancel) ? ("比赛取消") : (modelDisplaystate));
                // showDraw chooses the three-value odds line over the two-value line.
                showDraw = ((isSporttrey) ? (true) : (isRqspf));
                if ((dirtyFlags & 0x3L) != 0) {
                    if(showDraw) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }
    }
    // After any 0x3 pass this block always runs, because exactly one of 0x80 and 0x40 was just
    // set.
    if ((dirtyFlags & 0xc0L) != 0) {

                if (model != null) {
                    // read model.odds
                    modelOdds = model.getOdds();
                }
                // getFromList returns null for a null list or a missing index, so a short list
                // puts the text null into the line instead of throwing. For example, a two-element
                // odds list in three-value mode shows null as the third value.
                if (modelOdds != null) {
                    oddsIndex1 = (java.lang.String) getFromList(modelOdds, 1);
                    oddsIndex0 = (java.lang.String) getFromList(modelOdds, 0);
                }
                if ((dirtyFlags & 0x80L) != 0) {
                    // The three-value format puts labels around odds 0 and 1; odds 2 is appended
                    // in the next step.
                    winDrawPrefix = "胜" + oddsIndex0 + "  平" + oddsIndex1 + "  负";
                }
                if ((dirtyFlags & 0x40L) != 0) {
                    // The two-value format shows odds 0 and then odds 1, each with its own label.
                    handicapText = "主负" + oddsIndex0 + "  主胜" + oddsIndex1;
                }
                winDrawText = ((dirtyFlags & 0x80L) != 0) ? (winDrawPrefix + ((modelOdds != null) ? ((java.lang.String) getFromList(modelOdds, 2)) : (null))) : (null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
        oddsText = ((showDraw) ? (winDrawText) : (handicapText));
    }
    // Every model-derived view write happens here together, including values that did not change.
    if ((dirtyFlags & 0x3L) != 0) {

            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.guestImg, modelGuestpic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.guestTeamTv, modelGuestteam);
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.homeImg, modelHomepic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeTeamTv, modelHometeam);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivAlarm, alarmDrawable);
            this.ivAlarm.setVisibility(alarmVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelIssueshort);
            this.mboundView10.setGravity(stateGravity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, stateDisplay);
            this.mboundView10.setTextColor(stateColor);
            this.mboundView10.setVisibility(stateVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, modelTimetext);
            this.mboundView12.setTextColor(timeTextColor);
            this.mboundView12.setVisibility(timeTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, oddsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, recommendText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelLe);
            // strTimeSubstring keeps characters 5 through 15 of model.time. A non-null time
            // shorter than 16 characters makes substring throw StringIndexOutOfBoundsException
            // during the bind, while a null time shows no text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, strTimeSubstring);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, modelHomescore);
            this.mboundView8.setTextColor(homeScoreColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, modelGuestscore);
            this.mboundView9.setTextColor(guestScoreColor);
    }
    // Visibility from isSimple is applied only on a full refresh, the same pass in which it is
    // computed.
    if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setVisibility(isSimpleViewGONE);
            this.mboundView13.setVisibility(isSimpleViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
  flag mapping end*/
}
