package com.priretro.mvvm;

/**
 * Binding variable ids of the app module (a data-binding build generates this class), in the app's one numbering
 * (see com.product.productlib.BR).
 */
public class BR {
    public static final int _all = 0;
    public static final int item = 55;
}
