package com.product.twolib;

/**
 * Binding variable ids of this module (a data-binding build generates this class). Every BR class of the app uses
 * one numbering: the app table of MvvmDataBinderMapper (0..54, ASCII order), then the item names from 55 on.
 */
public class BR {
    public static final int _all = 0;
    public static final int bsDetailsActivityVm = 5;
    public static final int bsDetailsGoodsPicItemVm = 6;
    public static final int bsDetailsLabelItemVm = 7;
    public static final int bsItemVm = 8;
    public static final int bsfragmentVm = 9;
    public static final int dcFragmentVm = 10;
    public static final int dcItemVm = 12;
    public static final int moneyDemandBean = 36;
    public static final int presenter = 38;
    public static final int vm = 54;
    public static final int item = 55;
    public static final int viewModel = 57;
    public static final int itemViewModel = 58;
    public static final int hotItemViewModel = 59;
}
