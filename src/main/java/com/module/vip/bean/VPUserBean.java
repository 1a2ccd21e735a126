package com.module.vip.bean;

/** The signed-in user: level 0 none, 1 expired, 2 month, 3 season, 4 year member. */
public class VPUserBean {
    private int userLevel, vipDisplay;
    private long overTime;
    private String headImg, nickName, mobileNo, realName, idCard;

    public int getUserLevel() {
        return userLevel;
    }

    /** 1 when the VIP features are shown. */
    public int getVipDisplay() {
        return vipDisplay;
    }

    /** End of the membership, in milliseconds (0: none). */
    public long getOverTime() {
        return overTime;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getRealName() {
        return realName;
    }

    public String getIdCard() {
        return idCard;
    }
}
