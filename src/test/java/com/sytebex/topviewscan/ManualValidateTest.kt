/*
 * Drives manual ticket entry on the scan screen. A typed number is sent for validation and
 * answered by a coloured dialog, and Enter sends it once, like the search button. An empty box
 * sends nothing. The camera button or back returns to the scanner fragment, and back there
 * finishes the activity. Sends are counted through the validations list the server records.
 */
package com.sytebex.topviewscan

import android.Manifest
import android.graphics.Color
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.sytebex.topviewscan.activity.ScannerActivity
import com.sytebex.topviewscan.fragment.ManualValidateFragment
import com.sytebex.topviewscan.fragment.ScanFragment
import com.sytebex.topviewscan.util.Const
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stub.AndroidHost

class ManualValidateTest : HostSetup() {

    /** The scan screen after its manual button. */
    private fun manual(): ScannerActivity {
        // Camera permission is granted first, so the scan screen opens on its scanner instead of
        // asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = scanner("alice")
        scanner.findViewById<View>(R.id.validate_manual_button).performClick()
        idle()
        return scanner
    }

    /**
     * The fragment in the scan container tells which mode is on screen.
     */
    private val ScannerActivity.shown get() = supportFragmentManager.findFragmentById(Const.SCAN_CONTAINER_ID)

    private val ScannerActivity.ticketBox get() = findViewById<EditText>(R.id.editTextAuthCode_validate)

    @Test
    fun typedTicketIsValidatedAndTheBoxCleared() {
        val scanner = manual()
        assertTrue(scanner.shown is ManualValidateFragment)

        scanner.ticketBox.setText("TKT-1001")
        scanner.findViewById<View>(R.id.buttonSearchTicket_validate).performClick()

        // The box is already empty right after the click, before the reply dialog is waited for.
        assertEquals("", scanner.ticketBox.text.toString())
        val dialog = shownDialog()
        assertEquals(Color.GREEN, dialog.colour)
        assertEquals("TKT-1001", dialog.findViewById<TextView>(R.id.tv_scan_authcode).text.toString())
    }

    @Test
    fun unreachableServerShowsRedForTheTypedNumber() {
        val scanner = manual()
        serverDown {
            scanner.ticketBox.setText("TKT-1001")
            scanner.findViewById<View>(R.id.buttonSearchTicket_validate).performClick()

            val dialog = shownDialog()
            // With the server down, the dialog still shows, in red, carrying the typed number.
            assertEquals(Color.RED, dialog.colour)
            assertEquals("TKT-1001", dialog.findViewById<TextView>(R.id.tv_scan_authcode).text.toString())
        }
    }

    @Test
    fun enterSearchesOnceLikeTheButton() {
        val scanner = manual()
        // Validations recorded by earlier requests are skipped, so only this test's sends are
        // compared.
        val before = AndroidHost.scanApi.validations.size

        scanner.ticketBox.setText("TKT-0000")
        // Both key down and key up are sent; a single entry in the list shows that only one of
        // them starts a search.
        scanner.ticketBox.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        scanner.ticketBox.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER))

        assertEquals(Color.RED, shownDialog().colour)
        assertEquals(listOf("TKT-0000"), AndroidHost.scanApi.validations.drop(before).map { it["ticketNumber"] })
    }

    @Test
    fun emptyBoxSendsNothing() {
        val scanner = manual()
        val before = AndroidHost.scanApi.validations.size

        scanner.findViewById<View>(R.id.buttonSearchTicket_validate).performClick()
        // The sleep and looper run give a request time to reach the server, if one had been sent,
        // before the count is read.
        Thread.sleep(300)
        idle()

        assertEquals(before, AndroidHost.scanApi.validations.size)
    }

    @Test
    fun cameraButtonAndBackReturnToTheScanner() {
        val scanner = manual()
        scanner.findViewById<View>(R.id.validate_camera_button).performClick()
        idle()
        assertTrue(scanner.shown is ScanFragment)

        scanner.findViewById<View>(R.id.validate_manual_button).performClick()
        idle()
        // Back from the manual fragment returns to the scanner without finishing the activity;
        // only the second back finishes it.
        scanner.onBackPressed()
        idle()
        assertTrue(scanner.shown is ScanFragment)
        assertFalse(scanner.isFinishing)
        scanner.onBackPressed()
        assertTrue(scanner.isFinishing)
    }
}
