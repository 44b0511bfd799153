package com.belvidex.ja.models;

public class MessageEvent { // Class used for event bus
    /**
     * Public and mutable. ShowAdService posts instances carrying "ad".
     */
    public String mMessage;

    public MessageEvent(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
