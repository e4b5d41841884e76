// Stand-in for the Adobe AIR runtime's FREContext: the AIR runtime can't be had here. It holds
// only what this project calls, plus the queue from which the host part delivers status events.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import air.geoegame.inhouse.m2n.gaea.AppEntry;

public abstract class FREContext {

    private final LinkedBlockingQueue<String[]> statusEvents = new LinkedBlockingQueue<String[]>();

    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    /** The runtime's activity: the AppEntry that is running. */
    public Activity getActivity() {
        return AppEntry.getRunningActivity();
    }

    /** Keeps the event, in order, until the host delivers it to ActionScript. */
    public void dispatchStatusEventAsync(String code, String level) {
        statusEvents.add(new String[]{code, level});
    }

    /** The oldest event not yet delivered, as {code, level}, or null. */
    public String[] pollStatusEvent() {
        return statusEvents.poll();
    }
}
