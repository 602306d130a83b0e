// Replacement for the B4X KeyValueStore library (b4a.example3.keyvaluestore), which no registry
// serves: a persistent key-value store kept as one JSON file in the app's folder. Values are
// strings, numbers, booleans, and Maps/Lists of those.
package b4a.example3;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

public class keyvaluestore extends B4AClass.ImplB4AClass {
    private java.io.File file;
    private Map data;

    public String _initialize(BA ba, String dir, String fileName) throws Exception {
        this.ba = ba;
        file = new java.io.File(dir, fileName);
        data = new Map();
        data.Initialize();
        if (file.exists()) {
            JSONParser parser = new JSONParser();
            parser.Initialize(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
            data = parser.NextObject();
        }
        return "";
    }

    public String _put(String key, Object value) throws Exception {
        if (value instanceof anywheresoftware.b4a.AbsObjectWrapper)
            value = ((anywheresoftware.b4a.AbsObjectWrapper<?>) value).getObject();
        data.Put(key, value);
        JSONParser.JSONGenerator gen = new JSONParser.JSONGenerator();
        gen.Initialize(data);
        java.nio.file.Files.write(file.toPath(), gen.ToString().getBytes("UTF-8"));
        return "";
    }

    public Object _get(String key) {
        return data.Get(key);
    }

    public Object _getdefault(String key, Object defaultValue) {
        return data.ContainsKey(key) ? data.Get(key) : defaultValue;
    }

    public boolean _containskey(String key) {
        return data.ContainsKey(key);
    }
}
