/*
 * Inflates an error panel into this layout and wires its two actions: one opens the system
 * wireless settings, and the other is a retry button whose handler the caller supplies through
 * setRetryClickListener. Both constructors run initView, so the child views are found before any
 * caller can reach setRetryClickListener.
 */
package com.brarevio.lottery.view;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NetworkWrongView extends LinearLayout {
	private Context context = null;
	private LayoutInflater inflater = null;

	public NetworkWrongView(final Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public NetworkWrongView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	private LinearLayout emptyPnl;
	private TextView retry;
	private TextView setNetwork;

	/**
	 * Inflating with this as the root adds the layout's views as children of this view, and the
	 * lookups that follow must succeed for the listeners below and for setRetryClickListener to
	 * work.
	 */
	private void initView() {
		inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.view_network_wrong, this);

		emptyPnl = (LinearLayout) layout.findViewById(R.id.emptyPnl);
		retry = (TextView) layout.findViewById(R.id.retry);
		setNetwork = (TextView) layout.findViewById(R.id.setNetwork);

		setNetwork.setOnClickListener(new OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				// Any exception while building or launching the intent is logged rather than
				// thrown, and the click is still tracked afterwards.
				try {
					Intent intent = null;
					// API levels above 10 use the generic wireless settings action, while older
					// levels name the settings component directly.
					if (Build.VERSION.SDK_INT > 10) {
						intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
					} else {
						intent = new Intent();
						ComponentName component = new ComponentName("com.android.settings", "com.android.settings.WirelessSettings");
						intent.setComponent(component);
						intent.setAction("android.intent.action.VIEW");
					}
					Common.toActivity(context, intent);
				} catch (Exception e) {
					Log.e("iws", "setNewwork e:" + e);
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

		// Swallows clicks so they don't reach the views underneath
		emptyPnl.setOnClickListener(new OnClickListener() {

			@Override
			@SensorsDataInstrumented
			public void onClick(View v) {
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			}
		});

	}

	/**
	 * Replaces any earlier retry listener; none is set by default, so retry does nothing until
	 * this is called.
	 */
	public void setRetryClickListener(OnClickListener onClickListener) {
		retry.setOnClickListener(onClickListener);
	}

}
