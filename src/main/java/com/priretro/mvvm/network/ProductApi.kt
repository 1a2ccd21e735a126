package com.priretro.mvvm.network

import com.dravevel.mvvm.network.ApiClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.priretro.mvvm.network.entity.ListBean

/** The app server's product calls. */
object ProductApi {

    private val gson = Gson()
    private val listType = object : TypeToken<List<ListBean>>() {}.type

    /** The products of the home and all-products tabs. */
    suspend fun products(): List<ListBean> = gson.fromJson(ApiClient.call("GET", "/api/product/list"), listType)

    /** The products of the exit dialog. */
    suspend fun dialogProducts(): List<ListBean> = gson.fromJson(ApiClient.call("GET", "/api/product/dialog"), listType)

    /** The server's switch for the exit dialog. */
    suspend fun dialogSwitch(): Boolean = ApiClient.call("GET", "/api/app/config").asJsonObject.get("dialogSwitch").asBoolean

    /** Reports a click on a product. */
    suspend fun report(productId: String) {
        ApiClient.call("POST", "/api/product/click", mapOf("productId" to productId))
    }
}
