/*
 * Drives MainActivity and its three tab fragments against the seeded data that BackendServer
 * serves. openMain signs in and waits until the settings land on GSDKApplication. The tests read
 * those settings, and sometimes edit them and send event 1002 so Home redraws from the edited
 * values. Tabs are switched through the bottom bar, and each switch waits for the fragment tagged
 * with the tab's index. Two Robolectric shadows, active only in the tests that name them in
 * @Config, record the reward-video request and let an image file be inserted into MediaStore.
 */
package com.caltania.gsdk

import android.app.Dialog
import android.content.ContentResolver
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.entity.CityEntity
import com.caltania.gsdk.ui.activity.MainActivity
import com.caltania.gsdk.ui.activity.RankingTableActivity
import com.caltania.gsdk.ui.activity.mine.EarnDetailListActivity
import com.caltania.gsdk.ui.activity.mine.GoldAwardListActivity
import com.caltania.gsdk.ui.activity.mine.RuleActivity
import com.caltania.gsdk.ui.activity.mine.TodayGoldTableActivity
import com.caltania.gsdk.ui.activity.mine.WithdrawDepositActivity
import com.caltania.gsdk.ui.activity.user.SelectCityListActivity
import com.caltania.gsdk.ui.fragment.FriendFragment
import com.caltania.gsdk.ui.fragment.HomeFragment
import com.caltania.gsdk.ui.fragment.MineFragment
import com.caltania.gsdk.ui.widget.ShowImageDialog
import com.caltania.gsdk.ui.widget.ShowInviteImageDialog
import com.caltania.library.core.BaseActivity
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.EventBusUtils
import com.caltania.library.utils.ToastUtils
import com.umeng.socialize.ShareAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalTime
import java.util.Date

/** The main screen and its Home, Friends and Mine tabs against the backend stand-in. */
class MainScreenTest : AppTest() {

    /**
     * The getter reads the field on every access, so an identity check such as settings !== before
     * notices when a new settings object replaces the old one.
     */
    private val settings get() = GSDKApplication.instance.baseSettingEntity

    /**
     * Signing in first stores the token that the main screen's requests send. Waiting for the
     * settings guarantees that the Home tab's data exists before any test reads it.
     */
    private fun openMain(): MainActivity {
        signIn()
        val main = start(MainActivity::class.java)
        waitUntil("the settings") { settings != null }
        return main
    }

    /** The bottom bar's Home, Friends and Mine tabs (binding_1..3 of activity_main). */
    private fun tabs(main: MainActivity): List<TextView> {
        // The bar is found by position, as the fourth child of fl_container's parent. Reordering
        // the children of activity_main would break this lookup.
        val bar = (main.findViewById<View>(R.id.fl_container).parent as ViewGroup).getChildAt(3) as ViewGroup
        return (0 until 3).map { bar.getChildAt(it) as TextView }
    }

    private fun selectTab(main: MainActivity, index: Int): Fragment {
        tabs(main)[index].performClick()
        // Both the fragment tagged with the index must be resumed and the tab must be marked
        // selected. Both settle only after the looper runs, so they are not yet true when
        // performClick returns.
        waitUntil("tab $index") { main.supportFragmentManager.findFragmentByTag("$index")?.isResumed == true && tabs(main)[index].isSelected }
        return main.supportFragmentManager.findFragmentByTag("$index")!!
    }

    private fun fragmentText(fragment: Fragment, id: Int) = fragment.requireView().findViewById<TextView>(id).text.toString()

    /**
     * Setting ToastUtils' private currentTime to -1 clears its throttle, so the next toast shows
     * even if another one was shown just before.
     */
    private fun resetToast() =
        ToastUtils::class.java.getDeclaredField("currentTime").apply { isAccessible = true }.setLong(ToastUtils.instance, -1)

    private fun <T : Dialog> dialog(type: Class<T>): T {
        // ShadowDialog reports only the most recent dialog, so the wait needs that dialog to be of
        // the requested type and also showing.
        waitUntil("a ${type.simpleName}") { type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing }
        return type.cast(ShadowDialog.getLatestDialog())!!
    }

    @Test
    fun mainScreenKeepsSettingsAndSwitchesTabs() {
        val main = openMain()
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        // event 1002 refreshed the Home tab from the stored settings
        waitUntil("home refreshed") { fragmentText(home, R.id.tvGoldNum) == settings!!.coinNumber }
        // 120 is the coin count in the seeded settings the server returns.
        assertEquals("120", settings!!.coinNumber)
        assertTrue(tabs(main)[0].isSelected)

        val friends = selectTab(main, 1)
        // Switching tabs hides the previous fragment instead of removing it, so the home reference
        // stays valid for the checks that come later.
        assertTrue(friends is FriendFragment && friends.isVisible && home.isHidden)
        assertFalse(tabs(main)[0].isSelected)
        val mine = selectTab(main, 2)
        assertTrue(mine is MineFragment && mine.isVisible && friends.isHidden)

        // Home again sends 1003: the settings are fetched anew
        val before = settings
        selectTab(main, 0)
        assertTrue(home.isVisible && mine.isHidden && !tabs(main)[2].isSelected)
        // The !== compares identity. A new object proves the settings were fetched again, even if
        // its content equals the old one.
        waitUntil("settings fetched again") { settings !== before }
    }

    /**
     * instrumentedPackages makes Robolectric instrument the ad SDK's classes. Without it the
     * RewardAdRecorder shadow on TTAdNative could not intercept the call.
     */
    @Test
    @Config(shadows = [RewardAdRecorder::class], instrumentedPackages = ["com.bytedance.sdk.openadsdk"])
    fun homeTabShowsSettingsRulesAvatarsAndClocksInThroughRewardVideo() {
        val main = openMain()
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        waitUntil("home refreshed") { fragmentText(home, R.id.tvGoldNum) == "120" }
        assertEquals("共 3 人参 \n与打卡", fragmentText(home, R.id.tvClockNum))
        assertEquals("今日打卡共计1/5次", fragmentText(home, R.id.tvClockTotalNum))
        // the seeded clock-in is at midnight, so past the day's first minute its interval has run out
        assertTrue(fragmentText(home, R.id.tvClickCard) == "点击打卡" || LocalTime.now().toSecondOfDay() <= 60)

        val rules = home.requireView().findViewById<ViewGroup>(R.id.ruleContainer)
        // The rule rows are added after their request answers, so the test waits for all three
        // before it reads their numbers and titles.
        waitUntil("the rules") { rules.childCount == 3 }
        assertEquals("1", (rules.getChildAt(0).findViewById<TextView>(R.id.tvNum)).text.toString())
        assertEquals("每天可打卡5次", (rules.getChildAt(0).findViewById<TextView>(R.id.tvTitle)).text.toString())
        assertEquals("3", (rules.getChildAt(2).findViewById<TextView>(R.id.tvNum)).text.toString())

        // three avatars and the "more" item, which opens the ranking
        val header = home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHeader)
        // The header holds 4 items: three avatars at positions 0 to 2 and the "more" item at
        // position 3.
        assertEquals(4, header.adapter!!.itemCount)
        // A view holder exists only after RecyclerView has laid out that position, which needs the
        // looper to run.
        waitUntil("the avatars laid out") { header.findViewHolderForAdapterPosition(3) != null }
        header.findViewHolderForAdapterPosition(3)!!.itemView.performClick()
        assertEquals(RankingTableActivity::class.java.name, nextStarted()!!.component!!.className)

        // clock-in: a reward video for the encrypted user id, then 1003 and the clock image
        val before = settings
        home.requireView().findViewById<View>(R.id.btnClickCard).performClick()
        val shown = dialog(ShowImageDialog::class.java)
        // The shadow saved the AdSlot in its companion object when the app asked for the reward
        // video.
        val userId = RewardAdRecorder.slot!!.userID
        // The user id sent to the ad SDK must differ from the plain id 1. The next check requires
        // that Base64-decoding it gives exactly 128 bytes.
        assertNotEquals("1", userId)
        assertEquals(128, Base64.decode(userId, Base64.NO_WRAP).size)
        // Clocking in sends 1003, so a new settings object must arrive.
        waitUntil("settings fetched again") { settings !== before }
        shown.findViewById<View>(R.id.btnConfirm)!!.performClick()
        // The confirm button dismisses the clock-in image dialog.
        assertFalse(shown.isShowing)
    }

    @Test
    fun homeTabCountsDownAndStopsAtTheDailyTotal() {
        val main = openMain()
        val home = main.supportFragmentManager.findFragmentByTag("0") as HomeFragment
        waitUntil("home refreshed") { fragmentText(home, R.id.tvGoldNum) == "120" }
        // a clock-in 20 s before the server time, seven ranked avatars and the daily total reached
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // The server time is parsed with the same pattern, and the previous clock-in is set 20 000
        // ms earlier. For example, a serviceDate of 10:00:20 gives 10:00:00.
        settings!!.previous = format.format(Date(format.parse(settings!!.serviceDate!!)!!.time - 20_000))
        // Seven avatar URLs, which is more than the three in the seeded data.
        settings!!.userImage = (1..7).map { "a$it.png" }
        // Setting clockNumber equal to totalClockNumber marks the daily limit as reached.
        settings!!.clockNumber = settings!!.totalClockNumber
        // Event 1002 makes Home redraw from the edited settings.
        EventBusUtils.instance.sendMessage(1002)
        // 40 s are left; the looper's clock may have moved on a little by the first tick
        waitUntil("the countdown") { fragmentText(home, R.id.tvClickCard).matches(Regex("(40|39)秒")) }
        val button = home.requireView().findViewById<View>(R.id.btnClickCard)
        assertFalse(button.isEnabled)
        // With seven avatars the header holds 6 items, while three avatars gave 4.
        assertEquals(6, home.requireView().findViewById<RecyclerView>(R.id.recyclerViewHeader).adapter!!.itemCount)

        // when the countdown ends the button is back, and at the daily total it only toasts
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        assertEquals("点击打卡", fragmentText(home, R.id.tvClickCard))
        assertTrue(button.isEnabled)
        // The throttle is cleared first so that the limit toast is not suppressed.
        resetToast()
        button.performClick()
        assertEquals("已超过每日打卡次数", toast())
    }

    @Test
    @Config(shadows = [GalleryFromFile::class])
    fun friendsTabListsFriendsAndSharesSavesAndClosesThePoster() {
        val main = openMain()
        val friends = selectTab(main, 1)
        val list = friends.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The first row exists only after the friend list has loaded and been laid out.
        waitUntil("the friend list") { list.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup
        // Row children are read by index: the name at 1 and the clock-in counts at 2.
        assertEquals("李四", (row.getChildAt(1) as TextView).text.toString())
        assertEquals("今日打卡1次，总打卡1次", (row.getChildAt(2) as TextView).text.toString())
        // tvTotalNum matches the single friend row listed.
        assertEquals("1", fragmentText(friends, R.id.tvTotalNum))

        // the poster as Glide puts it into the dialog
        fun poster(): ShowInviteImageDialog {
            friends.requireView().findViewById<View>(R.id.btnInvite).performClick()
            val dialog = dialog(ShowInviteImageDialog::class.java)
            val image = dialog.findViewById<android.widget.ImageView>(R.id.ivImg)!!
            // the placeholder's bitmap is the resource's shared one; Glide's result is its own
            val placeholder = (main.getDrawable(R.drawable.no_banner) as BitmapDrawable).bitmap
            // The check uses let rather than ?.let, so it runs even when there is no bitmap and
            // then requires a non-null bitmap that is not the placeholder's own.
            waitUntil("the poster") { (image.drawable as? BitmapDrawable)?.bitmap.let { it != null && it !== placeholder } }
            return dialog
        }

        var dialog = poster()
        // The bitmap that is shown is kept, so the shared image can be compared with it by
        // identity.
        val bitmap = (dialog.findViewById<android.widget.ImageView>(R.id.ivImg)!!.drawable as BitmapDrawable).bitmap
        dialog.findViewById<View>(R.id.btnLeft)!!.performClick()
        // assertSame requires the shared image to wrap the exact bitmap shown in the dialog, not
        // an equal copy.
        assertSame(bitmap, ShareAction.getLastShared().images[0].bitmap)
        assertFalse(dialog.isShowing)

        dialog = poster()
        resetToast()
        dialog.findViewById<View>(R.id.btnRight)!!.performClick()
        // The toast is the save prefix followed by the file path. Removing the prefix leaves a
        // path that must name a file directly inside imgFolder.
        val path = toast()!!.removePrefix("已保存在")
        assertTrue(File(path).isFile && File(path).parent == FileManagerUtils.getInstance().imgFolder)
        // single() requires exactly one insert into the content resolver, made through
        // GalleryFromFile's insertImage.
        val inserted = shadowOf(app.contentResolver).insertStatements.single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, inserted.uri)
        // The MediaStore display name is the saved file's name without its extension.
        assertEquals(File(path).nameWithoutExtension, inserted.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME))
        assertFalse(dialog.isShowing)

        // A third poster dialog checks that cancel dismisses it without sharing or saving.
        dialog = poster()
        dialog.findViewById<View>(R.id.btnCancel)!!.performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun mineTabShowsUserAndSettingsOpensEntriesAndAppliesForCityAgent() {
        val main = openMain()
        val mine = selectTab(main, 2)
        assertEquals("张三", fragmentText(mine, R.id.tvName))
        assertEquals("邀请好友一起打卡", fragmentText(mine, R.id.tvAwardText))
        assertEquals("去邀请", fragmentText(mine, R.id.tvAwardButton))
        assertEquals("累计打卡2天", fragmentText(mine, R.id.tvClockNum))
        // Before any application the agent city text is empty, and btnAgent then opens the city
        // list.
        assertEquals("", fragmentText(mine, R.id.tvCityAgent))

        // Clicks an entry and returns the next started intent. nextStarted takes each intent off
        // the queue, so every check sees only the screen its own click started.
        fun open(id: Int): android.content.Intent {
            mine.requireView().findViewById<View>(id).performClick()
            return nextStarted()!!
        }
        assertEquals(RankingTableActivity::class.java.name, open(R.id.btnRanking).component!!.className)
        assertEquals(RuleActivity::class.java.name, open(R.id.btnRule).component!!.className)
        assertEquals(TodayGoldTableActivity::class.java.name, open(R.id.btnToday).component!!.className)
        val yesterday = open(R.id.btnYesterday)
        assertEquals(GoldAwardListActivity::class.java.name, yesterday.component!!.className)
        // Type 1 asks GoldAwardListActivity for yesterday's list.
        assertEquals(1, yesterday.getBundleExtra(BaseActivity.BUNDLE)!!.getInt("type"))
        assertEquals(WithdrawDepositActivity::class.java.name, open(R.id.btnWithdrawDeposit).component!!.className)
        assertEquals(EarnDetailListActivity::class.java.name, open(R.id.btnEarn).component!!.className)
        val agent = open(R.id.btnAgent)
        assertEquals(SelectCityListActivity::class.java.name, agent.component!!.className)
        // The city list receives 2 as an int stored under BUNDLE, inside the bundle that is itself
        // stored under BUNDLE.
        assertEquals(2, agent.getBundleExtra(BaseActivity.BUNDLE)!!.getInt(BaseActivity.BUNDLE))

        // the city list's pick comes back as event 1000
        resetToast()
        // Event 1000 carrying a CityEntity is the pick the city list sends back.
        EventBusUtils.instance.sendMessage(1000, CityEntity("3", "广州"))
        waitUntil("the agent toast") { toast() == "申请城市代理成功" }
        // the next settings (fetched when Home is shown again) carry the agent city
        selectTab(main, 0)
        selectTab(main, 2)
        waitUntil("the agent city") { fragmentText(mine, R.id.tvCityAgent) == "广州" }
        mine.requireView().findViewById<View>(R.id.btnAgent).performClick()
        // Once an agent city is set, the button starts no screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Robolectric's legacy graphics cannot open an ImageDecoder on a file (the API 31+ native
     * nCreate(fd, length, ...) is not shadowed), which MediaStore's insertImage(path) uses: here
     * the file is decoded with BitmapFactory and handed on to the framework's own insertImage.
     */
    @Implements(MediaStore.Images.Media::class)
    class GalleryFromFile {
        /**
         * The shadow replaces the insertImage overload that takes a path. It decodes the file with
         * BitmapFactory and hands the Bitmap to the overload that Robolectric runs for real.
         */
        companion object {
            @JvmStatic
            @Implementation
            fun insertImage(cr: ContentResolver, imagePath: String, name: String?, description: String?): String? =
                MediaStore.Images.Media.insertImage(cr, BitmapFactory.decodeFile(imagePath), name, description)
        }
    }

    /** Keeps the reward video request the app makes, then lets the ad stand-in serve it. */
    @Implements(TTAdNative::class)
    class RewardAdRecorder {
        @RealObject
        lateinit var real: TTAdNative

        @Implementation
        fun loadRewardVideoAd(adSlot: AdSlot, listener: TTAdNative.RewardVideoAdListener) {
            // The slot is recorded before forwarding, so it is readable as soon as the request has
            // been made.
            slot = adSlot
            // directlyOn runs TTAdNative's own loadRewardVideoAd rather than this shadow. Calling
            // the method normally would re-enter this method.
            Shadow.directlyOn<Unit, TTAdNative>(real, TTAdNative::class.java, "loadRewardVideoAd",
                ClassParameter.from(AdSlot::class.java, adSlot), ClassParameter.from(TTAdNative.RewardVideoAdListener::class.java, listener))
        }

        companion object {
            /**
             * A companion field, so the test can read it while the shadow instance stays hidden.
             * It holds the slot of the most recent request.
             */
            var slot: AdSlot? = null
        }
    }
}
