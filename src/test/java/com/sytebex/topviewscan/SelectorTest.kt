/*
 * Checks what the selector sends on. The service, stop and bus chosen in its spinners reach the
 * scan screen as Parcelable and string extras. For an agent of another organisation, the bus
 * choice is hidden and "0" is sent as the bus.
 */
package com.sytebex.topviewscan

import android.view.View
import android.widget.Spinner
import com.sytebex.topviewscan.activity.ScannerActivity
import com.sytebex.topviewscan.model.Location
import com.sytebex.topviewscan.model.Service
import org.junit.Assert.assertEquals
import org.junit.Test

class SelectorTest : HostSetup() {

    @Test
    fun enterSendsTheChosenServiceStopAndBus() {
        val selector = selector("alice")
        val bus = selector.findViewById<Spinner>(R.id.spinner_bus)
        assertEquals(View.VISIBLE, selector.findViewById<View>(R.id.cardView_spinnerBus).visibility)
        // The bus list runs from 301 to 350, so position 4, chosen below, is 305.
        assertEquals(listOf("301", "350"), listOf(bus.getItemAtPosition(0), bus.getItemAtPosition(bus.count - 1)))

        // Position 1 is the second service and position 2 the third stop. The idle lets the
        // spinners' selection callbacks run before Enter reads them.
        selector.findViewById<Spinner>(R.id.spinner_route).setSelection(1)
        selector.findViewById<Spinner>(R.id.spinner_stop).setSelection(2)
        bus.setSelection(4)
        idle()
        val intent = selector.enter().delivered()

        assertEquals(ScannerActivity::class.java.name, intent.component!!.className)
        val service = intent.getParcelableExtra<Service>("service_list_key")!!
        assertEquals(listOf("Uptown Loop", 102L), listOf(service.name, service.ID))
        assertEquals("Central Park", intent.getParcelableExtra<Location>("location_list_key")!!.name)
        assertEquals("305", intent.getStringExtra("bus_list_key"))
        assertEquals("Uptown Loop", intent.getStringExtra("serviceName"))
        assertEquals("Central Park", intent.getStringExtra("stopName"))
    }

    @Test
    fun otherOrganisationHidesTheBusAndSendsZero() {
        // This agent signs in for a different organisation, so no bus can be chosen.
        val selector = selector("bob")

        assertEquals(View.GONE, selector.findViewById<View>(R.id.cardView_spinnerBus).visibility)
        assertEquals(View.GONE, selector.findViewById<View>(R.id.spinner_bus).visibility)
        val intent = selector.enter()
        assertEquals("0", intent.getStringExtra("bus_list_key"))
        assertEquals(listOf("Harbour Cruise", "Pier 78"), listOf(intent.getStringExtra("serviceName"), intent.getStringExtra("stopName")))
    }
}
