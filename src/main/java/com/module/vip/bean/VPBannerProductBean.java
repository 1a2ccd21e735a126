/*
 * Has only getters; when decoded with Gson, as BaseSubscriber does, fields missing from the JSON
 * stay 0 or null.
 */
package com.module.vip.bean;

/** The product a banner points at. */
public class VPBannerProductBean {
    private int isVip;
    private String productId, productName, channelDefaultLink;

    public int getIsVip() {
        return isVip;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getChannelDefaultLink() {
        return channelDefaultLink;
    }
}
