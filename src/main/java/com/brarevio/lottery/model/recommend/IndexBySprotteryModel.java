/*
 * Turns the data held in its fields into one flat list of RecyclerViewBaseModel entries, each
 * pairing a payload with an integer code. getItemList first checks the game code with GameCodeUtil
 * and, for an unsupported code, returns a single placeholder entry. Otherwise it appends sections
 * in a fixed order (award bonus, hot masters, hot matches, tabs, zucai, special picks, hot
 * predictions), skips any whose data is null or empty, and ends with a "more" entry. tab, hotlist
 * and the coupon fields are inherited from IndexByBaseModel and are read at call time.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.HotMatchModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.uitl.GameCodeUtil;

import java.util.ArrayList;
import java.util.List;

public class IndexBySprotteryModel extends IndexByBaseModel{
	protected ArrayList<AdModel> indexmidlands;//广告
	private HotmasterListModel hotmaster;
	private SpecialMasterListModel special;
	private ZucaiModel zucai;
	private ArrayList<HotmasterModel> pandian;//盘点
	private ArrayList<NewsBriefModel> weinituijian;//为你推荐的文章列表

	private ArrayList<HotmasterModel> awardbonus;//高手赛事
	private ArrayList<HotMatchModel> hotMatchList;

	@Override
	public List<RecyclerViewBaseModel> getItemList(String gameCode) {
		List<RecyclerViewBaseModel> totlalList = new ArrayList<>();
		// Unsupported game codes get only the code 2900 entry with payload 0, and none of the
		// sections below, not even the trailing "more" entry.
		if(!GameCodeUtil.isAppSupportJcGameCode(gameCode)){
			totlalList.add(new RecyclerViewBaseModel(0, 2900));
			return totlalList;
		}
		if(awardbonus != null && !awardbonus.isEmpty()){
			List<RecyclerViewBaseModel> list7 = new ArrayList<>();
			// Award bonus items are nested in one group entry (code 3100), each wrapped with code
			// 2, so the whole section is a single row of the outer list.
			for(HotmasterModel model : awardbonus){
				list7.add(new RecyclerViewBaseModel(model, 2));
			}
			totlalList.add(new RecyclerViewBaseModel(list7, 3100));
		}

		if(hotmaster != null && hotmaster.hotmaster != null && !hotmaster.hotmaster.isEmpty()){
			List<RecyclerViewBaseModel> list4 = new ArrayList<>();
			// The spacer is added inside the check, so it only appears when the hot master section
			// does.
			totlalList.add(new RecyclerViewBaseModel(10, 2800));//空格h=10

			// Caps at seven masters and then appends a "更多" item, so 10 masters give 7 + 1 = 8
			// entries and 3 masters give 4.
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
			// With one to three tabs the group is still added but empty; tabs are only copied in
			// when there are at least four.
			if(tab.size() >= 4){
				for(BannerTab model : tab){
					list7.add(new RecyclerViewBaseModel(model, 0));
				}
			}
			totlalList.add(new RecyclerViewBaseModel(list7, 2000));
		}

		if(zucai != null && zucai.zucaiissue != null && !zucai.zucaiissue.isEmpty()){
			totlalList.add(new RecyclerViewBaseModel(10, 2800));//空格h=10
			// The whole ZucaiModel is one entry; only zucaiissue is checked, zucaitakingon is not.
			totlalList.add(new RecyclerViewBaseModel(zucai, 2500));
		}

		if(special != null && special.speciallist != null && !special.speciallist.isEmpty()){
			totlalList.add(new RecyclerViewBaseModel(10, 2800));//空格h=10
			// The header entry carries the morespecial flag, unlike the hot prediction header
			// below.
			totlalList.add(new RecyclerViewBaseModel(new TabEntity("今日推荐", special.morespecial, ""), 2100));

			// Special articles are added one per row rather than grouped, and each is changed in
			// place with the base model's coupon values, so every call rewrites these fields on
			// the shared objects.
			for(NewsBriefModel model : special.speciallist){
				model.ishavefirstcoupon = ishavefirstcoupon;
				model.firstcouponmoney = firstcouponmoney;
				// showDivider is true for the article that indexOf places at the last position of
				// the list.
				model.showDivider = special.speciallist.indexOf(model) == special.speciallist.size() - 1;
				totlalList.add(new RecyclerViewBaseModel(model, 300));
			}
		}

		if(hotlist != null && !hotlist.isEmpty()){
			totlalList.add(new RecyclerViewBaseModel(10, 2800));//空格h=10
			totlalList.add(new RecyclerViewBaseModel(new TabEntity("热门预测"), 2100));
			for(NewsBriefModel model : hotlist){
				model.ishavefirstcoupon = ishavefirstcoupon;
				model.firstcouponmoney = firstcouponmoney;
				model.showDivider = hotlist.indexOf(model) == hotlist.size() - 1;
				totlalList.add(new RecyclerViewBaseModel(model, 300));
			}
		}

		// Appended for every supported game code, even when all sections above were skipped.
		totlalList.add(new RecyclerViewBaseModel("more", 500));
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
}
