package com.module.vip.bean;

/** A chosen ID card photo for the refund application: its file path and side (ID_CARD_PROFILE or ID_CARD_EMBLEM). */
public class VPIdCardBean {
    public final String path;
    public final String type;

    public VPIdCardBean(String path, String type) {
        this.path = path;
        this.type = type;
    }
}
