package com.melbelix.app.bean;

import ig.k_2;

import java.util.List;

public final class EventListDemo {
    private List<EventDataDemo> data;

    public EventListDemo(List<EventDataDemo> data) {
        // data goes through k_2.f and is then kept by reference, not copied.
        k_2.f(data, "data");
        this.data = data;
    }

    public final List<EventDataDemo> getData() {
        return data;
    }

    public final void setData(List<EventDataDemo> list) {
        k_2.f(list, "<set-?>");
        this.data = list;
    }
}
