package com.caltania.gsdk

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.http.ApiService
import com.caltania.library.core.BaseActivity
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.LooperMode
import org.robolectric.shadows.ShadowToast
import stubserver.BackendServer
import java.time.Duration

/**
 * Base of the tests: a fresh backend stand-in per test with the app pointed at it, and the
 * app-wide singletons that outlive a test (EventBus, the toast throttle, the settings) reset.
 */
@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
abstract class AppTest {

    lateinit var backend: BackendServer
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        ApiService.baseUrl = backend.baseUrl()
        ApiService.token = ""
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        ToastUtils::class.java.getDeclaredField("currentTime").apply { isAccessible = true }.setLong(ToastUtils.instance, -1)
        GSDKApplication.instance.baseSettingEntity = null
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** Signs the seeded user in as the sign-in screens leave it: token and user fields stored. */
    fun signIn(phone: String = "13800000001") {
        val login = okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(backend.baseUrl() + "clock-user/loginByPwd")
            .post(okhttp3.RequestBody.create(null, """{"data":{"clockUserPhone":"$phone","clockUserPassword":"123456"}}""")).build())
            .execute().body()!!.string()
        val data = com.google.gson.JsonParser().parse(login).asJsonObject["data"].asJsonObject
        PreferencesUtils.saveString(app, "token", data["jwt"].asString)
        PreferencesUtils.saveString(app, "user_id", data["registerDTO"].asJsonObject["clockUserId"].asString)
        PreferencesUtils.saveString(app, "username", data["registerDTO"].asJsonObject["clockUserName"].asString)
        ApiService.token = data["jwt"].asString
    }

    fun <T : Activity> start(type: Class<T>, bundle: Bundle? = null): T {
        val intent = Intent(app, type)
        bundle?.let { intent.putExtra(BaseActivity.BUNDLE, it) }
        val controller = Robolectric.buildActivity(type, intent)
        // each screen a test starts is the bottom of its task, as the launcher's is
        shadowOf(controller.get()).setIsTaskRoot(true)
        return controller.setup().get()
    }

    /** Runs the main looper (and its clock) until the condition holds; requests answer on other threads. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    fun nextStarted(): Intent? {
        var intent: Intent? = null
        waitUntil("a screen to start") { shadowOf(app).nextStartedActivity.also { intent = it } != null }
        return intent
    }

    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()

    fun click(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
