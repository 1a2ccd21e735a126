package com.module.vip.bean;

import java.math.BigDecimal;
import java.util.List;

/**
 * One refund application of the user (the refund history): its number, status, amount in fen and times; in its
 * detail also its pictures.
 */
public class VPRefundBean {
    private String refundNo, createTime, orderTime;
    private int refundStatus;
    private BigDecimal orderAmount;
    private List<String> refundImgList, idImgList;

    public String getRefundNo() {
        return refundNo;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public List<String> getRefundImgList() {
        return refundImgList;
    }

    public List<String> getIdImgList() {
        return idImgList;
    }
}
