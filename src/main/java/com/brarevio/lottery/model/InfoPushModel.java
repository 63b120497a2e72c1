/*
 * Serializable pushed message with msgtoken, cn, ico, ct and style fields and a nested
 * InfoPushContentModel in info.
 */
package com.brarevio.lottery.model;

import java.io.Serializable;

public class InfoPushModel implements Serializable {
    public String msgtoken = "";
    public String cn = "";
    public String ico = "";
    public String ct = "";
    public int style;
    public InfoPushContentModel info;
}
