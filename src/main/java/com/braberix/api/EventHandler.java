/*
 * Fans events of the SDK out to client listeners, keeping one set of listeners for each of the
 * five Events interfaces the class also implements. Callers use the single shared instance. For
 * each event it records the event with the analytics service, except for logged messages, and then
 * submits one task per registered listener to a shared pool of 20 threads. Every listener call
 * therefore runs off the caller's thread, and no delivery order is kept. Registration, removal and
 * dispatch are all synchronized on the instance, so a set is never changed while a dispatch loop
 * is walking it.
 */
package com.braberix.api;

import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.DeviceStatus;
import com.braberix.api.shared.LogLevel;
import com.braberix.api.shared.SignatureRequest;
import com.braberix.api.shared.StatusInfo;
import com.braberix.api.shared.TransactionResult;
import com.braberix.api.shared.TypeOfResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.Nullable;

final class EventHandler implements Events.Required, Events.Status, Events.Log, Events.PendingResults, Events.ReportResult {

    /**
     * HashSet membership uses the listener's equals and hashCode, so a listener equal to one
     * already held is not added again, and removal needs an equal object.
     */
    private final Set<Events.Required> requiredList = new HashSet<>();
    private final Set<Events.Status> statusList = new HashSet<>();
    private final Set<Events.Log> logList = new HashSet<>();
    private final Set<Events.PendingResults> pendingList = new HashSet<>();
    private final Set<Events.ReportResult> reportList = new HashSet<>();

    /**
     * Created eagerly when the class loads; getInstance only returns it.
     */
    private static final EventHandler instance = new EventHandler();
    /**
     * Shared by all events. It keeps at most 20 threads, and tasks beyond that wait in its
     * unbounded queue, so a slow listener delays later deliveries rather than blocking the caller.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(20);

    private EventHandler() {
    }

    /**
     * Being static, this locks the class object, not the instance, so it does not contend with the
     * instance methods.
     */
    public static synchronized EventHandler getInstance() {
        return instance;
    }

    /**
     * The analytics event is sent before the check, so null and duplicate registrations are
     * tracked too. A null listener returns false without touching the set, and a second add of the
     * same listener returns false from HashSet.add. An object implementing several Events
     * interfaces must be registered once per interface, with a cast to pick the overload, because
     * a call with the bare object is ambiguous.
     */
    public synchronized boolean registerEvents(@Nullable Events.Required listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("registerRequiredEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && requiredList.add(listener);
    }

    public synchronized boolean registerEvents(@Nullable Events.Status listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("registerStatusEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && statusList.add(listener);
    }

    public synchronized boolean registerEvents(@Nullable Events.Log listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("registerLogEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && logList.add(listener);
    }

    public synchronized boolean registerEvents(@Nullable Events.PendingResults listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("registerPendingResultsEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && pendingList.add(listener);
    }

    public synchronized boolean registerEvents(@Nullable Events.ReportResult listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("registerReportResultEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && reportList.add(listener);
    }

    /**
     * Returns false for null or for a listener that was never registered; the removal is tracked
     * either way.
     */
    public synchronized boolean unregisterEvents(@Nullable Events.ReportResult listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("removeReportResultEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && reportList.remove(listener);
    }

    public synchronized boolean unregisterEvents(@Nullable Events.Required listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("removeRequiredEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && requiredList.remove(listener);
    }

    public synchronized boolean unregisterEvents(@Nullable Events.Status listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("removeStatusEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && statusList.remove(listener);
    }

    public synchronized boolean unregisterEvents(@Nullable Events.Log listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("removeLogEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && logList.remove(listener);
    }

    public synchronized boolean unregisterEvents(@Nullable Events.PendingResults listener) {
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("removePendingResultsEvents",AnalyticsOrigin.UserGenerated));
        return null != listener && pendingList.remove(listener);
    }

    /**
     * Each listener gets its own task, so one that blocks does not hold up the others while pool
     * threads remain free. The try covers only the submission; an exception thrown by a listener
     * happens later on a pool thread and is not caught here. The same pattern repeats in every
     * dispatch method below.
     */
    @Override
    public synchronized void signatureRequired(final SignatureRequest request, final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("signatureRequired",AnalyticsOrigin.Internal);
        event.add("SignatureRequest",request);
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.Required e : requiredList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.signatureRequired(request, device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send signatureRequired successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void endOfTransaction(final TransactionResult result, final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("endOfTransaction",AnalyticsOrigin.Internal);
        event.add("TransactionResult",result.toString());
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.Required e : requiredList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.endOfTransaction(result, device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send endOfTransaction successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void deviceDiscoveryFinished(final List<Device> devices) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("deviceDiscoveryFinished",AnalyticsOrigin.Internal);
        event.add("Devices",devices);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.Required e : requiredList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.deviceDiscoveryFinished(devices);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send deviceDiscoveryFinished successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void connectionStatusChanged(final ConnectionStatus status, final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("connectionStatusChanged",AnalyticsOrigin.Internal);
        event.add("ConnectionStatus",status);
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.Status e : statusList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.connectionStatusChanged(status, device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send connectionStatusChanged successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void currentTransactionStatus(final StatusInfo info, final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("currentTransactionStatus",AnalyticsOrigin.Internal);
        event.add("StatusInfo",info.toString());
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.Status e : statusList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.currentTransactionStatus(info, device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send currentTransactionStatus successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void deviceLogsReady(final String logs, final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("deviceLogsReady",AnalyticsOrigin.Internal);
        event.add("Logs",logs);
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.Log e : logList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.deviceLogsReady(logs, device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send deviceLogsReady successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void onMessageLogged(final LogLevel level, final String message) {
        //notify listeners about this event - not tracked
        for (final Events.Log e : logList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.onMessageLogged(level, message);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send onMessageLogged successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void pendingTransactionResult(final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("pendingTransactionResult",AnalyticsOrigin.Internal);
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.PendingResults e : pendingList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.pendingTransactionResult(device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send onMessageLogged successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void transactionResultReady(final TransactionResult transactionResult, final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("transactionResultReady",AnalyticsOrigin.Internal);
        event.add("TransactionResult",transactionResult.toString());
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.PendingResults e : pendingList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.transactionResultReady(transactionResult, device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send onMessageLogged successfully to the user of the hapi-interface");
            }
        }
    }

    @Override
    public synchronized void reportResult(final TypeOfResult type, final String report, final DeviceStatus status, final Device device) {
        AnalyticsEvent event = AnalyticsEvent.CreateEvent("reportResult",AnalyticsOrigin.Internal);
        event.add("TypeOfResult",type);
        event.add("Report",report);
        event.add("DeviceStatus",status);
        event.add("Device",device);
        AnalyticsService.TrackEvent(event);
        //notify listeners about this event
        for (final Events.ReportResult e : reportList) {
            try {
                Runnable worker = new Runnable() {
                    public void run() {
                        e.reportResult(type, report, status, device);
                    }
                };
                executor.execute(worker);
            } catch (Exception exec) {
                Logger.Log(LogLevel.Debug, "Unable to send reportResult successfully to the user of the hapi-interface");
            }
        }
    }
}
