package com.brarevio.lottery.uitl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.brarevio.lotteryman.R;

/**
 * Short toasts. They may be asked for from any thread; they are shown on the main thread.
 */
public class ToastUtils {


    public static void show(Context context, String message) {
        if (context == null) {
            return;
        }
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        final String text = message == null ? "" : message;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }
    }

    /** The network could not be reached. */
    public static void showNetwrong(Context context) {
        if (context != null) {
            show(context, context.getString(R.string.netwrong_str));
        }
    }

    /** The reply could not be read. */
    public static void showDataError(Context context) {
        if (context != null) {
            show(context, context.getString(R.string.errors_get_data));
        }
    }

    /** The action needs a logged-in user. */
    public static void showLoginTip(Context context) {
        if (context != null) show(context, context.getString(R.string.toast_login_tip));
    }
}
