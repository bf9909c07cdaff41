package com.melbelix.app.bean;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EventListDemo {
    private List<EventDataDemo> data;

    public EventListDemo(List<EventDataDemo> data) {
        // data goes through Intrinsics.checkNotNullParameter and is then kept by reference, not copied.
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    public final List<EventDataDemo> getData() {
        return data;
    }

    public final void setData(List<EventDataDemo> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.data = list;
    }
}
