package com.module.vip.bean;

import java.util.List;

/** The user's level, the VIP switch and the app upgrade, as the server sends them. */
public class VPUpdateNetBean {
    private int userLevel, vipDisplay;
    private AppUpgradeBean appUpgrade;

    public int getUserLevel() {
        return userLevel;
    }

    public int getVipDisplay() {
        return vipDisplay;
    }

    public AppUpgradeBean getAppUpgrade() {
        return appUpgrade;
    }

    public static class AppUpgradeBean {
        private String downloadAddr, upgradeVersion;
        private int upgradeType;
        private List<String> upgradeDesc;

        public String getDownloadAddr() {
            return downloadAddr;
        }

        /** 1 for a forced upgrade. */
        public int getUpgradeType() {
            return upgradeType;
        }

        public String getUpgradeVersion() {
            return upgradeVersion;
        }

        public List<String> getUpgradeDesc() {
            return upgradeDesc;
        }
    }
}
