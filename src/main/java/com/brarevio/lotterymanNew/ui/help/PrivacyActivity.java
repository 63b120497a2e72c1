/*
 * Shows a privacy-consent screen with a summary text, two tappable links and accept/decline
 * buttons, drawn edge to edge under a transparent or translucent status bar. Accepting sets
 * RESULT_OK, reports the grant through CommonRequestMethod and plays a fade-out; the activity
 * finishes only when that animation ends. Declining sets RESULT_CANCELED and finishes at once with
 * no window transition. The back key is swallowed, so the only ways to close the screen are the
 * two buttons. The fade animation is loaded after the click listeners are set, which works because
 * the listeners read it only when clicked.
 */
package com.brarevio.lotterymanNew.ui.help;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.CommonRequestMethod;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;

public class PrivacyActivity extends Activity {
    /**
     * Fade-out played when the user accepts; its listener finishes the activity. It is assigned at
     * the end of onCreate and read only from the accept handler at click time, so it is set by
     * then.
     */
    private Animation animationOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // On Lollipop and later, content is laid out under a status bar made fully transparent. On
        // KitKat only the translucent-status flag is available. Older releases keep the default
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (window.getDecorView() != null) {
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(R.layout.activity_privacy);
        TextView contentTv = findViewById(R.id.contentTv);
        SpannableStringBuilder ssb = new SpannableStringBuilder("本隐私政策将向您说明:\n");
        ssb.append("1、根据相关法律法规要求，为了让您能够正常使用本APP主要功能，我们将申请获取您的手机系统设备权限，包括电话权限（为了识别手机设备，保证平台和用户的账户安全）、存储权限（图片上传、授权头像修改等功能所需的文件存取权限，降低流量消耗）、获取IMEI权限和剪切板内容，您有权拒绝或者撤回授权；\n");
        ssb.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        ssb.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        ssb.append("您可以查看完整版《隐私政策》和《用户服务协议》");
        // Span offsets are counted back from the end of the text, so the last appended string must
        // end with exactly these characters. The tail "《隐私政策》和《用户服务协议》" is 15 chars and
        // "和《用户服务协议》" is 9, so this span covers the 6 chars 《隐私政策》 (length−15 to length−9).
        ssb.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                // The WeakReference is created and dereferenced in the same expression, so this
                // passes the activity itself.
                CommonOpenBrowserUtil.toPrivacy(new WeakReference<Context>(PrivacyActivity.this).get());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, ssb.length() - "《隐私政策》和《用户服务协议》".length(), ssb.length() - "和《用户服务协议》".length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Covers the last 8 chars, 《用户服务协议》, from length−8 to length.
        ssb.setSpan(new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View view) {
                CommonOpenBrowserUtil.toAgreementIntro(new WeakReference<Context>(PrivacyActivity.this).get());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        }, ssb.length() - "《用户服务协议》".length(), ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentTv.setText(ssb);
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach their onClick.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The result is set before the fade starts, so it is already in place when onAnimationEnd
        // calls finish.
        findViewById(R.id.positiveButton).setOnClickListener(view -> {
            setResult(Activity.RESULT_OK);
            findViewById(R.id.root).setBackgroundResource(R.color.alpha);
            findViewById(R.id.root).startAnimation(animationOut);
            CommonRequestMethod.submitPrivacyGrantResult(getApplicationContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Finishes immediately; overridePendingTransition(0, 0) suppresses the system close
        // animation.
        findViewById(R.id.negativeButton).setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED);
            finish();
            overridePendingTransition(0, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        animationOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_out_anim);
        animationOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                finish();
                overridePendingTransition(0, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes Back so it cannot dismiss the dialog without a choice. Other
        // keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes each new intent to the push tracking helper after the normal handling.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
