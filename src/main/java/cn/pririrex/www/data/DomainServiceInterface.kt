/*
 * Declares the Retrofit calls made against the domain host from ApiAddressHelper.getDomain3Host():
 * activity and ad lists by position, the bonus game list, config fetch and upsert, match lists,
 * focus toggling and system messages. Methods returning Call are run by the caller, while those
 * returning Observable go through the RxJava2 adapter that NetworkService sets to subscribe on the
 * io scheduler.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.model.ActivesModel
import com.brarevio.lottery.model.AdModel
import com.brarevio.lottery.model.AnnouncementModel
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.ConfigModel
import com.brarevio.lottery.model.GameListModel
import com.brarevio.lottery.model.LotteryListModel
import com.brarevio.lottery.model.recommend.Sprottery14GameModel
import com.google.gson.JsonObject
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//操作域名的接口
interface DomainServiceInterface {

    /**
     * Shares its endpoint and fields with getActivesByPosition2; only the type Gson parses the
     * list into differs, ActivesModel here and AdModel there.
     */
    @POST("forward/v2/GetActivesByPosition")
    @FormUrlEncoded
    fun getActivesByPosition(@Field("weizhi") weizhi: String, @Field("ty") ty: Int, @Field("tid") tid: Int): Call<BaseDataModel<List<ActivesModel>>>

    @GET("forward/v2/GetBonusGameList")
    fun getBonusGameList(): Call<BaseDataModel<LotteryListModel>>

    @FormUrlEncoded
    @POST("forward/v2/GetActivesByPosition")
    fun getActivesByPosition2(@Field("weizhi") weizhi: String, @Field("ty") ty: Int, @Field("tid") tid: Int): Call<BaseDataModel<List<AdModel>>>

    @FormUrlEncoded
    @POST("forward/v2/UpsertAppChoiceGameInfo")
    fun upsertAppChoiceGameInfo(@Field("imei") imei: String, @Field("gameType") gameType: Int, @Field("tid") tid: Int): Call<BaseDataModel<ConfigModel>>

    //system
    @GET("forward/v2/GetAndroidConfig")
    fun getConfig(@Query("tid") tid: String, @Query("tyid") tyid: String, @Query("version") version: String): Call<BaseDataModel<ConfigModel>>

    @GET("forward/v2/SprotteryMatch")
    fun getGameListModelNew(@Query("foucs") focus: String, @Query("gamename") gameName: String, @Query("increment") increment: String): Observable<BaseDataModel<GameListModel>>

    /**
     * The gamename value is fixed in the path string, so this call takes no parameters.
     */
    @GET("forward/GetGameDetail?gamename=ZuCai14")
    fun getSprottery14GameDetail(): Call<BaseDataModel<Sprottery14GameModel>>

    /**
     * Returns a raw JsonObject payload, leaving any field reading to the subscriber.
     */
    @GET("MatchFoucsToggle.action")
    fun toggleFocus(@Query("gamename") gameCode: String, @Query("issue") issue: String): Observable<BaseDataModel<JsonObject>>

    @GET("forward/v2/GetSystemMessageList?")
    fun getAnnouncementModels(@Query("pageSize") pageSize: Int, @Query("pageIndex") pn: Int): Observable<BaseDataModel<AnnouncementModel>>
}
