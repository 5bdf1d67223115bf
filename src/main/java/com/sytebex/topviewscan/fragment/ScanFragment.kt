/*
 * Shows a live camera barcode scanner for a bus, route and stop passed in the fragment arguments,
 * and sends each decoded code to ValidateScanClient for a validity check. Control runs from
 * handleResult to checkTicketValidity, then back through onValidateResponse, which shows the reply
 * in a dialog and pauses the preview, and finally to onDialogDismissd, which resumes scanning. The
 * scanner view built in onCreateView is shared by every lifecycle callback: onResume starts the
 * camera and onStop stops it. The arguments and a ManualListener must be supplied before the view
 * is created or the manual button is used.
 */
package com.sytebex.topviewscan.fragment

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.zxing.Result
import com.sytebex.topviewscan.R
import com.sytebex.topviewscan.Repository
import com.sytebex.topviewscan.ValidateResponseDialogViewModel
import com.sytebex.topviewscan.databinding.FragmentScanBinding
import com.sytebex.topviewscan.model.Location
import com.sytebex.topviewscan.model.Service
import com.sytebex.topviewscan.model.ValidateResponse
import com.sytebex.topviewscan.network.ValidateScanClient
import com.sytebex.topviewscan.util.Const

import java.util.HashMap

import me.dm7.barcodescanner.zxing.ZXingScannerView

class ScanFragment : Fragment(), ValidateScanClient.ValidateResponseListener,
    ZXingScannerView.ResultHandler, ValidateResponseDialogViewModel.DialogStateListener {

    private var mScannerView : ZXingScannerView? = null

    private lateinit var databinding : FragmentScanBinding
    private lateinit var client : ValidateScanClient
    private lateinit var dialogVM : ValidateResponseDialogViewModel

    private var repo : Repository ? = null

    lateinit private var authcodeVal : String
    /**
     * Starts true to match setFlash(true) in onCreateView; the flash button flips it and onResume
     * reapplies it.
     */
    private var isFlashOn  = true
    private var selectedBusStop : Location ? = null
    private var selecetedRoute : Service ? = null
    private var selectedBus : String ? = null
    private lateinit var busStopTxt : String
    private lateinit var busRouteTxt : String

    /**
     * Must be set through setManualListener before the manual button is tapped, otherwise the
     * click throws UninitializedPropertyAccessException.
     */
    private lateinit var manualListener : ManualListener

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        databinding = DataBindingUtil.inflate(LayoutInflater.from(this.activity),
            R.layout.fragment_scan, container, false)

        mScannerView = ZXingScannerView(context)
        mScannerView!!.setAutoFocus(true)
        mScannerView!!.setFlash(true)

        databinding.contentFrame.addView(mScannerView)

        setButtonFlash()

        client = ValidateScanClient()
        // context!! requires the fragment to be attached when the view is created.
        client.initValidityListener(context!!)
        client.setValidateResponseListener(this)

        dialogVM = ValidateResponseDialogViewModel(this.activity!!)
        dialogVM.setDialogStateListener(this)

        // A missing key yields null, which concatenates as text, so serviceName "12" gives
        // "Service: 12" and an absent one gives "Service: null".
        busRouteTxt = "Service: "+ arguments!!.getString("serviceName")
        busStopTxt = "Location: "+arguments!!.getString("stopName")
        databinding.busRouteTv.text = busRouteTxt
        databinding.busStopTv.text = busStopTxt
        // These may be null here, but handleResult dereferences them with !!, so a scan fails
        // unless all three arguments were supplied.
        selectedBusStop = arguments!!.getParcelable(Const.LOCATION_LIST_KEY)
        selecetedRoute = arguments!!.getParcelable(Const.SERVICE_LIST_KEY)
        selectedBus = arguments!!.getString(Const.BUS_LIST_KEY)
        databinding.busNumTv.text = selectedBus

        // The camera is fully stopped and the dialog listener is detached, so a later dialog
        // dismissal does not try to resume a preview on a closed camera.
        databinding.validateManualButton.setOnClickListener {
            mScannerView!!.stopCamera()
            dialogVM.setDialogStateListener(null)
            manualListener.onManualSelected()
        }

        return databinding.root
    }

    override fun onPause() {
        super.onPause()
        Log.d("SCANNER FRAG", "ON PAUSE")
    }

    override fun onResume() {
        Log.d("SCANNER FRAG", "ON RESUME")
        super.onResume()
        mScannerView!!.setAutoFocus(true)
        mScannerView!!.setResultHandler(this)
        // The flash that onStop turned off comes back as the button last left it.
        mScannerView!!.setFlash(isFlashOn)
        mScannerView!!.startCamera()
    }

    override fun handleResult(result : Result){
        Log.d("SCAN ", result.text)

        System.out.println("ON HANDLE RESULT SCANNER ACTIVITY")

        val intent = Intent()

        // authcodeVal keeps Result.toString() for the dialog, while result.text is what the server
        // checks; onValidateResponse reads it, so it depends on handleResult having run first.
        authcodeVal = result.toString()

        intent.putExtra("result", result.text)

        val sharedPreferences = activity!!.getSharedPreferences(Const.TOPVIEW_SCAN_PREFS, Context.MODE_PRIVATE)
        // A missing token falls back to an empty string, so the request is still sent with an
        // empty session header.
        val sessionToken = sharedPreferences.getString(Const.HEADER_SESSION_TOKEN, "")
        val headers = HashMap<String, String>()
        headers[Const.HEADER_SESSION_TOKEN] = sessionToken!!
        // The route ID and name, the stop name and the bus all come from the arguments read in
        // onCreateView.
        client.checkTicketValidity(headers, result.text, selectedBus!!, "1000", selecetedRoute!!.ID, selecetedRoute!!.name, selectedBusStop!!.name)
    }

    private fun setButtonFlash() {
        databinding.buttonFlash.setOnClickListener(View.OnClickListener {
            // The flash, the icon and the flag are changed together, so onResume restores whatever
            // the user last chose.
            if(isFlashOn) {
                mScannerView!!.setFlash(false)
                databinding.buttonFlash.setImageResource(R.drawable.ic_flash_on_black)
                isFlashOn = false
            }else{
                mScannerView!!.setFlash(true)
                databinding.buttonFlash.setImageResource(R.drawable.ic_action_flash_off)
                isFlashOn = true
            }
        })
    }

    /**
     * A null response is passed to the dialog unchanged.
     */
    override fun onValidateResponse(response : ValidateResponse ?) {
        System.out.println("VALIDATE RESPONSE SUCCESS SCANNER FRAGMENT")

        // The camera stays open with its preview stopped while the dialog is shown, so nothing is
        // scanned behind it.
        dialogVM.show(response, authcodeVal)
        mScannerView!!.setAutoFocus(true)
        mScannerView!!.setResultHandler(this)
        mScannerView!!.stopCameraPreview()
    }

    /**
     * Resumes the preview of the camera still open when the dialog closes.
     */
    override fun onDialogDismissd(){
        mScannerView!!.setAutoFocus(true)
        mScannerView!!.setResultHandler(this)
        mScannerView!!.resumeCameraPreview(this)
    }

    override fun onStop(){
        super.onStop()
        // The flash is switched off before the camera is released, and onResume turns it back on
        // only if isFlashOn is still true.
        mScannerView!!.setFlash(false)
        mScannerView!!.stopCamera()
    }

    fun setManualListener(listener : ManualListener){
        manualListener = listener
    }

    interface ManualListener{
        fun onManualSelected()
    }

    companion object{
        /**
         * Returns a fragment without arguments; the caller must set them before the view is
         * created, because onCreateView reads them with !!.
         */
        fun newInstance() : ScanFragment{
            return ScanFragment()
        }
    }
}
