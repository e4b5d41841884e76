// Replacement for the Gata analytics SDK's GATATaskType (not served): the kinds of task that
// GataOnTaskBegin names by constant name.
package com.gata.android.gatasdkbase.enums;

public enum GATATaskType {
    MAIN, BRANCH
}
