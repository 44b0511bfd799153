/*
 * Mutable holder for one publisher and its magazine: descriptive text, thumbnail, rank, name,
 * folder, language, a free flag, pId, publishing location, pricePm and frequency. The
 * twelve-argument constructor sets every field, and each field has its own getter and setter.
 * Nothing is validated, derived or kept in sync between fields, so a setter changes only its own
 * value.
 */
package com.belvidex.ja.models;

public class PublisherModel {


    private String aboutPushlisher, thumbnail;
    /**
     * rank is stored as given; nothing here sorts by it or checks its range.
     */
    private int rank;
    private String name;
    private String folder;
    private String language, aboutMagazine;
    private boolean free;
    private int pId;
    /**
     * pricePm is a String, so a caller that needs a number must parse it, and an unparsable value
     * is kept as given.
     */
    private String publishLocation, pricePm, frequency;

    /**
     * Argument order matters: many neighbouring parameters are Strings (for example name, folder
     * and language), so swapping two still compiles but stores the values in the wrong fields.
     */
    public PublisherModel(String aboutPushlisher, String thumbnail, int rank, String name, String folder, String language, String aboutMagazine, boolean free, int pId, String publishLocation, String pricePm, String frequency) {
        this.aboutPushlisher = aboutPushlisher;
        this.thumbnail = thumbnail;
        this.rank = rank;
        this.name = name;
        this.folder = folder;
        this.language = language;
        this.aboutMagazine = aboutMagazine;
        this.free = free;
        this.pId = pId;
        this.publishLocation = publishLocation;
        this.pricePm = pricePm;
        this.frequency = frequency;
    }

    public String getAboutPushlisher() {
        return aboutPushlisher;
    }

    public void setAboutPushlisher(String aboutPushlisher) {
        this.aboutPushlisher = aboutPushlisher;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getAboutMagazine() {
        return aboutMagazine;
    }

    public void setAboutMagazine(String aboutMagazine) {
        this.aboutMagazine = aboutMagazine;
    }

    public boolean isFree() {
        return free;
    }

    public void setFree(boolean free) {
        this.free = free;
    }

    /**
     * The accessors are named getpId and setpId, with a lowercase p after get and set.
     */
    public int getpId() {
        return pId;
    }

    public void setpId(int pId) {
        this.pId = pId;
    }

    public String getPublishLocation() {
        return publishLocation;
    }

    public void setPublishLocation(String publishLocation) {
        this.publishLocation = publishLocation;
    }

    public String getPricePm() {
        return pricePm;
    }

    public void setPricePm(String pricePm) {
        this.pricePm = pricePm;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }
}
