package com.priretro.mvvm.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.priretro.mvvm.network.ProductApi
import com.priretro.mvvm.network.entity.ListBean

class MainViewModel : BaseViewModel() {

    /** Set when the server's switch turns on after MainActivity has read it off at this start. */
    val dialogSwitchTurnedOn = MutableLiveData<Boolean>()

    init {
        // Stored for MainActivity, which reads home_dialog_switch at each start and on back.
        launchUI {
            runCatching {
                val on = ProductApi.dialogSwitch()
                val was = SPUtils.getInstance().getBoolean("home_dialog_switch", false)
                SPUtils.getInstance().put("home_dialog_switch", on)
                if (on && !was) dialogSwitchTurnedOn.value = true
            }
        }
    }

    /** The products of the exit dialog, loaded from the server on first use. */
    val productDialogData: LiveData<List<ListBean>> by lazy {
        MutableLiveData<List<ListBean>>().also { data ->
            launchUI { data.value = runCatching { ProductApi.dialogProducts() }.getOrDefault(emptyList()) }
        }
    }

    /** Reports a click on a product to the server. */
    fun reportData(productId: String) {
        launchUI { runCatching { ProductApi.report(productId) } }
    }
}
