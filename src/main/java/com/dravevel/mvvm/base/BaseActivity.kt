package com.dravevel.mvvm.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import unnamed.StatusBarUtils

/**
 * Sets the content from [layoutId] (bound when it is a data-binding layout), builds the view model of type argument
 * 0, then calls [initView] and [initData].
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var viewModel: VM

    var mBinding: DB? = null

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, layoutId())
        mBinding?.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(typeArgument<VM>(this, 0))
        initView(savedInstanceState)
        initData()
    }

    /** Lays the content out under a transparent status bar. */
    fun initImmersiveUtils(immersive: Boolean) {
        if (immersive) {
            StatusBarUtils.makeLayoutImmerseStatusBar(this)
        }
    }

    fun setStatusBarColor(color: Int) {
        window.statusBarColor = color
    }
}
