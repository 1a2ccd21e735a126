/*
 * Supplies the VIP module's server settings from one shared instance. It holds the domain read
 * from meta-data, path prefixes, remote method names and the server's product-list ids, and builds
 * a fresh visitor map of channel and app name on each call. Two static helpers open the agreement
 * and privacy pages through LoanHelper with the application context.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.mibelia.frame.utils.AppInfo;

import java.util.HashMap;

/**
 * Where the VIP module's server calls go: the domain (the API_DOMAIN meta-data, this machine's app server), the
 * paths and method names of the calls, and the ids of the product lists and list groups.
 */
public class ApiConfig {
    /**
     * The instance is created eagerly when the class loads, so getInstance never returns null and
     * needs no locking.
     */
    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    /**
     * The meta-data is read again on every call, not cached.
     */
    public String getDomain() {
        return AppInfo.getMetaDataFromApp("API_DOMAIN");
    }

    /** The visitor's channel and app, sent with most calls; a new map each time, as callers add to it. */
    public HashMap<String, String> getVisitorInfoParams() {
        HashMap<String, String> params = new HashMap<>();
        // The channel comes from AppMetaUtils: the stored HOME_TEMPLATE, or APP_TEMPLATE from
        // meta-data when that is empty.
        params.put("channel", AppMetaUtils.getMetaDataFromApp());
        params.put("appName", AppInfo.getAppName());
        return params;
    }

    // Paths.
    public String getProductPath() {
        // Every path starts and ends with a slash, so a path followed by a method name reads, for
        // example, /vip/product/getProductsByListId.
        return "/vip/product/";
    }

    public String getVIPPath() {
        return "/vip/member/";
    }

    public String getAPIUserPath() {
        return "/vip/user/";
    }

    public String getNoAuthPath() {
        return "/vip/noauth/";
    }

    /**
     * The context argument does not affect the result; the path is the same for every caller.
     */
    public String getBannerPath(Context context) {
        return "/vip/banner/";
    }

    // Method names.
    public String getProductsByListId() {
        return "getProductsByListId";
    }

    public String getListsByGroupId() {
        return "getListsByGroupId";
    }

    public String reportProduct(Context context) {
        return "reportProduct";
    }

    public String banner(Context context) {
        return "banner";
    }

    public String getProductByProductId() {
        return "getProductByProductId";
    }

    public String getConfig() {
        return "getConfig";
    }

    public String getDefaultConfig() {
        return "getDefaultConfig";
    }

    public String clickOpenVip() {
        return "clickOpenVip";
    }

    public String getVipH5Link() {
        return "getVipH5Link";
    }

    public String buy() {
        return "buy";
    }

    public String queryUserInfo() {
        return "queryUserInfo";
    }

    public String getAppSendYzm() {
        return "getAppSendYzm";
    }

    public String yzmLogin() {
        return "yzmLogin";
    }

    public String realNameAuth() {
        return "realNameAuth";
    }

    public String getUpgradeMethod() {
        // The method is getUpgradeMethod, but it returns getUpgrade.
        return "getUpgrade";
    }

    public String addChannelScreenshotNum() {
        return "addChannelScreenshotNum";
    }

    public String getRefundProductLists() {
        return "getRefundProductLists";
    }

    public String uploadRefundImgs() {
        return "uploadRefundImgs";
    }

    public String updateUserInfo() {
        return "updateUserInfo";
    }

    public String refund() {
        return "refund";
    }

    public String getRefundList() {
        return "getRefundList";
    }

    public String getRefundDetail() {
        return "getRefundDetail";
    }

    // Product lists (the server's list ids) and the list group.
    public String getTopCardMBType() {
        // These strings must match the list ids the server knows; a different value selects a
        // different list or none.
        return "TOP_CARD";
    }

    public String getCPTJMBType() {
        return "CPTJ";
    }

    public String getJSSHMBType() {
        return "JSSH";
    }

    public String getRKZHMBType() {
        return "RKZH";
    }

    public String getMEMBType() {
        return "ME";
    }

    public String getZRMMBType() {
        return "ZRM";
    }

    public String getTGGMBType() {
        return "TGG";
    }

    public String getCPTCMBType() {
        return "CPTC";
    }

    public String getVIPtjLb1() {
        return "VIP_TJ";
    }

    /**
     * The UI2_ ids serve the second home layout's sections, and the UI5_ ids further down serve
     * the fifth layout's sections.
     */
    public String getUI2BRBKType() {
        return "UI2_BRBK";
    }

    public String getUI2JXTJType() {
        return "UI2_JXTJ";
    }

    public String getUI2DZJKType() {
        return "UI2_DZJK";
    }

    public String getUI2VIPTYpe() {
        return "UI2_VIP";
    }

    public String getUI2JJTType() {
        return "UI2_JJT";
    }

    public String getUI2TCTJDKType() {
        return "UI2_TCTJDK";
    }

    public String getUI5BKZQType() {
        return "UI5_BKZQ";
    }

    public String getUI5RMDKType() {
        return "UI5_RMDK";
    }

    public String getUI5TBTJType() {
        return "UI5_TBTJ";
    }

    public String getUI5DZJKType() {
        return "UI5_DZJK";
    }

    public String getUI5VIPType() {
        return "UI5_VIP";
    }

    public String getUI5JJTType() {
        return "UI5_JJT";
    }

    public String getUI5DKLBType() {
        return "UI5_DKLB";
    }

    public String getUI5TJKDType() {
        return "UI5_TJKD";
    }

    /** Opens the service agreement. */
    public static void startServiceUrl() {
        // Utils.getApp supplies the application context, so these helpers can run without an
        // Activity.
        LoanHelper.INSTANCE.startServiceUrl(Utils.getApp());
    }

    /** Opens the privacy policy. */
    public static void startPrivateUrl() {
        LoanHelper.INSTANCE.startPrivateUrl(Utils.getApp());
    }
}
