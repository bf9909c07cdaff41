/*
 * Collects per-filter results for one app id and turns them into an r3_2 message. recordEvent
 * folds each FilterEvent into four collections keyed by filter id: two bit sets for the result and
 * flag booleans, a map of the largest timestamp, and a map of lists of value timestamps, with both
 * timestamps divided by 1000. buildProto reads those collections and wraps them in an l4_2 message
 * together with the given int and the analytics1Only flag. The seven-argument constructor keeps
 * the caller's bit sets and time map by reference, so recordEvent changes show in them too.
 */
package app.analytics.measurement;

import androidx.collection.ArrayMap;

import com.google.android.gms.internal.measurement.c8_2;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.r3_2;
import com.google.android.gms.internal.measurement.t3_2;
import com.google.android.gms.internal.measurement.xb_2;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class MeasurementBuilder {
    public final MeasurementClient client;
    public final String appId;
    /**
     * True only for builders made by the two-argument constructor; the seven-argument constructor
     * sets it to false.
     */
    public final boolean analytics1Only;
    public final BitSet booleanFlags;
    public final BitSet booleanValues;
    /**
     * Filter id mapped to the largest latestTimestamp seen so far, stored after dividing by 1000.
     */
    public final ArrayMap<Integer, Long> eventTimes;
    /**
     * Filter id mapped to its value timestamps divided by 1000; buildProto sorts each list in
     * place.
     */
    public final ArrayMap<Integer, List<Long>> eventValues;
    /**
     * Null when made by the two-argument constructor; buildProto attaches it only when non-null.
     */
    public l4_2 clientInfo;

    public MeasurementBuilder(MeasurementClient client, String appId) {
        this.client = client;
        this.appId = appId;
        this.analytics1Only = true;
        this.booleanFlags = new BitSet();
        this.booleanValues = new BitSet();
        this.eventTimes = new ArrayMap<>();
        this.eventValues = new ArrayMap<>();
    }

    /**
     * Seeds a builder from earlier state. eventValues must be non-null, since its key set is
     * iterated. Each single value becomes a one-element mutable list that later recordEvent calls
     * can append to, e.g. {7: 1500} becomes {7: [1500]}.
     */
    public MeasurementBuilder(MeasurementClient client, String appId, l4_2 clientInfo, BitSet booleanFlags, BitSet booleanValues, ArrayMap<Integer, Long> eventTimes, ArrayMap<Integer, Long> eventValues) {
        this.client = client;
        this.appId = appId;
        this.booleanFlags = booleanFlags;
        this.booleanValues = booleanValues;
        this.eventTimes = eventTimes;
        this.eventValues = new ArrayMap<>();
        for (Integer i : eventValues.keySet()) {
            ArrayList<Long> entryList = new ArrayList<>();
            entryList.add(eventValues.get(i));
            this.eventValues.put(i, entryList);
        }
        this.analytics1Only = false;
        this.clientInfo = clientInfo;
    }

    /**
     * Every field is written as h() on a builder followed by a static setter on that builder's e,
     * and f() takes the finished message; new fields should keep the same pattern.
     */
    public final r3_2 buildProto(int pretimeSeconds) {
        t3_2 timeEntry;
        n4_2 valueEntry;
        c8_2 protoBuilder = r3_2.t();
        protoBuilder.h();
        r3_2.x((r3_2) protoBuilder.e, pretimeSeconds);
        protoBuilder.h();
        r3_2.A((r3_2) protoBuilder.e, this.analytics1Only);
        if (this.clientInfo != null) {
            protoBuilder.h();
            r3_2.z((r3_2) protoBuilder.e, this.clientInfo);
        }
        c8_2 infoBuilder = l4_2.w();
        ArrayList flagList = MeasurementUtils.toLongList(this.booleanFlags);
        infoBuilder.h();
        l4_2.F((l4_2) infoBuilder.e, flagList);
        ArrayList valueList = MeasurementUtils.toLongList(this.booleanValues);
        infoBuilder.h();
        l4_2.D((l4_2) infoBuilder.e, valueList);
        ArrayList eventTimeList = null;
        if (this.eventTimes != null) {
            // Entries with a null time are skipped, so the list can be shorter than the map.
            eventTimeList = new ArrayList<>(this.eventTimes.size());
            for (Integer i : this.eventTimes.keySet()) {
                int intValue = i;
                Long time = this.eventTimes.get(i);
                if (time != null) {
                    c8_2 timeBuilder = t3_2.u();
                    timeBuilder.h();
                    t3_2.w((t3_2) timeBuilder.e, intValue);
                    long longValue = time;
                    timeBuilder.h();
                    t3_2.x((t3_2) timeBuilder.e, longValue);
                    timeEntry = (t3_2) timeBuilder.f();
                    eventTimeList.add(timeEntry);
                }
            }
        }
        // eventTimeList is null only when eventTimes is null, and in that case the field is left
        // unset.
        if (eventTimeList != null) {
            infoBuilder.h();
            l4_2.H((l4_2) infoBuilder.e, eventTimeList);
        }
        // A null eventValues writes an empty list. Otherwise there is one n4_2 per key, even for a
        // key whose list is null, which then carries only the id.
        List eventValueList = Collections.EMPTY_LIST;
        if (this.eventValues != null) {
            eventValueList = new ArrayList<>(this.eventValues.size());
            for (Integer key : this.eventValues.keySet()) {
                c8_2 eventValueBuilder = n4_2.v();
                int intValue = key;
                eventValueBuilder.h();
                n4_2.y((n4_2) eventValueBuilder.e, intValue);
                List<Long> eventList = this.eventValues.get(key);
                if (eventList != null) {
                    // Sorts the stored list itself, so the builder's state stays ordered
                    // afterwards, e.g. [30, 10] is written and kept as [10, 30].
                    Collections.sort(eventList);
                    eventValueBuilder.h();
                    n4_2.z((n4_2) eventValueBuilder.e, eventList);
                }
                valueEntry = (n4_2) eventValueBuilder.f();
                eventValueList.add(valueEntry);
            }
        }
        List list = (List) eventValueList;
        infoBuilder.h();
        l4_2.J((l4_2) infoBuilder.e, list);
        protoBuilder.h();
        r3_2.y((r3_2) protoBuilder.e, (l4_2) infoBuilder.f());
        return (r3_2) protoBuilder.f();
    }

    /**
     * Merges one event into the collected state under its filter id; each of the four event fields
     * is applied only when it is non-null.
     */
    public final void recordEvent(FilterEvent event) {
        MeasurementService service = this.client.service;
        int eventId = event.getFilterId();
        // A non-null result sets the bit to the value the result holds.
        if (event.result != null) {
            this.booleanValues.set(eventId, event.result);
        }
        Boolean flag = event.flag;
        if (flag != null) {
            this.booleanFlags.set(eventId, flag);
        }
        if (event.latestTimestamp != null) {
            Integer id = eventId;
            Map<Integer, Long> times = this.eventTimes;
            Long lastTime = times.get(id);
            // The timestamp is divided by 1000 before comparing, and only a strictly larger value
            // replaces the stored one. For example, with 5 stored, 5999 gives 5 and is ignored,
            // while 6000 gives 6 and is kept.
            long val = event.latestTimestamp / 1000;
            if (lastTime == null || val > lastTime) {
                times.put(id, val);
            }
        }
        if (event.valueTimestamp != null) {
            Integer id = eventId;
            Map<Integer, List<Long>> values = this.eventValues;
            List<Long> list = values.get(id);
            if (list == null) {
                list = new ArrayList<Long>();
                values.put(id, list);
            }
            // After this clear, the list holds only the value added below.
            if (event.clearsValues()) {
                list.clear();
            }
            xb_2.a();
            // When DEDUPLICATE_TIMESTAMPS is on for this app id, clearsOnDedupe also empties the
            // list. The same flag is read again just below.
            boolean dedupeEnabled = service.config.isFlagEnabled(this.appId, ConfigFlags.DEDUPLICATE_TIMESTAMPS);
            if (dedupeEnabled && event.clearsOnDedupe()) {
                list.clear();
            }
            xb_2.a();
            boolean dedupe = service.config.isFlagEnabled(this.appId, ConfigFlags.DEDUPLICATE_TIMESTAMPS);
            // With deduplication on, a value already present is not added again, e.g. list [4] and
            // valueTimestamp 4200 give 4, which is skipped. With it off, duplicates are kept.
            if (dedupe) {
                Long value = event.valueTimestamp / 1000;
                if (!list.contains(value)) {
                    list.add(value);
                    return;
                }
                return;
            }
            list.add(event.valueTimestamp / 1000);
        }
    }
}
