package com.sytebex.topviewscan

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.EditText
import com.sytebex.topviewscan.activity.MainActivity
import com.sytebex.topviewscan.activity.ScannerActivity
import com.sytebex.topviewscan.activity.SelectorActivity
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.util.DataSource
import stub.AndroidHost
import stub.ScanApiServer
import java.io.File
import java.net.URI
import java.time.Duration

/**
 * The host as a phone would be, and the app's own way from one screen to the next.
 */
@RunWith(RobolectricTestRunner::class)
abstract class HostSetup {

    val app get() = RuntimeEnvironment.getApplication()

    /** What the media player was given to play, in order. */
    val played = ArrayList<DataSource>()

    @Before
    fun setUpHost() {
        AndroidHost.setUp { played += it }
        DataSource.setFileDescriptorTransform { _, offset -> "raw@$offset" }
    }

    fun sound(id: Int): DataSource = DataSource.toDataSource("raw@" + app.resources.openRawResourceFd(id).startOffset)

    fun <T> waitFor(value: () -> T?): T? = AndroidHost.waitFor(value)

    /** Runs the block while the scan API can't be reached, then starts it again on its port. */
    fun serverDown(block: () -> Unit) {
        val port = URI(AndroidHost.scanApi.url).port
        AndroidHost.scanApi.stop()
        try {
            block()
        } finally {
            AndroidHost.scanApi = ScanApiServer(File(ScanApiServer.DATA), port)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /** The dialog on screen once a reply has come and its bindings have run. */
    fun shownDialog(): Dialog = waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.also { idle() }

    val Dialog.colour get() = (window!!.decorView.background as ColorDrawable).color

    fun mainActivity(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    fun MainActivity.logIn(agent: String) {
        findViewById<EditText>(R.id.login_editText).setText(agent)
        findViewById<View>(R.id.login_button).performClick()
    }

    /** The selector as this agent's login starts it. */
    fun selector(agent: String): SelectorActivity {
        val main = mainActivity().apply { logIn(agent) }
        val intent = waitFor { shadowOf(main).nextStartedActivity }!!
        return (AndroidHost.launch(intent.delivered()) as SelectorActivity).also { idle() }
    }

    /** Enter on the selector, and the Intent it starts. */
    fun SelectorActivity.enter(): Intent {
        findViewById<View>(R.id.enter_button).performClick()
        return shadowOf(this).nextStartedActivity
    }

    /** The scan screen as the selector starts it for this agent, with its first choices. */
    fun scanner(agent: String): ScannerActivity =
        (AndroidHost.launch(selector(agent).enter().delivered()) as ScannerActivity).also { idle() }

    /** The Intent as the system hands it to the next activity: through a Parcel. */
    fun Intent.delivered(): Intent {
        val parcel = Parcel.obtain()
        writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(HostSetup::class.java.classLoader) }
    }
}
