// Replacement for the Gata analytics SDK's GATAConstant (not served): only the country the app
// starts with.
package com.gata.android.gatasdkbase;

public class GATAConstant {

    /** The region whose analytics service the SDK reports to. */
    public enum GATACountry {
        GATA_CHINA
    }
}
