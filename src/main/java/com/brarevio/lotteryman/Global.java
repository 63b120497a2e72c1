package com.brarevio.lotteryman;

public class Global {
	/**
	 * The three record keys are plain lowercase strings. Any code comparing them must match the
	 * exact spelling, underscore included.
	 */
	public static final String RECORD_CHONZHI = "record_chonzhi";//充值记录
	public static final String RECORD_TIKUAN = "record_tikuan";//提款记录
	public static final String RECORD_ZIJIN = "record_zijin";//资金明细
	
	//vipc:// 协议
	public static final String VIPCERRORMSG 			= "vipErrorMsg";
	public static final String VIPCAGREEMENT 			= "vipc://";
	public static final String API_VERSION 				= "121";

	/**
	 * These three are key names under which a game code, game name or play code is stored. They
	 * are not codes themselves, so "gamecode" never equals any GAMECODE_ value.
	 */
	public static final String GAMECODE 				= "gamecode";
	public static final String GAMENAME 				= "gamename";
	public static final String PLAYCODE 				= "playcode";

	/**
	 * Game code values mix digit strings such as "307" and "018" with words such as "ssq" and
	 * "k3". They must be compared as strings with equals; numeric parsing would fail on the word
	 * codes and would drop the leading zero of "018".
	 */
	public static final String GAMECODE_QILECAI 		= "307";
	public static final String GAMECODE_SSQ 			= "ssq";
	public static final String GAMECODE_DALETOU 		= "ChaoJiDaLeTou";
	public static final String GAMECODE_PAILIESAN 		= "PaiLieSan";
	public static final String GAMECODE_PAILIEWU 		= "PaiLieWu";
	public static final String GAMECODE_3D 				= "3d";
	public static final String GAMECODE_QIXINGCAI 		= "QiXingCai";
	public static final String GAMECODE_KuaiLeBa 		= "KuaiLeBa";
	/**
	 * Both request variants start with "KuaiLeBa". A startsWith(GAMECODE_KuaiLeBa) test therefore
	 * matches all three KuaiLeBa codes, while equals matches only the base one.
	 */
	public static final String GAMECODE_KuaiLeBa_x5 	= "KuaiLeBa_x5"; 	//买5的时候请求数据用
	public static final String GAMECODE_KuaiLeBa_x10 	= "KuaiLeBa_x10";	//买10的时候请求数据用
	public static final String GAMECODE_CQSHISHICAI 	= "018";
	public static final String GAMECODE_JXSHISHICAI 	= "006";
	public static final String GAMECODE_CQKLSF 			= "cqklsf";
	public static final String GAMECODE_XJ11XUAN5 		= "xj115";
	public static final String GAMECODE_SH11XUAN5 		= "sh115";
	public static final String GAMECODE_SD11XUAN5 		= "107";
	public static final String GAMECODE_JX11XUAN5 		= "106";
	public static final String GAMECODE_12XUAN2 		= "ShiErXuanEr";
	
	public static final String GAMECODE_GD11XUAN5 		= "bozhong31";
	public static final String GAMECODE_GDKLSF 			= "klsf";
	
	public static final String GAMECODE_ZUCAI_9 		= "ZuCai9";
	public static final String GAMECODE_ZUCAI_14 		= "ZuCai14";
	public static final String GAMECODE_WORLDCUP_FINALS = "guanjun3";
	public static final String GAMECODE_WORLDCUP_CHAMPION = "guanjun2";
	
	public static final String GAMECODE_BD_BF 			= "RQBIFEN";//竞彩比分
	public static final String GAMECODE_BD_SPF 			= "RQSPFu";//竞彩胜平负
	
	public static final String GAMECODE_JZ_FO 			= "FootballOverdown";//"大小球"
	public static final String GAMECODE_JZ_FA 			= "FootballAsian";//亚盘
	/**
	 * The football codes share the "Sporttrey" prefix. The "_dg" suffix marks the single-match
	 * variants of a base code, as the inline comments show. Example: startsWith("Sporttrey305")
	 * matches GAMECODE_JZ_HHTZ, GAMECODE_JZ_SPF_DG and GAMECODE_JZ_ZJQ_DG, so prefix tests cannot
	 * separate them.
	 */
	public static final String GAMECODE_JZ_SPF_RQ 		= "Sporttrey301";//让球胜平负
	public static final String GAMECODE_JZ_BF 			= "Sporttrey302";//比分
	public static final String GAMECODE_JZ_ZJQ 			= "Sporttrey303";//总进球
	public static final String GAMECODE_JZ_BQC 			= "Sporttrey304";//半全场
	/**
	 * Its value is GAMECODE_JL_HHTZ ("Sporttrey310") plus "_dg", even though it sits among the
	 * football codes.
	 */
	public static final String GAMECODE_JL_HHTZ_DG 		= "Sporttrey310_dg";//单关混合投注
	public static final String GAMECODE_JZ_SPF_DG 		= "Sporttrey305_dg";//单关胜平负
	public static final String GAMECODE_JZ_ZJQ_DG 		= "Sporttrey305_dg2";//单关总进球
	public static final String GAMECODE_JZ_BQC_DG 		= "Sporttrey304_dg";//单关半全场
	public static final String GAMECODE_JZ_HHTZ 		= "Sporttrey305";//混合投注
	public static final String GAMECODE_JZ_SPF 			= "Sporttrey320";//胜平负
	
	/**
	 * These three football codes break from the number-based Sporttrey pattern and use words after
	 * the prefix.
	 */
	public static final String GAMECODE_JZ_DG 			= "Sporttrey_dg";//单关
	public static final String GAMECODE_JZ_ERXUANYI 	= "SporttreyErxuanyi";//二选一
	public static final String GAMECODE_JZ_YCZS 		= "SporttreyYichangzhisheng";
	
	/**
	 * Holds the same string as GAMECODE_JZ_FO, "FootballOverdown". A value compared with equals
	 * cannot tell which of the two constants produced it.
	 */
	public static final String GAMECODE_JZ_OVERDOWN = "FootballOverdown";

	/**
	 * The basketball codes continue the Sporttrey numbering from 306 to 310, right after the
	 * football codes 301 to 305.
	 */
	public static final String GAMECODE_JL_RFSF 		= "Sporttrey306";//让分胜负
	public static final String GAMECODE_JL_SF 			= "Sporttrey307";//胜负
	public static final String GAMECODE_JL_SFC 			= "Sporttrey308";//胜分差
	public static final String GAMECODE_JL_DXF			= "Sporttrey309";//大小分
	public static final String GAMECODE_JL_HHTZ 		= "Sporttrey310";//混合投注
	/**
	 * The Kuai 3 codes mix provinces numbered "022" to "024" with the word code "k3" for Jiangsu.
	 */
	public static final String GAMECODE_HBKUAI3			= "022";//湖北快3
	public static final String GAMECODE_JSKUAI3			= "k3";//江苏快3
	public static final String GAMECODE_JLKUAI3			= "023";//吉林快3
	public static final String GAMECODE_AHKUAI3			= "024";//安徽快3
	public static final String GAMECODE_KLPK3			= "poker3";//快乐扑克3

	public static final String GAMECODE_22XUAN5 =		"225";		//山东 22选5
	
	public static final String DAREN 					= "daren";
	public static final String THEMES_RANK 				= "rank";
	public static final String THEMES_SAISHIFENXI 		= "saishifenxi";
	/**
	 * Cache keys. CACHE_PASSWORD's stored key is "cache_passwordnew", so data saved under a plain
	 * "cache_password" key would not be read back through this constant.
	 */
	public static final String CACHE_SYSTEMENVIRONMENT 	= "cache_systemenvironment";//记录系统环境
	public static final String CACHE_PASSWORD 			= "cache_passwordnew";//记录用户原始密码
	public static final String CACHE_ACTIVATE_STATISTICS = "cache_activate_statistics";//记录是否调用过激活统计接口
	public static final String CACHE_REGISTER = "cache_register";//记录是否调用过注册返回时间
	public static final String CACHE_MOBILENUM 			= "cache_mobilenum";//记录手机号

	/**
	 * Action strings for app-wide broadcasts. A receiver reacts only when its filter uses the
	 * identical string, as with IdentityActivity's ACTION_UPDATE_USERINFO after a successful
	 * binding.
	 */
	public static final String ACTION_UPDATE_USERMONEY 	= "update_usermoney";//更新用户余额
	public static final String ACTION_UPDATE_USERINFO = "update_userinfo";//更新用户信息
	public static final String ACTION_UPDATE_REMARK = "update_remark";//更新备注
	public static final String ACTION_UPDATE_HALLVIEW = "update_hallview";//更新Hall界面
	public static final String ACTION_UPDATE_MSGVIEW = "update_msgview";//更新Msg界面
	public static final String ACTION_UPDATE_MSG = "update_msg";//更新Msg
	
	public static final String ACTION_INTO_GAME 		= "into_game";//点击跳转游戏页面
	public static final String ACTION_INTO_BUYHALL 		= "into_buyhall";//跳转投注大厅
	public static final String ACTION_INTO_LOTTERYOPEN 	= "into_lotteryopen";//跳转开彩大厅
	public static final String ACTION_INTO_USERCENTER = "into_usercenter";//跳转用户中心
	/**
	 * The value is "update_userinfo_from_save", not an "into_" string like its neighbours. It
	 * differs from ACTION_UPDATE_USERINFO, so receivers registered for that action do not get it.
	 */
	public static final String ACTION_INTO_USERCENTER_FROM_SAVE = "update_userinfo_from_save";//跳转用户中心
	public static final String ACTION_INTO_RANK = "into_rank";//跳转红单榜
	public static final String ACTION_EXIT_APP			= "exit_app";//退出App
	public static final String ACTION_LOGOUT			= "logout";//登出

	public static final String ACTION_BET_CLONE			= "bet_clone";//跟单
	
	/**
	 * The three push actions share one inline comment but have different values. Each needs its
	 * own receiver filter.
	 */
	public static final String ACTION_PUSH_INFO_UPDATE 		= "action_push_info_arrived";//收到消息更新界面
	public static final String ACTION_PUSH_INFO_FROM_GETUI	 	= "actionpushinfofromgetui";//收到消息更新界面
	public static final String ACTION_PUSH_INFO_FEEDBACK 		= "actionpushinfofeedback";//收到消息更新界面
	

	//个推
	public static final String PUSH_BROADCAST_NAME 		= "com.brarevio.lottery.push.msg";
	
	/**
	 * "#rrggbb" strings of the form Android's Color.parseColor accepts. COLOR_RED_CODE below is
	 * already a packed ARGB int with alpha 0xff, so it can be used without parsing.
	 */
	public final static String COLOR_RED 				= "#e03e3f";
	public final static String COLOR_RED_F51943 		= "#f51943";
	public final static String COLOR_BLUE_0A6DD2 		= "#0a6dd2";
	public final static String COLOR_BLUE 				= "#70b2e4";
	public final static String COLOR_GREEN 				= "#82ce38";
	public final static String COLOR_GRAY 				= "#898989";
	public final static int COLOR_RED_CODE 				= 0xffea5e00;
	
	
	
	/**
	 * Chinese display names shown to users. Game codes, not these names, identify games in the
	 * code constants above.
	 */
	public final static String GAMENAME_GD11XUAN5 		= "广东11选5";
	public final static String GAMENAME_SD11XUAN5 		= "山东11选5";
	public final static String GAMENAME_JX11XUAN5 		= "江西11选5";
	public final static String GAMENAME_XJ11XUAN5 		= "新疆11选5";
	public final static String GAMENAME_SH11XUAN5 		= "上海11选5";
	public final static String GAMENAME_11XUAN5 		= "11选5";
	public final static String GAMENAME_3D 				= "福彩3D";
	public final static String GAMENAME_SFC 			= "胜负彩";
	public final static String GAMENAME_JZ 				= "竞彩足球";
	public final static String GAMENAME_JZ_FO 			= "大小球";
	public final static String GAMENAME_JZ_FA 			= "亚盘";
	public final static String GAMENAME_JL 				= "竞彩篮球";
	public final static String GAMENAME_PAI3 			= "排列三";
	public final static String GAMENAME_PAI5 			= "排列五";
	public final static String GAMENAME_SSQ 			= "双色球";
	public final static String GAMENAME_DLT 			= "大乐透";
	public final static String GAMENAME_QILECAI 		= "七乐彩";
	public final static String GAMENAME_QIXINGCAI 		= "七星彩";
	public final static String GAMENAME_KL8 			= "快乐8";
	public final static String GAMENAME_KLPK3 			= "快乐扑克3";

	public final static String  ZUCAI_14 				= "胜负彩14场";
	
	
// 快乐扑克3
	public final static String PLAYCODE_KLPK3_R1_D 				= "poker3-01-01";
	/**
	 * Play codes follow "poker3-" + group + "-" + 01 or 02. The R1–R6 groups are 01 to 06, and the
	 * _D constants end in 01 while the _F constants end in 02. Example: PLAYCODE_KLPK3_R3_F is
	 * "poker3-03-02".
	 */
	public final static String PLAYCODE_KLPK3_R2_D 				= "poker3-02-01";
	public final static String PLAYCODE_KLPK3_R3_D 				= "poker3-03-01";
	public final static String PLAYCODE_KLPK3_R4_D 				= "poker3-04-01";
	public final static String PLAYCODE_KLPK3_R5_D 				= "poker3-05-01";
	public final static String PLAYCODE_KLPK3_R6_D 				= "poker3-06-01";

	public final static String PLAYCODE_KLPK3_R1_F 				= "poker3-01-02";
	public final static String PLAYCODE_KLPK3_R2_F 				= "poker3-02-02";
	public final static String PLAYCODE_KLPK3_R3_F 				= "poker3-03-02";
	public final static String PLAYCODE_KLPK3_R4_F 				= "poker3-04-02";
	public final static String PLAYCODE_KLPK3_R5_F 				= "poker3-05-02";
	public final static String PLAYCODE_KLPK3_R6_F 				= "poker3-06-02";

	/**
	 * The named patterns use groups 07 to 12, ordered here as 10, 11, 12, 08, 09, 07. The _D/_F
	 * suffix rule still holds, for example BAOZI_D "poker3-10-01" and BAOZI_F "poker3-10-02".
	 */
	public final static String PLAYCODE_KLPK3_BAOZI_D 			= "poker3-10-01";			//豹子
	public final static String PLAYCODE_KLPK3_DUIZI_D 			= "poker3-11-01";			//对子
	public final static String PLAYCODE_KLPK3_BAOHAO_D 			= "poker3-12-01";			//豹号
	public final static String PLAYCODE_KLPK3_TONGHUASHUN_D 	= "poker3-08-01";			//同花顺
	public final static String PLAYCODE_KLPK3_SHUNZI_D 			= "poker3-09-01";			//顺子
	public final static String PLAYCODE_KLPK3_TONGHUA_D 		= "poker3-07-01";			//同花

	public final static String PLAYCODE_KLPK3_BAOZI_F 			= "poker3-10-02";			//豹子
	public final static String PLAYCODE_KLPK3_DUIZI_F 			= "poker3-11-02";			//对子
	public final static String PLAYCODE_KLPK3_BAOHAO_F 			= "poker3-12-02";			//豹号
	public final static String PLAYCODE_KLPK3_TONGHUASHUN_F 	= "poker3-08-02";			//同花顺
	public final static String PLAYCODE_KLPK3_SHUNZI_F 			= "poker3-09-02";			//顺子
	public final static String PLAYCODE_KLPK3_TONGHUA_F 		= "poker3-07-02";			//同花

	/**
	 * Card labels: four suit names, straight flushes per suit (suit name + 顺), and the pattern
	 * names that the play codes above refer to.
	 */
	public final static String POKER_HEITAO 			= "黑桃";
	public final static String POKER_HONGTAO 			= "红桃";
	public final static String POKER_MEIHUA 			= "梅花";
	public final static String POKER_FANGKUAI 			= "方块";
	public final static String POKER_TONGHUASHUN 		= "同花顺";
	public final static String POKER_HEITAOSHUN 		= "黑桃顺";
	public final static String POKER_HONGTAOSHUN 		= "红桃顺";
	public final static String POKER_MEIHUASHUN 		= "梅花顺";
	public final static String POKER_FANGKUAISHUN 		= "方块顺";	
	public final static String POKER_TONGHUA 			= "同花";
	public final static String POKER_DUIZI 				= "对子";
	public final static String POKER_BAOZI 				= "豹子";
	public final static String POKER_SHUNZI 			= "顺子";

}
