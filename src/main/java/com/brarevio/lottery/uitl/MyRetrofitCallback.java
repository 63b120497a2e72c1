package com.brarevio.lottery.uitl;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback that splits a response by its HTTP status: 2xx goes to responseSuccessful,
 * anything else to responseFail. A transport failure goes to onFailure. Subclasses override the
 * parts they need; the base versions only log.
 */
public class MyRetrofitCallback<T> implements Callback<T> {

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            responseSuccessful(response);
        } else {
            responseFail(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        LogUtil.e("request failed: " + t);
    }

    protected void responseSuccessful(Response<T> response) {
        LogUtil.i("response " + response.code() + " " + response.raw().request().url());
    }

    protected void responseFail(Response<T> response) {
        LogUtil.e("response " + response.code() + " " + response.raw().request().url());
    }
}
