// Stand-in for the app's server: a small HTTP server on loopback (127.0.0.1) that answers every path of
// ApiAddressHelper and of the Retrofit services in cn.pririrex.www.data from a store of its own.
package com.brarevio.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * The store is a set of named collections of JSON objects. Tests put records in with {@link #put}, the
 * start loads them from a JSON file ({"collection": [records]}, "{host}" is replaced by {@link #url}).
 * Each rule below reads: path, kind, collection ("-": the path's last name), argument, flags
 * (R: needs a valid token, else status 103; raw: reply not wrapped in BaseDataModel; mine: the
 * caller's own posts; own: the record belongs to the caller; k=v: fixed field; p>f: parameter p filters field f;
 * n:f: field f counts the records listed, n:f:k only those whose k is the caller; last: page 1 holds the newest (last) records; of:k: the other fields only from a record
 * of the asked k, and none beside an empty list). A record with an "owner" field is seen only by that user.
 * Request parameters filter the records that have a field of
 * the same name (any case; the value "all" filters nothing); list replies are paged by pn/pageIndex and ps/pageSize. The other fields of a
 * list or wrapped reply come from the first record of the collection named after the endpoint
 * (e.g. "Coophall" for Coophall.action's nav, "GetOrderRecommend" for the detail's beturl).
 */
public class StandInServer {
    private static final String RULES = """
            api/{v2/GetOrderRecommendNewList|GetOrderRecommendMaster}.action list post list
            api/OrderRecommendIndex.action index post list
            api/OrderRecommendForecastProportionDetail.action list post list of:issue
            api/OrderRecommendForecastProportionList.action list summary list
            api/v2/speciallist.action list post list - isspecial=true
            api/v2/GetVipcSportteryOrderRecommendList.action list post moreList.list
            api/MyOrderRecommend.action list post list R mine
            api/MyViewPoint.action list post list R mine kind=viewpoint
            api/GetOrderRecommend.action one post info
            api/GetOrderRecommendForecastHigh.action one forecasthigh info
            api/AddOrderRecommend.action add post - R
            api/AddViewPoint.action add post - R kind=viewpoint
            api/{UpdateOrderRecommend|UpdateViewPoint}.action edit post - R
            api/DeleteOrderRecommend.action del post id R
            api/GetOrderRecommendCollectionList.action via fav list R
            api/GetOrderRecommendPayList.action via paid list R
            api/ToggleCollectionOrderRecommend.action rel fav id R
            api/ToggleFollowOrderRecommendMaster.action rel follow memberId R
            api/{|v2/}GetOrderRecommendMasterFollowList.action follows - - R
            api/GetOrderRecommendMasterFansList.action fans - - R n:fanscount
            api/v2/FollowMasterList.action followposts
            api/SetRecommendMessageConfig.action followpush - - R
            api/AddGood.action like - - R
            api/AddPostList.action review - - R
            api/GetPost.action list review list
            api/ShareOrderRecommend.action log share
            api/{OrderRecommendTip|OrderRecommendForecastPay|NumberDiscountPackageBuy}.action refuse - 余额不足 R
            api/RechargeLink.action refuse - 暂不支持充值 R
            api/GetMemberMoney.action money - - R
            api/OrderRecommendRaking.action ranking rank list
            api/GetOrderRecommendRecordRaking.action list rank list
            api/OrderRecommendMaster.action me - - R
            api/OrderRecommendMasterRemark.action profile - remark R
            api/Member.action member - - R
            api/GetUserDetail.action userdetail - - R
            api/ModifyNickname.action profile - newnickname>nickname R
            api/IdentityConfirm.action profile - name>idenName,idcard>idenCard R identity=1
            api/ModifyPassword.action password - - R
            api/UploadPicJson.action upload - - R
            api/UploadPicJsonNew.action upload - pic R
            api/BindBankCard.action add bankcard - R own
            api/DeleteBankCard.action del bankcard bankId R
            api/MoneyList.action list account list R type>kind
            api/TikuanList.action list withdraw list R
            api/CancelReturnCharge.action del withdraw id R
            api/GetOrderRecommendCouponList.action list coupon list R
            api/GetMessage.action list message list R
            api/GetFeedBackList.action list feedback list R mine last
            api/AddFeedBack.action chat feedback - R
            api/MessageList.action list messagecenter list R n:count:owner
            api/SaleList.action list sale list R
            api/MyNumberDiscountPackageList.action list mypackage list R
            api/GetPushMessageConfig.action prefs pushconfig - R
            api/SetPushMessageConfig.action prefs pushconfig set R
            api/PushBinding.action bind pushbinding
            api/VipcLogin.action cpdr
            api/Exit.action logout
            api/GetPhoneS.action nonce
            api/GetValidateCode.action regcode
            api/{GetForgetValidateCode|ForgetPwdCheck|ValiCodeIndex|SendValiCode}.action forgetcode
            api/ValiCodeAssert.action checkcode
            api/{ForgetPassword|ForgetPwdNew}.action resetpwd
            api/GetVid.action vid
            api/Version.action one version - raw
            api/MatchForCPA.action log activation
            api/getactives.action arr active
            api/{BetButton|GetCurrentGame|getgame|WorldCup2018Index|GetBankName|Proxy|GetGameDetail|GetShieldWord|ZuQiuSpList}.action one
            api/v2/{IndexByNumber|IndexBySprottery|VipcAppIndexBySprottery}.action one
            api/{JcBriefingData|JlBriefingData|SportteryDetail|ScheduleDetail|Standard|Letgoal|SclassTeamRakingTable}.action one
            api/{LanQiuStandard|LanQiuLetgoal|LanQiuTotalScore|LanQiuTeamOrderList|LanQiuTechnic|LanQiuScheduleDetail}.action one
            api/{OrderRecommendForecastProportion|SprotterySameOdds}.action one
            api/{GetGuesserList|GuessLeagueList|GuessLeagueDetail|NumberDiscountPackageDetail}.action one
            api/{ZuQiuHistory|ZuQiuConfirntation}.action list - list
            api/GetRaking.action list lotteryrank list
            api/{ZuQiuSameHistroyOdds|LanQiuSameHistroyOdds}.action sameodds - OddsInfos
            api/{ZuQiuOddsChange|LanQiuOddsChange}.action arr
            api/SprotteryMatch.action matches
            {api|domain}/MatchFoucsToggle.action rel focus issue R
            api/SportteryMatchPoint.action list schedule list
            api/{ScheduleList|ScheduleListLanQiu}.action list schedulestatus list
            api/AddSportteryMatchAttention.action rel attention scheduleId R
            api/MemberAttention.action has attention scheduleId
            api/{GameList|HistoryOpen}.action list draw {list|data}
            api/HistoryOpenJcJzJl.action days jcdraw data
            api/{Details|NewDetails}.action one drawdetail
            api/GetGuessPayList.action list guesscolumn list
            api/Coophall.action list coop o.list
            api/Coop.action one coop
            api/NumberDiscountPackageList.action list package master
            domain/forward/v2/GetAndroidConfig one config
            domain/forward/v2/UpsertAppChoiceGameInfo log choice config
            domain/forward/v2/GetActivesByPosition arr ad
            domain/forward/v2/GetBonusGameList one
            domain/forward/v2/SprotteryMatch matches
            domain/forward/GetGameDetail one zucai14
            domain/forward/v2/GetSystemMessageList list announcement MsgList n:Total
            passport/auth/login login - - raw
            passport/auth/setting setting - - raw
            passport/auth/sign sign - - raw
            passport/user/info userinfo - - raw
            passport/user/mobile/* exists - - raw
            passport/v2/verification/message/{register|password} smscode - - raw
            passport/v2/auth/login/* refuse - 暂不支持第三方登录 raw
            passport/pay/order/* refuse - 暂不支持支付 raw
            cms/v/2/home/football/{first|next/*} list news list raw ball=football
            cms/v/2/home/basketball/{first|next/*} list news list raw ball=basketball
            """;
    private static final Set<String> SKIP = Set.of("pn", "ps", "pagesize", "pageindex", "token", "tid", "tyid",
            "version", "d", "increment", "count", "orderstr", "isfloor", "foucs", "ty", "imei", "_tail");
    private static final Set<String> ID_COLLS = Set.of("post", "review", "user", "bankcard", "withdraw", "coupon", "message");
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mM4gwMwDC0JAMg9mQGdaa52AAAAAElFTkSuQmCC");
    private static StandInServer shared;

    public final String url;
    private final HttpServer http;
    private final Map<String, String[]> rules = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 1;

    private static class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    /** Starts on the given loopback port (0: a free one). */
    public StandInServer(int port) throws IOException {
        for (String line : RULES.strip().split("\n")) {
            String[] t = line.trim().split("\\s+");
            int b = t[0].indexOf('{'), e = t[0].indexOf('}');
            String[] alts = b < 0 ? new String[]{""} : t[0].substring(b + 1, e).split("\\|", -1);
            for (int i = 0; i < alts.length; i++) {
                String[] r = t.clone();
                r[0] = b < 0 ? t[0] : t[0].substring(0, b) + alts[i] + t[0].substring(e + 1);
                if (t.length > 3 && t[3].startsWith("{")) r[3] = r[3].substring(1, r[3].length() - 1).split("\\|")[i];
                rules.put(r[0], r);
            }
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
        url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** One server per process on a free port (the app's Retrofit services keep the first address they read). */
    public static synchronized StandInServer shared() throws IOException {
        if (shared == null) shared = new StandInServer(0);
        return shared;
    }

    /** Runs alone: StandInServer [records.json] [port]. */
    public static void main(String[] a) throws IOException {
        StandInServer s = new StandInServer(a.length > 1 ? Integer.parseInt(a[1]) : 8080);
        if (a.length > 0) s.load(Path.of(a[0]));
        System.out.println("stand-in server at " + s.url);
    }

    public void stop() { http.stop(0); }

    /** Adds a record (JsonObject, JSON text or any model); a post, review, user, ... without "id" gets one. Returns its id. */
    public synchronized String put(String collection, Object record) {
        JsonObject r = record instanceof JsonObject ? ((JsonObject) record).deepCopy()
                : record instanceof String ? JsonParser.parseString((String) record).getAsJsonObject()
                : new Gson().toJsonTree(record).getAsJsonObject();
        if (!r.has("id") && ID_COLLS.contains(collection)) r.addProperty("id", nextId++);
        coll(collection).add(r);
        return str(r.get("id"));
    }

    public synchronized List<JsonObject> get(String collection) { return new ArrayList<>(coll(collection)); }

    public synchronized void clear() { store.clear(); codes.clear(); files.clear(); }

    public synchronized void load(String json) {
        JsonParser.parseString(json.replace("{host}", url)).getAsJsonObject().entrySet()
                .forEach(e -> e.getValue().getAsJsonArray().forEach(r -> put(e.getKey(), r)));
    }

    public void load(Path file) throws IOException { load(Files.readString(file)); }

    /** The sign-in code last issued for a phone number. */
    public synchronized String code(String mobile) { return codes.get(mobile); }

    /** Signs a stored user in; returns the token to set as LotteryManApplication.token. */
    public synchronized String login(String userId) {
        JsonObject u = find("user", "id", userId);
        u.addProperty("token", UUID.randomUUID().toString());
        return str(u.get("token"));
    }

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> up = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            byte[] body = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.toLowerCase().startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9), p, up);
            else if (ct.contains("json") && body.length > 0) JsonParser.parseString(new String(body, UTF_8)).getAsJsonObject()
                    .entrySet().forEach(e -> p.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString()));
            else form(new String(body, UTF_8), p);
            Matcher m = Pattern.compile("(?:^|;\\s*)token=([^;]*)").matcher(String.valueOf(ex.getRequestHeaders().getFirst("Cookie")));
            if (p.getOrDefault("token", "").isEmpty() && m.find()) p.put("token", m.group(1));
            Object r;
            synchronized (this) { r = answer(path, p, up); }
            if (r instanceof byte[]) {
                out = (byte[]) r;
                type = path.endsWith(".html") || !path.contains(".") ? "text/html; charset=utf-8" : "image/png";
            } else out = (r instanceof String ? (String) r : r.toString()).getBytes(UTF_8);
        } catch (Fail f) {
            code = f.code;
            out = obj("statusCode", f.code, "message", f.getMessage()).toString().getBytes(UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = String.valueOf(e).getBytes(UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    /** The reply: a JSON element or text, or the bytes of a page or picture. */
    private Object answer(String path, Map<String, String> p, Map<String, byte[]> up) {
        String[] t = rules.get(path);
        for (String k : rules.keySet())
            if (t == null && k.endsWith("/*") && path.startsWith(k.substring(0, k.length() - 1))) {
                t = rules.get(k);
                p.put("_tail", path.substring(k.length() - 1));
            }
        if (t == null) return page(path);
        boolean raw = flag(t, "raw");
        JsonObject me = p.containsKey("token") ? find("user", "token", p.get("token")) : null;
        String c = t.length > 2 && !t[2].equals("-") ? t[2] : path.replaceAll(".*/|\\.action$", "");
        String a = t.length > 3 && !t[3].equals("-") ? t[3] : null;
        try {
            if (flag(t, "R") && me == null) throw new Fail(401, "请先登录");
            JsonElement m = model(t[1], c, a, t, p, up, me);
            if (raw) return m == null ? "" : m;
            return base(0, "", m, t[1].equals("cpdr") ? find("user", "id", str(((JsonObject) m).get("id"))) : me);
        } catch (Fail f) {
            if (raw) throw f;
            return base(f.code == 401 ? 103 : 1, f.getMessage(), null, me);
        }
    }

    private JsonElement model(String kind, String c, String a, String[] t, Map<String, String> p,
                              Map<String, byte[]> up, JsonObject me) {
        String my = me == null ? null : str(me.get("id"));
        JsonObject ok = obj("result", true, "msg", ""), u, r;
        switch (kind) {
            case "one": {
                List<JsonObject> l = match(c, p, me, t);
                if (l.isEmpty() && flag(t, "raw")) return null;
                if (l.isEmpty()) throw new Fail(404, "没有数据");
                if (a == null) return deco(c, l.get(0), my);
                r = extra(t, c, p, false);
                r.add(a, deco(c, l.get(0), my));
                return r;
            }
            case "list": return list(match(c, p, me, t), c, a, t, p, my);
            case "arr": {
                JsonArray arr = new JsonArray();
                match(c, p, me, t).forEach(x -> arr.add(deco(c, x, my)));
                return arr;
            }
            case "via": {
                Set<String> ids = targets(my, c);
                List<JsonObject> l = match("post", p, me, t);
                l.removeIf(x -> !ids.contains(str(x.get("id"))));
                return list(l, "post", a, t, p, my);
            }
            case "add": case "edit": {
                r = kind.equals("edit") ? mineById(c, p.get("id"), my)
                        : obj("id", nextId++, "memberid", my, "memberId", my, "nickname", str(me.get("nickname")), "time", now());
                for (Map.Entry<String, String> e : p.entrySet())
                    if (!SKIP.contains(e.getKey().toLowerCase()) && !e.getKey().equals("id")) r.addProperty(e.getKey(), e.getValue());
                if (p.containsKey("gameName")) r.addProperty("gamename", p.get("gameName"));
                if (kind.equals("add")) fields(t, r);
                if (flag(t, "own")) r.addProperty("owner", my);
                pics(r, up);
                if (kind.equals("add")) coll(c).add(r);
                ok.addProperty("id", str(r.get("id")));
                return ok;
            }
            case "chat":
                coll(c).add(obj("id", nextId++, "memberid", my, "master", true, "cn", str(me.get("nickname")), "ico", str(me.get("pic")),
                        "ct", now(), "info", obj("title", "", "content", p.getOrDefault("content", ""))));
                return ok;
            case "del":
                coll(c).remove(mineById(c, p.get(a), my));
                return ok;
            case "rel": {
                String target = p.getOrDefault(a, "");
                boolean on = p.containsKey("status") ? !"0".equals(p.get("status")) : !has(my, c, target);
                coll("rel").removeIf(x -> isRel(x, my, c, target));
                if (on) coll("rel").add(obj("owner", my, "kind", c, "target", target));
                ok.addProperty("status", on ? 1 : 0);
                return ok;
            }
            case "has": return obj("ishave", has(my, c, p.getOrDefault(a, "")));
            case "like": {
                String target = p.getOrDefault("outId", "").isEmpty() ? "review:" + p.get("postListId") : "post:" + p.get("outId");
                if (has(my, "good", target)) throw new Fail(409, "您已经赞过了");
                coll("rel").add(obj("owner", my, "kind", "good", "target", target));
                return ok;
            }
            case "review": {
                String outId = p.getOrDefault("outId", "");
                long floor = coll("review").stream().filter(x -> outId.equals(str(x.get("outId")))).count() + 1;
                r = obj("id", nextId++, "outId", outId, "type", p.get("type"), "content", p.get("content"),
                        "postlistid", p.getOrDefault("postListId", "0"), "memberid", my, "membername", str(me.get("nickname")),
                        "pic", str(me.get("pic")), "time", now(), "floor", floor);
                coll("review").add(r);
                JsonObject info = obj("Id", r.get("id"), "MemberId", my, "MemberName", r.get("membername"), "Content", r.get("content"),
                        "CreateTime", r.get("time"), "Floor", floor, "PostId", outId, "PostListId", r.get("postlistid"));
                return obj("result", true, "message", "", "pic", r.get("pic"), "info", info);
            }
            case "follows": case "fans": {
                boolean fans = kind.equals("fans");
                List<JsonObject> l = new ArrayList<>();
                for (JsonObject x : coll("rel")) {
                    if (!"follow".equals(str(x.get("kind"))) || !my.equals(str(x.get(fans ? "target" : "owner")))) continue;
                    String id = str(x.get(fans ? "owner" : "target"));
                    JsonObject who = fans ? null : find("master", "memberid", id);
                    if (who == null) who = find("user", "id", id);
                    if (who == null) who = new JsonObject();
                    l.add(obj("memberid", id, "name", str(who.get("nickname")), "pic", str(who.get("pic")),
                            "gamelist", str(who.get("gamelist")), "ispush", !x.has("ispush") || x.get("ispush").getAsBoolean()));
                }
                return list(l, kind, "list", t, p, my);
            }
            case "followpush":
                for (JsonObject x : coll("rel"))
                    if (isRel(x, my, "follow", p.getOrDefault("memberid", "")))
                        x.addProperty("ispush", "1".equals(p.get("ispush")) || "true".equals(p.get("ispush")));
                return ok;
            case "followposts": {
                Set<String> fl = targets(my, "follow");
                List<JsonObject> l = match("post", p, me, t);
                l.removeIf(x -> !fl.contains(get(x, "memberid")));
                JsonObject m = list(l, "post", "list", t, p, my);
                JsonArray counts = new JsonArray(), rec = new JsonArray();
                m.getAsJsonArray("list").forEach(x -> counts.add(x.getAsJsonObject().has("planCount") ? x.getAsJsonObject().get("planCount") : new JsonPrimitive(1)));
                coll("master").stream().limit(6).forEach(x -> rec.add(deco("master", x, my)));
                m.add("listcount", counts);
                m.add("r", rec);
                m.addProperty("islogin", me != null);
                m.addProperty("followcount", fl.size());
                return m;
            }
            case "ranking": {
                JsonObject m = list(match(c, p, me, t), c, a, t, p, my);
                for (JsonObject x : match(c, p, me, t))
                    if (my != null && my.equals(get(x, "memberid"))) m.add("raking", deco(c, x, my));
                return m;
            }
            case "matches": {
                List<JsonObject> l = match("match", p, me, t);
                if ("1".equals(p.get("foucs")) && me == null) throw new Fail(401, "请先登录");
                if ("1".equals(p.get("foucs"))) l.removeIf(x -> !has(my, "focus", get(x, "issue")));
                return list(l, "match", "list", t, p, my);
            }
            case "index": {    // the posts, and beside them the viewpoints of the same game
                JsonObject m = list(match(c, p, me, t), c, a, t, p, my);
                String[] vt = {t[0], t[1], c, a, "kind=viewpoint"};
                JsonObject v = list(match(c, p, me, vt), c, a, vt, p, my);
                m.add("viewpointlist", v.get(a));
                if (v.get("pages").getAsInt() > m.get("pages").getAsInt()) {
                    m.add("pages", v.get("pages"));
                    m.add("l", v.get("l"));
                }
                return m;
            }
            case "sameodds": {    // the home side's results, against the line for handicap and total odds
                JsonObject m = list(match(c, p, me, t), c, a, t, p, my);
                String odds = holder(p.getOrDefault("oddsId", ""));
                int[] n = new int[3];
                for (JsonElement e : m.getAsJsonArray(a)) {
                    JsonObject x = e.getAsJsonObject();
                    double h = dbl(x, "HomeScore"), g = dbl(x, "GuestScore"), line = dbl(x, "Score");
                    double d = odds.endsWith("TotalScore") ? h + g - line : odds.endsWith("Letgoal") ? h - g - line : h - g;
                    n[d > 0 ? 0 : d == 0 ? 1 : 2]++;
                }
                m.addProperty("TotalCount", n[0] + n[1] + n[2]);
                m.addProperty("Win", n[0]);
                m.addProperty("Standoff", n[1]);
                m.addProperty("Lose", n[2]);
                return m;
            }
            case "days": {    // the records of the days from start to end, under the last of those days
                String from = p.getOrDefault("start", ""), to = p.getOrDefault("end", ""), last = "";
                JsonArray arr = new JsonArray();
                for (JsonObject x : match(c, p, me, t)) {
                    String day = String.valueOf(get(x, "MatchTime"));
                    day = day.substring(0, Math.min(10, day.length()));
                    if (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0) continue;
                    arr.add(deco(c, x, my));
                    if (day.compareTo(last) > 0) last = day;
                }
                r = obj(a, arr);
                if (!last.isEmpty()) r.addProperty("issueTime", last + "T00:00:00");
                return r;
            }
            case "me": case "member": {
                JsonObject m = view(me);
                m.addProperty("name", str(me.get("nickname")));
                m.addProperty("isidentity", "1".equals(str(me.get("identity"))));
                m.addProperty("followcount", targets(my, "follow").size());
                m.addProperty("fanscount", coll("rel").stream().filter(x -> "follow".equals(str(x.get("kind"))) && my.equals(str(x.get("target")))).count());
                m.addProperty("collectioncount", targets(my, "fav").size());
                m.addProperty("messagecount", coll("messagecenter").stream().filter(x -> my.equals(str(x.get("owner")))).count());
                m.addProperty("couponcount", match("coupon", Map.of(), me, t).size());
                return m;
            }
            case "userdetail": {
                JsonArray banks = new JsonArray();
                for (JsonObject b : match("bankcard", Map.of(), me, t))
                    banks.add(obj("name", b.get("bankName"), "card", b.get("bankCard"), "bankid", b.get("id"), "mobile", me.get("mobile")));
                JsonObject m = obj("pic", str(me.get("pic")), "banks", banks, "bankCount", banks.size(), "regist",
                        obj("mobile", str(me.get("mobile")), "name", str(me.get("nickname")), "t", str(me.get("time")), "moneyleft", 0));
                if ("1".equals(str(me.get("identity"))))
                    m.add("identity", obj("name", str(me.get("idenName")), "card", str(me.get("idenCard"))));
                return m;
            }
            case "profile":
                for (String map : a.split(",")) {
                    String[] ft = map.split(">");
                    me.addProperty(ft[ft.length - 1], p.getOrDefault(ft[0], ""));
                }
                fields(t, me);
                return ok;
            case "password":
                if (!p.getOrDefault("oldpassword", "").equals(str(me.get("password")))) throw new Fail(400, "原密码错误");
                me.addProperty("password", p.get("newpassword"));
                return ok;
            case "upload":
                pics(r = new JsonObject(), up);
                if (!r.has("pic")) throw new Fail(400, "没有图片");
                if (a != null) me.add(a, r.get("pic"));
                ok.add("url", r.get("pic"));
                return ok;
            case "money": {
                JsonArray coupons = new JsonArray();
                for (JsonObject x : match("coupon", Map.of(), me, t))    // usable: not overdue, with its terms for a purchase
                    if (!"true".equals(get(x, "overdue")) && x.has("remark")) coupons.add(obj("id", x.get("id"), "remark", x.get("remark")));
                return obj("account", me.has("money") ? me.get("money") : new JsonPrimitive(0), "coupondic", coupons);
            }
            case "refuse": throw new Fail(402, a);
            case "prefs": {
                r = coll(c).stream().filter(x -> my.equals(str(x.get("owner")))).findFirst().orElse(null);
                if (r == null) coll(c).add(r = obj("owner", my));
                for (Map.Entry<String, String> e : "set".equals(a) ? p.entrySet() : Set.<Map.Entry<String, String>>of()) {
                    String v = e.getValue();
                    if (!SKIP.contains(e.getKey())) r.add(e.getKey(), v.matches("1|0|true|false") ? new JsonPrimitive(v.equals("1") || v.equals("true")) : new JsonPrimitive(v));
                }
                return view(r);
            }
            case "bind": case "log": {
                JsonObject rec = r = new JsonObject();
                p.forEach(rec::addProperty);
                r.remove("token");
                if (my != null) r.addProperty("owner", my);
                if (kind.equals("bind")) coll(c).removeIf(x -> Objects.equals(str(x.get("channeltoken")), p.get("channeltoken")));
                coll(c).add(r);
                if (kind.equals("bind")) return obj("tags", me != null && me.has("tags") ? me.get("tags") : new JsonArray());
                return a == null ? ok : coll(a).isEmpty() ? new JsonObject() : coll(a).get(0);
            }
            case "vid": return obj("vid", String.valueOf(nextId++));
            case "logout":
                if (me != null) me.remove("token");
                return ok;
            case "cpdr": {
                String nutk = p.getOrDefault("nutk", "");
                u = !nutk.isEmpty() ? find("user", "nutk", nutk) : find("user", "id", p.getOrDefault("uid", ""));
                if (u == null || nutk.isEmpty() && !str(u.get("utk")).equals(p.get("utk"))) throw new Fail(400, "登录已失效，请重新登录");
                u.addProperty("token", UUID.randomUUID().toString());
                JsonObject m = obj("id", u.get("id"), "name", str(u.get("nickname")), "money", 0);
                for (String k : new String[]{"identity", "ismaster", "idenName", "idenCard"}) if (u.has(k)) m.add(k, u.get(k));
                return m;
            }
            case "login":
                u = find("user", "mobile", p.getOrDefault("mobile", ""));
                if (u == null) throw new Fail(404, "该手机号未注册");
                if (!str(u.get("password")).equals(p.get("password"))) throw new Fail(400, "密码错误");
                return vipc(u);
            case "userinfo":
                u = find("user", "nutk", p.getOrDefault("nutk", "-"));
                if (u == null) throw new Fail(401, "登录已失效");
                return vipc(u);
            case "setting": return obj("signNeedCode", true);
            case "sign": {
                String mobile = p.getOrDefault("mobile", "");
                if (find("user", "mobile", mobile) != null) throw new Fail(409, "账号已存在");
                if (!p.getOrDefault("messageCode", "").equals(codes.get(mobile))) throw new Fail(400, "验证码错误");
                codes.remove(mobile);
                u = obj("id", String.valueOf(nextId++), "mobile", mobile, "password", p.get("password"),
                        "nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "time", now());
                coll("user").add(u);
                return vipc(u);
            }
            case "exists": return obj("exists", find("user", "mobile", p.get("_tail")) != null);
            case "nonce": return status(UUID.randomUUID().toString());
            case "smscode": case "regcode": case "forgetcode": {
                String mobile = first(p, "mobile", "phone");
                u = find("user", "mobile", mobile);
                if (mobile.isEmpty()) throw new Fail(400, "请输入手机号");
                if (kind.equals("regcode") && u != null) throw new Fail(409, "账号已存在");
                if (kind.equals("forgetcode") && u == null) throw new Fail(404, "该手机号未注册");
                codes.put(mobile, String.format("%06d", new Random().nextInt(1000000)));
                System.out.println("stand-in server: code for " + mobile + " is " + codes.get(mobile));
                JsonObject m = status(p.getOrDefault("d", ""));
                if (u != null) m.add("id", u.get("id"));
                return m;
            }
            case "checkcode": case "resetpwd": {
                String mobile = first(p, "mobile", "phone");
                if (!first(p, "validate", "code").equals(codes.get(mobile))) throw new Fail(400, "验证码错误");
                if (kind.equals("checkcode")) return ok;
                u = find("user", "mobile", mobile);
                if (u == null) throw new Fail(404, "该手机号未注册");
                u.addProperty("password", first(p, "password", "pwd"));
                codes.remove(mobile);
                return ok;
            }
            default: throw new IllegalStateException(kind);
        }
    }

    /** Records of a collection the caller may see, filtered by the rule's fixed fields and the parameters. */
    private List<JsonObject> match(String c, Map<String, String> p, JsonObject me, String[] t) {
        String my = me == null ? null : str(me.get("id"));
        List<JsonObject> out = new ArrayList<>();
        next:
        for (JsonObject r : coll(c)) {
            if (r.has("owner") && !str(r.get("owner")).equals(my)) continue;
            if (flag(t, "mine") && !Objects.equals(get(r, "memberid"), my)) continue;
            for (int i = 4; i < t.length; i++)
                if (t[i].contains("=") && !same(get(r, t[i].split("=")[0]), t[i].split("=")[1])) continue next;
            for (Map.Entry<String, String> e : p.entrySet()) {
                String k = e.getKey(), v = e.getValue(), have = get(r, alias(t, k));
                if (v.isEmpty() || v.equals("all") || SKIP.contains(k.toLowerCase())) continue;
                if (flag(t, "mine") && k.equalsIgnoreCase("memberid")) continue;    // the caller is the token's user
                if (have != null && !same(have, v)) continue next;
                if (have == null && k.endsWith("s") && (have = get(r, k.substring(0, k.length() - 1))) != null
                        && !Arrays.asList(v.split(",")).contains(have)) continue next;
            }
            out.add(r);
        }
        return out;
    }

    /** One page of records under a (dotted) key, with pn, pages and l (1: more pages). */
    private JsonObject list(List<JsonObject> all, String c, String key, String[] t, Map<String, String> p, String my) {
        String tail = p.get("_tail");
        for (int i = 0; tail != null && i < all.size(); i++)
            if (tail.equals(str(all.get(i).get("id")))) all = all.subList(i + 1, all.size());
        int n = all.size(), pn = Math.max(1, num(p, 1, "pn", "pageIndex")), ps = Math.max(1, num(p, 10, "ps", "pageSize"));
        JsonObject root = extra(t, c, p, all.isEmpty()), box = root;
        String[] path = key.split("\\.");
        for (int i = 0; i < path.length - 1; i++) {
            if (!box.has(path[i])) box.add(path[i], new JsonObject());
            box = box.getAsJsonObject(path[i]);
        }
        JsonArray arr = new JsonArray();
        boolean last = flag(t, "last");
        all.subList(last ? Math.max(0, n - pn * ps) : Math.min(n, (pn - 1) * ps), last ? Math.max(0, n - (pn - 1) * ps) : Math.min(n, pn * ps))
                .forEach(r -> arr.add(deco(c, r, my)));
        box.add(path[path.length - 1], arr);
        box.addProperty("pn", pn);
        box.addProperty("pages", (n + ps - 1) / ps);
        box.addProperty("l", pn * ps < n ? 1 : 0);
        for (int i = 4; i < t.length; i++) {
            String[] f = t[i].split(":");
            if (f[0].equals("n")) box.addProperty(f[1], f.length < 3 ? n : all.stream().filter(x -> Objects.equals(my, get(x, f[2]))).count());
        }
        return root;
    }

    /**
     * The other fields of a wrapped reply: the first matching record of the collection named after the endpoint
     * (with of:k, only a record of the asked k, and none beside an empty list).
     */
    private JsonObject extra(String[] t, String c, Map<String, String> p, boolean empty) {
        String name = t[0].replaceAll(".*/|\\.action$", "");
        String k = Arrays.stream(t).skip(4).filter(f -> f.startsWith("of:")).map(f -> f.substring(3)).findFirst().orElse("");
        if (c.equals(name) || empty && !k.isEmpty()) return new JsonObject();
        return match(name, p, null, new String[0]).stream().filter(x -> k.isEmpty() || same(get(x, k), p.getOrDefault(k, "")))
                .findFirst().map(JsonObject::deepCopy).orElseGet(JsonObject::new);
    }

    /** The collection of the record whose "List" holds the odds asked for (Standard, Letgoal, LanQiuTotalScore, ...). */
    private String holder(String oddsId) {
        for (Map.Entry<String, List<JsonObject>> e : store.entrySet())
            for (JsonObject r : e.getValue())
                if (r.get("List") instanceof JsonArray l)
                    for (JsonElement x : l) if (x.isJsonObject() && same(get(x.getAsJsonObject(), "OddsId"), oddsId)) return e.getKey();
        return "";
    }

    /** A copy of a record with the caller's follow, favourite, like and attention marks. */
    private JsonObject deco(String c, JsonObject r, String my) {
        JsonObject o = r.deepCopy();
        String mid = get(r, "memberid"), id = str(r.get("id"));
        if (mid != null) o.addProperty("isfollow", has(my, "follow", mid));
        if (c.equals("post") || c.equals("review")) {
            String target = (c.equals("post") ? "post:" : "review:") + id;
            long likes = coll("rel").stream().filter(x -> "good".equals(str(x.get("kind"))) && target.equals(str(x.get("target")))).count();
            String good = String.valueOf(get(r, "good"));
            likes += good.matches("\\d+") ? Long.parseLong(good) : 0;
            o.addProperty("good", likes);
            o.addProperty("Good", likes);
            o.addProperty("isgood", has(my, "good", target));
            o.addProperty("isCollection", has(my, "fav", id));
            o.addProperty("ismy", my != null && my.equals(mid));
        }
        if (c.equals("schedule")) o.addProperty("Attention", has(my, "attention", get(r, "scheduleId")));
        if (c.equals("match")) o.addProperty("isfocus", has(my, "focus", get(r, "issue")));
        return o;
    }

    private Object page(String path) {
        if (files.containsKey(path)) return files.get(path);
        if (path.matches("(?i).*\\.(png|jpe?g|gif|webp)")) return PNG;
        if (path.matches("(m|dr1|domain)/.*"))
            return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path + "</title></head><body><p>"
                    + path + "</p></body></html>").getBytes(UTF_8);
        throw new Fail(404, "no such path: " + path);
    }

    private JsonObject base(int status, String msg, JsonElement model, JsonObject me) {
        JsonObject o = obj("status", status, "msg", msg, "model", model, "addition", obj("token", me == null ? "" : str(me.get("token")),
                "systime", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").format(new Date()), "money", me != null && me.has("money") ? me.get("money") : new JsonPrimitive(0)));
        if (model == null) o.remove("model"); // a JsonObject-typed model cannot be read from null
        return o;
    }

    private JsonObject vipc(JsonObject u) {
        for (String k : new String[]{"utk", "nutk"}) if (!u.has(k)) u.addProperty(k, UUID.randomUUID().toString());
        return obj("_id", str(u.get("id")), "mobile", str(u.get("mobile")), "nickname", str(u.get("nickname")),
                "utk", u.get("utk"), "nutk", u.get("nutk"), "hasPassword", true);
    }

    private static JsonObject status(String d) { return obj("ok", 1, "message", "", "imageVerifyUri", "", "d", d); }

    /** A JSON object from name, value pairs. */
    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : new Gson().toJsonTree(kv[i + 1]));
        return o;
    }

    private JsonObject view(JsonObject r) {
        JsonObject o = r.deepCopy();
        for (String k : new String[]{"password", "token", "utk", "nutk", "owner", "kind", "target"}) o.remove(k);
        return o;
    }

    private void pics(JsonObject r, Map<String, byte[]> up) {
        JsonArray pics = new JsonArray();
        up.forEach((name, bytes) -> {
            String key = "file/" + (nextId++) + name.replaceAll("^[^.]*", "");
            files.put(key, bytes);
            pics.add(url + key);
        });
        if (pics.size() == 0) return;
        r.add("piclist", pics);
        r.add("pic", pics.get(0));
    }

    private static void fields(String[] t, JsonObject r) {
        for (int i = 4; i < t.length; i++) if (t[i].contains("=")) r.addProperty(t[i].split("=")[0], t[i].split("=")[1]);
    }

    private JsonObject mineById(String c, String id, String my) {
        for (JsonObject r : coll(c))
            if (str(r.get("id")).equals(id) && (my.equals(get(r, "memberid")) || my.equals(str(r.get("owner"))))) return r;
        throw new Fail(404, "没有数据");
    }

    private static boolean isRel(JsonObject r, String owner, String kind, String target) {
        return Objects.equals(str(r.get("owner")), owner) && kind.equals(str(r.get("kind"))) && Objects.equals(str(r.get("target")), target);
    }

    private boolean has(String owner, String kind, String target) {
        return owner != null && coll("rel").stream().anyMatch(r -> isRel(r, owner, kind, target));
    }

    private Set<String> targets(String owner, String kind) {
        Set<String> s = new HashSet<>();
        for (JsonObject r : coll("rel")) if (owner != null && owner.equals(str(r.get("owner"))) && kind.equals(str(r.get("kind")))) s.add(str(r.get("target")));
        return s;
    }

    private List<JsonObject> coll(String c) { return store.computeIfAbsent(c, k -> new ArrayList<>()); }

    private JsonObject find(String c, String key, String value) {
        for (JsonObject r : coll(c)) if (value != null && value.equals(get(r, key))) return r;
        return null;
    }

    /** A primitive field by name, any case, as text; null when absent. */
    private static String get(JsonObject r, String key) {
        for (Map.Entry<String, JsonElement> e : r.entrySet())
            if (e.getKey().equalsIgnoreCase(key) && e.getValue().isJsonPrimitive()) return str(e.getValue());
        return null;
    }

    private static double dbl(JsonObject r, String key) {
        try {
            return Double.parseDouble(String.valueOf(get(r, key)));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String str(JsonElement e) {
        if (e == null || e.isJsonNull()) return "";
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber() && p.getAsDouble() == Math.rint(p.getAsDouble())) return String.valueOf(p.getAsLong());
        return p.getAsString();
    }

    private static boolean same(String have, String want) {
        if (have == null) return false;
        try {
            return have.equalsIgnoreCase(want) || Double.parseDouble(have) == Double.parseDouble(want);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The record field a parameter filters on: "p>f" among the rule's flags, else the parameter's own name. */
    private static String alias(String[] t, String k) {
        for (int i = 4; i < t.length; i++) if (t[i].startsWith(k + ">")) return t[i].substring(k.length() + 1);
        return k;
    }

    private static boolean flag(String[] t, String f) {
        for (int i = 4; i < t.length; i++) if (t[i].equals(f)) return true;
        return false;
    }

    private static String first(Map<String, String> p, String... keys) {
        for (String k : keys) if (!p.getOrDefault(k, "").isEmpty()) return p.get(k);
        return "";
    }

    private static int num(Map<String, String> p, int def, String... keys) {
        try {
            return Integer.parseInt(first(p, keys));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    private static void form(String q, Map<String, String> p) {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), UTF_8), URLDecoder.decode(kv.substring(i + 1), UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, String> p, Map<String, byte[]> up) {
        for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
            int h = part.indexOf("\r\n\r\n");
            Matcher n = Pattern.compile("name=\"([^\"]*)\"").matcher(part), f = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (h < 0 || !n.find()) continue;
            String val = part.substring(h + 4);
            if (val.endsWith("\r\n")) val = val.substring(0, val.length() - 2);
            if (f.find() && f.start() < h) up.put(up.size() + "_" + f.group(1), val.getBytes(ISO_8859_1));
            else p.put(n.group(1), new String(val.getBytes(ISO_8859_1), UTF_8));
        }
    }
}
