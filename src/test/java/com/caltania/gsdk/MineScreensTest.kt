/*
 * Opens each screen the Mine tab leads to straight from its intent after signIn. It waits for
 * BackendServer's answers to fill the lists, then checks row texts, paging, validation toasts and
 * the back buttons. Lists are reached through the pages of the ViewPager's
 * TableFragmentStatePagerAdapter, or through the activity's own recyclerView. Rows are read with
 * texts, which walks only visible views in layout order. Settings are fetched directly through
 * ApiService into GSDKApplication, where the withdrawal screen reads them. An EventBus subscriber
 * records the event types that the withdrawal posts.
 */
package com.caltania.gsdk

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.caltania.gsdk.app.GSDKApplication
import com.caltania.gsdk.bean.BaseBean
import com.caltania.gsdk.entity.AccountEntity
import com.caltania.gsdk.entity.GoldAwardEntity
import com.caltania.gsdk.http.ApiService
import com.caltania.gsdk.ui.activity.RankingTableActivity
import com.caltania.gsdk.ui.activity.mine.AddAccountActivity
import com.caltania.gsdk.ui.activity.mine.EarnDetailListActivity
import com.caltania.gsdk.ui.activity.mine.GoldAwardListActivity
import com.caltania.gsdk.ui.activity.mine.RuleActivity
import com.caltania.gsdk.ui.activity.mine.SelectAccountListActivity
import com.caltania.gsdk.ui.activity.mine.TodayGoldTableActivity
import com.caltania.gsdk.ui.activity.mine.WithdrawDepositActivity
import com.caltania.gsdk.ui.fragment.TodayGoldListFragment
import com.caltania.library.core.adapter.BaseListAdapter
import com.caltania.library.core.adapter.TableFragmentStatePagerAdapter
import com.caltania.library.entity.EventBusEntity
import com.caltania.library.utils.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The screens the Mine tab opens, each from its intent against the backend stand-in. */
class MineScreensTest : AppTest() {

    @Test
    fun rankingTabsListUsersByCoins() {
        signIn()
        val ranking = start(RankingTableActivity::class.java)
        assertEquals(listOf("今日排行榜", "总排行榜"), tabTitles(ranking))
        val today = list(page(ranking, 0))
        // The seeded data ranks three users for today.
        waitUntil("today's ranking") { today.adapter!!.itemCount == 3 }
        // today: 7 coins for 张三 (all kinds), 3 for 李四, none for 王五; only the first row has the header
        assertEquals(listOf("排名", "用户", "金币", "NO.1", "张三", "7"), texts(row(today, 0)))
        // Only row 0 carries the three header labels, so the later rows hold just rank, name and
        // coins.
        assertEquals(listOf("NO.2", "李四", "3"), texts(row(today, 1)))
        // after the page's view is rebuilt, a pull to refresh lists the ranking once
        ranking.supportFragmentManager.apply {
            // Detaching and then attaching with commitNow destroys and recreates the page's view
            // synchronously, so list() afterwards returns a new RecyclerView.
            beginTransaction().detach(page(ranking, 0)).commitNow()
            beginTransaction().attach(page(ranking, 0)).commitNow()
        }
        val rebuilt = list(page(ranking, 0))
        waitUntil("the rebuilt ranking") { rebuilt.adapter!!.itemCount == 3 }
        val refresh = page(ranking, 0).requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refresh.autoRefresh()
        // Waiting first for the state to leave None makes sure the next wait sees the refresh end,
        // not the idle state from before it started.
        waitUntil("the refresh to start") { refresh.state != RefreshState.None }
        waitUntil("the refresh to end") { refresh.state == RefreshState.None }
        // Still 3 rows after the refresh, so the refresh replaced the rows rather than appending
        // them.
        assertEquals(3, rebuilt.adapter!!.itemCount)
        ranking.findViewById<TabLayout>(R.id.tabBar).getTabAt(1)!!.select()
        val total = list(page(ranking, 1))
        // The total page fills only once its tab is selected, so the test waits for its three
        // rows.
        waitUntil("the total ranking") { total.adapter!!.itemCount == 3 }
        assertEquals(listOf("NO.3", "王五", "50"), texts(row(total, 2)))
        // In the total ranking the header again sits on row 0, and the counts are totals rather
        // than today's.
        assertEquals(listOf("排名", "用户", "金币", "NO.1", "张三", "120"), texts(row(total, 0)))
        click(ranking, R.id.btn_left)
        // click also runs the looper, so the back button's finish has taken effect by the time
        // this is checked.
        assertTrue(ranking.isFinishing)
    }

    @Test
    fun disclaimerShowsTypeOneRuleTitles() {
        signIn()
        val rule = start(RuleActivity::class.java)
        // The message comes from a request, so the test waits until tvMsg is no longer empty.
        waitUntil("the rules") { text(rule, R.id.tvMsg).isNotEmpty() }
        // The two rule titles are joined with a newline.
        assertEquals("本活动最终解释权归平台所有\n禁止使用作弊手段参与打卡", text(rule, R.id.tvMsg))
        click(rule, R.id.btn_left)
        assertTrue(rule.isFinishing)
    }

    @Test
    fun todayCoinsTabsPageAndCountFromServer() {
        signIn()
        val today = start(TodayGoldTableActivity::class.java)
        val own = list(page(today, 0))
        waitUntil("own coins") { own.adapter!!.itemCount == 1 }
        // event 1004 carries the server's counts: one own clock-in, one from each friend level
        waitUntil("titles from 1004") { tabTitles(today) == listOf("自己(1)次", "一级(1)次", "二级(1)次") }
        // Date texts start with "20" and depend on when the rows were seeded, so they are filtered
        // out before comparing.
        assertEquals(listOf("张三", "打卡总计共1次"), texts(row(own, 0)).filterNot { it.startsWith("20") })
        // the page advanced past the first page of rows, so loading more (what the list's load-more
        // listener calls) asks page 2, which is empty
        freshToasts()
        (page(today, 0) as TodayGoldListFragment).loadingData()
        waitUntil("load complete") { toast() == "加载完成" }
        // The empty page leaves the single row as it was.
        assertEquals(1, own.adapter!!.itemCount)
        today.findViewById<TabLayout>(R.id.tabBar).getTabAt(2)!!.select()
        val second = list(page(today, 2))
        waitUntil("second-level coins") { second.adapter!!.itemCount == 1 }
        // Index 0 of the row's texts is the name.
        assertEquals("王五", texts(row(second, 0))[0])
        click(today, R.id.btn_left)
        assertTrue(today.isFinishing)

        // a user with no coins today gets one placeholder row that shows only the total line
        signIn("13800000003")
        val empty = list(page(start(TodayGoldTableActivity::class.java), 0))
        waitUntil("the placeholder row") { empty.adapter!!.itemCount == 1 }
        // The placeholder row shows only the total line, with a count of 0.
        assertEquals(listOf("打卡总计共0次"), texts(row(empty, 0)))
        // refreshed with rows, the recycled placeholder row shows its body again
        val coin = GoldAwardEntity("2026-12-17 08:00:00", 1, "1", 0, 3, "", "王五")
        @Suppress("UNCHECKED_CAST")
        (empty.adapter as BaseListAdapter<GoldAwardEntity>).apply { clear(); setList(listOf(coin, coin)) }
        assertEquals(listOf("王五"), texts(row(empty, 0)).filterNot { it.startsWith("20") })
    }

    @Test
    fun coinAwardListsForTodayAndYesterday() {
        signIn()
        // Type 0 asks for today's list.
        val today = start(GoldAwardListActivity::class.java, Bundle().apply { putInt(GoldAwardListActivity.TYPE, 0) })
        waitUntil("today's list") { list(today).adapter!!.itemCount == 1 }
        assertEquals("今日光速币", text(today, R.id.tvTitle))
        // Today's list hides the line with yesterday's total.
        assertEquals(View.GONE, today.findViewById<View>(R.id.tvYesterday).visibility)
        assertEquals("1", text(today, R.id.tvMineNum))
        assertEquals(listOf("张三", "打卡总计共1次"), texts(row(list(today), 0)).filterNot { it.startsWith("20") })
        click(today, R.id.btnLeft)
        assertTrue(today.isFinishing)

        val yesterday = start(GoldAwardListActivity::class.java, Bundle().apply { putInt(GoldAwardListActivity.TYPE, 1) })
        waitUntil("yesterday's list") { list(yesterday).adapter!!.itemCount == 1 }
        assertEquals("昨日分得奖励", text(yesterday, R.id.tvTitle))
        // Yesterday's list shows that line, with the total the server returned.
        assertEquals(View.VISIBLE, yesterday.findViewById<View>(R.id.tvYesterday).visibility)
        assertEquals("昨日共获得3光速币", text(yesterday, R.id.tvYesterday))
        assertEquals("1", text(yesterday, R.id.tvMineNum))
        // Yesterday's row shows only its total line.
        assertEquals(listOf("打卡总计共1次"), texts(row(list(yesterday), 0)))
    }

    @Test
    fun partnerEarningsShowTotalAndPage() {
        signIn()
        val earn = start(EarnDetailListActivity::class.java)
        waitUntil("partner earnings") { list(earn).adapter!!.itemCount == 1 }
        // tvClockNum shows the total of 2 from the server's answer.
        assertEquals("2", text(earn, R.id.tvClockNum))
        assertEquals(listOf("李四", "00:00:00", "+2"), texts(row(list(earn), 0)))
        freshToasts()
        // Loading more asks for the next page, which is empty. The "加载完成" toast marks its end and
        // the row count stays at 1.
        earn.loadingData() // what the list's load-more listener calls
        waitUntil("load complete") { toast() == "加载完成" }
        assertEquals(1, list(earn).adapter!!.itemCount)
        click(earn, R.id.btnLeft)
        assertTrue(earn.isFinishing)
    }

    @Test
    fun withdrawalChecksAmountThenWithdraws() {
        signIn()
        // before the settings arrive the balance reads 0.00, and "all" fills that in
        start(WithdrawDepositActivity::class.java).also {
            assertEquals("0.00", text(it, R.id.tvMoney))
            click(it, R.id.btnAll)
            assertEquals("0.00", text(it, R.id.etMoney))
        }
        // The second screen reads the fetched settings when it is created, so they must be loaded
        // before start.
        loadSettings()
        // AppTest resets the default EventBus before each test, so this subscriber sees only this
        // test's events.
        val events = Events().also { EventBus.getDefault().register(it) }
        val withdraw = start(WithdrawDepositActivity::class.java)
        assertEquals("35.50", text(withdraw, R.id.tvMoney))
        assertEquals("提现将在1-3个工作日内到账", text(withdraw, R.id.tvMsg))
        // Glide keeps its request as a tag on the view. The test expects its text to contain the
        // image URL served by the backend.
        val image = withdraw.findViewById<View>(R.id.ivImg).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)
        assertTrue(image.toString().contains(backend.baseUrl() + "files/withdraw.png"))
        click(withdraw, R.id.btnAll)
        assertEquals("35.50", text(withdraw, R.id.etMoney))
        // Three invalid amounts: text that is not a number, one cent above the 35.50 balance, and
        // a negative value. Each must toast its message and open no loading dialog, which shows
        // that no request was sent.
        for ((amount, message) in listOf("abc" to "请输入正确的金额", "35.51" to "提现金额不能大于余额", "-1" to "提现金额不能小于0元")) {
            freshToasts()
            withdraw.findViewById<EditText>(R.id.etMoney).setText(amount)
            click(withdraw, R.id.btnWithdrawDeposit)
            assertEquals(message, toast())
            assertNull("no request for $amount", ShadowDialog.getLatestDialog())
        }
        freshToasts()
        withdraw.findViewById<EditText>(R.id.etMoney).setText("10")
        click(withdraw, R.id.btnWithdrawDeposit)
        // A valid amount opens the request's loading dialog.
        assertNotNull("the request's loading dialog", ShadowDialog.getLatestDialog())
        waitUntil("the withdrawal") { withdraw.isFinishing }
        assertEquals("提现申请成功", toast())
        // The successful withdrawal posts event 1003.
        assertTrue(1003 in events.types)
        loadSettings()
        // Fetched again, the settings hold 35.50 − 10 = 25.50. The 0.001 tolerance allows for
        // double rounding.
        assertEquals(25.5, GSDKApplication.instance.baseSettingEntity!!.clockUserBalance!!, 0.001)
        // A fresh screen's ivBack button also finishes it.
        start(WithdrawDepositActivity::class.java).also { click(it, R.id.ivBack); assertTrue(it.isFinishing) }
    }

    @Test
    fun withdrawalAccountsAreAddedAndListed() {
        signIn()
        val accounts = start(SelectAccountListActivity::class.java)
        // For this user the list starts empty, so the empty-state view shows.
        waitUntil("the empty list") { accounts.findViewById<View>(R.id.empty_layout_view).visibility == View.VISIBLE }
        assertEquals("添加", text(accounts, R.id.tvRight))
        click(accounts, R.id.tvRight)
        assertEquals(AddAccountActivity::class.java.name, nextStarted()!!.component!!.className)
        click(accounts, R.id.btn_left)
        assertTrue(accounts.isFinishing)

        val add = start(AddAccountActivity::class.java)
        freshToasts()
        // Confirming with an empty account field only toasts.
        click(add, R.id.btnConfirm)
        assertEquals("请输入账号", toast())
        add.findViewById<EditText>(R.id.etAccount).setText("alipay@example.com")
        click(add, R.id.btnConfirm)
        // The screen finishes once the account with the default first type has been added.
        waitUntil("the Alipay account") { add.isFinishing }
        val other = start(AddAccountActivity::class.java)
        (other.findViewById<View>(R.id.rbZFB).parent as RadioGroup).getChildAt(1).performClick()
        other.findViewById<EditText>(R.id.etAccount).setText("wx-account")
        click(other, R.id.btnConfirm)
        waitUntil("the other account") { other.isFinishing }
        // A fresh AddAccountActivity's back button finishes it without adding anything.
        start(AddAccountActivity::class.java).also { click(it, R.id.btnLeft); assertTrue(it.isFinishing) }

        val again = list(start(SelectAccountListActivity::class.java))
        // The two added accounts come back from the server when the list opens again.
        waitUntil("the accounts") { again.adapter!!.itemCount == 2 }
        @Suppress("UNCHECKED_CAST")
        val listed = (again.adapter as BaseListAdapter<AccountEntity>).let { a -> (0 until 2).map { a.getItem(it) } }
        // Both accounts are listed in the order they were added, with types 0 and 1.
        assertEquals(listOf("alipay@example.com" to 0, "wx-account" to 1), listed.map { it.clockUserAccountText to it.clockUserAccountType })
        // A row shows the account text followed by the delete label.
        assertEquals(listOf("alipay@example.com", "删除"), texts(row(again, 0)))
    }

    class Events {
        val types = mutableListOf<Int>()

        /**
         * EventBus calls this for each posted EventBusEntity, and its type is recorded in order.
         */
        @Subscribe
        fun on(event: EventBusEntity) {
            types += event.type
        }
    }

    /** The settings as Main keeps them: the server's answer on GSDKApplication. */
    private fun loadSettings() {
        // runBlocking makes the test thread wait for the suspend call, so the settings are set
        // before loadSettings returns.
        GSDKApplication.instance.baseSettingEntity = runBlocking {
            ApiService.instance.getMineApi().getBaseSetting(BaseBean(ApiService.token, null)).data
        }
    }

    private fun freshToasts() {
        // Besides clearing the throttle, ShadowToast.reset forgets earlier toasts, so toast()
        // cannot return one that is left over.
        ToastUtils::class.java.getDeclaredField("currentTime").apply { isAccessible = true }.setLong(ToastUtils.instance, -1)
        ShadowToast.reset()
    }

    private fun tabTitles(activity: Activity): List<String> = activity.findViewById<TabLayout>(R.id.tabBar)
        .let { tabs -> (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() } }

    /**
     * The fragment comes from the adapter's list, not from the FragmentManager, and keeps the
     * page's position.
     */
    private fun page(activity: Activity, index: Int) =
        (activity.findViewById<ViewPager>(R.id.viewPager).adapter as TableFragmentStatePagerAdapter).listData[index].contentFragment

    private fun list(page: androidx.fragment.app.Fragment): RecyclerView = page.requireView().findViewById(R.id.recyclerView)

    private fun list(activity: Activity): RecyclerView = activity.findViewById(R.id.recyclerView)

    private fun row(list: RecyclerView, position: Int): View {
        // Idling for 100 ms lets any pending layout run. If the position is still not laid out, !!
        // throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The texts a user sees in a view, in layout order. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
