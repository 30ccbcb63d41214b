/*
 * Stand-in for Google Analytics v3's MapBuilder: builds the event hit's parameter map
 * (there is no analytics server here; EasyTracker only logs the hits).
 */
package com.google.analytics.tracking.android;

import java.util.HashMap;
import java.util.Map;

public class MapBuilder {
    private final Map<String, String> hit = new HashMap<String, String>();

    public static MapBuilder createEvent(String category, String action, String label, Long value) {
        MapBuilder builder = new MapBuilder();
        builder.set("&t", "event").set("&ec", category).set("&ea", action).set("&el", label);
        if (value != null) {
            builder.set("&ev", Long.toString(value));
        }
        return builder;
    }

    public MapBuilder set(String key, String value) {
        if (value != null) {
            hit.put(key, value);
        }
        return this;
    }

    public Map<String, String> build() {
        return new HashMap<String, String>(hit);
    }
}
