/*
 * Drives sign-in with two buttons: one asks /api/sms/send to text a code to the trimmed phone, and
 * the other posts the phone and code to /api/login. Both run in a main scope owned by the activity
 * and cancelled in onDestroy. Any exception, from the network or from a non-zero server code,
 * becomes a toast while the screen stays open.
 */
package com.dravevel.mvvm.ui.login

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.dravevel.mvvm.R
import com.dravevel.mvvm.network.ApiClient
import com.dravevel.mvvm.ui.startScreen
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.LoginInEvent

/**
 * Phone and SMS-code sign-in: the server sends a code to the phone and trades phone and code for a token. On
 * success the token and phone are stored in UserManager and LoginInEvent is posted; a refusal shows the server's
 * message and signs nobody in.
 */
open class BaseLoginActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun startLogin(context: Context?) {
            // A null context starts nothing.
            context ?: return
            startScreen(context, BaseLoginActivity::class.java)
        }
    }

    private val scope = MainScope()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_login)
        val phone = findViewById<EditText>(R.id.base_login_phone)!!
        val code = findViewById<EditText>(R.id.base_login_code)!!
        findViewById<View>(R.id.base_login_close_btn)!!.setOnClickListener { finish() }
        findViewById<View>(R.id.base_login_send_code)!!.setOnClickListener {
            scope.launch {
                try {
                    // The phone is trimmed the same way here and in the login call, so both
                    // requests carry the same number.
                    ApiClient.call("POST", "/api/sms/send", mapOf("phone" to phone.text.toString().trim()))
                    toast(getString(R.string.base_login_code_sent))
                } catch (e: Exception) {
                    toast(e.message)
                }
            }
        }
        findViewById<View>(R.id.base_login_submit)!!.setOnClickListener {
            scope.launch {
                try {
                    // The returned data must be an object with string fields token and phone. A
                    // missing field throws inside the try and is toasted like a refusal.
                    val user = ApiClient.call("POST", "/api/login", mapOf(
                            "phone" to phone.text.toString().trim(), "code" to code.text.toString().trim())).asJsonObject
                    UserManager.getInstance().userToken = user.get("token").asString
                    UserManager.getInstance().userPhone = user.get("phone").asString
                    // The event is posted only after both values are stored, so listeners can read
                    // them from UserManager straight away.
                    EventBus.getDefault().post(LoginInEvent())
                    finish()
                } catch (e: Exception) {
                    toast(e.message)
                }
            }
        }
    }

    private fun toast(message: String?) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
