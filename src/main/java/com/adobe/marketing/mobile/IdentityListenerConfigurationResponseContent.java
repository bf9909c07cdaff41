/*
 * Handles configuration response events for the identity extension by handing all work to a
 * Runnable passed to a.c().execute, so the reads and field changes happen inside that task. The
 * task reads "global.privacy" from the event data and, on opt-out, may pass an identity
 * configuration built from the configuration shared state to a.y. It then compares the new status
 * with the stored a.p, and only a change goes further. A change to OPT_OUT nulls several extension
 * fields, removes a persisted sync flag and answers queued requests. Last, a non-empty
 * "experienceCloud.org" replaces a.w with an identity configuration built from this event's data.
 */
package com.adobe.marketing.mobile;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Listener class for Configuration extension, this class listens for
 * configuration response content events published by {@link ConfigurationExtension} and
 * processes them to synchronize {@link IdentityExtension} shared states with global privacy status.
 */
public class IdentityListenerConfigurationResponseContent extends ModuleEventListener<IdentityExtension> {
    /**
     * Constructor for IdentityListenerConfigurationResponseContent.
     *
     * @param extension  the {@link IdentityExtension} that owns this listener
     * @param type       the {@link EventType} this listener accepts
     * @param source     the {@link EventSource} this listener accepts
     */
    public IdentityListenerConfigurationResponseContent(final IdentityExtension extension, final EventType type, final EventSource source) {
        // Type and source go unchanged to the superclass; this class adds no state of its own.
        super(extension, type, source);
    }

    /**
     * Processes the configuration response on the extension's executor, applying privacy status changes
     * and the configured Experience Cloud org id.
     *
     * @param event {@link Event} being processed
     */
    @Override
    public final void b(final Event event) {
        // A null event is dropped before any task is queued, so nothing reaches the executor.
        if (event == null) {
            return;
        }

        // Process event in sequential executor
        a.c()
                .execute(
                        new Runnable() {
                            @Override
                            public void run() {
                                // Without event data there are no keys to read, so the task ends
                                // with no change to privacy or org id state.
                                if (event == null || event.g == null) {
                                    return;
                                }

                                final EventData eventData = event.g;

                                // retrieve privacy status
                                String privacyString = IdentityConstants.Defaults.a.d;
                                // If "global.privacy" can't be read as a string, the default set
                                // just above is kept, so an event without a privacy value still
                                // goes through the change check below.
                                try {
                                    privacyString = eventData.b("global.privacy");
                                } catch (VariantException e) {
                                    // keep the default privacy status
                                }

                                final MobilePrivacyStatus privacy = MobilePrivacyStatus.a(
                                        privacyString
                                );

                                // The shared-state step runs only for OPT_OUT, and it reads the
                                // configuration shared state as of this event.
                                if (privacy.equals(MobilePrivacyStatus.OPT_OUT)) {
                                    // Get the current config shared state
                                    final EventData configurationSharedState = a.f(
                                            event,
                                            "com.adobe.module.configuration"
                                    );

                                    // A shared state holding "audience.server" skips this step.
                                    // Otherwise a ConfigurationSharedStateIdentity is filled from
                                    // it, and a.y runs only when that object's b field also equals
                                    // OPT_OUT.
                                    if (configurationSharedState != null
                                            && !configurationSharedState.a.containsKey("audience.server")) {
                                        final ConfigurationSharedStateIdentity configSharedStateIdentity =
                                                new ConfigurationSharedStateIdentity();
                                        configSharedStateIdentity.a(
                                                configurationSharedState
                                        );

                                        if (
                                                configSharedStateIdentity.b.equals(
                                                        MobilePrivacyStatus.OPT_OUT
                                                )
                                        ) {
                                            a.y(configSharedStateIdentity);
                                        }
                                    }
                                }

                                // clear identities from {@link IdentityExtension} when privacy status is opted out
                                final int eventNumber = event.i;
                                final ConcurrentLinkedQueue<Event> queuedGetIdentifierEvents =
                                        a.q;
                                final MobilePrivacyStatus currentPrivacy = MobilePrivacyStatus.a(
                                        privacyString
                                );
                                final MobilePrivacyStatus previousPrivacy = a.p;
                                // The work below runs only when the status differs from the stored
                                // a.p. For example, OPT_IN followed by OPT_OUT goes on, while
                                // OPT_OUT twice in a row skips straight to the org id step.
                                if (previousPrivacy != currentPrivacy) {
                                    // a.p is set before the branches, so the log line and the
                                    // OPT_OUT test below read the new status.
                                    a.p = currentPrivacy;
                                    Log.c(
                                            "IdentityExtension",
                                            "processPrivacyChange : Processed privacy change request: [%d]. New privacy status is: (%s).",
                                            eventNumber,
                                            a.p.d
                                    );
                                    if (
                                            a.p == MobilePrivacyStatus.OPT_OUT
                                    ) {
                                        // On a change to OPT_OUT, five extension fields are set to
                                        // null before a.A(null), a.x() and a.b run.
                                        a.h = null;
                                        a.i = null;
                                        a.k = null;
                                        a.l = null;
                                        a.o = null;

                                        final LocalStorageService.DataStore dataStore =
                                                a.q();
                                        // The sync flag is removed only when a data store is
                                        // available; with none, this step is skipped without a
                                        // log.
                                        if (dataStore != null) {
                                            dataStore.remove(
                                                    "ADOBEMOBILE_AID_SYNCED"
                                            );
                                        }

                                        a.A(null);

                                        a.x();
                                        a.b(
                                                eventNumber,
                                                a.v()
                                        );

                                        // flush get identifier events in the queue
                                        Event clearedStateEvent;
                                        // Removing through the iterator while walking lets each
                                        // answered request leave the concurrent queue in the same
                                        // pass.
                                        for (final Iterator<Event> i = queuedGetIdentifierEvents.iterator();
                                             i.hasNext();

                                        ) {
                                            clearedStateEvent = i.next();
                                            final EventData requestEventData = clearedStateEvent.g;
                                            // Requests whose data holds "baseurl" stay queued. For
                                            // example, with two queued events of which one carries
                                            // "baseurl", only the other gets an IDENTITY_RESPONSE
                                            // and is removed. A request with null data is still
                                            // answered.
                                            if (
                                                    requestEventData != null &&
                                                            requestEventData.a.containsKey(
                                                                    "baseurl"
                                                            )
                                            ) {
                                                continue;
                                            }
                                            // respond to the queued request
                                            a.r(
                                                    "IDENTITY_RESPONSE",
                                                    requestEventData,
                                                    clearedStateEvent.f
                                            );
                                            i.remove();
                                        }
                                    } else if (
                                            StringUtils.a(
                                                    a.h
                                            )
                                    ) {
                                        // For a new status other than OPT_OUT, when StringUtils.a
                                        // accepts a.h, an event made from this event's number
                                        // joins the queue and a.w() follows.
                                        queuedGetIdentifierEvents.add(
                                                IdentityExtension.m(eventNumber)
                                        );
                                        a.w();
                                    }
                                    // a.s() runs on every privacy change, after either branch or
                                    // when neither matched.
                                    a.s();
                                }

                                // update the configuration state when an Experience Cloud org id is configured
                                String experienceCloudOrgId = null;
                                try {
                                    experienceCloudOrgId = eventData.b(
                                            "experienceCloud.org"
                                    );
                                } catch (VariantException e) {
                                    // no org id configured
                                }
                                // This runs for every processed event, whether or not privacy
                                // changed; a missing or unreadable org id leaves a.w as it was.
                                if (!StringUtils.a(experienceCloudOrgId)) {
                                    // a.w is replaced with a new object filled from this event's
                                    // data rather than from the shared state, and a.w() then runs.
                                    a.w =
                                            new ConfigurationSharedStateIdentity();
                                    a.w.a(eventData);
                                    a.w();
                                }
                            }
                        }
                );
    }

    @Override
    public final void c() {}
}
