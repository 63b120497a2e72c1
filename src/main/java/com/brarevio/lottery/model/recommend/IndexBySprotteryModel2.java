/*
 * Builds a flat list of RecyclerViewBaseModel entries from the data in its fields and reports post
 * counts for the same entrance types. getItemList adds hot master, hot match and tab groups when
 * present. It then adds a row of post tab labels and the posts of the list chosen by
 * detailEntranceType. As a side effect it stores those labels in postTabs. getPostSize gives the
 * size of the chosen list without building anything. tab, ishavefirstcoupon and firstcouponmoney
 * are inherited from IndexByBaseModel2.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.HotMatchModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.PostListModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;

import java.util.ArrayList;
import java.util.List;

public class IndexBySprotteryModel2 extends IndexByBaseModel2{
	protected ArrayList<AdModel> indexmidlands;//广告
	private HotmasterListModel hotmaster;
	private SpecialMasterListModel special;
	private ZucaiModel zucai;
	private ArrayList<HotmasterModel> pandian;//盘点
	private ArrayList<NewsBriefModel> weinituijian;//为你推荐的文章列表

	private ArrayList<HotmasterModel> awardbonus;//高手赛事
	private ArrayList<HotMatchModel> hotMatchList;
	private PostListModel vipcHitList;//命中大神
	private PostListModel vipcStreakList;//连红大神
	private PostListModel sfcList;//任九高手
	private PostListModel moreList;

	/**
	 * Maps detailEntranceType 0, 1 and 2 to the hit, streak and sfc post lists and returns that
	 * list's size; any other type, or a null holder or list, yields 0.
	 */
	public int getPostSize(String gameCode, int detailEntranceType){
		if(detailEntranceType == 0){
			if(vipcHitList != null && vipcHitList.list != null){
				return vipcHitList.list.size();
			}
		}
		else if(detailEntranceType == 1){
			if(vipcStreakList != null && vipcStreakList.list != null){
				return vipcStreakList.list.size();
			}
		}
		else if(detailEntranceType == 2){
			if(sfcList != null && sfcList.list != null){
				return sfcList.list.size();
			}
		}
		return 0;
	}

	/**
	 * Reassigned by getItemList only when at least one of the hit and streak lists has items;
	 * otherwise it keeps its earlier value, which is null before any such call.
	 */
	private String[] postTabs;
	/**
	 * Unlike IndexBySprotteryModel it does no game-code check and adds no spacers, award bonus
	 * group or trailing "more" entry.
	 */
	public List<RecyclerViewBaseModel> getItemList(String gameCode, int detailEntranceType) {
		List<RecyclerViewBaseModel> totlalList = new ArrayList<>();

		if(hotmaster != null && hotmaster.hotmaster != null && !hotmaster.hotmaster.isEmpty()){
			List<RecyclerViewBaseModel> list4 = new ArrayList<>();

			// At most seven masters plus a "更多" item, e.g. 9 masters give 8 entries.
			for(int i = 0; i < (hotmaster.hotmaster.size() > 7 ? 7 : hotmaster.hotmaster.size()); i++){
				list4.add(new RecyclerViewBaseModel(hotmaster.hotmaster.get(i), 0));
			}
			list4.add(new RecyclerViewBaseModel(new HotmasterModel("更多"), 0));
			totlalList.add(new RecyclerViewBaseModel(list4, 800));
		}

		if(hotMatchList != null && !hotMatchList.isEmpty()){
			List<RecyclerViewBaseModel> list7 = new ArrayList<>();
			for(HotMatchModel model : hotMatchList){
				list7.add(new RecyclerViewBaseModel(model, 0));
			}
			totlalList.add(new RecyclerViewBaseModel(list7, 104));
		}

		if(tab != null && !tab.isEmpty()){
			List<RecyclerViewBaseModel> list7 = new ArrayList<>();
			// As in IndexBySprotteryModel, one to three tabs still add an empty group.
			if(tab.size() >= 4){
				for(BannerTab model : tab){
					list7.add(new RecyclerViewBaseModel(model, 0));
				}
			}
			totlalList.add(new RecyclerViewBaseModel(list7, 2000));
		}

		//帖子列表
		ArrayList<String> list8 = new ArrayList<>();
		// Labels are added in a fixed order, hit before streak, and only for lists with items;
		// with both present postTabs is ["命中", "连红"].
		if(vipcHitList != null && vipcHitList.list != null && !vipcHitList.list.isEmpty()){
			list8.add("命中");
		}
		if(vipcStreakList != null && vipcStreakList.list != null && !vipcStreakList.list.isEmpty()){
			list8.add("连红");
		}
		if(list8.size() != 0){
			postTabs = list8.toArray(new String[0]);
			// The label array itself is the payload of the tab row, code 3500.
			totlalList.add(new RecyclerViewBaseModel(postTabs, 3500));
		}

		// Only types 0 and 1 add post items; for type 2 or any other value the list ends after the
		// tab row, even though getPostSize counts sfcList for type 2.
		if(detailEntranceType == 0){
			if(vipcHitList != null && vipcHitList.list != null && !vipcHitList.list.isEmpty()){
				for(NewsBriefModel model : vipcHitList.list){
					// Each post is changed in place with the base model's coupon values and a
					// divider flag for the item that indexOf finds at the last position.
					model.ishavefirstcoupon = ishavefirstcoupon;
					model.firstcouponmoney = firstcouponmoney;
					model.showDivider = vipcHitList.list.indexOf(model) == vipcHitList.list.size() - 1;
					totlalList.add(new RecyclerViewBaseModel(model, 300));
				}
			}
		}else if(detailEntranceType == 1){
			if(vipcStreakList != null && vipcStreakList.list != null && !vipcStreakList.list.isEmpty()){
				for(NewsBriefModel model : vipcStreakList.list){
					model.ishavefirstcoupon = ishavefirstcoupon;
					model.firstcouponmoney = firstcouponmoney;
					model.showDivider = vipcStreakList.list.indexOf(model) == vipcStreakList.list.size() - 1;
					totlalList.add(new RecyclerViewBaseModel(model, 300));
				}
			}
		}

		return totlalList;
	}

	public ArrayList<AdModel> getIndexmidlands() {
		return indexmidlands;
	}

	public void setIndexmidlands(ArrayList<AdModel> indexmidlands) {
		this.indexmidlands = indexmidlands;
	}

	public HotmasterListModel getHotmaster() {
		return hotmaster;
	}

	public void setHotmaster(HotmasterListModel hotmaster) {
		this.hotmaster = hotmaster;
	}

	public SpecialMasterListModel getSpecial() {
		return special;
	}

	public void setSpecial(SpecialMasterListModel special) {
		this.special = special;
	}

	public ZucaiModel getZucai() {
		return zucai;
	}

	public void setZucai(ZucaiModel zucai) {
		this.zucai = zucai;
	}

	public ArrayList<HotmasterModel> getPandian() {
		return pandian;
	}

	public void setPandian(ArrayList<HotmasterModel> pandian) {
		this.pandian = pandian;
	}

	public ArrayList<NewsBriefModel> getWeinituijian() {
		return weinituijian;
	}

	public void setWeinituijian(ArrayList<NewsBriefModel> weinituijian) {
		this.weinituijian = weinituijian;
	}

	public PostListModel getMoreList() {
		return moreList;
	}

	public void setMoreList(PostListModel moreList) {
		this.moreList = moreList;
	}
}
