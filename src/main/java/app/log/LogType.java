/*
 * Per-kind log contract that builds empty models and lists their records.
 */
package app.log;

import java.util.Collection;

import models.LogModel;
import records.LogRecord;

public interface LogType {
    Collection<LogRecord> getRecords(LogModel log);
    LogModel create();
}
