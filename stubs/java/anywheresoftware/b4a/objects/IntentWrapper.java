// Replacement for the B4A core library's anywheresoftware.b4a.objects.IntentWrapper, written for
// this app: a wrapper around a real android.content.Intent.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action);
        if (uri != null && !uri.isEmpty()) intent.setData(Uri.parse(uri));
        setObject(intent);
    }
}
