/*
 * Shows the logged-in member's avatar and name, sends taps on six panels to the matching screen or
 * action, and handles logout. initData registers this fragment as the click listener and starts
 * getUserDetailData. That method POSTs in the background, parses the reply into
 * BaseDataModel<MemberInfo>, refreshes the session token and stores the member in memberInfoModel.
 * toUserInfoActivity later reads memberInfoModel to fill its Bundle. loginOut clears the app-wide
 * session state and then fetches config, and only a successful config reply posts the events and
 * opens the login screen.
 */
package com.brarevio.lotterymanNew.ui.usercenter

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import cn.pririrex.www.data.NetworkService

import com.brarevio.lottery.asynctask.AsyncTaskUtils
import com.brarevio.lottery.asynctask.CallEarliest
import com.brarevio.lottery.asynctask.Callable
import com.brarevio.lottery.asynctask.Callback
import com.brarevio.lottery.base.BaseFragment
import com.brarevio.lottery.event.HideShuziCaiStateChange
import com.brarevio.lottery.event.MainHallAdvertEvent
import com.brarevio.lottery.model.BaseDataModel
import com.brarevio.lottery.model.ConfigModel
import com.brarevio.lottery.model.MemberInfo
import com.brarevio.lottery.model.UserModel
import com.brarevio.lottery.model.VipcLoginUserModel
import com.brarevio.lottery.uitl.ApiAddressHelper
import com.brarevio.lottery.uitl.BindingMethod
import com.brarevio.lottery.uitl.Common
import com.brarevio.lottery.uitl.CommonOpenBrowserUtil
import com.brarevio.lottery.uitl.HttpHelper
import com.brarevio.lottery.uitl.MyRetrofitCallback
import com.brarevio.lottery.uitl.PasswordHelp
import com.brarevio.lottery.uitl.StrUtil
import com.brarevio.lottery.uitl.ToastUtils
import com.brarevio.lottery.view.ProgressView
import com.brarevio.lottery.view.PullToRefreshView
import com.brarevio.lotteryman.AboutActivity
import com.brarevio.lotteryman.InfosPushSettingActivity
import com.brarevio.lotteryman.LoginActivity
import com.brarevio.lotteryman.R
import com.brarevio.lotteryman.UserInfoActivity
import com.brarevio.lotterymanNew.LotteryManApplication
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.orhanobut.logger.Logger

import de.hdodenhof.circleimageview.CircleImageView

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus

import retrofit2.Response

class SimpleUserCenterFragment : BaseFragment(), View.OnClickListener {
    /**
     * Set only when a reply has status 0. It stays null before that, and after blank, unparseable
     * or non-zero replies, so loadData fetches again.
     */
    private var memberInfoModel: MemberInfo? = null
    /**
     * Cleared only once a fetch really starts. While logged out it stays true, so loadData keeps
     * trying.
     */
    var isFirstLoad = true
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    override fun getContentLayoutId(): Int {
        return R.layout.fragment_simple_user_center
    }

    override fun initWidget(rootView: View?) {
        super.initWidget(rootView)
    }

    /**
     * Needs the view to exist, because requireView throws otherwise. Listeners are set before the
     * first fetch starts.
     */
    override fun initData() {
        super.initData()
        requireView().findViewById<RelativeLayout>(R.id.privacyPnl).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.sharePnl).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.aboutPnl).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.loginoutBtn).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.userInfoLeftLv).setOnClickListener(this)
        requireView().findViewById<RelativeLayout>(R.id.pushPnl).setOnClickListener(this)
        getUserDetailData()
    }

    /**
     * Refetches when no fetch has started yet or no member has been stored. For example, after a
     * reply with status 1, memberInfoModel is still null, so the next call fetches again.
     */
    fun loadData() {
        if (isFirstLoad || memberInfoModel == null) {
            getUserDetailData()
        }
    }

    /**
     * Returns at once when not logged in, with isFirstLoad left unchanged.
     */
    fun getUserDetailData() {
        if (!Common.checkLogin()) {
            return
        }
        isFirstLoad = false
        // Three stages: a no-op before the work, the POST on a background thread, then onCallback
        // with the raw response string.
        AsyncTaskUtils.doAsync(object : CallEarliest<String?> {
            override fun onCallEarliest() {
            }
        }, object : Callable<String?> {
            override fun call(): String {
                return HttpHelper.getInstance(activity).Post(ApiAddressHelper.Member())
            }
        }, object : Callback<String?> {
            override fun onCallback(result: String?) {
                // The pull-to-refresh spinner is ended before any validation, so blank or bad
                // replies still stop it. The safe call covers a view that is already gone.
                view?.findViewById<PullToRefreshView>(R.id.pullToRefreshView)?.onRefreshComplete()
                if (StrUtil.isBlank(result)) {
                    return
                }
                // Stays null when the JSON is malformed, because the exception is logged and
                // swallowed; the null check below then ends the callback.
                var model: BaseDataModel<MemberInfo> ?=null
                try {
                    model = gson.fromJson<BaseDataModel<MemberInfo>>(result, object : TypeToken<BaseDataModel<MemberInfo?>?>() {}.type)
                } catch (e: JsonSyntaxException) {
                    Log.e("iws", "MemberInfo json转换错误 e:$e")
                }
                if (model == null) {
                    return
                }
                try {
                    // The token is refreshed before the status check, so even a reply with
                    // non-zero status can update it.
                    if (model.addition != null) {
                        Common.updateToken(model.addition)
                    }
                    if (model.status == 0) {
                        memberInfoModel = model.model
                        // requireView throws if the view was destroyed while the request ran. The
                        // surrounding catch logs that case instead of crashing.
                        BindingMethod.loadImage(requireView().findViewById<CircleImageView>(R.id.userImg), memberInfoModel?.pic, resources.getDrawable(R.drawable.avatar_place_holder))
                        val userNameTv = requireView().findViewById<TextView>(R.id.userNameTv)
                        userNameTv?.text = memberInfoModel?.name?:null
                    }
                } catch (e: Exception) {
                    Logger.e(e, "UserCenterView")
                }
            }
        })
    }

    /**
     * Ids not listed here are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.privacyPnl -> {
                CommonOpenBrowserUtil.toPrivacy(WeakReference(activity).get())
            }
            R.id.sharePnl -> Common.oneKeyShare(activity, "红单达人", "我正在使用红单达人客户端" + ApiAddressHelper.MURL_INDEX, ApiAddressHelper.MURL_APP_COIN, ApiAddressHelper.MURL_INDEX, null)
            R.id.aboutPnl -> Common.toActivity(activity, AboutActivity::class.java, null)
            R.id.loginoutBtn -> {
                loginOut()
            }
            R.id.userInfoLeftLv -> {
                toUserInfoActivity()
            }
            R.id.pushPnl -> {
                Common.toActivity(activity, InfosPushSettingActivity::class.java,null)
            }
        }
    }

    private fun toUserInfoActivity() {
        // With no member loaded the Bundle stays empty, so UserInfoActivity gets no ismaster,
        // remark or count extras.
        val intent = Bundle()
        intent.apply {
            if (memberInfoModel != null) {
                putBoolean("ismaster", memberInfoModel!!.ismaster)
                putString("remark", memberInfoModel!!.remark)
                putInt("count", memberInfoModel!!.collectioncount)
            }
        }
        Common.toActivity(activity, UserInfoActivity::class.java, intent)
    }

    /**
     * Order matters: the mobile number is read before vipcLoginUserModel is replaced, because
     * after the reset the account needed for savePassword would be lost.
     */
    private fun loginOut() {
        Common.Exit(activity)
        val account = LotteryManApplication.vipcLoginUserModel.mobile
        LotteryManApplication.token = ""
        LotteryManApplication.money = 0f
        LotteryManApplication.userModel = UserModel()
        LotteryManApplication.vipcLoginUserModel = VipcLoginUserModel()
        PasswordHelp.savePassword(activity, account, "", "", "", "", "")
        // The progress dialog stays up until either config callback dismisses it.
        val pgView = ProgressView.createProgress(activity)
        NetworkService.domainServiceInterface.getConfig(LotteryManApplication.channelId,""+Common.getTyid(),
                Common.getVesionName(activity)).enqueue(object :MyRetrofitCallback<BaseDataModel<ConfigModel>>(){
            override fun responseSuccessful(response: Response<BaseDataModel<ConfigModel>>) {
                super.responseSuccessful(response)
                ProgressView.dismissProgress(pgView)
                val configModel = response.body()!!.model
                // The flag is the inverse of the server's show flag, and simple mode forces it on.
                // For example, isNumberLotteryIsShow=true with isSimple=false gives
                // hideShuziCai=false, while isSimple=true always gives true.
                LotteryManApplication.hideShuziCai = !configModel.isNumberLotteryIsShow
                if (LotteryManApplication.isSimple){
                    LotteryManApplication.hideShuziCai = true
                }
                // Posted only after hideShuziCai is final, so subscribers read the updated value.
                EventBus.getDefault().post(HideShuziCaiStateChange())
                Common.toActivity(activity, LoginActivity::class.java, null)
                ToastUtils.show(activity, "退出成功")
                Common.sendBroadcast(activity,"logout")
                // Sticky, so subscribers that register after this point still receive the event.
                EventBus.getDefault().postSticky(MainHallAdvertEvent())
            }

            // On failure only the dialog closes. The session fields are already cleared, but no
            // login screen is opened and no logout broadcast is sent.
            override fun responseFail(response: Response<BaseDataModel<ConfigModel>>) {
                super.responseFail(response)
                ProgressView.dismissProgress(pgView)
            }
        })
    }

    companion object {
        const val TAG = "SimpleUserCenterFragment"
    }
}
