/*
 * Drives the sign-in screens end to end against the test backend and checks where each screen
 * routes and what it stores. Each test starts activities through the AppTest helpers, acts on
 * views, then reads the next started intent with opened() and the stored preferences with pref().
 * Network answers arrive asynchronously, so every server reply is awaited with waitUntil before it
 * is checked. Tests that set umeng.* system properties clear them in finally, because the
 * properties would otherwise leak into later tests.
 */
package com.caltania.gsdk

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.caltania.gsdk.entity.CityEntity
import com.caltania.gsdk.entity.WXEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.gsdk.ui.activity.MainActivity
import com.caltania.gsdk.ui.activity.WelcomeActivity
import com.caltania.gsdk.ui.activity.user.LoginActivity
import com.caltania.gsdk.ui.activity.user.RegisterCodeActivity
import com.caltania.gsdk.ui.activity.user.SelectCityListActivity
import com.caltania.gsdk.ui.activity.user.WXLoginActivity
import com.caltania.gsdk.ui.fragment.FriendViewModel
import com.caltania.library.core.BaseActivity.Companion.BUNDLE
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.PreferencesUtils
import com.caltania.library.utils.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Routing after the welcome screen, WeChat and password sign-in, sign-up, city list. */
class SignInTest : AppTest() {

    private val profile = WXEntity("小明", "http://img.example/x.png", "wx-new")

    /**
     * Takes the next started intent and asserts it targets the given class; the !! fails the test
     * at once if nothing was started.
     */
    private fun opened(type: Class<*>): Intent = nextStarted()!!.also { assertEquals(type.name, it.component!!.className) }

    /**
     * The profile is nested twice: a Bundle stored under BUNDLE, and inside it the WXEntity, also
     * under BUNDLE.
     */
    private fun profileOf(intent: Intent) = intent.getBundleExtra(BUNDLE)!!.getParcelable<WXEntity>(BUNDLE)

    /**
     * Builds the extras in the same nested shape that profileOf reads back.
     */
    private fun withProfile() = Bundle().apply { putParcelable(BUNDLE, profile) }

    private fun pref(key: String) = PreferencesUtils.getStringValues(app, key)

    private fun type(activity: Activity, id: Int, text: String?) = activity.findViewById<EditText>(id).setText(text)

    /** Clicks with the toast throttle and the last toast cleared; returns the toast the click showed at once. */
    private fun say(activity: Activity, id: Int): String? {
        // Writing -1 into the private currentTime resets the throttle's last-shown time, so this
        // click's toast is not suppressed. ShadowToast.reset then empties the recorded toasts, so
        // toast() returns only what this click showed, or null.
        ToastUtils::class.java.getDeclaredField("currentTime").apply { isAccessible = true }.setLong(ToastUtils.instance, -1)
        ShadowToast.reset()
        click(activity, id)
        return toast()
    }

    private fun pickCity(city: CityEntity) {
        // Posts message code 1000 with the city, as the city list does, then idles the main looper
        // so the posted delivery reaches the screen.
        EventBusUtils.instance.sendMessage(1000, city)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun welcomeOpensWeChatSignInWithoutTokenAndMainWithOne() {
        // Granting storage up front keeps the welcome screen from stopping at its permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val welcome = start(WelcomeActivity::class.java)
        opened(WXLoginActivity::class.java)
        assertTrue(welcome.isFinishing)
        // Once signIn() has stored a token, a second welcome start must route to MainActivity
        // instead of the WeChat sign-in screen.
        signIn()
        start(WelcomeActivity::class.java)
        opened(MainActivity::class.java)
    }

    @Test
    fun weChatSignInSendsNewUsersToLoginAndKnownUsersToMain() {
        try {
            // These properties supply the WeChat result the button receives. The openid "wx-new"
            // is unknown to the backend, so the user is sent to LoginActivity carrying the
            // profile, and no token is stored.
            System.setProperty("umeng.openid", profile.openId!!)
            System.setProperty("umeng.name", profile.name!!)
            System.setProperty("umeng.iconurl", profile.imgUrl!!)
            click(start(WXLoginActivity::class.java), R.id.btnWXLogin)
            assertEquals(profile, profileOf(opened(LoginActivity::class.java)))
            assertNull(pref("token"))

            // "wx-openid-1" is known to the backend, so the same click routes to MainActivity and
            // fills token, name, id and avatar.
            System.setProperty("umeng.openid", "wx-openid-1")
            click(start(WXLoginActivity::class.java), R.id.btnWXLogin)
            opened(MainActivity::class.java)
            assertFalse(pref("token").isNullOrEmpty())
            assertEquals("张三", pref("username"))
            assertEquals("1", pref("user_id"))
            // The stored avatar is the backend's relative path joined to its base URL.
            assertEquals(backend.baseUrl() + "files/avatar1.png", pref("header_img"))
        } finally {
            listOf("umeng.openid", "umeng.name", "umeng.iconurl").forEach { System.clearProperty(it) }
        }
    }

    @Test
    fun passwordLoginChecksFieldsShowsRefusalAndStoresUser() {
        val login = start(LoginActivity::class.java, withProfile())
        click(login, R.id.btnRegister)
        assertEquals(profile, profileOf(opened(RegisterCodeActivity::class.java)))

        // The fields are checked in order, phone before password; the empty fields must stop the
        // click before any request is made.
        assertEquals("请输入手机号", say(login, R.id.btnLogin))
        type(login, R.id.etAccount, "13800000001")
        assertEquals("请输入密码", say(login, R.id.btnLogin))
        assertNull("no request was sent (its loading dialog never showed)", ShadowDialog.getLatestDialog())

        type(login, R.id.etPassword, "654321")
        // A wrong password reaches the server, whose refusal text arrives later, so it is awaited
        // rather than read from the click.
        say(login, R.id.btnLogin)
        waitUntil("the server's message") { toast() == "手机号或密码错误" }

        type(login, R.id.etPassword, "123456")
        click(login, R.id.btnLogin)
        opened(MainActivity::class.java)
        assertFalse(pref("token").isNullOrEmpty())
        assertEquals("张三", pref("username"))
        assertEquals("1", pref("user_id"))
    }

    @Test
    fun signUpChecksInOrderSendsCodeRegistersAndClosesLogin() {
        val login = start(LoginActivity::class.java)
        val reg = start(RegisterCodeActivity::class.java, withProfile())
        // The name field starts out filled from the profile passed in.
        assertEquals("小明", text(reg, R.id.etName))
        type(reg, R.id.etName, "")
        assertEquals("请输入用户名", say(reg, R.id.btnRegister))
        type(reg, R.id.etName, "小明")
        assertEquals("请输入手机号", say(reg, R.id.btnRegister))
        // The send-code button has its own phone check, with its own message.
        assertEquals("手机号不能为空", say(reg, R.id.btnSendCode))
        type(reg, R.id.etPhone, "13900000009")
        assertEquals("请输入验证码", say(reg, R.id.btnRegister))
        type(reg, R.id.etCode, "000000")
        assertEquals("请选择注册城市", say(reg, R.id.btnRegister))

        // The phone is filled, so this click sends the code; the countdown starts from the
        // server's answer.
        say(reg, R.id.btnSendCode)
        waitUntil("the code to be sent") { toast() == "验证码发送成功" }
        val button = reg.findViewById<TextView>(R.id.btnSendCode)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertFalse(button.isEnabled)
        // After 30 seconds the button shows the remaining time. The regex accepts 29 or 30 because
        // the exact tick depends on when the countdown began relative to the idle.
        assertTrue(button.text.toString(), button.text.matches(Regex("(29|30)秒")))
        // At 61 seconds in total the countdown has run out, and the button is enabled with its
        // original label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31))
        assertTrue(button.isEnabled)
        assertEquals("发送验证码", button.text.toString())

        // Uses the code the backend recorded for this phone, so registration passes the code
        // check.
        type(reg, R.id.etCode, backend.sentCode("13900000009"))
        pickCity(CityEntity("2", "上海"))
        click(reg, R.id.btnRegister)
        opened(MainActivity::class.java)
        // A successful registration closes the login screen as well as itself.
        assertTrue(login.isFinishing)
        assertTrue(reg.isFinishing)
        assertEquals("小明", pref("username"))
        assertEquals("4", pref("user_id"))
        assertFalse(pref("token").isNullOrEmpty())
    }

    @Test
    fun cityListFiltersAsTypedAndHandsTheTappedCityBack() {
        val reg = start(RegisterCodeActivity::class.java)
        click(reg, R.id.tvSelectCity)
        // Robolectric only records the start request, so the list activity is built here from that
        // recorded intent.
        val list = Robolectric.buildActivity(SelectCityListActivity::class.java, opened(SelectCityListActivity::class.java)).setup().get()
        val rows = list.findViewById<RecyclerView>(R.id.recyclerView)
        // The unfiltered list holds five cities.
        waitUntil("the cities") { rows.adapter!!.itemCount == 5 }

        // Typing one character narrows the five cities to the single row that contains it.
        type(list, R.id.etCity, "海")
        waitUntil("the filtered list to show") { rows.childCount == 1 }
        // The city name is the first child of the row's layout.
        assertEquals("上海", ((rows.getChildAt(0) as ViewGroup).getChildAt(0) as TextView).text.toString())
        // Tapping the row must close the list and show the chosen city on the sign-up screen.
        rows.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.isFinishing)
        assertEquals("上海", text(reg, R.id.tvSelectCity))
    }

    /** A refusal (non-zero code) becomes the message shown; the loading dialog closes and the screen stays. */
    @Test
    fun serverRefusalIsShownAsItsMessage() {
        val reg = start(RegisterCodeActivity::class.java, withProfile())
        type(reg, R.id.etPhone, "13800000001")
        type(reg, R.id.etCode, "123456")
        pickCity(CityEntity("1", "北京"))
        say(reg, R.id.btnRegister)
        waitUntil("the server's message") { toast() == "该手机号已注册" }
        // The latest dialog is the loading dialog the request opened; it must be closed after the
        // refusal.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(reg.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** The stored token travels in the request header and alone names the user to the server. */
    @Test
    fun tokenHeaderNamesTheUser() {
        // Signs in as the second user, whose friend list holds exactly one entry.
        signIn("13800000002")
        val friends = FriendViewModel()
        friends.getFriendList("")
        waitUntil("user 2's friends") { friends.ldFriendList.value != null }
        assertEquals(listOf("王五"), friends.ldFriendList.value!!.map { it.clockUserName })

        // With the token cleared, the same request no longer identifies the user, and the server
        // answers with its sign-in refusal.
        ApiService.token = ""
        friends.getFriendList("")
        waitUntil("the refusal") { friends.ldException.value != null }
        assertEquals("请先登录", friends.ldException.value!!.msg)
    }
}
