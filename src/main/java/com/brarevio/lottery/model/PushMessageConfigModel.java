package com.brarevio.lottery.model;

/**
 * 消息推送配置
 */
public class PushMessageConfigModel {
    /**
     * Has a leading underscore because default is a Java keyword. All flags start false.
     */
    public boolean _default;
    public boolean isatme;
    public boolean recommendpush;
    public boolean matchresult;//收到的开奖
    public boolean packagepush;// 大礼包推送
    public boolean isnewfans;//新的粉丝
    public boolean isbonuscodepush;//跟单是否成功中奖
    public boolean isreward;//盈利奖励
    public boolean isopen;
    public boolean highresult;//高专奖期中奖
    public boolean isissuepush;//高专买过的奖期第一个订单推送
    public boolean ismyfocus;//我的收藏的更新
    public boolean iscomment;//收到的评论
    public boolean isdontdisturb;//勿扰
}
