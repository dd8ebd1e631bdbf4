// Stand-in for richtextlib's UniqueId (io.square1.richtextlib), which no registry here serves: hands out a new type
// number on each call, one per span class.
package io.square1.richtextlib.util;

import java.util.concurrent.atomic.AtomicInteger;

public class UniqueId {
    private static final AtomicInteger next = new AtomicInteger();

    public static int getType() {
        return next.incrementAndGet();
    }
}
