package com.module.vip.bean;

/** A product list of a group (the home page's entries). */
public class VPRKZHBean {
    private String name, listId, image;

    public String getName() {
        return name;
    }

    public String getListId() {
        return listId;
    }

    public String getImage() {
        return image;
    }
}
