package com.module.vip.bean;

import java.math.BigDecimal;

/** One refund application of the user (the refund history): its number, status, amount in fen and times. */
public class VPRefundBean {
    private String refundNo, createTime, orderTime;
    private int refundStatus;
    private BigDecimal orderAmount;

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
}
