package com.brarevio.lottery.uitl;

import com.brarevio.lottery.model.GameModel;
import com.brarevio.lotteryman.Global;
import com.brarevio.lotterymanNew.LotteryManApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rules on game codes: which family a code belongs to, the game lists the tabs are built from, and
 * names looked up in LotteryManApplication.gameMap.
 */
public class GameCodeUtil {

    /** getJcGameType results. */
    public static final int TYPE_OTHER = 0;
    public static final int TYPE_ZUCAI = 1;
    public static final int TYPE_DANCHANG = 2;
    public static final int TYPE_FOOTBALL = 3;
    public static final int TYPE_BASKETBALL = 4;

    private static final List<String> FOOTBALL_CODES = Arrays.asList(
            Global.GAMECODE_JZ_SPF, Global.GAMECODE_JZ_SPF_RQ, Global.GAMECODE_JZ_BF, Global.GAMECODE_JZ_ZJQ,
            Global.GAMECODE_JZ_BQC, Global.GAMECODE_JZ_HHTZ, Global.GAMECODE_JZ_SPF_DG, Global.GAMECODE_JZ_ZJQ_DG,
            Global.GAMECODE_JZ_BQC_DG, Global.GAMECODE_JZ_DG, Global.GAMECODE_JZ_ERXUANYI, Global.GAMECODE_JZ_YCZS,
            Global.GAMECODE_JZ_FA, Global.GAMECODE_JZ_FO, "jczq");
    private static final List<String> BASKETBALL_CODES = Arrays.asList(
            Global.GAMECODE_JL_RFSF, Global.GAMECODE_JL_SF, Global.GAMECODE_JL_SFC, Global.GAMECODE_JL_DXF,
            Global.GAMECODE_JL_HHTZ, Global.GAMECODE_JL_HHTZ_DG, "jclq");
    private static final List<String> ZUCAI_CODES = Arrays.asList(Global.GAMECODE_ZUCAI_14, Global.GAMECODE_ZUCAI_9);
    private static final List<String> DANCHANG_CODES = Arrays.asList(Global.GAMECODE_BD_SPF, Global.GAMECODE_BD_BF);

    private static final List<String> CODES_11XUAN5 = Arrays.asList(Global.GAMECODE_GD11XUAN5, Global.GAMECODE_JX11XUAN5,
            Global.GAMECODE_SD11XUAN5, Global.GAMECODE_SH11XUAN5, Global.GAMECODE_XJ11XUAN5);
    private static final List<String> CODES_KUAI3 = Arrays.asList(Global.GAMECODE_AHKUAI3, Global.GAMECODE_JLKUAI3,
            Global.GAMECODE_JSKUAI3, Global.GAMECODE_HBKUAI3);
    private static final List<String> CODES_SHISHICAI = Arrays.asList(Global.GAMECODE_JXSHISHICAI, Global.GAMECODE_CQSHISHICAI);
    private static final List<String> CODES_DIGIT = Arrays.asList(Global.GAMECODE_SSQ, Global.GAMECODE_3D,
            Global.GAMECODE_PAILIESAN, Global.GAMECODE_PAILIEWU, Global.GAMECODE_DALETOU, Global.GAMECODE_QILECAI,
            Global.GAMECODE_QIXINGCAI, Global.GAMECODE_22XUAN5, Global.GAMECODE_12XUAN2, Global.GAMECODE_GDKLSF,
            Global.GAMECODE_CQKLSF);

    /**
     * 3 for football (jingcai) codes, 4 for basketball, 1 for the 14-match pool, 2 for single
     * matches (beidan), 0 for everything else.
     */
    public static int getJcGameType(String gameCode) {
        if (FOOTBALL_CODES.contains(gameCode)) return TYPE_FOOTBALL;
        if (BASKETBALL_CODES.contains(gameCode)) return TYPE_BASKETBALL;
        if (ZUCAI_CODES.contains(gameCode)) return TYPE_ZUCAI;
        if (DANCHANG_CODES.contains(gameCode)) return TYPE_DANCHANG;
        return TYPE_OTHER;
    }

    public static boolean isFootballCode(String gameCode) {
        return getJcGameType(gameCode) == TYPE_FOOTBALL;
    }

    public static boolean isBasketballCode(String gameCode) {
        return getJcGameType(gameCode) == TYPE_BASKETBALL;
    }

    /**
     * A code or a name of an 11-select-5 game: "bozhong31" and "广东11选5" both count.
     */
    public static boolean is11xuan5(String game) {
        return game != null && (CODES_11XUAN5.contains(game) || game.contains(Global.GAMENAME_11XUAN5));
    }

    public static boolean isKuai3(String gameCode) {
        return CODES_KUAI3.contains(gameCode);
    }

    public static boolean isKlpk3(String gameCode) {
        return Global.GAMECODE_KLPK3.equals(gameCode);
    }

    public static boolean isShishicai(String gameCode) {
        return CODES_SHISHICAI.contains(gameCode);
    }

    /**
     * "KuaiLeBa" and its variants "KuaiLeBa_x5" and "KuaiLeBa_x10".
     */
    public static boolean isKl8(String gameCode) {
        return gameCode != null && gameCode.startsWith(Global.GAMECODE_KuaiLeBa);
    }

    /**
     * The number games: double colour ball, lotto, 3D, pick 3/5, 7-star, 7-happy, 11-select-5,
     * kuai3, shishicai, happy 10, poker 3 and kl8. Football and basketball codes are not.
     */
    public static boolean isDigitLotteryCode(String gameCode) {
        return CODES_DIGIT.contains(gameCode) || is11xuan5Code(gameCode) || isKuai3(gameCode)
                || isShishicai(gameCode) || isKlpk3(gameCode) || isKl8(gameCode);
    }

    private static boolean is11xuan5Code(String gameCode) {
        return CODES_11XUAN5.contains(gameCode);
    }

    /**
     * A display name of a number game, e.g. "双色球", "超级大乐透", "大乐透" or "快乐8".
     */
    public static boolean isDigitLotteryName(String gameName) {
        if (StrUtil.isBlank(gameName)) {
            return false;
        }
        if (LotteryManApplication.gameMap != null) {
            for (GameModel model : LotteryManApplication.gameMap.values()) {
                if (gameName.equals(model.gameName) && isDigitLotteryCode(model.gameCode)) {
                    return true;
                }
            }
        }
        for (GameModel model : getDigitModels()) {
            if (gameName.equals(model.gameName)) {
                return true;
            }
        }
        return Global.GAMENAME_11XUAN5.equals(gameName);
    }

    /**
     * The name of a code from the game map; kl8 codes give "快乐8". Unknown codes give null.
     */
    public static String getGameName(String gameCode) {
        if (isKl8(gameCode)) {
            return Global.GAMENAME_KL8;
        }
        GameModel model = LotteryManApplication.gameMap == null || gameCode == null ? null : LotteryManApplication.gameMap.get(gameCode);
        return model == null ? null : model.gameName;
    }

    /**
     * The code itself when it is not blank. Otherwise the code whose game map name equals the
     * name, and failing that the name.
     */
    public static String getValidGameCode(String gameName, String gameCode) {
        if (StrUtil.isNotBlank(gameCode)) {
            return gameCode;
        }
        if (StrUtil.isNotBlank(gameName) && LotteryManApplication.gameMap != null) {
            for (GameModel model : LotteryManApplication.gameMap.values()) {
                if (gameName.equals(model.gameName)) {
                    return model.gameCode;
                }
            }
        }
        return gameName == null ? "" : gameName;
    }

    /**
     * "选十" for "KuaiLeBa_x10", "选五" for "KuaiLeBa_x5", "" otherwise.
     */
    public static String getKl8NameByCode(String gameCode) {
        if (Global.GAMECODE_KuaiLeBa_x10.equals(gameCode)) return "选十";
        if (Global.GAMECODE_KuaiLeBa_x5.equals(gameCode)) return "选五";
        return "";
    }

    /**
     * The suit name of a poker type: "1" spades, "2" hearts, "3" clubs, "4" diamonds; "" otherwise.
     */
    public static String getPokerType(String type) {
        if ("1".equals(type)) return Global.POKER_HEITAO;
        if ("2".equals(type)) return Global.POKER_HONGTAO;
        if ("3".equals(type)) return Global.POKER_MEIHUA;
        if ("4".equals(type)) return Global.POKER_FANGKUAI;
        return "";
    }

    /**
     * A card rank as shown for the pick plays "poker3-01-xx" to "poker3-06-xx": 1 is "A", 11 "J",
     * 12 "Q", 13 "K", "05" is "5". Other plays and non-numbers come back unchanged.
     */
    public static String getKlpkShowStr(String playCode, String num) {
        if (playCode == null || !playCode.matches("poker3-0[1-6]-\\d+") || !StrUtil.isInteger(num)) {
            return num;
        }
        int rank = Integer.parseInt(num);
        switch (rank) {
            case 1:
                return "A";
            case 11:
                return "J";
            case 12:
                return "Q";
            case 13:
                return "K";
            default:
                return String.valueOf(rank);
        }
    }

    /**
     * The sports home tabs: football, basketball, and the 14-match pool when withZuCai14 is set and
     * the app config shows it. withAll puts an "all" entry first.
     */
    public static ArrayList<GameModel> getJcGameModels(boolean withAll, boolean withZuCai14) {
        ArrayList<GameModel> list = new ArrayList<>();
        if (withAll) list.add(allModel());
        list.add(new GameModel(Global.GAMECODE_JZ_SPF, "竞足"));
        list.add(new GameModel(Global.GAMECODE_JL_SF, "竞篮"));
        if (withZuCai14 && LotteryManApplication.zuCai14IsShow) {
            list.add(new GameModel(Global.GAMECODE_ZUCAI_14, Global.GAMENAME_SFC));
        }
        return list;
    }

    /**
     * The number home tabs: double colour ball, lotto, kl8 (while the app config shows it), 3D,
     * pick 3 and 7-star. withAll puts an "all" entry first.
     */
    public static ArrayList<GameModel> getSzGameModels(boolean withAll) {
        ArrayList<GameModel> list = new ArrayList<>();
        if (withAll) list.add(allModel());
        list.add(new GameModel(Global.GAMECODE_SSQ, Global.GAMENAME_SSQ));
        list.add(new GameModel(Global.GAMECODE_DALETOU, Global.GAMENAME_DLT));
        if (LotteryManApplication.kl8IsShow) {
            list.add(new GameModel(Global.GAMECODE_KuaiLeBa, Global.GAMENAME_KL8));
        }
        list.add(new GameModel(Global.GAMECODE_3D, Global.GAMENAME_3D));
        list.add(new GameModel(Global.GAMECODE_PAILIESAN, Global.GAMENAME_PAI3));
        list.add(new GameModel(Global.GAMECODE_QIXINGCAI, Global.GAMENAME_QIXINGCAI));
        return list;
    }

    private static GameModel allModel() {
        return new GameModel("all", "全部");
    }

    private static List<GameModel> getDigitModels() {
        List<GameModel> list = new ArrayList<>(getSzGameModels(false));
        list.add(new GameModel(Global.GAMECODE_KuaiLeBa, Global.GAMENAME_KL8));
        return list;
    }

    /**
     * The games of the record and ranking tabs: football, basketball, double colour ball, lotto,
     * 3D, pick 3 and 11-select-5.
     */
    public static ArrayList<GameModel> getGameModelList() {
        ArrayList<GameModel> list = new ArrayList<>();
        list.add(new GameModel(Global.GAMECODE_JZ_HHTZ, Global.GAMENAME_JZ));
        list.add(new GameModel(Global.GAMECODE_JL_HHTZ, Global.GAMENAME_JL));
        list.add(new GameModel(Global.GAMECODE_SSQ, Global.GAMENAME_SSQ));
        list.add(new GameModel(Global.GAMECODE_DALETOU, Global.GAMENAME_DLT));
        list.add(new GameModel(Global.GAMECODE_3D, Global.GAMENAME_3D));
        list.add(new GameModel(Global.GAMECODE_PAILIESAN, Global.GAMENAME_PAI3));
        list.add(new GameModel(Global.GAMECODE_GD11XUAN5, Global.GAMENAME_11XUAN5));
        return list;
    }

    /**
     * The games of a master's record: football, the 14-match pool and basketball (in that order),
     * then double colour ball, lotto, 3D, pick 3 and 7-star. When gameCode is a football or
     * basketball code, that entry carries it, so the record opens on the game asked for.
     */
    public static ArrayList<GameModel> getGameModelList(String gameCode) {
        ArrayList<GameModel> list = new ArrayList<>();
        list.add(new GameModel(isFootballCode(gameCode) ? gameCode : Global.GAMECODE_JZ_HHTZ, Global.GAMENAME_JZ));
        list.add(new GameModel(Global.GAMECODE_ZUCAI_14, Global.GAMENAME_SFC));
        list.add(new GameModel(isBasketballCode(gameCode) ? gameCode : Global.GAMECODE_JL_HHTZ, Global.GAMENAME_JL));
        list.add(new GameModel(Global.GAMECODE_SSQ, Global.GAMENAME_SSQ));
        list.add(new GameModel(Global.GAMECODE_DALETOU, Global.GAMENAME_DLT));
        list.add(new GameModel(Global.GAMECODE_3D, Global.GAMENAME_3D));
        list.add(new GameModel(Global.GAMECODE_PAILIESAN, Global.GAMENAME_PAI3));
        list.add(new GameModel(Global.GAMECODE_QIXINGCAI, Global.GAMENAME_QIXINGCAI));
        return list;
    }

    /**
     * The sports games the sports home can show: the codes of its tabs.
     */
    public static boolean isAppSupportJcGameCode(String gameCode) {
        for (GameModel model : getJcGameModels(false, true)) {
            if (model.gameCode.equals(gameCode)) return true;
        }
        return Global.GAMECODE_ZUCAI_14.equals(gameCode);
    }

    /**
     * The number games the number home can show: the codes of its tabs, kl8 included.
     */
    public static boolean isAppSupportSzcGameCode(String gameCode) {
        for (GameModel model : getDigitModels()) {
            if (model.gameCode.equals(gameCode)) return true;
        }
        return false;
    }
}
