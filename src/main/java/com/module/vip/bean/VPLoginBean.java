package com.module.vip.bean;

/** Answer of the code request and the sign-in: needYzm 1 when a code was sent, the token once signed in. */
public class VPLoginBean {
    private int needYzm;
    private String token;

    public int getNeedYzm() {
        return needYzm;
    }

    public void setNeedYzm(int needYzm) {
        this.needYzm = needYzm;
    }

    public String getToken() {
        return token;
    }
}
