/*
 * Gathers SDK-wide defaults: a production flag, version and encryption switches, log level,
 * transaction counter limits and the HIPOS and transaction feed base URLs, whose public names
 * alias the production constants. conditionalRun chooses a callback by the production flag, and a
 * static block sets the default log level.
 */
package com.braberix.api.shared.networking.crapi.model;

import com.braberix.api.shared.LogLevel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ConfigDefaults {
    public final static boolean PAYMENT_SDK_PRODUCTION_FLAG = true;
    public final static String SDK_VERSION = "5.14.0";
    public final static boolean ENCRYPTION = true;
    public final static LogLevel DEFAULT_LOG_LEVEL;
    /**
     * Format template with one %s, so String.format(HIPOS_IMAGE_UPLOAD_ENDPOINT, "R1") gives
     * api/readers/R1/files.
     */
    public final static String HIPOS_IMAGE_UPLOAD_ENDPOINT = "api/readers/%s/files";
    public final static String TRANSACTION_COUNTER_VALUE = "0";
    /**
     * 100000000 is 10^8, one more than 99999999, the largest eight-digit decimal.
     */
    public final static int MAX_TRANSACTION_COUNT = 100000000;
    public final static int TRANSACTION_COUNTER_SIZE = 8;
    public final static boolean CONTACTLESS_BEEP_ON = true;

    final static String CONFIG_VERSION = "0";

    private final static String HIPOS_URL_STAGING = "https://hipos.payments-staging.example";
    private final static String HIPOS_URL_PRODUCTION = "https://hipos.payments.example";
    public static final String HIPOS_URL = HIPOS_URL_PRODUCTION;
    private final static String TXNFEED_URL_STAGING = "https://txnfeed.payments-staging.example";
    private final static String TXNFEED_URL_PRODUCTION = "https://txnfeed.payments.example";
    public final static String TXNFEED_URL = TXNFEED_URL_PRODUCTION;
    private static transient boolean[] $jacocoData;

    static {
        boolean[] $jacocoInit = $jacocoInit();
        // DEFAULT_LOG_LEVEL is a blank final, so this is its single assignment, done once at class
        // initialisation.
        DEFAULT_LOG_LEVEL = LogLevel.Error;
        $jacocoInit[2] = true;
    }

    public static void conditionalRun(Runnable ifProductionFlag, Runnable ifTestingFlag) {
        boolean[] $jacocoInit = $jacocoInit();
        // The flag is a constant true, so only ifProductionFlag runs; ifTestingFlag is never
        // invoked and may even be null.
        if (PAYMENT_SDK_PRODUCTION_FLAG) {
            ifProductionFlag.run();
        } else {
            ifTestingFlag.run();
        }
        $jacocoInit[1] = true;
    }

    public ConfigDefaults() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] $jacocoData = ConfigDefaults.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        // Requests three probe slots: 0 for the constructor, 1 for conditionalRun and 2 for the
        // static block.
        boolean[] probes = Offline.getProbes(-8155930847867469726L, "com/braberix/api/shared/networking/crapi/model/ConfigDefaults", 3);
        ConfigDefaults.$jacocoData = probes;
        return probes;
    }
}
