// Stand-in for Firebase Performance Monitoring, which no registry here serves: hands out local traces, uploads nothing.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance instance = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return instance;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
