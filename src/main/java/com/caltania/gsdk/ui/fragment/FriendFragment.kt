/*
 * Shows the user's friends in a list with a team count, and requests an invite image when the
 * invite button is pressed. Both requests read the user id from preferences and go through
 * FriendViewModel. Its two LiveData fields carry the results back: the friend list goes into
 * FriendListAdapter and the image URL opens a ShowInviteImageDialog. The count is taken from the
 * application's baseSettingEntity and is applied again on every REFRESH_BASE_SETTING event.
 */
package com.caltania.gsdk.ui.fragment

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.caltania.gsdk.R
import com.caltania.gsdk.app.EventBusConfig
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.app.Setting
import com.caltania.gsdk.databinding.FragmentFriendBinding
import com.caltania.gsdk.ui.adapter.FriendListAdapter
import com.caltania.gsdk.ui.widget.ShowInviteImageDialog
import com.caltania.library.core.BaseFragment
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.PreferencesUtils

class FriendFragment : BaseFragment<FriendViewModel, FragmentFriendBinding>(), View.OnClickListener {

    private var friendListAdapter: FriendListAdapter? = null

    override fun initView(view: View) {
        // The adapter is created only when the RecyclerView is found and a context is attached;
        // otherwise friendListAdapter stays null and later list results are dropped.
        requireView().findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = LinearLayoutManager(context)
            friendListAdapter =
                context?.let { it1 -> FriendListAdapter(it1) }
            it.adapter = friendListAdapter
        }
        requireView().findViewById<Button>(R.id.btnInvite).setOnClickListener(this)
        refreshView()
    }

    override fun initViewModel() {
        super.initViewModel()
        // Both observers are bound to viewLifecycleOwner, so they stop with the view; a null value
        // opens no dialog and sets no list.
        viewModel.ldInviteImageEntity.observe(viewLifecycleOwner, { data ->
            data?.let {
                activity?.let { activity ->
                    ShowInviteImageDialog(activity, it.imageUrl).show()
                }
            }
        })
        viewModel.ldFriendList.observe(viewLifecycleOwner, { data ->
            data?.let {
                friendListAdapter?.setList(it)
            }
        })
    }

    override fun initData() {
        viewModel.getFriendList(PreferencesUtils.getStringValues(context, Setting.USER_ID))
    }

    override fun onMainEvent(eventBusEntity: EventBusEntity) {
        super.onMainEvent(eventBusEntity)
        when (eventBusEntity.type) {
            EventBusConfig.REFRESH_BASE_SETTING -> {
                refreshView()
            }
        }
    }

    private fun refreshView() {
        val baseSettingEntity = GSDKApplication.instance.baseSettingEntity
        baseSettingEntity?.let {
            // When baseSettingEntity is null the previous count text is left unchanged.
            requireView().findViewById<TextView>(R.id.tvTotalNum).text = it.team
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnInvite -> {
                viewModel.getInviteImage(PreferencesUtils.getStringValues(context, Setting.USER_ID))
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_friend
    }
}
