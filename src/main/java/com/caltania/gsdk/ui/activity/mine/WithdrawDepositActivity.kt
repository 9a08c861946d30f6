/*
 * Shows the user's balance and a withdrawal form, checks the typed amount against the cached
 * balance in GSDKApplication's settings, and asks WithdrawDepositViewModel to submit it. initView
 * wires the clicks and fills the balance, initData fills the explanation text, and refreshView
 * loads the image. refreshView runs again whenever a REFRESH_BASE_SETTING event arrives. When the
 * view model's success LiveData fires, the activity broadcasts REFRESH_BASE_API, shows a toast and
 * closes.
 */
package com.caltania.gsdk.ui.activity.mine

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityWithdrawDepositBinding
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.orhanobut.logger.Logger
import java.math.BigDecimal
import java.text.DecimalFormat

class WithdrawDepositActivity : BaseActivity<WithdrawDepositViewModel, ActivityWithdrawDepositBinding>() {

    override fun initView() {
        BarUtils.setBarHeight(this, viewDataBinding.viewBar)
        BarUtils.setBarTextColor(window, 1)
        BottomBarUtils.assistActivity(this)

        // The activity itself is the click listener, and onClick dispatches on the view id.
        findViewById<View>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "提现"
        viewDataBinding.btnWithdrawDeposit.setOnClickListener(this)
        viewDataBinding.btnAll.setOnClickListener(this)
        // Shows the balance with two decimals, e.g. 12.5 becomes "12.50"; no settings yet show 0.00.
        viewDataBinding.tvMoney.text = DecimalFormat("0.00").format(
            GSDKApplication.instance.baseSettingEntity?.clockUserBalance ?: 0.0
        )

        // refreshView also runs from onMainEvent, so the image follows later settings refreshes.
        refreshView()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Any non-null value counts as success; the Boolean itself is never read.
        viewModel.ldWithdrawDepositSuccess.observe(this, Observer {
            it?.let {
                EventBusUtils.instance.sendMessage(EventBusConfig.REFRESH_BASE_API)
                ToastUtils.instance.showCenter("提现申请成功")
                finish()
            }
        })
    }

    override fun initData() {
        val baseSettingEntity = GSDKApplication.instance.baseSettingEntity
        // The explanation text is set only once here; unlike the image, it is not refreshed on
        // REFRESH_BASE_SETTING.
        baseSettingEntity?.let { viewDataBinding.tvMsg.text = it.settingWithdrawalExplain }
    }

    /**
     * Event types other than REFRESH_BASE_SETTING are handled only by super.
     */
    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when(eventBusEntity.type) {
            EventBusConfig.REFRESH_BASE_SETTING -> {
                refreshView()
            }
        }
    }

    private fun refreshView() {
        val baseSettingEntity = GSDKApplication.instance.baseSettingEntity
        baseSettingEntity?.let { viewDataBinding.ivImg.loadImage(it.settingWithdrawalImage, R.drawable.no_banner) }
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.ivBack -> finish()
            R.id.btnAll -> {
                // Fills the field with the whole balance in the same two-decimal form as tvMoney,
                // then moves the cursor to the end of the text.
                viewDataBinding.etMoney.setText(DecimalFormat("0.00")
                    .format(GSDKApplication.instance.baseSettingEntity?.clockUserBalance ?: 0.0))
                viewDataBinding.etMoney.setSelection(viewDataBinding.etMoney.text.length)
            }
            R.id.btnWithdrawDeposit -> {
                try {
                    val money = viewDataBinding.etMoney.text.toString()
                    // BigDecimal throws NumberFormatException on empty or non-numeric text, which
                    // the catch turns into the error toast; "12.50" parses to 12.5.
                    val moneyDouble = BigDecimal(money).toDouble()
                    // a missing balance throws and ends up in the error toast below
                    GSDKApplication.instance.baseSettingEntity?.clockUserBalance!!.let {
                        // With a balance of 10.0, "12" gets the above-balance toast, "-1" gets the
                        // below-zero toast, and "0" passes, because zero is accepted.
                        if (it >= moneyDouble) {
                            if (moneyDouble >= 0) {
                                // The user id comes from the value that LoginActivity saved. The
                                // amount is sent as Double.toString, so typed "12.50" goes out as
                                // "12.5".
                                viewModel.withdrawDeposit(PreferencesUtils.getStringValues(this,
                                        Setting.USER_ID), moneyDouble.toString())
                            } else ToastUtils.instance.showCenter("提现金额不能小于0元")
                        } else ToastUtils.instance.showCenter("提现金额不能大于余额")
                    }
                } catch (e: Exception) {
                    Logger.d(e)
                    ToastUtils.instance.showCenter("请输入正确的金额")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw_deposit
    }
}
