/*
 * Converts log models to and from JSON. toJson wraps a model's own fields in a single object.
 * parse picks a LogType from factories by type name, creates the model and lets it read the
 * object.
 */
package app.log;


import java.util.HashMap;

import models.LogModel;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public final class LogSerializer {
    public final HashMap factories = new HashMap();
    public static String toJson(LogModel log) throws JSONException {
        JSONStringer jSONStringer = new JSONStringer();
        jSONStringer.object();
        log.write(jSONStringer);
        jSONStringer.endObject();
        return jSONStringer.toString();
    }
    public final LogModel parse(String str, String type) throws JSONException {
        JSONObject jSONObject = new JSONObject(str);
        // A null type falls back to the object's type field, and getString throws if that field is
        // missing.
        if (type == null) {
            type = jSONObject.getString("type");
        }
        LogType logType = (LogType) this.factories.get(type);
        if (logType != null) {
            LogModel create = logType.create();
            create.read(jSONObject);
            return create;
        }
        throw new JSONException("Unknown log type: " + type);
    }
}
