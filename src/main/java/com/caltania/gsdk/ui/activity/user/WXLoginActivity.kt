/*
 * Runs a WeChat sign-in screen. Tapping btnWXLogin asks ShareUtils for third-party authorization,
 * copies the openid, avatar URL and name into wxEntity, and sends the openid to the view model's
 * login. The observer on ldLoginEntity then routes the result. An unregistered account goes to
 * LoginActivity with wxEntity in the bundle, while a registered one stores its token and profile
 * in preferences and opens MainActivity. Either way this screen then finishes.
 */
package com.caltania.gsdk.ui.activity.user

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.caltania.gsdk.R
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityWxLoginBinding
import com.caltania.gsdk.entity.WXEntity
import com.caltania.gsdk.ui.activity.MainActivity
import com.caltania.library.core.BaseActivity
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.umeng.share.ShareUtils
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class WXLoginActivity : BaseActivity<LoginViewModel, ActivityWxLoginBinding>() {

    /**
     * A single instance shared by the auth callback and the observer. The callback fills it before
     * calling login, and the observer forwards it. Its fields stay null until authorization
     * completes.
     */
    private val wxEntity: WXEntity = WXEntity(null, null, null)

    override fun getLayoutId(): Int = R.layout.activity_wx_login

    override fun initData() {

    }

    override fun initView() {
        BottomBarUtils.assistActivity(this)

        val btnWXLogin = findViewById<LinearLayout>(R.id.btnWXLogin)

        // The activity itself is the listener, so clicks arrive in onClick below.
        btnWXLogin.setOnClickListener(this)

    }

    override fun initViewModel() {
        super.initViewModel()

        viewModel.ldLoginEntity.observe(this, Observer {
            it?.let {
                if (it.isReg == 0) {//未注册
                    val bundle = Bundle()
                    bundle.putParcelable(BUNDLE, wxEntity)
                    startActivity(getActivity(), LoginActivity::class.java, bundle)
                    finish()
                } else {
                    ToastUtils.instance.showCenter("微信登录成功")
                    // The jwt is saved before the profile fields, so if registerDTO is null only
                    // the token is stored.
                    PreferencesUtils.saveString(this, Setting.TOKEN, it.jwt)
                    it.registerDTO?.let { user ->
                        PreferencesUtils.saveString(getActivity(), Setting.USERNAME, user.clockUserName)
                        PreferencesUtils.saveString(getActivity(), Setting.USER_ID, user.clockUserId.toString())
                        PreferencesUtils.saveString(getActivity(), Setting.HEADER_IMG, user.clockUserImage)
                    }

                    startActivity(this, MainActivity::class.java, null)
                    finish()

                }
            }
        })

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnWXLogin -> {//微信登录
                ShareUtils.getInstance().thirdLogin(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                        // With a null map nothing is filled and login is not called.
                        data?.let {
                            wxEntity.openId = it["openid"]
                            wxEntity.imgUrl = it["iconurl"]
                            wxEntity.name = it["name"]

                            viewModel.login(null, null, wxEntity.openId)
                        }
                    }

                    // Cancel, error and start are all ignored, so the screen stays as it was with
                    // no message.
                    override fun onCancel(p0: SHARE_MEDIA?, p1: Int) {
                    }

                    override fun onError(p0: SHARE_MEDIA?, p1: Int, p2: Throwable?) {
                    }

                    override fun onStart(p0: SHARE_MEDIA?) {
                    }

                })
            }
        }
    }

}
