// Replacement for the HJ SDK library's pay request bean (the maker's library is not served).
package com.soltaza.wrapper.bean;

import java.math.BigDecimal;

public class HJPayInfo {
    private BigDecimal moneyAmount;
    private String productName;
    private String productId;
    private String appName;
    private String appUserName;
    private String appUserId;
    private String cpInfo;
    private String appUserLevel;
    private String serverId;
    private String payExt;
    private String channelUserId;

    public HJPayInfo() {
    }

    public HJPayInfo(HJPayInfo other) {
        moneyAmount = other.moneyAmount;
        productName = other.productName;
        productId = other.productId;
        appName = other.appName;
        appUserName = other.appUserName;
        appUserId = other.appUserId;
        cpInfo = other.cpInfo;
        appUserLevel = other.appUserLevel;
        serverId = other.serverId;
        payExt = other.payExt;
        channelUserId = other.channelUserId;
    }

    public BigDecimal getMoneyAmount() {
        return moneyAmount;
    }

    public void setMoneyAmount(BigDecimal moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppUserName() {
        return appUserName;
    }

    public void setAppUserName(String appUserName) {
        this.appUserName = appUserName;
    }

    public String getAppUserId() {
        return appUserId;
    }

    public void setAppUserId(String appUserId) {
        this.appUserId = appUserId;
    }

    public String getCpInfo() {
        return cpInfo;
    }

    public void setCpInfo(String cpInfo) {
        this.cpInfo = cpInfo;
    }

    public String getAppUserLevel() {
        return appUserLevel;
    }

    public void setAppUserLevel(String appUserLevel) {
        this.appUserLevel = appUserLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getPayExt() {
        return payExt;
    }

    public void setPayExt(String payExt) {
        this.payExt = payExt;
    }

    public String getChannelUserId() {
        return channelUserId;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}
