/*
 * LogType that returns a new DefaultLog on each create and reports no records.
 */
package app.log;

import models.DefaultLog;
import models.LogModel;

public final class DefaultLogType extends BaseLogType {
    @Override // app.log.LogType
    public final LogModel create() {
        return new DefaultLog();
    }
}
