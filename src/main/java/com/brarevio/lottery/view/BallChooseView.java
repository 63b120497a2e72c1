/*
 * Shows a grid of selectable lottery number cells and tracks which are picked. setNumCount or
 * setTextCount builds itemList and a fresh BallChooseAdapter. Either one must run before any
 * method that refreshes the adapter. addToolsBtn can then append a tool cell at the end. Grid taps
 * go through onItemClick to dealClick, which toggles isSel/isDan, adjusts the running selectCount
 * and notifies OnBallClickListener. The setSelected* methods clear everything and mark cells by
 * parsing numbers into list indices, and the adapter's select-all callback recounts the selection.
 */
package com.brarevio.lottery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarevio.lottery.adapter.BallChooseAdapter;
import com.brarevio.lottery.listen.OnBallClickListener;
import com.brarevio.lottery.listen.OnNotifyListener;
import com.brarevio.lottery.listen.OnSelectAllClickListener;
import com.brarevio.lottery.model.BallChooseItemModel;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lotteryman.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;

public class BallChooseView extends LinearLayout implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	/**
	 * Kept for inflating the layout, building adapters and sizing cells in mode 3.
	 */
	private Context context = null;
	private LayoutInflater inflater = null;
	private MyGridView ballChooseGv;
	private LinearLayout swichdataPnl;
	private TextView swichdataInfoTv, swichdataTv1, swichdataTv2;

	private BallChooseAdapter adapter;
	private ArrayList<BallChooseItemModel> itemList = new ArrayList<BallChooseItemModel>();
	/**
	 * Decides the index offset: number n sits at index n when true and at index n-1 otherwise.
	 */
	private boolean isFromZero = false;
	/**
	 * Running total changed step by step by every mutator; only the select-all callback recounts
	 * it from the items.
	 */
	private int selectCount = 0;
	private int columnsNum = 7;
	private OnBallClickListener ballClickListener;

	/**
	 * Cell of the current tap, set in onItemClick and read by dealClick.
	 */
	private BallChooseItemModel nowitem;
	/**
	 * Kept so showSwichdataType knows which tab labels apply.
	 */
	private int controlMode;// 0,1,2,3：布局模式

	public BallChooseView(Context context) {

		super(context);
		this.context = context;
		initView();
	}

	public BallChooseView(Context context, AttributeSet attrs) {

		super(context, attrs);
		this.context = context;
		initView();
	}

	/**
	 * 初始化体
	 */
	private void initView() {
		ViewGroup.LayoutParams lp;
		View root;
		inflater = LayoutInflater.from(context);

		// Passing this as the parent attaches the inflated children to this LinearLayout, so root
		// is this view and the lookups below search it.
		root = inflater.inflate(R.layout.view_ballchoose, this);
		lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setLayoutParams(lp);

		ballChooseGv = (MyGridView) root.findViewById(R.id.ballChooseGv);
		ballChooseGv.setOnItemClickListener(this);

		swichdataPnl = (LinearLayout) root.findViewById(R.id.swichdataPnl);
		swichdataInfoTv = (TextView) root.findViewById(R.id.swichdataInfoTv);
		swichdataTv1 = (TextView) root.findViewById(R.id.swichdataTv1);
		swichdataTv2 = (TextView) root.findViewById(R.id.swichdataTv2);
		swichdataTv1.setOnClickListener(this);
		swichdataTv2.setOnClickListener(this);
	}

	public void setNumCount(int num, boolean isHaveSel, boolean isFromZore) {
		// Mode 0 with no info text, so seven columns and the switch panel is hidden.
		setNumCount(num, isHaveSel, isFromZore, 0, "");
	}

	/**
	 * 设置号码个数
	 * 
	 * @param num
	 */
	public void setNumCount(int num, boolean isHaveSel, boolean isFromZore,
			int controlMode, String swichdataInfo) {
		this.controlMode = controlMode;
		// Stays -1 unless mode 3, and is copied into every cell's width.
		int w = -1;
		if (controlMode == 0) {
			columnsNum = 7;
			swichdataPnl.setVisibility(View.GONE);
		} else if (controlMode == 1 || controlMode == 2) {
			columnsNum = 6;
			swichdataPnl.setVisibility(View.VISIBLE);
			// A null or empty info keeps whatever text the panel already had.
			if (swichdataInfo != null && !swichdataInfo.equals("")) {
				swichdataInfoTv.setText(swichdataInfo);
			}
		} else if (controlMode == 3) {
			// Columns are GetW divided by 55 times GetD, truncated; for example 1080 / (3 * 55) =
			// 6.54 gives 6 columns, and cells are 150 wide. Any mode outside 0-3 keeps the
			// previous column count and panel visibility.
			columnsNum = (int) (Common.GetW(context) / (Common.GetD(context) * 55));
			swichdataPnl.setVisibility(View.GONE);
			w = (int) (Common.GetD(context) * 50);
		}
		ballChooseGv.setNumColumns(columnsNum);

		this.isFromZero = isFromZore;
		int iCount;
		// A new list each time, so any tool cell added earlier is dropped along with the old
		// selection state.
		itemList = new ArrayList<BallChooseItemModel>();
		iCount = isFromZore ? 0 : 1;
		// From zero with num 9 yields 10 cells, 0 to 9; from one with num 33 yields 33 cells, 1 to
		// 33.
		for (int i = iCount; i <= num; i++) {
			BallChooseItemModel item;
			item = new BallChooseItemModel();
			// Two-digit padding applies only when num is at least 10: num 35 gives "01".."35",
			// while num 9 gives "1".."9".
			if (num >= 10) {
				item.textStr = (i < 10 ? "0" : "") + i;
			} else {
				item.textStr = i + "";
			}
			item.width = w;
			itemList.add(item);
		}

		adapter = new BallChooseAdapter(context, itemList, isHaveSel);
		adapter.setOnSelectAllClickListener(onSelectAllClickListener);
		adapter.setOnNotifyListener(onNotifyListener);
		ballChooseGv.setAdapter(adapter);
		// Re-set after each adapter swap so taps keep reaching onItemClick.
		ballChooseGv.setOnItemClickListener(this);
	}

	/**
	 * Cells take the given labels in order; the number-parsing selection methods still use the
	 * isFromZero left by the last setNumCount.
	 */
	public void setTextCount(String[] textArr) {
		itemList = new ArrayList<BallChooseItemModel>();
		for (int i = 0; i < textArr.length; i++) {
			BallChooseItemModel item;
			item = new BallChooseItemModel();
			item.textStr = textArr[i];
			itemList.add(item);
		}

		adapter = new BallChooseAdapter(context, itemList, true);
		adapter.setOnSelectAllClickListener(onSelectAllClickListener);
		adapter.setOnNotifyListener(onNotifyListener);
		ballChooseGv.setAdapter(adapter);
		ballChooseGv.setOnItemClickListener(this);

	}

	public void setColdHot(ArrayList<Integer> coldHotList, int hot) {
		setColdHot(coldHotList, hot, -1);
	}

	/**
	 * Values are matched to cells by position, and tool cells are skipped. Value >= hot gives
	 * colorType 1, value <= cold gives 2, anything else 0. Hot is tested first, so it wins when
	 * both hold. With hot 10 and cold 2: 12 gives 1, 1 gives 2, 5 gives 0.
	 */
	public void setColdHot(ArrayList<Integer> coldHotList, int hot, int cold) {
		if (coldHotList != null) {
			for (int i = 0; i < itemList.size(); i++) {
				if (!itemList.get(i).isTools) {
					itemList.get(i).lostStr = coldHotList.get(i) + "";
					if (coldHotList.get(i) >= hot) {
						itemList.get(i).colorType = 1;
					} else if (coldHotList.get(i) <= cold) {
						itemList.get(i).colorType = 2;
					} else {
						itemList.get(i).colorType = 0;
					}
				}
			}
		} else {
			// A null list clears the shown text on every cell but keeps each colorType.
			for (int i = 0; i < itemList.size(); i++) {
				itemList.get(i).lostStr = "";
			}
		}
		adapter.notifyDataSetChanged();
	}

	// 设置遗漏
	public void setOmission(String[] omissionArr, int omissionNum) {
		if (omissionArr != null) {
			// 处理主体
			for (int i = 0; i < itemList.size(); i++) {
				if (itemList.get(i).isTools) {
					continue;
				}
				// The shown text is always the array entry itself, including "--".
				if (!omissionArr[i].equals("--")) {
					itemList.get(i).lostStr = omissionArr[i];
				} else {
					itemList.get(i).lostStr = omissionArr[i];
				}
				// Text that fails to parse counts as 0, so it is colored only when omissionNum is
				// 0 or less. With omissionNum 8: "12" gives 1, "3" gives 0, "--" gives 0.
				int curLot = 0;
				try {
					curLot = Integer.parseInt(omissionArr[i]);
				} catch (NumberFormatException e) {
				}
				if (curLot >= omissionNum) {
					itemList.get(i).colorType = 1;
				} else {
					itemList.get(i).colorType = 0;
				}
			}
		} else {
			for (int i = 0; i < itemList.size(); i++) {
				itemList.get(i).lostStr = "";
			}
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Clears the selection and makes every cell clickable, then maps each number to index number
	 * minus startFlag. Counting from one, "05" becomes 5 and then index 4. Unparsable or
	 * out-of-range entries throw before the count rises and are skipped.
	 */
	public void setSelectedNum(String[] selectedNumArr) {
		setAllUnSelected();
		// 0,以0开始;1,以1开始
		int startFlag = isFromZero ? 0 : 1;

		if (itemList != null && itemList.size() > 0) {
			for (int j = 0; j < itemList.size(); j++) {
				itemList.get(j).isClickable = true;
			}
		}
		if (selectedNumArr != null && selectedNumArr.length > 0) {
			for (int i = 0; i < selectedNumArr.length; i++) {
				try {
					int curIndex = Integer.parseInt(selectedNumArr[i]);
					itemList.get(curIndex - startFlag).isSel = true;
					selectCount++;
				} catch (Exception e) {
					continue;
				}
			}
		}
		// 手动触发监听
		if (ballClickListener != null) {
			// A null argument marks a bulk change rather than a single tapped ball.
			ballClickListener.OnBallClick(null);
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Plain picks are applied first, then dan picks. A number in both lists ends as dan and is
	 * counted once, because of the isSel check.
	 */
	public void setSelectedNumWithDanNum(String[] selectedNumArr,
			String[] danNumArr) {
		setAllUnSelected();
		// 0,以0开始;1,以1开始
		int startFlag = isFromZero ? 0 : 1;
		if (itemList != null && itemList.size() > 0) {
			for (int j = 0; j < itemList.size(); j++) {
				itemList.get(j).isClickable = true;
			}
		}
		// zero下的startFlag=0
		if (selectedNumArr != null && selectedNumArr.length > 0) {
			for (int i = 0; i < selectedNumArr.length; i++) {
				try {
					int curIndex = Integer.parseInt(selectedNumArr[i]);
					itemList.get(curIndex - startFlag).isSel = true;
					itemList.get(curIndex - startFlag).isDan = false;
					selectCount++;
				} catch (Exception e) {
					continue;
				}
			}
		}
		if (danNumArr != null && danNumArr.length > 0) {
			for (int i = 0; i < danNumArr.length; i++) {
				try {
					int curIndex = Integer.parseInt(danNumArr[i]);
					if (!itemList.get(curIndex - startFlag).isSel) {
						selectCount++;
					}
					itemList.get(curIndex - startFlag).isSel = true;
					itemList.get(curIndex - startFlag).isDan = true;
				} catch (Exception e) {
					continue;
				}
			}
		}
		// 手动触发监听
		if (ballClickListener != null) {
			ballClickListener.OnBallClick(null);
		}

		adapter.notifyDataSetChanged();
	}

	/**
	 * Unclickable numbers only lose isClickable, so a number in both lists stays selected.
	 * dealClick honours isClickable only outside dan mode.
	 */
	public void setSelectedNumWithUnclickableNum(String[] selectedNumArr,
			String[] unclickableNumArr) {
		setAllUnSelected();
		// 0,以0开始;1,以1开始
		int startFlag = isFromZero ? 0 : 1;
		if (itemList != null && itemList.size() > 0) {
			for (int j = 0; j < itemList.size(); j++) {
				itemList.get(j).isClickable = true;
			}
		}
		// zero下的startFlag=0
		if (selectedNumArr != null && selectedNumArr.length > 0) {
			for (int i = 0; i < selectedNumArr.length; i++) {
				try {
					int curIndex = Integer.parseInt(selectedNumArr[i]);
					itemList.get(curIndex - startFlag).isSel = true;
					itemList.get(curIndex - startFlag).isDan = false;
					selectCount++;
				} catch (Exception e) {
					continue;
				}
			}
		}
		if (unclickableNumArr != null && unclickableNumArr.length > 0) {
			for (int i = 0; i < unclickableNumArr.length; i++) {
				try {
					int curIndex = Integer.parseInt(unclickableNumArr[i]);
					itemList.get(curIndex - startFlag).isClickable = false;
				} catch (Exception e) {
					continue;
				}
			}
		}
		// 手动触发监听
		if (ballClickListener != null) {
			ballClickListener.OnBallClick(null);
		}
		adapter.notifyDataSetChanged();
	}

	/**
	 * Labels come back in grid order with their padding, such as "05", and tool cells are
	 * excluded.
	 */
	public ArrayList<String> getSelectedNum() {
		ArrayList<String> selectedNum = new ArrayList<String>();
		BallChooseItemModel item;

		for (int i = 0; i < itemList.size(); i++) {
			item = itemList.get(i);
			if (item.isSel && !item.isTools) {
				selectedNum.add(item.textStr);
			}
		}
		return selectedNum;
	}

	/**
	 * Returns the running counter without recounting the items.
	 */
	public int getSelCount() {
		return selectCount;
	}

	// 判断是否有选中号码
	public boolean isHaveBallSelected() {
		BallChooseItemModel item;
		for (int i = 0; i < itemList.size(); i++) {
			item = itemList.get(i);
			if (item.isSel && !item.isTools) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Also leaves dan mode and restores the dan tool cell's default label. The adapter must
	 * already exist.
	 */
	public void setAllUnSelected() {
		BallChooseItemModel item;
		for (int i = 0; i < itemList.size(); i++) {
			item = itemList.get(i);
			item.isSel = false;
			item.isDanToolSel = false;
			item.isDan = false;
			if (item.isDanTool) {
				item.textStr = "设胆";
			}
		}
		selectCount = 0;
		// 手动触发监听
		if (ballClickListener != null) {
			ballClickListener.OnBallClick(null);
		}
		adapter.notifyDataSetChanged();
	}

	// 全选
	// 除开工具栏以外的，将选中标志全置为true，表示全选了
	public void setAllSelected() {
		// Clearing first makes the counter start at zero, so the loop below yields exactly the
		// number of non-tool cells.
		setAllUnSelected();
		for (int i = 0; i < itemList.size(); i++) {
			BallChooseItemModel item = itemList.get(i);
			if (!item.isTools) {
				item.isSel = true;
				selectCount++;
			}
		}
		// 手动触发监听
		if (ballClickListener != null) {
			ballClickListener.OnBallClick(null);
		}

		adapter.notifyDataSetChanged();
	}

	// 反选
	public void setReverseSelectedNum(ArrayList<String> exceptNumList) {
		ArrayList<String> tempNumList = new ArrayList<String>();
		for (int i = 0; i < itemList.size(); i++) {
			if (exceptNumList.contains(itemList.get(i).textStr)
					&& exceptNumList.size() != 0) {
				// 此选项已选中
			} else {
				tempNumList.add(itemList.get(i).textStr);
			}
		}
		String[] selectedNumArr = new String[tempNumList.size()];
		tempNumList.toArray(selectedNumArr);

		setSelectedNum(selectedNumArr);
	}

	@Override
	@SensorsDataInstrumented
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			// 工具按钮不参与选号
			nowitem = itemList.get(position);
			if (!nowitem.isTools) {
				dealClick();
			}
		} catch (Exception ex) {
			Log.e("iws", "BallChooseView ItemClick e:" + ex);
		}
		SensorsDataAutoTrackHelper.trackListView(parent, view, position);

	}

	private void dealClick() {
		try {
			// Dan handling is on only when the last cell is a dan tool cell, so that tool must be
			// appended last.
			BallChooseItemModel toolsFlagItem = itemList.get(itemList.size() - 1);
			if (toolsFlagItem.isTools && toolsFlagItem.isDanTool) {// 如果开启了设胆
				if (toolsFlagItem.isDanToolSel) {// 是否在设胆模式1
					// When the listener refuses a change, only selecting is blocked; an already
					// selected ball can still be cleared.
					if (ballClickListener != null && !ballClickListener.onBallCanChange(nowitem)) {
						// 不允许选中
						if (!nowitem.isSel) {
							return;
						}
					}
					// In dan mode 1 a tap sets or clears isSel and isDan together.
					if (nowitem.isSel) {
						nowitem.isDan = false;
						nowitem.isSel = false;
						selectCount--;
					} else {
						nowitem.isDan = true;
						nowitem.isSel = true;
						selectCount++;
					}
				} else {//否则设胆模式0
					// In dan mode 0 a dan ball is cleared entirely; any other ball toggles plainly
					// and keeps isDan false.
					if (nowitem.isSel && nowitem.isDan) {
						nowitem.isDan = false;
						nowitem.isSel = false;
						selectCount--;
					} else {
						if (ballClickListener != null && !ballClickListener.onBallCanChange(nowitem)) {
							// 不允许选中
							if (!nowitem.isSel) {
								return;
							}
						}
						if (nowitem.isSel) {// 没有选中改为选中，同时选中数量加1,反之同理
							nowitem.isSel = false;
							selectCount--;
						} else {
							nowitem.isSel = true;
							selectCount++;
						}
					}
				}
				// 手动触发监听
				if (ballClickListener != null) {
					ballClickListener.OnBallClick(nowitem);
				}
			} else {
				// Unclickable cells are ignored only in this non-dan branch.
				if (!nowitem.isClickable) {
					return;
				}
				// 判断是否可以改变当前球号
				if (ballClickListener != null && !ballClickListener.onBallCanChange(nowitem)) {
					// 不允许选中
					if (!nowitem.isSel) {
						return;
					}
				}
				if (nowitem.isSel) {
					nowitem.isSel = false;
					selectCount--;
				} else {
					nowitem.isSel = true;
					selectCount++;
				}
				// 手动触发监听
				if (ballClickListener != null) {
					ballClickListener.OnBallClick(nowitem);
				}
			}
			// The early returns skip both the listener call and this refresh.
			adapter.notifyDataSetChanged();
		} catch (Exception ex) {
			Log.e("iws", "dealClick e:" + ex);
		}

	}

	public void setOnBallClickListener(OnBallClickListener onBallClickListener) {
		this.ballClickListener = onBallClickListener;
	}

	@Override
	@SensorsDataInstrumented
	public void onClick(View v) {
		switch (v.getId()) {
		}
		SensorsDataAutoTrackHelper.trackViewOnClick(v);// 神策埋点
	}

	// 设置切换数据的type
	public void showSwichdataType(int type) {
		if (controlMode == 1) {
			if (type == 1) {
				swichdataTv1.setText("遗漏");
				swichdataTv2.setText("冷热");
			} else if (type == 2) {
				swichdataTv1.setText("冷热");
				swichdataTv2.setText("遗漏");
			}
		} else if (controlMode == 2) {
			swichdataTv1.setText("遗漏");
			swichdataTv1.setVisibility(View.VISIBLE);
			swichdataTv2.setVisibility(View.GONE);
		}
	}

	// 添加工具按钮
	public void addToolsBtn(String tv) {
		// The appended cell takes no part in selection and is lost on the next setNumCount or
		// setTextCount.
		BallChooseItemModel item = new BallChooseItemModel();
		item.textStr = tv;
		item.isTools = true;

		itemList.add(item);
		adapter.notifyDataSetChanged();
	}

	// 添加设胆、工具按钮
	public void addToolsBtn(String tv, boolean isHaveDanBtn) {
		// The other button is shown by default.
		addToolsBtn(tv, isHaveDanBtn, true);
	}

	// 添加设胆、工具按钮
	public void addToolsBtn(String tv, boolean isHaveDanBtn,
			boolean isHaveOtherBtn) {
		BallChooseItemModel item = new BallChooseItemModel();
		item.textStr = tv;
		item.isTools = true;
		item.isDanTool = isHaveDanBtn;
		item.isShowOtherBtn = isHaveOtherBtn;

		itemList.add(item);
		adapter.notifyDataSetChanged();
	}

	// 重置工具栏的按钮
	public void resetLastBtn(String lastBtnStr) {
		// Changes whatever cell is last, normally the tool cell; an empty list throws.
		BallChooseItemModel item = itemList.get(itemList.size() - 1);
		item.isShowOtherBtn = true;
		item.otherBtnStr = lastBtnStr;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Called by the adapter; selects every non-tool cell but keeps their dan flags. It also turns
	 * dan mode off on tool cells and recounts selectCount from the items.
	 */
	private OnSelectAllClickListener onSelectAllClickListener = new OnSelectAllClickListener() {

		@Override
		public void onSelectAllClick(int type) {
			BallChooseItemModel curItem;
			for (int i = 0; i < itemList.size(); i++) {
				curItem = itemList.get(i);
				if (!curItem.isTools) {
					if (!curItem.isSel) {
						curItem.isSel = true;
					}

				} else {
					curItem.isDanToolSel = false;
					if (curItem.isDanTool) {
						curItem.textStr = "设胆";
					}
				}
			}

			selectCount = 0;
			for (int i = 0; i < itemList.size(); i++) {
				curItem = itemList.get(i);
				if (!curItem.isTools && curItem.isSel) {
					selectCount++;
				}
			}

			if (ballClickListener != null) {
				ballClickListener.OnBallClick(null);
			}
			adapter.notifyDataSetChanged();
		}
	};

	public OnNotifyListener onNotifyListener = new OnNotifyListener() {

		@Override
		public void onNotifyData() {
			// Forwards the adapter's request to the grid view's own refresh.
			ballChooseGv.notifyDataSetChanged();
		}
	};

	/**
	 * Returns the live list, so outside changes show after the next refresh but never adjust
	 * selectCount.
	 */
	public ArrayList<BallChooseItemModel> getItemList() {
		return itemList;
	}
}
