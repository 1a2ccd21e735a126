package com.module.vip.bean;

/** The VIP defaults: prices, whether buying needs the real name, whether the open-VIP prompt shows. */
public class VIPDefConfigBean {
    private double defaultMonthCardPrice, defaultSeasonCardPrice;
    private int defaultNeedAuthFlag, defaultVipDialog;

    public double getDefaultMonthCardPrice() {
        return defaultMonthCardPrice;
    }

    public double getDefaultSeasonCardPrice() {
        return defaultSeasonCardPrice;
    }

    public int getDefaultNeedAuthFlag() {
        return defaultNeedAuthFlag;
    }

    public int getDefaultVipDialog() {
        return defaultVipDialog;
    }
}
