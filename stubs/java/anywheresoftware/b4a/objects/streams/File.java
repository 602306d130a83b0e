// Replacement for the B4A core library's anywheresoftware.b4a.objects.streams.File, written for this
// app: reads the APK's assets (File.DirAssets) and the app's own files.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/**
 * Only reading, writing a string and opening streams are given in this stub; the B4A File also has
 * Delete, Copy, WriteList and ListFiles.
 */
public class File {
    private static final String ASSETS = "AssetsDir";

    public static String getDirAssets() {
        return ASSETS;
    }

    public static String getDirInternal() {
        return BA.applicationContext.getFilesDir().getPath();
    }

    /** Opens a file of the assets or of a directory. */
    public static InputStream openStream(String dir, String name) throws IOException {
        if (ASSETS.equals(dir)) return BA.applicationContext.getAssets().open(name);
        return new FileInputStream(new java.io.File(dir, name));
    }

    public static boolean Exists(String dir, String name) {
        if (!ASSETS.equals(dir)) return new java.io.File(dir, name).exists();
        try {
            openStream(dir, name).close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static InputStreamWrapper OpenInput(String dir, String name) {
        try {
            InputStreamWrapper w = new InputStreamWrapper();
            w.setObject(openStream(dir, name));
            return w;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String ReadString(String dir, String name) {
        try (InputStream in = openStream(dir, name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toString("UTF-8");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void WriteString(String dir, String name, String text) {
        try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The lines of a UTF-8 text file. */
    public static List ReadList(String dir, String name) {
        try (BufferedReader r = new BufferedReader(new InputStreamReader(openStream(dir, name), StandardCharsets.UTF_8))) {
            ArrayList<Object> lines = new ArrayList<>();
            for (String line; (line = r.readLine()) != null; ) {
                if (lines.isEmpty() && line.startsWith("\uFEFF")) line = line.substring(1);
                lines.add(line);
            }
            List list = new List();
            list.setObject(lines);
            return list;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
        public void InitializeFromBytesArray(byte[] buffer, int start, int length) {
            setObject(new ByteArrayInputStream(buffer, start, length));
        }

        public void Close() {
            try {
                getObject().close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void InitializeToBytesArray(int initialSize) {
            setObject(new ByteArrayOutputStream(Math.max(32, initialSize)));
        }

        public void Close() {
            try {
                getObject().close();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        /** The bytes written so far (an output created by InitializeToBytesArray). */
        public byte[] ToBytesArray() {
            return ((ByteArrayOutputStream) getObject()).toByteArray();
        }
    }
}
