package com.sytebex.topviewscan.util

class Const {

    companion object {

        /**
         * Endpoint paths start with "/", so any path added here would be dropped. The system
         * property brcp.api.url points the app at another server.
         */
        val BRCP_API_URL: String = System.getProperty("brcp.api.url", "https://www.scanapi.example")
        val SCAN_CONTAINER_ID = 1000;
        const val TOPVIEW_SCAN_PREFS = "local_storage_key";
        const val SERVICE_LIST_KEY = "service_list_key";
        const val LOCATION_LIST_KEY = "location_list_key";
        const val BUS_LIST_KEY = "bus_list_key";
        const val HEADER_SESSION_TOKEN = "X-WebApiService-SessionToken"

    }

}
