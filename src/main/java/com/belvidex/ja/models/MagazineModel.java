/*
 * Models one magazine issue: file name, title, thumbnail, subtitle, page count, pubId and
 * primaryKey, each with a getter and setter. It extends BaseObservable for data binding, but none
 * of the setters calls notifyPropertyChanged, so views bound to title or thumbnail pick up changes
 * only when the binding is evaluated again.
 */
package com.belvidex.ja.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * Serializable, so a whole instance can be written as a Bundle or Intent extra; every field is a
 * String or an int, so serialising it needs nothing more.
 */
public class MagazineModel extends BaseObservable implements Serializable {
    private String fileName;
    private String title;
    private String thumbnail;
    private String subTitle;
    private int pages;
    private int pubId;
    private int primaryKey;

    public MagazineModel(String fileName, String title, String thumbnail, String subTitle, int pages, int pubId, int primaryKey) {
        this.fileName = fileName;
        this.title = title;
        this.thumbnail = thumbnail;
        this.subTitle = subTitle;
        this.pages = pages;
        this.pubId = pubId;
        this.primaryKey = primaryKey;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Bindable
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getSubTitle() {
        return subTitle;
    }

    @Bindable
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getPubId() {
        return pubId;
    }

    public void setPubId(int pubId) {
        this.pubId = pubId;
    }

    public int getPrimaryKey() {
        return primaryKey;
    }

    public void setPrimaryKey(int primaryKey) {
        this.primaryKey = primaryKey;
    }
}
