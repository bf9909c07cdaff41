package models;

import org.json.JSONException;
import org.json.JSONStringer;

/**
 * A model that writes its own fields into an open JSON object.
 */
public interface JsonModel {
    void write(JSONStringer jSONStringer) throws JSONException;
}
