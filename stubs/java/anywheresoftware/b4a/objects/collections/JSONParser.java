// Replacement for the B4A JSON library's anywheresoftware.b4a.objects.collections.JSONParser,
// written for this app. Parsing hands on to org.json (its JSONObject keeps key order): objects
// become Map.MyMap, arrays java.util.ArrayList, JSON null becomes null.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Only NextObject is given in this stub, so the text must start with an object; the B4A JSONParser
 * also has NextArray for text whose top value is an array.
 */
public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    /** The next value of the text, which must be a JSON object. */
    public Map NextObject() {
        try {
            Object value = tokener.nextValue();
            if (!(value instanceof JSONObject)) throw new RuntimeException("JSON text is not an object: " + value);
            Map map = new Map();
            map.setObject((Map.MyMap) convert(value));
            return map;
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    private static Object convert(Object value) throws JSONException {
        if (value == JSONObject.NULL) return null;
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            Map.MyMap map = new Map.MyMap();
            for (Iterator<String> it = o.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, convert(o.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < a.length(); i++) list.add(convert(a.get(i)));
            return list;
        }
        return value;
    }

    /** Writes nested maps, lists, strings, numbers, booleans and null as JSON text. */
    public static class JSONGenerator {
        private java.util.Map<?, ?> map;

        /**
         * Only a Map can be the root in this stub; the B4A JSONGenerator also takes a List through
         * Initialize2 and offers ToPrettyString for indented output.
         */
        public void Initialize(Map map) {
            this.map = map.getObject();
        }

        public String ToString() {
            StringBuilder sb = new StringBuilder();
            write(sb, map);
            return sb.toString();
        }

        private static void write(StringBuilder sb, Object value) {
            if (value instanceof Map) value = ((Map) value).getObject();
            else if (value instanceof List) value = ((List) value).getObject();
            if (value == null) {
                sb.append("null");
            } else if (value instanceof java.util.Map) {
                sb.append('{');
                boolean first = true;
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) value).entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    sb.append(JSONObject.quote(String.valueOf(e.getKey()))).append(':');
                    write(sb, e.getValue());
                }
                sb.append('}');
            } else if (value instanceof java.util.List) {
                sb.append('[');
                boolean first = true;
                for (Object o : (java.util.List<?>) value) {
                    if (!first) sb.append(',');
                    first = false;
                    write(sb, o);
                }
                sb.append(']');
            } else if (value instanceof Number) {
                try {
                    sb.append(JSONObject.numberToString((Number) value));
                } catch (JSONException e) {
                    sb.append("null");
                }
            } else if (value instanceof Boolean) {
                sb.append(value);
            } else {
                sb.append(JSONObject.quote(String.valueOf(value)));
            }
        }
    }
}
