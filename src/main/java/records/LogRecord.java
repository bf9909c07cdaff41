package records;

/**
 * A record derived from a log (LogType.getRecords); the app's log types derive none.
 */
public interface LogRecord {
}
