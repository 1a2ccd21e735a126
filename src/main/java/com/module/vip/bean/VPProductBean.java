/*
 * Carries one product row as decoded data. It has only getters, so every value comes from
 * decoding, and fields the answer lacks stay 0, 0.0 or null. Several numbers are codes read
 * together with a unit field rather than values on their own.
 */
package com.module.vip.bean;

import java.math.BigDecimal;

/** A product of a list, as the server sends it. */
public class VPProductBean {
    private String productId, productName, productDescription, logoPicture, listLabels;
    /**
     * loanTime is read with loanTimeUnit, and the interest rate with interestRateUnit: loanTime 30
     * with loanTimeUnit 1 means 30 minutes.
     */
    private int isVip, status, isDownload, isJsInclude, loanTime, loanTimeUnit, interestRateUnit, loanNumber;
    /**
     * The minimum and maximum amounts each carry their own unit, so one row can show a minimum in
     * yuan and a maximum in ten thousand yuan. Both loan terms share termUnit.
     */
    private int minimumAmountUnit, maximumAmountUnit, termUnit, minimumLoanTerm, maximumLoanTerm, clickFlag;
    private double loanSuccessRate, minimumInterestRate;
    /**
     * BigDecimal keeps the amounts exact as sent, while the rates are doubles.
     */
    private BigDecimal minimumLoanAmount, maximumLoanAmount;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getLogoPicture() {
        return logoPicture;
    }

    /** Labels separated by ';'. */
    public String getListLabels() {
        // Split on ';', "fast;easy" yields two labels; the value is null when absent.
        return listLabels;
    }

    /** 1 for a members-only product. */
    public int getIsVip() {
        return isVip;
    }

    /** 1 on sale, 2 sold out. */
    public int getStatus() {
        return status;
    }

    public int getIsDownload() {
        return isDownload;
    }

    public int getIsJsInclude() {
        return isJsInclude;
    }

    public int getLoanTime() {
        return loanTime;
    }

    /** 1 minutes, 2 hours, 3 days. */
    public int getLoanTimeUnit() {
        return loanTimeUnit;
    }

    /** 1 daily, 2 monthly. */
    public int getInterestRateUnit() {
        return interestRateUnit;
    }

    public int getLoanNumber() {
        return loanNumber;
    }

    /** 1 yuan, 2 ten thousand yuan. */
    public int getMinimumAmountUnit() {
        return minimumAmountUnit;
    }

    public int getMaximumAmountUnit() {
        return maximumAmountUnit;
    }

    /** 3 days, otherwise months. */
    public int getTermUnit() {
        return termUnit;
    }

    public int getMinimumLoanTerm() {
        return minimumLoanTerm;
    }

    public int getMaximumLoanTerm() {
        return maximumLoanTerm;
    }

    /** 1 when an after-sale photo is allowed. */
    public int getClickFlag() {
        return clickFlag;
    }

    public double getLoanSuccessRate() {
        return loanSuccessRate;
    }

    public double getMinimumInterestRate() {
        return minimumInterestRate;
    }

    public BigDecimal getMinimumLoanAmount() {
        return minimumLoanAmount;
    }

    public BigDecimal getMaximumLoanAmount() {
        return maximumLoanAmount;
    }
}
