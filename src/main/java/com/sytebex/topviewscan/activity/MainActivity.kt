/*
 * Handles login. onLoginClicked shows a progress dialog and passes the trimmed username to the
 * shared Repository, which reports back through the LoginListener callbacks registered in
 * onCreate. On success the session token is saved to private preferences, the services and their
 * scan-visible stops are collected, and SelectorActivity is started with both lists and a flag for
 * membership of an organisation named topview. On error a toast is shown. progressDialog is
 * lateinit, so it must be created by onLoginClicked before either callback runs.
 */
package com.sytebex.topviewscan.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.util.Log
import android.view.View
import android.widget.Toast
import com.sytebex.topviewscan.R
import com.sytebex.topviewscan.Repository
import com.sytebex.topviewscan.databinding.ActivityMainBinding
import com.sytebex.topviewscan.model.AttSignIn
import com.sytebex.topviewscan.model.Location
import com.sytebex.topviewscan.model.Organisation
import com.sytebex.topviewscan.model.Service
import com.sytebex.topviewscan.network.ValidateScanClient
import com.sytebex.topviewscan.util.Const

class MainActivity : AppCompatActivity(), ValidateScanClient.LoginListener {


    private lateinit var binding: ActivityMainBinding
    private lateinit var progressDialog: ProgressDialog

    private lateinit var repo: Repository
    private var serviceList = ArrayList<Service>()
    private val locationList = ArrayList<Location>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        // Registering this activity makes the repository deliver onLoginResponse and
        // onLoginResponseError here.
        repo = Repository.getINSTANCE()
        repo.setLoginListener(this)
    }

    fun onLoginClicked(view: View) {

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Logging in")
        progressDialog.setMessage("Searching for Services and Locations...")
        progressDialog.setIndeterminate(true)
        progressDialog.setCancelable(true)
        progressDialog.show()

        // trim drops surrounding whitespace, so " bob " is sent as "bob".
        val username = binding.loginEditText.text.trim()
        repo.login(username.toString())
    }

    override fun onLoginResponse(response: AttSignIn) {
        progressDialog.cancel()
        var isTopviewOrg = hasTopViewOrganisation(response.organisations)
        Log.d("LOGIN ", "SUCCESS")

        val sharedPrefs = getSharedPreferences(Const.TOPVIEW_SCAN_PREFS, Context.MODE_PRIVATE)
        // The first apply is Kotlin's scope function that runs putString on the editor; the
        // trailing apply is SharedPreferences.Editor.apply, which commits the token
        // asynchronously.
        sharedPrefs.edit().apply {
            putString(Const.HEADER_SESSION_TOKEN, response.token)
        }.apply()

        // Both lists are cleared first, so a further successful login in this activity replaces
        // the earlier entries.
        serviceList.clear()
        locationList.clear()
        serviceList.addAll(response.services)

        // Only stops flagged as visible on the scan API are offered for selection
        for (service in serviceList) {
            // Stops are not de-duplicated, so a stop listed under two services is added twice.
            for (busStop in service.locations) {
                if (busStop.visibleOnScanApi) {
                    locationList.add(busStop)
                }
            }
        }

        val intent = Intent(this, SelectorActivity::class.java)
        intent.putExtra("isTopViewOrg", isTopviewOrg)
        intent.putParcelableArrayListExtra(Const.SERVICE_LIST_KEY, serviceList)
        intent.putParcelableArrayListExtra(Const.LOCATION_LIST_KEY, locationList)
        startActivity(intent)
    }

    /**
     * The errorMessage argument is not shown; the user always sees the same fixed toast.
     */
    override fun onLoginResponseError(errorMessage: String) {
        progressDialog.cancel()
        Toast.makeText(this, "Unable to login. Please try again.", Toast.LENGTH_LONG).show()
    }

    /**
     * The comparison ignores case, so "TopView" becomes "topview" and matches; an empty list or
     * one with no match returns false.
     */
    fun hasTopViewOrganisation(list: List<Organisation>): Boolean {
        for (organisation in list) {
            if (organisation.name.toLowerCase() == "topview") {
                return true
            }
        }
        return false
    }
}
