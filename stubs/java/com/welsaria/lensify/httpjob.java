// Replacement for B4A's HttpUtils2 class module httpjob, written for this app: runs one HTTP request
// on a background thread, then raises JobDone(job) on the target's module on the main looper, on
// success and on failure alike.
package com.welsaria.lensify;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httpjob extends B4AClass.ImplB4AClass {
    private static final int TIMEOUT_MS = 30000;

    public String _jobname = "";
    public Object _tag = null;
    public boolean _success = false;
    public String _errormessage = "";
    private Object target;
    private byte[] response;

    public String _initialize(BA _ba, String name, Object target) {
        ba = new BA(_ba, this, null, "com.welsaria.lensify.httpjob");
        _jobname = name;
        this.target = target;
        return "";
    }

    public String _poststring(String url, String text) {
        return _postbytes(url, text.getBytes(StandardCharsets.UTF_8));
    }

    public String _postbytes(String url, byte[] data) {
        start(url, "POST", data);
        return "";
    }

    public String _download(String url) {
        start(url, "GET", null);
        return "";
    }

    /** The response body as UTF-8 text ("" after a failure). */
    public String _getstring() {
        return response == null ? "" : new String(response, StandardCharsets.UTF_8);
    }

    /** Drops the response once the job has been handled. */
    public String _release() {
        // This only drops the body held in memory. The library's HttpJob keeps the response in a
        // temporary file, and its Release deletes that file.
        response = null;
        return "";
    }

    private void start(final String url, final String method, final byte[] body) {
        _success = false;
        _errormessage = "";
        response = null;
        httputils2service.executor.execute(() -> {
            try {
                response = request(url, method, body);
                _success = true;
            } catch (Exception e) {
                _success = false;
                _errormessage = e.getMessage() == null ? e.toString() : e.getMessage();
            }
            BA.handler.post(this::done);
        });
    }

    private static byte[] request(String url, String method, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try {
            c.setConnectTimeout(TIMEOUT_MS);
            c.setReadTimeout(TIMEOUT_MS);
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = c.getResponseCode();
            if (code >= 300) {
                InputStream err = c.getErrorStream();
                String text = err == null ? "" : new String(readAll(err), StandardCharsets.UTF_8);
                throw new IOException(text.isEmpty() ? "HTTP " + code + " " + c.getResponseMessage() : text);
            }
            return readAll(c.getInputStream());
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream s = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = s.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    /** On the main looper: JobDone(job) on the target's module; a target without JobDone is fine. */
    private void done() {
        BA t = BA.targetBA(target);
        if (t != null) t.raiseEvent(this, "jobdone", this);
    }
}
