/*
 * Checks what booting the application under Robolectric leaves in place: the log and APK folders,
 * the crash handler as the default uncaught-exception handler, and the analytics, sharing and ad
 * SDKs configured from resources. It then grants the storage permissions and opens the welcome
 * screen through AppTest's start helper.
 */
package com.caltania.gsdk

import android.Manifest
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.ui.activity.WelcomeActivity
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.CrashHandlerUtils
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The application boots, then the launcher's welcome screen opens. */
class AppStartTest : AppTest() {

    @Test
    fun applicationBootsAndWelcomeScreenOpens() {
        assertTrue(File(FileManagerUtils.getInstance().logFolder).isDirectory)
        assertTrue(File(FileManagerUtils.getInstance().apkFolder).path.endsWith("gsdk/apk"))
        // assertSame needs the very handler instance, not just an equal one.
        assertSame(CrashHandlerUtils.instance, Thread.getDefaultUncaughtExceptionHandler())
        assertEquals(app.getString(R.string.umeng_key), UMConfigure.getAppKey())
        assertEquals("YOUR_WECHAT_APP_ID", PlatformConfig.getWeixinId())
        assertEquals(app.getString(R.string.ad_id), TTAdSdk.getConfig().appId)
        // the settings holder is the running application, usable as a context
        assertEquals(app.getString(R.string.app_name), GSDKApplication.instance.getString(R.string.app_name))

        // The permissions are granted before the screen is built, because start drives the
        // activity through create, start and resume in one call.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val welcome = start(WelcomeActivity::class.java)
        // Being attached to a window shows that the activity got as far as showing its window, not
        // only that its layout was inflated.
        assertTrue(welcome.findViewById<android.view.View>(R.id.container).isAttachedToWindow)
    }
}
