/*
 * Shows one network image full screen in a TouchImageView, taking its address from the "data"
 * intent extra. Tapping the image closes the screen. Universal Image Loader shows a placeholder
 * while loading, for an empty address and on failure, caches the image in memory and on disk, and
 * applies EXIF rotation.
 */
package com.brarevio.lotteryman;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.brarevio.lottery.view.TouchImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * 查看网络图片  类似图库
 */
public class TouchImageViewActivity extends Activity {

	public String data;//图片地址
	private DisplayImageOptions options;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, because Android throws if a feature
		// is requested after content is added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		Intent intent = getIntent();
		// A missing intent or extra leaves data null, and the loader then shows the empty-address
		// placeholder.
		if (intent != null) {
			data = intent.getStringExtra("data");
		}
		options = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.default_nophoto) // 设置图片加载过程中显示的图片
				.showImageForEmptyUri(R.drawable.default_nophoto) // 设置图片Uri为空时显示的图片
				.showImageOnFail(R.drawable.default_nophoto) // 设置图片加载/解码出错时显示的图片
				.cacheInMemory(true)  // 设置下载的图片是否缓存在内存中
				.cacheOnDisk(true) // 设置下载的图片是否缓存在SD卡中
				.considerExifParams(true) // 是否考虑JPEG图像EXIF参数（旋转，翻转）
				.build(); // 创建配置过得DisplayImageOption对象

		setContentView(R.layout.activity_touch_img);
		TouchImageView img = (TouchImageView) this.findViewById(R.id.img);
		ImageLoader.getInstance().displayImage(data, img,
				options);
	
		img.setOnClickListener(new View.OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				TouchImageViewActivity.this.finish();
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});
		
	}

	@Override
	@SensorsDataInstrumented
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only passes the new intent to the push tracking helper; data and the shown image stay as
		// they were.
		PushAutoTrackHelper.onNewIntent(this, intent);
	}

}
