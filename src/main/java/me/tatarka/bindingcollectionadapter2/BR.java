package me.tatarka.bindingcollectionadapter2;

/** The BR that a data-binding build generates for this library (its AARs hold none); the app's numbering. */
public class BR {
    public static final int _all = 0;
    public static final int item = 55;
}
