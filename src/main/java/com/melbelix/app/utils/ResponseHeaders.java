/*
 * Serializable holder mapping each header name to its list of values.
 */
package com.melbelix.app.utils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public final class ResponseHeaders implements Serializable {
   public Map<String, List<String>> headers;
}
