package com.product.productlib;

/**
 * Binding variable ids of this module (a data-binding build generates this class). Every BR class of the app uses
 * one numbering: the app table of MvvmDataBinderMapper (0..54, ASCII order), then the item names from 55 on.
 */
public class BR {
    public static final int _all = 0;
    public static final int baseVm = 3;
    public static final int userVM = 50;
    public static final int vm = 54;
    public static final int item = 55;
    public static final int sh20Item = 56;
}
