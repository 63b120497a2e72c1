/*
 * Binds live score rows for a match list in one of two layouts chosen by setType. With isJz true
 * the home team is on the left, and first-half scores and card counts appear; otherwise the guest
 * is on the left, numeric statuses become period labels, and card counts stay hidden. Each row
 * takes league, issue and names from the match model, then overrides names, kick-off time, score
 * and status from statusData when present, or shows placeholders when absent. Setters that change
 * drawn state call notifyDataSetChanged; listener setters take effect on the next bind.
 */
package com.brarevio.lottery.jcanalysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.model.BifenzhiboMatchModel;
import com.brarevio.lottery.model.BifenzhiboMatchStatusModel;
import com.brarevio.lottery.model.PushMessageConfigModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.TimeHelper;
import com.brarevio.lotteryman.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.Date;

public class JcBifenzhiboMatchAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private Context context;
	private ArrayList<BifenzhiboMatchModel> infos;
	/**
	 * This is shared with the owner: the toggle in row 0 flips its isdontdisturb in place, so
	 * callers holding the same object see the change.
	 */
	public PushMessageConfigModel pushMessageConfigModel;
	private View.OnClickListener favClickListener;
	/**
	 * This is called after the toggle has flipped isdontdisturb and requested a redraw, and it
	 * receives the button as its view.
	 */
	public View.OnClickListener pushClickListener;
	private View.OnClickListener itemClickListener;
	public boolean isJz = true;
	/**
	 * This is read only where isJz is false; when it is false, apostrophes in the remaining time
	 * are replaced by spaces.
	 */
	public boolean isShowMin = true;
	public boolean isShowFav = true;
	/**
	 * This is the placeholder image id handed to Common.getDefaultImageOptions; setType switches
	 * it between two drawables and rebuilds options.
	 */
	public int defaltImg = R.drawable.game_sporttreyfootball;
	private DisplayImageOptions options;
	public boolean isShowSetting = false;

	public JcBifenzhiboMatchAdapter(Context ctx) {
		this.context = ctx;
		mInflater = LayoutInflater.from(context);
		options = Common.getDefaultImageOptions(defaltImg);
	}

	/**
	 * Each call alternates how the remaining time is drawn in rows where isJz is false.
	 */
	public void refreshMin() {
		isShowMin = !isShowMin;
		notifyDataSetChanged();
	}

	/**
	 * 设置推送配置
	 */
	public void setPushMessageConfigModel(PushMessageConfigModel model) {
		this.pushMessageConfigModel = model;
		notifyDataSetChanged();
	}
	
	public void setOnPushClickListener(View.OnClickListener onClickListener) {
		this.pushClickListener = onClickListener;
	}

	/**
	 * This changes the layout for every row and rebuilds the image options for the new placeholder
	 * before redrawing.
	 */
	public void setType(boolean isJz) {
		this.isJz = isJz;
		if (isJz) {
			defaltImg = R.drawable.game_sporttreyfootball;
		} else {
			defaltImg = R.drawable.game_sporttreybaseketball;
		}
		options = Common.getDefaultImageOptions(defaltImg);
		notifyDataSetChanged();
	}

	public void hideFav() {
		this.isShowFav = false;
		notifyDataSetChanged();
	}

	public void showSetting() {
		isShowSetting = true;
		notifyDataSetChanged();
	}

	/**
	 * The list reference is stored as given, so later changes to it appear only after another
	 * notifyDataSetChanged.
	 */
	public void setData(ArrayList<BifenzhiboMatchModel> infos) {
		this.infos = infos;
		notifyDataSetChanged();
	}

	public void setOnFavClickListener(View.OnClickListener favClickListener) {
		this.favClickListener = favClickListener;
	}

	public void setOnItemClickListener(View.OnClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public int getCount() {
		// Before setData, or after setData with null, the list has no rows.
		if (infos != null) {
			return this.infos.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int position) {
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = mInflater.inflate(R.layout.item_jcbifenzhibo_match,
					null);
			holder.clickLv = convertView.findViewById(R.id.clickLv);
			holder.tv1 = (TextView) convertView.findViewById(R.id.tv1);
			holder.tv2 = (TextView) convertView.findViewById(R.id.tv2);
			holder.tv3 = (TextView) convertView.findViewById(R.id.tv3);
			holder.tv4 = (TextView) convertView.findViewById(R.id.tv4);
			holder.tv5 = (TextView) convertView.findViewById(R.id.tv5);
			holder.tv6 = (TextView) convertView.findViewById(R.id.tv6);
			holder.tv7 = (TextView) convertView.findViewById(R.id.tv7);
			holder.tv8 = (TextView) convertView.findViewById(R.id.tv8);
			holder.orderTv1 = (TextView) convertView
					.findViewById(R.id.orderTv1);
			holder.orderTv2 = (TextView) convertView
					.findViewById(R.id.orderTv2);
			holder.yCardTv1 = (TextView) convertView
					.findViewById(R.id.yCardTv1);
			holder.rCardTv1 = (TextView) convertView
					.findViewById(R.id.rCardTv1);
			holder.yCardTv2 = (TextView) convertView
					.findViewById(R.id.yCardTv2);
			holder.rCardTv2 = (TextView) convertView
					.findViewById(R.id.rCardTv2);
			holder.favLv = convertView.findViewById(R.id.favLv);
			holder.img1 = (ImageView) convertView.findViewById(R.id.img1);
			holder.diIv = (ImageView) convertView.findViewById(R.id.diIv);

			holder.lvYejian = convertView.findViewById(R.id.lvYejian);
			holder.btnYejian = (Button) convertView.findViewById(R.id.btnYejian);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		BifenzhiboMatchModel info = infos.get(position);
		// clickLv carries two tags, the match model under a keyed tag and the ScheduleId as its
		// default tag, so itemClickListener can read either.
		holder.clickLv.setTag(R.layout.item_jcbifenzhibo_match, info);
		holder.clickLv.setOnClickListener(itemClickListener);
		holder.clickLv.setTag(Long.valueOf(info.ScheduleId));
		holder.tv1.setText("" + info.LeagueName);
		holder.tv2.setText("" + info.IssueShort);

		// These names from the match model are a fallback; when statusData exists they are
		// replaced below.
		if (isJz) {
			holder.tv5.setText("" + info.HomeTeamName.trim());
			holder.tv8.setText("" + info.GuestTeamName.trim());
		} else {
			holder.tv5.setText("" + info.GuestTeamName.trim());
			holder.tv8.setText("" + info.HomeTeamName.trim());
		}

		// Both icons are set explicitly, so a recycled row never keeps another match's favourite
		// state.
		if (info.Attention) {
			holder.img1.setImageResource(R.drawable.bifenzhibo_fav);
		} else {
			holder.img1.setImageResource(R.drawable.bifenzhibo_nofav);
		}

		// Only row 0 gets the toggle, and the visibility check below depends on this step having
		// just set it.
		if (isShowSetting) {
			if (position == 0) {
				holder.lvYejian.setVisibility(View.VISIBLE);
			} else {
				holder.lvYejian.setVisibility(View.GONE);
			}

			if (holder.lvYejian.getVisibility() == View.VISIBLE) {
				if (pushMessageConfigModel != null) {
					if (!this.pushMessageConfigModel.isdontdisturb) {
						holder.btnYejian.setBackgroundResource(R.drawable.off);
					} else {
						holder.btnYejian.setBackgroundResource(R.drawable.on);
					}

					// A new listener is attached on each bind. It flips the shared flag, redraws
					// so the button background matches, then forwards the click.
					holder.btnYejian.setOnClickListener(new View.OnClickListener() {

						@Override
						@SensorsDataInstrumented
						public void onClick(View v) {
							pushMessageConfigModel.isdontdisturb = !pushMessageConfigModel.isdontdisturb;
							notifyDataSetChanged();
							if (pushClickListener != null) {
								pushClickListener.onClick(v);
							}
							SensorsDataAutoTrackHelper.trackViewOnClick(v);
						}
					});
				} else {
					// Without a config, the previous listener is removed so a click on the button
					// does nothing.
					holder.btnYejian.setOnClickListener(null);
				}
			}
		}

		// This is stored on the holder, which is the convertView's tag, so code holding the row
		// view can reach the live status.
		holder.statusData = info.statusData;
		BifenzhiboMatchStatusModel statusData = info.statusData;
		if (statusData != null) {
			if (isJz) {
				holder.tv5.setText("" + statusData.homeName.trim());
				holder.tv8.setText("" + statusData.guestName.trim());
			} else {
				holder.tv5.setText("" + statusData.guestname.trim());
				holder.tv8.setText("" + statusData.homename.trim());
			}

			try {
				// Takes the text between the first "(" and the first ")" as milliseconds for a
				// Date. Any parse failure is caught and clears tv3.
				String value = statusData.matchTime.substring(statusData.matchTime.indexOf("(")+1,statusData.matchTime.indexOf(")"));
				long times = Long.parseLong(value);
				java.util.Date dt = new Date(times);
				holder.tv3.setText(TimeHelper.CommonDateToStr(dt,
						"HH:mm"));

			} catch (Exception e) {
				e.printStackTrace();
				holder.tv3.setText("");
			}
			String status = statusData.status;
			if (isJz) {
				if (statusData.homeorder != null
						&& statusData.homeorder.trim().length() > 0) {
					holder.orderTv1.setVisibility(View.VISIBLE);
					holder.orderTv1.setText("["
							+ statusData.homeorder.trim() + "]");
				} else {
					holder.orderTv1.setText(" ");
				}

				if (statusData.guestorder != null
						&& statusData.guestorder.trim().length() > 0) {
					holder.orderTv2.setVisibility(View.VISIBLE);
					holder.orderTv2.setText("["
							+ statusData.guestorder.trim() + "]");
				} else {
					holder.orderTv2.setText(" ");
				}

				// status is compared with equals, so it must be non-null. 未开场 clears the half-time
				// text; 已结束, 加时 and 中场 show the first-half score; anything else is read as a
				// running minute.
				if (status.equals("未开场")) {
					holder.tv4.setText("");
				} else if (status.equals("已结束")) {
					holder.tv4.setText("上半场 " + statusData.homeHalfScore + ":"
							+ statusData.guestHalfScore);
				} else if (status.equals("加时")) {
					holder.tv4.setText("上半场 " + statusData.homeHalfScore + ":"
							+ statusData.guestHalfScore);
				} else if (status.equals("中场")) {
					holder.tv4.setText("上半场 " + statusData.homeHalfScore + ":"
							+ statusData.guestHalfScore);
				} else {
					try {
						// The first two characters are read as the minute. For example, 67' gives
						// 67, which is at least 46, so the first-half score shows. 5' fails to
						// parse and the catch clears the text, as it does for a status shorter
						// than two characters.
						int min = Integer.parseInt(status.substring(0, 2));
						if (min >= 46) {
							holder.tv4.setText("上半场 " + statusData.homeHalfScore
									+ ":" + statusData.guestHalfScore);
						} else {
							holder.tv4.setText("");
						}
					} catch (Exception ex) {
						holder.tv4.setText("");
					}
				}

				if (status.equals("未开场")) {
					holder.tv6.setText("VS");
					holder.tv6.setTextColor(0xff404141);
					holder.tv7.setText(status);
					holder.tv7.setTextColor(0xff898989);
				} else if (status.equals("已结束")) {
					holder.tv6.setText(statusData.homeScore + " : "
							+ statusData.guestScore);
					holder.tv6.setTextColor(0xff404141);
					holder.tv7.setText(status);
					holder.tv7.setTextColor(0xff898989);
				} else {
					holder.tv6.setText(statusData.homeScore + " : "
							+ statusData.guestScore);
					holder.tv6.setTextColor(0xffd24c0a);
					holder.tv7.setTextColor(0xffd24c0a);
					// The text before the first 上 or 下 is kept as the minute, so 30上 becomes
					// 上半场:30; a status with neither character is shown as is.
					if (status.contains("上")) {
						String temp = "上半场:"
								+ status.substring(0, status.indexOf("上"));
						holder.tv7.setText(temp);
					} else if (status.contains("下")) {
						String temp = "下半场:"
								+ status.substring(0, status.indexOf("下"));
						holder.tv7.setText(temp);
					} else {
						holder.tv7.setText(status);
					}
				}

				// Each card counter is shown only for a count above zero and is otherwise hidden
				// and cleared, so a recycled row never shows another match's cards.
				if (statusData.homered > 0) {
					holder.rCardTv1.setVisibility(View.VISIBLE);
					holder.rCardTv1.setText(statusData.homered + "");
				} else {
					holder.rCardTv1.setVisibility(View.GONE);
					holder.rCardTv1.setText("");
				}

				if (statusData.homeyeellow > 0) {
					holder.yCardTv1.setVisibility(View.VISIBLE);
					holder.yCardTv1.setText(statusData.homeyeellow + "");
				} else {
					holder.yCardTv1.setVisibility(View.GONE);
					holder.yCardTv1.setText("");
				}

				if (statusData.guestred > 0) {
					holder.rCardTv2.setVisibility(View.VISIBLE);
					holder.rCardTv2.setText(statusData.guestred + "");
				} else {
					holder.rCardTv2.setVisibility(View.GONE);
					holder.rCardTv2.setText("");
				}

				if (statusData.guestyellow > 0) {
					holder.yCardTv2.setVisibility(View.VISIBLE);
					holder.yCardTv2.setText(statusData.guestyellow + "");
				} else {
					holder.yCardTv2.setVisibility(View.GONE);
					holder.yCardTv2.setText("");
				}
			} else {
				// In this layout the guest is drawn on the left, so the home order goes to
				// orderTv2 and the guest order to orderTv1, matching the swapped names and the
				// guest : home score.
				if (statusData.homeorder != null
						&& statusData.homeorder.trim().length() > 0) {
					holder.orderTv2.setVisibility(View.VISIBLE);
					holder.orderTv2.setText("["
							+ statusData.homeorder.trim() + "]");
				} else {
					holder.orderTv2.setText(" ");
				}

				if (statusData.guestorder != null
						&& statusData.guestorder.trim().length() > 0) {
					holder.orderTv1.setVisibility(View.VISIBLE);
					holder.orderTv1.setText("["
							+ statusData.guestorder.trim() + "]");
				} else {
					holder.orderTv1.setText(" ");
				}

				holder.tv4.setText("");// 篮球不显示半场比分

				if (status.equals("未开场")) {
					holder.tv6.setText("VS");
					holder.tv6.setTextColor(0xff404141);
					holder.tv7.setText(status);
					holder.tv7.setTextColor(0xff898989);
				} else if (status.equals("已结束")) {
					holder.tv6.setText(statusData.guestScore + " : "
							+ statusData.homeScore);
					holder.tv6.setTextColor(0xff404141);
					holder.tv7.setText(status);
					holder.tv7.setTextColor(0xff898989);
				} else {
					holder.tv6.setText(statusData.guestScore + " : "
							+ statusData.homeScore);
					holder.tv6.setTextColor(0xffd24c0a);
					holder.tv7.setTextColor(0xffd24c0a);
					// A numeric status picks a period label. Below 5 it gives 第t节 plus the
					// remaining time, so 3 gives 第3节; 50 gives 中场; other values have 4 subtracted,
					// so 6 gives 加时 2.
					if (Common.isNumeric(status)) {
						int t = Integer.parseInt(status);
						if (t < 5) {
							String leftMin = "";
							if (isShowMin) {
								leftMin = statusData.time;
							} else {
								leftMin = statusData.time.replace("'", " ");
							}
							holder.tv7.setText("第" + t + "节 " + leftMin);
						} else if (t == 50) {
							holder.tv7.setText("中场");
						} else {
							t -= 4;
							String leftMin = "";
							if (isShowMin) {
								leftMin = statusData.time;
							} else {
								leftMin = statusData.time.replace("'", " ");
							}
							holder.tv7.setText("加时 " + t + " " + leftMin);
						}
					} else {
						holder.tv7.setText(status);
					}
				}

				// Card counters are never shown in this layout.
				holder.rCardTv1.setVisibility(View.GONE);
				holder.yCardTv1.setVisibility(View.GONE);

				holder.rCardTv2.setVisibility(View.GONE);
				holder.yCardTv2.setVisibility(View.GONE);
			}
		}
		else{
			// Without live status the time, score, status, order and half-time texts are reset
			// and the card counters are hidden.
			holder.tv3.setText("");
			holder.tv4.setText("");
			holder.orderTv1.setText(" ");
			holder.orderTv2.setText(" ");
			holder.rCardTv1.setVisibility(View.GONE);
			holder.yCardTv1.setVisibility(View.GONE);
			holder.rCardTv2.setVisibility(View.GONE);
			holder.yCardTv2.setVisibility(View.GONE);
			
			// Dashes stand in for the score and status, in the same colours as a match not yet
			// started.
			holder.tv6.setText("-");
			holder.tv6.setTextColor(0xff404141);
			holder.tv7.setText("-");
			holder.tv7.setTextColor(0xff898989);
		}

		// The favourite area carries the match model, so favClickListener can tell which row was
		// tapped.
		holder.favLv.setTag(info);
		holder.favLv.setOnClickListener(favClickListener);

		return convertView;
	}

	/**
	 * This is public so code that reads a row's tag can reach its views and statusData.
	 */
	public class ViewHolder {
		public TextView tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8;
		public TextView orderTv1, orderTv2, yCardTv1, rCardTv1, yCardTv2,
				rCardTv2;
		public View favLv;
		public ImageView img1, diIv;
		public BifenzhiboMatchStatusModel statusData;
		public View clickLv;
		public View lvYejian;
		public Button btnYejian;
	}
}
