// Replaces the B4A library class anywheresoftware.b4a.objects.ConcreteViewWrapper, written for this
// app: a wrapper for any view (the app sets it with setObject or ConvertToWrapper).
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
