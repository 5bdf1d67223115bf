/*
 * Lets the user type a ticket number, checks it with ValidateScanClient and shows the result in a
 * dialog. onCreateView builds the view and puts the stored session token into the request headers.
 * It wires the keyboard Enter key and the search button to onSearch, and reads the chosen service,
 * location and bus from the fragment arguments. It then creates the client and registers itself as
 * the client's response listener. onSearch sends the typed number, and the client calls back
 * onValidateResponse, which shows the dialog for the last number searched. The camera button hands
 * control to whichever CameraSelectListener was set through setCameraListener.
 */
package com.sytebex.topviewscan.fragment

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import com.sytebex.topviewscan.R
import com.sytebex.topviewscan.ValidateResponseDialogViewModel
import com.sytebex.topviewscan.databinding.FragmentManualValidateBinding
import com.sytebex.topviewscan.model.Location
import com.sytebex.topviewscan.model.Service
import com.sytebex.topviewscan.model.ValidateResponse
import com.sytebex.topviewscan.network.ValidateScanClient
import com.sytebex.topviewscan.util.Const

import java.util.HashMap

class ManualValidateFragment : Fragment(), ValidateScanClient.ValidateResponseListener {
    /**
     * Must be set through setCameraListener before the camera button is tapped, or this lateinit
     * read throws.
     */
    private lateinit var cameraListener: CameraSelectListener

    interface CameraSelectListener {
        fun onCameraScanSelected()
    }

    lateinit var databinding: FragmentManualValidateBinding


    lateinit var progressDialog: ProgressDialog
    /**
     * Holds only the session token header; it is filled once in onCreateView and reused for every
     * search.
     */
    private val headerMap: HashMap<String, String> = HashMap()
    private var client: ValidateScanClient? = null
    private lateinit var dialogVM: ValidateResponseDialogViewModel
    /**
     * Kept after the input field is cleared, so onValidateResponse can label the dialog with it.
     */
    private lateinit var ticketNumber: String
    private var hasMultipleServiceAndLocation = true

    private lateinit var selectedBus: String
    private var location: Location? = null
    private var service: Service? = null

    companion object {
        fun newInstance(): ManualValidateFragment {
            return ManualValidateFragment()
        }
    }


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        databinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity),
                R.layout.fragment_manual_validate,
                container,
                false)
        databinding.editTextAuthCodeValidate.setImeActionLabel("Search", KeyEvent.KEYCODE_ENTER)
        dialogVM = ValidateResponseDialogViewModel(activity!!)
        val pref = activity!!.getSharedPreferences(Const.TOPVIEW_SCAN_PREFS, Context.MODE_PRIVATE)
        // Falls back to an empty token when none is stored, so the header is always present.
        val token = pref.getString(Const.HEADER_SESSION_TOKEN, "")
        headerMap.put(Const.HEADER_SESSION_TOKEN, token!!)

        databinding.editTextAuthCodeValidate.setOnKeyListener(object : View.OnKeyListener {

            override fun onKey(view: View?, keyCode: Int, event: KeyEvent): Boolean {

                // Checking for ACTION_DOWN runs the search once per Enter press rather than again
                // when the key is released. Returning true consumes the event.
                if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    //perform action on key press
                    onSearch()
                    return true;
                }
                return false;
            }

        })

        databinding.buttonSearchTicketValidate.setOnClickListener { onSearch() }

        databinding.validateCameraButton.setOnClickListener { cameraListener.onCameraScanSelected() }
        // The arguments must carry the location, the service and a non-null bus string under these
        // keys.
        val fragmentArguments = arguments!!
        hasMultipleServiceAndLocation = fragmentArguments.getBoolean("multiple")
        location = fragmentArguments.getParcelable(Const.LOCATION_LIST_KEY)
        service = fragmentArguments.getParcelable(Const.SERVICE_LIST_KEY)
        selectedBus = fragmentArguments.getString(Const.BUS_LIST_KEY)!!
        client = ValidateScanClient()
        // The listener is registered before the view is returned, so it is in place before any
        // search can run.
        client!!.initValidityListener(this.context!!)
        client!!.setValidateResponseListener(this)
        return databinding.root
    }


    private fun onSearch() {
        ticketNumber = databinding.editTextAuthCodeValidate.text.toString()
        // The field is cleared even when it was empty, but only a non-empty number reaches the
        // client.
        databinding.editTextAuthCodeValidate.setText("")
        if (ticketNumber.isNotEmpty()) {
            client!!.checkTicketValidity(headerMap, ticketNumber, selectedBus, "1000", service!!.getID(), service!!.name, location!!.name)
        }
    }

    override fun onResume() {
        super.onResume()
        // Posting the request 100 ms later lets the field be attached and laid out before the
        // keyboard is requested.
        databinding.editTextAuthCodeValidate.postDelayed({ (activity!!.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(databinding.editTextAuthCodeValidate, 0) }, 100)
    }


    override fun onValidateResponse(response: ValidateResponse?) {
        // If a second search starts before this response arrives, ticketNumber already holds the
        // newer number.
        dialogVM.show(response, ticketNumber);
    }

    fun setCameraListener(listener: CameraSelectListener){
        cameraListener = listener
    }

}
