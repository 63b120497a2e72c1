/*
 * Holds one custom permission name as a compile-time string constant.
 */
package com.brarevio.lotteryman;

public final class Manifest {
	public static final class permission {
		public static final String lotteryman_speed = "getui.permission.GetuiService.com.cai88.lotteryman_speed";
	}
}
