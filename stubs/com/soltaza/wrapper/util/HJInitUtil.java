// Replacement for the HJ SDK library's start-up reader (the maker's library is not served): the
// HJ settings come from the manifest's meta-data.
package com.soltaza.wrapper.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.soltaza.wrapper.bean.HJInitInfo;

public class HJInitUtil {

    public static HJInitInfo getGlobalConfig(Context context) {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA).metaData;
            // A numeric meta-data value comes as an Integer.
            return new HJInitInfo(String.valueOf(meta.get("HJ_APPID")), meta.getString("HJ_PUBLIC_KEY"),
                    meta.getBoolean("HJ_LANDSCAPE"), meta.getBoolean("HJ_DEBUG"));
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
