/*
 * Hosts the scanning screen in a frame built in code. onCreate reads the selected service, stop,
 * bus and display names from the intent and passes them in a bundle to a ScanFragment. When that
 * fragment reports a manual choice, a ManualValidateFragment replaces it on the back stack, and
 * its camera choice pops back to scanning. Camera permission is checked at start, requested if it
 * is missing, and explained in an alert if the user denies it.
 */
package com.sytebex.topviewscan.activity

import android.content.pm.PackageManager
import android.databinding.DataBindingUtil
import android.os.Build
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatActivity
import android.view.ViewGroup
import android.widget.FrameLayout
import com.sytebex.topviewscan.R
import com.sytebex.topviewscan.databinding.ActivityScannerBinding
import com.sytebex.topviewscan.fragment.ManualValidateFragment
import com.sytebex.topviewscan.fragment.ScanFragment
import com.sytebex.topviewscan.model.Location
import com.sytebex.topviewscan.model.Service
import com.sytebex.topviewscan.model.ValidateResponse
import com.sytebex.topviewscan.network.ValidateScanClient
import com.sytebex.topviewscan.util.Const

class ScannerActivity : AppCompatActivity(), ValidateScanClient.ValidateResponseListener, ScanFragment.ManualListener, ManualValidateFragment.CameraSelectListener {

    private lateinit var binding: ActivityScannerBinding
    /**
     * The three selections are kept so that onManualSelected can forward them without reading the
     * intent again.
     */
    private var selecetedRoute: Service? = null
    private var selectedBus: String? = null
    private var selectedBusStop: Location? = null


    /**
     * This code is matched in onRequestPermissionsResult to recognise the camera request.
     */
    private val CAMERA_PERMISSION_REQUEST_CODE = 200


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scanner)

        val intent = getIntent()
        var bundle = Bundle()
        var routeName = intent.getStringExtra("serviceName")
        var busStopName = intent.getStringExtra("stopName")
        selecetedRoute = intent.getParcelableExtra(Const.SERVICE_LIST_KEY)
        selectedBusStop = intent.getParcelableExtra(Const.LOCATION_LIST_KEY)
        selectedBus = intent.getStringExtra(Const.BUS_LIST_KEY)

        bundle.putParcelable(Const.SERVICE_LIST_KEY, selecetedRoute)
        bundle.putParcelable(Const.LOCATION_LIST_KEY, selectedBusStop)
        bundle.putString(Const.BUS_LIST_KEY, selectedBus)
        bundle.putString("serviceName", routeName)
        bundle.putString("stopName", busStopName)

        // This frame, carrying Const.SCAN_CONTAINER_ID, becomes the content view in place of the
        // layout bound above, so the container id used by both fragment transactions exists.
        val frameLayout = FrameLayout(this)
        frameLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        frameLayout.id = Const.SCAN_CONTAINER_ID

        setContentView(frameLayout)

        val scanFragment = ScanFragment()
        // The listener is set before the fragment is added, so its manual-entry callback reaches
        // this activity.
        scanFragment.setManualListener(this)
        scanFragment.arguments = bundle


        supportFragmentManager.beginTransaction().add(Const.SCAN_CONTAINER_ID, scanFragment).commit()


        if (checkCameraPermission()) {
            println("CAMERA PERMISSION GRANTED")
        } else {
            println("CAMERA PERMISSION ---NOT--- GRANTED")
            // The user's answer comes back through onRequestPermissionsResult with request code
            // 200.
            requestPermissions(arrayOf(android.Manifest.permission.CAMERA), CAMERA_PERMISSION_REQUEST_CODE)
        }
    }


    /**
     * Only a log line is written here; no dialog is shown from this callback.
     */
    override fun onValidateResponse(response: ValidateResponse?) {
        println("VALIDATE RESPONSE SUCCESS SCANNER ACTIVITY")
    }

    override fun onManualSelected() {
        // The manual fragment receives the route, stop and bus, but not the two display names.
        val bundle = Bundle()
        bundle.putParcelable(Const.LOCATION_LIST_KEY, selectedBusStop)
        bundle.putParcelable(Const.SERVICE_LIST_KEY, selecetedRoute)
        bundle.putString(Const.BUS_LIST_KEY, selectedBus)

        val manualFragment = ManualValidateFragment()
        manualFragment.setCameraListener(this)
        manualFragment.arguments = bundle

        // Replacing with addToBackStack(null) lets a back press or onCameraScanSelected pop this
        // transaction and bring back the ScanFragment.
        supportFragmentManager.beginTransaction().replace(Const.SCAN_CONTAINER_ID, manualFragment).addToBackStack(null).commit()
    }

    override fun onCameraScanSelected() {
        // This calls the inherited back handling directly rather than this class's override.
        super.onBackPressed()
    }


    /**
     * For example, code 200 with grantResults holding DENIED on API 23 or later, while the
     * permission is still not granted, shows the explanation; an empty grantResults array, as from
     * an interrupted request, shows nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {

        // Explain why the camera is needed when the user denied it
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE
                && grantResults.size > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionExplainationAlertDialog()
        }
    }

    private fun cameraPermissionExplainationAlertDialog() {
        AlertDialog.Builder(this).setMessage(R.string.camera_permission_explanation)
                .setPositiveButton("OK") { dialog, i -> dialog.dismiss() }
                .show()
    }


    /**
     * While the manual fragment's transaction is on the back stack, a back press pops it and
     * returns to scanning; with an empty stack the default handling runs.
     */
    override fun onBackPressed() {
        val manager = supportFragmentManager
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    private fun checkCameraPermission(): Boolean {
        // Permissions are granted per app, so checking against the application context gives the
        // same answer as the activity.
        return ContextCompat.checkSelfPermission(application, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

}
