package com.module.vip.bean;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

/** A home banner: type 1 opens the product productId, type 2 the web page routeLink. */
public class VPBannerBean extends SimpleBannerInfo {
    private int type;
    private String productId, routeLink, bannerDesc, bannerLogo;

    public int getType() {
        return type;
    }

    public String getProductId() {
        return productId;
    }

    public String getRouteLink() {
        return routeLink;
    }

    public String getBannerDesc() {
        return bannerDesc;
    }

    /** The banner image's address. */
    public String getBannerLogo() {
        return bannerLogo;
    }

    @Override
    public Object getXBannerUrl() {
        return bannerLogo;
    }
}
