package com.caltania.gsdk.http

import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.bean.UserBean
import com.caltania.gsdk.entity.UserEntity
import com.caltania.library.entity.ResponseEntity
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 功能: 与好友相关的API
 */
interface FriendApi {

    /**
     * @param baseBean {phone}
     * 获取好友列表
     */
    @POST(HttpClient.FRIEND_LIST)
    suspend fun getFriendList(@Body baseBean: BaseBean<UserBean?>): ResponseEntity<List<UserEntity>?>
}
