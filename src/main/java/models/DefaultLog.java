package models;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

/**
 * The log DefaultLogType creates: it keeps the fields it was read from and writes them back.
 */
public class DefaultLog implements LogModel {
    private JSONObject fields = new JSONObject();

    @Override
    public void read(JSONObject jSONObject) throws JSONException {
        this.fields = new JSONObject(jSONObject.toString());
    }

    @Override
    public void write(JSONStringer jSONStringer) throws JSONException {
        Iterator<String> keys = this.fields.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            jSONStringer.key(key).value(this.fields.get(key));
        }
    }
}
