/*
 * Static helpers that read optional values from a JSONObject and write them through a
 * JSONStringer. Readers return null for absent keys, and writers omit the key when the value is
 * null. Each writer emits a key first, so the stringer must be inside an object.
 */
package app.log;

import java.util.ArrayList;
import java.util.List;

import models.JsonModel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class JsonHelper {
    /**
     * An absent key gives null, but a present value that cannot be read as an int makes getInt
     * throw.
     */
    public static Integer getInteger(JSONObject jSONObject, String key) throws JSONException {
        if (jSONObject.has(key)) {
            return Integer.valueOf(jSONObject.getInt(key));
        }
        return null;
    }

    public static ArrayList getStringList(JSONObject jSONObject, String key) throws JSONException {
        // optJSONArray gives null for an absent key and for a non-array value, so both cases
        // return null.
        JSONArray optJSONArray = jSONObject.optJSONArray(key);
        if (optJSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList(optJSONArray.length());
        for (int i = 0; i < optJSONArray.length(); i++) {
            arrayList.add(optJSONArray.getString(i));
        }
        return arrayList;
    }

    public static void putValue(JSONStringer jSONStringer, String key, Object value) throws JSONException {
        if (value != null) {
            jSONStringer.key(key).value(value);
        }
    }

    public static void putObjectList(JSONStringer jSONStringer, String key, List<? extends JsonModel> list) throws JSONException {
        if (list != null) {
            jSONStringer.key(key).array();
            for (JsonModel model : list) {
                // Each element is wrapped in its own object before the model writes into it, so
                // write must emit only key/value pairs.
                jSONStringer.object();
                model.write(jSONStringer);
                jSONStringer.endObject();
            }
            jSONStringer.endArray();
        }
    }

    public static void putStringList(JSONStringer jSONStringer, String key, ArrayList arrayList) throws JSONException {
        if (arrayList != null) {
            jSONStringer.key(key).array();
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                Object obj = arrayList.get(i);
                i++;
                jSONStringer.value((String) obj);
            }
            jSONStringer.endArray();
        }
    }
}
