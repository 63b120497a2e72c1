/*
 * Login and account calls whose responses decode straight into VipcLoginUserModel or StatusModel,
 * with no BaseDataModel wrapper. Password login and user info return Call; the verification code
 * and third-party login return Observable. thirdPartyLogin puts third into the path and sends pn,
 * type and type2 as the app, pf and code queries.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.model.StatusModel
import com.brarevio.lottery.model.VipcLoginUserModel
import com.google.gson.JsonObject

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface VipcLoginService {
    /**
     * The whole JsonObject is serialized as the request body, so its keys are the login fields;
     * the method adds none of its own.
     */
    @POST("auth/login")
    @JvmSuppressWildcards
    fun postLoginInfo(@Body jsonObject: JsonObject): Call<VipcLoginUserModel>

    /*
        忘记密码、修改密码获取验证码
     */
    @POST("v2/verification/message/password")
    @FormUrlEncoded
    @JvmSuppressWildcards
    fun getVerifyCode(@Field("mobile") mobile : String,@Field("imageVerifyCode") imageVerifyCode: String): Observable<StatusModel>

    /**
     * 第三方登录
     */
    @GET("v2/auth/login/{third}")
    fun thirdPartyLogin(@Path("third") third: String, @Query("app") pn: String,
                        @Query("pf") type: String, @Query("code") type2: String):Observable<VipcLoginUserModel>

    /**
     * Form-encoded POST that carries only the nutk field and returns the user model in a Call.
     */
    @FormUrlEncoded
    @POST("user/info")
    @JvmSuppressWildcards
    fun getUserInfo(@Field("nutk") nutk: String): Call<VipcLoginUserModel>
}
