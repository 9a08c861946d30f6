/*
 * Builds the home screen, which shows a check-in button that unlocks a rewarded video ad.
 * refreshSettingView copies the application's shared base settings into the views, and it runs
 * both from initData and whenever a REFRESH_BASE_SETTING event arrives. The same method fills the
 * avatar strip and disables the button until a countdown ends. initData also requests the rule
 * list, and the observer turns each rule into an inflated row. A button tap checks the daily
 * limit, loads a rewarded video through the ad SDK, and posts a REFRESH_BASE_API event when the
 * video completes. countDownTimer is shared by refreshSettingView, the timer's onFinish and
 * destroy.
 */
package com.caltania.gsdk.ui.fragment

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.FragmentHomeBinding
import com.caltania.gsdk.ui.activity.RankingTableActivity
import com.caltania.gsdk.ui.adapter.HomeHeaderAdapter
import com.caltania.gsdk.ui.reuse_model.RuleViewModel
import com.caltania.gsdk.ui.widget.ShowImageDialog
import com.caltania.gsdk.utils.RSAUtils
import com.caltania.library.core.BaseApplication
import com.caltania.library.core.BaseFragment
import com.caltania.library.core.adapter.view.OnItemClickListener
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.TimeUtils
import com.caltania.library.utils.ToastUtils
import com.orhanobut.logger.Logger

/**
 * 首页
 */
class HomeFragment:BaseFragment<RuleViewModel,FragmentHomeBinding>() {
    private var homeHeaderAdapter: HomeHeaderAdapter? = null
    /**
     * Holds the running check-in countdown, or null when none is running; refreshSettingView tests
     * it before starting another.
     */
    var countDownTimer:CountDownTimer?=null
    override fun initView(view:View) {

        //隐藏标题头
        view.apply {
            findViewById<ImageView>(R.id.headerBack)?.visibility = View.GONE
            findViewById<RelativeLayout>(R.id.title_bar_container).setBackgroundResource(R.color.color_white)
        }

        // The avatar strip scrolls horizontally; its adapter is only created when a context is
        // available, so later calls on it are null-safe.
        viewDataBinding.recyclerViewHeader.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        homeHeaderAdapter = context?.let { HomeHeaderAdapter(it) }
        viewDataBinding.recyclerViewHeader.adapter = homeHeaderAdapter


        homeHeaderAdapter?.onItemClickListener = object :OnItemClickListener{
            override fun onItemLongClick(view:View, position:Int) {
            }

            override fun onItemClick(view:View, position:Int) {
                homeHeaderAdapter?.apply {
                    // The last item is always the empty entry that refreshSettingView appends
                    // after the avatars. With seven avatars, five are shown plus that entry, so
                    // itemCount is 6, and only a click at position 5 opens the ranking screen.
                    if (itemCount == position+1){
                        startActivity(activity,RankingTableActivity::class.java,null)
                    }
                }
            }

        }

        //获取权限
        TTAdSdk.getAdManager().requestPermissionIfNecessary(BaseApplication.context)

        viewDataBinding.btnClickCard.setOnClickListener(this)
        viewDataBinding.ivHeader.loadImage(PreferencesUtils.getStringValues(context,Setting.HEADER_IMG),R.drawable.no_banner)
    }

    override fun initData() {
        refreshSettingView()
        viewModel.getRuleList(0)
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each emitted list is appended to ruleContainer without removing earlier rows, and rows
        // are numbered from 1 by their index in that list.
        viewModel.ldRuleList.observe(viewLifecycleOwner, Observer { it ->
            it?.forEachIndexed { index, ruleEntity ->
                val ruleView = layoutInflater.inflate(R.layout.common_rule_item,null)
                ruleView.findViewById<TextView>(R.id.tvNum).text = (index+1).toString()
                ruleView.findViewById<TextView>(R.id.tvTitle).text = ruleEntity.clockRuleTitle
                viewDataBinding.ruleContainer.addView(ruleView)
            }
        })
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // Only settings-refresh events redraw the view; every event is still passed to the base
        // class first.
        if (eventBusEntity.type == EventBusConfig.REFRESH_BASE_SETTING){
            refreshSettingView()
        }
    }

    private fun refreshSettingView(){
        // Does nothing until the application has loaded its base settings.
        GSDKApplication.instance.baseSettingEntity?.also {
            viewDataBinding.tvGoldNum.text = it.coinNumber
            viewDataBinding.tvClockNum.text = "共 ${it.userNumber} 人参 \n与打卡"
            viewDataBinding.ivBg.loadImage(it.settingHomeImage,R.drawable.no_banner)
            viewDataBinding.ivClick.loadImage(it.settingImage,R.drawable.no_banner)
            viewDataBinding.tvClockTotalNum.text = "今日打卡共计${it.clockNumber}/${it.totalClockNumber}次"

            //时间倒计时
            if (!TextUtils.isEmpty(it.previous)){
                val lastDate = TimeUtils.formatDate(it.previous,"yyyy-MM-dd HH:mm:ss")
                val lastMillsSecond = lastDate.time
                val toDate = TimeUtils.formatDate(it.serviceDate,"yyyy-MM-dd HH:mm:ss")
                val currentMillsSecond = toDate.time
                // Gives the seconds elapsed between the last check-in and the server time, parsed
                // in the same format. For example, a previous time of 10:00:00 and a server time
                // of 10:00:40 give 40.
                val second = (currentMillsSecond - lastMillsSecond)/1000
                // With a coinTime of 60 and 40 seconds elapsed, the button stays locked for a
                // 20000 ms countdown that ticks once a second. Once at least coinTime seconds have
                // passed, the button text is set directly.
                if (second < it.coinTime){
                    // Repeated refreshes while a countdown runs leave the existing timer alone
                    // instead of starting a second one. onFinish sets the field back to null so
                    // that a later refresh can start a new countdown.
                    if (countDownTimer == null){
                        viewDataBinding.btnClickCard.isEnabled = false
                        viewDataBinding.btnClickCard.setBackgroundResource(R.drawable.shape_circle_ffffff_bg)
                        countDownTimer = object : CountDownTimer(1000*(it.coinTime - second),1000){
                            override fun onFinish() {
                                viewDataBinding.btnClickCard.isEnabled = true
                                viewDataBinding.btnClickCard.setBackgroundResource(R.drawable.shape_circle_47cefe_bg)
                                viewDataBinding.tvClickCard.text = it.coinText
                                countDownTimer = null
                            }

                            override fun onTick(millisUntilFinished: Long) {
                                // Shows the remaining whole seconds, rounded down.
                                viewDataBinding.tvClickCard.text = "${millisUntilFinished/1000}秒"
                            }

                        }.start()
                    }
                }else{
                    viewDataBinding.tvClickCard.text = it.coinText
                }
            }else{
                viewDataBinding.tvClickCard.text = it.coinText
            }
            //头像
            it.userImage?.apply images@{
                homeHeaderAdapter?.apply {
                    clear()
                    // Shows at most five avatars, followed by one empty entry that acts as the
                    // ranking-table item.
                    if (this@images.size>5){
                        setList(this@images.subList(0,5))
                    }else{
                        setList(this@images)
                    }
                    addItem("")
                }
            }
        }
    }

    override fun onClick(v:View?) {
        when(v?.id){
            R.id.btnClickCard -> {
                GSDKApplication.instance.baseSettingEntity?.apply {
                    // Loads an ad only while check-ins remain for the day. For example, 3 of 5
                    // used allows it, but 5 of 5 shows the limit toast. Nothing happens if the
                    // settings are not loaded.
                    if (totalClockNumber>clockNumber){
                        getAD()
                    }else{
                        ToastUtils.instance.showCenter("已超过每日打卡次数")
                    }
                }
            }
        }
    }

    fun getAD(){

        // The stored user ID is RSA-encrypted with the key from the string resources before it is
        // attached to the ad request.
        val userId = RSAUtils.encrypt(PreferencesUtils.getStringValues(context,Setting.USER_ID),getString(R.string.rsa_key))
        // The loading dialog is hidden when the ad starts showing, or when loading or playback fails.
        showLoadingDialog()
        // Requests a vertical rewarded video for the configured ad slot, carrying the reward name,
        // the reward amount 3, the encrypted user ID and extra media data.
        val adSlot = AdSlot.Builder()
                //广告位id
                .setCodeId(resources.getString(R.string.ad_code_id))
                .setSupportDeepLink(true)
                .setAdCount(2) //请求广告数量为2个
                .setRewardName("光速币") //奖励的名称
                .setRewardAmount(3) //奖励的数量
                .setUserID(userId) //用户id
                .setOrientation(TTAdConstant.VERTICAL) //设置期望视频播放的方向
                .setMediaExtra("media_extra") //用户透传的信息
                .build()

        TTAdSdk.getAdManager().createAdNative(context).loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // A load failure closes the loading dialog and shows the error code and message in a
            // toast.
            override fun onError(code: Int, msg: String?) {
                hideLoadingDialog()
                Logger.d("$code----$msg")
                ToastUtils.instance.showCenter("$code----$msg")
            }

            //视频广告加载后，视频资源缓存成功的回调
            override fun onRewardVideoCached() {
                Logger.d("onRewardVideoCached")
            }

            //视频广告的素材加载完毕，在此回调后播放视频
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                Logger.d("onRewardVideoAdLoad")
                // The listener is set before showRewardVideoAd so that onAdShow can close the
                // loading dialog.
                ad?.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener{
                    override fun onAdShow() {
                        hideLoadingDialog()
                    }

                    override fun onAdVideoBarClick() {
                        Logger.d("Callback --> rewardVideoAd bar click")
                    }

                    override fun onAdClose() {
                        Logger.d("Callback --> rewardVideoAd close")
                    }


                    // A finished video posts REFRESH_BASE_API over the event bus, then shows the
                    // check-in image from the current settings in a dialog.
                    override fun onVideoComplete() {
                        //发送消息刷新
                        EventBusUtils.instance.sendMessage(EventBusConfig.REFRESH_BASE_API)
                        //弹出广告
                        GSDKApplication.instance.baseSettingEntity?.apply {
                            ShowImageDialog(activity!!, settingClockImage!!).show()
                        }

                    }

                    override fun onVideoError() {
                        hideLoadingDialog()
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String) {
                        Logger.d("verify:$rewardVerify amount:$rewardAmount name:$rewardName")
                    }

                    override fun onSkippedVideo() {
                        Logger.d("Callback --> rewardVideoAd has onSkippedVideo")
                    }

                })
                // Plays the ad in the hosting activity; if the SDK returned no ad, nothing is
                // shown and the loading dialog stays open.
                ad?.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_test")
            }

        })
    }

    override fun destroy() {
        super.destroy()
        // Stops the countdown so that no tick or finish callback updates the binding after the
        // fragment is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }
}
