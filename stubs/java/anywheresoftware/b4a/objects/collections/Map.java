// Replacement for the B4A core library's anywheresoftware.b4a.objects.collections.Map, written for
// this app: a wrapper around a real LinkedHashMap (insertion order kept).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
    public void Initialize() {
        setObject(new MyMap());
    }

    public void Clear() {
        getObject().clear();
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    /** The value, or null when the key is absent. */
    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public int getSize() {
        return getObject().size();
    }

    /** A snapshot of the keys in insertion order. */
    public BA.IterableList Keys() {
        List keys = new List();
        keys.setObject(new ArrayList<>(getObject().keySet()));
        return keys;
    }

    public static class MyMap extends LinkedHashMap<Object, Object> {
    }
}
