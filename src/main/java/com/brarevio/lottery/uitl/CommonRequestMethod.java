/*
 * Startup helpers that fill shared static state in LotteryManApplication. initVid fetches an id
 * from the network or restores it from CacheUtil. initShieldWord downloads a pipe-separated word
 * list and merges it into a nested-map character trie in shieldWordMap. submitPrivacyGrantResult
 * records the privacy consent locally, then reports it to MobSDK.
 */
package com.brarevio.lottery.uitl;

import android.content.Context;

import cn.pririrex.www.data.NetworkService;

import com.brarevio.lottery.event.PrivacyEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.mob.MobSDK;
import com.mob.OperationCallback;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CommonRequestMethod {

    public static void initVid(Context context) {
        // The network is called only when both the cached value and the static field are blank. If
        // just the static field is blank, it is filled from the cache. If the static field is set,
        // nothing happens.
        String cacheVid = CacheUtil.getCache(context, "vid");
        if(StrUtil.isBlank(cacheVid) && StrUtil.isBlank(LotteryManApplication.vid)) {
            NetworkService.INSTANCE.getNetworkServiceInterface().getVid()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(model -> {
                        String amid = "";
                        // The cast treats model as a String-to-String HashMap; any other runtime
                        // type makes the cast throw inside this callback.
                        if(model != null && model.model != null && ((HashMap<String, String>)model.model).containsKey("vid")) {
                            amid = ((HashMap<String, String>)model.model).get("vid");
                        }
                        if(StrUtil.isNotBlank(amid)) {
                            LotteryManApplication.vid = amid;
                            CacheUtil.setCache(context, "vid", amid);
                        }
                    }, error -> error.printStackTrace());
        } else if(StrUtil.isBlank(LotteryManApplication.vid)){
            LotteryManApplication.vid = CacheUtil.getCache(context, "vid");
        }
    }

    public static  void initShieldWord(){
        NetworkService.INSTANCE.getReleasePlanService().getShieldWord().enqueue(new MyRetrofitCallback<BaseDataModel<Map<String,String>>>() {
            @Override
            protected void responseSuccessful(Response<BaseDataModel<Map<String, String>>> response) {
                if(response.body().model != null && StrUtil.isNotBlank(response.body().model.get("word"))) {
                    String shieldWordStr = response.body().model.get("word");
                    // The split is on a literal '|': "ab|ac" gives ["ab", "ac"]. An empty piece
                    // such as the middle of "a||b" adds nothing, because the inner loop never
                    // runs.
                    String[] shieldWordArr = shieldWordStr.split("\\|");
                    // The map is created only once. Later calls merge new words into the existing
                    // trie without clearing old ones.
                    if(LotteryManApplication.shieldWordMap == null) {
                        LotteryManApplication.shieldWordMap = new HashMap(shieldWordArr.length);
                    }

                    // Each node maps a Character to a child node and keeps an "isEnd" string. For
                    // "ab" and "ac" the root gets a:{isEnd:0, b:{isEnd:1}, c:{isEnd:1}}. A node
                    // that is already marked "1" is never reset to "0".
                    for(String wordStr : shieldWordArr) {
                        //初始化屏蔽词map
                        Map shieldMap = LotteryManApplication.shieldWordMap;
                        for(int i=0;i<wordStr.length();i++) {
                            char word = wordStr.charAt(i);
                            if(shieldMap.containsKey(word)) {
                                shieldMap = (Map)shieldMap.get(word);
                            } else {
                                Map newMap = new HashMap();
                                newMap.put("isEnd", "0");
                                shieldMap.put(word, newMap);
                                shieldMap = newMap;
                            }
                            if(i == wordStr.length()-1) {
                                shieldMap.put("isEnd", "1");
                            }
                        }
                    }
                }
            }
        });
    }

    public static void submitPrivacyGrantResult(Context context) {
        // Only the first time does this store the flag and post PrivacyEvent; the MobSDK
        // submission below runs on every call.
        if(!Common.hasShowPrivacy(context)) {
            PreferencesUtils.putString(context, "has_show_privacy", "1");
            EventBus.getDefault().post(new PrivacyEvent());
        }
        MobSDK.submitPolicyGrantResult(true, new OperationCallback<Void>() {
            @Override
            public void onComplete(Void aVoid) {
                // The flag is stored only on success; a failure is ignored, so the flag stays
                // unset.
                PreferencesUtils.putInt(context, "grand_mobsdk_privacy", 1);
            }
            @Override
            public void onFailure(Throwable throwable) {
            }
        });
    }
}
