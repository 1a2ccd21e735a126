package com.dravevel.mvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Inflates [layoutId] (bound when its root is tagged as a data-binding layout), builds the view model of type
 * argument 0, calls [initView] once the view exists and [lazyLoadData] the first time the page is resumed.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var viewModel: VM

    var mBinding: DB? = null

    private var loaded = false

    abstract fun layoutId(): Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId(), container, false)
        val tag = view.tag
        mBinding = if (tag is String && tag.startsWith("layout/")) DataBindingUtil.bind(view) else null
        mBinding?.lifecycleOwner = viewLifecycleOwner
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(this).get(typeArgument<VM>(this, 0))
        loaded = false
        initView(savedInstanceState)
    }

    open fun initView(savedInstanceState: Bundle?) {
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    open fun lazyLoadData() {
    }
}
