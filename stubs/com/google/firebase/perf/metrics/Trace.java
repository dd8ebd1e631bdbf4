// Stand-in for Firebase Performance's Trace, which no registry here serves: records times and attributes in memory.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public final class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startMillis = -1;
    private long stopMillis = -1;

    public Trace(String name) {
        this.name = name;
    }

    /**
     * Restarting overwrites the time here; Firebase ignores start on a trace already started.
     */
    public void start() {
        startMillis = System.currentTimeMillis();
    }

    public void stop() {
        stopMillis = System.currentTimeMillis();
    }

    public void putAttribute(String attribute, String value) {
        attributes.put(attribute, value);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return "Trace(" + name + ", start=" + startMillis + ", stop=" + stopMillis + ", " + attributes + ")";
    }
}
