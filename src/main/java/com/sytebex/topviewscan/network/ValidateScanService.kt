/*
 * Declares the two endpoints the client calls: a form-encoded POST that exchanges a username and
 * password for an AttSignIn, and a GET that sends ticket and route details as query parameters
 * along with caller-supplied headers.
 */
package com.sytebex.topviewscan.network

import com.sytebex.topviewscan.model.AttSignIn
import com.sytebex.topviewscan.model.ValidateResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query

interface ValidateScanService {

    @FormUrlEncoded
    @POST("/attractionsignin")
    fun getScanAuthToken(
            @Field("username") username: String,
            @Field("password") password: String
    ) : Call<AttSignIn>

    /**
     * Each headerMap entry becomes a request header, and routeId is a non-null Long, so the client
     * must unwrap it first.
     */
    @GET("/api/tickets/validateScan")
    fun validateTicket(
            @HeaderMap headerMap: Map<String, String>,
            @Query("ticketNumber") ticketNumber: String,
            @Query("busId") busId: String,
            @Query("scanUserID") scanUserID: String,
            @Query("routeId") routeId: Long,
            @Query("routeName") routeName: String,
            @Query("stopName") stopName: String
    ): Call<ValidateResponse>

}
