/*
 * Declares Retrofit GETs for basketball and football news lists. Each sport has a first-page call
 * and a next-page call that puts an article id into the URL path.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.model.MainBallColumnsListModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Built by NetworkService.cmsService, so these relative paths resolve against
 * ApiAddressHelper.getCMS().
 */
interface CMSInterfaceService {

    /**
     * 篮球最新新闻 首次
     */
    @GET("v/2/home/basketball/first")
    fun getMainBasketballColumnsNewsFirst(): Call<MainBallColumnsListModel>

    /**
     * 篮球最新新闻 下一页
     */
    @GET("v/2/home/basketball/next/{articleId}")
    fun getMainBasketballColumnsNewsNext(@Path("articleId") articleId: String?):Call<MainBallColumnsListModel>

    /**
     * 足球最新新闻 首次
     */
    @GET("v/2/home/football/first")
    fun getMainFootballColumnsNewsFirst(): Call<MainBallColumnsListModel>

    /**
     * 足球最新新闻 下一页
     */
    @GET("v/2/home/football/next/{articleId}")
    fun getMainFootballColumnsNewsNext(@Path("articleId") articleId: String): Call<MainBallColumnsListModel>

}
