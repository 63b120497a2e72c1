/*
 * OkHttp interceptor that sets a fixed User-Agent and attaches the app's cookie string to every
 * outgoing request.
 */
package com.brarevio.lottery.rx;

import android.content.Context;

import com.brarevio.lottery.uitl.ApiAddressHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求拦截器
 */

public class UserAgentInterceptor implements Interceptor {
    private final String userAgent;
    private Context context;

    public UserAgentInterceptor(String userAgent, Context context) {
        this.userAgent = userAgent;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The cookies are read on each call rather than stored, so the header carries whatever
        // getCookiesApiParam returns when the request is sent.
        String cookies = ApiAddressHelper.getCookiesApiParam(context);

        Request originalRequest = chain.request();
        // header replaces any existing User-Agent, while addHeader adds a Cookie alongside any
        // that are already present.
        Request requestWithUserAgent = originalRequest.newBuilder()
                .header("User-Agent", userAgent)
                .addHeader("Cookie", cookies)
                .build();
        return chain.proceed(requestWithUserAgent);
    }
}
