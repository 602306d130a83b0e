// Replacement for the B4A core library's anywheresoftware.b4a.objects.collections.List, written for
// this app: a wrapper around a real java.util.List.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    @Override
    public Object Get(int index) {
        return getObject().get(index);
    }

    @Override
    public int getSize() {
        return getObject().size();
    }

    public void RemoveAt(int index) {
        getObject().remove(index);
    }

    /** Numbers sort by value when all items are numbers, otherwise items sort as text. */
    public void Sort(boolean ascending) {
        boolean numbers = true;
        for (Object o : getObject()) numbers &= o instanceof Number;
        Comparator<Object> c = numbers
                ? Comparator.comparingDouble(o -> ((Number) o).doubleValue())
                : Comparator.comparing(BA::ObjectToString);
        getObject().sort(ascending ? c : c.reversed());
    }
}
