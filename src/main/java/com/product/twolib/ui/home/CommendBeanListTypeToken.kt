/*
 * Gives Gson the generic element type List<Tk207ItemBean> for the recommended-list asset.
 */
package com.product.twolib.ui.home

import com.product.twolib.bean.Tk207ItemBean
import com.google.gson.reflect.TypeToken

class CommendBeanListTypeToken : TypeToken<List<Tk207ItemBean>>()
