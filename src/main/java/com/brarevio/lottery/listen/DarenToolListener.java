/*
 * Declares callbacks for finished follow, collect, like, review, reward and payment actions, most
 * passing an int tag back with the result.
 */
package com.brarevio.lottery.listen;

import com.brarevio.lottery.model.ReviewModel;

public interface DarenToolListener {
    public void doFollowFinish();

    public void doCollectionRecommendFinish(int tag);

    public void doAddGoodFinish(Boolean isgood, int tag, int goodcount);

    void doAddReviewSuccess(int tag, ReviewModel reviewModel);

    //打赏
    void doRewardSuccess(int tag, boolean isUpdateGift);

    void paySucceed(String channels);
}
