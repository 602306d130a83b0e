// Replaces the B4A library class anywheresoftware.b4a.objects.SeekBarWrapper, written for this app: a
// SeekBar raising eventname_valuechanged(value, userChanged) when that sub exists.
package anywheresoftware.b4a.objects;

import android.widget.SeekBar;

import anywheresoftware.b4a.BA;

public class SeekBarWrapper extends ViewWrapper<SeekBar> {

    public void Initialize(final BA ba, String eventName) {
        SeekBar sb = new SeekBar(ba.context);
        innerInitialize(ba, eventName, sb);
        final String ev = eventName(eventName);
        if (ev != null && ba.subExists(ev + "_valuechanged"))
            sb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar s, int progress, boolean fromUser) {
                    ba.raiseEvent(s, ev + "_valuechanged", progress, fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar s) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar s) {
                }
            });
    }

    public void setMax(int max) {
        getObject().setMax(max);
    }

    public int getMax() {
        return getObject().getMax();
    }

    public void setValue(int value) {
        getObject().setProgress(value);
    }

    public int getValue() {
        return getObject().getProgress();
    }
}
