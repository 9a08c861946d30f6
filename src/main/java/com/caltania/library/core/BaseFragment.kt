/*
 * Gives the activity base's setup, spread over the fragment lifecycle: onCreateView inflates the
 * binding and builds the ViewModel, onViewCreated calls initView, onActivityCreated registers with
 * EventBus once, and the first onResume calls initData. ViewModel observers follow the view's
 * lifecycle, but EventBus stays registered until onDestroy, so events keep arriving while the view
 * is torn down and rebuilt.
 */
package com.caltania.library.core

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.caltania.library.core.view.IBaseView
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.entity.HttpException
import com.caltania.library.utils.ToastUtils
import com.caltania.library.widget.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 *
 * 功能描述：Fragment基类
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment(), IBaseView, View.OnClickListener {

    /**
     * Fragment是否处于Resume状态
     */
    protected var isFragmentResume: Boolean = false

    /**
     * 是否已进行过数据加载
     */
    protected var isLoading: Boolean = false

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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)

        // Runs on every view creation. The ViewModel is scoped to the Fragment, so the same
        // instance comes back after a view rebuild; observers live as long as the view.
        initViewModel()

        // The binding's root is returned, so the displayed layout and viewDataBinding are the same
        // views.
        return viewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        //注册EventBus，视图重建时不重复注册
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * 初始化ViewModel
     */
    @Suppress("UNCHECKED_CAST")
    open fun initViewModel() {
        val type = templateType
        viewModel = ViewModelProviders.of(this).get(type)
        // Bound to viewLifecycleOwner rather than the fragment, so observers go away with the view
        // and a rebuild does not leave a second set observing the same ViewModel.
        viewModel.ldDialogShow.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        })
        viewModel.ldException.observe(viewLifecycleOwner, Observer<HttpException> {
            httpException(it)
        })

    }

    /**
     * activity跳转
     */
    open fun startActivity(activity: Activity?, clazz: Class<*>?, bundle: Bundle?) {
        // Nests extras under BUNDLE just as BaseActivity.startActivity does, so the target reads
        // them with getBundleExtra(BUNDLE).
        val intent = Intent(activity, clazz)
        if (bundle != null) {
            intent.putExtra(BUNDLE, bundle)
        }
        startActivity(intent)
    }

    open override fun hideLoadingDialog() {
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.cancel()
            }
            loadingDialog = null
        }
    }

    open override fun showLoadingDialog(msg: String) {
        if (loadingDialog == null) {
            // Built from the fragment's current context, the host activity, and built again after
            // each hide, since hiding drops it.
            loadingDialog = LoadingDialog(context)
        }
        if (!loadingDialog!!.isShowing) {
            loadingDialog?.show(msg)
        }
    }

    override fun httpException(e: HttpException) {
        ToastUtils.instance.showCenter(e.msg)
    }

    override fun onResume() {
        super.onResume()

        // isLoading is set here and never cleared by this class, so initData runs only on the
        // first resume; e.g. resume, pause, resume calls it once, and it does not run again after
        // a view rebuild.
        if (!isLoading) {
            isLoading = true
            initData()
        }
        isFragmentResume = true
        resume()
    }

    /**
     * Fragment Resume
     */
    protected open fun resume() {}

    override fun onPause() {
        super.onPause()
        // Cleared before pause() runs, so the hook already sees the fragment as not resumed.
        isFragmentResume = false
        pause()
    }

    /**
     * Fragment Pause
     */
    protected open fun pause() {}

    override fun onDestroy() {
        super.onDestroy()
        //注销EventBus
        EventBus.getDefault().unregister(this)

        // Called after unregistering, so destroy() gets no further events; registration spans from
        // the first onActivityCreated to here.
        destroy()
    }

    /**
     * Fragment Destroy
     */
    protected open fun destroy() {}

    /**
     * 获取泛型类
     */
    @Suppress("UNCHECKED_CAST")
    private val templateType: Class<VM>
        get() {
            // Works only when the concrete fragment extends BaseFragment directly with concrete
            // type arguments; index 0 is VM, the first type parameter.
            val type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            return type as Class<VM>
        }


    /**
     * 布局 Layout ID
     */
    protected abstract fun getLayoutId(): Int

    /**
     * 初始化View，ViewModel已经初始化，View和ViewModel的双向绑定此时可以进行
     */
    protected abstract fun initView(view: View)

    /**
     * 初始化数据，View,ViewModel初始化完成后，可进一步进行数据的获取与展示
     */
    protected abstract fun initData()

    /**
     * Called on the main thread for each EventBusEntity post while registered, including while the
     * view is being rebuilt; it does nothing until overridden.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onMainEvent(eventBusEntity: EventBusEntity) {
    }

    companion object {
        val BUNDLE = "bundle"
    }
}
