package com.brarevio.lotterymanNew.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

/**
 * Template screen: onCreate runs AppInit, ViewInit, ViewListen and DataInit in that order, and
 * onDestroy runs Destroy. Subclasses draw their own top bar (the theme has no action bar).
 */
public abstract class BaseActivity extends Activity {
    protected Context mContext;
    /** Request parameters, shared by a screen's requests; each request clears it first. */
    protected HashMap<String, String> param = new HashMap<String, String>();
    /** The progress dialog of the running request, if any. */
    protected ProgressDialog pgView;
    protected Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
    }

    /** Sets the content view and reads the intent. */
    protected abstract void AppInit();

    /** Finds the views. */
    protected abstract void ViewInit();

    /** Sets the listeners. */
    protected abstract void ViewListen();

    /** Starts loading data. */
    protected abstract void DataInit();

    /** Releases what the screen holds; called from onDestroy. */
    protected abstract void Destroy();

    /**
     * Runs callEarliest on the main thread, callable in the background, then callback with its
     * result on the main thread.
     */
    public <T> void doAsync(CallEarliest<T> callEarliest, Callable<T> callable, Callback<T> callback) {
        AsyncTaskUtils.doAsync(callEarliest, callable, callback);
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        Destroy();
        if (pgView != null && pgView.isShowing()) {
            pgView.dismiss();
        }
        super.onDestroy();
    }
}
