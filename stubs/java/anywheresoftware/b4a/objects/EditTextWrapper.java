// Replaces the B4A library class anywheresoftware.b4a.objects.EditTextWrapper, written for this app:
// an EditText raising eventname_enterpressed and eventname_textchanged(old, new) when those subs exist.
package anywheresoftware.b4a.objects;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import anywheresoftware.b4a.BA;

/**
 * B4A's EditText also has Hint, InputType, PasswordMode, SingleLine and a FocusChanged event; this
 * stub lacks them.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {

    public void Initialize(final BA ba, String eventName) {
        final EditText et = new EditText(ba.context);
        innerInitialize(ba, eventName, et);
        final String ev = eventName(eventName);
        if (ev == null) return;
        if (ba.subExists(ev + "_enterpressed"))
            et.setOnEditorActionListener((v, actionId, event) -> {
                if (event != null && event.getAction() != KeyEvent.ACTION_DOWN) return true;
                ba.raiseEvent(v, ev + "_enterpressed");
                return false;
            });
        if (ba.subExists(ev + "_textchanged"))
            et.addTextChangedListener(new TextWatcher() {
                private String old = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    old = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    ba.raiseEvent(et, ev + "_textchanged", old, s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
    }

    /** Shows a Done key on the soft keyboard. */
    public void setForceDoneButton(boolean force) {
        getObject().setImeOptions(force ? EditorInfo.IME_ACTION_DONE : EditorInfo.IME_NULL);
    }
}
