package com.priretro.mvvm.network

import com.dravevel.mvvm.base.BaseApplication
import com.dravevel.mvvm.network.interceptor.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.priretro.mvvm.network.entity.ListBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * The app server's product calls. The server's address is the API_DOMAIN meta-data of the manifest; every answer
 * is {"code": 0, "msg": ..., "data": ...}, and a code other than 0 is an error.
 */
object ProductApi {

    private val gson = Gson()
    private val listType = object : TypeToken<List<ListBean>>() {}.type

    /** The products of the home and all-products tabs. */
    suspend fun products(): List<ListBean> = gson.fromJson(call("GET", "/api/product/list"), listType)

    /** The products of the exit dialog. */
    suspend fun dialogProducts(): List<ListBean> = gson.fromJson(call("GET", "/api/product/dialog"), listType)

    /** Reports a click on a product. */
    suspend fun report(productId: String) {
        call("POST", "/api/product/click?productId=" + URLEncoder.encode(productId, "UTF-8"))
    }

    fun domain(): String = AppUtils.getMetaDataFromApp(BaseApplication.instance, "API_DOMAIN")

    private suspend fun call(method: String, path: String) = withContext(Dispatchers.IO) {
        val connection = URL(domain() + path).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = method
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            if (method == "POST") {
                connection.doOutput = true
                connection.outputStream.close()
            }
            val body = connection.inputStream.bufferedReader().use { it.readText() }
            val answer = gson.fromJson(body, JsonObject::class.java)
            if (answer.get("code").asInt != 0) {
                throw IOException(answer.get("msg")?.asString ?: "server error")
            }
            answer.get("data")
        } finally {
            connection.disconnect()
        }
    }
}
