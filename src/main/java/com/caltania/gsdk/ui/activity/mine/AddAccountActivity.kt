/*
 * Collects an account string and a two-way type choice, then submits them through
 * AddAccountViewModel. initView wires the back and confirm buttons. initViewModel closes the
 * screen once the view model reports success. onClick checks the input, maps the radio choice to a
 * number and sends it together with the user id stored in preferences.
 */
package com.caltania.gsdk.ui.activity.mine

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView

import com.caltania.gsdk.R
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityAddAccountBinding
import com.caltania.library.core.BaseActivity
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils

/**
 * 添加账号界面
 */
class AddAccountActivity : BaseActivity<AddAccountViewModel, ActivityAddAccountBinding>() , View.OnClickListener {

    override fun initData() {
    }

    override fun initView() {
        BarUtils.setBarTextColor(window, 1)
        BarUtils.setBarHeight(this, findViewById(R.id.viewBar))
        BottomBarUtils.assistActivity(this)
        findViewById<ImageView>(R.id.btnLeft).setOnClickListener(this)
        findViewById<TextView>(R.id.tvTitle).text = "添加账号"
        findViewById<Button>(R.id.btnConfirm).setOnClickListener(this)
    }

    override fun initViewModel() {
        super.initViewModel()
        // The observer ignores the emitted value, so any value posted to ldAddSuccess finishes the
        // activity, even false.
        viewModel.ldAddSuccess.observe(this, androidx.lifecycle.Observer { finish() })
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_add_account
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.btnLeft -> finish()
            R.id.btnConfirm -> {
                val etAccount = findViewById<EditText>(R.id.etAccount)
                // Empty input only shows a centered toast and returns, so no request is made.
                if (TextUtils.isEmpty(etAccount.text)){
                    ToastUtils.instance.showCenter("请输入账号")
                    return
                }
                val rbZFB = findViewById<RadioButton>(R.id.rbZFB)
                val type = if (!rbZFB.isChecked) 1 else 0 // 选中支付宝为 0，否则为 1
                // The user id is read from preferences at click time, and the account text is sent
                // exactly as typed, with no trimming.
                viewModel.addAccount(PreferencesUtils.getStringValues(this,Setting.USER_ID),type,findViewById<EditText>(R.id.etAccount).text.toString())
            }
        }
    }
}
