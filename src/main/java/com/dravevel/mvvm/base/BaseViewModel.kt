package com.dravevel.mvvm.base

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * No-argument base of the view models: item view models are built directly, so the application comes from
 * BaseApplication.
 */
open class BaseViewModel : ViewModel() {

    @get:JvmName("getApplicationProp")
    val application: Application
        get() = BaseApplication.instance

    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = BaseApplication.instance as T

    /** Runs [block] in this view model's scope, on the main thread; it is cancelled when the view model clears. */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch { block() }

    /** A flow that emits the result of [block] once, when collected. */
    fun <T> launchFlow(block: suspend () -> T): Flow<T> = flow { emit(block()) }
}
