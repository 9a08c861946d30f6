/*
 * Shows a single text page built from rule entries loaded by RuleViewModel. initData requests the
 * list, the observer in initViewModel joins each entry's clockRuleTitle into tvMsg, and the back
 * button finishes the activity.
 */
package com.caltania.gsdk.ui.activity.mine

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.caltania.gsdk.R
import com.caltania.gsdk.ui.reuse_model.RuleViewModel
import com.caltania.library.core.BaseActivity
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils

class RuleActivity : BaseActivity<RuleViewModel, ViewDataBinding>() {
    override fun initView() {


        BarUtils.setBarTextColor(window, 1)
        BarUtils.setBarHeight(this, findViewById<View>(R.id.viewBar))
        BottomBarUtils.assistActivity(this)

        findViewById<ImageView>(R.id.btn_left).setOnClickListener(this)

        findViewById<TextView>(R.id.tvTitle).text = "免责声明"
    }

    override fun initViewModel() {
        super.initViewModel()
        // Titles are joined with a newline between entries but none after the last, so three
        // entries A, B and C become "A\nB\nC".
        viewModel.ldRuleList.observe(this, Observer { ruleList ->
            val msg = StringBuilder()
            ruleList?.forEachIndexed { index, ruleEntity ->
                msg.append(ruleEntity.clockRuleTitle)
                if (ruleList.size != index + 1) {
                    msg.append("\n")
                }

                // This assignment runs inside the loop, so a null or empty list leaves tvMsg with
                // whatever text it already had.
                findViewById<TextView>(R.id.tvMsg).text = msg.toString()
            }

        })
    }

    override fun initData() {
        viewModel.getRuleList(1)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rule
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_left -> {
                finish()
            }
        }
    }
}
