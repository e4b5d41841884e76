// Replacement for the HJ SDK library's signed-in user (the maker's library is not served): one
// instance, valid once it holds a user id and a token.
package com.soltaza.wrapper.bean;

public class HJUserInfo {
    private static final HJUserInfo instance = new HJUserInfo();
    private volatile String userId;
    private volatile String channel;
    private volatile String token;
    private volatile String appId;
    private volatile String ext;

    public static HJUserInfo getInstance() {
        return instance;
    }

    public boolean isValid() {
        return userId != null && userId.length() > 0 && token != null && token.length() > 0;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getExt() {
        return ext;
    }
}
