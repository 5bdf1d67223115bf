/*
 * Lets the user pick a route, a stop and, when the "isTopViewOrg" extra is true, a bus number,
 * then opens ScannerActivity with those choices. onCreate reads the service and location lists
 * from the launching intent and fills one spinner from each. Each spinner's listener uses the
 * selected position to copy the matching object from the same list into a selected field. The bus
 * spinner is either filled with 301 to 350 or hidden, with the bus fixed at "0". onEnterClicked
 * reads the three selected fields as they are at the tap and passes them on as extras.
 */
package com.sytebex.topviewscan.activity

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import com.sytebex.topviewscan.R
import com.sytebex.topviewscan.databinding.ActivitySelectorBinding
import com.sytebex.topviewscan.model.Location
import com.sytebex.topviewscan.model.Service
import com.sytebex.topviewscan.util.Const

class SelectorActivity : AppCompatActivity() {
    private lateinit var binding: ActivitySelectorBinding
    private var isScanTypeCruise: Boolean = false
    /**
     * Comes from the "isTopViewOrg" extra and decides whether a bus must be chosen or defaults to
     * "0".
     */
    private var hasTopViewOrg = false
    private var scanType: String? = null
    private var serviceName: String? = null
    private var locationName: String? = null
    private var selectedLocation: Location? = null
    private var selectedService: Service? = null
    private var selectedBus: String? = null
    /**
     * Spinner positions index directly into these lists, so they must stay the same lists the
     * adapters were built from.
     */
    private var serviceList: ArrayList<Service> = ArrayList<Service>()
    private var locationList: ArrayList<Location> = ArrayList<Location>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selector)
        val intent = getIntent()
        hasTopViewOrg = intent.getBooleanExtra("isTopViewOrg", false)
        // Both lists must be in the intent under these keys, because the spinners are built from
        // them straight after.
        serviceList = intent.getParcelableArrayListExtra(Const.SERVICE_LIST_KEY)
        locationList = intent.getParcelableArrayListExtra(Const.LOCATION_LIST_KEY)
        setServiceAdapter(serviceList)
        setLocationAdapter(locationList)
        if (hasTopViewOrg) {
            setBusAdapter()
        } else {
            binding.cardViewSpinnerBus.visibility = View.GONE
            binding.spinnerBus.visibility = View.GONE
            // With the bus spinner hidden, "0" is sent as the bus, so the bus extra is not left
            // null.
            selectedBus = "0"
        }
    }

    fun setServiceAdapter(list: ArrayList<Service>) {
        val serviceNames: ArrayList<String> = ArrayList<String>()
        for (service in list) {
            // Names are added in list order, so spinner position n maps back to element n of the
            // list.
            serviceNames.add(service.name)
        }
        binding.spinnerRoute.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, serviceNames)
                .apply { setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        binding.spinnerRoute.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // This reads the member list rather than the parameter. onCreate passes that same
                // list, so the positions line up.
                selectedService = this@SelectorActivity.serviceList[position]
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                selectedService = this@SelectorActivity.serviceList[0]
            }
        }
    }

    fun setLocationAdapter(list: ArrayList<Location>) {
        val locationNames: ArrayList<String> = ArrayList<String>()
        for (location in list) {
            locationNames.add(location.name)
        }
        binding.spinnerStop.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, locationNames)
        binding.spinnerStop.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
                selectedLocation = this@SelectorActivity.locationList.get(position)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
                selectedLocation = this@SelectorActivity.locationList[0]
            }
        }
    }

    fun setBusAdapter() {
        // Bus numbers 301 through 350 inclusive, 50 entries as strings, so position 0 is "301".
        val builtList: List<String> = (301..350).map { it.toString() }
        binding.spinnerBus.adapter = ArrayAdapter<String>(this, R.layout.support_simple_spinner_dropdown_item, builtList)
        binding.spinnerBus.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

            override fun onNothingSelected(arg0: AdapterView<*>?) {
                // Matches the first entry of the bus list.
                selectedBus = "301"
            }

            override fun onItemSelected(parent: AdapterView<*>?, view: View?,
                                        position: Int, id: Long) {
                // Takes the label itself, so position 2 gives "303".
                selectedBus = parent!!.getItemAtPosition(position).toString() // The item selected in the dropdown.
            }
        }
    }

    /**
     * A route and a stop must already be selected, or the name lookups below throw. Android
     * reports position 0 of a non-empty spinner as selected once it is laid out, which fills these
     * fields before any tap.
     */
    fun onEnterClicked(view: View) {
        val intent = Intent(this, ScannerActivity::class.java)
        intent.putExtra(Const.SERVICE_LIST_KEY, selectedService)
        intent.putExtra(Const.LOCATION_LIST_KEY, selectedLocation)
        // The bus is a string: a number from 301 to 350, or "0" when the bus spinner is hidden.
        intent.putExtra(Const.BUS_LIST_KEY, selectedBus)
        intent.putExtra("serviceName", selectedService!!.name)
        intent.putExtra("stopName", selectedLocation!!.name)
        startActivity(intent)
    }


}
