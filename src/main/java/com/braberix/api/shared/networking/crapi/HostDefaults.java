/*
 * Holds fixed gateway connection settings as static constants: host names, ports, a context root,
 * timeout values and two integer config timeouts. Each public host and port name is an alias of a
 * private production constant, while the staging values stay private, so code that reads the
 * public names gets production values. The only behaviour is the constructor, which marks a JaCoCo
 * probe in an array that $jacocoInit fetches lazily.
 */
package com.braberix.api.shared.networking.crapi;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

@SuppressWarnings("WeakerAccess")
public class HostDefaults {
    private final static String GATEWAY_STAGING_PRIMARY_URL = "gw1.payments-staging.example";
    private final static String GATEWAY_STAGING_PRIMARY_PORT = "443";
    private final static String GATEWAY_STAGING_SECONDARY_URL = "gw4.payments-staging.example";
    private final static String GATEWAY_STAGING_SECONDARY_PORT = "443";
    private final static String GATEWAY_STAGING_PRIMARY_MAINTENANCE_URL = "tm.payments-staging.example";
    private final static String GATEWAY_STAGING_PRIMARY_MAINTENANCE_PORT = "443";
    /**
     * Primary and secondary maintenance entries share one host and port in each environment, so
     * switching between them reaches the same endpoint.
     */
    private final static String GATEWAY_STAGING_SECONDARY_MAINTENANCE_URL = "tm.payments-staging.example";
    private final static String GATEWAY_STAGING_SECONDARY_MAINTENANCE_PORT = "443";

    private final static String GATEWAY_PRODUCTION_PRIMARY_URL = "gw1.payments.example";
    /**
     * These aliases are compile-time constants, so javac inlines their values into classes that
     * use them, and re-pointing an alias takes effect there only after those classes are
     * recompiled.
     */
    public final static String GATEWAY_PRIMARY_URL =  GATEWAY_PRODUCTION_PRIMARY_URL;
    private final static String GATEWAY_PRODUCTION_PRIMARY_PORT = "443";
    public final static String GATEWAY_PRIMARY_PORT = GATEWAY_PRODUCTION_PRIMARY_PORT;
    public final static String GATEWAY_PRIMARY_URL_NO_ENCRYPTION = "gw-no-dukpt.payments-staging.example";
    private final static String GATEWAY_PRODUCTION_SECONDARY_URL = "gw2.payments.example";
    public final static String GATEWAY_SECONDARY_URL = GATEWAY_PRODUCTION_SECONDARY_URL;
    private final static String GATEWAY_PRODUCTION_SECONDARY_PORT = "443";
    public final static String GATEWAY_SECONDARY_PORT = GATEWAY_PRODUCTION_SECONDARY_PORT;
    private final static String GATEWAY_PRODUCTION_PRIMARY_MAINTENANCE_URL = "tm.payments.example";
    public final static String GATEWAY_PRIMARY_MAINTENANCE_URL = GATEWAY_PRODUCTION_PRIMARY_MAINTENANCE_URL;
    private final static String GATEWAY_PRODUCTION_PRIMARY_MAINTENANCE_PORT = "443";
    public final static String GATEWAY_PRIMARY_MAINTENANCE_PORT = GATEWAY_PRODUCTION_PRIMARY_MAINTENANCE_PORT;
    private final static String GATEWAY_PRODUCTION_SECONDARY_MAINTENANCE_URL = "tm.payments.example";
    public final static String GATEWAY_SECONDARY_MAINTENANCE_URL = GATEWAY_PRODUCTION_SECONDARY_MAINTENANCE_URL;
    private final static String GATEWAY_PRODUCTION_SECONDARY_MAINTENANCE_PORT = "443";
    public final static String GATEWAY_SECONDARY_MAINTENANCE_PORT = GATEWAY_PRODUCTION_SECONDARY_MAINTENANCE_PORT;
    public final static String GATEWAY_CONTEXT_ROOT = "viscus";

    /**
     * Timeouts are kept as decimal strings, unlike the two int settings below, so any consumer
     * must parse them before numeric use.
     */
    public final static String GATEWAY_CONNECT_TIMEOUT = "35";
    public final static String GATEWAY_DISCONNECT_TIMEOUT = "35";
    public final static String GATEWAY_RESPONSE_TIMEOUT = "60";
    public final static String GATEWAY_RECEIVE_TIMEOUT = "60";
    public final static String GATEWAY_SEND_TIMEOUT = "35";
    public final static String GATEWAY_SOFTWARE_DOWNLOAD_TIMEOUT = "1000";
    public final static int GENERAL_CONFIG_USER_INPUT_TIMEOUT = 30;
    public final static int GENERAL_CONFIG_CARD_READING_TIMEOUT = 30;
    public final static String SINGLE_MESSAGE_FOR_EMV_FLAG = "1";
    /**
     * Stays null until $jacocoInit first runs, then holds the cached probe array for this class.
     */
    private static transient boolean[] $jacocoData;

    public HostDefaults() {
        // Sets probe 0, the only slot this class requests, to record that a constructor ran.
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = HostDefaults.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Asks the agent for a one-slot probe array keyed by class id and name, and caches it so
        // later calls skip this lookup.
        boolean[] probes = Offline.getProbes(5154671181902217286L, "com/braberix/api/shared/networking/crapi/HostDefaults", 1);
        HostDefaults.$jacocoData = probes;
        return probes;
    }
}
