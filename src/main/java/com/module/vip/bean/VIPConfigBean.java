/*
 * Has only getters, so values come from decoding, as BaseSubscriber does with Gson; fields absent
 * from the answer stay 0 or null. Prices are numbers, amounts are text.
 */
package com.module.vip.bean;

/** The VIP prices and amounts for the signed-in user. */
public class VIPConfigBean {
    private double monthCardPrice, seasonCardPrice;
    private String inactiveAmount, activeAmount;
    private int vipDialog;

    public double getMonthCardPrice() {
        return monthCardPrice;
    }

    public double getSeasonCardPrice() {
        return seasonCardPrice;
    }

    public String getInactiveAmount() {
        return inactiveAmount;
    }

    public String getActiveAmount() {
        return activeAmount;
    }

    public int getVipDialog() {
        return vipDialog;
    }
}
