/*
 * Checks and requests the storage, phone-state and fine-location runtime permissions and turns the
 * request outcome into a TPermissionType. checkPermission reads all three grants, requests only
 * the missing ones through requestPermission, and returns WAIT while the system dialog is open.
 * The caller then passes the callback arguments to onRequestPermissionsResult. Request and result
 * share request code 123, and a result with any other code is treated as WAIT. Requests and
 * rationale checks go through the fragment when the TContextWrap holds one, and otherwise through
 * its activity.
 */
package com.brarevio.lottery.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限管理类
 */
public class PermissionManager {

	/**
	 * Maps each permission the app checks to its Manifest string, and stringValue() is the value
	 * every check and request in this class passes to the system.
	 */
	public enum TPermission {
		STORAGE(Manifest.permission.WRITE_EXTERNAL_STORAGE), 
		PHONE_STATE(Manifest.permission.READ_PHONE_STATE),
		LOCATION(Manifest.permission.ACCESS_FINE_LOCATION);

		private String stringValue;

		TPermission(String stringValue) {
			this.stringValue = stringValue;
		}

		public String stringValue() {
			return stringValue;
		}
	}

	/**
	 * Outcomes returned to callers, each with a Chinese label. checkPermission returns only
	 * GRANTED or WAIT, while onRequestPermissionsResult can also return DENIED,
	 * ONLY_STORAGE_DENIED, ONLY_POHONE_STATE_DENIED or DENIED_TO_SETTING.
	 */
	public enum TPermissionType {
		GRANTED("已授权"), 
		DENIED("未授权"), 
		WAIT("等待授权"), 
		NOT_NEED("无需授权"), 
		ONLY_POHONE_STATE_DENIED("没有获取手机状态权限"), 
		ONLY_STORAGE_DENIED("没有读写SD卡权限"),
		ONLY_LOCATION_DENIED("没有位置信息权限"),
		DENIED_TO_SETTING("禁止授权提示");

		private String stringValue;

		TPermissionType(String stringValue) {
			this.stringValue = stringValue;
		}

		public String stringValue() {
			return stringValue;
		}
	}

	public static boolean hasPhoneStatePermission(Context context) {
		return hasPermissionGroup(context, TPermission.PHONE_STATE.stringValue());
	}

	/**
	 * Checks the single permission string it is given. It returns true below API 23, where
	 * permissions are granted at install, and also when context is null; otherwise it asks the
	 * context directly.
	 */
	public static boolean hasPermissionGroup(Context context, String permissionGroup) {
		return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || context == null
				|| context.checkSelfPermission(permissionGroup) == PackageManager.PERMISSION_GRANTED;
	}

	/**
	 * check Permission, requesting the missing ones
	 */
	public static TPermissionType checkPermission(@NonNull TContextWrap requestContext) {
		// Before API 23 permissions are granted at install, so no dialog is shown and the result
		// is GRANTED at once.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			return TPermissionType.GRANTED;
		}

		boolean phone = ContextCompat.checkSelfPermission(requestContext.getActivity(),
				TPermission.PHONE_STATE.stringValue()) == PackageManager.PERMISSION_GRANTED;
		boolean sdcard = ContextCompat.checkSelfPermission(requestContext.getActivity(),
				TPermission.STORAGE.stringValue()) == PackageManager.PERMISSION_GRANTED;
		boolean location = ContextCompat.checkSelfPermission(requestContext.getActivity(),
				TPermission.LOCATION.stringValue()) == PackageManager.PERMISSION_GRANTED;

		boolean allGranted =  sdcard && phone && location;
		// Example: with phone granted but storage and location not granted, the request array is
		// [STORAGE, LOCATION] and the return is WAIT; the real outcome arrives later through
		// onRequestPermissionsResult.
		if (!allGranted) {
			List<String> list = new ArrayList<>();
			if(!sdcard) {
				list.add(TPermission.STORAGE.stringValue());
			}
			if(!phone) {
				list.add(TPermission.PHONE_STATE.stringValue());
			}
			if(!location) {
				list.add(TPermission.LOCATION.stringValue());
			}
			requestPermission(requestContext, list.toArray(new String[list.size()]));
		}
		return allGranted ? TPermissionType.GRANTED : TPermissionType.WAIT;
	}

	/**
	 * request Permission
	 */
	public static void requestPermission(@NonNull TContextWrap requestContext, @NonNull String[] permissions) {
		// A request made through the fragment delivers its result to the fragment's own callback,
		// and otherwise to the activity's. The code 123 must match the one checked in
		// onRequestPermissionsResult.
		if (requestContext.getFragment() != null) {
			requestContext.getFragment().requestPermissions(permissions, 123);
		} else {
			ActivityCompat.requestPermissions(requestContext.getActivity(), permissions, 123);
		}
	}

	public static TPermissionType onRequestPermissionsResult(@NonNull TContextWrap requestContext, int requestCode,
			String[] permissions, int[] grantResults) {
		// Only results carrying code 123 are interpreted; any other code returns WAIT.
		if (requestCode == 123) {
			boolean phoneDenied = false;
			boolean sdcardDenied = false;

			int _count = permissions.length;
			// Walks the two arrays in parallel, so grantResults must be at least as long as
			// permissions.
			for (int i = 0; i < _count; i++) {
				if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
					if (TextUtils.equals(TPermission.STORAGE.stringValue(), permissions[i])) {
						sdcardDenied = true;
					} else if (TextUtils.equals(TPermission.PHONE_STATE.stringValue(), permissions[i])) {
						phoneDenied = true;
					} else if (TextUtils.equals(TPermission.LOCATION.stringValue(), permissions[i])) {
						// 位置权限被拒绝不影响结果
					}
				}
			}

			// A denial whose rationale check is true can still be asked again, which gives DENIED
			// or an ONLY_ result. When the check is false, as after a denial with "don't ask
			// again", the code falls through to DENIED_TO_SETTING. Example: storage denied alone
			// with a false rationale returns DENIED_TO_SETTING.
			if (phoneDenied || sdcardDenied) {
				if (phoneDenied && sdcardDenied) {
					// When both are denied, one permission that can still be asked is enough to
					// return DENIED.
					if (shouldShowRequestPermissionRationale(requestContext, TPermission.PHONE_STATE.stringValue())
							|| shouldShowRequestPermissionRationale(requestContext, TPermission.STORAGE.stringValue())) {
						// 所有权限都是拒绝状态，可以再次申请
						return TPermissionType.DENIED;
					}
				} else if(sdcardDenied) {
					if (shouldShowRequestPermissionRationale(requestContext, TPermission.STORAGE.stringValue())) {
						// 用户拒绝了读写sd卡权限，用户可以再次尝试申请
						return TPermissionType.ONLY_STORAGE_DENIED;
					}
				} else if(phoneDenied) {
					if (shouldShowRequestPermissionRationale(requestContext, TPermission.PHONE_STATE.stringValue())) {
						// 用户拒绝了获取手机状态权限，用户可以再次尝试申请
						return TPermissionType.ONLY_POHONE_STATE_DENIED;
					}
				}
				return TPermissionType.DENIED_TO_SETTING;
			} else {
				return TPermissionType.GRANTED;
			}
		} else {
			return TPermissionType.WAIT;
		}
	}

	/**
	 * Uses the same fragment-or-activity choice as requestPermission, so the answer comes from the
	 * component that made the request.
	 */
	private static boolean shouldShowRequestPermissionRationale(@NonNull TContextWrap requestContext,
			String permission) {
		if (requestContext.getFragment() != null) {
			return requestContext.getFragment().shouldShowRequestPermissionRationale(permission);
		} else {
			return ActivityCompat.shouldShowRequestPermissionRationale(requestContext.getActivity(), permission);
		}
	}
}
