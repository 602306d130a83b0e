package com.welsaria.lensify;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The start command: runs AppLauncher through JUnit, since Robolectric needs its runner. */
public final class Launch {
    public static void main(String[] args) {
        Result r = new JUnitCore().run(AppLauncher.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTestHeader() + ": " + f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
