/*
 * Outcome states of a request: succeeded, failed, or still loading.
 */
package com.belvidex.ja.constants;

public class Status {
    public enum Response {
        SUCCESS, ERROR, LOADING
    }
}
