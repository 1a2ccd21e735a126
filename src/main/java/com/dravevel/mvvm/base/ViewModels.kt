package com.dravevel.mvvm.base

import java.lang.reflect.ParameterizedType

/** The class given as type argument [index] to the nearest generic superclass of [owner]'s class. */
@Suppress("UNCHECKED_CAST")
internal fun <T> typeArgument(owner: Any, index: Int): Class<T> {
    var type = owner.javaClass.genericSuperclass
    while (type !is ParameterizedType) {
        type = (type as Class<*>).genericSuperclass
    }
    return type.actualTypeArguments[index] as Class<T>
}
