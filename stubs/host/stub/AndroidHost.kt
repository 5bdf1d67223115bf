// Stand-in for the Android device: Robolectric hosts the app, and this gives it what a phone would.
// AndroidHost.main is the start: it launches the activity that the manifest names as launcher and
// prints what its screen shows; with AGENT set, it signs that agent in and prints the next screen.
package stub

import android.app.Activity
import android.content.Intent
import android.hardware.Camera
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class AndroidHost {

    @Test
    fun start() {
        setUp()
        println("Scan API replacement: ${scanApi.url}")
        val app = RuntimeEnvironment.getApplication()
        val activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(activity)
        val agent = System.getenv("AGENT") ?: return
        activity.findViewById<EditText>(com.sytebex.topviewscan.R.id.login_editText).setText(agent)
        activity.findViewById<View>(com.sytebex.topviewscan.R.id.login_button).performClick()
        when (val next = waitFor { shadowOf(activity).nextStartedActivity ?: ShadowToast.getTextOfLatestToast() }) {
            is Intent -> show(launch(next))
            else -> println("Toast: $next")
        }
    }

    private fun show(activity: Activity) {
        println("== ${activity.javaClass.simpleName}")
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is EditText -> println("[${view.text.ifEmpty { view.hint }}] (${view.javaClass.simpleName})")
                is TextView -> if (view.text.isNotEmpty()) println("${view.text} (${view.javaClass.simpleName})")
                is Spinner -> println("<${view.selectedItem}> of ${view.count} (${view.javaClass.simpleName})")
            }
            if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it)) }
        }
        walk(activity.window.decorView)
    }

    companion object {
        lateinit var scanApi: ScanApiServer

        /**
         * A device reports the Dalvik VM, so Retrofit hands each reply to the main thread; it has a
         * back camera, turned as a phone's sensor is, and its media player plays what it is given,
         * telling [onPlay]. Once a JVM, the app is pointed at the scan API replacement on this machine.
         */
        @JvmStatic
        fun setUp(onPlay: (DataSource) -> Unit = {}) {
            System.setProperty("java.vm.name", "Dalvik")
            ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
            ShadowMediaPlayer.setMediaInfoProvider { onPlay(it); ShadowMediaPlayer.MediaInfo(300, 0) }
            if (!::scanApi.isInitialized) {
                scanApi = ScanApiServer(File(ScanApiServer.DATA), 0)
                System.setProperty("brcp.api.url", scanApi.url)
            }
        }

        /** Creates, starts and resumes the activity that the Intent names, as the system would. */
        @JvmStatic
        fun launch(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get()
        }

        /** Runs the main looper, as a phone's would, until the value is there or 10 s have gone. */
        @JvmStatic
        fun <T> waitFor(value: () -> T?): T? {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10))
                value()?.let { return it }
                Thread.sleep(10)
            }
            return null
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AndroidHost::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
