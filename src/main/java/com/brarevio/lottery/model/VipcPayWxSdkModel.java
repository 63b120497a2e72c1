/*
 * Carries the seven strings of a payment-SDK request: app id, partner id, prepay id, package text,
 * nonce, timestamp and sign. A caller either fills them all through the constructor or assigns
 * them one by one.
 */
package com.brarevio.lottery.model;

public class VipcPayWxSdkModel{
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageText;
    public String nonceStr;
    public String timeStamp;
    public String sign;

    public VipcPayWxSdkModel() {
    }

    /**
     * Copies each argument into the field of the same name. The no-arg constructor leaves all
     * seven null.
     */
    public VipcPayWxSdkModel(String appId, String partnerId, String prepayId, String packageText, String nonceStr, String timeStamp, String sign) {
        this.appId = appId;
        this.partnerId = partnerId;
        this.prepayId = prepayId;
        this.packageText = packageText;
        this.nonceStr = nonceStr;
        this.timeStamp = timeStamp;
        this.sign = sign;
    }
}
