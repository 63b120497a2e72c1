/*
 * Plain user record holding id, mobile, nickname and token strings.
 */
package com.brarevio.lottery.model;

public class VipcUserModel {
    public String _id;
    public String mobile;
    public String nickname;
    public String token;
}
