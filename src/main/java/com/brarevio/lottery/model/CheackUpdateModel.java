/*
 * Update information strings default to empty, and must defaults to false.
 */
package com.brarevio.lottery.model;

public class CheackUpdateModel {
    public String apk = ""; //apk下载路径
    public String content = ""; //公告信息
    public String version = ""; //版本号
    public boolean must = false; //是否强制更新
}
