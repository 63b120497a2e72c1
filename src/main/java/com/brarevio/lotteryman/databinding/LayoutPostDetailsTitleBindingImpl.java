/*
 * Fills a post-details header from a ForecastInfoModel, an ArticleInfoModel and a SpannableString
 * title. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind, and
 * executeBindings later reads and clears those bits under the same lock. Up to six red and two
 * blue number entries go into eight check boxes, and each box is hidden when its array index is
 * missing. The info model decides the text and visibility of four tag views. The title goes
 * straight into titleTv.
 */
package com.brarevio.lotteryman.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.ForecastInfoModel;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;

public class LayoutPostDetailsTitleBindingImpl extends LayoutPostDetailsTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression are mapped to slots 14 to 17 of the
        // bindings array, after the thirteen tagged views and the root in slots 0 to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_deadline, 14);
        sViewsWithIds.put(R.id.ll_tag, 15);
        sViewsWithIds.put(R.id.ll_ball_num, 16);
        sViewsWithIds.put(R.id.iv_result_big, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.CheckBox checkBox10;
    @NonNull
    private final android.widget.CheckBox checkBox11;
    @NonNull
    private final android.widget.CheckBox checkBox12;
    @NonNull
    private final android.widget.CheckBox checkBox13;
    @NonNull
    private final android.widget.CheckBox checkBox6;
    @NonNull
    private final android.widget.CheckBox checkBox7;
    @NonNull
    private final android.widget.CheckBox checkBox8;
    @NonNull
    private final android.widget.CheckBox checkBox9;

    public LayoutPostDetailsTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the size of the bindings array that mapBindings fills, which covers indices 0
        // to 17 as used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private LayoutPostDetailsTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields; onFieldChange below never handles any.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the marker that mapBindings used to find the view, so the tag
        // is free for other code.
        this.rootLayout.setTag(null);
        this.checkBox10 = (android.widget.CheckBox) bindings[10];
        this.checkBox10.setTag(null);
        this.checkBox11 = (android.widget.CheckBox) bindings[11];
        this.checkBox11.setTag(null);
        this.checkBox12 = (android.widget.CheckBox) bindings[12];
        this.checkBox12.setTag(null);
        this.checkBox13 = (android.widget.CheckBox) bindings[13];
        this.checkBox13.setTag(null);
        // Slots 6 to 9 show red[0] to red[3], slots 10 and 11 show red[4] and red[5], and slots 12
        // and 13 show blue[0] and blue[1].
        this.checkBox6 = (android.widget.CheckBox) bindings[6];
        this.checkBox6.setTag(null);
        this.checkBox7 = (android.widget.CheckBox) bindings[7];
        this.checkBox7.setTag(null);
        this.checkBox8 = (android.widget.CheckBox) bindings[8];
        this.checkBox8.setTag(null);
        this.checkBox9 = (android.widget.CheckBox) bindings[9];
        this.checkBox9.setTag(null);
        this.titleTv.setTag(null);
        this.tvTagA.setTag(null);
        this.tvTagB.setTag(null);
        this.tvTagGaopei.setTag(null);
        this.tvTagYouzhi.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit, and this call narrows mDirtyFlags to
        // the single bit 0x8 that the 0x9, 0xa and 0xc masks all include, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 stands for a full refresh, while bits 0x1, 0x2 and 0x4 stand for the
                // three variables.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 13, 55 and 36 are the same ones the three setters pass to notifyPropertyChanged.
        // An unknown id returns false and leaves all state untouched.
        if (13 == variableId) {
            setModel((ForecastInfoModel) variable);
        }
        else if (55 == variableId) {
            setInfoModel((ArticleInfoModel) variable);
        }
        else if (36 == variableId) {
            setTitle((SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ForecastInfoModel Model) {
        // The field is written before its dirty bit is set, so a bind pass that sees bit 0x1 also
        // reads the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setInfoModel(@Nullable ArticleInfoModel InfoModel) {
        this.mInfoModel = InfoModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable SpannableString Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a property change inside a model never triggers
        // a rebind, and only calling a setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForecastInfoModel model = mModel;
        ArticleInfoModel infoModel = mInfoModel;
        SpannableString title = mTitle;
        String[] modelBlue = null;
        String[] modelRed = null;
        boolean blueLengthGt1 = false;
        boolean blueLengthGt0 = false;
        boolean redLengthGt1 = false;
        boolean redLengthGt4 = false;
        boolean redLengthGt2 = false;
        boolean redLengthGt3 = false;
        boolean redLengthGt0 = false;
        boolean redLengthGt5 = false;
        int blue1Visibility = 0;
        int blue0Visibility = 0;
        int red1Visibility = 0;
        int red4Visibility = 0;
        int red2Visibility = 0;
        int red3Visibility = 0;
        int red0Visibility = 0;
        int red5Visibility = 0;

        // 0x9 is bit 0x1 (model set) or bit 0x8 (full refresh). A null model leaves both arrays
        // null, so both lengths are 0, every ball gets empty text and every ball is hidden.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    // read model.blue
                    modelBlue = model.blue;
                    // read model.red
                    modelRed = model.red;
                }
                int blueLength = modelBlue != null ? modelBlue.length : 0;
                int redLength = modelRed != null ? modelRed.length : 0;
                blueLengthGt1 = blueLength > 1;
                blueLengthGt0 = blueLength > 0;
                redLengthGt1 = redLength > 1;
                redLengthGt4 = redLength > 4;
                redLengthGt2 = redLength > 2;
                redLengthGt3 = redLength > 3;
                redLengthGt0 = redLength > 0;
                redLengthGt5 = redLength > 5;
            if((dirtyFlags & 0x9L) != 0) {
                // Each length test sets one of two helper bits, and the later array reads check
                // them. For example, with 3 red entries, redLengthGt2 sets 0x800000000 and red[2]
                // is read, while redLengthGt3 is false and sets 0x10 and 0x4000000 instead, so
                // red[3] is never read.
                if(blueLengthGt1) {
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000000L;
                } else {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(blueLengthGt0) {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x800000000000L;
                } else {
                        dirtyFlags |= 0x40000000000L;
                        dirtyFlags |= 0x400000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(redLengthGt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(redLengthGt4) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(redLengthGt2) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800000000L;
                } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(redLengthGt3) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(redLengthGt0) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x20000000000L;
                } else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x10000000000L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(redLengthGt5) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000000L;
                } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000000L;
                }
            }
                // a ball is only shown when the array has an entry at its index
                blue1Visibility = blueLengthGt1 ? 0 : 8;
                blue0Visibility = blueLengthGt0 ? 0 : 8;
                red1Visibility = redLengthGt1 ? 0 : 8;
                red4Visibility = redLengthGt4 ? 0 : 8;
                red2Visibility = redLengthGt2 ? 0 : 8;
                red3Visibility = redLengthGt3 ? 0 : 8;
                red0Visibility = redLengthGt0 ? 0 : 8;
                red5Visibility = redLengthGt5 ? 0 : 8;
        }

        boolean infoModelIsrefund = false;
        String tagAText = null;
        int tagAVisibility = 0;
        int youzhiVisibility = 0;
        int gaopeiVisibility = 0;
        // 0xa is bit 0x2 (info model set) or the full-refresh bit. A null info model leaves every
        // flag false and forecastGame null, which puts the first of the two tagA labels in place
        // and hides both the youzhi and gaopei tags.
        if ((dirtyFlags & 0xaL) != 0) {
                String forecastGame = null;
                boolean youzhi = false;
                boolean isfinish = false;
                boolean gaopei = false;
                if (infoModel != null) {
                    infoModelIsrefund = infoModel.isrefund;
                    forecastGame = infoModel.getForecastgame();
                    youzhi = infoModel.isYouzhi();
                    isfinish = infoModel.isfinish;
                    gaopei = infoModel.isGaopei();
                }
            if((dirtyFlags & 0xaL) != 0) {
                // The refund bit 0x20000000 decides whether paymoney is read further down.
                if(infoModelIsrefund) {
                        dirtyFlags |= 0x20000000L;
                } else {
                        dirtyFlags |= 0x10000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(youzhi) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(gaopei) {
                        dirtyFlags |= 0x800000L;
                } else {
                        dirtyFlags |= 0x400000L;
                }
            }
                // tvTagA is hidden when GameCodeUtil.is11xuan5 returns true for the forecast game
                // code, and shown otherwise.
                boolean isModelIs11xuan5 = GameCodeUtil.is11xuan5(forecastGame);
                youzhiVisibility = youzhi ? 0 : 8;
                boolean notFinished = !isfinish;
                gaopeiVisibility = gaopei ? 0 : 8;
            if((dirtyFlags & 0xaL) != 0) {
                if(isModelIs11xuan5) {
                        dirtyFlags |= 0x2000000000000L;
                } else {
                        dirtyFlags |= 0x1000000000000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(notFinished) {
                        dirtyFlags |= 0x8000000000L;
                } else {
                        dirtyFlags |= 0x4000000000L;
                }
            }
                // tagA gets one fixed label while isfinish is false and a different fixed label
                // once it is true.
                tagAText = notFinished ? "\u7b49\u5f85\u5f00\u5956" : "\u5f00\u5956\u53f7";
                tagAVisibility = isModelIs11xuan5 ? 8 : 0;
        }

        String modelRed2 = null;
        // Each array read is guarded by the helper bit that its length test set, so an index is
        // read only when the array holds more entries than that index.
        if ((dirtyFlags & 0x800000000L) != 0 && modelRed != null) {
            // read model.red[2]
            modelRed2 = getFromArray(modelRed, 2);
        }
        String modelBlue1 = null;
        if ((dirtyFlags & 0x80000000L) != 0 && modelBlue != null) {
            // read model.blue[1]
            modelBlue1 = getFromArray(modelBlue, 1);
        }
        String modelRed5 = null;
        if ((dirtyFlags & 0x2000000000L) != 0 && modelRed != null) {
            // read model.red[5]
            modelRed5 = getFromArray(modelRed, 5);
        }
        boolean showRefund = false;
        // paymoney is tested only on the branch where isrefund was true.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // read ((infoModel != null) ? infoModel.paymoney : 0) != 0
            showRefund = (infoModel != null ? infoModel.paymoney : 0) != 0;
        }
        String modelRed4 = null;
        if ((dirtyFlags & 0x200000000L) != 0 && modelRed != null) {
            // read model.red[4]
            modelRed4 = getFromArray(modelRed, 4);
        }
        String modelRed0 = null;
        if ((dirtyFlags & 0x80000L) != 0 && modelRed != null) {
            // read model.red[0]
            modelRed0 = getFromArray(modelRed, 0);
        }
        String modelRed3 = null;
        if ((dirtyFlags & 0x8000000L) != 0 && modelRed != null) {
            // read model.red[3]
            modelRed3 = getFromArray(modelRed, 3);
        }
        String modelRed1 = null;
        if ((dirtyFlags & 0x2000L) != 0 && modelRed != null) {
            // read model.red[1]
            modelRed1 = getFromArray(modelRed, 1);
        }
        String modelBlue0 = null;
        if ((dirtyFlags & 0x800000000000L) != 0 && modelBlue != null) {
            // read model.blue[0]
            modelBlue0 = getFromArray(modelBlue, 0);
        }

        String red0Text = null;
        String red1Text = null;
        String red2Text = null;
        String red3Text = null;
        String red4Text = null;
        String red5Text = null;
        String blue0Text = null;
        String blue1Text = null;
        if ((dirtyFlags & 0x9L) != 0) {
                // A ball whose index is missing gets an empty string instead of a value from the
                // array.
                red1Text = redLengthGt1 ? modelRed1 : "";
                red0Text = redLengthGt0 ? modelRed0 : "";
                red4Text = redLengthGt4 ? modelRed4 : "";
                blue1Text = blueLengthGt1 ? modelBlue1 : "";
                red5Text = redLengthGt5 ? modelRed5 : "";
                red3Text = redLengthGt3 ? modelRed3 : "";
                blue0Text = blueLengthGt0 ? modelBlue0 : "";
                red2Text = redLengthGt2 ? modelRed2 : "";
        }

        int tagBVisibility = 0;
        String tagBText = null;
        if ((dirtyFlags & 0xaL) != 0) {
                // Resetting here makes tagB need both conditions: isrefund true and paymoney
                // non-zero. For example, isrefund true with paymoney 0 leaves showRefund false, so
                // tvTagB gets empty text and is hidden.
                if (!infoModelIsrefund) {
                    showRefund = false;
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(showRefund) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000000L;
                } else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000000L;
                }
            }
                tagBVisibility = showRefund ? 0 : 8;
                tagBText = showRefund ? "\u4e0d\u8fbe\u6807\u9000 >" : "";
        }

        // Views are written only for groups whose mask matched, so a title-only change (bit 0x4)
        // leaves the balls and tags as they were.
        if ((dirtyFlags & 0x9L) != 0) {
                TextViewBindingAdapter.setText(this.checkBox10, red4Text);
                this.checkBox10.setVisibility(red4Visibility);
                TextViewBindingAdapter.setText(this.checkBox11, red5Text);
                this.checkBox11.setVisibility(red5Visibility);
                TextViewBindingAdapter.setText(this.checkBox12, blue0Text);
                this.checkBox12.setVisibility(blue0Visibility);
                TextViewBindingAdapter.setText(this.checkBox13, blue1Text);
                this.checkBox13.setVisibility(blue1Visibility);
                TextViewBindingAdapter.setText(this.checkBox6, red0Text);
                this.checkBox6.setVisibility(red0Visibility);
                TextViewBindingAdapter.setText(this.checkBox7, red1Text);
                this.checkBox7.setVisibility(red1Visibility);
                TextViewBindingAdapter.setText(this.checkBox8, red2Text);
                this.checkBox8.setVisibility(red2Visibility);
                TextViewBindingAdapter.setText(this.checkBox9, red3Text);
                this.checkBox9.setVisibility(red3Visibility);
        }
        // 0xc is bit 0x4 (title set) or the full-refresh bit.
        if ((dirtyFlags & 0xcL) != 0) {
                TextViewBindingAdapter.setText(this.titleTv, title);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                TextViewBindingAdapter.setText(this.tvTagA, tagAText);
                this.tvTagA.setVisibility(tagAVisibility);
                TextViewBindingAdapter.setText(this.tvTagB, tagBText);
                this.tvTagB.setVisibility(tagBVisibility);
                this.tvTagGaopei.setVisibility(gaopeiVisibility);
                this.tvTagYouzhi.setVisibility(youzhiVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
