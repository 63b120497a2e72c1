/*
 * Holds who starts a permission request: an Activity and a Fragment, both final and set only in
 * the private constructor, then read by the two getters.
 */
package com.brarevio.lottery.permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 权限请求的发起者：Activity，或 Fragment 及其所在的 Activity
 */
public class TContextWrap {
	private final Activity activity;
	private final Fragment fragment;

	private TContextWrap(Activity activity, Fragment fragment) {
		this.activity = activity;
		this.fragment = fragment;
	}

	public Activity getActivity() {
		return activity;
	}

	public Fragment getFragment() {
		return fragment;
	}
}
