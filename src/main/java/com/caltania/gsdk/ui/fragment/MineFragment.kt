/*
 * Shows the user's profile screen and sends its buttons to other screens. initView wires seven
 * rows to onClick and fills the avatar and name from stored preferences. refreshMineView fills the
 * award texts, check-in count, background and city from the application's shared
 * baseSettingEntity, both at initData and on each REFRESH_BASE_SETTING event. A city agency
 * application takes two steps: the agent row opens the city list, and a later SELECT_CITY event
 * carrying a CityEntity sends the request through MineViewModel, whose success LiveData shows a
 * toast.
 */
package com.caltania.gsdk.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.ViewDataBinding

import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.entity.CityEntity
import com.caltania.gsdk.ui.activity.RankingTableActivity
import com.caltania.gsdk.ui.activity.mine.EarnDetailListActivity
import com.caltania.gsdk.ui.activity.mine.GoldAwardListActivity
import com.caltania.gsdk.ui.activity.mine.RuleActivity
import com.caltania.gsdk.ui.activity.mine.TodayGoldTableActivity
import com.caltania.gsdk.ui.activity.mine.WithdrawDepositActivity
import com.caltania.gsdk.ui.activity.user.SelectCityListActivity
import com.caltania.library.core.BaseFragment
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.kwz.glideimageview.GlideImageView

/**
 * The binding type is left as plain ViewDataBinding, so every view here is looked up with
 * findViewById.
 */
class MineFragment : BaseFragment<MineViewModel, ViewDataBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_mine

    /**
     * All seven rows share this fragment as their listener, so each id registered here needs a
     * branch in onClick, or a tap on it does nothing.
     */
    override fun initView(view: View) {
        view.findViewById<LinearLayout>(R.id.btnRanking).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.btnRule).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.btnToday).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.btnYesterday).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.btnWithdrawDeposit).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.btnAgent).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.btnEarn).setOnClickListener(this)

        //头像
        // An empty or failed avatar URL falls back to the no_banner drawable.
        view.findViewById<GlideImageView>(R.id.ivHeader).loadImage(
            PreferencesUtils.getStringValues(context, Setting.HEADER_IMG),
            R.drawable.no_banner
        )

        //名称
        view.findViewById<TextView>(R.id.tvName).text = PreferencesUtils.getStringValues(context, Setting.USERNAME)

    }

    override fun initViewModel() {
        super.initViewModel()

        // Any non-null value, true or false, shows the toast, though the view model only posts
        // true, after its request returns. Observing with viewLifecycleOwner stops delivery once
        // the view is destroyed.
        viewModel.ldCityAgentSuccess.observe(viewLifecycleOwner) {
            it?.let {
                ToastUtils.instance.showCenter("申请城市代理成功")
            }
        }
    }

    override fun initData() {
        refreshMineView()
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when (eventBusEntity.type) {
            EventBusConfig.SELECT_CITY -> {
                // The user id comes from preferences and the city id from the event payload, so
                // the cast requires every SELECT_CITY event to carry a CityEntity.
                viewModel.applyForCityAgent(
                    PreferencesUtils.getStringValues(context, Setting.USER_ID),
                    (eventBusEntity.data as CityEntity).clockCityId!!
                )
            }
            // Re-reads baseSettingEntity, and a non-empty city there fills tvCityAgent, which then
            // disables the agent row in onClick.
            EventBusConfig.REFRESH_BASE_SETTING -> {
                //刷新设置
                refreshMineView()
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnRanking -> {
                startActivity(activity, RankingTableActivity::class.java, null)
            }
            R.id.btnRule -> {
                startActivity(activity, RuleActivity::class.java, null)
            }
            R.id.btnToday -> {
                //查看今日金币奖励
                startActivity(activity, TodayGoldTableActivity::class.java, null)
            }
            // Passes 1 under GoldAwardListActivity's own TYPE key, while the agent branch uses
            // BUNDLE instead.
            R.id.btnYesterday -> {
                //昨日金币
                val bundle = Bundle()
                bundle.putInt(GoldAwardListActivity.TYPE, 1)
                startActivity(
                    activity,
                    GoldAwardListActivity::class.java,
                    bundle
                )
            }
            R.id.btnWithdrawDeposit -> {
                startActivity(activity, WithdrawDepositActivity::class.java, null)

            }
            R.id.btnEarn -> {
                //收入明细
                startActivity(activity, EarnDetailListActivity::class.java, null)
            }
            // The agent row only acts while tvCityAgent is empty, meaning refreshMineView has
            // shown no city. Once a city is shown, taps are ignored. The city picker receives 2
            // under BUNDLE.
            R.id.btnAgent -> {
                //申请城市代理
                val tvCityAgent = requireView().findViewById<TextView>(R.id.tvCityAgent)
                if (TextUtils.isEmpty(tvCityAgent.text)) {
                    val bundle = Bundle()
                    bundle.putInt(BUNDLE, 2)
                    startActivity(activity, SelectCityListActivity::class.java, bundle)
                }

            }
        }
    }

    /**
     * A null baseSettingEntity changes nothing and leaves the earlier texts in place. requireView
     * throws when the fragment has no view, so this must run between view creation and
     * destruction.
     */
    private fun refreshMineView() {
        val baseSettingEntity = GSDKApplication.instance.baseSettingEntity
        if (baseSettingEntity != null) {
            requireView().findViewById<TextView>(R.id.tvAwardText).text = baseSettingEntity.personalText

            requireView().findViewById<TextView>(R.id.tvAwardButton).text = baseSettingEntity.personalButtonText

            //打卡记录
            // For example, clockUserInDay 12 gives "累计打卡12天".
            requireView().findViewById<TextView>(R.id.tvClockNum).text = "累计打卡" + baseSettingEntity.clockUserInDay + "天"

            //背景
            requireView().findViewById<GlideImageView>(R.id.ivMineBg).loadImage(baseSettingEntity.settingPersonalImage, R.drawable.no_banner)

            //申请代理信息的展示
            requireView().findViewById<TextView>(R.id.tvCityAgent).text = baseSettingEntity.city
        }


    }


}
