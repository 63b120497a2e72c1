/*
 * Builds a general message dialog. Builder collects title, headline, message or custom view,
 * button texts, listeners and flags. create() inflates one layout and applies these in a fixed
 * order: title, headline, buttons, button backgrounds chosen from visibility, the body, and
 * finally an optional countdown on the positive button. The countdown runs on a worker thread and
 * posts each tick to the shared static handler, which updates the button on the handler's thread.
 * The static createDialog overloads fill a Builder, call create() and set whether the dialog can
 * be cancelled.
 */
package com.brarevio.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogView extends Dialog {

    public DialogView(Context context, int theme) {
        super(context, theme);
    }

    public DialogView(Context context) {
        super(context);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        /**
         * The headline is written into the same title view as title, and after it, so when both
         * are set the headline text is the one shown.
         */
        private String headline;
        /**
         * When true, create() starts the positive button disabled and counts it down from 3 before
         * enabling it.
         */
        private boolean needReciprocal=false;
        private boolean needAutoLink=false;
        /**
         * Read only when no negative listener is set; with a listener the negative button's
         * visibility ignores this flag.
         */
        private boolean negBtnVisible=true;
        private View contentView;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /**
         * Used only when contentView is added, and that happens only when message is null; the
         * custom view then replaces every child of the content container. The view-based
         * createDialog may replace these wrap_content defaults.
         */
        private  LayoutParams layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            // Resolves the resource through context.getText and casts the result to String.
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setHeadLine(String headline) {
            this.headline = headline;
            return this;
        }
        public Builder setReciprocal(boolean needReciprocal) {
            this.needReciprocal = needReciprocal;
            return this;
        }
        public Builder setNeedAutoLink(boolean needAutoLink) {
            this.needAutoLink = needAutoLink;
            return this;
        }

        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            // A null text leaves the layout's own button text. An empty string makes create() hide
            // the button.
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button resource and it's listener
         */
        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         */
        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Create the custom dialog
         */
        public DialogView create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            // instantiate the dialog with the custom Theme
            final DialogView dialog = new DialogView(context, R.style.loading_dialog);
            View layout = inflater.inflate(R.layout.dialog_layout, null);
            // The layout is inflated without a parent, so its size comes from these params: full
            // width, height wrapping the content.
            dialog.addContentView(layout, new LayoutParams(
                    LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
            // The link mask is set before the message text is assigned further down, because
            // auto-linking is applied when the text is set.
            if(needAutoLink){
                ((TextView) layout.findViewById(R.id.message)).setAutoLinkMask(Linkify.ALL);
                ((TextView) layout.findViewById(R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
            }
            // set the dialog title
            if (title != null) {
                layout.findViewById(R.id.title).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title)).setText(title);
            }
            // Runs after the title step, so a headline overwrites any title in the shared view. It
            // also switches the message to the gray colour resource.
            if (headline != null) {
                ((TextView) layout.findViewById(R.id.title)).setVisibility(View.VISIBLE);
                ((TextView) layout.findViewById(R.id.title)).setText(headline);
                ((TextView) layout.findViewById(R.id.message)).setTextColor(context.getResources().getColor(R.color.color_gray_898989));
                    // Only this exact headline string left-aligns the message; other headlines
                    // keep the layout's gravity.
                    if(headline.equals("我们变强了")){
                        ((TextView) layout.findViewById(R.id.message)).setGravity(Gravity.LEFT);
                    }
            }
            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setText(positiveButtonText);
                // An empty string hides the positive button. A null text skips this block and
                // keeps the layout's label.
                if (positiveButtonText.equals("")) {
                    layout.findViewById(R.id.positiveButton).setVisibility(View.GONE);
                }
            }
            // The wrapper passes the dialog and BUTTON_POSITIVE to the listener, then dismisses,
            // so listeners need not dismiss. Without a positive listener, create() attaches no
            // click handler to the positive button.
            if (positiveButtonClickListener != null) {
                ((Button) layout.findViewById(R.id.positiveButton))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                positiveButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_POSITIVE);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setText(negativeButtonText);
                if (negativeButtonText.equals("")) {
                    layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                }
            }
            // Mirrors the positive wrapper with BUTTON_NEGATIVE: the listener runs first, then the
            // dialog is dismissed.
            if (negativeButtonClickListener != null) {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                negativeButtonClickListener.onClick(dialog,
                                        DialogInterface.BUTTON_NEGATIVE);
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
            } else {
                ((Button) layout.findViewById(R.id.negativeButton))
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(View v) {
                                dialog.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            }
                        });
                // Without a negative listener the button still dismisses the dialog. negBtnVisible
                // is checked only on this path, and setting it true never re-shows a button
                // already hidden by an empty text.
                if(!negBtnVisible){
                    layout.findViewById(R.id.negativeButton).setVisibility(View.GONE);
                }
            }
            // Backgrounds are chosen after every hide step above, so they reflect final
            // visibility. When both buttons are gone, neither is restyled.
            Button negBtn=(Button)layout.findViewById(R.id.negativeButton);
            Button posBtn=(Button)layout.findViewById(R.id.positiveButton);
            // With both buttons shown, the negative gets the gray style and the positive gets the
            // red style rounded only at the bottom-right. A lone button gets its own single-button
            // variant.
            if(negBtn.getVisibility()==View.VISIBLE&&posBtn.getVisibility()==View.VISIBLE){
                negBtn.setBackgroundResource(R.drawable.btn_square_gray_selector_2);
                posBtn.setBackgroundResource(R.drawable.btn_square_red_selector_right_bottom_radius);
            }else if(negBtn.getVisibility()==View.VISIBLE){
                negBtn.setBackgroundResource(R.drawable.btn_square_gray_selector_1);
            }else if(posBtn.getVisibility()==View.VISIBLE){
                posBtn.setBackgroundResource(R.drawable.btn_square_red_selector_right_left_bottom_radius);
            }
            // set the content message
            if (message != null) {
                // A message starting with "html" is parsed as HTML after the marker is removed.
                // For example, "html<b>Hi</b>" is shown as bold "Hi". replace removes every
                // occurrence of "html" in the text, not only the prefix.
                if(message.startsWith("html")){
                    ((TextView) layout.findViewById(R.id.message)).setText(Html.fromHtml(message.replace("html","")));
                }else{
                    ((TextView) layout.findViewById(R.id.message)).setText(message);
                }
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ((LinearLayout) layout.findViewById(R.id.content))
                        .removeAllViews();
                ((LinearLayout) layout.findViewById(R.id.content))
                        .addView(contentView, layoutParams);
            }
            if(needReciprocal){
                // Each countdown keeps its own button and count, so overlapping dialogs stay
                // independent.
                final Button reciprocalButton = (Button) layout.findViewById(R.id.positiveButton);
                // This must follow the setOnClickListener call above, because setting a click
                // listener makes a view clickable; in the reverse order the button would start
                // enabled.
                reciprocalButton.setBackgroundResource(R.drawable.btn_square_gray_sel_1);
                reciprocalButton.setClickable(false);
                // The count and the button travel in each message to the handler's thread.
                new Thread(new Runnable(){
                    @Override
                    public void run(){
                        // Counts 3, 2, 1, 0, so four messages are sent one second apart and the
                        // button unlocks about three seconds after create(). The thread then
                        // sleeps one more second before ending.
                        int count=3;
                        while(count>=0){
                            // Message fields: what = 1 selects the handler branch, arg1 carries
                            // the count, arg2 is unused and obj is the target button. sendToTarget
                            // queues the message on the handler's looper, so the button is never
                            // touched from this worker thread.
                            mHandler.obtainMessage(1, count, 0, reciprocalButton).sendToTarget();
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            count--;
                        }
                    }
                }).start();
            }
            // Sets the fully configured layout as the dialog content just before it is returned.
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Returns void rather than Builder, so in a call chain it has to be the last call, as it
         * is in createDialog2.
         */
        public void setNegBtnVisible(boolean negBtnVisible) {
            this.negBtnVisible = negBtnVisible;
        }
    }
    /**
     * One static handler serves every dialog's countdown. The button in msg.obj picks the target,
     * so ticks from concurrent dialogs do not mix. It is built with the looper of the thread that
     * initialises the DialogView class.
     */
    static Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==1){
                Button button = (Button) msg.obj;
                // Each tick shows the label with the count in brackets: (3), (2), (1). At 0 that
                // text is replaced right away with the plain label, the red background and
                // clickability.
                button.setText("确定("+msg.arg1+")");
                if(msg.arg1<=0){
                    button.setText("确定");
                    button.setBackgroundResource(R.drawable.btn_square_red_selector_right_left_bottom_radius);
                    button.setClickable(true);
                }
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Not cancellable: back press and outside taps do not close the dialog.
     */
    public static DialogView createDialog(Context context, String title,
                                          String message, String butPosText, OnClickListener posListener,
                                          String butNegText, OnClickListener negListener, String headLine, boolean needReciprocal,boolean needAutoLink) {
        Builder builder = new Builder(context);
        builder.setTitle(title).setMessage(message)
                .setReciprocal(needReciprocal)
                .setNeedAutoLink(needAutoLink)
                .setPositiveButton(butPosText, posListener)
                .setNegativeButton(butNegText, negListener)
                .setHeadLine(headLine);
        DialogView dialog = builder.create();
        dialog.setCancelable(false);
        return dialog;
    }
    /**
     * Same as the overload above, except the caller chooses whether the dialog can be cancelled.
     */
    public static DialogView createDialog(Context context, String title,
                                          String message, String butPosText, OnClickListener posListener,
                                          String butNegText, OnClickListener negListener, String headLine, boolean needReciprocal,boolean needAutoLink,boolean cancelable) {
        Builder builder = new Builder(context);
        builder.setTitle(title).setMessage(message)
                .setReciprocal(needReciprocal)
                .setNeedAutoLink(needAutoLink)
                .setPositiveButton(butPosText, posListener)
                .setNegativeButton(butNegText, negListener)
                .setHeadLine(headLine);
        DialogView dialog = builder.create();
        dialog.setCancelable(cancelable);
        return dialog;
    }
    /**
     * Like the first overload but without auto-linking; the dialog is not cancellable.
     */
    public static DialogView createDialog(Context context, String title,
                                          String message, String butPosText, OnClickListener posListener,
                                          String butNegText, OnClickListener negListener, String headLine, boolean needReciprocal) {
        Builder builder = new Builder(context);
        builder.setTitle(title).setMessage(message)
                .setReciprocal(needReciprocal)
                .setPositiveButton(butPosText, posListener)
                .setNegativeButton(butNegText, negListener)
                .setHeadLine(headLine);
        DialogView dialog = builder.create();
        dialog.setCancelable(false);
        return dialog;
    }
    /**
     * No message is set, so create() puts the given view into the content area.
     */
    public static DialogView createDialog(Context context, String title,
                                          String butPosText, OnClickListener posListener,
                                          String butNegText, OnClickListener negListener, String headLine, boolean needReciprocal,View view,LayoutParams layoutParams) {
        Builder builder = new Builder(context);
        builder.setTitle(title).setReciprocal(needReciprocal)
                .setPositiveButton(butPosText, posListener)
                .setNegativeButton(butNegText, negListener)
                .setHeadLine(headLine)
                .setContentView(view);
        if(layoutParams!=null){
            // Assigning the private field works because Builder is nested in DialogView. A null
            // layoutParams keeps the wrap_content default.
            builder.layoutParams=layoutParams;
        }
        DialogView dialog = builder.create();
        dialog.setCancelable(false);
        return dialog;
    }

    public static DialogView createDialog(Context context, String title,
                                          String message, OnClickListener posListener,
                                          String buttext, boolean needReciprocal) {
        // The buttext argument is passed in the headLine position, so it is shown in the title
        // view. Both button texts are null, so the layout labels stay.
        return DialogView.createDialog(context, title, message, null, posListener, null, null, buttext, needReciprocal);
    }
    public static DialogView createDialog(Context context, String title,
                                          String message, OnClickListener posListener, String buttext) {
        return DialogView.createDialog(context, title, message, null, posListener, null, null, buttext, false);
    }
    public static DialogView createDialog(Context context, String title,
                                          String message, OnClickListener posListener, boolean negBtnVisible) {
        // negBtnVisible takes effect here because no negative listener is passed. false hides the
        // negative button, leaving only the positive one styled on its own.
        return DialogView.createDialog2(context, title, message, null, posListener, null, null, null, false, negBtnVisible);
    }
    public static DialogView createDialog(Context context, String title,
                                          String message, String butPosText, OnClickListener posListener,
                                          String butNegText, OnClickListener negListener) {
        // No headline and no countdown; the dialog is not cancellable, as set by the overload this
        // calls.
        return DialogView.createDialog(context, title, message, butPosText, posListener,
                butNegText, negListener, null, false);
    }

    public static DialogView createDialog(Context context, String title,
                                          String message, OnClickListener posListener) {
        // Only a positive listener is given, so both buttons keep their layout labels, and the
        // negative button simply dismisses.
        return DialogView.createDialog(context, title, message, null,
                posListener, null, null, null, false);
    }

    /**
     * The only factory that forwards negBtnVisible to the Builder.
     */
    public static DialogView createDialog2(Context context, String title,
                                          String message, String butPosText, OnClickListener posListener,
                                          String butNegText, OnClickListener negListener, String headLine, boolean needReciprocal, boolean negBtnVisible) {
        Builder builder = new Builder(context);
        builder.setTitle(title).setMessage(message)
                .setReciprocal(needReciprocal)
                .setPositiveButton(butPosText, posListener)
                .setNegativeButton(butNegText, negListener)
                .setHeadLine(headLine)
                .setNegBtnVisible(negBtnVisible);
        DialogView dialog = builder.create();
        dialog.setCancelable(false);
        return dialog;
    }
}
