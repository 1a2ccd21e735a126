// Stand-in for XBanner's com.stx.xhb.xbanner.entity.SimpleBannerInfo (XBanner's pre-AndroidX line, served on
// JitPack only, not on Maven Central): a banner model, whose getXBannerUrl() names its image.
package com.stx.xhb.xbanner.entity;

public abstract class SimpleBannerInfo {
    public abstract Object getXBannerUrl();
}
