/*
 * Hosts three bottom-tab fragments in one container and keeps the app-wide base settings up to
 * date. initView loads the stored token and sets up the bars, and initData requests base settings
 * and then adds or restores the fragments. onSelectFragment moves between tabs by driving
 * switchFragment through the shared position field. Each fragment is tagged "0" to "2", matching
 * its list index. Once initData has run, defaultFragment holds the fragment currently shown.
 */
package com.caltania.gsdk.ui.activity

import android.text.TextUtils
import android.view.View

import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer

import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.ActivityMainBinding
import com.caltania.gsdk.http.ApiService
import com.caltania.gsdk.ui.fragment.FriendFragment
import com.caltania.gsdk.ui.fragment.HomeFragment
import com.caltania.gsdk.ui.fragment.MineFragment
import com.caltania.library.core.BaseActivity
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.BottomBarUtils
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.orhanobut.logger.Logger

class MainActivity:BaseActivity<MainViewModel, ActivityMainBinding>() {
    /**
     * Selected tab index, kept observable so bindings on this activity can track it; initView
     * resets it to 0.
     */
    val position=ObservableInt()
    private var fragmentList:MutableList<Fragment>?=null
    private var fragmentManager:FragmentManager?=null
    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initView() {
        // When another activity already sits below this one in the task, this instance closes
        // itself, but the rest of initView still runs.
        if(!isTaskRoot){
            finish()
        }
        val token=PreferencesUtils.getStringValues(this,Setting.TOKEN)
        // Shares the stored token with ApiService for later API calls.
        ApiService.token= token!!
        viewDataBinding.viewModel=this
        BarUtils.setBarTextColor(window,1)
        BottomBarUtils.assistActivity(this)
        BarUtils.setBarHeight(this,findViewById<View>(R.id.viewBar))
        position.set(0)
    }

    override fun onClick(v: View?) {
    }

    override fun initViewModel() {
        super.initViewModel()
        // Each non-null settings result becomes the app-wide copy, and REFRESH_BASE_SETTING tells
        // other listeners to reload from it.
        viewModel.ldBaseSettingEntity.observe(this, Observer {
            if(it!=null){
                Logger.d(it)
                GSDKApplication.instance.baseSettingEntity = it
                EventBusUtils.instance.sendMessage(EventBusConfig.REFRESH_BASE_SETTING)
            }
        })
    }

    override fun initData() {
        // Base settings are requested only when a non-empty token is stored.
        if(!TextUtils.isEmpty(PreferencesUtils.getStringValues(this,Setting.TOKEN))){
            viewModel.getBaseSetting(PreferencesUtils.getStringValues(this,Setting.TOKEN)!!)
        }
        fragmentManager=supportFragmentManager
        // The list keeps the fixed order Home, Friend, Mine so that index, tag and position agree.
        if (fragmentList == null) {
            fragmentList= arrayListOf(HomeFragment(), FriendFragment(), MineFragment())
        }
        // On a fresh start only Home is added, tagged "0"; switchFragment adds the other tabs the
        // first time they are chosen.
        if (savedInstanceState == null) {
            if (defaultFragment == null) {
                val transaction=fragmentManager!!.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                transaction.add(R.id.fl_container, fragmentList!![0],"0").commit()
                defaultFragment=fragmentList!![0]
            }

        } else {
            // Restored state: hide every re-attached fragment, then show the current one
            val transaction=fragmentManager!!.beginTransaction()
            for (i in fragmentList!!.indices) {
                // "0".."2" match the tags given in add().
                val localFragment:Fragment? = fragmentManager!!.findFragmentByTag(i.toString())
                if (localFragment != null) {
                    transaction.hide(localFragment)
                }
            }
            // Falls back from the saved-state entry to the tag lookup and then to the list's first
            // item, so a fragment is always shown; restoration lands on tab 0, matching
            // position.set(0) in initView.
            defaultFragment=fragmentManager!!.getFragment(savedInstanceState!!,"0")
            if (defaultFragment == null) {
                defaultFragment=fragmentManager!!.findFragmentByTag("0")
            }
            if (defaultFragment == null) {
                defaultFragment=fragmentList!![0]
            }
            transaction.show(defaultFragment!!)
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE).commit()
        }
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        // Refresh requests re-fetch base settings if a token is stored, including those sent by
        // switchFragment when tab 0 is chosen.
        if(eventBusEntity.type==EventBusConfig.REFRESH_BASE_API){
            if(!TextUtils.isEmpty(PreferencesUtils.getStringValues(this,Setting.TOKEN))){
                viewModel.getBaseSetting(PreferencesUtils.getStringValues(this,Setting.TOKEN)!!)
            }
        }
    }
    private var defaultFragment: Fragment? = null


    /**
     * Example: moving from tab 0 to tab 2 for the first time finds no fragment tagged "2", so Home
     * is hidden and Mine is added with tag "2"; a later return to tab 2 just hides the current
     * fragment and shows the existing Mine. Choosing tab 0 also sends REFRESH_BASE_API first.
     */
    private fun switchFragment(position: Int) {
        if(position==0){
            EventBusUtils.instance.sendMessage(EventBusConfig.REFRESH_BASE_API)
        }
        val transaction=fragmentManager!!.beginTransaction()
        val fragment=fragmentManager!!.findFragmentByTag(position.toString())
        if (fragment == null) {
            transaction.hide(defaultFragment!!)
            defaultFragment = fragmentList!![position]
            transaction.add(R.id.fl_container,fragmentList!![position],position.toString())
        } else {
            transaction.hide(defaultFragment!!).show(fragment)
            defaultFragment = fragment
        }
        transaction.setTransition(FragmentTransaction.TRANSIT_NONE).commit()
    }
    fun onSelectFragment(pos:Int){
        // Reselecting the current tab does nothing, so no transaction or refresh is started.
        if(position.get()!=pos){
            position.set(pos)
            switchFragment(position.get())
        }
    }
}
