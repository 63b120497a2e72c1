/*
 * Holds one lazily created Retrofit service per API interface, built on four base URLs from
 * ApiAddressHelper. On first access each service property calls a builder method, which makes a
 * new Retrofit with Gson conversion, an RxJava2 adapter subscribing on the io scheduler and the
 * OkHttpClient taken from OkGo, so all services share OkGo's client settings. Later reads return
 * the cached instance.
 */
package cn.pririrex.www.data

import com.brarevio.lottery.uitl.ApiAddressHelper
import com.lzy.okgo.OkGo
import io.reactivex.schedulers.Schedulers
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetworkService {


    /**
     * Lazy caches the first result, so the base URL is read once per service; changing the host in
     * ApiAddressHelper afterwards does not reach a service already created.
     */
    val releasePlanService: ReleasePlanService by lazy {
        getRetrofit().create(ReleasePlanService::class.java)
    }

    val networkServiceInterface: NetworkServiceInterface by lazy {
        getRetrofit().create(NetworkServiceInterface::class.java)
    }

    val domainServiceInterface: DomainServiceInterface by lazy {
        getDomainRetrofit().create(DomainServiceInterface::class.java)
    }

    val authService: AuthServiceInterface by lazy {
        getRetrofit().create(AuthServiceInterface::class.java)
    }

    /**
     * Uses the passport host, not the data host used by the three services built through
     * getRetrofit.
     */
    val vipcLoginService: VipcLoginService by lazy {
        getVipcPassportRetrofit().create(VipcLoginService::class.java)
    }

    val cmsService: CMSInterfaceService by lazy {
        getCMSRetrofit().create(CMSInterfaceService::class.java)
    }

    /**
     * 创建Retrofit
     */
    private fun getRetrofit(): Retrofit {
        val builder = Retrofit.Builder()
                .baseUrl(ApiAddressHelper.getDataApiHost())//网络请求的基 URL
                .addConverterFactory(GsonConverterFactory.create())//解析方法
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))//支持RxJava
        // Reusing the OkGo client keeps one connection pool and the interceptors and timeouts
        // configured on OkGo for Retrofit requests as well.
        val okHttpClient = OkGo.getInstance().okHttpClient//这里可以持入okgo的okhttp实例，相同的okhttp实例，并直接使用okgo内部api配置
        return builder
                .client(okHttpClient)
                .build()
    }

    //取得操作域名的接口
    private fun getDomainRetrofit(): Retrofit {
        val builder = Retrofit.Builder()
                .baseUrl(ApiAddressHelper.getDomain3Host())//网络请求的基 URL
                .addConverterFactory(GsonConverterFactory.create())//解析方法
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))//支持RxJava
        val okHttpClient = OkGo.getInstance().okHttpClient//这里可以持入okgo的okhttp实例，相同的okhttp实例，并直接使用okgo内部api配置
        return builder
                .client(okHttpClient)
                .build()
    }

    /**
     * Internal rather than private, so code elsewhere in the module can call it; each call builds
     * a fresh Retrofit instead of reusing the one behind vipcLoginService.
     */
    internal fun getVipcPassportRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(ApiAddressHelper.getVipcServerHostPassport())//request base url
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .client(OkGo.getInstance().okHttpClient)
                .build()
    }

    /**
     * 创建Retrofit
     */
    private fun getCMSRetrofit(): Retrofit {
        val builder = Retrofit.Builder()
                .baseUrl(ApiAddressHelper.getCMS())//网络请求的基 URL
                .addConverterFactory(GsonConverterFactory.create())//解析方法
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))//支持RxJava
        val okHttpClient = OkGo.getInstance().okHttpClient//这里可以持入okgo的okhttp实例，相同的okhttp实例，并直接使用okgo内部api配置
        return builder
                .client(okHttpClient)
                .build()
    }

}
