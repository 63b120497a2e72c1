/*
 * Holds a logged-in user's id, mobile, nickname, two token strings and account flags, plus a
 * nested third-party login summary. The no-arg constructor keeps every string at its empty
 * default. The three-argument constructor fills only the id and the two tokens, so mobile and
 * nickname stay "". The third-party field stays null unless it is assigned.
 */
package com.brarevio.lottery.model;

/**
 * 登录后返回的user
 */
public class VipcLoginUserModel {
    /**
     * Empty-string defaults mean toString prints '' for unset strings rather than null; only third
     * can print as null.
     */
    public String _id = "";
    public String mobile = "";
    public String nickname = "";
    public String utk = "";
    public String nutk = "";
    public boolean renamed; //false,
    public boolean hasPassword; //true,
    public ThirdLogin third; //{"weixin_id":"","weixin_name":"","weixin_key":"","qq_id":"","qq_name":"","qq_key":"","weibo_id":"","weibo_name":"","weibo_key":"","cnt":0}

    /**
     * Non-static inner class, so ThirdLogin instances need an enclosing VipcLoginUserModel.
     */
    public class ThirdLogin {
        public int cnt; //0,
        public String qqName; //"",
        public String weiboName; //"",
        public String weixinName; //""
    }

    public VipcLoginUserModel() {
    }

    public VipcLoginUserModel(String _id, String utk, String nutk) {
        this._id = _id;
        this.utk = utk;
        this.nutk = nutk;
    }

    @Override
    public String toString() {
        // third is appended through its own toString, which ThirdLogin does not override, so it
        // prints in the default Object form, or as null.
        return "VipcLoginUserModel{" +
                "_id='" + _id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", nickname='" + nickname + '\'' +
                ", utk='" + utk + '\'' +
                ", nutk='" + nutk + '\'' +
                ", renamed=" + renamed +
                ", hasPassword=" + hasPassword +
                ", third=" + third +
                '}';
    }
}
