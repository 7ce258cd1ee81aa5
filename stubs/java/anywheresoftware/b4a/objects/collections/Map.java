// Stand-in for the B4A runtime (anywheresoftware.b4a.objects.collections): Map, a wrapper around an insertion-ordered map.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<Map.MyMap> {
    /** The wrapped map: keys keep their insertion order. */
    public static class MyMap extends LinkedHashMap<Object, Object> {
    }

    public void Initialize() {
        setObject(new MyMap());
    }

    public void Put(Object key, Object value) {
        getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public Object Remove(Object key) {
        return getObject().remove(key);
    }

    public void Clear() {
        getObject().clear();
    }

    public int getSize() {
        return getObject().size();
    }

    public Object GetKeyAt(int index) {
        return at(getObject().keySet().iterator(), index);
    }

    public Object GetValueAt(int index) {
        return at(getObject().values().iterator(), index);
    }

    /** A snapshot of the values, in key order. */
    public BA.IterableList Values() {
        List l = new List();
        l.setObject(new ArrayList<Object>(getObject().values()));
        return l;
    }

    private static Object at(Iterator<Object> it, int index) {
        if (index < 0) throw new IndexOutOfBoundsException("Index: " + index);
        for (int i = 0; i < index; i++) it.next();
        return it.next();
    }

    @Override
    public String toString() {
        return IsInitialized() ? getObject().toString() : "(Map) Not initialized";
    }
}
