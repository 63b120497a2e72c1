/*
 * Lets the user write an experience post with a title, body and optional image, then submits it.
 * Tapping the image area opens a picker with request code 700; onActivityResult loads the chosen
 * image both into a Bitmap stored as the tag of tvTitleC and into ivUploadImg as a preview. On
 * send, a preview drawable routes to sendPicAndPostOrderRecommend, which uploads the bitmap and
 * hands the returned url to postPlan; otherwise postPlan runs with null. Both paths validate with
 * checkContent and show a progress dialog that their callback dismisses. A successful post shows a
 * dialog whose button notifies other parts, opens the user's record screen and closes this one.
 */
package com.brarevio.lotteryman.activities;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.event.PostSucceedEvent;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.ImageUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotteryman.R;
import com.brarevio.lotteryman.databinding.ActivityPostExperienceBinding;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 发布心得
 */
public class PostExperienceActivity extends BaseActivity {
    /**
     * Set once in onCreate and read by every click handler and network callback below.
     */
    private ActivityPostExperienceBinding binding;

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_experience);
        setActionBarTitleAndColor("发布心得", R.color.color_black_333333);

        // The branch depends only on ivUploadImg showing a drawable; the upload path additionally
        // needs the bitmap tag on tvTitleC.
        Common.setRxClicks(binding.tvSend, (object) -> {
            if (binding.ivUploadImg.getDrawable() != null) {
                sendPicAndPostOrderRecommend();
            } else {
                postPlan(null);
            }
        });

        Common.setRxClicks(binding.ivUploadImg, (object) -> {
            Intent intent = null;
            if (Build.VERSION.SDK_INT < 19) {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            } else {
                intent = new Intent(Intent.ACTION_PICK,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            }
            // Request code 700 must match the check in onActivityResult, otherwise the picked
            // image is ignored.
            startActivityForResult(intent, 700);
        });
    }

    /**
     * 发送方案上方的图片
     */
    private void sendPicAndPostOrderRecommend() {
        // Validation runs before the upload so invalid text does not trigger one; postPlan checks
        // again after the upload returns.
        if (!checkContent()) {
            return;
        }
        // A one-element array lets the anonymous stage objects set and read the same dialog, since
        // captured locals must be effectively final.
        final ProgressDialog[] pgView = new ProgressDialog[1];
        // The tag holds the picked image Bitmap, set only once it has finished
        // loading. Until then a tap on send does nothing here.
        if (binding.tvTitleC.getTag() == null) {
            return;
        }
        // Three stages: onCallEarliest creates the progress dialog, call() performs the upload,
        // and onCallback dismisses the dialog first so every exit path of the callback closes it.
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
                                   @Override
                                   public void onCallEarliest() throws Exception {
                                       pgView[0] = ProgressView.createProgress(PostExperienceActivity.this, false);
                                   }
                               },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        // The upload form sends placeholder content [图片] and actionid 2 alongside
                        // the image stream.
                        HashMap<String, String> uploadParams = new HashMap<>();
                        uploadParams.put("content", "[图片]");
                        uploadParams.put("actionid", "2");
                        InputStream imageStream = ImageUtil.Bitmap2InputStream2((Bitmap) binding.tvTitleC.getTag());
                        // The file name is the current time in milliseconds plus .jpg; for example
                        // a time of 123456 gives 123456.jpg.
                        String imgName = System.currentTimeMillis() + ".jpg";
                        return HttpHelper.getInstance(LotteryManApplication.context).UploadFile(ApiAddressHelper.UploadPicJson(), uploadParams, imgName, imageStream);
                    }
                }, new Callback<String>() {
                    @Override
                    public void onCallback(String html) {
                        ProgressView.dismissProgress(pgView[0]);
                        // A blank response is reported as a network failure and nothing is posted.
                        if (StrUtil.isBlank(html)) {
                            ToastUtils.showNetwrong(LotteryManApplication.context);
                            return;
                        }
                        BaseDataModel<HashMap<String, Object>> result = null;
                        // Any parse exception is swallowed, leaving result null, which the check
                        // below reports as an image upload error.
                        try {
                            result = LotteryManApplication.gson.fromJson(html, new TypeToken<BaseDataModel<HashMap<String, Object>>>() {
                            }.getType());
                        } catch (Exception ex) {
                        }

                        if (result == null) {
                            ToastUtils.show(LotteryManApplication.context, "上传方案图片异常");
                            return;
                        }
                        // A non-zero status is a rejection from the server; its msg is shown and
                        // the post is not sent.
                        if (result.status != 0) {
                            ToastUtils.show(LotteryManApplication.context, result.msg);
                            return;
                        }

                        // A success status without a model ends here silently: no post and no
                        // message.
                        if (result.model == null) {
                            return;
                        }
                        HashMap<String, Object> modelMap = result.model;
                        // The url of the uploaded picture becomes the picurl field of the post.
                        String url = modelMap.get("url").toString();
                        postPlan(url);
                    }
                });
    }

    /**
     * Builds the post form and submits it; fileUrl is null when no image was chosen, and then
     * picurl is left out of the form.
     */
    private void postPlan(String fileUrl) {
        if (!checkContent()) {
            return;
        }
        final Map<String, String> param = new HashMap<>();
        param.put("title", binding.etContentA.getText().toString());
        param.put("content", binding.etContentB.getText().toString());
        // The remaining fields are sent as fixed values: empty salepointtext, ispay 0 and isSave
        // false.
        param.put("salepointtext", "");
        param.put("ispay", "0");
        param.put("isSave", "false");
        param.put("gameName", getGameName());
        if (fileUrl != null) {
            param.put("picurl", fileUrl);
        }
        final ProgressDialog[] pgView = new ProgressDialog[1];
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {
                                   @Override
                                   public void onCallEarliest() throws Exception {
                                       pgView[0] = ProgressView.createProgress(PostExperienceActivity.this, false);
                                   }
                               },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        return HttpHelper.getInstance(LotteryManApplication.context).Post(ApiAddressHelper.AddOrderRecommend(), param);
                    }
                }, new Callback<String>() {
                    @Override
                    public void onCallback(String html) {
                        ProgressView.dismissProgress(pgView[0]);
                        if (StrUtil.isBlank(html)) {
                            ToastUtils.showNetwrong(LotteryManApplication.context);
                            return;
                        }
                        BaseDataModel<Map<String, Object>> result = null;
                        // Only JsonSyntaxException is caught here; a null result after it is
                        // reported as a submission error.
                        try {
                            result = LotteryManApplication.gson.fromJson(html, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }
                        // Keeps an exception thrown while building the toast or dialog from
                        // escaping the callback; it is only printed.
                        try {
                            if (result == null) {
                                ToastUtils.show(LotteryManApplication.context, "提交方案异常");
                            } else {
                                if (result.status != 0) {
                                    ToastUtils.show(LotteryManApplication.context, result.msg);
                                } else {
                                    // The dialog's button is the only path that closes this
                                    // activity after a successful post.
                                    DialogView.createDialog(PostExperienceActivity.this, null, "提交方案成功,我们尽快为您审核 \n审核时间 09:00-21:00", null, new DialogInterface.OnClickListener() {
                                        @Override
                                        @SensorsDataInstrumented
                                        public void onClick(DialogInterface dialog, int which) {
                                            // On click, in order: broadcast
                                            // update_userinfo_from_save, post PostSucceedEvent on
                                            // the default EventBus, open the user's record screen,
                                            // then finish.
                                            Common.sendBroadcast(LotteryManApplication.context, "update_userinfo_from_save");
                                            EventBus.getDefault().post(new PostSucceedEvent());
                                            Common.startMyMasterRecord(PostExperienceActivity.this, null);
                                            finish();
                                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                                        }
                                    }, "", null).show();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 取得玩法名称
     *
     * @return
     */
    private String getGameName() {
        // A missing game_name extra becomes an empty string, so the form never sends null for
        // gameName.
        String gameName = getIntent().getStringExtra("game_name");
        if (gameName == null) {
            gameName = "";
        }
        return gameName;
    }

    /**
     * Accepts a body of 20 to 1200 characters inclusive and a title of at most 16; for example a
     * 19-character body fails, 20 passes and 1201 fails. The first rule that fails shows its toast
     * and returns false, and an empty title passes.
     */
    private boolean checkContent() {

        String content = binding.etContentB.getText().toString();
        if (content == null || content.length() < 20) {
            ToastUtils.show(LotteryManApplication.context, "内容必须20个字以上");
            return false;
        }

        if (content.length() > 1200) {
            ToastUtils.show(LotteryManApplication.context, "内容必须1200个字以内");
            return false;
        }

        if (binding.etContentA.getText().toString().length() > 16) {
            ToastUtils.show(LotteryManApplication.context, "标题必须16个字以内");
            return false;
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick arrives with null data or a null uri and is ignored, leaving any
        // earlier image and tag in place.
        if (requestCode == 700) {
            if (data != null) {
                Uri uri = data.getData();
                if (uri != null) {
                    // The image is loaded twice: once as a bitmap later turned into the upload stream,
                    // and once into ivUploadImg as the preview.
                    ImageLoaderUtil.loadImage(PostExperienceActivity.this, uri, null, new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Until this callback runs the tag stays null, so a send tapped while
                            // the bitmap is still loading returns early in
                            // sendPicAndPostOrderRecommend.
                            binding.tvTitleC.setTag(resource);
                        }
                    });
                    ImageLoaderUtil.loadImage(PostExperienceActivity.this, uri, binding.ivUploadImg, null);

                }
            }
        }
    }

    /**
     * These three overrides give the screen a gray back arrow, a white action bar and its own
     * status bar color.
     */
    @Override
    protected int getHomeIndicator() {
        return R.drawable.arrow_gray_left;
    }

    @Override
    protected int getActionBarBgColor() {
        return R.color.color_white_ffffff;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_black_75000000;
    }

}
