/*
 * Checks login against the local scan API server. A known agent is signed in and the selector is
 * started with its services and stops. A refused name or an unreachable server shows the same
 * toast and starts nothing. The last test calls the organisation check directly on Organisation
 * objects that Gson builds from JSON.
 */
package com.sytebex.topviewscan

import android.content.Context
import com.google.gson.Gson
import com.sytebex.topviewscan.activity.SelectorActivity
import com.sytebex.topviewscan.model.Location
import com.sytebex.topviewscan.model.Organisation
import com.sytebex.topviewscan.model.Service
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginTest : HostSetup() {

    @Test
    fun knownAgentIsSignedInAndHandedToTheSelector() {
        val main = mainActivity()
        // The second login in the same activity replaces the lists of the first.
        repeat(2) {
            // The name is padded with spaces on both sides and must still sign in.
            main.logIn("  alice ")
            // delivered() passes the Intent through a Parcel, so the Service and Location extras
            // are rebuilt through their CREATORs as the next activity would get them.
            val intent = waitFor { shadowOf(main).nextStartedActivity }!!.delivered()

            assertEquals(SelectorActivity::class.java.name, intent.component!!.className)
            assertTrue(intent.getBooleanExtra("isTopViewOrg", false))
            val services = intent.getParcelableArrayListExtra<Service>("service_list_key")!!
            assertEquals(listOf("Downtown Loop", "Uptown Loop"), services.map { it.name })
            assertEquals(listOf(101L, 102L), services.map { it.getID() })
            assertEquals(listOf("Times Square", "Empire State Building", "Central Park"),
                intent.getParcelableArrayListExtra<Location>("location_list_key")!!.map { it.name })
        }
        // A successful sign-in leaves a non-empty session token in the app's shared preferences.
        assertTrue(app.getSharedPreferences("local_storage_key", Context.MODE_PRIVATE)
            .getString("X-WebApiService-SessionToken", "")!!.isNotEmpty())
    }

    @Test
    fun refusedNameShowsToastAndStartsNothing() {
        val main = mainActivity()
        main.logIn("mallory")

        assertEquals("Unable to login. Please try again.", waitFor { ShadowToast.getTextOfLatestToast() })
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun unreachableServerShowsTheSameToast() {
        val main = mainActivity()
        serverDown {
            main.logIn("alice")
            assertEquals("Unable to login. Please try again.", waitFor { ShadowToast.getTextOfLatestToast() })
        }
        assertNull(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun topViewOrganisationIsMatchedInAnyCaseButByWholeName() {
        val main = mainActivity()
        // Each Organisation is parsed from one-field JSON because the class has no setter for its
        // name.
        fun organisations(vararg names: String) = names.map { Gson().fromJson("{\"Name\":\"$it\"}", Organisation::class.java) }

        assertTrue(main.hasTopViewOrganisation(organisations("Harbour Cruises", "TOPVIEW")))
        // A name that only contains the wanted one does not match, and an empty list gives false.
        assertFalse(main.hasTopViewOrganisation(organisations("TopView Tours")))
        assertFalse(main.hasTopViewOrganisation(organisations()))
    }
}
