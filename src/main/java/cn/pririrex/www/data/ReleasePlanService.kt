/*
 * Two endpoints on a separate Retrofit interface: a blocked-word list fetched as a Call of a
 * string map, and chart data delivered through an Observable.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.SoccerSpDataModel

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.GET

interface ReleasePlanService {
    /*
    获取屏蔽字列表
     */
    @GET("GetShieldWord.action")
    fun getShieldWord(): Call<BaseDataModel<Map<String,String>>>

    //请求chart
    @GET("ZuQiuSpList.action")
    fun getJzAsiaData():Observable<BaseDataModel<SoccerSpDataModel>>
}
