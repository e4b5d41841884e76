// Replacement for the HJ SDK library's start-up settings (the maker's library is not served).
package com.soltaza.wrapper.bean;

public class HJInitInfo {
    private final String appId;
    private final String hjPublicKey;
    private final boolean landScape;
    private final boolean debug;

    public HJInitInfo(String appId, String hjPublicKey, boolean landScape, boolean debug) {
        this.appId = appId;
        this.hjPublicKey = hjPublicKey;
        this.landScape = landScape;
        this.debug = debug;
    }

    public String getAppId() {
        return appId;
    }

    public String getHjPublicKey() {
        return hjPublicKey;
    }

    public boolean isLandScape() {
        return landScape;
    }

    public boolean isDebug() {
        return debug;
    }
}
