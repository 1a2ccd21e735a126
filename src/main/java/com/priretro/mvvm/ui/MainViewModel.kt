package com.priretro.mvvm.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.dravevel.mvvm.base.BaseViewModel
import com.priretro.mvvm.network.ProductApi
import com.priretro.mvvm.network.entity.ListBean

class MainViewModel : BaseViewModel() {

    init {
        // Stored for MainActivity, which reads home_dialog_switch at its next start.
        launchUI { runCatching { SPUtils.getInstance().put("home_dialog_switch", ProductApi.dialogSwitch()) } }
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
