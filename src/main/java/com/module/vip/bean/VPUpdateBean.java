/*
 * Holds an upgrade in the form the update dialog reads. Unlike the decoded beans it has setters,
 * so code fills it field by field. needUpdate and force stay false, and the strings and list stay
 * null, until set.
 */
package com.module.vip.bean;

import java.util.List;

/** An upgrade as the update dialog shows it. */
public class VPUpdateBean {
    private boolean needUpdate, force;
    private String versionName, url;
    private List<String> desList;

    public boolean isNeedUpdate() {
        return needUpdate;
    }

    public void setNeedUpdate(boolean needUpdate) {
        this.needUpdate = needUpdate;
    }

    public boolean isForce() {
        return force;
    }

    public void setForce(boolean force) {
        this.force = force;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<String> getDesList() {
        return desList;
    }

    public void setDesList(List<String> desList) {
        // Stores the given list itself, so later changes to it show here.
        this.desList = desList;
    }
}
