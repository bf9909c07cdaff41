package models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A log entry: LogSerializer writes it with write() and fills a new one from JSON with read().
 */
public interface LogModel extends JsonModel {
    void read(JSONObject jSONObject) throws JSONException;
}
