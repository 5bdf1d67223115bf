/*
 * Wraps two asynchronous calls to the scan API behind listener callbacks: an agent sign-in that
 * yields an AttSignIn, and a ticket validation that yields a ValidateResponse. Construction builds
 * one Retrofit instance per client and creates the service proxy from it. Callers must register
 * the matching listener before a response arrives, either from a Context that implements the
 * interface or directly. Each callback dereferences its listener with !!, so an unset listener
 * throws there.
 */
package com.sytebex.topviewscan.network

import android.content.Context
import android.util.Log
import com.sytebex.topviewscan.model.AttSignIn
import com.sytebex.topviewscan.model.ValidateResponse
import com.sytebex.topviewscan.util.Const
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ValidateScanClient {


        /**
         * Returns the cached Retrofit and builds it on the first call. An OkHttpClient is built on
         * every call but is only used while retrofit is still null.
         */
        private fun getClient(): Retrofit? {

            // BASIC keeps the session token header and form fields out of the log
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BASIC

            val client  = OkHttpClient.Builder()
                    .addInterceptor(logging)
                    .build()

            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create())
                        .client(client)
                        .baseUrl(Const.BRCP_API_URL)
                        .build()

            }

            return retrofit
        }

        /**
         * This must stay declared above service because property initializers run in order. If it
         * came after, its null initializer would overwrite the instance that getClient had just
         * stored.
         */
        var retrofit: Retrofit? = null
        private val service: ValidateScanService = getClient()!!.create(ValidateScanService::class.java)
        private var loginListener : LoginListener? = null
        private var validateResponseListener : ValidateResponseListener? = null
        private val TAG: String  = "SCAN API"

        fun executeAttractionPassSignIn(agentLogin: String) {

        // The password field is always sent as an empty string. A network failure is logged and
        // reported to the listener as a login error.
        service.getScanAuthToken(agentLogin,"").enqueue(object : Callback<AttSignIn> {
            override fun onFailure(call: Call<AttSignIn>, t: Throwable) {
                //the request failed without a response
                Log.d(TAG, "STEP 1 FAIL")
                loginListener!!.onLoginResponseError("")
            }

            override fun onResponse(call: Call<AttSignIn>, response: Response<AttSignIn>) {

                // Retrofit sets errorBody only for non-2xx codes, so a 2xx reply goes to
                // onLoginResponse and its body is assumed to be non-null.
                if (response.errorBody() == null) {
                    loginListener!!.onLoginResponse(response.body()!!)
                } else {
                    loginListener!!.onLoginResponseError("")
                }
            }
        })
    }

        fun checkTicketValidity(headerMap: Map<String, String> , tickNumber: String, busId: String, scanUserID:String,
                                routeId: Long?, routeName: String,stopName: String){
            // A null routeId throws here, before any request is made.
            service.validateTicket(headerMap,tickNumber,busId,scanUserID,routeId!!,routeName, stopName).enqueue(object : Callback<ValidateResponse> {
                override fun onFailure(call: Call<ValidateResponse>, t: Throwable) {
                    //the request failed without a response
                    Log.d(TAG, "STEP 3 FAIL")
                    validateResponseListener!!.onValidateResponse(null)
                }

                override fun onResponse(call: Call<ValidateResponse>, response: Response<ValidateResponse>) {
                    Log.d(TAG, "STEP 3 SUCCESSFUL")
                    // For a non-2xx reply body() is null, so the listener receives null for HTTP
                    // errors as well as for network failures.
                    validateResponseListener!!.onValidateResponse(response.body())
                }

            })
        }

        fun initLoginListener(context: Context) {
            // Throws ClassCastException if the context does not implement LoginListener, and
            // setLoginListener behaves the same way.
            loginListener = context as ValidateScanClient.LoginListener
        }

        fun setLoginListener(context: Context) {
            loginListener = context as ValidateScanClient.LoginListener
        }

        /**
         * Accepts any implementation, unlike initValidityListener, which requires the Context
         * itself to implement the interface.
         */
        fun setValidateResponseListener(validateResponseListener: ValidateResponseListener) {
            this.validateResponseListener = validateResponseListener
        }
        fun initValidityListener(context: Context) {
            validateResponseListener = context as ValidateScanClient.ValidateResponseListener
        }


        interface LoginListener {
            fun onLoginResponse(response: AttSignIn)
            fun onLoginResponseError(errorMessage: String)
        }

        interface ValidateResponseListener {
            fun onValidateResponse(response: ValidateResponse?)
        }

}
