// Replacement for the B4A Audio library's anywheresoftware.b4a.objects.MediaPlayerWrapper, written
// for this app: a real android.media.MediaPlayer playing a file of the assets.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
    private boolean prepared;

    public void Initialize() {
        if (IsInitialized()) getObject().release();
        setObject(new MediaPlayer());
        prepared = false;
    }

    /**
     * Loads a sound of the assets (the only directory this app plays from) or a file. A sound the
     * player cannot take (as under Robolectric, which knows no media) is logged and not played: the
     * app only plays a sound effect.
     */
    public void Load(String dir, String fileName) {
        MediaPlayer player = getObject();
        prepared = false;
        try {
            player.reset();
            if (File.getDirAssets().equals(dir)) {
                AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
                player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                // The player holds its own copy; a failing close (Robolectric on Java 17) must not stop the sound.
                try {
                    fd.close();
                } catch (Exception ignored) {
                }
            } else {
                player.setDataSource(new java.io.File(dir, fileName).getPath());
            }
            player.prepare();
            prepared = true;
        } catch (Exception e) {
            System.out.println("MediaPlayer cannot load " + fileName + ": " + e);
        }
    }

    public void Play() {
        if (prepared) getObject().start();
    }
}
