// Stand-in for the B4A JSON library (anywheresoftware.b4a.objects.collections): parses JSON text into Map/List and writes them back.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import java.util.ArrayList;
import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
    private String text;

    public void Initialize(String text) {
        this.text = text;
    }

    /** Parses the text as a JSON object. Nested objects become Map.MyMap, arrays java.util.List; JSON null stays JSONObject.NULL. */
    public Map NextObject() throws JSONException {
        Object o = new JSONTokener(text).nextValue();
        if (!(o instanceof JSONObject)) throw new JSONException("Not a JSON object: " + text);
        Map m = new Map();
        m.setObject(toMyMap((JSONObject) o));
        return m;
    }

    private static Map.MyMap toMyMap(JSONObject jo) throws JSONException {
        Map.MyMap m = new Map.MyMap();
        for (Iterator<String> it = jo.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, convert(jo.get(k)));
        }
        return m;
    }

    private static Object convert(Object v) throws JSONException {
        if (v instanceof JSONObject) return toMyMap((JSONObject) v);
        if (v instanceof JSONArray) {
            JSONArray a = (JSONArray) v;
            java.util.List<Object> l = new ArrayList<Object>(a.length());
            for (int i = 0; i < a.length(); i++) l.add(convert(a.get(i)));
            return l;
        }
        return v;
    }

    /** Writes a Map (with nested maps, lists and arrays) as JSON text. */
    public static class JSONGenerator {
        private JSONObject json;

        public void Initialize(Map map) throws JSONException {
            json = (JSONObject) toJson(map.getObject());
        }

        public String ToPrettyString(int indent) throws JSONException {
            return json.toString(indent);
        }

        private static Object toJson(Object v) throws JSONException {
            if (v instanceof AbsObjectWrapper) v = ((AbsObjectWrapper<?>) v).getObject();
            if (v == null) return JSONObject.NULL;
            if (v instanceof java.util.Map) {
                JSONObject o = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) v).entrySet())
                    o.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return o;
            }
            if (v instanceof java.util.List) {
                JSONArray a = new JSONArray();
                for (Object x : (java.util.List<?>) v) a.put(toJson(x));
                return a;
            }
            if (v instanceof Object[]) {
                JSONArray a = new JSONArray();
                for (Object x : (Object[]) v) a.put(toJson(x));
                return a;
            }
            if (v instanceof Number || v instanceof Boolean || v instanceof String || v == JSONObject.NULL) return v;
            return String.valueOf(v);
        }
    }
}
