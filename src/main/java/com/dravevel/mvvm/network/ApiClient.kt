package com.dravevel.mvvm.network

import com.dravevel.mvvm.base.BaseApplication
import com.dravevel.mvvm.network.interceptor.AppUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Calls the app server, whose address is the API_DOMAIN meta-data of the manifest. Every answer is
 * {"code": 0, "msg": ..., "data": ...}; a code other than 0 throws an IOException with the server's message.
 */
object ApiClient {

    private val gson = Gson()

    fun domain(): String = AppUtils.getMetaDataFromApp(BaseApplication.instance, "API_DOMAIN")

    /** Runs [method] on [path] with the [params] as its (encoded) query, off the main thread; returns "data". */
    suspend fun call(method: String, path: String, params: Map<String, String> = emptyMap()): JsonElement =
            withContext(Dispatchers.IO) {
                val query = params.entries.joinToString("&") {
                    URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
                }
                val url = domain() + path + if (query.isEmpty()) "" else "?$query"
                val connection = URL(url).openConnection() as HttpURLConnection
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
