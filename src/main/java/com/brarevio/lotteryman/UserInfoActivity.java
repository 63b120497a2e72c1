/*
 * Shows the signed-in user's account screen, fills it from a profile request, and starts the
 * screens that edit each part. onCreate runs AppInit, ViewInit, ViewListen and DataInit in that
 * order, so extras such as ismaster and remark are read before ViewInit uses them to show the
 * master-only rows. loadData posts the shared param map and turns the response into the phone,
 * nickname, identity, first bank card and avatar rows. A new avatar goes through TakePhoto (pick,
 * crop, compress), then takeSuccess, then sendPicture, which uploads it. Every activity result
 * except resultCode 2 reloads the profile, and a "logout" broadcast closes the screen.
 */
package com.brarevio.lotteryman;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brarevio.lottery.asynctask.CallEarliest;
import com.brarevio.lottery.asynctask.Callable;
import com.brarevio.lottery.asynctask.Callback;
import com.brarevio.lottery.model.BaseDataModel;
import com.brarevio.lottery.model.UserDetailInfoModel;
import com.brarevio.lottery.uitl.ApiAddressHelper;
import com.brarevio.lottery.uitl.Common;
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil;
import com.brarevio.lottery.uitl.HttpHelper;
import com.brarevio.lottery.uitl.ImageLoaderUtil;
import com.brarevio.lottery.uitl.ImageUtil;
import com.brarevio.lottery.uitl.StrUtil;
import com.brarevio.lottery.uitl.ToastUtils;
import com.brarevio.lottery.view.DialogView;
import com.brarevio.lottery.view.ProgressView;
import com.brarevio.lottery.view.TopView;
import com.brarevio.lotteryman.activities.BaseActivity;
import com.brarevio.lotterymanNew.LotteryManApplication;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.InvokeParam;
import com.jph.takephoto.model.TContextWrap;
import com.jph.takephoto.model.TResult;
import com.jph.takephoto.permission.InvokeListener;
import com.jph.takephoto.permission.PermissionManager;
import com.jph.takephoto.permission.TakePhotoInvocationHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * Acts as the click listener for every tappable row, as TakePhoto's result listener, and as the
 * permission hook TakePhoto calls through invoke before it launches the camera or gallery.
 */
public class UserInfoActivity extends BaseActivity implements View.OnClickListener, TakePhoto.TakeResultListener, InvokeListener {

    private RelativeLayout nicknamePnl,pwPnl,headImagePnl;

    private RelativeLayout jianjieLv;
    private TextView jianjieTv;
    private View jianjieLine;
    private TopView topView;
    private TextView phoneNumTv, nicknameTv, pwTv;
    private InvokeParam invokeParam;
    private TakePhoto takePhoto;
    /**
     * Theme colour read from resources in AppInit; it is public so other code can read it.
     */
    public int color1;
    private LinearLayout idnPnl;
    private TextView idnTv;
  private RelativeLayout bankInfoPnl;
    private TextView bankInfoTv;
  private RelativeLayout bindIdn, bindBank;
    private ImageView bankDeleteIv;
    private View bindIdnLine, bindIdnLine2;
    private View bindBankLine, bindBankLine2;


    private ImageView userphoto;
    private TextView toCameraBtn, toAlbumBtn, toCancelBtn;
    /**
     * bottomView is the full-screen overlay that shows or hides the sheet, and bottomView2 is the
     * inner sheet that the in and out animations run on.
     */
    private LinearLayout bottomView, bottomView2;//bottomView2 是底部弹出层
    private Animation scaleShowAnimation;
    private Animation scaleDismissAnimation;
    private static final int PHOTO_REQUEST_TAKEPHOTO = 0; // 拍摄照片
    private static final int PHOTO_REQUEST_GALLERY = 1; // 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3; // 结果
    /**
     * Set only when the profile response carries a non-blank picture URL. A tap on the photo then
     * opens the full image instead of the picker sheet.
     */
    private boolean hasPic = false;
    protected ProgressDialog pgView;
    protected Gson gson;
    /**
     * Request body shared by loadData and deleteBankCard. deleteBankCard clears it and adds
     * bankId, and later loadData calls post whatever the map holds at that moment.
     */
    protected HashMap<String, String> param;
    /**
     * Starts non-null and keeps its last good value if a later response fails to parse. The pwPnl
     * click reads the mobile number from it.
     */
    private BaseDataModel<UserDetailInfoModel> bdModel = new BaseDataModel<>();

    /**
     * Flag from the profile's regist section; the password screen receives it as the "igval"
     * extra.
     */
    private boolean igval = false;

    private DisplayImageOptions options;

    private TextView bankcountTv;

    private Intent cameraIntent;

    private boolean isFirstTime = true;//是否首次使用该页面 是 显示loading动画
    private LinearLayout namePnl;
    private TextView nameTv;
    private LinearLayout bankPnl;
    /**
     * Id of the first bank card in the last profile response, or 0 if no card has loaded yet.
     * deleteBankCard sends this value.
     */
    private int bankid;
    private ImageView bindWarnImg, bankcountWarnImg;

    private BaseDataModel<Object> deleteBankcardBdModel;
    private UpdateReceiver receiver = null;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    private long minBlocks = 10 * 1024 * 1024;//最小存储10M
    private boolean ismaster = false;
    /**
     * Short bio from the "remark" extra. ViewInit shows it only when ismaster is true.
     */
    private String remark = "";

    private int count = 0;
    private TextView bankInfoTitle;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Creates the TakePhoto instance through getTakePhoto and gives it the saved bundle, so a
        // capture or crop still pending across a recreation is read back. onSaveInstanceState
        // writes that state.
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        param = new HashMap<>();

        // disableHtmlEscaping only changes how gson writes JSON. Parsing responses works the same
        // either way.
        gson = new GsonBuilder().disableHtmlEscaping().create();
        AppInit();
        ViewInit();
        ViewListen();
        DataInit();
        setActionBarTitle("我的账户");
    }

    /**
     * 保存拍照的状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Lets TakePhoto store its pending capture state in the bundle before the activity adds
        // its own.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    protected void AppInit() {
        setContentView(R.layout.activity_userinfo);

        // Camera intent that is built here; the avatar flows in this class go through TakePhoto
        // instead.
        cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        color1 = getResources().getColor(R.color.second_theme_color);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                // The extras bundle is checked for null first, so these reads run only when the
                // launching intent carried extras. If it did not, ismaster stays false, remark
                // stays "" and count stays 0.
                ismaster = intent.getBooleanExtra("ismaster", false);
                remark = extras.getString("remark");
                count = extras.getInt("count", 0);
            }
        }
        // Registered once here because of the null guard in startreceiver; it is unregistered in
        // finish() or onDestroy().
        startreceiver();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles every result first, including crop and capture results. Child screens
        // started with request code 1 reach the same code afterwards.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen that returns resultCode 2 closes this screen too. Any other code,
        // including a cancel, reloads the profile so edits made elsewhere appear.
        if (resultCode == 2) {
            finish();
        } else {
            loadData();
        }


    }

    protected void ViewInit() {
        topView = (TopView) findViewById(R.id.topView);
        phoneNumTv = (TextView) findViewById(R.id.phoneNumTv);
        nicknamePnl = (RelativeLayout) findViewById(R.id.nicknamePnl);
        jianjieLine=findViewById(R.id.jianjieLine);
        jianjieLv=findViewById(R.id.jianjieLv);
        jianjieTv=findViewById(R.id.jianjieTv);
        nicknameTv = (TextView) findViewById(R.id.nicknameTv);
        pwPnl = (RelativeLayout) findViewById(R.id.pwPnl);
        pwTv = (TextView) findViewById(R.id.pwTv);
        headImagePnl = (RelativeLayout) findViewById(R.id.headImagePnl);
        userphoto = (ImageView) findViewById(R.id.userphoto);
        toCameraBtn = (TextView) findViewById(R.id.toCameraBtn);
        toAlbumBtn = (TextView) findViewById(R.id.toAlbumBtn);
        toCancelBtn = (TextView) findViewById(R.id.toCancelBtn);
        bottomView = (LinearLayout) findViewById(R.id.bottomView);
        bottomView2 = (LinearLayout) findViewById(R.id.bottomView2);
        namePnl = (LinearLayout) findViewById(R.id.namePnl);
        nameTv = (TextView) findViewById(R.id.nameTv);
        idnPnl = (LinearLayout) findViewById(R.id.idnPnl);
        idnTv = (TextView) findViewById(R.id.idnTv);
        bankPnl = (LinearLayout) findViewById(R.id.bankPnl);
        bankInfoPnl = (RelativeLayout) findViewById(R.id.bankInfoPnl);
        bankInfoTv = (TextView) findViewById(R.id.bankInfoTv);
        bindIdn = (RelativeLayout) findViewById(R.id.bindIdn);
        bankDeleteIv = (ImageView) findViewById(R.id.bankDeleteIv);
        bindIdnLine = findViewById(R.id.bindIdnLine);
        bindIdnLine2 = findViewById(R.id.bindIdnLine2);
        bindBank = (RelativeLayout) findViewById(R.id.bindBank);
        bindBankLine = findViewById(R.id.bindBankLine);
        bindBankLine2 = findViewById(R.id.bindBankLine2);
        bankcountTv = (TextView) findViewById(R.id.bankcountTv);
        bindWarnImg = (ImageView) findViewById(R.id.bindWarnImg);
        bankcountWarnImg = (ImageView) findViewById(R.id.bankcountWarnImg);

        scaleShowAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_view_in);
        scaleDismissAnimation = AnimationUtils.loadAnimation(this, R.anim.bottom_view_out);

        // Bio row and bank section appear only for master accounts. For other users they keep the
        // visibility set in the layout.
        if (ismaster) {
            jianjieLine.setVisibility(View.VISIBLE);
            jianjieLv.setVisibility(View.VISIBLE);
            jianjieTv.setText(remark);
            bankPnl.setVisibility(View.VISIBLE);
        }
        bankInfoTitle = findViewById(R.id.bankinfotitle);
        // In the simple app mode the bio row and avatar row are hidden, even for a master.
        if (LotteryManApplication.isSimple) {
            findViewById(R.id.jianjieLv).setVisibility(View.GONE);
          headImagePnl.setVisibility(View.GONE);
        }
    }

    protected void ViewListen() {
        nicknamePnl.setOnClickListener(this);
        jianjieLv.setOnClickListener(this);
        pwPnl.setOnClickListener(this);
        headImagePnl.setOnClickListener(this);
        userphoto.setOnClickListener(this);
        toCameraBtn.setOnClickListener(this);
        toAlbumBtn.setOnClickListener(this);
        toCancelBtn.setOnClickListener(this);
        bottomView.setOnClickListener(this);
        bindIdn.setOnClickListener(this);
        bindBank.setOnClickListener(this);
        bankDeleteIv.setOnClickListener(this);
        // The phone number is clickable too. onClick shows a toast saying it cannot be changed,
        // and loadData may add a binding action when no valid number is stored.
        phoneNumTv.setOnClickListener(this);


    }

    protected void DataInit() {
        loadData();
    }

    //注销广播
    @Override
    public void finish() {
        // Unregisters before the activity finishes, so the logout receiver stops as soon as any
        // path, including the receiver itself, closes the screen.
        stopreceiver();
        super.finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // stopreceiver sets the field to null after unregistering, so the second of the finish and
        // onDestroy calls does nothing.
        stopreceiver();
        super.onDestroy();
    }

    private void startreceiver() {
        // The null check makes repeat calls do nothing while a receiver is held. The filter
        // matches only the action name from Common.getBroadcastName, and onReceive then looks at
        // the "action" extra.
        if (receiver == null) {
            try {
                receiver = new UpdateReceiver();
                IntentFilter filter = new IntentFilter();
                filter.addAction(Common.getBroadcastName());
                registerReceiver(receiver, filter);
            } catch (Exception e) {
            }
        }
    }

    private void stopreceiver() {
        try {
            if (receiver != null) {
                // unregisterReceiver throws if the receiver is not registered. The catch keeps
                // such a failure from crashing finish or onDestroy.
                unregisterReceiver(receiver);
                receiver = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        String filepath;
        // Uses the compressed file when TakePhoto produced one; otherwise it falls back to the
        // original file. The file is decoded to a Bitmap asynchronously, and the upload starts
        // only in onResourceReady.
        if (StrUtil.isBlank(result.getImage().getCompressPath())) {   //压缩图片地址为空时使用原图地址
            filepath = result.getImage().getOriginalPath();
        } else {
            filepath = result.getImage().getCompressPath();
        }
        try {
            ImageLoaderUtil.loadImage(this, new File(filepath), null, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    sendPicture(bitmap);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed pick does nothing. The sheet was already hidden when the pick started, so the
     * screen just returns to the profile.
     */
    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        // Checks the permission for the TakePhoto method about to run. On WAIT, the call is kept
        // so onRequestPermissionsResult can resume it after the user answers; GRANTED or DENIED
        // are returned straight away.
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * 这里注意要处理返回值
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into a TakePhoto permission type, and handlePermissionsResult
        // continues or drops the stored invokeParam to match.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    /**
     * Creates the TakePhoto instance lazily and wraps it in a proxy, so each call goes through
     * invoke for permission checks. onCreate, onActivityResult and the click handlers all share
     * this one instance.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    private void loadData() {
        Common.doAsync(new CallEarliest<String>() {

            @Override
            public void onCallEarliest() throws Exception {
                // The spinner appears only on the first load. Reloads after returning from child
                // screens run without a new dialog.
                if (isFirstTime) {
                    pgView = ProgressView.createProgress(UserInfoActivity.this);
                    isFirstTime = false;
                }
            }
        }, new Callable<String>() {

            @Override
            public String call() throws Exception {
                String json = HttpHelper.getInstance(UserInfoActivity.this).Post(ApiAddressHelper.getuserDetailUrl(), param);
                return json;
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView);
                // An empty string means the request failed. The screen keeps its current values
                // and shows the network error toast.
                if (result.equals("")) {
                    ToastUtils.show(UserInfoActivity.this, getResources().getString(R.string.netwrong_str));
                    return;
                }

                try {
                    // On a JsonSyntaxException the field keeps its previous value, so the null
                    // check below catches only gson returning null, for example for a body of
                    // "null".
                    bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<UserDetailInfoModel>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                    Log.e("iws", "UserInfo json转换错误 e:" + e);
                }
                if (bdModel == null) {
                    ToastUtils.show(UserInfoActivity.this, "获取个人信息异常");
                    return;
                }
                if (bdModel.addition != null) {
                    // Any token the server sends in addition is stored through Common.updateToken
                    // before status is checked, so a token arrives even with an error status.
                    Common.updateToken(bdModel.addition);
                }
                if (bdModel.status == 0) {
                    try {
                        // All view updates share one try block. An exception, such as a null card
                        // string, leaves the later rows as they were and only logs.
                        if (bdModel.model.regist != null) {

                            // A number counts as bound only when it is exactly 11 characters. For
                            // example, an empty mobile has length 0 and shows the binding prompt,
                            // and the prompt's click opens the member phone-binding page.
                            phoneNumTv.setText(bdModel.model.regist.mobile.length() == 11 ? bdModel.model.regist.mobile : "点击绑定手机");
                            if(bdModel.model.regist.mobile.length() != 11) {
                                Common.setRxClicks(phoneNumTv, o -> {
                                    CommonOpenBrowserUtil.toMemberBindPhone(UserInfoActivity.this);
                                });
                            }
                            nicknameTv.setText(bdModel.model.regist.name);
                            igval = bdModel.model.regist.igval;
                        }
                        // Identity rows show only when an identity exists and its card string is
                        // non-empty. Otherwise the bind row returns and the name and ID rows are
                        // hidden.
                        if (bdModel.model.identity != null && !bdModel.model.identity.card.equals("")) {
                            bindIdn.setVisibility(View.GONE);
                            bindIdnLine.setVisibility(View.VISIBLE);
                            bindIdnLine2.setVisibility(View.VISIBLE);
                            namePnl.setVisibility(View.VISIBLE);
                            idnPnl.setVisibility(View.VISIBLE);

                            nameTv.setText(bdModel.model.identity.name);
                            idnTv.setText(bdModel.model.identity.card);

                        } else {
                            bindIdn.setVisibility(View.VISIBLE);
                            bindIdnLine.setVisibility(View.GONE);
                            bindIdnLine2.setVisibility(View.GONE);
                            namePnl.setVisibility(View.GONE);
                            idnPnl.setVisibility(View.GONE);

                        }

                        // Only the first card in the list is shown, and its bankid is kept for
                        // deletion. The card-count warning icon is hidden only in this non-empty
                        // branch.
                        if (bdModel.model.banks != null && bdModel.model.banks.size() > 0) {
                            bankcountWarnImg.setVisibility(View.GONE);
                            bindBank.setVisibility(View.GONE);
                            bindBankLine.setVisibility(View.GONE);
                            bindBankLine2.setVisibility(View.VISIBLE);
                            bankInfoPnl.setVisibility(View.VISIBLE);
                            bankInfoTitle.setText(bdModel.model.banks.get(0).name);
                            bankInfoTv.setText(bdModel.model.banks.get(0).card);

                            bankid = bdModel.model.banks.get(0).bankid;
                        } else {
                            bindBank.setVisibility(View.VISIBLE);
                            bindBankLine.setVisibility(View.VISIBLE);
                            bindBankLine2.setVisibility(View.GONE);
                            bankInfoPnl.setVisibility(View.GONE);
                        }

                        if (StrUtil.isNotBlank(bdModel.model.pic)) {
                            hasPic = true;
                            ImageLoader.getInstance().displayImage(bdModel.model.pic, userphoto, options);
                            // The URL is stored as the view's tag so the photo click can pass it
                            // to the full-screen viewer without reading bdModel.
                            userphoto.setTag(bdModel.model.pic);

                        }
                    } catch (Exception e) {
                        Log.e("iws", "userinfo e:" + e);
                    }
                } else {
                    ToastUtils.show(UserInfoActivity.this, bdModel.msg);
                }
            }
        });

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rows that open editing screens use request code 1. Their results come back through
        // onActivityResult, which reloads the profile.
        switch (v.getId()) {

            case R.id.jianjieLv:
                Bundle bundle = new Bundle();
                // The bio screen always gets an empty "remark" rather than the current bio, and it
                // opens without a result callback.
                bundle.putString("remark", "");
                Common.toActivity(this, DarenJianjieActivity.class, bundle);
                break;
            case R.id.nicknamePnl:
                startActivityForResult(new Intent(this, NickNameActivity.class), 1);
                break;
           case R.id.phoneNumTv:

                  ToastUtils.show(this,"手机号码无法修改，如有疑问请联系客服!");
                  break;

            case R.id.userphoto:
                // With a photo loaded, a tap opens the full image from the tag URL. Without one,
                // it opens the picker sheet as the avatar row does.
                if (hasPic) {
                    String url = ((String) v.getTag());
                    Intent i = new Intent();
                    i.setClass(UserInfoActivity.this, TouchImageViewActivity.class);
                    i.putExtra("data",  url);
                    Common.toActivity(this, i);
                } else {
                    toogleBottomView(true);
                }
                break;
            case R.id.headImagePnl:
                toogleBottomView(true);

                break;
            case R.id.pwPnl:
                Intent intent = new Intent(this, PassWordActivity.class);
                Bundle bundlePw = new Bundle();
                bundlePw.putBoolean("igval", igval);
                // The mobile number is added only when a profile with a regist section has loaded.
                // Otherwise the password screen gets just the igval flag.
                if (bdModel != null && bdModel.model != null && bdModel.model.regist != null) {
                    bundlePw.putString("mobile", bdModel.model.regist.mobile);
                }
                intent.putExtras(bundlePw);
                startActivityForResult(intent, 1);

                break;
            case R.id.toCameraBtn:

                // Captures to a new temp file and crops to a square. The sheet is hidden directly,
                // without the dismiss animation.
                getTakePhoto().onPickFromCaptureWithCrop(getTempUri(), getCropOptions());
                enableCompress();
                bottomView.setVisibility(View.GONE);

                break;
            case R.id.toAlbumBtn:
                getTakePhoto().onPickFromGalleryWithCrop(getTempUri(), getCropOptions());
                enableCompress();
                bottomView.setVisibility(View.GONE);
                break;
            case R.id.toCancelBtn:
                toogleBottomView(false);
                break;
            case R.id.bottomView:
                toogleBottomView(false);
                break;
            case R.id.bindIdn:
                startActivityForResult(new Intent(this, IdentityActivity.class), 1);
                break;
            case R.id.bindBank:
                startActivityForResult(new Intent(this, BankcardActivity.class), 1);
                break;

            case R.id.bankDeleteIv:
                deleteBankCard();
                break;
            default:
                break;
        }
        // Runs after every case, so each click is reported to analytics, including clicks on views
        // with no case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void enableCompress() {
        // 150 * 384 = 57,600 is the size cap given to TakePhoto's compressor, and 1000 caps the
        // pixel dimension. Both apply to the picture that this instance returns to takeSuccess.
        CompressConfig config = new CompressConfig.Builder().setMaxSize(150 * 384).setMaxPixel(1000).create();
        getTakePhoto().onEnableCompress(config, false);
    }

    private void toPhotoGallery() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // Uses the gallery request code, whose result goes through onActivityResult like every
        // other result.
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
        bottomView.setVisibility(View.GONE);
    }

    private boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        // True only for MEDIA_MOUNTED. Read-only or removed storage counts as absent.
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    public long getAvailableInternalMemorySize() {
        File path = Environment.getDataDirectory();
        StatFs stat = new StatFs(path.getPath());
        long blockSize = stat.getBlockSize();
        long availableBlocks = stat.getAvailableBlocks();
        // Free bytes equal free blocks times block size. For example, 1,000 blocks of 4,096 bytes
        // gives 4,096,000.
        return availableBlocks * blockSize;
    }

    public long getAvailableExternalMemorySize() {
        if (hasSdcard()) {
            File path = Environment.getExternalStorageDirectory();
            StatFs stat = new StatFs(path.getPath());
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            return availableBlocks * blockSize;
        } else {
            // -1 marks storage that is not mounted, as distinct from mounted storage with zero
            // bytes free.
            return -1;
        }
    }

    private void sendPicture(final Bitmap photo) {
        Common.doAsync(new CallEarliest<String>() {

            @Override
            public void onCallEarliest() throws Exception {
                pgView = ProgressView.createProgress(UserInfoActivity.this);
            }
        }, new Callable<String>() {

            @Override
            public String call() throws Exception {
                HashMap<String, String> mapParam = new HashMap<>();
                // The upload sends two fixed form fields with the image. The file name is the
                // current time in milliseconds plus ".jpg".
                mapParam.put("content", "[图片]");
                mapParam.put("actionid", "1");
                InputStream imgIs = ImageUtil.Bitmap2InputStream(photo);
                String json = HttpHelper.getInstance(UserInfoActivity.this).UploadFile(ApiAddressHelper.UploadPicJsonNew(), mapParam, System.currentTimeMillis() + ".jpg", imgIs);
                return json;
            }
        }, new Callback<String>() {

            @Override
            public void onCallback(String result) {
                ProgressView.dismissProgress(pgView);
                if (StrUtil.isBlank(result)) {
                    ToastUtils.show(UserInfoActivity.this, getResources().getString(R.string.netwrong_str));
                    return;
                }
                // This local model shadows the profile field, so an upload response never replaces
                // the data that the password row reads.
                BaseDataModel<HashMap<String, Object>> bdModel = null;
                try {
                    bdModel = gson.fromJson(result, new TypeToken<BaseDataModel<HashMap<String, Object>>>() {
                    }.getType());
                } catch (Exception e) {
                }
                if (bdModel == null) {
                    ToastUtils.show(UserInfoActivity.this, "上传头像异常");
                    return;
                }
                if (bdModel.status == 0) {
                    // On success only the server's optional "msg" is shown. The avatar view is not
                    // refreshed here; the profile reload that follows an activity result brings it
                    // back.
                    if (bdModel.model != null) {
                        try {
                            String userMsg = bdModel.model.get("msg").toString();
                            if (StrUtil.isNotBlank(userMsg)) {
                                Toast.makeText(UserInfoActivity.this, userMsg, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    ToastUtils.show(UserInfoActivity.this, bdModel.msg);
                }
            }
        });
    }

    private Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            // Returns null when the URI cannot be opened. decodeStream also returns null when the
            // data is not a decodable image.
            bitmap = BitmapFactory.decodeStream(getContentResolver()
                    .openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return bitmap;
    }

    private String getPhotoFileName() {
        Date date = new Date(System.currentTimeMillis());
        // The quotes make IMG a literal, so the name is IMG_ followed by eight date digits, an
        // underscore, six time digits, and ".jpg".
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    private void toogleBottomView(boolean isOpen) {
        if (isOpen) {
            // The animation runs on the inner sheet while the outer overlay is shown or hidden.
            // Tapping the overlay outside the sheet closes it through the bottomView click.
            bottomView2.startAnimation(scaleShowAnimation);
            bottomView.setVisibility(View.VISIBLE);
        } else {
            bottomView2.startAnimation(scaleDismissAnimation);
            bottomView.setVisibility(View.GONE);
        }

    }

    private void deleteBankCard() {
        DialogView.createDialog(UserInfoActivity.this, "确认", "确认要删除银行卡吗？", "确认", new DialogInterface.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(DialogInterface dialog, int which) {
                // Reuses the shared param map, so its earlier contents are cleared and only bankId
                // is sent. The id is the bankid stored by the last loadData, or 0 if none loaded.
                param.clear();
                param.put("bankId", bankid + "");

                deleteBankcardBdModel = new BaseDataModel<>();
                Common.doAsync(new CallEarliest<String>() {

                    @Override
                    public void onCallEarliest() throws Exception {
                        pgView = ProgressView.createProgress(UserInfoActivity.this);
                    }
                }, new Callable<String>() {

                    @Override
                    public String call() throws Exception {
                        String json = HttpHelper.getInstance(UserInfoActivity.this).Post(ApiAddressHelper.DeleteBankCard(), param);
                        return json;
                    }
                }, new Callback<String>() {

                    @Override
                    public void onCallback(String result) {
                        ProgressView.dismissProgress(pgView);
                        // Here a network failure closes the screen, unlike in loadData. A
                        // successful delete closes it too, while a server error status leaves the
                        // screen open with the server's message.
                        if (result.equals("")) {
                            ToastUtils.show(UserInfoActivity.this, getResources().getString(R.string.netwrong_str));
                            finish();
                            return;
                        }
                        try {
                            // On a parse error the fresh empty model set above stays in place, so
                            // the null check catches only gson returning null.
                            deleteBankcardBdModel = gson.fromJson(result, new TypeToken<BaseDataModel<Object>>() {
                            }.getType());
                        } catch (JsonSyntaxException e) {
                            Log.e("iws", "deleteBankCard json转换错误 e:" + e);
                        }
                        if (deleteBankcardBdModel == null) {
                            ToastUtils.show(UserInfoActivity.this, "删除银行卡失败");
                            return;
                        }
                        if (deleteBankcardBdModel.status == 0) {
                            ToastUtils.show(UserInfoActivity.this, "删除银行卡成功");
                            finish();
                        } else {
                            ToastUtils.show(UserInfoActivity.this, deleteBankcardBdModel.msg);
                        }
                    }
                });
                // Analytics runs as soon as the request is queued, not after it completes.
                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }
        }, "取消", null, null, false).show();
    }

    private Uri getTempUri() {
        // Each call makes a new file named by the current milliseconds under a temp folder on
        // external storage, and creates the folder first when it is missing.
        File file = new File(Environment.getExternalStorageDirectory(), "/temp/" + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        return Uri.fromFile(file);
    }

    /**
     * 获取裁切参数
     */
    private CropOptions getCropOptions() {
        // A 1:1 aspect with TakePhoto's built-in cropper gives a square avatar.
        return new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
    }

    /**
     * An inner class, so onReceive can call the activity's finish, which also unregisters this
     * receiver.
     */
    public class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (intent == null) {
                return;
            }
            try {
                String action = intent.getStringExtra("action");
                // Broadcasts without an "action" extra, or with any value other than "logout", are
                // ignored.
                if (action == null) {
                    return;
                }
                if (action.equals("logout")) {
                    finish();
                }
            } catch (Exception ec) {
                Log.d("iws", "接受广播错误:" + ec);
            }
        }
    }

    @Override
    protected boolean setDisplayHomeAsUpEnabled() {
        return true;
    }
}
