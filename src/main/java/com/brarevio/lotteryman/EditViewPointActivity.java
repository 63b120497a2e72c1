/*
 * Lets the user write a viewpoint post: pick one of two sport games from a spinner, enter a title
 * and a body, attach up to three local images, and submit everything as one upload. An id extra
 * switches the screen to edit mode. In that mode DataInit fetches the existing post, fills the
 * fields and shows its stored picture, and image picking is blocked. onClick records which image
 * slot to fill and opens the picker, and onActivityResult stores the resulting file path and
 * reveals the next slot. save validates the fields into the shared param map, and
 * sendPicAndPostOrderRecommend adds the id and images and posts them; ViewListen and DataInit rely
 * on the views found in ViewInit.
 */
package com.brarevio.lotteryman;

import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarevio.lottery.adapter.ArticleGameNameAdapter;
import com.brarevio.lottery.asynctask.AsyncTaskUtils;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.listen.OnPopwinListener;
import com.brarevio.lottery.model.ArticleInfoModel;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.GameModel;
import com.brarevio.lottery.model.SingleObjectModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ImageUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.MySpinnerButton;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.brarevio.lotterymanNew.ui.base.BaseActivity;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Map;

/**
 * 发表观点页面
 */
public class EditViewPointActivity extends BaseActivity implements View.OnClickListener {
    private TextView backBtn, otherBtn;
    private MySpinnerButton lotteryTv;
    private EditText titleTv, contentEt;
    private ImageView[] uploadBtn;
    /**
     * Request code that ties the picker launched from onClick to its result in onActivityResult.
     */
    private static final int REQUEST_CODE_LOCAL = 19;
    /**
     * Index (0 to 2) of the image slot the picker is filling. onClick sets it before launch and
     * onActivityResult reads it when the result arrives. DataInit also uses it while it is still
     * 0, so the loaded picture lands in the first slot.
     */
    private int currChooseImg = 0;

    /**
     * Position of the selected game in lotteryGameList. It stays -1 until the user picks an entry
     * or DataInit matches the loaded post's game name.
     */
    private int currIndex = -1;
    /**
     * Empty means a new post. A non-empty value loads the post, blocks image picking, selects the
     * update endpoint and sends no images.
     */
    private String articleId = "";
    /**
     * One path per image slot. An entry may be null or empty when that slot is unused, and only
     * slots up to the last filled one are uploaded.
     */
    private String[] picturePath = new String[3];//选取的图片
    private String picurl = "";
    /**
     * Picture URL of the post being edited, also stored as the first slot's view tag.
     */
    private String olderPic = "";
    private GameModel currGameModel = null;
    private ArrayList<GameModel> lotteryGameList = null;

    private Intent cameraIntent = null;
    private Uri sdcardTempUri = null;

    private InputMethodManager imm = null;

    private DisplayImageOptions options = null;
    private BaseDataModel<SingleObjectModel<ArticleInfoModel>> bdModel = null;
    private ArticleGameNameAdapter gameNameAdapter = null;


    @Override
    protected void AppInit() {
        setContentView(R.layout.activity_edit_view_point);
        // A missing extra gives -1, and "-1" is turned into the empty string, so this case is
        // handled as a new post.
        articleId = String.valueOf(getIntent().getIntExtra("id", -1));
        articleId = "-1".equals(articleId) ? "" : articleId;


        //选取图片自动触发
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            cameraIntent = new Intent(Intent.ACTION_GET_CONTENT);
            cameraIntent.setType("image/*");
        } else {
            cameraIntent = new Intent(Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }

        // Kept so the keyboard can be hidden when the game spinner's popup opens.
        imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
    }

    @Override
    protected void ViewInit() {
        backBtn = (TextView) findViewById(R.id.backBtn);
        otherBtn = (TextView) findViewById(R.id.otherBtn);
        lotteryTv = (MySpinnerButton) findViewById(R.id.lotteryTv);
        lotteryTv.setDefStyle(1);
        titleTv = (EditText) findViewById(R.id.titleTv);
        contentEt = (EditText) findViewById(R.id.contentEt);

        // Slots in display order; each position matches the currChooseImg and picturePath index.
        uploadBtn = new ImageView[]{(ImageView) findViewById(R.id.uploadBtn),
                (ImageView) findViewById(R.id.uploadBtn2), (ImageView) findViewById(R.id.uploadBtn3)};

        // The spinner offers only the two entries added below, in this order. currIndex is a
        // position in this list, and save sends the chosen entry's gameCode and gameName.
        lotteryGameList = new ArrayList<>();
        GameModel na = new GameModel();

        GameModel zucai = new GameModel();
        zucai.gameCode = "Sporttrey305";
        zucai.gameName = "竞彩足球";
        lotteryGameList.add(zucai);

        GameModel lanqiu = new GameModel();
        lanqiu.gameCode = "Sporttrey310";
        lanqiu.gameName = "竞彩篮球";
        lotteryGameList.add(lanqiu);

        gameNameAdapter = new ArticleGameNameAdapter(mContext);
        lotteryTv.setAdapter(gameNameAdapter);
        gameNameAdapter.setBgResId(R.color.color_white_ffffff);
        // currIndex is -1 here, so no entry starts selected and the prompt text is shown.
        gameNameAdapter.setData(lotteryGameList, currIndex);
        lotteryTv.setText("请选择彩种");

        // The add-image drawable is shown while loading, for an empty URI and on failure, so an
        // unfilled or broken slot keeps the add look.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.btn_add_article)
                .showImageForEmptyUri(R.drawable.btn_add_article).showImageOnFail(R.drawable.btn_add_article)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true).build();
    }

    @Override
    protected void ViewListen() {
        backBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                finish();
            }
        });

        lotteryTv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
                                    long arg3) {
                // Tapping the entry that is already selected changes nothing.
                if (currIndex == arg2)
                    return;

                currIndex = arg2;
                currGameModel = lotteryGameList.get(currIndex);
                gameNameAdapter.setCurrRound(currIndex);
                lotteryTv.setText(currGameModel.gameName);
            }


        });

        lotteryTv.setOnPopwinListener(new OnPopwinListener() {

            @Override
            public void onShow() {
                // Hides the keyboard so it does not stay over the popup list while a text field
                // has focus.
                imm.hideSoftInputFromWindow(lotteryTv.getWindowToken(), 0);
            }

            @Override
            public void onDismiss() {
            }
        });

        // All three slots and the submit button go to onClick, which switches on the view id.
        for (int i = 0; i < uploadBtn.length; i++) {
            uploadBtn[i].setOnClickListener(this);
        }

        otherBtn.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker request is handled here.
        switch (requestCode) {
            case REQUEST_CODE_LOCAL:
                if (data != null) {
                    sdcardTempUri = data.getData();
                    if (sdcardTempUri != null) {

                        // Resolves the content URI to a file path through the media store's DATA
                        // column. A missing column, an empty cursor, or a blank or literal "null"
                        // value leaves the slot as an empty string.
                        Cursor cursor = getContentResolver().query(sdcardTempUri, null, null, null, null);
                        if (cursor != null) {
                            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                            picturePath[currChooseImg] = (cursor.moveToFirst() && idx >= 0) ? cursor.getString(idx) : null;
                            cursor.close();

                            if (StrUtil.isBlank(picturePath[currChooseImg]) ||
                                    picturePath[currChooseImg].equals("null")) {
                                picturePath[currChooseImg] = "";
                            }
                        } else {
                            // With no cursor, the URI's path is treated as a file path and kept
                            // only if that file exists. Otherwise the slot keeps its earlier
                            // value.
                            File imgFile = new File(sdcardTempUri.getPath());
                            if (imgFile.exists()) { // 如果图片文件存在
                                picturePath[currChooseImg] = imgFile
                                        .getAbsolutePath();
                            }
                        }

                        try {
                            // Shows the chosen file in its slot and makes the following slot
                            // visible, so slots open one at a time. Picking into slot 2 reveals
                            // nothing, and any error from the loader is swallowed.
                            ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE
                                    .wrap(picturePath[currChooseImg]), uploadBtn[currChooseImg], options);
                            if (currChooseImg + 1 < uploadBtn.length) {
                                uploadBtn[currChooseImg + 1].setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                        }
                    }
                }

                break;
        }
    }

    @Override
    protected void DataInit() {
        // A new post has nothing to load.
        if (StrUtil.isBlank(articleId))
            return;

        // param is the shared request map. It is cleared so only the id is sent here, and save
        // clears it again before building the submit request.
        param.clear();
        param.put("id", articleId);

        AsyncTaskUtils.doAsync(new CallEarliest<String>() {

                                   @Override
                                   public void onCallEarliest() throws Exception {
                                       // The progress dialog opens before the background call and
                                       // is closed first thing in the callback.
                                       pgView = ProgressView.createProgress(mContext);
                                   }
                               },
                new Callable<String>() {

                    @Override
                    public String call() throws Exception {
                        // Runs off the UI thread. The callback receives the raw response text, and
                        // a blank text leads to the network-error toast.
                        return HttpHelper.getInstance(mContext).Post(ApiAddressHelper.GetOrderRecommend(), param);
                    }
                }, new Callback<String>() {

                    @Override
                    public void onCallback(String res) {
                        ProgressView.dismissProgress(pgView);

                        if (StrUtil.isBlank(res)) {
                            ToastUtils.showNetwrong(mContext);
                            return;
                        }

                        try {
                            // A parse error is only logged, and bdModel keeps its previous value.
                            bdModel = gson.fromJson(res, new TypeToken<BaseDataModel<SingleObjectModel<ArticleInfoModel>>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "EditViewPointActivity json转换错误 e:" + e);
                        }

                        // Any exception in this block ends the callback without a further message.
                        try {
                            if (bdModel == null) {
                                ToastUtils.showDataError(mContext);
                            }

                            Common.updateToken(bdModel.addition);
                            // Status 0 is success; any other status shows the server's message.
                            if (bdModel.status == 0) {
                                ArticleInfoModel currModel = bdModel.model.info;

                                olderPic = currModel.BackupPic;
                                // currChooseImg is still 0 here, so the stored picture goes to the
                                // first slot, and the slot's tag keeps its URL.
                                uploadBtn[currChooseImg].setTag(olderPic);
                                ImageLoader.getInstance().displayImage(olderPic, uploadBtn[currChooseImg], options);

                                // The game is matched by display name. When no name matches,
                                // currGameModel stays null and the spinner keeps its prompt text.
                                setCurrIndexByGameName(currModel.gamename);
                                if (currGameModel != null) {
                                    lotteryTv.setText(currGameModel.gameName);
                                    gameNameAdapter.setCurrRound(currIndex);
                                }

                                titleTv.setText(currModel.BackupTitle);
                                // Newlines become <br/> before HTML parsing, because Html.fromHtml
                                // would otherwise fold them into spaces.
                                contentEt.setText(Html.fromHtml(currModel.BackupContent.replace("\n", "<br/>")));

                                if (StrUtil.isNotBlank(currModel.Reason)) {
                                    ToastUtils.show(mContext, currModel.Reason);
                                }
                            } else {
                                ToastUtils.show(mContext, bdModel.msg);
                            }
                        } catch (Exception e) {
                            return;
                        }
                    }
                });
    }


    /**
     * Checks the login token first; without one it opens the login screen. It then validates the
     * game, title and body in that order, stopping at the first failure with a toast. For example,
     * a 10-character title with a 119-character body fails on the body check, while a body of 120
     * to 5000 characters passes.
     */
    public void save() {
        if (StrUtil.isBlank(LotteryManApplication.token)) {
            Common.toActivity(mContext, LoginActivity.class, null);
            ToastUtils.showLoginTip(mContext);
            return;
        }

        // Cleared so entries from DataInit or an earlier submit do not carry over.
        param.clear();
        String lotteryId = "";
        String title = "";
        String content = "";

        lotteryId = currGameModel == null ? "" : currGameModel.gameCode;
        title = titleTv.getText().toString();
        content = contentEt.getText().toString();

        if (StrUtil.isBlank(lotteryId)) {
            ToastUtils.show(mContext, "请选择具体彩种");
            return;
        }

        if (title.length() == 0) {
            ToastUtils.show(mContext, "标题不能为空");
            return;
        }

        // Length is counted in Java chars, so a 22-char title passes and a 23-char title fails.
        if (title.length() > 22) {
            ToastUtils.show(mContext, "标题必须22个字以内");
            return;
        }


        if (content.length() < 120) {
            ToastUtils.show(mContext, "观点必须120个字以上");
            return;
        }

        if (content.length() > 5000) {
            ToastUtils.show(mContext, "观点必须5000个字以内");
            return;
        }

        param.put("title", title);
        param.put("content", content);
        // gameName stays in param and is read again by the success dialog's click handler.
        param.put("gameName", currGameModel.gameName);

        sendPicAndPostOrderRecommend();
    }

    /**
     * 获取将要提交的图片文件,与观点一起提交
     */
    private void sendPicAndPostOrderRecommend() {
        AsyncTaskUtils.doAsync(new CallEarliest<String>() {

                                   @Override
                                   public void onCallEarliest() throws Exception {
                                       pgView = ProgressView.createProgress(mContext, false);
                                   }
                               },
                new Callable<String>() {

                    @Override
                    public String call() throws Exception {
                        // The id is added here, empty for a new post, so the same map serves both
                        // the add and the update endpoint.
                        param.put("id", articleId);
                        String[] imgpaths = null;
                        InputStream streams[] = null;

                        // Images are built only for new posts; in edit mode both arrays stay null.
                        if (StrUtil.isBlank(articleId)) {
                            // Scan from the last slot back to the first slot that has a path, and
                            // size both arrays to that index plus one. For example, slots
                            // ["a.jpg", "b.png", ""] give arrays of length 2. A blank slot below
                            // that index stays null in both arrays, and UploadFile skips it.
                            for (int i = picturePath.length - 1; i >= 0; i--) {
                                if (StrUtil.isNotBlank(picturePath[i])) {
                                    imgpaths = new String[i + 1];
                                    streams = new InputStream[i + 1];
                                    break;
                                }
                            }

                            if (imgpaths != null && imgpaths.length > 0) {
                                for (int i = 0; i < imgpaths.length; i++) {
                                    String tmpPath = picturePath[i];
                                    if (StrUtil.isBlank(tmpPath))
                                        continue;
                                    int dot = tmpPath.lastIndexOf(".");
                                    // Each upload name is the current millisecond count plus the
                                    // source file's extension. For example, "photo.jpg" gives the
                                    // count followed by ".jpg", and a path with no dot gets no
                                    // extension.
                                    imgpaths[i] = System.currentTimeMillis() + (dot >= 0 ? tmpPath.substring(dot) : "");
                                    // The image is decoded to a bitmap by ImageUtil and turned
                                    // back into a stream, so the stream is built from the decoded
                                    // image and not read from the file.
                                    streams[i] = ImageUtil.Bitmap2InputStream(ImageUtil.getImageByAbsolutePath(tmpPath));
                                }
                            }
                        }

                        return HttpHelper.getInstance(mContext).UploadFile(StrUtil.isBlank(articleId) ? ApiAddressHelper.AddViewPoint() :
                                ApiAddressHelper.UpdateViewPoint(), param, imgpaths, streams);
                    }
                }, new Callback<String>() {

                    @Override
                    public void onCallback(String res) {
                        ProgressView.dismissProgress(pgView);

                        if (StrUtil.isBlank(res)) {
                            ToastUtils.showNetwrong(mContext);
                            return;
                        }

                        // A local model hides the field of the same name, because this response's
                        // model is a plain map.
                        BaseDataModel<Map<String, Object>> bdModel = null;
                        try {
                            bdModel = gson.fromJson(res, new TypeToken<BaseDataModel<Map<String, Object>>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "EditViewPointActivity doPostOrderRecommend json转换错误 e:" + e);
                        }

                        try {
                            if (bdModel == null) {
                                ToastUtils.show(mContext, "发布帖子异常");
                                return;
                            }

                            if (bdModel.status == 0) {

                                // The id the server returns for the post replaces articleId.
                                articleId = (String) bdModel.model.get("id");
                                String msgContent = "发布帖子成功,我们尽快为您审核 \n审核时间 09:00-21:00";

                                // The dialog's button sends the update_userinfo_from_save
                                // broadcast and closes the screen.
                                DialogView.createDialog(mContext, null, msgContent,
                                        null, new DialogInterface.OnClickListener() {

                                            @Override
                                            public void onClick(DialogInterface dialog,
                                                                int which) {
                                                Bundle bundle = new Bundle();
                                                bundle.putString("gamename", param.get("gameName"));
                                                Common.sendBroadcast(mContext, "update_userinfo_from_save");
                                                finish();
                                            }
                                        }, "", null).show();
                            } else {
                                ToastUtils.show(mContext, bdModel.msg);
                            }
                        } catch (Exception e) {
                            Log.e("iws", "EditArticleActivity doPostOrderRecommend:" + e);
                        }
                    }
                });
    }


    /**
     * 根据彩种名称设置index和model
     *
     * @param gameName
     */
    private void setCurrIndexByGameName(String gameName) {
        // Takes the first entry whose name matches. If none matches, currIndex keeps its previous
        // value, and the model comes from that value when it is not negative.
        for (int i = 0; i < lotteryGameList.size(); i++) {
            if (lotteryGameList.get(i).gameName.equals(gameName)) {
                currIndex = i;
                break;
            }
        }

        currGameModel = currIndex >= 0 ? lotteryGameList.get(currIndex) : null;
    }

    @Override
    public void onClick(View v) {
        // Image slots do nothing in edit mode. Each slot records its index in currChooseImg before
        // opening the picker, so onActivityResult knows which slot to fill.
        switch (v.getId()) {
            case R.id.uploadBtn:
                if (StrUtil.isNotBlank(articleId))
                    return;
                currChooseImg = 0;
                startActivityForResult(cameraIntent,
                        REQUEST_CODE_LOCAL);
                break;
            case R.id.uploadBtn2:
                if (StrUtil.isNotBlank(articleId))
                    return;
                currChooseImg = 1;
                startActivityForResult(cameraIntent,
                        REQUEST_CODE_LOCAL);
                break;
            case R.id.uploadBtn3:
                if (StrUtil.isNotBlank(articleId))
                    return;
                currChooseImg = 2;
                startActivityForResult(cameraIntent,
                        REQUEST_CODE_LOCAL);
                break;
            case R.id.otherBtn:
                save();
                break;
            default:
                break;
        }
    }

    @Override
    protected void Destroy() {
    }
}
