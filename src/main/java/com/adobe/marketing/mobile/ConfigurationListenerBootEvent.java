package com.adobe.marketing.mobile;

/**
 * Handles the boot event. Previously stored rules are read first, then configuration is taken from
 * the cache for the stored app id, with the bundled file as the fallback.
 */
class ConfigurationListenerBootEvent extends ModuleEventListener<ConfigurationExtension> {
    /**
     * Creates a new ConfigurationListenerBootEvent listener.
     *
     * @param extension The parent extension.
     * @param type The EventHub event type this listener is registered for.
     * @param source the EventHub event source this listener is registered for.
     */
    public ConfigurationListenerBootEvent(final ConfigurationExtension extension, final EventType type, final EventSource source) {
        super(extension, type, source);
    }

    /**
     * Processes the boot event by loading the cached rules and the cached configuration. Falls back to the bundled
     * configuration when no cached configuration is present.
     *
     * @param event A boot {@link Event}
     */
    @Override
    public final void b(final Event event) {
        // A null store skips only the rules step. Configuration loading below still runs.
        final LocalStorageService.DataStore dataStore = a.n();

        // Try loading last known remote rules URL
        String lastKnownRemoteConfigURL = null;
        if (dataStore != null) {
            // Yields null when the key was never written.
            lastKnownRemoteConfigURL = ((AndroidDataStore) dataStore).a.getString("config.last.rules.url", null);
            Log.c(
                "ConfigurationExtension",
                "Last known rules URL loaded from persistence - %s",
                lastKnownRemoteConfigURL
            );
        } else {
            Log.a(
                "ConfigurationExtension",
                "%s (Storage Service), unable to load the last known rules URL from persistence",
                "Unexpected Null Value"
            );
        }

        if (!StringUtils.a(lastKnownRemoteConfigURL)) {
            try {
                final PlatformServices platformServices = a.g;
                // Without platform services the cached rules are skipped silently, with no log
                // entry.
                if (platformServices != null) {
                    // Create a remote rules downloader and read the cached rules from it
                    final RemoteDownloader rulesRemoteDownloader = new RulesRemoteDownloader(
                        platformServices.a(),
                        platformServices.c(),
                        platformServices.f(),
                        lastKnownRemoteConfigURL,
                        "configRules"
                    );

                    a.r(rulesRemoteDownloader.a.e(
                        rulesRemoteDownloader.c,
                        rulesRemoteDownloader.d
                    ));
                }
            } catch (MissingPlatformServicesException e) {
                Log.a(
                    "ConfigurationExtension",
                    "Unable to read cached remote rules. Exception: (%s)",
                    e
                );
            }
        }

        Log.c("ConfigurationExtension", "Processing boot configuration event");

        // This runs after the rules step on every path, whether or not any rules were read.
        a.t();

        // Try to load the cached configuration associated with appId and set configuration
        final String appId = a.p();

        if (!StringUtils.a(appId)) {
            a.h.b(appId);
            // Get a downloader for the stored appId
            final ConfigurationDownloader configDownloader = a
                .m(appId);

            if (configDownloader != null) {
                final String configAsset = configDownloader.g();

                if (!StringUtils.a(configAsset)) {
                    Log.a(
                        "ConfigurationExtension",
                        "Cached configuration loaded. \n %s",
                        configAsset
                    );
                    // The return keeps the bundled asset from being applied over a configuration
                    // that was loaded from the cache.
                    a.k(configAsset, event, false);
                    return;
                } else {
                    Log.c("ConfigurationExtension", "Nothing is loaded from cached file");
                }
            }
        }

        // Load bundled asset when no appId is stored or no cached file is present
        if (
            !a
                .q(event, "ADBMobileConfig.json") &&
            !a.m.a.isEmpty()
        ) {
            // Reached when no app id is stored, no downloader exists or the cached file is empty.
            a
                .j(event, a.m, true);
        }
    }
}
