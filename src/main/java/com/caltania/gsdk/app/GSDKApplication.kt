/*
 * Sets up shared services when the application starts: it publishes itself as the static instance,
 * initializes WeChat sharing, then starts the ad SDK with settings taken partly from string
 * resources.
 */
package com.caltania.gsdk.app

import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.caltania.gsdk.R
import com.caltania.gsdk.entity.BaseSettingEntity
import com.caltania.library.core.BaseApplication
import com.caltania.umeng.share.ShareUtils

class GSDKApplication : BaseApplication() {
    override fun initialize() {
        // Assigned first so later code can read instance; because the property is lateinit,
        // reading it before this line throws.
        instance = this
        ShareUtils.getInstance().initWeChatShare("YOUR_WECHAT_APP_ID","YOUR_WECHAT_APP_SECRET")
        TTAdSdk.init(this, TTAdConfig.Builder()
            .appId(getString(R.string.ad_id))
            .useTextureView(false)
            .appName(getString(R.string.app_name))
            .titleBarTheme(1)
            .allowShowNotify(true)
            .allowShowPageWhenScreenLock(true)
            .debug(true)
            .directDownloadNetworkType(4, 5)
            .supportMultiProcess(false)
            .build())

    }

    /**
     * instance is the running application, set as it starts.
     */
    companion object{
        lateinit var instance :GSDKApplication
            private set
    }

    /**
     * Starts null, so readers must handle the case where nothing has been stored yet.
     */
    var baseSettingEntity:BaseSettingEntity? = null
}
