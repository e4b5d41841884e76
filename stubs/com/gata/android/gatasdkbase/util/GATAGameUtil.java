// Replacement for the Gata analytics SDK's GATAGameUtil (not served): the app id and channel from
// the manifest's meta-data GATA_APPID and GATA_CHANNEL, the version name from the package.
package com.gata.android.gatasdkbase.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class GATAGameUtil {

    public static String getAppId(Context context) throws PackageManager.NameNotFoundException {
        return metaData(context, "GATA_APPID");
    }

    public static String getChannel(Context context) throws PackageManager.NameNotFoundException {
        return metaData(context, "GATA_CHANNEL");
    }

    public static String getVersionName(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
    }

    // aapt keeps a numeric value as an Integer, so the value is read as an Object.
    private static String metaData(Context context, String name) throws PackageManager.NameNotFoundException {
        Object value = context.getPackageManager()
                .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.get(name);
        return value == null ? null : value.toString();
    }
}
