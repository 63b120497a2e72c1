/*
 * Shows a screen with two tabs, messages and announcements, each backed by a fragment in the same
 * fl_content container. Switching tabs hides one fragment and shows or adds the other in a single
 * transaction. onCreate wires the radio group listener first, then recovers or adds the message
 * fragment, then checks the left button, which fires the listener to bold its label and select the
 * message tab. Both tab selectors share the fragment manager and the two fragment fields, and the
 * announcement fragment is created only on its first selection. Each creation of the screen also
 * clears the cached newPushMessage entry and sends the action_push_info_arrived broadcast.
 */
package com.brarevio.lotteryman.activities;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brarevio.lottery.fragment.AnnouncementFragment;
import com.brarevio.lottery.fragment.MessageCenterFragment;
import com.brarevio.lottery.uitl.CacheUtil;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 最新消息界面
 */
public class MessageCenterActivity extends BaseActivity {
	/**
	 * Kept across tab switches so each fragment is built at most once per activity instance; after
	 * recreation onCreate refills them from the fragment manager.
	 */
	private MessageCenterFragment mMessageCenterFragment;
	private AnnouncementFragment mAnnouncementFragment;
	private RadioGroup rgs;//选项组
	private RadioButton rb_left, rb_right;//左边右边选项按钮
	private FragmentManager fm;
	/**
	 * Set to a fragment only when a selector shows one that already existed; a freshly added
	 * fragment does not update it.
	 */
	private Fragment mCurrentFragment;

	private void initToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		toolbar.setNavigationIcon(R.drawable.top_back_left_icon);
		toolbar.setTitle("");
		setSupportActionBar(toolbar);
		// The back arrow closes the activity, and the tracking call after finish() still records
		// the click.
		toolbar.setNavigationOnClickListener(v -> {
			finish();
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_message_center_new);
		initToolbar();

		((RadioButton) findViewById(R.id.rb_left)).setText("消息");
		((RadioButton) findViewById(R.id.rb_right)).setText("公告");

		rgs = findViewById(R.id.rgs);
		rb_left = (RadioButton) findViewById(R.id.rb_left);
		rb_right = (RadioButton) findViewById(R.id.rb_right);

		// Registered before rgs.check below, so the initial check also runs this listener, bolding
		// the left label and showing the message tab.
		rgs.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
				case R.id.rb_left:
					rb_left.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
					rb_right.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
					selectMessageTab();
					break;
				case R.id.rb_right:
					rb_right.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
					rb_left.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
					selectAnnouncementTab();
					break;
			}
			SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
		});
		// The message fragment is added here directly, unless a restored one is found. When the
		// first check on rb_left runs, selectMessageTab then finds it non-null and only shows it,
		// instead of adding a second copy.
		fm = getSupportFragmentManager();
		// After recreation the fragment manager restores the fragments it held, so reusing them
		// here keeps a second copy of a tab from being stacked in fl_content.
		if (savedInstanceState != null) {
			for (Fragment f : fm.getFragments()) {
				if (f instanceof MessageCenterFragment) {
					mMessageCenterFragment = (MessageCenterFragment) f;
				} else if (f instanceof AnnouncementFragment) {
					mAnnouncementFragment = (AnnouncementFragment) f;
				}
			}
		}
		if (mMessageCenterFragment == null) {
			mMessageCenterFragment = new MessageCenterFragment();
			FragmentTransaction beginTransaction = fm.beginTransaction();
			beginTransaction.add(R.id.fl_content, mMessageCenterFragment);
			beginTransaction.commit();
		}

		//初始化选中第一个
		rgs.check(R.id.rb_left);
		// Runs on every creation, including recreation, so the cached newPushMessage entry is
		// removed each time the screen is built.
		CacheUtil.removePushMsgCache(getApplicationContext(), "newPushMessage");
		Common.sendBroadcast(MessageCenterActivity.this, "action_push_info_arrived");
	}

	/**
	 * 选择公告的tab
	 */
	private void selectAnnouncementTab() {
		// Hide and show or add go into one transaction so the switch commits as a single step; on
		// first selection the fragment is added rather than shown, since it is not attached yet.
		FragmentTransaction transaction = fm.beginTransaction();
		//隐藏掉当前的fragment，显示需要显示的fragment
		hideFragment(mMessageCenterFragment, transaction);
		if (mAnnouncementFragment == null) {
			mAnnouncementFragment = new AnnouncementFragment();
			transaction.add(R.id.fl_content, mAnnouncementFragment);
		} else {
			mCurrentFragment = mAnnouncementFragment;
			transaction.show(mCurrentFragment);
		}
		transaction.commit();
	}

	/**
	 * 选择消息的tab
	 */
	private void selectMessageTab() {
		FragmentTransaction transaction = fm.beginTransaction();
		//隐藏掉当前的fragment，显示需要显示的fragment
		hideFragment(mAnnouncementFragment, transaction);
		if (mMessageCenterFragment == null) {
			mMessageCenterFragment = new MessageCenterFragment();
			transaction.add(R.id.fl_content, mMessageCenterFragment);
		} else {
			mCurrentFragment = mMessageCenterFragment;
			transaction.show(mCurrentFragment);
		}
		transaction.commit();
	}


	/**
	 * 隐藏掉Fragment
	 *
	 * @param fragment
	 * @param transaction
	 */
	private void hideFragment(Fragment fragment,
	                          FragmentTransaction transaction) {
		// Null when the other tab has never been opened, for example the announcement fragment
		// before its first selection; then nothing is hidden.
		if (fragment != null) {
			transaction.hide(fragment);
		}
	}

	@Override
	protected boolean setDisplayHomeAsUpEnabled() {
		return true;
	}
}
