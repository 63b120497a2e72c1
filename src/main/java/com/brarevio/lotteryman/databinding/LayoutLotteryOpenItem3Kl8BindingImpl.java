/*
 * Binds a LotteryOpenModel draw record to a row of up to twenty number balls, plus issue,
 * draw-time and trial-number text views. setModel and invalidateAll set a bit in the dirty words
 * and ask for a rebind. executeBindings later takes and clears those bits, reads the model's time,
 * sjh, issue and red array, and sets each view's text and visibility. The length of red decides
 * how many balls show: ball N shows red[N-1] and is visible only while red has more than N-1
 * entries, and the other balls are hidden and blanked. The two dirty words are state shared
 * between callers and the binding pass, guarded by synchronizing on this.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;

/**
 * Extends the layout's binding base class, which declares the view fields set through the super
 * constructor and the mModel field read during binding.
 */
public class LayoutLotteryOpenItem3Kl8BindingImpl extends LayoutLotteryOpenItem3Kl8Binding {

  /**
   * Null because this layout pulls in no included sub-layouts that need their own binding objects.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // These three views carry IDs but no bound expressions; the values 24, 25 and 26 are the slots
    // that mapBindings fills for them in the bindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.lotteryPnl, 24);
    sViewsWithIds.put(R.id.ll_ball_num, 25);
    sViewsWithIds.put(R.id.ll_ball_num1, 26);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * This view has no ID of its own, so the binding keeps it privately; it receives the
   * trial-number text and visibility.
   */
  @NonNull
  private final android.widget.TextView mboundView23;

  public LayoutLotteryOpenItem3Kl8BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the size of the bindings array: slots 0 to 23 for views found by tag, plus the three
    // ID-only slots 24 to 26.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }
  private LayoutLotteryOpenItem3Kl8BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the count of observable local fields, which matches onFieldChange ignoring every
    // change. The casts pass views in the parent's parameter order, so slot numbers do not follow
    // ball numbers.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[21]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[22]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[1]
      , (android.widget.LinearLayout) bindings[25]
      , (android.widget.LinearLayout) bindings[26]
      , (android.widget.RelativeLayout) bindings[24]
      , (android.widget.TextView) bindings[2]
      );
    // Each captured view has its lookup tag cleared once mapBindings has used it to find the view.
    this.ballRedTv1.setTag(null);
    this.ballRedTv10.setTag(null);
    this.ballRedTv11.setTag(null);
    this.ballRedTv12.setTag(null);
    this.ballRedTv13.setTag(null);
    this.ballRedTv14.setTag(null);
    this.ballRedTv15.setTag(null);
    this.ballRedTv16.setTag(null);
    this.ballRedTv17.setTag(null);
    this.ballRedTv18.setTag(null);
    this.ballRedTv19.setTag(null);
    this.ballRedTv2.setTag(null);
    this.ballRedTv20.setTag(null);
    this.ballRedTv3.setTag(null);
    this.ballRedTv4.setTag(null);
    this.ballRedTv5.setTag(null);
    this.ballRedTv6.setTag(null);
    this.ballRedTv7.setTag(null);
    this.ballRedTv8.setTag(null);
    this.ballRedTv9.setTag(null);
    this.issueTv.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView23 = (android.widget.TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.timeTv.setTag(null);
    // Links the root view to this binding object.
    setRootTag(root);
    // Forces a first full pass even before any model is set; with a null model redLength stays 0,
    // so every ball ends up GONE with empty text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means "everything invalid", separate from 0x1, which setModel sets;
        // executeBindings tests the mask 0x3, so either one triggers the full pass. This also
        // replaces the all-ones starting values with a single bit.
        mDirtyFlags = 0x2L;
        mDirtyFlags_1 = 0x0L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Both words are checked because the binding keeps its flags across two longs; a nonzero bit
    // in either means a pass is still owed.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      if (mDirtyFlags_1 != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 13 is the variable id that setModel also passes to notifyPropertyChanged; any other id
    // leaves the binding untouched and returns false, so the caller can tell nothing was applied.
    if (13 == variableId) {
      setModel((com.brarevio.lottery.model.lotteryopen.LotteryOpenModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.brarevio.lottery.model.lotteryopen.LotteryOpenModel Model) {
    // The reference is stored before the bit is set, so the pass that sees bit 0x1 also sees the
    // new model.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells property listeners on this binding that the model variable changed, before the rebind
    // is requested.
    notifyPropertyChanged(13);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    long dirtyFlags_1 = 0;
    // The flags are copied and cleared in one locked step; a setModel racing with this pass sets
    // fresh bits that survive for the next pass instead of being wiped here.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
      dirtyFlags_1 = mDirtyFlags_1;
      mDirtyFlags_1 = 0;
    }
    java.lang.String redString3 = null;
    java.lang.String redString10 = null;
    // The model is read once into a local, so the whole pass works from one object even if
    // setModel runs meanwhile.
    com.brarevio.lottery.model.lotteryopen.LotteryOpenModel model = mModel;
    java.lang.String redString9 = null;
    // View.VISIBLE is 0, so these defaults would mean visible, but they are only applied under the
    // same 0x3 test that assigns them first.
    int ball2Visibility = 0;
    int ball17Visibility = 0;
    int redLength = 0;
    int ball10Visibility = 0;
    java.lang.String itemLotteryOpenBallTime = null;
    java.lang.String redString1 = null;
    boolean winFlag = false;
    java.lang.String redString18 = null;
    java.lang.String redString15 = null;
    java.lang.String redString4 = null;
    int ball4Visibility = 0;
    java.lang.String redString5 = null;
    java.lang.String redString16 = null;
    int ball7Visibility = 0;
    java.lang.String redString0 = null;
    java.lang.String redString8 = null;
    int ball18Visibility = 0;
    java.lang.String redString11 = null;
    java.lang.String itemLotteryOpenBallText = null;
    java.lang.String[] red = null;
    java.lang.String redString7 = null;
    java.lang.String redString13 = null;
    java.lang.String redString2 = null;
    java.lang.String itemLotteryOpenBallText2 = null;
    int ball13Visibility = 0;
    java.lang.String redString17 = null;
    int ball1Visibility = 0;
    int ball5Visibility = 0;
    java.lang.String redString6 = null;
    int ball6Visibility = 0;
    java.lang.String redString14 = null;
    int ball15Visibility = 0;
    java.lang.String redString19 = null;
    int ball19Visibility = 0;
    int ball20Visibility = 0;
    java.lang.String redString12 = null;
    int ball9Visibility = 0;
    int ball16Visibility = 0;
    int ball8Visibility = 0;
    int ball12Visibility = 0;
    int ball11Visibility = 0;
    int ball3Visibility = 0;
    int ball14Visibility = 0;
    int trialNumberVisibility = 0;

    // This block runs to just before the array reads; the null check on red, the branch recording
    // and every visibility calculation are nested inside it despite the indentation.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the four values stay null, redLength stays 0, and the prefixes below
        // are still joined, so Java string concatenation puts the text null after each prefix.
        if (model != null) {
            // read model.time
            itemLotteryOpenBallTime = model.time;
            // read model.red
            red = model.getRed();
            // read model.sjh
            itemLotteryOpenBallText = model.sjh;
            // read model.issue
            itemLotteryOpenBallText2 = model.issue;
        }

        // read StrUtil.isNotBlank(model.sjh)
        winFlag = StrUtil.isNotBlank(itemLotteryOpenBallText);
        // read "开奖时间："+(model.time)
        itemLotteryOpenBallTime = "开奖时间：" + (itemLotteryOpenBallTime);
        // read "试机号: "+(model.sjh)
        itemLotteryOpenBallText = "试机号: " + (itemLotteryOpenBallText);
        // read "第"+(model.issue)+"期"
        itemLotteryOpenBallText2 = "第" + (itemLotteryOpenBallText2) + "期";
        // A null array leaves redLength at 0, which hides every ball.
        if (red != null) {
            redLength = red.length;
        }
    // record which branch each conditional expression takes
    if((dirtyFlags & 0x3L) != 0) {
        // Each condition sets one of two bits for its outcome in the local dirty copies only. The
        // later array reads test these bits; the winFlag bits 0x20 and 0x10 are not tested again.
        if(winFlag) {
                dirtyFlags |= 0x20L;
        }
        else {
                dirtyFlags |= 0x10L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        // For example, with redLength 20 the test 20 > 15 is true and sets 0x2000000000000000, the
        // bit that later lets red[15] be read for ball 16.
        if(redLength>15) {
                dirtyFlags |= 0x8000000000L;
                dirtyFlags |= 0x2000000000000000L;
        }
        else {
                dirtyFlags |= 0x4000000000L;
                dirtyFlags |= 0x1000000000000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>8) {
                dirtyFlags |= 0x200000000L;
                dirtyFlags |= 0x20000000000L;
        }
        else {
                dirtyFlags |= 0x100000000L;
                dirtyFlags |= 0x10000000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>2) {
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x800000000L;
        }
        else {
                dirtyFlags |= 0x100L;
                dirtyFlags |= 0x400000000L;
        }
    }
    // These outcome bits go into the second word because the first long has no free bits left for
    // them.
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>12) {
                dirtyFlags_1 |= 0x20000L;
                dirtyFlags_1 |= 0x80000L;
        }
        else {
                dirtyFlags_1 |= 0x10000L;
                dirtyFlags_1 |= 0x40000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>3) {
                dirtyFlags |= 0x20000000L;
                dirtyFlags |= 0x800000000000L;
        }
        else {
                dirtyFlags |= 0x10000000L;
                dirtyFlags |= 0x400000000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>13) {
                dirtyFlags |= 0x80000000000L;
                dirtyFlags_1 |= 0x800L;
        }
        else {
                dirtyFlags |= 0x40000000000L;
                dirtyFlags_1 |= 0x400L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>0) {
                dirtyFlags |= 0x80000L;
                dirtyFlags_1 |= 0x8000L;
        }
        else {
                dirtyFlags |= 0x40000L;
                dirtyFlags_1 |= 0x4000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>18) {
                dirtyFlags |= 0x2000000000L;
                dirtyFlags |= 0x200000000000L;
        }
        else {
                dirtyFlags |= 0x1000000000L;
                dirtyFlags |= 0x100000000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>10) {
                dirtyFlags |= 0x200000000000000L;
                dirtyFlags_1 |= 0x80L;
        }
        else {
                dirtyFlags |= 0x100000000000000L;
                dirtyFlags_1 |= 0x40L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>5) {
                dirtyFlags |= 0x800000000000000L;
                dirtyFlags_1 |= 0x200L;
        }
        else {
                dirtyFlags |= 0x400000000000000L;
                dirtyFlags_1 |= 0x100L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>19) {
                dirtyFlags |= 0x800L;
                dirtyFlags |= 0x800000L;
        }
        else {
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x400000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>1) {
                dirtyFlags |= 0x8000000000000L;
                dirtyFlags |= 0x20000000000000L;
        }
        else {
                dirtyFlags |= 0x4000000000000L;
                dirtyFlags |= 0x10000000000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>11) {
                dirtyFlags |= 0x2000000L;
                dirtyFlags_1 |= 0x2L;
        }
        else {
                dirtyFlags |= 0x1000000L;
                dirtyFlags_1 |= 0x1L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>4) {
                dirtyFlags |= 0x200000L;
                dirtyFlags_1 |= 0x8L;
        }
        else {
                dirtyFlags |= 0x100000L;
                dirtyFlags_1 |= 0x4L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>16) {
                dirtyFlags |= 0x20000L;
                dirtyFlags |= 0x80000000000000L;
        }
        else {
                dirtyFlags |= 0x10000L;
                dirtyFlags |= 0x40000000000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>7) {
                dirtyFlags |= 0x2000L;
                dirtyFlags_1 |= 0x20L;
        }
        else {
                dirtyFlags |= 0x1000L;
                dirtyFlags_1 |= 0x10L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>17) {
                dirtyFlags |= 0x80L;
                dirtyFlags |= 0x8000000L;
        }
        else {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x4000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>6) {
                dirtyFlags |= 0x8000L;
                dirtyFlags |= 0x2000000000000L;
        }
        else {
                dirtyFlags |= 0x4000L;
                dirtyFlags |= 0x1000000000000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>14) {
                dirtyFlags |= 0x8L;
                dirtyFlags_1 |= 0x2000L;
        }
        else {
                dirtyFlags |= 0x4L;
                dirtyFlags_1 |= 0x1000L;
        }
    }
    if((dirtyFlags & 0x3L) != 0) {
        if(redLength>9) {
                dirtyFlags |= 0x80000000L;
                dirtyFlags |= 0x8000000000000000L;
        }
        else {
                dirtyFlags |= 0x40000000L;
                dirtyFlags |= 0x4000000000000000L;
        }
    }
            // Ball N is visible only when redLength > N-1. For example, with redLength 8, ball 8
            // shows (8 > 7), while ball 9 (8 > 8 is false) and every ball above it become GONE.
            ball15Visibility = ((redLength) > (14)) ? View.VISIBLE : View.GONE;
            ball9Visibility = ((redLength) > (8)) ? View.VISIBLE : View.GONE;
            ball3Visibility = ((redLength) > (2)) ? View.VISIBLE : View.GONE;
            ball13Visibility = ((redLength) > (12)) ? View.VISIBLE : View.GONE;
            ball4Visibility = ((redLength) > (3)) ? View.VISIBLE : View.GONE;
            ball14Visibility = ((redLength) > (13)) ? View.VISIBLE : View.GONE;
            ball1Visibility = ((redLength) > (0)) ? View.VISIBLE : View.GONE;
            ball19Visibility = ((redLength) > (18)) ? View.VISIBLE : View.GONE;
            ball11Visibility = ((redLength) > (10)) ? View.VISIBLE : View.GONE;
            ball6Visibility = ((redLength) > (5)) ? View.VISIBLE : View.GONE;
            ball20Visibility = ((redLength) > (19)) ? View.VISIBLE : View.GONE;
            ball2Visibility = ((redLength) > (1)) ? View.VISIBLE : View.GONE;
            ball12Visibility = ((redLength) > (11)) ? View.VISIBLE : View.GONE;
            ball5Visibility = ((redLength) > (4)) ? View.VISIBLE : View.GONE;
            ball17Visibility = ((redLength) > (16)) ? View.VISIBLE : View.GONE;
            ball8Visibility = ((redLength) > (7)) ? View.VISIBLE : View.GONE;
            ball18Visibility = ((redLength) > (17)) ? View.VISIBLE : View.GONE;
            ball7Visibility = ((redLength) > (6)) ? View.VISIBLE : View.GONE;
            ball16Visibility = ((redLength) > (15)) ? View.VISIBLE : View.GONE;
            ball10Visibility = ((redLength) > (9)) ? View.VISIBLE : View.GONE;
            // The trial-number line shows only when sjh passes StrUtil.isNotBlank; otherwise the
            // view is GONE, though its text is still set.
            trialNumberVisibility = (winFlag) ? View.VISIBLE : View.GONE;
    }

    // Each read runs only when its branch bit was set, which happens only when redLength exceeds
    // the index. getFromArray therefore only sees indices inside the array, and red is never null
    // here because its length had to be above 0.
    if ((dirtyFlags & 0x8L) != 0) {

                if (red != null) {
                    // read model.red[14]
                    redString14 = getFromArray(red, 14);
                }
    }
    // Bit 0x800000000 was set when redLength > 2, so index 2 exists.
    if ((dirtyFlags & 0x800000000L) != 0) {

                if (red != null) {
                    // read model.red[2]
                    redString2 = getFromArray(red, 2);
                }
    }
    // This bit lives in the second word and was set when redLength > 5.
    if ((dirtyFlags_1 & 0x200L) != 0) {

                if (red != null) {
                    // read model.red[5]
                    redString5 = getFromArray(red, 5);
                }
    }
    if ((dirtyFlags & 0x8000000L) != 0) {

                if (red != null) {
                    // read model.red[17]
                    redString17 = getFromArray(red, 17);
                }
    }
    if ((dirtyFlags_1 & 0x2L) != 0) {

                if (red != null) {
                    // read model.red[11]
                    redString11 = getFromArray(red, 11);
                }
    }
    if ((dirtyFlags & 0x20000000000L) != 0) {

                if (red != null) {
                    // read model.red[8]
                    redString8 = getFromArray(red, 8);
                }
    }
    if ((dirtyFlags & 0x80000L) != 0) {

                if (red != null) {
                    // read model.red[0]
                    redString0 = getFromArray(red, 0);
                }
    }
    // Second-word bit 0x80000 comes from the redLength > 12 test.
    if ((dirtyFlags_1 & 0x80000L) != 0) {

                if (red != null) {
                    // read model.red[12]
                    redString12 = getFromArray(red, 12);
                }
    }
    if ((dirtyFlags & 0x2000L) != 0) {

                if (red != null) {
                    // read model.red[7]
                    redString7 = getFromArray(red, 7);
                }
    }
    // Bit 0x2000000000000000 comes from the redLength > 15 test, as in the example above.
    if ((dirtyFlags & 0x2000000000000000L) != 0) {

                if (red != null) {
                    // read model.red[15]
                    redString15 = getFromArray(red, 15);
                }
    }
    if ((dirtyFlags & 0x80000000L) != 0) {

                if (red != null) {
                    // read model.red[9]
                    redString9 = getFromArray(red, 9);
                }
    }
    if ((dirtyFlags_1 & 0x800L) != 0) {

                if (red != null) {
                    // read model.red[13]
                    redString13 = getFromArray(red, 13);
                }
    }
    if ((dirtyFlags & 0x2000000000L) != 0) {

                if (red != null) {
                    // read model.red[18]
                    redString18 = getFromArray(red, 18);
                }
    }
    if ((dirtyFlags_1 & 0x8L) != 0) {

                if (red != null) {
                    // read model.red[4]
                    redString4 = getFromArray(red, 4);
                }
    }
    if ((dirtyFlags & 0x200000000000000L) != 0) {

                if (red != null) {
                    // read model.red[10]
                    redString10 = getFromArray(red, 10);
                }
    }
    // Index 19 is the last ball; it is read only when the array holds at least 20 entries.
    if ((dirtyFlags & 0x800L) != 0) {

                if (red != null) {
                    // read model.red[19]
                    redString19 = getFromArray(red, 19);
                }
    }
    if ((dirtyFlags & 0x20000000L) != 0) {

                if (red != null) {
                    // read model.red[3]
                    redString3 = getFromArray(red, 3);
                }
    }
    if ((dirtyFlags & 0x20000000000000L) != 0) {

                if (red != null) {
                    // read model.red[1]
                    redString1 = getFromArray(red, 1);
                }
    }
    if ((dirtyFlags & 0x2000000000000L) != 0) {

                if (red != null) {
                    // read model.red[6]
                    redString6 = getFromArray(red, 6);
                }
    }
    // Bit 0x20000 comes from the redLength > 16 test, so index 16 exists.
    if ((dirtyFlags & 0x20000L) != 0) {

                if (red != null) {
                    // read model.red[16]
                    redString16 = getFromArray(red, 16);
                }
    }
        // Any ball whose index is not below redLength gets empty text rather than null, so a ball
        // hidden now does not keep a number written on an earlier pass. For example, with
        // redLength 5, redString5 through redString19 all become "".
        if ((dirtyFlags & 0x3L) != 0) {

                // balls beyond the drawn count show empty text
                redString14 = (redLength > 14) ? (redString14) : ("");
                redString2 = (redLength > 2) ? (redString2) : ("");
                redString5 = (redLength > 5) ? (redString5) : ("");
                redString17 = (redLength > 17) ? (redString17) : ("");
                redString11 = (redLength > 11) ? (redString11) : ("");
                redString8 = (redLength > 8) ? (redString8) : ("");
                redString0 = (redLength > 0) ? (redString0) : ("");
                redString12 = (redLength > 12) ? (redString12) : ("");
                redString7 = (redLength > 7) ? (redString7) : ("");
                redString15 = (redLength > 15) ? (redString15) : ("");
                redString9 = (redLength > 9) ? (redString9) : ("");
                redString13 = (redLength > 13) ? (redString13) : ("");
                redString18 = (redLength > 18) ? (redString18) : ("");
                redString4 = (redLength > 4) ? (redString4) : ("");
                redString10 = (redLength > 10) ? (redString10) : ("");
                redString19 = (redLength > 19) ? (redString19) : ("");
                redString3 = (redLength > 3) ? (redString3) : ("");
                redString1 = (redLength > 1) ? (redString1) : ("");
                redString6 = (redLength > 6) ? (redString6) : ("");
                redString16 = (redLength > 16) ? (redString16) : ("");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The view names are 1-based and the array is 0-based, so ballRedTvN receives
            // redString for index N-1. Text and visibility are both set on every full pass.
            TextViewBindingAdapter.setText(this.ballRedTv1, redString0);
            this.ballRedTv1.setVisibility(ball1Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv10, redString9);
            this.ballRedTv10.setVisibility(ball10Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv11, redString10);
            this.ballRedTv11.setVisibility(ball11Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv12, redString11);
            this.ballRedTv12.setVisibility(ball12Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv13, redString12);
            this.ballRedTv13.setVisibility(ball13Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv14, redString13);
            this.ballRedTv14.setVisibility(ball14Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv15, redString14);
            this.ballRedTv15.setVisibility(ball15Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv16, redString15);
            this.ballRedTv16.setVisibility(ball16Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv17, redString16);
            this.ballRedTv17.setVisibility(ball17Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv18, redString17);
            this.ballRedTv18.setVisibility(ball18Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv19, redString18);
            this.ballRedTv19.setVisibility(ball19Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv2, redString1);
            this.ballRedTv2.setVisibility(ball2Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv20, redString19);
            this.ballRedTv20.setVisibility(ball20Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv3, redString2);
            this.ballRedTv3.setVisibility(ball3Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv4, redString3);
            this.ballRedTv4.setVisibility(ball4Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv5, redString4);
            this.ballRedTv5.setVisibility(ball5Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv6, redString5);
            this.ballRedTv6.setVisibility(ball6Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv7, redString6);
            this.ballRedTv7.setVisibility(ball7Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv8, redString7);
            this.ballRedTv8.setVisibility(ball8Visibility);
            TextViewBindingAdapter.setText(this.ballRedTv9, redString8);
            this.ballRedTv9.setVisibility(ball9Visibility);
            // The issue is shown wrapped as 第<issue>期, built above from model.issue.
            TextViewBindingAdapter.setText(this.issueTv, itemLotteryOpenBallText2);
            // The private view holds the 试机号 line; its visibility follows winFlag, set on the next
            // line.
            TextViewBindingAdapter.setText(this.mboundView23, itemLotteryOpenBallText);
            this.mboundView23.setVisibility(trialNumberVisibility);
            TextViewBindingAdapter.setText(this.timeTv, itemLotteryOpenBallTime);
        }
  }

  /**
   * No observable fields are registered, so changes made to the model's fields after setModel do
   * not reach the views; the caller must call setModel or invalidateAll again.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /**
   * Both words start as all ones until the constructor's invalidateAll replaces them with 0x2 and
   * 0.
   */
  private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
