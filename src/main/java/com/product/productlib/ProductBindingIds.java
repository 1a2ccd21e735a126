package com.product.productlib;

/** This module's BR under the name the item view models import; same numbering as {@link BR}. */
public class ProductBindingIds {
    public static final int _all = 0;
    public static final int vm = 54;
    public static final int item = 55;
    public static final int sh20Item = 56;
}
