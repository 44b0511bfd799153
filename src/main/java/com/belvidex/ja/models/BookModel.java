/*
 * Models one book entry for data binding. Title, English title, subtitle and page are fixed at
 * construction and marked @Bindable, while type can change later.
 */
package com.belvidex.ja.models;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class BookModel extends BaseObservable implements Serializable {

    private String title;
    private int page;
    private String titleEng;
    private String subTitle;

    private int type;

    public BookModel(String title, int page, String titleEng, String subTitle, int type) {
        this.title = title;
        this.page = page;
        this.titleEng = titleEng;
        this.subTitle = subTitle;
        this.type = type;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    @Bindable
    public int getPage() {
        return page;
    }

    @Bindable
    public String getTitleEng() {
        return titleEng;
    }

    @Bindable
    public String getSubTitle() {
        return subTitle;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
