// Replacement for B4A's HttpUtils2 service module httputils2service, written for this app. The app
// only declares fields of this type; here it holds the thread pool that runs httpjob's requests.
package com.welsaria.lensify;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class httputils2service {
    static final ExecutorService executor = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "httpjob");
        t.setDaemon(true);
        return t;
    });
}
