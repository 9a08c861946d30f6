package com.caltania.library.utils

import com.caltania.library.entity.EventBusEntity
import org.greenrobot.eventbus.EventBus
import kotlin.LazyThreadSafetyMode

/**
 * EventBus 消息发送
 */
class EventBusUtils private constructor() {

    /**
     * Events without data carry an empty string, since EventBusEntity.data is non-null.
     */
    fun sendMessage(type: Int) {
        sendMessage(type, "")
    }

    fun sendMessage(type: Int, data: Any) {
        EventBus.getDefault().post(EventBusEntity(type, data))
    }

    companion object {

        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            EventBusUtils()
        }
    }
}
