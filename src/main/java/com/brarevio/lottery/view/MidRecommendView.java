/*
 * Fills three fixed recommendation slots from a list of MidRecommendModel. setData sends each
 * model to a slot by its position string. Slot 1 gets an image and an optional title; slots 2 and
 * 3 get a title and subtitle. A non-blank url makes that slot open the intent built by
 * Common.getIntentByUrl. Unmatched positions are ignored, and a later model for the same slot
 * overwrites an earlier one.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.model.MidRecommendModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class MidRecommendView extends LinearLayout {

    private Context context = null;
    private FitImageView img1;
    private TextView title1;

    private LinearLayout layout2;
    private TextView title2;
    private TextView subTitle2;
    private LinearLayout layout3;
    private TextView title3;
    private TextView subTitle3;

    private DisplayImageOptions options;

    public MidRecommendView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public MidRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView() {
        // Options built from the default_nophoto drawable, passed to every displayImage call for
        // img1.
        options = Common.getImageOptions(R.drawable.default_nophoto);

        View.inflate(context, R.layout.view_midrecommend, this);
        img1 = (FitImageView) findViewById(R.id.img1);
        title1 = (TextView) findViewById(R.id.title1);

        layout2 = (LinearLayout) findViewById(R.id.layout2);
        title2 = (TextView) findViewById(R.id.title2);
        subTitle2 = (TextView) findViewById(R.id.subTitle2);

        layout3 = (LinearLayout) findViewById(R.id.layout3);
        title3 = (TextView) findViewById(R.id.title3);
        subTitle3 = (TextView) findViewById(R.id.subTitle3);
    }

    public void setData(ArrayList<MidRecommendModel> list) {
        // Null or empty input leaves every slot showing what it had before.
        if (null == list) {
            return;
        }
        if (list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            MidRecommendModel model = list.get(i);
            if (model.position.equals("位置1")) {
                // A blank title hides title1, so no empty text row is shown above the image.
                if (StrUtil.isBlank(model.title)) {
                    title1.setVisibility(View.GONE);
                } else {
                    title1.setVisibility(View.VISIBLE);
                    title1.setText(model.title);
                }
                ImageLoader.getInstance().displayImage(model.pic, img1, options);
                // A blank url sets no listener, so one attached by an earlier call stays on img1.
                if (StrUtil.isNotBlank(model.url)) {
                    // Copied to a final local so the anonymous listener can capture it.
                    final String url = model.url;
                    img1.setOnClickListener(new OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Common.toActivity(context, Common.getIntentByUrl(context, url));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else if (model.position.equals("位置2")) {
                // Slots 2 and 3 set title and subtitle as given, with no blank check and no
                // hiding.
                title2.setText(model.title);
                subTitle2.setText(model.subtitle);
                if (StrUtil.isNotBlank(model.url)) {
                    final String url = model.url;
                    layout2.setOnClickListener(new OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Common.toActivity(context, Common.getIntentByUrl(context, url));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            } else if (model.position.equals("位置3")) {
                title3.setText(model.title);
                subTitle3.setText(model.subtitle);
                if (StrUtil.isNotBlank(model.url)) {
                    final String url = model.url;
                    layout3.setOnClickListener(new OnClickListener() {

                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            Common.toActivity(context, Common.getIntentByUrl(context, url));
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                }
            }
        }
    }
}
