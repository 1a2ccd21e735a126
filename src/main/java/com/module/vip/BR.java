package com.module.vip;

/**
 * Binding variable ids of the VIP module (a data-binding build generates this class). It keeps the app's one
 * numbering (the app table's homeVm=21, meVm=35, productListVm=40, productVm=41; item=55, viewModel=57); the names only the VIP
 * module uses take 100 and up.
 */
public class BR {
    public static final int _all = 0;
    public static final int amountVm = 1;
    public static final int applyRefundVm = 2;
    public static final int dialogVm = 15;
    public static final int homeVm = 21;
    public static final int itemRefundPicVm = 25;
    public static final int itemVm = 28;
    public static final int loanDialogVm = 30;
    public static final int loginVm = 34;
    public static final int meVm = 35;
    public static final int productListVm = 40;
    public static final int productVm = 41;
    public static final int profileSettingVm = 42;
    public static final int refundRecordsDetailVm = 45;
    public static final int refundVm = 46;
    public static final int settingVm = 47;
    public static final int verifyVm = 52;
    public static final int vipVm = 53;
    public static final int vm = 54;
    public static final int item = 55;
    public static final int viewModel = 57;
    public static final int navItem = 101;
    public static final int privilegeItem = 103;
    public static final int productItem = 104;
    public static final int productViewModel = 105;
    public static final int refundViewModel = 106;
    // The name VPVipAmountActivity gives the amount page's view model; its binding (VipAmountBinding) reads amountVm.
    public static final int vipAmountViewModel = amountVm;
    // The name VPMainLoanDialogViewModel gives its rows (vp2_item_jrtj); their binding (VipProductItemBinding) reads itemProductVm.
    public static final int itemProductVm = viewModel;
}
