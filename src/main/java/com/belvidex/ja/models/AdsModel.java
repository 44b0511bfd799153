/*
 * Holds one advert's image, validity date, link, name and platform; the constructor sets every
 * field, there are no setters, and no value is checked, so any field may be null.
 */
package com.belvidex.ja.models;

public class AdsModel {
    private String img, validDate, link, name, platform;

    public AdsModel(String img, String validDate, String link, String name, String platform) {
        this.img = img;
        this.validDate = validDate;
        this.link = link;
        this.name = name;
        this.platform = platform;
    }

    public String getImg() {
        return img;
    }

    public String getValidDate() {
        return validDate;
    }

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

    public String getPlatform() {
        return platform;
    }
}
