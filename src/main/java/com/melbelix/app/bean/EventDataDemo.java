/*
 * A mutable holder for one event's name, day, time and status, all kept as plain strings.
 */
package com.melbelix.app.bean;

public final class EventDataDemo {
    private String event_name;
    private String day;
    private String status;
    private String time;

    /**
     * The constructor takes time before status, unlike the field order, so a call like (name, day,
     * "10:00", "open") stores "10:00" as time.
     */
    public EventDataDemo(String event_name, String day, String time, String status) {
        this.event_name = event_name;
        this.day = day;
        this.time = time;
        this.status = status;
    }

    public final String getDay() {
        return day;
    }

    public final String getEvent_name() {
        return event_name;
    }

    public final String getStatus() {
        return status;
    }

    public final String getTime() {
        return time;
    }

    public final void setDay(String str) {
        day = str;
    }

    public final void setEvent_name(String str) {
        event_name = str;
    }

    public final void setStatus(String str) {
        status = str;
    }

    public final void setTime(String str) {
        time = str;
    }
}
