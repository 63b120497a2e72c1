/*
 * Shows a non-cancelable dialog for a mandatory update, with a fixed title and the supplied
 * message. The positive button starts UpdateService with the apk address, and later clicks only
 * keep the changed label, so one dialog starts the service once. The negative button broadcasts
 * exit_app rather than closing the dialog.
 */
package com.brarevio.lottery.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.UpdateService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MustDownloadDialogView extends Dialog {
    private TextView title;
    public Context context;
    private TextView message;
    private String content;

    /**
     * Set after the first positive click so that later clicks do not start the service again.
     */
    private boolean isDownloading = false;
    private String apk;

    public MustDownloadDialogView(Context current, String content, String apk) {
        super(current, R.style.loading_dialog);
        // Back press cannot dismiss the dialog, so the user must either update or choose exit.
        this.setCancelable(false);
        this.context = current;
        this.apk = apk;
        this.content = content;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_mustdownload_layout);

        title = (TextView) findViewById(androidx.media.R.id.title);
        message = (TextView) findViewById(R.id.message);

        final Button posbtn = (Button) findViewById(R.id.positiveButton);
        posbtn.setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (!isDownloading) {
                    Intent intent = new Intent(context, UpdateService.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The apk address is passed to the service under the appurl extra.
                    intent.putExtra("appurl", apk);
                    context.startService(intent);
                    // The label change tells the user the update is running. The dialog stays
                    // open.
                    posbtn.setText("请等待升级完成");
                    isDownloading = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Nothing is closed here directly. The exit_app broadcast is left to whichever
                // receiver handles leaving the app.
                Common.sendBroadcast(context, "exit_app");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        title.setText("我们变强了");
        message.setText(content);
    }
}
