/*
 * Binds each ArticleBaseModel to a news row. It puts the article title into the text view and
 * loads the thumbnail into the image view with Glide, using the item layout id given to the
 * constructor.
 */
package com.brarevio.lotterymanNew.ui.news;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brarevio.lottery.model.ArticleBaseModel;
import com.brarevio.lotteryman.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class NewsRecyclerViewAdapter extends BaseQuickAdapter<ArticleBaseModel, BaseViewHolder> {
    public NewsRecyclerViewAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, ArticleBaseModel item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The row layout passed in must contain both tv_title and iv_img, or binding fails.
        ImageView imageView = helper.getView(R.id.iv_img);
        Glide.with(mContext).load(item.getThumbnail()).into(imageView);
    }
}
