// Replacement for the HJ SDK library's channel list (the maker's library is not served): the one
// channel this build answers for, with the code the HJ server and the game know it by.
package com.soltaza.wrapper;

public enum HJChannel {
    CHANNEL_UC("uc");

    private final String code;

    HJChannel(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
