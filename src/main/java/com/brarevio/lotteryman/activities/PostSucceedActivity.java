/*
 * Confirms a published post and offers two actions: writing another post through the browser
 * utility, or opening the new article by its post_id extra. Each action finishes this screen
 * afterward.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityPostSucceedBinding;

/**
 * 发布成功
 */
public class PostSucceedActivity extends BaseActivity {
    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityPostSucceedBinding mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_post_succeed);
        setActionBarTitle("发布成功");
        // The launching intent must carry extras; a missing post_id falls back to an empty string.
        String id = getIntent().getExtras().getString("post_id", "");
        final boolean isDigit = getIntent().getExtras().getBoolean("is_digit");

        Common.setRxClicks(mainBinding.tvPostAgain, (object) -> {
            CommonOpenBrowserUtil.toWriteRecommend(this);
            finish();
        });
        Common.setRxClicks(mainBinding.tvCheckPost, (object) -> {
            // Integer.valueOf throws NumberFormatException on an empty or non-numeric id such as
            // "" or "abc"; the catch prints it and the screen stays open.
            try {
                NewsBriefModel newsModel = new NewsBriefModel();
                newsModel.id = Integer.valueOf(id);
                Common.intoArticleDetail(PostSucceedActivity.this, newsModel);
                finish();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });
    }
}
