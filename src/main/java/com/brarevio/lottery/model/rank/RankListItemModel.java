package com.brarevio.lottery.model.rank;

import com.brarevio.lottery.model.MultiItemEntity;

/**
 * One ranked member. Fields are read-only through getters and have no setters.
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

    /**
     * Always 0, so every ranked member uses the same layout.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
