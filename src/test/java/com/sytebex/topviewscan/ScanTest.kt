/*
 * Tests camera scanning by handing the scanner view a built camera frame that carries a QR code.
 * Each test then checks the request sent, the reply dialog's colour and fields, and the sound
 * played. Green, blue and red dialogs come from tickets the server finds valid, finds digital or
 * does not find. Other tests cover a reply with no body, a refused camera permission and the flash
 * button. scanner() must come before scan(), because scan reads the camera that the preview
 * opened.
 */
package com.sytebex.topviewscan

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.support.design.widget.FloatingActionButton
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sytebex.topviewscan.activity.ScannerActivity
import me.dm7.barcodescanner.core.BarcodeScannerView
import me.dm7.barcodescanner.core.CameraPreview
import me.dm7.barcodescanner.core.CameraWrapper
import me.dm7.barcodescanner.zxing.ZXingScannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stub.AndroidHost

class ScanTest : HostSetup() {

    /** The scan screen once its preview shows, as a device's surface starts it before any frame. */
    private fun scanner(): ScannerActivity {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // showCameraPreview is called by hand once the preview child appears, as a device's
        // surface would call it, so the camera is previewing before any frame arrives.
        return scanner("alice").also { waitFor { it.scannerView.getChildAt(0) as? CameraPreview }!!.showCameraPreview() }
    }

    private val ScannerActivity.scannerView get() = findViewById<ViewGroup>(R.id.content_frame).getChildAt(0) as ZXingScannerView

    /** The camera that the scanner view holds open. */
    private val ZXingScannerView.camera get() = (BarcodeScannerView::class.java.getDeclaredField("mCameraWrapper")
        .apply { isAccessible = true }.get(this) as CameraWrapper?)?.mCamera

    /**
     * Hands the scanner view a camera frame (NV21, white) with a QR code of the code where the view
     * decodes, as the camera hands it a frame, and returns the dialog. In portrait the view turns the
     * frame, pixel (x, y) going to (h-1-y, x), and decodes its framing rectangle of the turned frame.
     */
    private fun ScannerActivity.scan(code: String): Dialog {
        val view = scannerView
        val camera = view.camera!!
        val size = camera.parameters.previewSize
        val w = size.width
        val h = size.height
        // The width and height are swapped because in portrait the rectangle is taken in the
        // turned frame, which is h wide and w tall.
        val rect = view.getFramingRectInPreview(h, w)
        // The QR code is square, sized to the shorter side of the rectangle.
        val side = minOf(rect.width(), rect.height())
        val qr = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side)
        // NV21 holds w*h luma bytes followed by w*h/2 chroma bytes, and -1 is 0xFF, so the frame
        // starts white. A 640x480 preview would need 460800 bytes.
        val frame = ByteArray(w * h * 3 / 2) { -1 }
        for (col in 0 until side) for (row in 0 until side) {
            // This inverts (x, y) -> (h-1-y, x): turned point (rect.left+col, rect.top+row) comes
            // from x = rect.top+row, y = h-1-rect.left-col. For h 480, rect.left 10 and col 0, the
            // row y is 469. Only dark modules are written, as luma 0.
            if (qr[col, row]) frame[(rect.top + row) + (h - 1 - rect.left - col) * w] = 0
        }
        // The frame goes through the camera's own callback, so decoding and the request run as on
        // a device.
        view.onPreviewFrame(frame, camera)
        return shownDialog()
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Dialog.shows(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun validTicketShowsGreenWithItsDetails() {
        val players = ArrayList<ShadowMediaPlayer>()
        // Every media player the app creates is collected, so the test can later check how many
        // there were and that each one ended.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        val scanner = scanner()
        assertEquals("Service: Downtown Loop", scanner.findViewById<TextView>(R.id.bus_route_tv).text.toString())
        assertEquals("Location: Times Square", scanner.findViewById<TextView>(R.id.bus_stop_tv).text.toString())

        val dialog = scanner.scan("TKT-1001")

        // The route id and name come from the first service, the stop from its first location, and
        // the bus from the first entry offered.
        assertEquals(mapOf("ticketNumber" to "TKT-1001", "busId" to "301", "scanUserID" to "1000", "routeId" to "101",
            "routeName" to "Downtown Loop", "stopName" to "Times Square"), AndroidHost.scanApi.validations.last())
        assertEquals(Color.GREEN, dialog.colour)
        assertEquals("TKT-1001", dialog.text(R.id.tv_scan_authcode))
        assertEquals("48 Hour Pass", dialog.text(R.id.textview_admissiontype_val))
        assertEquals("Adults: 2", dialog.text(R.id.numOfAdultsValidateDialog))
        assertEquals("Kids: 1", dialog.text(R.id.numOfKidsValidateDialog))
        assertEquals("", dialog.text(R.id.textViewValid))
        assertEquals(sound(R.raw.positive), played.last())
        // Waits until every created player has reached END; exactly one player is expected.
        waitFor { players.takeIf { it.all { player -> player.state == ShadowMediaPlayer.State.END } } }
        assertEquals(listOf(ShadowMediaPlayer.State.END), players.map { it.state })
    }

    @Test
    fun cameraStaysOpenBehindTheDialogAndPreviewsAgainOnClose() {
        val scanner = scanner()
        val camera = scanner.scannerView.camera!!
        assertTrue(shadowOf(camera).isPreviewing)
        val dialog = scanner.scan("TKT-1001")
        // The sleep and idle let any camera change caused by the dialog finish before the checks.
        Thread.sleep(300)
        idle()
        // The same camera object stays open behind the dialog; only its preview stops.
        assertSame(camera, scanner.scannerView.camera)
        assertFalse(shadowOf(camera).isPreviewing)

        dialog.findViewById<View>(R.id.buttonClose).performClick()
        Thread.sleep(300)
        idle()
        assertSame(camera, scanner.scannerView.camera)
        assertTrue(shadowOf(camera).isPreviewing)
    }

    @Test
    fun digitalTicketShowsBlueAndTheAdmissionTypeComesBackAfterOneWithout() {
        val scanner = scanner()
        val digital = scanner.scan("TKT-2002")
        assertEquals(Color.BLUE, digital.colour)
        // After a digital ticket hides the admission-type views, the next valid ticket must show
        // them again.
        assertFalse(digital.shows(R.id.textview_admissiontype_title) || digital.shows(R.id.textview_admissiontype_val))

        digital.findViewById<View>(R.id.buttonClose).performClick()
        val next = scanner.scan("TKT-1001")
        assertTrue(next.shows(R.id.textview_admissiontype_title) && next.shows(R.id.textview_admissiontype_val))
    }

    @Test
    fun unknownTicketShowsRedWithItsErrors() {
        val dialog = scanner().scan("TKT-0000")

        assertEquals(Color.RED, dialog.colour)
        assertEquals("Ticket TKT-0000 was not found", dialog.text(R.id.textViewValid))
        assertEquals(sound(R.raw.negative), played.last())
    }

    @Test
    fun noReplyBodyShowsRedAndCloseTellsTheListener() {
        // The dialog model is built on a plain activity and shown a null reply, which tests the
        // no-body case without the server.
        val viewModel = ValidateResponseDialogViewModel(mainActivity())
        var closed = 0
        viewModel.setDialogStateListener(object : ValidateResponseDialogViewModel.DialogStateListener {
            override fun onDialogDismissd() {
                closed++
            }
        })
        viewModel.show(null, "TKT-1001")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(Color.RED, dialog.colour)

        dialog.findViewById<View>(R.id.buttonClose).performClick()
        assertEquals(1, closed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun refusedCameraPermissionIsExplained() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA)
        val scanner = scanner("alice")
        assertEquals(Manifest.permission.CAMERA, shadowOf(scanner).lastRequestedPermission.requestedPermissions[0])

        // The denial goes straight to the result callback. The explanation that follows is read
        // through the system message id.
        scanner.onRequestPermissionsResult(200, arrayOf(Manifest.permission.CAMERA), intArrayOf(PackageManager.PERMISSION_DENIED))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.camera_permission_explanation), dialog.text(android.R.id.message))
    }

    @Test
    fun flashButtonSwapsItsIcon() {
        val flash = scanner().findViewById<FloatingActionButton>(R.id.button_flash)
        // The icon is identified by the resource it was created from; each click flips between the
        // two.
        assertEquals(R.drawable.ic_action_flash_off, shadowOf(flash.drawable).createdFromResId)

        flash.performClick()
        assertEquals(R.drawable.ic_flash_on_black, shadowOf(flash.drawable).createdFromResId)
        flash.performClick()
        assertEquals(R.drawable.ic_action_flash_off, shadowOf(flash.drawable).createdFromResId)
    }
}
