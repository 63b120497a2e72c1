package com.brarevio.lottery.uitl;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import androidx.core.content.ContextCompat;

import com.brarevio.lotterymanNew.LotteryManApplication;

/**
 * Device facts: the device id, the clipboard and the platform level.
 */
public class SystemUtil {

    /**
     * Android 10 (Q) or later, where apps can no longer read the IMEI.
     */
    public static boolean isAtLeastQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Stores the device id in LotteryManApplication.imei: the IMEI below Android Q when the phone
     * permission is granted, otherwise the ANDROID_ID. Stays "" if neither can be read.
     */
    @SuppressWarnings("deprecation")
    public static void initImei(Context context) {
        String imei = null;
        try {
            if (!isAtLeastQ() && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                if (tm != null) {
                    imei = tm.getDeviceId();
                }
            }
            if (StrUtil.isBlank(imei)) {
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        LotteryManApplication.imei = imei == null ? "" : imei;
    }

    /**
     * The text of the first clipboard item, or "" when there is none.
     */
    public static String getClipboardContent(Context context) {
        try {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (cm != null && cm.hasPrimaryClip()) {
                ClipData clip = cm.getPrimaryClip();
                if (clip != null && clip.getItemCount() > 0) {
                    CharSequence text = clip.getItemAt(0).coerceToText(context);
                    return text == null ? "" : text.toString();
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        return "";
    }
}
