/*
 * Signs a user in with a phone number and password, optionally carrying a WXEntity read from the
 * launching intent. checkData must pass before LoginViewModel.loginPassword is called with the
 * entity's openId and imgUrl. When the observed login result arrives, the activity stores the jwt
 * and user fields in preferences, opens MainActivity and finishes. The Register button forwards
 * the same entity to RegisterCodeActivity, and a REGISTER_SUCCESS event closes this screen.
 */
package com.caltania.gsdk.ui.activity.user

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityLoginBinding
import com.caltania.gsdk.entity.WXEntity
import com.caltania.gsdk.ui.activity.MainActivity
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>(){
    /**
     * This stays null when the intent has no bundle, and then the openId and imgUrl sent at login
     * are null as well.
     */
    private var wxEntity: WXEntity? = null

    override fun initView() {
        viewDataBinding.btnLogin.setOnClickListener(this)
        viewDataBinding.btnRegister.setOnClickListener(this)

        BottomBarUtils.assistActivity(this)

        val bundle = intent.getBundleExtra(BaseActivity.BUNDLE)
        if (null != bundle) {
            // The same BUNDLE key names both the intent extra and the parcelable stored inside it.
            wxEntity = bundle.getParcelable(BaseActivity.BUNDLE)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.ldLoginEntity.observe(this, Observer {
            it?.let {
                ToastUtils.instance.showCenter("登录成功")
                // The token is saved even when registerDTO is null. In that case the stored
                // username, id and header image keep their earlier values.
                PreferencesUtils.saveString(this, Setting.TOKEN, it.jwt)
                it.registerDTO?.let {
                    PreferencesUtils.saveString(getActivity(), Setting.USERNAME, it.clockUserName)
                    // The id is stored as a string, and WithdrawDepositActivity reads it back
                    // under Setting.USER_ID.
                    PreferencesUtils.saveString(getActivity(), Setting.USER_ID, it.clockUserId.toString())
                    PreferencesUtils.saveString(getActivity(), Setting.HEADER_IMG, it.clockUserImage)
                }
                startActivity(this, MainActivity::class.java, null)
                finish()
            }
        })
    }

    override fun initData() {
    }

    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.btnLogin -> {
                if (checkData()) {
                    // If wxEntity is null, the openId and imgUrl arguments are null.
                    viewModel.loginPassword(viewDataBinding.etAccount.text.toString(), viewDataBinding.etPassword.text.toString(), wxEntity?.openId, wxEntity?.imgUrl)
                }
            }
            R.id.btnRegister -> {
                val bundle = Bundle()
                // A null wxEntity is put into the bundle as null, so RegisterCodeActivity receives
                // the same optional entity.
                bundle.putParcelable(BaseActivity.BUNDLE, wxEntity)
                startActivity(this, RegisterCodeActivity::class.java, bundle)
            }
        }
    }

    private fun checkData(): Boolean {
        // The account is checked first, so at most one toast appears. isEmpty only tests for zero
        // length, so text made only of spaces passes.
        if(TextUtils.isEmpty(viewDataBinding.etAccount.text)) {
            ToastUtils.instance.showCenter("请输入手机号")
            return false
        }
        if (TextUtils.isEmpty(viewDataBinding.etPassword.text)) {
            ToastUtils.instance.showCenter("请输入密码")
            return false
        }
        return true
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when(eventBusEntity.type) {
            EventBusConfig.REGISTER_SUCCESS -> {
                finish()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_login
    }
}
