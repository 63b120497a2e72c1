/*
 * Customises one-key-share content per platform by matching the platform name against Sina Weibo
 * and QZone before the share is sent.
 */
package com.brarevio.lottery.uitl;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

public class ShareContentCustomizeDemo implements ShareContentCustomizeCallback {
	
	public void onShare(Platform platform, Platform.ShareParams paramsToShare) {
		// Comparing from the constant means a null platform name falls through instead of
		// throwing.
		if("SinaWeibo".equals(platform.getName())) {
        } else if ("QZone".equals(platform.getName())) {
        }
	}
	
}
