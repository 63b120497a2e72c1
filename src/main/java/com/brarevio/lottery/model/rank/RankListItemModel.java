package com.brarevio.lottery.model.rank;

import com.brarevio.lottery.model.MultiItemEntity;

/**
 * One ranked member. Fields are read-only through getters, except the follow flag, which the
 * ranking screen sets once a follow or unfollow succeeds.
 */
public class RankListItemModel implements MultiItemEntity {
    private String memberid;
    private int raking;
    private String pic;
    private String nickname;
    private boolean isfollow;

    public String getPic() {
        return pic;
    }

    public String getNickname() {
        return nickname;
    }

    public int getRaking() {
        return raking;
    }

    public String getMemberid() {
        return memberid;
    }

    public boolean isfollow() {
        return isfollow;
    }

    public void setIsfollow(boolean isfollow) {
        this.isfollow = isfollow;
    }

    /**
     * Always 0, so every ranked member uses the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
