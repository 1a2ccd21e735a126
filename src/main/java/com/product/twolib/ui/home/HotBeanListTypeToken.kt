/*
 * Gives Gson the generic element type List<Tk207ItemBean> for the hot-list asset.
 */
package com.product.twolib.ui.home

import com.product.twolib.bean.Tk207ItemBean
import com.google.gson.reflect.TypeToken

class HotBeanListTypeToken : TypeToken<List<Tk207ItemBean>>()
