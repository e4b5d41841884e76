// Replacement for the HJ SDK library's role data bean (the maker's library is not served), filled
// by Gson from the game's JSON.
package com.soltaza.wrapper.bean;

public class GameUserInfo {
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String zoneId;
    private String zoneName;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }
}
