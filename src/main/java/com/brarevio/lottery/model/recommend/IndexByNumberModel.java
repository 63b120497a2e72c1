/*
 * Builds the ordered entry list for a number game's recommend index page from one response. An
 * unsupported game code yields a lone 2900 entry. Otherwise sections are appended in a fixed
 * order: the game with luck fields merged in, hot masters grouped by play code, tabs, discount
 * packages, yunshi items, hot items, and a closing "more" entry. Each section is skipped when its
 * data is null or empty. The method writes into the response objects it wraps (game, packages, hot
 * items), so the changes persist on them.
 */
package com.brarevio.lottery.model.recommend;

import com.brarevio.lottery.model.AdModel;
import com.brarevio.lottery.model.BannerTab;
import com.brarevio.lottery.model.DiscountPackageModel;
import com.brarevio.lottery.model.HotmasterModel;
import com.brarevio.lottery.model.NewsBriefModel;
import com.brarevio.lottery.model.RecyclerViewBaseModel;
import com.brarevio.lottery.model.TabEntity;
import com.brarevio.lottery.uitl.GameCodeUtil;
import com.brarevio.lotteryman.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IndexByNumberModel extends IndexByBaseModel {

    private LuckNumberModel game;
    private LuckNumberModel luck;
    private ArrayList<HotmasterModel> hotmaster;
    private ArrayList<DiscountPackageModel> discountpackage;
    private ArrayList<DiscountPackageModel> discountpackagebak;
    private ArrayList<AdModel> yunshi;

    @Override
    public List<RecyclerViewBaseModel> getItemList(String gamecode) {
        List<RecyclerViewBaseModel> list = new ArrayList<>();
        // When GameCodeUtil rejects the code, the page gets only a (0, 2900) entry and no other
        // section is built.
        if(GameCodeUtil.isAppSupportSzcGameCode(gamecode) == false){
            list.add(new RecyclerViewBaseModel(0, 2900));
            return list;
        }

        if (game != null){
            // luck's lucknumber, bad and good overwrite game's own values before game is wrapped
            // as type 1; without luck, game keeps its own values.
            if(luck != null){
                game.lucknumber = luck.lucknumber;
                game.bad = luck.bad;
                game.good = luck.good;
            }
            list.add(new RecyclerViewBaseModel(game, 1));
        }

        if(hotmaster != null && !hotmaster.isEmpty()){
            // LinkedHashMap keeps play codes in the order they first appear, and the whole map
            // becomes one 800 entry.
            LinkedHashMap<String, ArrayList<HotmasterModel>> map = new LinkedHashMap<>();
            ArrayList<HotmasterModel> childList;
            for(HotmasterModel item : hotmaster){
                String playCode = item.playcode;
                if(map.containsKey(playCode) == false){
                    childList = new ArrayList<>();
                }else{
                    childList = map.get(playCode);
                }

                // at most 8 entries per play code, the "more" entry stays last
                if(childList.size() < 8) {
                    // The first item for a play code seeds its list with the "更多" entry, and each
                    // item is inserted just before it. The size cap of 8 counts that entry, so at
                    // most 7 hot masters per play code are kept: the 8th item for a code is
                    // dropped because the list already holds 7 plus the extra.
                    if(childList.isEmpty()){
                        childList.add(new HotmasterModel("更多", item.playcode, item.type));
                    }
                    childList.add(childList.size() - 1, item);
                    // Needed to register a new list; for an existing list it re-stores the same
                    // reference.
                    map.put(playCode, childList);
                }
            }

            list.add(new RecyclerViewBaseModel(map, 800));
        }

        if(tab != null && !tab.isEmpty()) {
            ArrayList<RecyclerViewBaseModel> tabItemList = new ArrayList<>();
            // Tabs are only filled when there are at least 4; with 1 to 3 tabs an empty list is
            // still added as the 2000 entry.
            if(tab.size() >= 4) {
                for (BannerTab item : tab) {
                    tabItemList.add(new RecyclerViewBaseModel(item, 0));
                }
            }
            list.add(new RecyclerViewBaseModel(tabItemList, 2000));
        }

        // For KuaiLeBa both package lists are built, tagged KuaiLeBa_x10 and KuaiLeBa_x5, and each
        // is wrapped as one entry inside packageItemList. The header and the single 1103 entry are
        // added only when at least one of them has data.
        if("KuaiLeBa".equals(gamecode)){
            ArrayList<RecyclerViewBaseModel> packageItemList = new ArrayList<>();
            if(discountpackage != null && !discountpackage.isEmpty()) {
                ArrayList<RecyclerViewBaseModel> packageList = new ArrayList<>();
                for (int i = 0; i < discountpackage.size(); i++) {
                    DiscountPackageModel item = discountpackage.get(i);
                    // Backgrounds cycle through four pairs by index, e.g. i = 5 gives m = 1, so
                    // the second background and the ea5843 text shape.
                    int m = i % 4;
                    item.setBgResId(getBgResId(m));
                    item.setBgTextResId(getBgTextResId(m));
                    item.setPosId(i);
                    // Keeps only the first two awards; subList returns a view backed by the
                    // original list, not a copy.
                    if (item.getAwardlist() != null && item.getAwardlist().size() > 2) {
                        item.setAwardlist(item.getAwardlist().subList(0, 2));
                    }
                    // The last two packages are flagged, e.g. with 5 packages i = 3 and 4; a
                    // single package is flagged too, since 0 >= -1.
                    item.setLastPos(i >= discountpackage.size() - 2 ? true : false);
                    item.setGameCode("KuaiLeBa_x10");
                    packageList.add(new RecyclerViewBaseModel(item, 0));
                }
                packageItemList.add(new RecyclerViewBaseModel(packageList, 0));
            }
            if(discountpackagebak != null && !discountpackagebak.isEmpty()) {
                ArrayList<RecyclerViewBaseModel> packageList = new ArrayList<>();
                for (int i = 0; i < discountpackagebak.size(); i++) {
                    DiscountPackageModel item = discountpackagebak.get(i);
                    int m = i % 4;
                    item.setBgResId(getBgResId(m));
                    item.setBgTextResId(getBgTextResId(m));
                    item.setPosId(i);
                    if (item.getAwardlist() != null && item.getAwardlist().size() > 2) {
                        item.setAwardlist(item.getAwardlist().subList(0, 2));
                    }
                    item.setLastPos(i >= discountpackagebak.size() - 2 ? true : false);
                    item.setGameCode("KuaiLeBa_x5");
                    packageList.add(new RecyclerViewBaseModel(item, 0));
                }
                packageItemList.add(new RecyclerViewBaseModel(packageList, 0));
            }
            if(packageItemList.size() > 0) {
                list.add(new RecyclerViewBaseModel(new TabEntity("包周套餐 不中退款", "更多包周", "baoZhou"), 2100));
                list.add(new RecyclerViewBaseModel(packageItemList, 1103));
            }
        }else{
            // Other games get one 1100 entry per package under the header, with no game code set;
            // discountpackagebak is not used on this path.
            if(discountpackage != null && !discountpackage.isEmpty()) {
                list.add(new RecyclerViewBaseModel(new TabEntity("包周套餐 不中退款", "更多包周", "baoZhou"), 2100));
                for (int i = 0; i < discountpackage.size(); i++) {
                    DiscountPackageModel item = discountpackage.get(i);
                    int m = i % 4;
                    item.setBgResId(getBgResId(m));
                    item.setBgTextResId(getBgTextResId(m));
                    item.setPosId(i);
                    if (item.getAwardlist() != null && item.getAwardlist().size() > 2) {
                        item.setAwardlist(item.getAwardlist().subList(0, 2));
                    }
                    item.setLastPos(i >= discountpackage.size() - 2 ? true : false);
                    list.add(new RecyclerViewBaseModel(item, 1100));
                }
            }
        }

        if(yunshi != null && !yunshi.isEmpty()){
            // The yunshi section is a 2800 entry, a header, then each AdModel as a type 2 entry.
            list.add(new RecyclerViewBaseModel(10, 2800));
            list.add(new RecyclerViewBaseModel(new TabEntity("运势预测"), 2100));
            for (AdModel item : yunshi){
                list.add(new RecyclerViewBaseModel(item, 2));
            }
        }

        if(hotlist != null && !hotlist.isEmpty()){
            // KuaiLeBa gets a 3300 header carrying two tab labels; other games get the plain 2100
            // header.
            if("KuaiLeBa".equals(gamecode)) {
                String tabs[] = {"选十", "选五"};
                list.add(new RecyclerViewBaseModel(new TabEntity("热门预测", tabs), 3300));
            }else {
                list.add(new RecyclerViewBaseModel(new TabEntity("热门预测"), 2100));
            }
            for (NewsBriefModel item : hotlist){
                item.ishavefirstcoupon = ishavefirstcoupon;
                item.firstcouponmoney = firstcouponmoney;
                // Only the item found at the last index by indexOf shows a divider.
                item.showDivider = hotlist.indexOf(item) == hotlist.size() - 1;
                list.add(new RecyclerViewBaseModel(item, 300));
            }
        }

        // Added for every supported game code, even when all sections above are empty.
        list.add(new RecyclerViewBaseModel("more", 500));

        return list;
    }

    /**
     * Maps 0 to 3 onto four backgrounds; any other value, negative included, falls to the fourth.
     */
    private int getBgResId(int i){
        if(i == 0){
            return R.drawable.bg_discount_package1;
        }else if(i == 1){
            return R.drawable.bg_discount_package2;
        }else if(i == 2){
            return R.drawable.bg_discount_package3;
        }else{
            return R.drawable.bg_discount_package4;
        }
    }

    /**
     * Same mapping for the text shapes, called with the same index so each background and text
     * shape stay paired.
     */
    private int getBgTextResId(int i){
        if(i == 0){
            return R.drawable.shape_nickname_bg_f47c12;
        }else if(i == 1){
            return R.drawable.shape_nickname_bg_ea5843;
        }else if(i == 2){
            return R.drawable.shape_nickname_bg_5c88e1;
        }else{
            return R.drawable.shape_nickname_bg_6360d7;
        }
    }
}
