package com.product.twolib.bean

/** One exchange-machine outlet of asset tk204_bank_list.json. */
class Tk204BankBean(val name: String, val address: String, val openTime: String)
