/*
 * Shows the ranking board; the game_code extra, which is null when absent, is handed to the
 * layout's RankView through initView after the content view is set.
 */
package com.brarevio.lotteryman.activities;

import android.os.Bundle;

import com.brarevio.lottery.view.RankView;
import com.brarevio.lotteryman.R;

/**
 * 战绩榜
 */
public class RankActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rank);
		setActionBarTitle("战绩榜");
		String game_code = getIntent().getStringExtra("game_code");
		RankView view = (RankView)findViewById(R.id.rankView);
		view.initView(game_code);
	}

	@Override
	protected boolean setDisplayHomeAsUpEnabled() {
		return true;
	}
}
