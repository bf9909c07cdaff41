/*
 * Base LogType that reports no records for any log; subclasses supply create.
 */
package app.log;

import java.util.Collection;
import java.util.Collections;

import models.LogModel;
import records.LogRecord;

public abstract class BaseLogType implements LogType {
    @Override // app.log.LogType
    public Collection<LogRecord> getRecords(LogModel log) {
        return Collections.EMPTY_LIST;
    }
}
