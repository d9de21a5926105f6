/*
 * Only hands out Trackers; the context is ignored and no dispatch settings exist.
 */
package com.google.android.gms.analytics;

import android.content.Context;

/**
 * Stand-in for Google Analytics' entry point (see Tracker in this folder): hands out one Tracker
 * per tracking id.
 */
public class GoogleAnalytics {
    private static GoogleAnalytics instance;
    private final java.util.Map<String, Tracker> trackers = new java.util.HashMap<>();

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleAnalytics();
        }
        return instance;
    }

    public synchronized Tracker newTracker(String trackingId) {
        if (!trackers.containsKey(trackingId)) {
            trackers.put(trackingId, new Tracker());
        }
        return trackers.get(trackingId);
    }
}
