/*
 * Exercises app-wide jobs: the update check and APK download, the network, empty and paging states
 * of a list screen, the crash handler, the Umeng share, login and analytics wrapper, and image and
 * text downloads. Downloads follow one path: code under test calls startDownService, runDownload
 * builds that started service and runs its start command, and broadcasts from the service drive
 * the download screen or DownloadBroadCast, which then starts the viewer or installer intent.
 * Tests that replace process-wide state (the default exception handler, system properties, the
 * FileProvider cache) restore or clear it, because Robolectric runs the tests in one JVM.
 */
package com.caltania.gsdk

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.RecyclerView
import com.caltania.gsdk.ui.activity.WelcomeActivity
import com.caltania.gsdk.ui.activity.mine.EarnDetailListActivity
import com.caltania.library.core.DownLoadActivity
import com.caltania.library.download.DownLoadEntity
import com.caltania.library.download.DownloadBroadCast
import com.caltania.library.download.DownloadService
import com.caltania.library.download.DownloadType
import com.caltania.library.file.FileManagerUtils
import com.caltania.library.utils.CrashHandlerUtils
import com.caltania.library.widget.dialog.ShowPromptDialog
import com.caltania.umeng.UmengManager
import com.caltania.umeng.share.ShareUtils
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.socialize.PlatformConfig
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** The update check, the list screens' shared behaviour, the crash log, the Umeng wrapper, image and text downloads. */
class SystemJobsTest : AppTest() {

    /**
     * The folder the backend serves files from; downloaded bytes are compared against these
     * originals. The location can be moved with the stub.server.dir property.
     */
    private val files = File(System.getProperty("stub.server.dir", "stubs/stubserver"), "files")

    /** FileProvider keeps its roots for the process; each test has its own storage folder. */
    @Before
    fun forgetFileRoots() {
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
    }

    private fun grantStorage() =
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The service as Android runs it, on its own thread. Android copies each broadcast as it is sent;
     * Robolectric hands on the one intent the service keeps changing, so the copy is made here.
     */
    class SnapshotDownloadService : DownloadService() {
        // Passing a fresh Intent for each send freezes the extras as they were at that moment.
        override fun sendBroadcast(intent: Intent) = super.sendBroadcast(Intent(intent))
    }

    private fun runDownload() {
        // Takes the most recent started-service intent, so each call needs its own
        // startDownService first. Flags 0 and start id 1 are passed to onStartCommand.
        Robolectric.buildService(SnapshotDownloadService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
    }

    /**
     * Advances the main looper clock by ms and runs every task due by then; with 0 it runs only
     * what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun updatePromptDownloadsAndInstallsTheApk() {
        grantStorage()
        // With install permission granted, a finished APK download goes straight to the installer
        // intent.
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        // The backend reports version 8, which makes the welcome screen offer an update.
        backend.appVersion = 8
        val welcome = start(WelcomeActivity::class.java)
        waitUntil("the update prompt") { ShadowDialog.getLatestDialog() is ShowPromptDialog }
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("发现最新版本", prompt.findViewById<TextView>(R.id.tvPromptMsg).text.toString())
        // Confirming the prompt starts DownLoadActivity and the download service.
        prompt.findViewById<View>(R.id.btnPromptRight).performClick()

        val screen = Robolectric.buildActivity(DownLoadActivity::class.java, nextStarted()).setup().get()
        runDownload()
        waitUntil("the download to finish") { text(screen, R.id.tvTitle) == app.getString(R.string.download_success) }
        assertEquals("100%", text(screen, R.id.tvProgress))
        val apk = File(FileManagerUtils.getInstance().apkFolder, "app.apk")
        assertArrayEquals(File(files, "app.apk").readBytes(), apk.readBytes())
        // The installer is opened with the APK's content URI from the app's FileProvider, not a
        // file path.
        val install = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals(FileManagerUtils.getInstance().getPathUri(app, apk), install.data)
        // After one second both the welcome and download screens must have finished.
        idle(1000)
        assertTrue(welcome.isFinishing && screen.isFinishing)
    }

    @Test
    fun updateRefusedPermissionMissingInstallPermissionAndFailedDownload() {
        // refused storage permissions: the hint dialog offers the settings and cancel
        val refused = start(WelcomeActivity::class.java)
        // Two results, one for each of the two storage permissions the welcome screen asks for,
        // both refused; request code 1000 is the one passed here.
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)
        refused.onRequestPermissionsResult(1000, refused.permissions, denied)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button opens this app's details page in system settings.
        val settings = nextStarted()!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals(Uri.fromParts("package", app.packageName, null), settings.data)
        // Clears the recorded start so the next check cannot see the settings intent.
        shadowOf(app).clearNextStartedActivities()
        // Refuses again; this time the negative button must close the welcome screen.
        refused.onRequestPermissionsResult(1000, refused.permissions, denied)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertTrue(refused.isFinishing)

        // without the install permission a finished download opens that setting
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        grantStorage()
        backend.appVersion = 8
        val welcome = start(WelcomeActivity::class.java)
        val screen = start(DownLoadActivity::class.java)
        // Starts the APK download directly, with the install flag set, bypassing the prompt.
        DownloadService.startDownService(welcome, DownloadType.APK.getName(), backend.baseUrl() + "files/app.apk", true)
        runDownload()
        // Without install permission, the finished download opens the unknown-sources setting
        // scoped to this package.
        val setting = nextStarted()!!
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, setting.action)
        assertEquals("package:" + app.packageName, setting.dataString)

        // a failed download shows the failure and closes every screen
        DownloadService.startDownService(welcome, DownloadType.APK.getName(), backend.baseUrl() + "files/missing.apk", true)
        // missing.apk is not served, so the download fails.
        runDownload()
        waitUntil("the failure") { text(screen, R.id.tvTitle) == app.getString(R.string.download_failed) }
        // As after success, both screens finish one second after the outcome.
        idle(1000)
        assertTrue(welcome.isFinishing && screen.isFinishing)
    }

    @Test
    fun listScreenShowsNetworkErrorRetriesAndShowsEmptyAnswer() {
        signIn("13800000002")
        val network = shadowOf(app.getSystemService(ConnectivityManager::class.java))
        // Keeps the connected network info so it can be restored after the offline step.
        val online = app.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        // A null active network makes the screen treat itself as offline before any request.
        network.setActiveNetworkInfo(null)
        val screen = start(EarnDetailListActivity::class.java)
        assertEquals(app.getString(R.string.no_net_work), text(screen, R.id.tvEmpty))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.btnRetry).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.recyclerView).visibility)

        network.setActiveNetworkInfo(online)
        click(screen, R.id.btnRetry)
        // User 2 has no earnings rows, so after the retry the screen shows the empty message and
        // the retry button is hidden.
        waitUntil("the empty answer") { text(screen, R.id.tvEmpty) == app.getString(R.string.empty_data) }
        assertEquals(View.GONE, screen.findViewById<View>(R.id.btnRetry).visibility)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.empty_layout_view).visibility)
    }

    /** A finger dragging the view by dy pixels from its middle, then letting go. */
    private fun drag(view: View, dy: Float) {
        // Starts at the view's centre, with all events sharing one down time.
        val (x, y, t) = Triple(view.width / 2f, view.height / 2f, SystemClock.uptimeMillis())
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // Ten moves, 10 ms apart, each covering a tenth of dy; a negative dy drags upward, which
        // pulls up to load more.
        for (i in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0))
        // Releases at t+110, 10 ms after the last move, at the full offset.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, x, y + dy, 0))
    }

    @Test
    fun listScreenLoadMoreKeepsPageAndRefreshRestarts() {
        signIn()
        val screen = start(EarnDetailListActivity::class.java)
        val rows = screen.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        // The first page holds a single row.
        waitUntil("the first page") { rows.itemCount == 1 }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)

        // pulling up loads page 2, past the end: no row added, "load complete"
        drag(refresh, -200f)
        waitUntil("load more") { toast() == app.getString(R.string.load_complete) }
        waitUntil("load more to end") { refresh.state == RefreshState.None }
        // Page 2 was past the end, so the count stays 1.
        assertEquals(1, rows.itemCount)

        // pulling down starts again at page 1 over cleared rows
        drag(refresh, 400f)
        waitUntil("the refresh to end") { refresh.state == RefreshState.None }
        // Had refresh kept the old rows, the count would be 2; page 1 over cleared rows gives 1.
        assertEquals(1, rows.itemCount)
    }

    @Test
    fun uncaughtExceptionIsLoggedThenPassedOn() {
        val handler = CrashHandlerUtils.instance
        // The private field where the handler keeps the handler it found at init; it is saved and
        // restored so later tests keep the original chain.
        val predecessor = CrashHandlerUtils::class.java.getDeclaredField("defaultHandler").apply { isAccessible = true }
        val saved = predecessor.get(handler)
        val passedOn = mutableListOf<Throwable>()
        val logs = File(FileManagerUtils.getInstance().logFolder)
        // Takes a snapshot of the existing logs so only the file this crash writes is counted.
        val before = logs.listFiles()!!.toSet()
        try {
            // a handler already in place when the app installs its own, as at start
            Thread.setDefaultUncaughtExceptionHandler { _, e -> passedOn += e }
            // init captures the lambda above as the handler to pass crashes on to.
            handler.init(app)
            val crash = IllegalStateException("worker crashed")
            // join waits until the thread has died, so the handler has finished logging and
            // passing on before the checks.
            Thread { throw crash }.apply { start(); join() }

            val written = logs.listFiles()!!.toSet() - before
            // Exactly one new log file, holding the exception message.
            assertEquals(1, written.size)
            assertTrue(written.first().readText().contains("worker crashed"))
            assertEquals(listOf(crash), passedOn)
        } finally {
            predecessor.set(handler, saved)
            // Reinstalls the app's handler as the process default for the remaining tests.
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun umengWrapperSharesLogsInAndCountsPages() {
        // A plain Activity is enough as the share context.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val results = mutableListOf<SHARE_MEDIA>()
        val listener = object : UMShareListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onResult(platform: SHARE_MEDIA) { results += platform }
            override fun onError(platform: SHARE_MEDIA, t: Throwable) {}
            override fun onCancel(platform: SHARE_MEDIA) {}
        }
        val share = ShareUtils.getInstance()

        // A resource-id thumbnail is kept as that id on the web object, alongside link, title and
        // text.
        share.share(activity, SHARE_MEDIA.WEIXIN, "title", "text", "http://link", R.mipmap.icon_image_more, listener)
        ShareAction.getLastShared().web.let {
            assertEquals(listOf("http://link", "title", "text"), listOf(it.url, it.title, it.description))
            assertEquals(R.mipmap.icon_image_more, it.thumb.resId)
        }
        // Empty title and text come out as null, and a string thumbnail is kept as a URL.
        share.share(activity, SHARE_MEDIA.WEIXIN, "", "", "http://link", "http://thumb.png", listener)
        ShareAction.getLastShared().web.let {
            assertEquals(listOf(null, null, "http://thumb.png"), listOf(it.title, it.description, it.thumb.url))
        }
        // With an empty link, no web object is attached.
        share.share(activity, SHARE_MEDIA.WEIXIN, "title", "text", "", 0, listener)
        assertNull(ShareAction.getLastShared().web)
        val bitmap = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        share.shareImage(activity, SHARE_MEDIA.WEIXIN, bitmap, listener)
        ShareAction.getLastShared().images.single().let {
            assertSame(bitmap, it.bitmap)
            // The shared image is also its own thumbnail.
            assertSame(it, it.thumb)
        }
        // Runs any posted callbacks; the four shares give four WEIXIN results.
        idle()
        assertEquals(List(4) { SHARE_MEDIA.WEIXIN }, results)

        val logins = mutableListOf<Map<String, String>>()
        val auth = object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA) {}
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) { logins += data }
            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {}
            override fun onCancel(platform: SHARE_MEDIA, action: Int) {}
        }
        System.setProperty("umeng.openid", "wx-openid-1")
        try {
            share.thirdLogin(activity, SHARE_MEDIA.WEIXIN, auth)
            share.deleteThirdLogin(activity, SHARE_MEDIA.WEIXIN, auth)
            idle()
        } finally {
            System.clearProperty("umeng.openid")
        }
        // Login returns the openid from the property, while deleting the authorisation returns
        // data without one.
        assertEquals(listOf("wx-openid-1", null), logins.map { it["openid"] })

        share.initQQShare("qq-id", "qq-secret")
        assertEquals(listOf("qq-id", "qq-secret"), listOf(PlatformConfig.getQQZoneId(), PlatformConfig.getQQZoneKey()))

        // Resets the page mode first, so the assertion proves that init set AUTO rather than an
        // earlier call.
        MobclickAgent.setPageCollectionMode(null)
        UmengManager.getInstance().init(activity, "key", "channel", "secret")
        assertEquals(listOf("key", "channel", "secret"), listOf(UMConfigure.getAppKey(), UMConfigure.getChannel(), UMConfigure.getPushSecret()))
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.getPageCollectionMode())
        MobclickAgent.setPageCollectionMode(null)
        // The one-argument init sets the same AUTO mode.
        UmengManager.getInstance().init(activity, "secret2")
        assertEquals(MobclickAgent.PageMode.AUTO, MobclickAgent.getPageCollectionMode())
        // onResume and onPause are passed on to the analytics agent, which holds the context only
        // while resumed.
        UmengManager.getInstance().onResume(activity)
        assertSame(activity, MobclickAgent.getResumedContext())
        UmengManager.getInstance().onPause(activity)
        assertNull(MobclickAgent.getResumedContext())
    }

    @Test
    fun imageAndTextDownloadsOpenOnlyInsideTheirFolders() {
        // the receiver the welcome screen registers
        app.registerReceiver(DownloadBroadCast(), IntentFilter("broad_cast_action"))
        val folders = FileManagerUtils.getInstance()
        // Each type is saved in its own folder and opened with its own MIME type.
        for ((type, name, mime) in listOf(
            Triple(DownloadType.IMG, "poster.png", "image/*"), Triple(DownloadType.TXT, "notice.txt", "text/plain"))) {
            // The install flag makes the finished file open in a viewer.
            DownloadService.startDownService(app, type.getName(), backend.baseUrl() + "files/" + name, true)
            runDownload()
            val viewer = nextStarted()!!
            val saved = File(if (type == DownloadType.IMG) folders.imgFolder else folders.txtFolder, name)
            assertArrayEquals(File(files, name).readBytes(), saved.readBytes())
            // The viewer gets the file's content URI from the app's FileProvider.
            assertEquals(listOf(Intent.ACTION_VIEW, mime, folders.getPathUri(app, saved)), listOf(viewer.action, viewer.type, viewer.data))
        }

        // a finished image whose path leaves the image folder is not opened
        val outside = DownLoadEntity().apply {
            fileType = DownloadType.IMG.getName()
            isInstall = true
            // The ".." takes the path out of the image folder into the text folder.
            localPath = folders.imgFolder + "/../txt/notice.txt"
        }
        // Sends the broadcast directly, with the entity under "start" and key_intent set to 4.
        DownloadBroadCast().onReceive(app, Intent("broad_cast_action").putExtra("key_intent", 4).putExtra("start", outside))
        idle()
        // The escaping path must not open any viewer.
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
