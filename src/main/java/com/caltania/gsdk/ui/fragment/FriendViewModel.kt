/*
 * Fetches the invite image and the friend list for a user id through ApiService, wrapping the id
 * in a BaseBean. The results from disposeData are published through LiveData fields that
 * FriendFragment observes.
 */
package com.caltania.gsdk.ui.fragment

import androidx.lifecycle.MutableLiveData

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.InviteImageBean
import com.caltania.gsdk.bean.UserBean
import com.caltania.gsdk.entity.InviteImageEntity
import com.caltania.gsdk.entity.UserEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseViewModel

class FriendViewModel : BaseViewModel() {

    val ldInviteImageEntity = MutableLiveData<InviteImageEntity?>()

    val ldFriendList = MutableLiveData<List<UserEntity>>()

    /**
     *  获取邀请图片
     */
    fun getInviteImage(userId: String) {
        launch({
            // The dialog flag brackets only the invite request; the friend list request sets no
            // flag.
            ldDialogShow.value = true
            ldInviteImageEntity.value = disposeData(ApiService.instance.getMineApi().getInviteImage(BaseBean(null, InviteImageBean(userId))))
            ldDialogShow.value = false
        })
    }

    fun getFriendList(userId: String) {
        launch({
            ldFriendList.value = disposeData(ApiService.instance.getFriendApi().getFriendList(BaseBean(null, UserBean(userId))))
        })
    }
}
