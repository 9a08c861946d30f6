/*
 * Gives each screen a fixed setup: onCreate registers the activity with ActivityManager and
 * EventBus and inflates getLayoutId() into a data binding. It then builds the ViewModel, whose
 * class is read from the subclass's first type argument, and only then calls initView and
 * initData, so both can use viewModel and viewDataBinding. The ViewModel's ldDialogShow and
 * ldException LiveData drive the loading dialog and a centered toast. Resume and pause keep
 * isActivityResume in step and forward to resume() and pause(), and onDestroy undoes the
 * registrations before calling destroy().
 */
package com.caltania.library.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.caltania.library.core.view.IBaseView
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.ActivityManager
import com.caltania.library.utils.BarUtils
import com.caltania.library.utils.KeyBoardUtils
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 功能描述：Activity基类
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity(), IBaseView, View.OnClickListener {

    /**
     * Activity是否处于Resume状态
     */
    protected var isActivityResume: Boolean = false

    /**
     * ViewModel
     */
    protected lateinit var viewModel: VM

    /**
     * Binding
     */
    protected lateinit var viewDataBinding: DB

    /**
     * LoadingDialog
     */
    private var loadingDialog: LoadingDialog? = null

    /**
     * Bundle
     */
    protected var savedInstanceState: Bundle? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Kept so that initView and initData, which take no arguments, can still reach restored
        // state; it is null on a first launch.
        this.savedInstanceState = savedInstanceState

        //添加Activity至Activity管理器
        ActivityManager.instance.addActivity(this)

        //注册EventBus
        EventBus.getDefault().register(this)

        //初始化StatusBar文字颜色
        BarUtils.setBarTextColor(window)

        //初始化ViewDataBinding
        viewDataBinding = initViewBinding()

        //初始化ViewModel
        initViewModel()

        //初始化View
        initView()

        //初始化数据
        initData()
    }

    /**
     * 初始化viewBinding
     */
    private fun initViewBinding(): DB {
        // A DB that doesn't match the layout's generated binding fails only later, where the
        // binding is used as its concrete type.
        return DataBindingUtil.setContentView(this, getLayoutId())
    }

    /**
     * 初始化ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    open fun initViewModel() {
        val type = templateType
        // ViewModelProviders keys the instance by class in this activity's store, so after a
        // configuration change the same ViewModel comes back instead of a new one; the class must
        // be creatable by the default factory.
        viewModel = ViewModelProviders.of(this).get(type)
        // The activity is the owner, so updates arrive only while it is started and stop on
        // destroy; true shows the dialog, false closes and drops it.
        viewModel.ldDialogShow.observe(this, Observer<Boolean> {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        viewModel.ldException.observe(this, Observer<HttpException> {
            httpException(it)
        })
    }


    /**
     * 布局 Layout ID
     */
    abstract fun getLayoutId(): Int

    /**
     * 初始化View，ViewModel已经初始化，View和ViewModel的双向绑定此时可以进行
     */
    abstract fun initView()

    /**
     * 初始化数据，View,ViewModel初始化完成后，可进一步进行数据的获取与展示
     */
    abstract fun initData()

    /**
     * activity跳转
     */
    open fun startActivity(activity: Activity?, clazz: Class<*>, bundle: Bundle?) {
        // Extras travel nested under the BUNDLE key, not merged into the intent, so the target
        // reads them with getBundleExtra(BUNDLE); a null bundle adds no extra.
        val intent = Intent(activity, clazz)
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle)
        }
        startActivity(intent)
    }

    /**
     * Activity
     */
    fun getActivity(): Activity {
        return this
    }

    override fun onResume() {
        super.onResume()
        isActivityResume = true
        resume()
    }

    /**
     * Activity Resume
     */
    open fun resume() {

    }

    override fun onPause() {
        super.onPause()
        // Cleared before pause() runs, so the hook already sees the activity as not resumed; the
        // keyboard is closed on every pause as well.
        isActivityResume = false
        //关闭键盘
        KeyBoardUtils.instance.hideKeyboard(this)
        pause()
    }

    /**
     * Activity Pause
     */
    open fun pause() {

    }

    override fun onDestroy() {
        super.onDestroy()

        //从Activity管理器移除Activity
        ActivityManager.instance.removeActivity(this)

        //注销EventBus
        EventBus.getDefault().unregister(this)

        // Runs last, after the activity has left ActivityManager and EventBus, so subclass cleanup
        // receives no further events.
        destroy()
    }

    /**
     * Activity Destroy
     */
    override fun destroy() {

    }

    /**
     * 获取泛型类
     */
    @Suppress("UNCHECKED_CAST")
    private val templateType: Class<VM>
        get() {
            // genericSuperclass is the direct parent as declared, so this works only when the
            // concrete class extends BaseActivity with concrete type arguments; e.g.
            // BaseActivity<MainViewModel, ActivityMainBinding> yields MainViewModel, while an
            // intermediate generic subclass makes the cast fail. Index 0 is VM because it is the
            // first type parameter.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            return type as Class<VM>
        }

    override fun hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.cancel()
            }
            // Dropped after closing, so the next showLoadingDialog builds a fresh dialog.
            loadingDialog = null
        }
    }

    override fun showLoadingDialog(msg: String) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(this)
        }
        // A dialog already on screen is left alone, so repeated show requests neither stack
        // dialogs nor change its message.
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show(msg)
        }
    }

    override fun httpException(e: HttpException) {
        ToastUtils.instance.showCenter(e.msg)
    }

    /**
     * Receives every EventBusEntity post on the main thread because onCreate registered this
     * activity; it does nothing until a subclass overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEvent(eventBusEntity: EventBusEntity) {
    }

    companion object {
        /**
         * Same key value as BaseFragment.BUNDLE, so a target reads its extras the same way
         * whichever base started it.
         */
        val BUNDLE = "bundle"
    }

}
