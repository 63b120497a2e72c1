/*
 * Fills the predictions card: a top-level model is split into avatar, name, level, order time, win
 * streak and record texts, and the same model goes to the nested content binding. setModel marks
 * bit 0x2, invalidateAll marks 0x4, and a change reported by the nested binding marks 0x1.
 * executeBindings rewrites this card's own views only for 0x2 or 0x4, but it always runs the
 * nested binding's pending work afterwards. Visibility rules hide the order-time panel, the second
 * record and the streak text when their source is missing or too small.
 */
package com.brarevio.lotteryman.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lotteryman.R;

public class LayoutTopPredictionsBindingImpl extends LayoutTopPredictionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are thirteen slots: the content layout included under slot 1 lands at slot 11, and
        // rl_header, found by id instead of by tag, takes slot 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_top_predictions_content"},
            new int[] {11},
            new int[] {R.layout.layout_top_predictions_content});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 12);
    }
    @NonNull
    private final androidx.cardview.widget.CardView cardView;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public LayoutTopPredictionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutTopPredictionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only layoutContent is observed, as local field 0. The
        // slot numbers here must match the table set up in the static block.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mDirtyFlags = -1L;
        this.groupOrderPnl.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivLevel.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.orderTimeTv.setTag(null);
        this.tvName.setTag(null);
        this.tvRecord.setTag(null);
        this.tvRecord2.setTag(null);
        this.tvRecord3.setTag(null);
        this.tvWinningPercent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Refreshes the nested binding as well, so a full refresh covers its views too.
                mDirtyFlags = 0x4L;
        }
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card counts as pending whenever the nested binding still has work, even with no bits
        // of its own set.
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setModel((NewsBriefModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable NewsBriefModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // One model replaces all card values at once, so a single bit covers every view that
            // reads from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed down so that the nested binding gets the same owner as the
        // card.
        layoutContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the nested binding registered in the base constructor. Any
                // other id is ignored.
                return onChangeLayoutContent((com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutContent(com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBinding LayoutContent, int fieldId) {
        // Only fieldId 0 marks the card dirty. Bit 0x1 is outside the 0x6 mask, so it leads to a
        // pass that skips the card's own views and just runs the nested binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared under the lock, so a setModel that comes during the
            // pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTmpOrderTime = null;
        com.brarevio.lottery.model.Forecasttext modelForecasttext = null;
        int modelLastContinuityWin = 0;
        boolean strUtilJavaLangStringTmpOrderTime = false;
        boolean strUtilJavaLangStringForecasttextItem3 = false;
        java.lang.String strUtilJavaLangString = null;
        java.lang.String modelTmpOrderTime3s = null;
        java.lang.String modelNickname = null;
        boolean lastContinuityWinInt1 = false;
        java.lang.String forecasttextItem2 = null;
        boolean modelShowDivider = false;
        com.brarevio.lottery.model.NewsBriefModel model = mModel;
        java.lang.String forecasttextItem3 = null;
        java.lang.String modelPic = null;
        int groupOrderPnlAndroidVisib = 0;
        int tvRecord2AndroidVisibili = 0;
        int tvRecord3AndroidVisibi = 0;

        // 0x6 joins the model bit with the refresh bit. Each model-derived value is worked out
        // once here and reused by the view writes below.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null model, every field keeps its default: a streak of 0, a null order
                // time, a null forecast and no picture.
                if (model != null) {
                    // read model.tmpOrderTime
                    modelTmpOrderTime = model.tmpOrderTime;
                    // read model.forecasttext
                    modelForecasttext = model.forecasttext;
                    // read model.lastContinuityWin
                    modelLastContinuityWin = model.lastContinuityWin;
                    // read model.pic
                    modelPic = model.pic;
                    // read model.showDivider
                    modelShowDivider = model.showDivider;
                    // read model.nickname
                    modelNickname = model.nickname;
                }
                // read ("" + model.lastContinuityWin) + "连红"
                strUtilJavaLangString = ("" + modelLastContinuityWin) + ("连红");
                // read model.lastContinuityWin > 2
                lastContinuityWinInt1 = (modelLastContinuityWin) > (2);
                // read "下单时间 " + model.tmpOrderTime
                modelTmpOrderTime3s = ("下单时间 ") + (modelTmpOrderTime);
                // read StrUtil.isNotBlank(model.tmpOrderTime)
                strUtilJavaLangStringTmpOrderTime = com.brarevio.lottery.uitl.StrUtil.isNotBlank(modelTmpOrderTime);
            if((dirtyFlags & 0x6L) != 0) {
                if(lastContinuityWinInt1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(strUtilJavaLangStringTmpOrderTime) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The second and third record texts are read only when the forecast object is
                // present. Otherwise both stay null.
                if (modelForecasttext != null) {
                    // read model.forecasttext.Item2
                    forecasttextItem2 = modelForecasttext.Item2;
                    // read model.forecasttext.Item3
                    forecasttextItem3 = modelForecasttext.Item3;
                }
                // read model.lastContinuityWin > 2 ? View.VISIBLE : View.GONE
                tvRecord3AndroidVisibi = ((lastContinuityWinInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StrUtil.isNotBlank(model.tmpOrderTime) ? View.VISIBLE : View.GONE
                groupOrderPnlAndroidVisib = ((strUtilJavaLangStringTmpOrderTime) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read StrUtil.isNotBlank(model.forecasttext.Item3)
                strUtilJavaLangStringForecasttextItem3 = com.brarevio.lottery.uitl.StrUtil.isNotBlank(forecasttextItem3);
            if((dirtyFlags & 0x6L) != 0) {
                if(strUtilJavaLangStringForecasttextItem3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read StrUtil.isNotBlank(model.forecasttext.Item3) ? View.VISIBLE : View.GONE
                tvRecord2AndroidVisibili = ((strUtilJavaLangStringForecasttextItem3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {

            this.groupOrderPnl.setVisibility(groupOrderPnlAndroidVisib);
            // The placeholder drawable is passed so the avatar still shows an image while modelPic
            // loads or when it is absent.
            com.brarevio.lottery.uitl.BindingMethod.loadImage(this.ivAvatar, modelPic, getDrawableFromResource(ivAvatar, R.drawable.avatar_place_holder));
            com.brarevio.lottery.uitl.BindingMethod.setMasterLevel(this.ivLevel, model);
            // The nested binding gets the same model, so that its own pass, run below, draws from
            // the same data.
            this.layoutContent.setModel(model);
            // The showDivider value is boxed to Boolean because the nested setter takes the object
            // type.
            this.layoutContent.setHideDivider(modelShowDivider);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderTimeTv, modelTmpOrderTime3s);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, modelNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord, forecasttextItem2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord2, forecasttextItem3);
            this.tvRecord2.setVisibility(tvRecord2AndroidVisibili);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecord3, strUtilJavaLangString);
            this.tvRecord3.setVisibility(tvRecord3AndroidVisibi);
            com.brarevio.lottery.uitl.BindingMethod.setWinningPercent(this.tvWinningPercent, model);
        }
        // This runs even when the card's own bits were clear, so changes reported by the nested
        // binding alone (bit 0x1) still reach its views in this pass.
        executeBindingsOn(layoutContent);
    }
    /**
     * The initial all-ones value makes the binding pending before the constructor's invalidateAll
     * sets the real bits.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutContent
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
