/*
 * Pairs a value with a load status. Instances come only from the three static factories, which set
 * the status to SUCCESS, ERROR or LOADING.
 */
package com.belvidex.ja.network;

import com.belvidex.ja.constants.Status;

public class Resource<T> {

    /**
     * Public final fields, read directly by callers; data may be null whatever the status.
     */
    public final Status.Response status;

    public final T data;

    private Resource(Status.Response status, T data) {
        this.status = status;
        this.data = data;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.Response.SUCCESS, data);
    }

    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.Response.ERROR, data);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.Response.LOADING, data);
    }
}
