/*
 * Declares a Retrofit form POST to VipcLogin.action that sends five fields and yields a UserModel
 * wrapped in BaseDataModel, resolved against the data API host.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.UserModel
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthServiceInterface {
    @FormUrlEncoded
    @POST("VipcLogin.action")
    fun VipcLogin(@Field("tid") tid: Int, @Field("tyid") tyid: Int, @Field("uid") uid: String, @Field("utk") utk: String, @Field("nutk") nutk: String): Call<BaseDataModel<UserModel>>
}
