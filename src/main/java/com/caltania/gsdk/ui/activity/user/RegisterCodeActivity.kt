/*
 * Collects a user name, phone number, SMS verification code and a city, then registers the user
 * through RegisterCodeViewModel. The city arrives as an event from SelectCityListActivity and is
 * kept in cityEntity. An optional WXEntity from the launch bundle pre-fills the name and supplies
 * openId and imgUrl to the request. A successful code send disables the send button for a
 * 60-second countdown. A non-null LoginEntity means registration succeeded: the token and user
 * fields go to preferences, an event is broadcast, MainActivity opens and this screen finishes.
 */
package com.caltania.gsdk.ui.activity.user

import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityRegisterCodeBinding
import com.caltania.gsdk.entity.CityEntity
import com.caltania.gsdk.entity.WXEntity
import com.caltania.gsdk.ui.activity.MainActivity
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class RegisterCodeActivity :
  BaseActivity<RegisterCodeViewModel, ActivityRegisterCodeBinding>() {
  /**
   * Stays null unless the launch bundle carries one, in which case register receives null openId
   * and imgUrl.
   */
  private var wxEntity: WXEntity? = null
  /**
   * Set only by onMainEvent; checkData refuses to register while it is null.
   */
  private var cityEntity: CityEntity? = null
  /**
   * Kept so destroy can cancel it; a running timer would otherwise keep writing to this screen's
   * views.
   */
  var countDownTimer: CountDownTimer? = null

  override fun initData() {}
  override fun getLayoutId(): Int= R.layout.activity_register_code
  override fun initView() {
    BarUtils.setBarHeight(this, viewDataBinding.viewBar)
    BottomBarUtils.assistActivity(this)
    BarUtils.setBarTextColor(window, 1)
    findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
    findViewById<TextView>(R.id.tvTitle).text="注册"
    findViewById<TextView>(R.id.tvSelectCity).setOnClickListener(this)
    findViewById<TextView>(R.id.btnSendCode).setOnClickListener(this)
    findViewById<Button>(R.id.btnRegister).setOnClickListener(this)
    // The Parcelable is read from inside the bundle extra under the same BUNDLE key used for the
    // extra itself.
    intent.getBundleExtra(BUNDLE)?.let {
      wxEntity=it.getParcelable<WXEntity>(BUNDLE)?.apply {
        findViewById<EditText>(R.id.etName).setText(name)
      }
    }
  }

  override fun initViewModel() {
    super.initViewModel()
    viewModel.ldSendSuccess.observe(this, SendSuccessObserver())
    viewModel.ldLoginEntity.observe(this){
      // Only a non-null LoginEntity triggers the success path; a null emission does nothing.
      if (it!=null){
        ToastUtils.instance.showCenter("注册成功")
        PreferencesUtils.saveString(this, Setting.TOKEN,it.jwt)
        // The token is saved regardless, but the name, id and image are saved only when
        // registerDTO is present.
        it.registerDTO?.let { it1 ->
          PreferencesUtils.saveString(getActivity(), Setting.USERNAME,it1.clockUserName)
          PreferencesUtils.saveString(getActivity(), Setting.USER_ID,it1.clockUserId.toString())
          PreferencesUtils.saveString(getActivity(), Setting.HEADER_IMG,it1.clockUserImage)
        }
        // 1001: notify listeners that the logged-in user changed
        EventBusUtils.instance.sendMessage(EventBusConfig.REGISTER_SUCCESS)
        startActivity(this, MainActivity::class.java, null)
        finish()
      }
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.btnLeft -> finish()
      R.id.tvSelectCity -> {
        startActivity(this, SelectCityListActivity::class.java,null)
      }
      R.id.btnSendCode-> {
        val etPhone=findViewById<EditText>(R.id.etPhone)
        // Only emptiness is checked here; the number's format is not validated before sendCode is
        // called.
        if (TextUtils.isEmpty(etPhone.text))
          ToastUtils.instance.showCenter("手机号不能为空")
        else  viewModel.sendCode(etPhone.text.toString(),1)
      }
      R.id.btnRegister->if (checkData()) {
        // checkData has already ensured cityEntity is set, but if its clockCityId is null the
        // click submits nothing and shows no message.
        cityEntity?.clockCityId?.let { it ->
          viewModel.register(
            it, findViewById<EditText>(R.id.etName).text.toString(),
            findViewById<EditText>(R.id.etPhone).text.toString(),
            findViewById<EditText>(R.id.etCode).text.toString(), wxEntity?.openId,
            wxEntity?.imgUrl
          )
        }
      }
    }
  }

  /**
   * Checks run in order and only the first failure is reported; for example, with both name and
   * phone empty, only the name prompt appears.
   */
  private fun checkData(): Boolean {
    when {
      TextUtils.isEmpty(findViewById<EditText>(R.id.etName).text) -> {
        ToastUtils.instance.showCenter("请输入用户名")
        return false
      }
      TextUtils.isEmpty(findViewById<EditText>(R.id.etPhone).text) -> {
        ToastUtils.instance.showCenter("请输入手机号")
        return false
      }
      TextUtils.isEmpty(findViewById<EditText>(R.id.etCode).text) -> {
        ToastUtils.instance.showCenter("请输入验证码")
        return false
      }
      cityEntity==null -> {
        ToastUtils.instance.showCenter("请选择注册城市")
        return false
      }
   }
    return true
  }

  override fun onMainEvent(eventBusEntity: EventBusEntity) {
    super.onMainEvent(eventBusEntity)
    // 1000: a city was picked in SelectCityListActivity
    if (eventBusEntity.type==EventBusConfig.SELECT_CITY) {
      // For this event type the data must be a CityEntity, otherwise the cast throws.
      cityEntity = eventBusEntity.data as CityEntity
      findViewById<TextView>(R.id.tvSelectCity).text = cityEntity?.clockCityName
    }
  }

  private inner class SendSuccessObserver : Observer<Boolean> {
    override fun onChanged(sent: Boolean) {
      if (sent) {
        // Disabling the button blocks repeat sends until SendCodeTimer.onFinish re-enables it.
        findViewById<TextView>(R.id.btnSendCode).isEnabled=false
        ToastUtils.instance.showCenter("验证码发送成功")
        // Runs 60000 ms with 1000 ms ticks; onTick uses integer division, so 59400 ms remaining
        // shows as "59秒".
        countDownTimer=SendCodeTimer(60000, 1000).apply { start() }
      }
    }

    /**
     * It is an inner class of an inner class so that its callbacks can reach the activity's
     * findViewById.
     */
    private inner class SendCodeTimer(millisInFuture: Long, countDownInterval: Long) :
      CountDownTimer(millisInFuture, countDownInterval) {
      override fun onTick(millisUntilFinished: Long) {
        findViewById<TextView>(R.id.btnSendCode).text = "${(millisUntilFinished/1000)}秒"
      }

      override fun onFinish() {
        findViewById<TextView>(R.id.btnSendCode).isEnabled = true
        findViewById<TextView>(R.id.btnSendCode).text = "发送验证码"
      }
    }
  }

  override fun destroy() {
    super.destroy()
    // Cancelling stops any further onTick or onFinish calls after teardown.
    countDownTimer?.cancel()
  }
}
