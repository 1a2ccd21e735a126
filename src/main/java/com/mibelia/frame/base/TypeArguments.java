package com.mibelia.frame.base;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** The type arguments a screen or subscriber gave its generic base class. */
public final class TypeArguments {
    private TypeArguments() {
    }

    /** Type argument index of the nearest generic superclass of owner's class. */
    public static Type of(Object owner, int index) {
        Type type = owner.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) {
            type = ((Class<?>) type).getGenericSuperclass();
        }
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }
}
