package com.brarevio.lottery.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * The spinner shown while a request runs.
 */
public class ProgressView {

    /**
     * A cancelable spinner, already shown.
     */
    public static ProgressDialog createProgress(Context context) {
        return createProgress(context, true);
    }

    /**
     * A spinner, shown at once unless the activity is finishing; cancelable says whether Back
     * closes it.
     */
    public static ProgressDialog createProgress(Context context, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(false);
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            try {
                dialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        return dialog;
    }

    /**
     * Closes the spinner if it is showing; null is ignored.
     */
    public static void dismissProgress(ProgressDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }
}
