/*
 * Maps the app's data binding layouts to their binding classes and back, as a DataBinderMapper. A
 * layoutId passed to either getDataBinder overload is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 166. That number picks one of four
 * switch methods, each covering a block of 50, and the matching case checks the root view's tag
 * before constructing the binding. getLayoutId and convertBrIdToString work the other way round,
 * reading the two holder tables InnerLayoutIdLookup and InnerBrLookup. All tables are static,
 * filled once in static initializers and only read afterwards.
 */
package com.brarevio.lotteryman;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarevio.lotteryman.databinding.ActivityAboutBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityBetOrderCopyCenterBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityBetOrderCopyDetailBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityBlankBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityDemoBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityDigitLotteryNumberSelectBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityDiscountPackageBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityDiscountPackageDeatilBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityGameFilterBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityGameListBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityInfospushSettingNew2BindingImpl;
import com.brarevio.lotteryman.databinding.ActivityLoginBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityLotterySelectBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityMasterRecordBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityMasterRecordOldBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityPostDetailsPageBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityPostExperienceBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityPostSucceedBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityRegisterGoBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityReleaseEditBindingImpl;
import com.brarevio.lotteryman.databinding.ActivityReleaseLotteryPlanBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentExpertListBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentExpertMyFocusListBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentGuesserDetailBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentMainBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentMainTabBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentMainTabRefreshBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentMatchListBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentReleasePlanBindingImpl;
import com.brarevio.lotteryman.databinding.FragmentSoccerBet310BindingImpl;
import com.brarevio.lotteryman.databinding.Layout11xuan5CheckBoxGroupBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutActionBarTitleBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutActionbarRgsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutActionbarRgsGameListBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutAnnouncementItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutAppoximationsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutAppoximationsContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBannerTabItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBaozhouTvBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderCopyFilterWindowBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderCopyItemTextBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailDigitItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailLockBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSfcItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSportteryItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSportteryPlaycode2BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderDetailSportteryPlaycodeBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutBetOrderLevelBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutCbTvAgreementBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutCheckBoxBlueBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDanTagLayoutBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDigitLotteryResultBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDigitLotteryResultKl8BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageDetailRecItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageFooterBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageTipsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutDiscountPackageTitleHeaderBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutExpertListItemFooterBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutExpertMyFocusItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutExpertMyRankItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutExpertMyfocusEmptyViewBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutExpertRankItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutFocusGameBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutGameFilterCheckBoxBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutGameListDateItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutGameListItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutGridViewBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutGroupDateBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutGroupRowBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutHeaderKl8HostBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutHeaderTabBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutHotMasterItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutHotMatchItemDetailBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutIvGameResultBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutKuaixunBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLeftDigitRightPartBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLeftVsRightBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLeftVsRightPartBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem2BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem2Kl8BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem3BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItem3Kl8BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutLotteryOpenItemKl8BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainBannerBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainDigitLucknumberBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainDiscountPackageBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainDiscountPackageFooterBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainHeaderBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainRadioGroupBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos4BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainTabAdBannerPos56BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainTabFooterBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainTabHeaderBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeader2BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeader3BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMainTitleHeaderBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterItem4InventoryBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterItem4InventorySpfBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordAppoximationsItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordDigitItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordHeaderBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordRankItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordRecordBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordSportItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMasterRecordTextBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMessageCenterItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMsgCodeEditBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutMyDiscountPackageContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutNegativePositiveBtnBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutNewsItem1BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutNewsItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsAnnouncementBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsFc3dPl3ResultBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGameVsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinBtnBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsGaopinRemainTimeBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsOddsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsRemainTime4SaleBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsSsqDltResultBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsTitleBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsYuegaoBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostDetailsZjqOddsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostPriceItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPostTextContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPurchasedRecordItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPushMasterItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutPushOnOffItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutRecMasterItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanChildHeaderBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJlOddsCheckBoxBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPart2BindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJlSfContentPartBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJzSpfContentPartBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanJzZjqContentPartBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsCheckBoxBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanOddsRadioBtnBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanSfContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutReleasePlanSfContentPartBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSlidingTabBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSlidingTabDistributeBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310HeaderBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310ItemBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310TableBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSoccerBet310VsGroupBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSoccerBetVerticalVsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutSsqDltCheckGroupBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutTabBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutTitleTextBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutTopPredictionsContentBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutTvDiamondBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutTvGameRecordBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutWorldCupBindingImpl;
import com.brarevio.lotteryman.databinding.LayoutWorldCupGameBindingImpl;
import com.brarevio.lotteryman.databinding.LotteryBallCheckBoxBindingImpl;
import com.brarevio.lotteryman.databinding.ViewDarenTopBindingImpl;
import com.brarevio.lotteryman.databinding.ViewDarenTopZhouguanBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no instance fields, so every instance answers the same way and needs no setup. The outer
 * static initializer fills INTERNAL_LAYOUT_ID_LOOKUP when the class is initialized, before any
 * method here can run. InnerLayoutIdLookup and InnerBrLookup are separate nested classes, and
 * their tables are built only on first use, which is the first call to getLayoutId or to
 * convertBrIdToString. All three tables are written only in those initializers and read everywhere
 * else.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers begin at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as a layout this mapper does not know. The numbers follow the order of
   * the layout names compared character by character, with digits before '_' and '_' before
   * letters. That is why the constant names below are not always in numeric order.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each of these constants is private and appears only as a value in INTERNAL_LAYOUT_ID_LOOKUP
   * and as a case label in one of the four internalGetViewDataBinding methods. Three places must
   * agree: the table entry, the case, and the method whose 50-number block contains the value.
   */
  private static final int LAYOUT_ACTIVITYBETORDERCOPYCENTER = 2;

  private static final int LAYOUT_ACTIVITYBETORDERCOPYDETAIL = 3;

  /**
   * Worked dispatch for this value: 4 minus 1 is 3, and 3 / 50 is 0 in integer division.
   * getDataBinder therefore sends local number 4 to internalGetViewDataBinding0, whose case for it
   * expects the tag string for activity_blank.
   */
  private static final int LAYOUT_ACTIVITYBLANK = 4;

  private static final int LAYOUT_ACTIVITYDEMO = 5;

  private static final int LAYOUT_ACTIVITYDIGITLOTTERYNUMBERSELECT = 6;

  private static final int LAYOUT_ACTIVITYDISCOUNTPACKAGE = 7;

  /**
   * The name activity_discount_package_deatil appears letter for letter in the table entry, the
   * tag literal, the exception text and the InnerLayoutIdLookup key. Tags are compared as exact
   * strings, so renaming it in only one of those places makes the tag check throw for this layout.
   */
  private static final int LAYOUT_ACTIVITYDISCOUNTPACKAGEDEATIL = 8;

  private static final int LAYOUT_ACTIVITYGAMEFILTER = 9;

  private static final int LAYOUT_ACTIVITYGAMELIST = 10;

  /**
   * The trailing 2 belongs to the layout name activity_infospush_setting_new_2. Its tag therefore
   * ends in _2_0, with the _0 suffix appended after the name's own digit, as the case in
   * internalGetViewDataBinding0 spells out.
   */
  private static final int LAYOUT_ACTIVITYINFOSPUSHSETTINGNEW2 = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  private static final int LAYOUT_ACTIVITYLOTTERYSELECT = 13;

  private static final int LAYOUT_ACTIVITYMASTERRECORD = 14;

  private static final int LAYOUT_ACTIVITYMASTERRECORDOLD = 15;

  private static final int LAYOUT_ACTIVITYPOSTDETAILSPAGE = 16;

  private static final int LAYOUT_ACTIVITYPOSTEXPERIENCE = 17;

  private static final int LAYOUT_ACTIVITYPOSTSUCCEED = 18;

  private static final int LAYOUT_ACTIVITYREGISTERGO = 19;

  private static final int LAYOUT_ACTIVITYRELEASEEDIT = 20;

  private static final int LAYOUT_ACTIVITYRELEASELOTTERYPLAN = 21;

  /**
   * Fragment layouts continue the same sequence from 22 to 30 rather than starting their own
   * range. There is one numbering for all 166 layouts, and only the grouping by (n - 1) / 50
   * splits it.
   */
  private static final int LAYOUT_FRAGMENTEXPERTLIST = 22;

  private static final int LAYOUT_FRAGMENTEXPERTMYFOCUSLIST = 23;

  private static final int LAYOUT_FRAGMENTGUESSERDETAIL = 24;

  private static final int LAYOUT_FRAGMENTMAIN = 25;

  private static final int LAYOUT_FRAGMENTMAINTAB = 26;

  private static final int LAYOUT_FRAGMENTMAINTABREFRESH = 27;

  private static final int LAYOUT_FRAGMENTMATCHLIST = 28;

  private static final int LAYOUT_FRAGMENTRELEASEPLAN = 29;

  private static final int LAYOUT_FRAGMENTSOCCERBET310 = 30;

  /**
   * A name with a digit right after layout_ sorts ahead of names with a letter there.
   * layout_11xuan5_check_box_group therefore takes 31, the first number after the fragment
   * layouts.
   */
  private static final int LAYOUT_LAYOUT11XUAN5CHECKBOXGROUP = 31;

  /**
   * Declared before 32 but numbered 33. In name order layout_action_bar_title comes first because
   * '_' sorts before 'b', so it receives 32, and layout_actionbar_rgs and
   * layout_actionbar_rgs_game_list take 33 and 34. The constant names drop the underscores and so
   * read the other way round.
   */
  private static final int LAYOUT_LAYOUTACTIONBARRGS = 33;

  private static final int LAYOUT_LAYOUTACTIONBARRGSGAMELIST = 34;

  /**
   * Declared out of numeric order, which has no effect: only the value matters to the table and
   * the switch. The switch in internalGetViewDataBinding0 also lists this case before 33, and
   * label order does not change how a switch matches.
   */
  private static final int LAYOUT_LAYOUTACTIONBARTITLE = 32;

  private static final int LAYOUT_LAYOUTANNOUNCEMENTITEM = 35;

  private static final int LAYOUT_LAYOUTAPPOXIMATIONS = 36;

  private static final int LAYOUT_LAYOUTAPPOXIMATIONSCONTENT = 37;

  private static final int LAYOUT_LAYOUTBANNERTABITEM = 38;

  /**
   * layout_banner_tab_item at 38 comes before layout_baozhou_tv at 39 because 'n' sorts before 'o'
   * in the third letter of the second word. Neighbours like this explain most places where the
   * constant names seem out of sequence.
   */
  private static final int LAYOUT_LAYOUTBAOZHOUTV = 39;

  private static final int LAYOUT_LAYOUTBETORDERCOPYFILTERWINDOW = 40;

  private static final int LAYOUT_LAYOUTBETORDERCOPYITEM = 41;

  private static final int LAYOUT_LAYOUTBETORDERCOPYITEMTEXT = 42;

  private static final int LAYOUT_LAYOUTBETORDERDETAILDIGITITEM = 43;

  private static final int LAYOUT_LAYOUTBETORDERDETAILLOCK = 44;

  private static final int LAYOUT_LAYOUTBETORDERDETAILSFCITEM = 45;

  private static final int LAYOUT_LAYOUTBETORDERDETAILSPORTTERYITEM = 46;

  private static final int LAYOUT_LAYOUTBETORDERDETAILSPORTTERYPLAYCODE = 47;

  private static final int LAYOUT_LAYOUTBETORDERDETAILSPORTTERYPLAYCODE2 = 48;

  private static final int LAYOUT_LAYOUTBETORDERLEVEL = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0. The
   * next constant, 51, gives (51 - 1) / 50 = 1 and moves to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_LAYOUTCBTVAGREEMENT = 50;

  /**
   * First number of the second block. Its case sits at the top of internalGetViewDataBinding1. A
   * case for it placed in the first method could never be reached, because getDataBinder never
   * routes 51 there.
   */
  private static final int LAYOUT_LAYOUTCHECKBOXBLUE = 51;

  private static final int LAYOUT_LAYOUTDANTAGLAYOUT = 52;

  private static final int LAYOUT_LAYOUTDIGITLOTTERYRESULT = 53;

  private static final int LAYOUT_LAYOUTDIGITLOTTERYRESULTKL8 = 54;

  private static final int LAYOUT_LAYOUTDISCOUNTPACKAGE = 55;

  private static final int LAYOUT_LAYOUTDISCOUNTPACKAGECONTENT = 56;

  private static final int LAYOUT_LAYOUTDISCOUNTPACKAGEDETAILRECITEM = 57;

  private static final int LAYOUT_LAYOUTDISCOUNTPACKAGEFOOTER = 58;

  /**
   * The one layout that both getDataBinder overloads can build. Its binding class is constructed
   * with an array of views on both paths: a one-element array in the single-view overload, and the
   * caller's array in the other.
   */
  private static final int LAYOUT_LAYOUTDISCOUNTPACKAGETIPS = 59;

  private static final int LAYOUT_LAYOUTDISCOUNTPACKAGETITLEHEADER = 60;

  private static final int LAYOUT_LAYOUTEXPERTLISTITEMFOOTER = 61;

  /**
   * Numbered 64 yet declared before 62 and 63. layout_expert_my_focus_item and
   * layout_expert_my_rank_item sort ahead of layout_expert_myfocus_empty_view because '_' comes
   * before 'f'. Its case in internalGetViewDataBinding1 follows the numeric order, not this
   * declaration order.
   */
  private static final int LAYOUT_LAYOUTEXPERTMYFOCUSEMPTYVIEW = 64;

  private static final int LAYOUT_LAYOUTEXPERTMYFOCUSITEM = 62;

  private static final int LAYOUT_LAYOUTEXPERTMYRANKITEM = 63;

  private static final int LAYOUT_LAYOUTEXPERTRANKITEM = 65;

  private static final int LAYOUT_LAYOUTFOCUSGAME = 66;

  private static final int LAYOUT_LAYOUTGAMEFILTERCHECKBOX = 67;

  private static final int LAYOUT_LAYOUTGAMELISTDATEITEM = 68;

  /**
   * layout_game_list_date_item (68) precedes layout_game_list_item (69) because, after
   * layout_game_list_, the letter d sorts before i.
   */
  private static final int LAYOUT_LAYOUTGAMELISTITEM = 69;

  private static final int LAYOUT_LAYOUTGRIDVIEW = 70;

  private static final int LAYOUT_LAYOUTGROUPDATE = 71;

  private static final int LAYOUT_LAYOUTGROUPROW = 72;

  private static final int LAYOUT_LAYOUTHEADERKL8HOST = 73;

  private static final int LAYOUT_LAYOUTHEADERTAB = 74;

  private static final int LAYOUT_LAYOUTHOTMASTERITEM = 75;

  private static final int LAYOUT_LAYOUTHOTMATCHITEMDETAIL = 76;

  private static final int LAYOUT_LAYOUTIVGAMERESULT = 77;

  private static final int LAYOUT_LAYOUTKUAIXUN = 78;

  private static final int LAYOUT_LAYOUTLEFTDIGITRIGHTPART = 79;

  private static final int LAYOUT_LAYOUTLEFTVSRIGHT = 80;

  private static final int LAYOUT_LAYOUTLEFTVSRIGHTPART = 81;

  /**
   * The six lottery open item names take 82 to 87 under the character rule.
   * layout_lottery_open_item is a prefix of the others and comes first. The digits 2 and 3 sort
   * before '_', and each kl8 variant follows its base name, so layout_lottery_open_item_kl8 lands
   * last at 87.
   */
  private static final int LAYOUT_LAYOUTLOTTERYOPENITEM = 82;

  private static final int LAYOUT_LAYOUTLOTTERYOPENITEM2 = 83;

  private static final int LAYOUT_LAYOUTLOTTERYOPENITEM2KL8 = 84;

  private static final int LAYOUT_LAYOUTLOTTERYOPENITEM3 = 85;

  private static final int LAYOUT_LAYOUTLOTTERYOPENITEM3KL8 = 86;

  private static final int LAYOUT_LAYOUTLOTTERYOPENITEMKL8 = 87;

  private static final int LAYOUT_LAYOUTMAINBANNER = 88;

  private static final int LAYOUT_LAYOUTMAINDIGITLUCKNUMBER = 89;

  private static final int LAYOUT_LAYOUTMAINDISCOUNTPACKAGE = 90;

  private static final int LAYOUT_LAYOUTMAINDISCOUNTPACKAGEFOOTER = 91;

  private static final int LAYOUT_LAYOUTMAINHEADER = 92;

  private static final int LAYOUT_LAYOUTMAINRADIOGROUP = 93;

  private static final int LAYOUT_LAYOUTMAINTABADBANNERPOS4 = 94;

  /**
   * The constant name drops the underscore in pos5_6, but the table entry, the tag literal and the
   * exception text in internalGetViewDataBinding1 all keep the layout name
   * layout_main_tab_ad_banner_pos5_6 with it.
   */
  private static final int LAYOUT_LAYOUTMAINTABADBANNERPOS56 = 95;

  private static final int LAYOUT_LAYOUTMAINTABFOOTER = 96;

  private static final int LAYOUT_LAYOUTMAINTABHEADER = 97;

  /**
   * The three title header layouts take 98, 99 and 100. The unsuffixed name comes first because it
   * is a prefix of the other two, and 100 is the last number of the second block.
   */
  private static final int LAYOUT_LAYOUTMAINTITLEHEADER = 98;

  private static final int LAYOUT_LAYOUTMAINTITLEHEADER2 = 99;

  /**
   * Last number of internalGetViewDataBinding1, since (100 - 1) / 50 = 1. Layouts from 101 on must
   * have their cases in internalGetViewDataBinding2.
   */
  private static final int LAYOUT_LAYOUTMAINTITLEHEADER3 = 100;

  /**
   * Start of the third block, from (101 - 1) / 50 = 2. The 4 in layout_master_item_4_inventory is
   * part of the name, and item sorts before record. Both inventory layouts therefore come ahead of
   * the master record layouts.
   */
  private static final int LAYOUT_LAYOUTMASTERITEM4INVENTORY = 101;

  private static final int LAYOUT_LAYOUTMASTERITEM4INVENTORYSPF = 102;

  private static final int LAYOUT_LAYOUTMASTERRECORDAPPOXIMATIONSITEM = 103;

  private static final int LAYOUT_LAYOUTMASTERRECORDDIGITITEM = 104;

  private static final int LAYOUT_LAYOUTMASTERRECORDHEADER = 105;

  private static final int LAYOUT_LAYOUTMASTERRECORDRANKITEM = 106;

  private static final int LAYOUT_LAYOUTMASTERRECORDRECORD = 107;

  private static final int LAYOUT_LAYOUTMASTERRECORDSPORTITEM = 108;

  private static final int LAYOUT_LAYOUTMASTERRECORDTEXT = 109;

  private static final int LAYOUT_LAYOUTMESSAGECENTERITEM = 110;

  private static final int LAYOUT_LAYOUTMSGCODEEDIT = 111;

  private static final int LAYOUT_LAYOUTMYDISCOUNTPACKAGECONTENT = 112;

  private static final int LAYOUT_LAYOUTNEGATIVEPOSITIVEBTN = 113;

  /**
   * layout_news_item takes 114 and layout_news_item1 takes 115, since a name that is a prefix of
   * another sorts first.
   */
  private static final int LAYOUT_LAYOUTNEWSITEM = 114;

  private static final int LAYOUT_LAYOUTNEWSITEM1 = 115;

  private static final int LAYOUT_LAYOUTPOSTDETAILSANNOUNCEMENT = 116;

  private static final int LAYOUT_LAYOUTPOSTDETAILSCONTENT = 117;

  private static final int LAYOUT_LAYOUTPOSTDETAILSFC3DPL3RESULT = 118;

  private static final int LAYOUT_LAYOUTPOSTDETAILSGAMEVS = 119;

  private static final int LAYOUT_LAYOUTPOSTDETAILSGAOPIN = 120;

  private static final int LAYOUT_LAYOUTPOSTDETAILSGAOPINBTN = 121;

  private static final int LAYOUT_LAYOUTPOSTDETAILSGAOPINREMAINTIME = 122;

  private static final int LAYOUT_LAYOUTPOSTDETAILSODDS = 123;

  private static final int LAYOUT_LAYOUTPOSTDETAILSREMAINTIME4SALE = 124;

  private static final int LAYOUT_LAYOUTPOSTDETAILSSSQDLTRESULT = 125;

  private static final int LAYOUT_LAYOUTPOSTDETAILSTITLE = 126;

  private static final int LAYOUT_LAYOUTPOSTDETAILSYUEGAO = 127;

  private static final int LAYOUT_LAYOUTPOSTDETAILSZJQODDS = 128;

  private static final int LAYOUT_LAYOUTPOSTPRICEITEM = 129;

  private static final int LAYOUT_LAYOUTPOSTTEXTCONTENT = 130;

  private static final int LAYOUT_LAYOUTPURCHASEDRECORDITEM = 131;

  private static final int LAYOUT_LAYOUTPUSHMASTERITEM = 132;

  private static final int LAYOUT_LAYOUTPUSHONOFFITEM = 133;

  private static final int LAYOUT_LAYOUTRECMASTERITEM = 134;

  private static final int LAYOUT_LAYOUTRELEASEPLANCHILDHEADER = 135;

  private static final int LAYOUT_LAYOUTRELEASEPLANJLODDSCHECKBOX = 136;

  private static final int LAYOUT_LAYOUTRELEASEPLANJLSFCONTENT = 137;

  private static final int LAYOUT_LAYOUTRELEASEPLANJLSFCONTENTPART = 138;

  /**
   * The _2 variant of the content part follows the plain part, 138 then 139. The jz layouts follow
   * all jl layouts because 'l' sorts before 'z'.
   */
  private static final int LAYOUT_LAYOUTRELEASEPLANJLSFCONTENTPART2 = 139;

  private static final int LAYOUT_LAYOUTRELEASEPLANJZSPFCONTENT = 140;

  private static final int LAYOUT_LAYOUTRELEASEPLANJZSPFCONTENTPART = 141;

  private static final int LAYOUT_LAYOUTRELEASEPLANJZZJQCONTENTPART = 142;

  private static final int LAYOUT_LAYOUTRELEASEPLANODDSCHECKBOX = 143;

  private static final int LAYOUT_LAYOUTRELEASEPLANODDSRADIOBTN = 144;

  private static final int LAYOUT_LAYOUTRELEASEPLANSFCONTENT = 145;

  private static final int LAYOUT_LAYOUTRELEASEPLANSFCONTENTPART = 146;

  private static final int LAYOUT_LAYOUTSLIDINGTAB = 147;

  private static final int LAYOUT_LAYOUTSLIDINGTABDISTRIBUTE = 148;

  private static final int LAYOUT_LAYOUTSOCCERBET310HEADER = 149;

  /**
   * Last number of internalGetViewDataBinding2, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTSOCCERBET310ITEM = 150;

  /**
   * Start of the fourth and last block: (151 - 1) / 50 = 3 routes 151 to 166 to
   * internalGetViewDataBinding3. That method can take new cases up to 200. A layout numbered 201
   * would need a fifth method and another branch in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTSOCCERBET310TABLE = 151;

  private static final int LAYOUT_LAYOUTSOCCERBET310VS = 152;

  private static final int LAYOUT_LAYOUTSOCCERBET310VSGROUP = 153;

  /**
   * The 310 layouts, 149 to 153, come before the vertical one at 154 because the digit 3 sorts
   * before the letter v.
   */
  private static final int LAYOUT_LAYOUTSOCCERBETVERTICALVS = 154;

  private static final int LAYOUT_LAYOUTSSQDLTCHECKGROUP = 155;

  private static final int LAYOUT_LAYOUTTAB = 156;

  private static final int LAYOUT_LAYOUTTITLETEXT = 157;

  private static final int LAYOUT_LAYOUTTOPPREDICTIONS = 158;

  private static final int LAYOUT_LAYOUTTOPPREDICTIONSCONTENT = 159;

  private static final int LAYOUT_LAYOUTTVDIAMOND = 160;

  private static final int LAYOUT_LAYOUTTVGAMERECORD = 161;

  private static final int LAYOUT_LAYOUTWORLDCUP = 162;

  private static final int LAYOUT_LAYOUTWORLDCUPGAME = 163;

  private static final int LAYOUT_LOTTERYBALLCHECKBOX = 164;

  private static final int LAYOUT_VIEWDARENTOP = 165;

  /**
   * Highest local number, equal to the number of layouts, and the same count as the sizes given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A layout added at the end needs four
   * things: a constant above this value, a put in the static block, a case in
   * internalGetViewDataBinding3, and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_VIEWDARENTOPZHOUGUAN = 166;

  /**
   * Translates a layoutId into its local number from 1 to 166, the value the switches below and
   * the 50-wide grouping work on. SparseIntArray holds int keys and values without boxing and
   * finds keys by binary search. 166 is only its starting capacity, and a key that was never put
   * reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(166);

  static {
    // Runs once when the class is initialized, so the table is complete before either
    // getDataBinder overload reads it. The puts are listed in layout name order, matching the
    // numbering. Because put replaces an existing value, two entries with the same key would leave
    // only the later mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_bet_order_copy_center, LAYOUT_ACTIVITYBETORDERCOPYCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_bet_order_copy_detail, LAYOUT_ACTIVITYBETORDERCOPYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_blank, LAYOUT_ACTIVITYBLANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_digit_lottery_number_select, LAYOUT_ACTIVITYDIGITLOTTERYNUMBERSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_discount_package, LAYOUT_ACTIVITYDISCOUNTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_discount_package_deatil, LAYOUT_ACTIVITYDISCOUNTPACKAGEDEATIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_game_filter, LAYOUT_ACTIVITYGAMEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_game_list, LAYOUT_ACTIVITYGAMELIST);
    // The value of each put is the local number and the key is the layout id. Example: the entry
    // for activity_infospush_setting_new_2 stores 11, so its case in internalGetViewDataBinding0
    // is the one that runs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_infospush_setting_new_2, LAYOUT_ACTIVITYINFOSPUSHSETTINGNEW2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_lottery_select, LAYOUT_ACTIVITYLOTTERYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_master_record, LAYOUT_ACTIVITYMASTERRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_master_record_old, LAYOUT_ACTIVITYMASTERRECORDOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_post_details_page, LAYOUT_ACTIVITYPOSTDETAILSPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_post_experience, LAYOUT_ACTIVITYPOSTEXPERIENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_post_succeed, LAYOUT_ACTIVITYPOSTSUCCEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_register_go, LAYOUT_ACTIVITYREGISTERGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_release_edit, LAYOUT_ACTIVITYRELEASEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.activity_release_lottery_plan, LAYOUT_ACTIVITYRELEASELOTTERYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_expert_list, LAYOUT_FRAGMENTEXPERTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_expert_my_focus_list, LAYOUT_FRAGMENTEXPERTMYFOCUSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_guesser_detail, LAYOUT_FRAGMENTGUESSERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_main_tab, LAYOUT_FRAGMENTMAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_main_tab_refresh, LAYOUT_FRAGMENTMAINTABREFRESH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_match_list, LAYOUT_FRAGMENTMATCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_release_plan, LAYOUT_FRAGMENTRELEASEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.fragment_soccer_bet310, LAYOUT_FRAGMENTSOCCERBET310);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_11xuan5_check_box_group, LAYOUT_LAYOUT11XUAN5CHECKBOXGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_action_bar_title, LAYOUT_LAYOUTACTIONBARTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_actionbar_rgs, LAYOUT_LAYOUTACTIONBARRGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_actionbar_rgs_game_list, LAYOUT_LAYOUTACTIONBARRGSGAMELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_announcement_item, LAYOUT_LAYOUTANNOUNCEMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_appoximations, LAYOUT_LAYOUTAPPOXIMATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_appoximations_content, LAYOUT_LAYOUTAPPOXIMATIONSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_banner_tab_item, LAYOUT_LAYOUTBANNERTABITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_baozhou_tv, LAYOUT_LAYOUTBAOZHOUTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_copy_filter_window, LAYOUT_LAYOUTBETORDERCOPYFILTERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_copy_item, LAYOUT_LAYOUTBETORDERCOPYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_copy_item_text, LAYOUT_LAYOUTBETORDERCOPYITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_detail_digit_item, LAYOUT_LAYOUTBETORDERDETAILDIGITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_detail_lock, LAYOUT_LAYOUTBETORDERDETAILLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sfc_item, LAYOUT_LAYOUTBETORDERDETAILSFCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sporttery_item, LAYOUT_LAYOUTBETORDERDETAILSPORTTERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sporttery_playcode, LAYOUT_LAYOUTBETORDERDETAILSPORTTERYPLAYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sporttery_playcode2, LAYOUT_LAYOUTBETORDERDETAILSPORTTERYPLAYCODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_bet_order_level, LAYOUT_LAYOUTBETORDERLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_cb_tv_agreement, LAYOUT_LAYOUTCBTVAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_check_box_blue, LAYOUT_LAYOUTCHECKBOXBLUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_dan_tag_layout, LAYOUT_LAYOUTDANTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_digit_lottery_result, LAYOUT_LAYOUTDIGITLOTTERYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_digit_lottery_result_kl8, LAYOUT_LAYOUTDIGITLOTTERYRESULTKL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_discount_package, LAYOUT_LAYOUTDISCOUNTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_discount_package_content, LAYOUT_LAYOUTDISCOUNTPACKAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_discount_package_detail_rec_item, LAYOUT_LAYOUTDISCOUNTPACKAGEDETAILRECITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_discount_package_footer, LAYOUT_LAYOUTDISCOUNTPACKAGEFOOTER);
    // Maps the layout that the View[] overload also accepts. Both overloads begin with this
    // lookup, so without this entry both would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_discount_package_tips, LAYOUT_LAYOUTDISCOUNTPACKAGETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_discount_package_title_header, LAYOUT_LAYOUTDISCOUNTPACKAGETITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_expert_list_item_footer, LAYOUT_LAYOUTEXPERTLISTITEMFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_expert_my_focus_item, LAYOUT_LAYOUTEXPERTMYFOCUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_expert_my_rank_item, LAYOUT_LAYOUTEXPERTMYRANKITEM);
    // Placed after the my_focus_item and my_rank_item entries, matching the value 64 that follows
    // their 62 and 63.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_expert_myfocus_empty_view, LAYOUT_LAYOUTEXPERTMYFOCUSEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_expert_rank_item, LAYOUT_LAYOUTEXPERTRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_focus_game, LAYOUT_LAYOUTFOCUSGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_game_filter_check_box, LAYOUT_LAYOUTGAMEFILTERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_game_list_date_item, LAYOUT_LAYOUTGAMELISTDATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_game_list_item, LAYOUT_LAYOUTGAMELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_grid_view, LAYOUT_LAYOUTGRIDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_group_date, LAYOUT_LAYOUTGROUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_group_row, LAYOUT_LAYOUTGROUPROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_header_kl8_host, LAYOUT_LAYOUTHEADERKL8HOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_header_tab, LAYOUT_LAYOUTHEADERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_hot_master_item, LAYOUT_LAYOUTHOTMASTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_hot_match_item_detail, LAYOUT_LAYOUTHOTMATCHITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_iv_game_result, LAYOUT_LAYOUTIVGAMERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_kuaixun, LAYOUT_LAYOUTKUAIXUN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_left_digit_right_part, LAYOUT_LAYOUTLEFTDIGITRIGHTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_left_vs_right, LAYOUT_LAYOUTLEFTVSRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_left_vs_right_part, LAYOUT_LAYOUTLEFTVSRIGHTPART);
    // Example: getDataBinder with the layoutId for layout_lottery_open_item reads 82 from this
    // entry. It computes (82 - 1) / 50 = 1 and continues in internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_lottery_open_item, LAYOUT_LAYOUTLOTTERYOPENITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_lottery_open_item2, LAYOUT_LAYOUTLOTTERYOPENITEM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_lottery_open_item2_kl8, LAYOUT_LAYOUTLOTTERYOPENITEM2KL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_lottery_open_item3, LAYOUT_LAYOUTLOTTERYOPENITEM3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_lottery_open_item3_kl8, LAYOUT_LAYOUTLOTTERYOPENITEM3KL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_lottery_open_item_kl8, LAYOUT_LAYOUTLOTTERYOPENITEMKL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_banner, LAYOUT_LAYOUTMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_digit_lucknumber, LAYOUT_LAYOUTMAINDIGITLUCKNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_discount_package, LAYOUT_LAYOUTMAINDISCOUNTPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_discount_package_footer, LAYOUT_LAYOUTMAINDISCOUNTPACKAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_header, LAYOUT_LAYOUTMAINHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_radio_group, LAYOUT_LAYOUTMAINRADIOGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_tab_ad_banner_pos4, LAYOUT_LAYOUTMAINTABADBANNERPOS4);
    // The layout name layout_main_tab_ad_banner_pos5_6 loses its underscore in the constant name
    // LAYOUT_LAYOUTMAINTABADBANNERPOS56. The tag literal that its case checks,
    // layout/layout_main_tab_ad_banner_pos5_6_0, keeps it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_tab_ad_banner_pos5_6, LAYOUT_LAYOUTMAINTABADBANNERPOS56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_tab_footer, LAYOUT_LAYOUTMAINTABFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_tab_header, LAYOUT_LAYOUTMAINTABHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_title_header, LAYOUT_LAYOUTMAINTITLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_title_header_2, LAYOUT_LAYOUTMAINTITLEHEADER2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_main_title_header_3, LAYOUT_LAYOUTMAINTITLEHEADER3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_item_4_inventory, LAYOUT_LAYOUTMASTERITEM4INVENTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_item_4_inventory_spf, LAYOUT_LAYOUTMASTERITEM4INVENTORYSPF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_record_appoximations_item, LAYOUT_LAYOUTMASTERRECORDAPPOXIMATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_record_digit_item, LAYOUT_LAYOUTMASTERRECORDDIGITITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_record_header, LAYOUT_LAYOUTMASTERRECORDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_record_rank_item, LAYOUT_LAYOUTMASTERRECORDRANKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_record_record, LAYOUT_LAYOUTMASTERRECORDRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_record_sport_item, LAYOUT_LAYOUTMASTERRECORDSPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_master_record_text, LAYOUT_LAYOUTMASTERRECORDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_message_center_item, LAYOUT_LAYOUTMESSAGECENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_msg_code_edit, LAYOUT_LAYOUTMSGCODEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_my_discount_package_content, LAYOUT_LAYOUTMYDISCOUNTPACKAGECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_negative_positive_btn, LAYOUT_LAYOUTNEGATIVEPOSITIVEBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_news_item, LAYOUT_LAYOUTNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_news_item1, LAYOUT_LAYOUTNEWSITEM1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_announcement, LAYOUT_LAYOUTPOSTDETAILSANNOUNCEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_content, LAYOUT_LAYOUTPOSTDETAILSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_fc3d_pl3_result, LAYOUT_LAYOUTPOSTDETAILSFC3DPL3RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_game_vs, LAYOUT_LAYOUTPOSTDETAILSGAMEVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_gaopin, LAYOUT_LAYOUTPOSTDETAILSGAOPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_gaopin_btn, LAYOUT_LAYOUTPOSTDETAILSGAOPINBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_gaopin_remain_time, LAYOUT_LAYOUTPOSTDETAILSGAOPINREMAINTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_odds, LAYOUT_LAYOUTPOSTDETAILSODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_remain_time_4_sale, LAYOUT_LAYOUTPOSTDETAILSREMAINTIME4SALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_ssq_dlt_result, LAYOUT_LAYOUTPOSTDETAILSSSQDLTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_title, LAYOUT_LAYOUTPOSTDETAILSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_yuegao, LAYOUT_LAYOUTPOSTDETAILSYUEGAO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_details_zjq_odds, LAYOUT_LAYOUTPOSTDETAILSZJQODDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_price_item, LAYOUT_LAYOUTPOSTPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_post_text_content, LAYOUT_LAYOUTPOSTTEXTCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_purchased_record_item, LAYOUT_LAYOUTPURCHASEDRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_push_master_item, LAYOUT_LAYOUTPUSHMASTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_push_on_off_item, LAYOUT_LAYOUTPUSHONOFFITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_rec_master_item, LAYOUT_LAYOUTRECMASTERITEM);
    // From here to the soccer entries the values keep rising by one per line. A layout inserted in
    // name order would shift every later number. Each shifted number must then be changed in its
    // case, and, where it crosses a multiple of 50, the case must move to the next method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_child_header, LAYOUT_LAYOUTRELEASEPLANCHILDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box, LAYOUT_LAYOUTRELEASEPLANJLODDSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content, LAYOUT_LAYOUTRELEASEPLANJLSFCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content_part, LAYOUT_LAYOUTRELEASEPLANJLSFCONTENTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content_part_2, LAYOUT_LAYOUTRELEASEPLANJLSFCONTENTPART2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_jz_spf_content, LAYOUT_LAYOUTRELEASEPLANJZSPFCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_jz_spf_content_part, LAYOUT_LAYOUTRELEASEPLANJZSPFCONTENTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_jz_zjq_content_part, LAYOUT_LAYOUTRELEASEPLANJZZJQCONTENTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box, LAYOUT_LAYOUTRELEASEPLANODDSCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_odds_radio_btn, LAYOUT_LAYOUTRELEASEPLANODDSRADIOBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_sf_content, LAYOUT_LAYOUTRELEASEPLANSFCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_release_plan_sf_content_part, LAYOUT_LAYOUTRELEASEPLANSFCONTENTPART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_sliding_tab, LAYOUT_LAYOUTSLIDINGTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_sliding_tab_distribute, LAYOUT_LAYOUTSLIDINGTABDISTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_header, LAYOUT_LAYOUTSOCCERBET310HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_item, LAYOUT_LAYOUTSOCCERBET310ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_table, LAYOUT_LAYOUTSOCCERBET310TABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_vs, LAYOUT_LAYOUTSOCCERBET310VS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_vs_group, LAYOUT_LAYOUTSOCCERBET310VSGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_soccer_bet_vertical_vs, LAYOUT_LAYOUTSOCCERBETVERTICALVS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_ssq_dlt_check_group, LAYOUT_LAYOUTSSQDLTCHECKGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_tab, LAYOUT_LAYOUTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_title_text, LAYOUT_LAYOUTTITLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_top_predictions, LAYOUT_LAYOUTTOPPREDICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_top_predictions_content, LAYOUT_LAYOUTTOPPREDICTIONSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_tv_diamond, LAYOUT_LAYOUTTVDIAMOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_tv_game_record, LAYOUT_LAYOUTTVGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_world_cup, LAYOUT_LAYOUTWORLDCUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.layout_world_cup_game, LAYOUT_LAYOUTWORLDCUPGAME);
    // lottery_ball_check_box sorts after every layout_ name because 'o' follows 'a' in the second
    // letter, so it takes 164.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.lottery_ball_check_box, LAYOUT_LOTTERYBALLCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.view_daren_top, LAYOUT_VIEWDARENTOP);
    // Last entry, 166. Any layoutId not put in this block yields 0 from get, and getDataBinder
    // then returns null without reading the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.brarevio.lotteryman.R.layout.view_daren_top_zhouguan, LAYOUT_VIEWDARENTOPZHOUGUAN);
  }

  /**
   * Builds the binding for local numbers 1 to 50, the range getDataBinder sends here. Each case
   * compares the view's tag with the exact string for its layout. On a match it returns a new
   * binding built from the component and the view; otherwise it throws IllegalArgumentException
   * naming the layout and echoing the tag received. Every case ends in return or throw, so none
   * falls through to the next.
   */
  private  ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the value already read from INTERNAL_LAYOUT_ID_LOOKUP, not the raw
    // layoutId. A raw layoutId passed here would match no case and give null.
    switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag that is not a String, or a String with
          // any other content, compares false and leads to the throw below. tag cannot be null
          // here because getDataBinder rejects a null tag first.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Example: with local number 1 and a view tagged layout/activity_blank_0, the comparison
          // fails. The message reads "The tag for activity_about is invalid. Received:
          // layout/activity_blank_0", which shows the requested layout and the view's actual tag
          // together.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Local number 2 reaches this method because (2 - 1) / 50 is 0, and every number up to 50
        // is routed here the same way.
        case  LAYOUT_ACTIVITYBETORDERCOPYCENTER: {
          if ("layout/activity_bet_order_copy_center_0".equals(tag)) {
            return new ActivityBetOrderCopyCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bet_order_copy_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBETORDERCOPYDETAIL: {
          if ("layout/activity_bet_order_copy_detail_0".equals(tag)) {
            return new ActivityBetOrderCopyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bet_order_copy_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLANK: {
          if ("layout/activity_blank_0".equals(tag)) {
            return new ActivityBlankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blank is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        // Case 6 expects layout/activity_digit_lottery_number_select_0. The text between layout/
        // and _0 is the layout name, the same text used in the exception message and in the key in
        // InnerLayoutIdLookup.sKeys.
        case  LAYOUT_ACTIVITYDIGITLOTTERYNUMBERSELECT: {
          if ("layout/activity_digit_lottery_number_select_0".equals(tag)) {
            return new ActivityDigitLotteryNumberSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_digit_lottery_number_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTPACKAGE: {
          if ("layout/activity_discount_package_0".equals(tag)) {
            return new ActivityDiscountPackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_package is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDISCOUNTPACKAGEDEATIL: {
          if ("layout/activity_discount_package_deatil_0".equals(tag)) {
            return new ActivityDiscountPackageDeatilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_discount_package_deatil is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEFILTER: {
          if ("layout/activity_game_filter_0".equals(tag)) {
            return new ActivityGameFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMELIST: {
          if ("layout/activity_game_list_0".equals(tag)) {
            return new ActivityGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINFOSPUSHSETTINGNEW2: {
          // Example: a tag of layout/activity_infospush_setting_new_2, without the final _0, fails
          // this comparison and throws, because only the exact string matches.
          if ("layout/activity_infospush_setting_new_2_0".equals(tag)) {
            return new ActivityInfospushSettingNew2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_infospush_setting_new_2 is invalid. Received: " + tag);
        }
        // Local number 12, and (12 - 1) / 50 = 0. A fresh ActivityLoginBindingImpl is created on
        // every call, so two calls for the same view produce two distinct binding objects; this
        // mapper caches nothing.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOTTERYSELECT: {
          if ("layout/activity_lottery_select_0".equals(tag)) {
            return new ActivityLotterySelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lottery_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERRECORD: {
          if ("layout/activity_master_record_0".equals(tag)) {
            return new ActivityMasterRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMASTERRECORDOLD: {
          if ("layout/activity_master_record_old_0".equals(tag)) {
            return new ActivityMasterRecordOldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_master_record_old is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTDETAILSPAGE: {
          if ("layout/activity_post_details_page_0".equals(tag)) {
            return new ActivityPostDetailsPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_details_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTEXPERIENCE: {
          if ("layout/activity_post_experience_0".equals(tag)) {
            return new ActivityPostExperienceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_experience is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTSUCCEED: {
          if ("layout/activity_post_succeed_0".equals(tag)) {
            return new ActivityPostSucceedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_succeed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERGO: {
          if ("layout/activity_register_go_0".equals(tag)) {
            return new ActivityRegisterGoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_go is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEEDIT: {
          if ("layout/activity_release_edit_0".equals(tag)) {
            return new ActivityReleaseEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_edit is invalid. Received: " + tag);
        }
        // 21 is the last activity layout, and the fragment layouts follow from 22 without a gap.
        // This method mixes activity, fragment and layout_ names only because it covers numbers 1
        // to 50.
        case  LAYOUT_ACTIVITYRELEASELOTTERYPLAN: {
          if ("layout/activity_release_lottery_plan_0".equals(tag)) {
            return new ActivityReleaseLotteryPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_lottery_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTLIST: {
          if ("layout/fragment_expert_list_0".equals(tag)) {
            return new FragmentExpertListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPERTMYFOCUSLIST: {
          if ("layout/fragment_expert_my_focus_list_0".equals(tag)) {
            return new FragmentExpertMyFocusListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expert_my_focus_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUESSERDETAIL: {
          if ("layout/fragment_guesser_detail_0".equals(tag)) {
            return new FragmentGuesserDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guesser_detail is invalid. Received: " + tag);
        }
        // Example: the layoutId for fragment_main maps to 25, and (25 - 1) / 50 = 0. The view's
        // tag must be exactly layout/fragment_main_0 for a FragmentMainBindingImpl to come back.
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTAB: {
          if ("layout/fragment_main_tab_0".equals(tag)) {
            return new FragmentMainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAINTABREFRESH: {
          if ("layout/fragment_main_tab_refresh_0".equals(tag)) {
            return new FragmentMainTabRefreshBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main_tab_refresh is invalid. Received: " + tag);
        }
        // Example trace: the layoutId for fragment_match_list gives 28, then (28 - 1) / 50 = 0,
        // then this case. A view tagged layout/fragment_main_0 is rejected here with the
        // fragment_match_list message.
        case  LAYOUT_FRAGMENTMATCHLIST: {
          if ("layout/fragment_match_list_0".equals(tag)) {
            return new FragmentMatchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELEASEPLAN: {
          if ("layout/fragment_release_plan_0".equals(tag)) {
            return new FragmentReleasePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_release_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOCCERBET310: {
          // The tag for fragment_soccer_bet310 has no underscore between bet and 310, unlike the
          // layout_soccer_bet_310 layouts handled in the last two methods. Each literal must match
          // its own layout name exactly.
          if ("layout/fragment_soccer_bet310_0".equals(tag)) {
            return new FragmentSoccerBet310BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_soccer_bet310 is invalid. Received: " + tag);
        }
        // Local number 31, the first of the layout_ names. Its tag keeps the digits of the name:
        // layout/layout_11xuan5_check_box_group_0.
        case  LAYOUT_LAYOUT11XUAN5CHECKBOXGROUP: {
          if ("layout/layout_11xuan5_check_box_group_0".equals(tag)) {
            return new Layout11xuan5CheckBoxGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_11xuan5_check_box_group is invalid. Received: " + tag);
        }
        // Case 32 is listed before 33 and 34, as its constant is declared out of order. A switch
        // matches by value, so label order has no effect.
        case  LAYOUT_LAYOUTACTIONBARTITLE: {
          if ("layout/layout_action_bar_title_0".equals(tag)) {
            return new LayoutActionBarTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_action_bar_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONBARRGS: {
          if ("layout/layout_actionbar_rgs_0".equals(tag)) {
            return new LayoutActionbarRgsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_actionbar_rgs is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACTIONBARRGSGAMELIST: {
          if ("layout/layout_actionbar_rgs_game_list_0".equals(tag)) {
            return new LayoutActionbarRgsGameListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_actionbar_rgs_game_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTANNOUNCEMENTITEM: {
          if ("layout/layout_announcement_item_0".equals(tag)) {
            return new LayoutAnnouncementItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_announcement_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPOXIMATIONS: {
          if ("layout/layout_appoximations_0".equals(tag)) {
            return new LayoutAppoximationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appoximations is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTAPPOXIMATIONSCONTENT: {
          if ("layout/layout_appoximations_content_0".equals(tag)) {
            return new LayoutAppoximationsContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_appoximations_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBANNERTABITEM: {
          if ("layout/layout_banner_tab_item_0".equals(tag)) {
            return new LayoutBannerTabItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_banner_tab_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBAOZHOUTV: {
          if ("layout/layout_baozhou_tv_0".equals(tag)) {
            return new LayoutBaozhouTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_baozhou_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERCOPYFILTERWINDOW: {
          if ("layout/layout_bet_order_copy_filter_window_0".equals(tag)) {
            return new LayoutBetOrderCopyFilterWindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_copy_filter_window is invalid. Received: " + tag);
        }
        // The copy item layout (41) and the copy item text layout (42) are separate. A tag from
        // one does not satisfy the other, because equals compares the whole string, not a prefix.
        case  LAYOUT_LAYOUTBETORDERCOPYITEM: {
          if ("layout/layout_bet_order_copy_item_0".equals(tag)) {
            return new LayoutBetOrderCopyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_copy_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERCOPYITEMTEXT: {
          if ("layout/layout_bet_order_copy_item_text_0".equals(tag)) {
            return new LayoutBetOrderCopyItemTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_copy_item_text is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERDETAILDIGITITEM: {
          if ("layout/layout_bet_order_detail_digit_item_0".equals(tag)) {
            return new LayoutBetOrderDetailDigitItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_detail_digit_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERDETAILLOCK: {
          if ("layout/layout_bet_order_detail_lock_0".equals(tag)) {
            return new LayoutBetOrderDetailLockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_detail_lock is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERDETAILSFCITEM: {
          if ("layout/layout_bet_order_detail_sfc_item_0".equals(tag)) {
            return new LayoutBetOrderDetailSfcItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_detail_sfc_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERDETAILSPORTTERYITEM: {
          if ("layout/layout_bet_order_detail_sporttery_item_0".equals(tag)) {
            return new LayoutBetOrderDetailSportteryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_detail_sporttery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERDETAILSPORTTERYPLAYCODE: {
          if ("layout/layout_bet_order_detail_sporttery_playcode_0".equals(tag)) {
            return new LayoutBetOrderDetailSportteryPlaycodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_detail_sporttery_playcode is invalid. Received: " + tag);
        }
        // playcode (47) and playcode2 (48) are separate layouts with separate tags. A view tagged
        // layout/layout_bet_order_detail_sporttery_playcode_0 passed with the playcode2 layoutId
        // gets IllegalArgumentException from this case.
        case  LAYOUT_LAYOUTBETORDERDETAILSPORTTERYPLAYCODE2: {
          if ("layout/layout_bet_order_detail_sporttery_playcode2_0".equals(tag)) {
            return new LayoutBetOrderDetailSportteryPlaycode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_detail_sporttery_playcode2 is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBETORDERLEVEL: {
          if ("layout/layout_bet_order_level_0".equals(tag)) {
            return new LayoutBetOrderLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bet_order_level is invalid. Received: " + tag);
        }
        // Case 50 is the last number this method can be given: (50 - 1) / 50 = 0, while 51 already
        // goes to internalGetViewDataBinding1.
        case  LAYOUT_LAYOUTCBTVAGREEMENT: {
          if ("layout/layout_cb_tv_agreement_0".equals(tag)) {
            return new LayoutCbTvAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_cb_tv_agreement is invalid. Received: " + tag);
        }
    }
    // Reached only when the number has no case in this switch. Every number from 1 to 50 has one,
    // so this line is reached only if a number outside that block were passed in.
    return null;
  }

  /**
   * Covers local numbers 51 to 100, routed here when (n - 1) / 50 equals 1. The cases follow the
   * same pattern as internalGetViewDataBinding0, except that the discount package tips case wraps
   * the view in an array.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // Example: local number 51 gives (51 - 1) / 50 = 1, so this is the lowest number this
          // method receives. The expected tag is layout/layout_check_box_blue_0.
          case  LAYOUT_LAYOUTCHECKBOXBLUE: {
            if ("layout/layout_check_box_blue_0".equals(tag)) {
              return new LayoutCheckBoxBlueBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_check_box_blue is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDANTAGLAYOUT: {
            if ("layout/layout_dan_tag_layout_0".equals(tag)) {
              return new LayoutDanTagLayoutBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_dan_tag_layout is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDIGITLOTTERYRESULT: {
            if ("layout/layout_digit_lottery_result_0".equals(tag)) {
              return new LayoutDigitLotteryResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_digit_lottery_result is invalid. Received: " + tag);
          }
          // The kl8 layouts have their own constants, tags and binding classes. A view tagged
          // layout/layout_digit_lottery_result_0 passed with the kl8 layoutId (54) throws here,
          // even though the two names differ only by the suffix.
          case  LAYOUT_LAYOUTDIGITLOTTERYRESULTKL8: {
            if ("layout/layout_digit_lottery_result_kl8_0".equals(tag)) {
              return new LayoutDigitLotteryResultKl8BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_digit_lottery_result_kl8 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDISCOUNTPACKAGE: {
            if ("layout/layout_discount_package_0".equals(tag)) {
              return new LayoutDiscountPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_discount_package is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDISCOUNTPACKAGECONTENT: {
            if ("layout/layout_discount_package_content_0".equals(tag)) {
              return new LayoutDiscountPackageContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_discount_package_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDISCOUNTPACKAGEDETAILRECITEM: {
            if ("layout/layout_discount_package_detail_rec_item_0".equals(tag)) {
              return new LayoutDiscountPackageDetailRecItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_discount_package_detail_rec_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDISCOUNTPACKAGEFOOTER: {
            if ("layout/layout_discount_package_footer_0".equals(tag)) {
              return new LayoutDiscountPackageFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_discount_package_footer is invalid. Received: " + tag);
          }
          // Case 59 is the only case in the four methods that passes an array. The
          // LayoutDiscountPackageTipsBindingImpl constructor receives a new View array holding the
          // single view, the same kind of argument the View[] overload passes on.
          case  LAYOUT_LAYOUTDISCOUNTPACKAGETIPS: {
            if ("layout/layout_discount_package_tips_0".equals(tag)) {
              // Wrapping the lone view lets the single-view overload return a binding for this
              // layout too. The array created here holds exactly that view and nothing else.
              return new LayoutDiscountPackageTipsBindingImpl(component, new View[]{view});
            }
            throw new IllegalArgumentException("The tag for layout_discount_package_tips is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTDISCOUNTPACKAGETITLEHEADER: {
            if ("layout/layout_discount_package_title_header_0".equals(tag)) {
              return new LayoutDiscountPackageTitleHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_discount_package_title_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEXPERTLISTITEMFOOTER: {
            if ("layout/layout_expert_list_item_footer_0".equals(tag)) {
              return new LayoutExpertListItemFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_expert_list_item_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEXPERTMYFOCUSITEM: {
            if ("layout/layout_expert_my_focus_item_0".equals(tag)) {
              return new LayoutExpertMyFocusItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_expert_my_focus_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEXPERTMYRANKITEM: {
            if ("layout/layout_expert_my_rank_item_0".equals(tag)) {
              return new LayoutExpertMyRankItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_expert_my_rank_item is invalid. Received: " + tag);
          }
          // Case 64 follows 62 and 63 here in numeric order, although its constant is declared
          // before them. The tag keeps the name's myfocus without an underscore.
          case  LAYOUT_LAYOUTEXPERTMYFOCUSEMPTYVIEW: {
            if ("layout/layout_expert_myfocus_empty_view_0".equals(tag)) {
              return new LayoutExpertMyfocusEmptyViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_expert_myfocus_empty_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTEXPERTRANKITEM: {
            if ("layout/layout_expert_rank_item_0".equals(tag)) {
              return new LayoutExpertRankItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_expert_rank_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTFOCUSGAME: {
            if ("layout/layout_focus_game_0".equals(tag)) {
              return new LayoutFocusGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_focus_game is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGAMEFILTERCHECKBOX: {
            if ("layout/layout_game_filter_check_box_0".equals(tag)) {
              return new LayoutGameFilterCheckBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_game_filter_check_box is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGAMELISTDATEITEM: {
            if ("layout/layout_game_list_date_item_0".equals(tag)) {
              return new LayoutGameListDateItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_game_list_date_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGAMELISTITEM: {
            if ("layout/layout_game_list_item_0".equals(tag)) {
              return new LayoutGameListItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_game_list_item is invalid. Received: " + tag);
          }
          // Example: layout_grid_view is local number 70, and (70 - 1) / 50 = 1.
          // internalGetViewDataBinding1 handles it and returns a LayoutGridViewBindingImpl when
          // the tag is layout/layout_grid_view_0.
          case  LAYOUT_LAYOUTGRIDVIEW: {
            if ("layout/layout_grid_view_0".equals(tag)) {
              return new LayoutGridViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_grid_view is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGROUPDATE: {
            if ("layout/layout_group_date_0".equals(tag)) {
              return new LayoutGroupDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_group_date is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTGROUPROW: {
            if ("layout/layout_group_row_0".equals(tag)) {
              return new LayoutGroupRowBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_group_row is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHEADERKL8HOST: {
            if ("layout/layout_header_kl8_host_0".equals(tag)) {
              return new LayoutHeaderKl8HostBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_header_kl8_host is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHEADERTAB: {
            if ("layout/layout_header_tab_0".equals(tag)) {
              return new LayoutHeaderTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_header_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOTMASTERITEM: {
            if ("layout/layout_hot_master_item_0".equals(tag)) {
              return new LayoutHotMasterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_hot_master_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTHOTMATCHITEMDETAIL: {
            if ("layout/layout_hot_match_item_detail_0".equals(tag)) {
              return new LayoutHotMatchItemDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_hot_match_item_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTIVGAMERESULT: {
            if ("layout/layout_iv_game_result_0".equals(tag)) {
              return new LayoutIvGameResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_iv_game_result is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTKUAIXUN: {
            if ("layout/layout_kuaixun_0".equals(tag)) {
              return new LayoutKuaixunBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_kuaixun is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLEFTDIGITRIGHTPART: {
            if ("layout/layout_left_digit_right_part_0".equals(tag)) {
              return new LayoutLeftDigitRightPartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_left_digit_right_part is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLEFTVSRIGHT: {
            if ("layout/layout_left_vs_right_0".equals(tag)) {
              return new LayoutLeftVsRightBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_left_vs_right is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLEFTVSRIGHTPART: {
            if ("layout/layout_left_vs_right_part_0".equals(tag)) {
              return new LayoutLeftVsRightPartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_left_vs_right_part is invalid. Received: " + tag);
          }
          // Cases 82 to 87 are the lottery open item layouts. Their tags differ only in the part
          // after open_item, and a view built from one of them matches only its own case.
          case  LAYOUT_LAYOUTLOTTERYOPENITEM: {
            if ("layout/layout_lottery_open_item_0".equals(tag)) {
              return new LayoutLotteryOpenItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_lottery_open_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLOTTERYOPENITEM2: {
            if ("layout/layout_lottery_open_item2_0".equals(tag)) {
              return new LayoutLotteryOpenItem2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_lottery_open_item2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLOTTERYOPENITEM2KL8: {
            if ("layout/layout_lottery_open_item2_kl8_0".equals(tag)) {
              return new LayoutLotteryOpenItem2Kl8BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_lottery_open_item2_kl8 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLOTTERYOPENITEM3: {
            if ("layout/layout_lottery_open_item3_0".equals(tag)) {
              return new LayoutLotteryOpenItem3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_lottery_open_item3 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLOTTERYOPENITEM3KL8: {
            if ("layout/layout_lottery_open_item3_kl8_0".equals(tag)) {
              return new LayoutLotteryOpenItem3Kl8BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_lottery_open_item3_kl8 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTLOTTERYOPENITEMKL8: {
            if ("layout/layout_lottery_open_item_kl8_0".equals(tag)) {
              return new LayoutLotteryOpenItemKl8BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_lottery_open_item_kl8 is invalid. Received: " + tag);
          }
          // 88 is the first of the main layouts; (88 - 1) / 50 = 1 keeps it in this method.
          case  LAYOUT_LAYOUTMAINBANNER: {
            if ("layout/layout_main_banner_0".equals(tag)) {
              return new LayoutMainBannerBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_banner is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINDIGITLUCKNUMBER: {
            if ("layout/layout_main_digit_lucknumber_0".equals(tag)) {
              return new LayoutMainDigitLucknumberBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_digit_lucknumber is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINDISCOUNTPACKAGE: {
            if ("layout/layout_main_discount_package_0".equals(tag)) {
              return new LayoutMainDiscountPackageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_discount_package is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINDISCOUNTPACKAGEFOOTER: {
            if ("layout/layout_main_discount_package_footer_0".equals(tag)) {
              return new LayoutMainDiscountPackageFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_discount_package_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINHEADER: {
            if ("layout/layout_main_header_0".equals(tag)) {
              return new LayoutMainHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINRADIOGROUP: {
            if ("layout/layout_main_radio_group_0".equals(tag)) {
              return new LayoutMainRadioGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_radio_group is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTABADBANNERPOS4: {
            if ("layout/layout_main_tab_ad_banner_pos4_0".equals(tag)) {
              return new LayoutMainTabAdBannerPos4BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_tab_ad_banner_pos4 is invalid. Received: " + tag);
          }
          // The tag is layout/layout_main_tab_ad_banner_pos5_6_0, with the underscore between 5
          // and 6 that the constant name leaves out.
          case  LAYOUT_LAYOUTMAINTABADBANNERPOS56: {
            if ("layout/layout_main_tab_ad_banner_pos5_6_0".equals(tag)) {
              return new LayoutMainTabAdBannerPos56BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_tab_ad_banner_pos5_6 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTABFOOTER: {
            if ("layout/layout_main_tab_footer_0".equals(tag)) {
              return new LayoutMainTabFooterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_tab_footer is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTABHEADER: {
            if ("layout/layout_main_tab_header_0".equals(tag)) {
              return new LayoutMainTabHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_tab_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTITLEHEADER: {
            if ("layout/layout_main_title_header_0".equals(tag)) {
              return new LayoutMainTitleHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_title_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMAINTITLEHEADER2: {
            if ("layout/layout_main_title_header_2_0".equals(tag)) {
              return new LayoutMainTitleHeader2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_title_header_2 is invalid. Received: " + tag);
          }
          // Case 100 closes this method's block, since (100 - 1) / 50 = 1. The tag
          // layout/layout_main_title_header_3_0 ends with the name's own _3 followed by _0.
          case  LAYOUT_LAYOUTMAINTITLEHEADER3: {
            if ("layout/layout_main_title_header_3_0".equals(tag)) {
              return new LayoutMainTitleHeader3BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_main_title_header_3 is invalid. Received: " + tag);
          }
    }
    // Fallback for a number with no case here. Numbers 51 to 100 each have one, so only a number
    // outside that block could end here.
    return null;
  }

  /**
   * Covers 101 to 150, chosen when (n - 1) / 50 equals 2. Each case compares the tag exactly, then
   * constructs the binding from the component and the view; otherwise it throws
   * IllegalArgumentException.
   */
  private  ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // Example: local number 101 gives (101 - 1) / 50 = 2. Its tag,
          // layout/layout_master_item_4_inventory_0, has a digit inside the name, which is
          // compared like any other character.
          case  LAYOUT_LAYOUTMASTERITEM4INVENTORY: {
            if ("layout/layout_master_item_4_inventory_0".equals(tag)) {
              return new LayoutMasterItem4InventoryBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_item_4_inventory is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERITEM4INVENTORYSPF: {
            if ("layout/layout_master_item_4_inventory_spf_0".equals(tag)) {
              return new LayoutMasterItem4InventorySpfBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_item_4_inventory_spf is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERRECORDAPPOXIMATIONSITEM: {
            if ("layout/layout_master_record_appoximations_item_0".equals(tag)) {
              return new LayoutMasterRecordAppoximationsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_record_appoximations_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERRECORDDIGITITEM: {
            if ("layout/layout_master_record_digit_item_0".equals(tag)) {
              return new LayoutMasterRecordDigitItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_record_digit_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERRECORDHEADER: {
            if ("layout/layout_master_record_header_0".equals(tag)) {
              return new LayoutMasterRecordHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_record_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERRECORDRANKITEM: {
            if ("layout/layout_master_record_rank_item_0".equals(tag)) {
              return new LayoutMasterRecordRankItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_record_rank_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERRECORDRECORD: {
            if ("layout/layout_master_record_record_0".equals(tag)) {
              return new LayoutMasterRecordRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_record_record is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERRECORDSPORTITEM: {
            if ("layout/layout_master_record_sport_item_0".equals(tag)) {
              return new LayoutMasterRecordSportItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_record_sport_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMASTERRECORDTEXT: {
            if ("layout/layout_master_record_text_0".equals(tag)) {
              return new LayoutMasterRecordTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_master_record_text is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMESSAGECENTERITEM: {
            if ("layout/layout_message_center_item_0".equals(tag)) {
              return new LayoutMessageCenterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_message_center_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMSGCODEEDIT: {
            if ("layout/layout_msg_code_edit_0".equals(tag)) {
              return new LayoutMsgCodeEditBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_msg_code_edit is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTMYDISCOUNTPACKAGECONTENT: {
            if ("layout/layout_my_discount_package_content_0".equals(tag)) {
              return new LayoutMyDiscountPackageContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_my_discount_package_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNEGATIVEPOSITIVEBTN: {
            if ("layout/layout_negative_positive_btn_0".equals(tag)) {
              return new LayoutNegativePositiveBtnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_negative_positive_btn is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTNEWSITEM: {
            if ("layout/layout_news_item_0".equals(tag)) {
              return new LayoutNewsItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_news_item is invalid. Received: " + tag);
          }
          // News item layouts: 114 expects layout/layout_news_item_0 and 115 expects
          // layout/layout_news_item1_0. The 1 comes straight after item with no underscore, and
          // the two tags are not interchangeable.
          case  LAYOUT_LAYOUTNEWSITEM1: {
            if ("layout/layout_news_item1_0".equals(tag)) {
              return new LayoutNewsItem1BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_news_item1 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSANNOUNCEMENT: {
            if ("layout/layout_post_details_announcement_0".equals(tag)) {
              return new LayoutPostDetailsAnnouncementBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_announcement is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSCONTENT: {
            if ("layout/layout_post_details_content_0".equals(tag)) {
              return new LayoutPostDetailsContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSFC3DPL3RESULT: {
            if ("layout/layout_post_details_fc3d_pl3_result_0".equals(tag)) {
              return new LayoutPostDetailsFc3dPl3ResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_fc3d_pl3_result is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSGAMEVS: {
            if ("layout/layout_post_details_game_vs_0".equals(tag)) {
              return new LayoutPostDetailsGameVsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_game_vs is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSGAOPIN: {
            if ("layout/layout_post_details_gaopin_0".equals(tag)) {
              return new LayoutPostDetailsGaopinBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_gaopin is invalid. Received: " + tag);
          }
          // The three gaopin layouts, 120 to 122, have tags that share a prefix. equals requires
          // the whole string, so layout/layout_post_details_gaopin_btn_0 matches only case 121.
          case  LAYOUT_LAYOUTPOSTDETAILSGAOPINBTN: {
            if ("layout/layout_post_details_gaopin_btn_0".equals(tag)) {
              return new LayoutPostDetailsGaopinBtnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_gaopin_btn is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSGAOPINREMAINTIME: {
            if ("layout/layout_post_details_gaopin_remain_time_0".equals(tag)) {
              return new LayoutPostDetailsGaopinRemainTimeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_gaopin_remain_time is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSODDS: {
            if ("layout/layout_post_details_odds_0".equals(tag)) {
              return new LayoutPostDetailsOddsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_odds is invalid. Received: " + tag);
          }
          // Example: local number 124 is routed by (124 - 1) / 50 = 2. The tag must read
          // layout/layout_post_details_remain_time_4_sale_0 in full.
          case  LAYOUT_LAYOUTPOSTDETAILSREMAINTIME4SALE: {
            if ("layout/layout_post_details_remain_time_4_sale_0".equals(tag)) {
              return new LayoutPostDetailsRemainTime4SaleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_remain_time_4_sale is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSSSQDLTRESULT: {
            if ("layout/layout_post_details_ssq_dlt_result_0".equals(tag)) {
              return new LayoutPostDetailsSsqDltResultBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_ssq_dlt_result is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSTITLE: {
            if ("layout/layout_post_details_title_0".equals(tag)) {
              return new LayoutPostDetailsTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_title is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSYUEGAO: {
            if ("layout/layout_post_details_yuegao_0".equals(tag)) {
              return new LayoutPostDetailsYuegaoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_yuegao is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTDETAILSZJQODDS: {
            if ("layout/layout_post_details_zjq_odds_0".equals(tag)) {
              return new LayoutPostDetailsZjqOddsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_details_zjq_odds is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTPRICEITEM: {
            if ("layout/layout_post_price_item_0".equals(tag)) {
              return new LayoutPostPriceItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_price_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPOSTTEXTCONTENT: {
            if ("layout/layout_post_text_content_0".equals(tag)) {
              return new LayoutPostTextContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_post_text_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPURCHASEDRECORDITEM: {
            if ("layout/layout_purchased_record_item_0".equals(tag)) {
              return new LayoutPurchasedRecordItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_purchased_record_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPUSHMASTERITEM: {
            if ("layout/layout_push_master_item_0".equals(tag)) {
              return new LayoutPushMasterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_push_master_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTPUSHONOFFITEM: {
            if ("layout/layout_push_on_off_item_0".equals(tag)) {
              return new LayoutPushOnOffItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_push_on_off_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRECMASTERITEM: {
            if ("layout/layout_rec_master_item_0".equals(tag)) {
              return new LayoutRecMasterItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_rec_master_item is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANCHILDHEADER: {
            if ("layout/layout_release_plan_child_header_0".equals(tag)) {
              return new LayoutReleasePlanChildHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_child_header is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANJLODDSCHECKBOX: {
            if ("layout/layout_release_plan_jl_odds_check_box_0".equals(tag)) {
              return new LayoutReleasePlanJlOddsCheckBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_jl_odds_check_box is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANJLSFCONTENT: {
            if ("layout/layout_release_plan_jl_sf_content_0".equals(tag)) {
              return new LayoutReleasePlanJlSfContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_jl_sf_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANJLSFCONTENTPART: {
            if ("layout/layout_release_plan_jl_sf_content_part_0".equals(tag)) {
              return new LayoutReleasePlanJlSfContentPartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_jl_sf_content_part is invalid. Received: " + tag);
          }
          // Case 139 is the content part layout with _2, distinct from case 138. Its tag is
          // layout/layout_release_plan_jl_sf_content_part_2_0, where _2 is part of the name and _0
          // is the suffix.
          case  LAYOUT_LAYOUTRELEASEPLANJLSFCONTENTPART2: {
            if ("layout/layout_release_plan_jl_sf_content_part_2_0".equals(tag)) {
              return new LayoutReleasePlanJlSfContentPart2BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_jl_sf_content_part_2 is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANJZSPFCONTENT: {
            if ("layout/layout_release_plan_jz_spf_content_0".equals(tag)) {
              return new LayoutReleasePlanJzSpfContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_jz_spf_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANJZSPFCONTENTPART: {
            if ("layout/layout_release_plan_jz_spf_content_part_0".equals(tag)) {
              return new LayoutReleasePlanJzSpfContentPartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_jz_spf_content_part is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANJZZJQCONTENTPART: {
            if ("layout/layout_release_plan_jz_zjq_content_part_0".equals(tag)) {
              return new LayoutReleasePlanJzZjqContentPartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_jz_zjq_content_part is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANODDSCHECKBOX: {
            if ("layout/layout_release_plan_odds_check_box_0".equals(tag)) {
              return new LayoutReleasePlanOddsCheckBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_odds_check_box is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANODDSRADIOBTN: {
            if ("layout/layout_release_plan_odds_radio_btn_0".equals(tag)) {
              return new LayoutReleasePlanOddsRadioBtnBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_odds_radio_btn is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANSFCONTENT: {
            if ("layout/layout_release_plan_sf_content_0".equals(tag)) {
              return new LayoutReleasePlanSfContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_sf_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTRELEASEPLANSFCONTENTPART: {
            if ("layout/layout_release_plan_sf_content_part_0".equals(tag)) {
              return new LayoutReleasePlanSfContentPartBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_release_plan_sf_content_part is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSLIDINGTAB: {
            if ("layout/layout_sliding_tab_0".equals(tag)) {
              return new LayoutSlidingTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sliding_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSLIDINGTABDISTRIBUTE: {
            if ("layout/layout_sliding_tab_distribute_0".equals(tag)) {
              return new LayoutSlidingTabDistributeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_sliding_tab_distribute is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSOCCERBET310HEADER: {
            if ("layout/layout_soccer_bet_310_header_0".equals(tag)) {
              return new LayoutSoccerBet310HeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_soccer_bet_310_header is invalid. Received: " + tag);
          }
          // Case 150 is the last number this method handles: (150 - 1) / 50 = 2, while 151 moves
          // on to internalGetViewDataBinding3.
          case  LAYOUT_LAYOUTSOCCERBET310ITEM: {
            if ("layout/layout_soccer_bet_310_item_0".equals(tag)) {
              return new LayoutSoccerBet310ItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_soccer_bet_310_item is invalid. Received: " + tag);
          }
    }
    // Fallback for a number outside 101 to 150, each of which has a case above.
    return null;
  }

  /**
   * Covers 151 to 166, the partly filled fourth block, routed here when (n - 1) / 50 equals 3. New
   * numbers up to 200 would still land here; above that, getDataBinder has no branch and returns
   * null.
   */
  private  ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
          // Example: the layoutId for layout_soccer_bet_310_table maps to 151, and (151 - 1) / 50
          // = 3.
          case  LAYOUT_LAYOUTSOCCERBET310TABLE: {
            if ("layout/layout_soccer_bet_310_table_0".equals(tag)) {
              return new LayoutSoccerBet310TableBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_soccer_bet_310_table is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSOCCERBET310VS: {
            if ("layout/layout_soccer_bet_310_vs_0".equals(tag)) {
              return new LayoutSoccerBet310VsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_soccer_bet_310_vs is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSOCCERBET310VSGROUP: {
            if ("layout/layout_soccer_bet_310_vs_group_0".equals(tag)) {
              return new LayoutSoccerBet310VsGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_soccer_bet_310_vs_group is invalid. Received: " + tag);
          }
          // 154 is the vertical variant. Its tag has no 310, unlike the cases just above.
          case  LAYOUT_LAYOUTSOCCERBETVERTICALVS: {
            if ("layout/layout_soccer_bet_vertical_vs_0".equals(tag)) {
              return new LayoutSoccerBetVerticalVsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_soccer_bet_vertical_vs is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTSSQDLTCHECKGROUP: {
            if ("layout/layout_ssq_dlt_check_group_0".equals(tag)) {
              return new LayoutSsqDltCheckGroupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_ssq_dlt_check_group is invalid. Received: " + tag);
          }
          // layout_tab (156) and layout_header_tab (74) are different layouts. This case accepts
          // only layout/layout_tab_0.
          case  LAYOUT_LAYOUTTAB: {
            if ("layout/layout_tab_0".equals(tag)) {
              return new LayoutTabBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_tab is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTITLETEXT: {
            if ("layout/layout_title_text_0".equals(tag)) {
              return new LayoutTitleTextBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_title_text is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTOPPREDICTIONS: {
            if ("layout/layout_top_predictions_0".equals(tag)) {
              return new LayoutTopPredictionsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_top_predictions is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTOPPREDICTIONSCONTENT: {
            if ("layout/layout_top_predictions_content_0".equals(tag)) {
              return new LayoutTopPredictionsContentBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_top_predictions_content is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTVDIAMOND: {
            if ("layout/layout_tv_diamond_0".equals(tag)) {
              return new LayoutTvDiamondBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_tv_diamond is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTTVGAMERECORD: {
            if ("layout/layout_tv_game_record_0".equals(tag)) {
              return new LayoutTvGameRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_tv_game_record is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWORLDCUP: {
            if ("layout/layout_world_cup_0".equals(tag)) {
              return new LayoutWorldCupBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_world_cup is invalid. Received: " + tag);
          }
          case  LAYOUT_LAYOUTWORLDCUPGAME: {
            if ("layout/layout_world_cup_game_0".equals(tag)) {
              return new LayoutWorldCupGameBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for layout_world_cup_game is invalid. Received: " + tag);
          }
          // lottery_ball_check_box and the two view_daren layouts do not start with layout_ or
          // activity_. They sort after every layout_ name, which is why they take the last
          // numbers, 164 to 166.
          case  LAYOUT_LOTTERYBALLCHECKBOX: {
            if ("layout/lottery_ball_check_box_0".equals(tag)) {
              return new LotteryBallCheckBoxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for lottery_ball_check_box is invalid. Received: " + tag);
          }
          // view_daren_top (165) and its zhouguan variant (166) use separate tags. The shorter
          // name is a prefix of the longer one, so it takes the lower number.
          case  LAYOUT_VIEWDARENTOP: {
            if ("layout/view_daren_top_0".equals(tag)) {
              return new ViewDarenTopBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_daren_top is invalid. Received: " + tag);
          }
          // Case 166, the highest local number. A 167th layout would also get its case in this
          // method, since (167 - 1) / 50 is still 3.
          case  LAYOUT_VIEWDARENTOPZHOUGUAN: {
            if ("layout/view_daren_top_zhouguan_0".equals(tag)) {
              return new ViewDarenTopZhouguanBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_daren_top_zhouguan is invalid. Received: " + tag);
          }
    }
    // Fallback for numbers without a case here; each number from 151 to 166 has one.
    return null;
  }

  /**
   * Entry point for a single root view. It turns layoutId into a local number and returns null for
   * ids not in the table. It then requires that the view carries a tag, and hands the number, the
   * component and the tag to the method for that number's 50-number block. A wrong tag produces
   * IllegalArgumentException from the case; a missing tag produces RuntimeException here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: for an id never put in the static block, get returns the default 0. For the id of
    // layout_tab it returns 156.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table holds only 1 to 166, so this test is false only for unknown ids. Those skip the
    // tag read entirely and end in null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group method compares the same object that
      // was checked for null. view must not be null, since getTag is called on it directly.
      final Object tag = view.getTag();
      // A missing tag is rejected before dispatch with a plain RuntimeException. This is distinct
      // from the IllegalArgumentException a case throws for a tag that is present but different.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 to keep each lookup method small
      if ((localizedLayoutId - 1) / 50 == 0) {
        // Numbers 1 to 50. The branches are tried in order, but at most one can hold, because the
        // quotient has a single value.
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      if ((localizedLayoutId - 1) / 50 == 1) {
        // Numbers 51 to 100.
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      if ((localizedLayoutId - 1) / 50 == 2) {
        // Numbers 101 to 150.
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
      if ((localizedLayoutId - 1) / 50 == 3) {
        // Numbers 151 to 200; the table currently stops at 166.
        return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for an unknown layoutId. Every local number in the table is at most 166, so a
    // known id returns through one of the four branches or throws.
    return null;
  }

  /**
   * Overload for a layout whose root is given as several views. Only local number 59 is handled
   * here; every other id, known or not, ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. An unknown id gives 0, and the method returns
    // null without reading any view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not checked, and the whole
      // array goes to the binding constructor. views[0] itself must not be null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A switch with a single case, so the local number must be 59. Example: the id for
      // activity_about maps to 1, matches no case and returns null, although the single-view
      // overload would build a binding for it.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTDISCOUNTPACKAGETIPS: {
          // The same tag string as in internalGetViewDataBinding1, so either overload accepts a
          // tips binding only when the first or only view carries
          // layout/layout_discount_package_tips_0.
          if ("layout/layout_discount_package_tips_0".equals(tag)) {
            return new LayoutDiscountPackageTipsBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_discount_package_tips is invalid. Received: " + tag);
        }
      }
    }
    // Returned for an unknown id or for any known id other than 59; a null or empty array already
    // returned earlier.
    return null;
  }

  /**
   * Reverse lookup from a tag string to the layout id it belongs to, the counterpart of the tag
   * checks in the getDataBinder paths. 0 is the not-found answer, matching what
   * INTERNAL_LAYOUT_ID_LOOKUP.get returns for a missing key.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map lookup, so a null tag never reaches HashMap.get and the result is 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup here initializes that class and fills its map.
    // Example: layout/activity_about_0 returns the activity_about layout id, while activity_about
    // without the layout/ prefix and the _0 suffix returns 0, because keys must match exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids unboxing a missing value, which would throw
    // NullPointerException; an unknown tag yields 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric property id into its name by reading InnerBrLookup.sKeys. Example: 14 gives
   * text and 0 gives _all. Any id outside 0 to 63, such as 64 or -1, is not in the table and comes
   * back as null, which this method passes on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and builds its table; later calls only read
    // it.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding one new instance of the base adapters mapper from the androidx data
   * binding library on every call. Nothing is cached, so two calls give two separate lists and
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, initialized on the first access to sKeys from convertBrIdToString. Its keys run
   * from 0 to 63 without gaps, 64 entries in all.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its int keys unboxed and sorted. 65 is only its starting capacity, and a
     * key not in the table reads back as null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(65);

    static {
      // Key 0 maps to _all, so convertBrIdToString(0) returns that string.
      sKeys.put(0, "_all");
      // The names are not sorted; each is found only by its number, as convertBrIdToString does.
      sKeys.put(1, "upOddsName");
      sKeys.put(2, "paddingRight");
      sKeys.put(3, "isSoccer");
      sKeys.put(4, "pic");
      sKeys.put(5, "tips");
      sKeys.put(6, "rightText");
      sKeys.put(7, "url5");
      sKeys.put(8, "number");
      sKeys.put(9, "url6");
      sKeys.put(10, "itemName");
      sKeys.put(11, "isSsqDlt");
      sKeys.put(12, "odds");
      sKeys.put(13, "model");
      sKeys.put(14, "text");
      sKeys.put(15, "adapter");
      sKeys.put(16, "oddsDraw");
      sKeys.put(17, "textC");
      sKeys.put(18, "level");
      sKeys.put(19, "followStatus");
      sKeys.put(20, "textA");
      sKeys.put(21, "league");
      sKeys.put(22, "textB");
      sKeys.put(23, "upOdds");
      sKeys.put(24, "index");
      sKeys.put(25, "isChecked");
      // islogin here and isLogin at 40 differ only in letter case. They are separate keys with
      // separate names, and a lookup returns whichever string is stored under the number asked
      // for.
      sKeys.put(26, "islogin");
      sKeys.put(27, "downOddsName");
      sKeys.put(28, "playCode");
      sKeys.put(29, "oddsWin");
      sKeys.put(30, "leagueRank");
      sKeys.put(31, "isDigit");
      sKeys.put(32, "name");
      sKeys.put(33, "paddingLeft");
      sKeys.put(34, "activity");
      sKeys.put(35, "concede");
      sKeys.put(36, "title");
      sKeys.put(37, "isBasketball");
      sKeys.put(38, "content");
      sKeys.put(39, "moreText");
      sKeys.put(40, "isLogin");
      sKeys.put(41, "isWhiteTextColor");
      sKeys.put(42, "startTime");
      sKeys.put(43, "middleText");
      sKeys.put(44, "oddsName");
      // model2 at 45 is a name of its own, distinct from model at 13 and from modelA and modelB at
      // 58 and 56.
      sKeys.put(45, "model2");
      sKeys.put(46, "isDigital");
      sKeys.put(47, "forecasttext");
      sKeys.put(48, "newsBriefModel");
      sKeys.put(49, "more");
      sKeys.put(50, "hideDivider");
      sKeys.put(51, "isFinish");
      sKeys.put(52, "downOdds");
      sKeys.put(53, "url");
      sKeys.put(54, "modelTaoTai");
      sKeys.put(55, "infoModel");
      sKeys.put(56, "modelB");
      sKeys.put(57, "isFootballCode");
      sKeys.put(58, "modelA");
      sKeys.put(59, "objectModel");
      sKeys.put(60, "oddsLose");
      sKeys.put(61, "drawableRight");
      sKeys.put(62, "isDan");
      // Last entry, 63; convertBrIdToString returns null for any higher number.
      sKeys.put(63, "is2x1");
    }
  }

  /**
   * Holder for the tag-to-layout map, read only by getLayoutId. Its 166 entries use the same tag
   * strings the cases compare against, each paired with the same layout id the outer static block
   * puts into INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap from String to boxed Integer, with 166 as its initial capacity. get returns null for
     * an absent key, and getLayoutId turns that into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(166);

    static {
      // Shows the key form: layout/, then the layout name, then _0. A tag passed to getLayoutId
      // must equal this text exactly, including letter case, to find the id.
      sKeys.put("layout/activity_about_0", com.brarevio.lotteryman.R.layout.activity_about);
      sKeys.put("layout/activity_bet_order_copy_center_0", com.brarevio.lotteryman.R.layout.activity_bet_order_copy_center);
      sKeys.put("layout/activity_bet_order_copy_detail_0", com.brarevio.lotteryman.R.layout.activity_bet_order_copy_detail);
      sKeys.put("layout/activity_blank_0", com.brarevio.lotteryman.R.layout.activity_blank);
      sKeys.put("layout/activity_demo_0", com.brarevio.lotteryman.R.layout.activity_demo);
      sKeys.put("layout/activity_digit_lottery_number_select_0", com.brarevio.lotteryman.R.layout.activity_digit_lottery_number_select);
      sKeys.put("layout/activity_discount_package_0", com.brarevio.lotteryman.R.layout.activity_discount_package);
      sKeys.put("layout/activity_discount_package_deatil_0", com.brarevio.lotteryman.R.layout.activity_discount_package_deatil);
      sKeys.put("layout/activity_game_filter_0", com.brarevio.lotteryman.R.layout.activity_game_filter);
      sKeys.put("layout/activity_game_list_0", com.brarevio.lotteryman.R.layout.activity_game_list);
      sKeys.put("layout/activity_infospush_setting_new_2_0", com.brarevio.lotteryman.R.layout.activity_infospush_setting_new_2);
      sKeys.put("layout/activity_login_0", com.brarevio.lotteryman.R.layout.activity_login);
      sKeys.put("layout/activity_lottery_select_0", com.brarevio.lotteryman.R.layout.activity_lottery_select);
      sKeys.put("layout/activity_master_record_0", com.brarevio.lotteryman.R.layout.activity_master_record);
      sKeys.put("layout/activity_master_record_old_0", com.brarevio.lotteryman.R.layout.activity_master_record_old);
      sKeys.put("layout/activity_post_details_page_0", com.brarevio.lotteryman.R.layout.activity_post_details_page);
      sKeys.put("layout/activity_post_experience_0", com.brarevio.lotteryman.R.layout.activity_post_experience);
      sKeys.put("layout/activity_post_succeed_0", com.brarevio.lotteryman.R.layout.activity_post_succeed);
      sKeys.put("layout/activity_register_go_0", com.brarevio.lotteryman.R.layout.activity_register_go);
      sKeys.put("layout/activity_release_edit_0", com.brarevio.lotteryman.R.layout.activity_release_edit);
      sKeys.put("layout/activity_release_lottery_plan_0", com.brarevio.lotteryman.R.layout.activity_release_lottery_plan);
      sKeys.put("layout/fragment_expert_list_0", com.brarevio.lotteryman.R.layout.fragment_expert_list);
      sKeys.put("layout/fragment_expert_my_focus_list_0", com.brarevio.lotteryman.R.layout.fragment_expert_my_focus_list);
      sKeys.put("layout/fragment_guesser_detail_0", com.brarevio.lotteryman.R.layout.fragment_guesser_detail);
      sKeys.put("layout/fragment_main_0", com.brarevio.lotteryman.R.layout.fragment_main);
      sKeys.put("layout/fragment_main_tab_0", com.brarevio.lotteryman.R.layout.fragment_main_tab);
      sKeys.put("layout/fragment_main_tab_refresh_0", com.brarevio.lotteryman.R.layout.fragment_main_tab_refresh);
      sKeys.put("layout/fragment_match_list_0", com.brarevio.lotteryman.R.layout.fragment_match_list);
      sKeys.put("layout/fragment_release_plan_0", com.brarevio.lotteryman.R.layout.fragment_release_plan);
      sKeys.put("layout/fragment_soccer_bet310_0", com.brarevio.lotteryman.R.layout.fragment_soccer_bet310);
      sKeys.put("layout/layout_11xuan5_check_box_group_0", com.brarevio.lotteryman.R.layout.layout_11xuan5_check_box_group);
      sKeys.put("layout/layout_action_bar_title_0", com.brarevio.lotteryman.R.layout.layout_action_bar_title);
      sKeys.put("layout/layout_actionbar_rgs_0", com.brarevio.lotteryman.R.layout.layout_actionbar_rgs);
      sKeys.put("layout/layout_actionbar_rgs_game_list_0", com.brarevio.lotteryman.R.layout.layout_actionbar_rgs_game_list);
      sKeys.put("layout/layout_announcement_item_0", com.brarevio.lotteryman.R.layout.layout_announcement_item);
      sKeys.put("layout/layout_appoximations_0", com.brarevio.lotteryman.R.layout.layout_appoximations);
      sKeys.put("layout/layout_appoximations_content_0", com.brarevio.lotteryman.R.layout.layout_appoximations_content);
      sKeys.put("layout/layout_banner_tab_item_0", com.brarevio.lotteryman.R.layout.layout_banner_tab_item);
      sKeys.put("layout/layout_baozhou_tv_0", com.brarevio.lotteryman.R.layout.layout_baozhou_tv);
      sKeys.put("layout/layout_bet_order_copy_filter_window_0", com.brarevio.lotteryman.R.layout.layout_bet_order_copy_filter_window);
      sKeys.put("layout/layout_bet_order_copy_item_0", com.brarevio.lotteryman.R.layout.layout_bet_order_copy_item);
      sKeys.put("layout/layout_bet_order_copy_item_text_0", com.brarevio.lotteryman.R.layout.layout_bet_order_copy_item_text);
      sKeys.put("layout/layout_bet_order_detail_digit_item_0", com.brarevio.lotteryman.R.layout.layout_bet_order_detail_digit_item);
      sKeys.put("layout/layout_bet_order_detail_lock_0", com.brarevio.lotteryman.R.layout.layout_bet_order_detail_lock);
      sKeys.put("layout/layout_bet_order_detail_sfc_item_0", com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sfc_item);
      sKeys.put("layout/layout_bet_order_detail_sporttery_item_0", com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sporttery_item);
      sKeys.put("layout/layout_bet_order_detail_sporttery_playcode_0", com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sporttery_playcode);
      sKeys.put("layout/layout_bet_order_detail_sporttery_playcode2_0", com.brarevio.lotteryman.R.layout.layout_bet_order_detail_sporttery_playcode2);
      sKeys.put("layout/layout_bet_order_level_0", com.brarevio.lotteryman.R.layout.layout_bet_order_level);
      sKeys.put("layout/layout_cb_tv_agreement_0", com.brarevio.lotteryman.R.layout.layout_cb_tv_agreement);
      sKeys.put("layout/layout_check_box_blue_0", com.brarevio.lotteryman.R.layout.layout_check_box_blue);
      sKeys.put("layout/layout_dan_tag_layout_0", com.brarevio.lotteryman.R.layout.layout_dan_tag_layout);
      sKeys.put("layout/layout_digit_lottery_result_0", com.brarevio.lotteryman.R.layout.layout_digit_lottery_result);
      sKeys.put("layout/layout_digit_lottery_result_kl8_0", com.brarevio.lotteryman.R.layout.layout_digit_lottery_result_kl8);
      sKeys.put("layout/layout_discount_package_0", com.brarevio.lotteryman.R.layout.layout_discount_package);
      sKeys.put("layout/layout_discount_package_content_0", com.brarevio.lotteryman.R.layout.layout_discount_package_content);
      sKeys.put("layout/layout_discount_package_detail_rec_item_0", com.brarevio.lotteryman.R.layout.layout_discount_package_detail_rec_item);
      sKeys.put("layout/layout_discount_package_footer_0", com.brarevio.lotteryman.R.layout.layout_discount_package_footer);
      // The tips layout appears here like any other, and getLayoutId treats it the same, although
      // it is the only layout the View[] getDataBinder overload accepts.
      sKeys.put("layout/layout_discount_package_tips_0", com.brarevio.lotteryman.R.layout.layout_discount_package_tips);
      sKeys.put("layout/layout_discount_package_title_header_0", com.brarevio.lotteryman.R.layout.layout_discount_package_title_header);
      sKeys.put("layout/layout_expert_list_item_footer_0", com.brarevio.lotteryman.R.layout.layout_expert_list_item_footer);
      sKeys.put("layout/layout_expert_my_focus_item_0", com.brarevio.lotteryman.R.layout.layout_expert_my_focus_item);
      sKeys.put("layout/layout_expert_my_rank_item_0", com.brarevio.lotteryman.R.layout.layout_expert_my_rank_item);
      sKeys.put("layout/layout_expert_myfocus_empty_view_0", com.brarevio.lotteryman.R.layout.layout_expert_myfocus_empty_view);
      sKeys.put("layout/layout_expert_rank_item_0", com.brarevio.lotteryman.R.layout.layout_expert_rank_item);
      sKeys.put("layout/layout_focus_game_0", com.brarevio.lotteryman.R.layout.layout_focus_game);
      sKeys.put("layout/layout_game_filter_check_box_0", com.brarevio.lotteryman.R.layout.layout_game_filter_check_box);
      sKeys.put("layout/layout_game_list_date_item_0", com.brarevio.lotteryman.R.layout.layout_game_list_date_item);
      sKeys.put("layout/layout_game_list_item_0", com.brarevio.lotteryman.R.layout.layout_game_list_item);
      sKeys.put("layout/layout_grid_view_0", com.brarevio.lotteryman.R.layout.layout_grid_view);
      sKeys.put("layout/layout_group_date_0", com.brarevio.lotteryman.R.layout.layout_group_date);
      sKeys.put("layout/layout_group_row_0", com.brarevio.lotteryman.R.layout.layout_group_row);
      sKeys.put("layout/layout_header_kl8_host_0", com.brarevio.lotteryman.R.layout.layout_header_kl8_host);
      sKeys.put("layout/layout_header_tab_0", com.brarevio.lotteryman.R.layout.layout_header_tab);
      sKeys.put("layout/layout_hot_master_item_0", com.brarevio.lotteryman.R.layout.layout_hot_master_item);
      sKeys.put("layout/layout_hot_match_item_detail_0", com.brarevio.lotteryman.R.layout.layout_hot_match_item_detail);
      sKeys.put("layout/layout_iv_game_result_0", com.brarevio.lotteryman.R.layout.layout_iv_game_result);
      sKeys.put("layout/layout_kuaixun_0", com.brarevio.lotteryman.R.layout.layout_kuaixun);
      sKeys.put("layout/layout_left_digit_right_part_0", com.brarevio.lotteryman.R.layout.layout_left_digit_right_part);
      sKeys.put("layout/layout_left_vs_right_0", com.brarevio.lotteryman.R.layout.layout_left_vs_right);
      sKeys.put("layout/layout_left_vs_right_part_0", com.brarevio.lotteryman.R.layout.layout_left_vs_right_part);
      sKeys.put("layout/layout_lottery_open_item_0", com.brarevio.lotteryman.R.layout.layout_lottery_open_item);
      sKeys.put("layout/layout_lottery_open_item2_0", com.brarevio.lotteryman.R.layout.layout_lottery_open_item2);
      sKeys.put("layout/layout_lottery_open_item2_kl8_0", com.brarevio.lotteryman.R.layout.layout_lottery_open_item2_kl8);
      sKeys.put("layout/layout_lottery_open_item3_0", com.brarevio.lotteryman.R.layout.layout_lottery_open_item3);
      sKeys.put("layout/layout_lottery_open_item3_kl8_0", com.brarevio.lotteryman.R.layout.layout_lottery_open_item3_kl8);
      sKeys.put("layout/layout_lottery_open_item_kl8_0", com.brarevio.lotteryman.R.layout.layout_lottery_open_item_kl8);
      sKeys.put("layout/layout_main_banner_0", com.brarevio.lotteryman.R.layout.layout_main_banner);
      sKeys.put("layout/layout_main_digit_lucknumber_0", com.brarevio.lotteryman.R.layout.layout_main_digit_lucknumber);
      sKeys.put("layout/layout_main_discount_package_0", com.brarevio.lotteryman.R.layout.layout_main_discount_package);
      sKeys.put("layout/layout_main_discount_package_footer_0", com.brarevio.lotteryman.R.layout.layout_main_discount_package_footer);
      sKeys.put("layout/layout_main_header_0", com.brarevio.lotteryman.R.layout.layout_main_header);
      sKeys.put("layout/layout_main_radio_group_0", com.brarevio.lotteryman.R.layout.layout_main_radio_group);
      sKeys.put("layout/layout_main_tab_ad_banner_pos4_0", com.brarevio.lotteryman.R.layout.layout_main_tab_ad_banner_pos4);
      sKeys.put("layout/layout_main_tab_ad_banner_pos5_6_0", com.brarevio.lotteryman.R.layout.layout_main_tab_ad_banner_pos5_6);
      sKeys.put("layout/layout_main_tab_footer_0", com.brarevio.lotteryman.R.layout.layout_main_tab_footer);
      sKeys.put("layout/layout_main_tab_header_0", com.brarevio.lotteryman.R.layout.layout_main_tab_header);
      sKeys.put("layout/layout_main_title_header_0", com.brarevio.lotteryman.R.layout.layout_main_title_header);
      // The title header _2 and _3 variants keep their digit inside the name, so their keys end in
      // _2_0 and _3_0.
      sKeys.put("layout/layout_main_title_header_2_0", com.brarevio.lotteryman.R.layout.layout_main_title_header_2);
      sKeys.put("layout/layout_main_title_header_3_0", com.brarevio.lotteryman.R.layout.layout_main_title_header_3);
      sKeys.put("layout/layout_master_item_4_inventory_0", com.brarevio.lotteryman.R.layout.layout_master_item_4_inventory);
      sKeys.put("layout/layout_master_item_4_inventory_spf_0", com.brarevio.lotteryman.R.layout.layout_master_item_4_inventory_spf);
      sKeys.put("layout/layout_master_record_appoximations_item_0", com.brarevio.lotteryman.R.layout.layout_master_record_appoximations_item);
      sKeys.put("layout/layout_master_record_digit_item_0", com.brarevio.lotteryman.R.layout.layout_master_record_digit_item);
      sKeys.put("layout/layout_master_record_header_0", com.brarevio.lotteryman.R.layout.layout_master_record_header);
      sKeys.put("layout/layout_master_record_rank_item_0", com.brarevio.lotteryman.R.layout.layout_master_record_rank_item);
      sKeys.put("layout/layout_master_record_record_0", com.brarevio.lotteryman.R.layout.layout_master_record_record);
      sKeys.put("layout/layout_master_record_sport_item_0", com.brarevio.lotteryman.R.layout.layout_master_record_sport_item);
      sKeys.put("layout/layout_master_record_text_0", com.brarevio.lotteryman.R.layout.layout_master_record_text);
      sKeys.put("layout/layout_message_center_item_0", com.brarevio.lotteryman.R.layout.layout_message_center_item);
      sKeys.put("layout/layout_msg_code_edit_0", com.brarevio.lotteryman.R.layout.layout_msg_code_edit);
      sKeys.put("layout/layout_my_discount_package_content_0", com.brarevio.lotteryman.R.layout.layout_my_discount_package_content);
      sKeys.put("layout/layout_negative_positive_btn_0", com.brarevio.lotteryman.R.layout.layout_negative_positive_btn);
      sKeys.put("layout/layout_news_item_0", com.brarevio.lotteryman.R.layout.layout_news_item);
      sKeys.put("layout/layout_news_item1_0", com.brarevio.lotteryman.R.layout.layout_news_item1);
      sKeys.put("layout/layout_post_details_announcement_0", com.brarevio.lotteryman.R.layout.layout_post_details_announcement);
      sKeys.put("layout/layout_post_details_content_0", com.brarevio.lotteryman.R.layout.layout_post_details_content);
      sKeys.put("layout/layout_post_details_fc3d_pl3_result_0", com.brarevio.lotteryman.R.layout.layout_post_details_fc3d_pl3_result);
      sKeys.put("layout/layout_post_details_game_vs_0", com.brarevio.lotteryman.R.layout.layout_post_details_game_vs);
      sKeys.put("layout/layout_post_details_gaopin_0", com.brarevio.lotteryman.R.layout.layout_post_details_gaopin);
      sKeys.put("layout/layout_post_details_gaopin_btn_0", com.brarevio.lotteryman.R.layout.layout_post_details_gaopin_btn);
      sKeys.put("layout/layout_post_details_gaopin_remain_time_0", com.brarevio.lotteryman.R.layout.layout_post_details_gaopin_remain_time);
      sKeys.put("layout/layout_post_details_odds_0", com.brarevio.lotteryman.R.layout.layout_post_details_odds);
      sKeys.put("layout/layout_post_details_remain_time_4_sale_0", com.brarevio.lotteryman.R.layout.layout_post_details_remain_time_4_sale);
      sKeys.put("layout/layout_post_details_ssq_dlt_result_0", com.brarevio.lotteryman.R.layout.layout_post_details_ssq_dlt_result);
      sKeys.put("layout/layout_post_details_title_0", com.brarevio.lotteryman.R.layout.layout_post_details_title);
      sKeys.put("layout/layout_post_details_yuegao_0", com.brarevio.lotteryman.R.layout.layout_post_details_yuegao);
      sKeys.put("layout/layout_post_details_zjq_odds_0", com.brarevio.lotteryman.R.layout.layout_post_details_zjq_odds);
      sKeys.put("layout/layout_post_price_item_0", com.brarevio.lotteryman.R.layout.layout_post_price_item);
      sKeys.put("layout/layout_post_text_content_0", com.brarevio.lotteryman.R.layout.layout_post_text_content);
      sKeys.put("layout/layout_purchased_record_item_0", com.brarevio.lotteryman.R.layout.layout_purchased_record_item);
      sKeys.put("layout/layout_push_master_item_0", com.brarevio.lotteryman.R.layout.layout_push_master_item);
      sKeys.put("layout/layout_push_on_off_item_0", com.brarevio.lotteryman.R.layout.layout_push_on_off_item);
      sKeys.put("layout/layout_rec_master_item_0", com.brarevio.lotteryman.R.layout.layout_rec_master_item);
      sKeys.put("layout/layout_release_plan_child_header_0", com.brarevio.lotteryman.R.layout.layout_release_plan_child_header);
      sKeys.put("layout/layout_release_plan_jl_odds_check_box_0", com.brarevio.lotteryman.R.layout.layout_release_plan_jl_odds_check_box);
      sKeys.put("layout/layout_release_plan_jl_sf_content_0", com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content);
      sKeys.put("layout/layout_release_plan_jl_sf_content_part_0", com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content_part);
      sKeys.put("layout/layout_release_plan_jl_sf_content_part_2_0", com.brarevio.lotteryman.R.layout.layout_release_plan_jl_sf_content_part_2);
      sKeys.put("layout/layout_release_plan_jz_spf_content_0", com.brarevio.lotteryman.R.layout.layout_release_plan_jz_spf_content);
      sKeys.put("layout/layout_release_plan_jz_spf_content_part_0", com.brarevio.lotteryman.R.layout.layout_release_plan_jz_spf_content_part);
      sKeys.put("layout/layout_release_plan_jz_zjq_content_part_0", com.brarevio.lotteryman.R.layout.layout_release_plan_jz_zjq_content_part);
      sKeys.put("layout/layout_release_plan_odds_check_box_0", com.brarevio.lotteryman.R.layout.layout_release_plan_odds_check_box);
      sKeys.put("layout/layout_release_plan_odds_radio_btn_0", com.brarevio.lotteryman.R.layout.layout_release_plan_odds_radio_btn);
      sKeys.put("layout/layout_release_plan_sf_content_0", com.brarevio.lotteryman.R.layout.layout_release_plan_sf_content);
      sKeys.put("layout/layout_release_plan_sf_content_part_0", com.brarevio.lotteryman.R.layout.layout_release_plan_sf_content_part);
      sKeys.put("layout/layout_sliding_tab_0", com.brarevio.lotteryman.R.layout.layout_sliding_tab);
      sKeys.put("layout/layout_sliding_tab_distribute_0", com.brarevio.lotteryman.R.layout.layout_sliding_tab_distribute);
      sKeys.put("layout/layout_soccer_bet_310_header_0", com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_header);
      sKeys.put("layout/layout_soccer_bet_310_item_0", com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_item);
      sKeys.put("layout/layout_soccer_bet_310_table_0", com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_table);
      sKeys.put("layout/layout_soccer_bet_310_vs_0", com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_vs);
      sKeys.put("layout/layout_soccer_bet_310_vs_group_0", com.brarevio.lotteryman.R.layout.layout_soccer_bet_310_vs_group);
      sKeys.put("layout/layout_soccer_bet_vertical_vs_0", com.brarevio.lotteryman.R.layout.layout_soccer_bet_vertical_vs);
      sKeys.put("layout/layout_ssq_dlt_check_group_0", com.brarevio.lotteryman.R.layout.layout_ssq_dlt_check_group);
      sKeys.put("layout/layout_tab_0", com.brarevio.lotteryman.R.layout.layout_tab);
      sKeys.put("layout/layout_title_text_0", com.brarevio.lotteryman.R.layout.layout_title_text);
      sKeys.put("layout/layout_top_predictions_0", com.brarevio.lotteryman.R.layout.layout_top_predictions);
      sKeys.put("layout/layout_top_predictions_content_0", com.brarevio.lotteryman.R.layout.layout_top_predictions_content);
      sKeys.put("layout/layout_tv_diamond_0", com.brarevio.lotteryman.R.layout.layout_tv_diamond);
      sKeys.put("layout/layout_tv_game_record_0", com.brarevio.lotteryman.R.layout.layout_tv_game_record);
      sKeys.put("layout/layout_world_cup_0", com.brarevio.lotteryman.R.layout.layout_world_cup);
      sKeys.put("layout/layout_world_cup_game_0", com.brarevio.lotteryman.R.layout.layout_world_cup_game);
      sKeys.put("layout/lottery_ball_check_box_0", com.brarevio.lotteryman.R.layout.lottery_ball_check_box);
      sKeys.put("layout/view_daren_top_0", com.brarevio.lotteryman.R.layout.view_daren_top);
      // Final entry, the 166th, matching LAYOUT_VIEWDARENTOPZHOUGUAN in the outer class.
      // getLayoutId returns 0 for any tag not listed in this block.
      sKeys.put("layout/view_daren_top_zhouguan_0", com.brarevio.lotteryman.R.layout.view_daren_top_zhouguan);
    }
  }
}
