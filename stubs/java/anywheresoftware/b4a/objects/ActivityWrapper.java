// Replaces the B4A library class anywheresoftware.b4a.objects.ActivityWrapper, written for this app:
// wraps the activity's root BALayout. main creates it once with Initialize(activity), which makes the
// root the activity's content view and sets BA.activity; AddView/LoadLayout come from PanelWrapper.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;

public class ActivityWrapper extends PanelWrapper {

    public void Initialize(Activity activity) {
        BALayout root = new BALayout(activity);
        activity.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        BA.activity = activity;
        setObject(root);
    }

    /** The root's laid-out width, or the display width before the first layout pass. */
    @Override
    public int getWidth() {
        ViewGroup root = getObject();
        return root.getWidth() > 0 ? root.getWidth() : metrics(root).widthPixels;
    }

    @Override
    public int getHeight() {
        ViewGroup root = getObject();
        return root.getHeight() > 0 ? root.getHeight() : metrics(root).heightPixels;
    }
}
