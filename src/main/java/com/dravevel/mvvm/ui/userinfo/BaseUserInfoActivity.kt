/*
 * Shows the stored phone and an avatar read from preferences, loaded with Glide, or a bundled
 * default picture when none is stored. Changing the avatar launches ACTION_PICK for any image
 * type. The picked content URI is stored as text, and showAvatar reloads from that stored value.
 */
package com.dravevel.mvvm.ui.userinfo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.dravevel.mvvm.R
import com.dravevel.mvvm.ui.login.UserManager
import com.dravevel.mvvm.ui.startScreen
import org.greenrobot.eventbus.EventBus
import unnamed.AvatarUpdateEvent

/**
 * The user's phone and avatar. A picture chosen from the gallery becomes the avatar: its address is stored under
 * user_avatar and AvatarUpdateEvent is posted.
 */
class BaseUserInfoActivity : AppCompatActivity() {

    companion object {
        private const val PICK_AVATAR = 1

        @JvmStatic
        fun startActivity(context: Context) {
            startScreen(context, BaseUserInfoActivity::class.java)
        }
    }

    private lateinit var avatar: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.base_activity_user_info)
        findViewById<TextView>(R.id.base_title)!!.setText(R.string.base_user_info_title)
        findViewById<TextView>(R.id.base_user_phone)!!.text = UserManager.getInstance().userPhone
        avatar = findViewById(R.id.base_user_avatar)!!
        showAvatar()
        findViewById<TextView>(R.id.base_user_avatar_change)!!.setOnClickListener {
            startActivityForResult(Intent(Intent.ACTION_PICK).setType("image/*"), PICK_AVATAR)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val picked = data?.data
        // Only a result for this request, with RESULT_OK and a URI, replaces the avatar. A
        // cancelled pick keeps the old value and posts nothing.
        if (requestCode == PICK_AVATAR && resultCode == RESULT_OK && picked != null) {
            SPUtils.getInstance().put("user_avatar", picked.toString())
            showAvatar()
            // The event is posted after the new URI is stored, so receivers reading user_avatar
            // get the new value.
            EventBus.getDefault().post(AvatarUpdateEvent())
        }
    }

    private fun showAvatar() {
        val url = SPUtils.getInstance().getString("user_avatar")
        // An empty string, which the preference returns when nothing was stored, selects the
        // default drawable.
        if (url.isEmpty()) {
            avatar.setImageResource(R.drawable.base_default_avater_tk42)
        } else {
            Glide.with(this).load(url).into(avatar)
        }
    }
}
