package com.product.twolib.ui.bank

import com.dravevel.mvvm.base.BaseViewModel

/**
 * The `vm` of tk204_fragment_bank_list (BankListFragment, tab "兑换机网点"). The outlet list is a later issue.
 */
class Tk204BankListViewModel : BaseViewModel()
