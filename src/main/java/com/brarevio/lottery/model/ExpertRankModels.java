package com.brarevio.lottery.model;

import java.util.List;

/**
 * An expert ranking: the ranked rows and the user's own rank.
 */
public class ExpertRankModels {
    private List<RanklistModel> list;
    private ExpertMyRankModel raking;

    public List<RanklistModel> getList() {
        return list;
    }

    public ExpertMyRankModel getRaking() {
        return raking;
    }
}
