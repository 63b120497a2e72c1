// Stand-in for ShareSDK's Platform (a share target) and its ShareParams.
package cn.sharesdk.framework;

public abstract class Platform {
    public abstract String getName();

    public static class ShareParams {
    }
}
