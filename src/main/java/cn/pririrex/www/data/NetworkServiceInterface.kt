/*
 * Declares the main server's endpoints as a Retrofit interface. Retrofit builds the implementation
 * from the annotations, so each method only describes a request: the HTTP verb, a path relative to
 * the base URL, and the query or form fields built from its arguments. Every response is decoded
 * into a BaseDataModel that wraps the model named in the return type. Methods that return
 * Observable send their request when subscribed, while those that return Call send it only on
 * execute or enqueue. Paged lists send their page as pn, except one method that uses pageIndex and
 * pageSize.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.model.ActiveModel
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.BetOrderCopyDetailGameModel
import com.brarevio.lottery.model.BetOrderCopyModel
import com.brarevio.lottery.model.BetOrderCopyModels
import com.brarevio.lottery.model.DiscountPackageDetailModels
import com.brarevio.lottery.model.DiscountPackageListModel
import com.brarevio.lottery.model.ExpertModels
import com.brarevio.lottery.model.ExpertRankModels
import com.brarevio.lottery.model.FavModel
import com.brarevio.lottery.model.GameListModel
import com.brarevio.lottery.model.MessageCenterModels
import com.brarevio.lottery.model.MyDiscountPackageListModel
import com.brarevio.lottery.model.NewsModel
import com.brarevio.lottery.model.PurchasedModels
import com.brarevio.lottery.model.SingleListModel
import com.brarevio.lottery.model.SoccerBet310Model
import com.brarevio.lottery.model.StatusModel
import com.brarevio.lottery.model.WorldCupModel
import com.brarevio.lottery.model.guesser.GuesserColumnModel
import com.brarevio.lottery.model.guesser.GuesserListInfo
import com.brarevio.lottery.model.guesser.GuesserStatInfo
import com.brarevio.lottery.model.guesser.GuesserZhanjiInfo
import com.brarevio.lottery.model.lotteryopen.LotteryOpenDetailModel
import com.brarevio.lottery.model.lotteryopen.LotteryOpenListModel
import com.brarevio.lottery.model.rank.RankListModel
import com.brarevio.lottery.model.recommend.IndexByNumberModel
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel
import com.brarevio.lottery.model.recommend.IndexBySprotteryModel2
import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NetworkServiceInterface {

    /*
    获取活动列表
     */
    @GET("getactives.action")
    fun getActiveModels(@Query("position") position: String): Observable<BaseDataModel<List<ActiveModel>>>

    /**
     * Sends a POST with no fields or query parameters; the result wraps a SingleListModel of
     * GuesserColumnModel items.
     */
    @POST("GetGuessPayList.action")
    fun getGuessPayList(): Observable<BaseDataModel<SingleListModel<GuesserColumnModel>>>

    /*
        获取投注跟单列表
     */
    @GET("Coophall.action")
    fun getBetOrderCopyModels(@Query("pn") pn: String,
                              @Query("type") type: String): Observable<BaseDataModel<BetOrderCopyModels>>

    /**
     * Uses the same endpoint as getBetOrderCopyModels and only adds the type2 query, so pn "1",
     * type "a" and type2 "b" request Coophall.action?pn=1&type=a&type2=b.
     */
    @GET("Coophall.action")
    fun getBetOrderCopyModelsByType(@Query("pn") pn: String,
                                    @Query("type") type: String,
                                    @Query("type2") type2:String): Observable<BaseDataModel<BetOrderCopyModels>>

    /*
        获取数字跟单详情
     */
    @GET("Coop.action")
    fun getBetOrderCopyDetailDigitModels(@Query("id") id: String,
                                         @Query("type") type: String,
                                         @Query("gamename") gameName: String): Observable<BaseDataModel<BetOrderCopyModel<String>>>

    /*
        获取足球跟单详情
     */
    @GET("Coop.action")
    fun getBetOrderCopyDetailModels(@Query("id") id: String,
                                    @Query("type") type: String,
                                    @Query("gamename") gameName: String): Observable<BaseDataModel<BetOrderCopyModel<List<BetOrderCopyDetailGameModel>>>>

    /*
        获取玩家已购买列表
     */
    @GET("SaleList.action")
    fun getPurchasedModels(@Query("pn") pn: String): Observable<BaseDataModel<PurchasedModels>>

    /*
         获取专家跟单列表
      */
    @GET("v2/FollowMasterList.action")
    fun getExpertModels(@Query("pn") pn: String): Observable<BaseDataModel<ExpertModels>>

    /**
     * 获取玩法类型
     */
    @GET("getgame.action")
    fun getSoccerBet310Model(@Query("type") type: String): Observable<BaseDataModel<SoccerBet310Model>>


    /**
     * 根据type获取玩法类型二次分类
     */
    @GET("getgame.action")
    fun getSoccerBet310ModelByType(@Query("type") type: String,
                                   @Query("secondtype") secondtype: String): Observable<BaseDataModel<SoccerBet310Model>>

    /*
        获取足彩场次
     */
    @GET("SprotteryMatch.action")
    fun getGameListModel(@Query("foucs") focus: String,
                         @Query("gamename") gameName: String,
                         @Query("increment") increment: String): Observable<BaseDataModel<GameListModel>>

    /*
        获取资讯
     */
    @GET("v2/speciallist.action")
    fun getSpeciallistModels(@Query("gamename") gameName: String,
                             @Query("pn") pn: String): Observable<BaseDataModel<NewsModel>>
    /*
        获取消息中心
     */
    @GET("MessageList.action")
    fun getMessageCenterModels(@Query("pn") pn: String): Observable<BaseDataModel<MessageCenterModels>>


    /**
     * 获取世界杯首页
     */
    @GET("WorldCup2018Index.action")
    fun getWorldCupModels(): Observable<BaseDataModel<WorldCupModel>>

    //获取验证码
    @GET("GetValidateCode.action")
    fun getVertifyCode(@Query("phone") phone: String,
                       @Query("validate") validate: String,
                       @Query("tyid") tyid: String,
                       @Query("d") d: String): Observable<BaseDataModel<StatusModel>>


    /**
     * 设置推荐资讯跟单通知状态
     */
    @POST("SetRecommendMessageConfig.action")
    @FormUrlEncoded
    fun setRecommendMessageConfig(@Field("memberid") memberId: String,
                                  @Field("ispush") isPush: String): Observable<BaseDataModel<JsonObject>>


    /*
        关注足球赛程
     */
    @GET("MatchFoucsToggle.action")
    fun toggleFocus(@Query("gamename") gameCode: String,
                    @Query("issue") issue: String): Observable<BaseDataModel<JsonObject>>

    /*
        获取关注列表
     */
    @GET("v2/GetOrderRecommendMasterFollowList.action")
    fun getFollowListModel(@Query("pn") pn: String): Observable<BaseDataModel<FavModel>>

    /*
        获取新闻列表
     */
    @GET("v2/GetOrderRecommendNewList.action")
    fun getMorePostModels(@Query("gamename") gameName: String,
                          @Query("pn") pn: String): Observable<BaseDataModel<NewsModel>>

    /*
        判断用户手机是否已被注册
     */
    @GET("GetPhoneS.action")
    fun getPhoneS(): Observable<BaseDataModel<StatusModel>>


    /*
        获取忘记密码的验证码
     */
    @GET("GetForgetValidateCode.action")
    fun getForgetValidateCode(@Query("phone") phone: String,
                              @Query("validate") validate: String,
                              @Query("tyid") tyid: String,
                              @Query("d") d: String): Observable<BaseDataModel<StatusModel>>

    /*
        忘记密码、修改密码
     */
    @FormUrlEncoded
    @POST("ForgetPassword.action")
    fun postForgetPassword(@Field("phone") phone: String,
                           @Field("validate") validate: String,
                           @Field("password") password: String): Observable<BaseDataModel<JsonObject>>

    /*
        获取VID
     */
    @POST("GetVid.action")
    fun getVid(): Observable<BaseDataModel<HashMap<String,String>>>

    /**
     * The Kotlin names differ from the keys sent: type goes out as gameName and page as pn.
     * Retrofit sends gameName exactly as written, with a capital N, as in the other
     * discount-package calls, while many other methods use gamename.
     */
    @GET("NumberDiscountPackageList.action")
    fun getDiscountPackageModels(@Query("gameName") type: String,
                                 @Query("pn") page: String): Observable<BaseDataModel<DiscountPackageListModel>>

    /**
     * Detail lookup for one package: type again goes out as gameName, alongside memberId and id,
     * and all three are always sent because none is nullable.
     */
    @GET("NumberDiscountPackageDetail.action")
    fun getDiscountPackageDetailModels(@Query("gameName") type: String,
                                       @Query("memberId") memberId: String,
                                       @Query("id") id: String): Observable<BaseDataModel<DiscountPackageDetailModels>>

    /**
     * Only the page number is sent, and the body decodes into MyDiscountPackageListModel rather
     * than the DiscountPackageListModel of the general list.
     */
    @GET("MyNumberDiscountPackageList.action")
    fun getMyDiscountPackageModels(@Query("pn") page: String): Observable<BaseDataModel<MyDiscountPackageListModel>>

    /**
     * Sent as a GET, not a form POST, so gameName (taken from type) and memberId appear in the
     * URL. The payload decodes into an untyped Map<String, Any> rather than a model class, so
     * callers read entries by key and cast the values themselves.
     */
    @GET("NumberDiscountPackageBuy.action")
    fun payDiscountPackage(@Query("gameName") type: String,
                           @Query("memberId") memberId: String): Observable<BaseDataModel<Map<String, Any>>>

    //预测号码最新列表
    @GET("v2/IndexByNumber.action")
    fun getIndexByNumber(@Query("gamename") gamename: String): Call<BaseDataModel<IndexByNumberModel>>

    //昨日赛事 今日预测
    @GET("v2/IndexBySprottery.action")
    fun getIndexBySprottery(@Query("gamename") gamename: String,@Query("issue") issue: String): Call<BaseDataModel<IndexBySprotteryModel>>
    @GET("v2/VipcAppIndexBySprottery.action")
    fun getIndexBySprottery2(@Query("gamename") gamename: String?,@Query("issue") issue: String): Call<BaseDataModel<IndexBySprotteryModel2>>

    /**
     * The Int paging values are written as text, so pageIndex 2 with pageSize 20 adds
     * pageIndex=2&pageSize=20. orderStr is nullable and drops out of the URL when null, leaving
     * gamename and the two paging keys.
     */
    @GET("v2/GetVipcSportteryOrderRecommendList.action")
    fun getMoreOrderRecommendList(@Query("gamename") gamename: String,@Query("orderStr") orderStr: String?,
                                  @Query("pageIndex") pageIndex: Int, @Query("pageSize") pageSize: Int): Call<BaseDataModel<IndexBySprotteryModel2>>


    /*
        达人排行榜
     */
    @GET("OrderRecommendRaking.action")
    fun getExpertRankModels(@Query("gamename") gameName: String): Call<BaseDataModel<ExpertRankModels>>

    //获取战绩
    @FormUrlEncoded
    @POST("GuessLeagueDetail.action")
    fun postGuessLeagueDetail(@Field("guessid") id: String, @Field("league")league :String): Observable<BaseDataModel<GuesserZhanjiInfo>>
    //近期盈利统计
    @FormUrlEncoded
    @POST("GuessLeagueList.action")
    fun postGuessLeagueList(@Field("guessid") id: String): Observable<BaseDataModel<GuesserStatInfo>>

    //排行榜
    @GET("GetRaking.action")
    fun getRaking(@Query("gamename") gamename: String,
                  @Query("playcode") playcode: String,
                  @Query("type") type: String): Call<BaseDataModel<RankListModel>>

    /*
            获取开奖详情
         */
    @GET("GetGameDetail.action")
    fun getGameDetail(@Query("gameName") gamename: String,
                      @Query("issue") issue: String): Call<BaseDataModel<LotteryOpenDetailModel>>

    /*
        获取开奖列表
     */
    @GET("GameList.action")
    fun getGameList(@Query("gameName") gamename: String,
                    @Query("pn") pn: Int): Call<BaseDataModel<LotteryOpenListModel>>

    /*
        获取竞猜者列表
     */
    @FormUrlEncoded
    @POST("GetGuesserList.action")
    fun getGuesserList(@Field("id") id: String): Observable<BaseDataModel<GuesserListInfo>>

}
