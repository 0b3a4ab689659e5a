/*
 * A process-wide singleton that fans events out to the delegates registered with it. Delegates are
 * plain objects. Each event picks the delegates that implement the matching listener interface and
 * submits one task per delegate to a shared pool of ten threads, so handlers run asynchronously
 * and in no guaranteed order. connectionStatusChanged differs: it calls delegates directly on the
 * caller's thread. Registration and dispatch share the instance lock, and the last reported
 * transaction status is kept for later reads.
 */
package com.braberix.api.shared;

import com.braberix.api.shared.i18n.SupportedLocales;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import lombok.Getter;
import org.jetbrains.annotations.NotNull;

public final class EventHandler implements Events.All, InternalEvents.All, Events.CardLanguage {

    /**
     * Created eagerly when the class loads, so every getInstance call returns this same object.
     */
    private final static EventHandler instance = new EventHandler();
    /**
     * Shared by every event. At most ten callbacks run at once; further tasks wait in the pool's
     * unbounded queue.
     */
    private final static ExecutorService executor = Executors.newFixedThreadPool(10);
    /**
     * Registered listeners in registration order, guarded by the instance lock; equality is by
     * equals.
     */
    private final ArrayList<Object> delegates = new ArrayList<>();

    private EventHandler() {

    }

    /**
     * Lombok generates the getter. The value is Undefined until the first currentTransactionStatus
     * call.
     */
    @Getter
    private StatusInfo.Status lastTransactionStatus = StatusInfo.Status.Undefined;

    public static synchronized EventHandler getInstance() {
        return instance;
    }

    /**
     * Returns true both when the delegate is newly added and when it was already present, because
     * contains short-circuits the add. Callers therefore cannot tell the two cases apart.
     */
    public synchronized boolean registerEventsDelegate(@NotNull Object eventsDelegate) {
        return delegates.contains(eventsDelegate) || delegates.add(eventsDelegate);
    }

    /**
     * Returns true when the delegate was absent or was removed. The parameter is an Object, so
     * ArrayList.remove(Object) is called, not the index form.
     */
    public synchronized boolean unregisterEventsDelegate(@NotNull Object eventsDelegate) {
        return !delegates.contains(eventsDelegate) || delegates.remove(eventsDelegate);
    }

    /**
     * Keeps only delegates of the listener interface an event needs. sendEventToDelegate skips any
     * delegate for which this returns false.
     */
    interface DelegateChecker {
        boolean shouldExecute(Object delegate);
    }

    /**
     * Builds the task for one delegate. The cast inside the lambdas below is safe only because the
     * checker has already accepted that delegate.
     */
    interface EventRunner {
        Runnable getRunnableForDelegate(Object delegate);
    }

    /**
     * Walks the live list under the instance lock, so registration from other threads waits until
     * every task has been submitted. The callbacks run later on pool threads, outside the lock, so
     * a callback may register or unregister without blocking dispatch.
     */
    private synchronized void sendEventToDelegate(EventRunner eventRunner, DelegateChecker delegateChecker) {
        for (final Object delegate : delegates) {
            if (!delegateChecker.shouldExecute(delegate)) continue;
            final Runnable runnableForDelegate = eventRunner.getRunnableForDelegate(delegate);
            /* Delegates are invoked asynchronously on the executor; a failure to dispatch to one does not stop the others. */
            try {
                // execute throws RejectedExecutionException when the pool no longer accepts tasks.
                // Exceptions thrown by a callback itself happen on a pool thread and are not
                // caught here.
                executor.execute(runnableForDelegate);
            } catch (Exception exception) {
                Logger.INSTANCE.log(LogLevel.Debug, "Unable to send event successfully to the delegate. Failed reasonably.");
                /* Reasonable to ignore, but printed in the library level for development purposes */
            }
        }
    }

    /**
     * Each event method below follows this pattern. The checker keeps delegates of one interface,
     * and the runner captures the arguments in a lambda that calls the delegate later on a pool
     * thread.
     */
    @Override
    public synchronized void signatureRequired(@NotNull final SignatureRequest signatureRequest, @NotNull final Device device) {
        sendEventToDelegate(delegate -> {
            final Events.SignatureRequired e = (Events.SignatureRequired) delegate;
            return () -> e.signatureRequired(signatureRequest, device);
        }, delegate -> delegate instanceof Events.SignatureRequired);
    }

    @Override
    public synchronized void endOfTransaction(@NotNull final TransactionResult transactionResult, @NotNull final Device device) {
        sendEventToDelegate(delegate -> {
            final Events.EndOfTransaction e = (Events.EndOfTransaction) delegate;
            return () -> e.endOfTransaction(transactionResult, device);
        }, delegate -> delegate instanceof Events.EndOfTransaction);
    }

    /**
     * Not synchronized itself, yet the list is still walked under the lock that
     * sendEventToDelegate takes.
     */
    @Override
    public void showMessage(@NotNull final String messageContent, final boolean showSpinner, final int timeout) {
        sendEventToDelegate(delegate -> {
            final Events.MessageHandling e = (Events.MessageHandling) delegate;
            return () -> e.showMessage(messageContent, showSpinner, timeout);
        }, delegate -> delegate instanceof Events.MessageHandling);
    }

    /**
     * Goes to the same MessageHandling delegates as showMessage. Since each call becomes a
     * separate pool task, a hide can run before an earlier show.
     */
    @Override
    public void hideMessage(@NotNull final String messageContent) {
        sendEventToDelegate(delegate -> {
            final Events.MessageHandling e = (Events.MessageHandling) delegate;
            return () -> e.hideMessage(messageContent);
        }, delegate -> delegate instanceof Events.MessageHandling);
    }

    /**
     * The list is handed over as passed, and delegates read it when their task runs, not when the
     * event fired.
     */
    @Override
    public synchronized void deviceDiscoveryFinished(final @NotNull List<Device> devices) {
        sendEventToDelegate(delegate -> {
            final Events.DeviceDiscoveryFinished e = (Events.DeviceDiscoveryFinished) delegate;
            return () -> e.deviceDiscoveryFinished(devices);
        }, delegate -> delegate instanceof Events.DeviceDiscoveryFinished);
    }

    /**
     * Unlike the other events, this runs each delegate on the caller's thread while the lock is
     * held. The lock is reentrant, so a delegate that registers from its callback changes the list
     * during the loop; iterating a copy avoids a ConcurrentModificationException.
     */
    @Override
    public synchronized void connectionStatusChanged(@NotNull ConnectionStatus connectionStatus, @NotNull Device device) {
        // A delegate may register or unregister delegates from within its callback
        for (Object delegate : new ArrayList<>(delegates)) {
            if (delegate instanceof Events.ConnectionStatusChanged) {
                Events.ConnectionStatusChanged cec = (Events.ConnectionStatusChanged) delegate;
                // An exception thrown here skips the remaining delegates and reaches the caller.
                cec.connectionStatusChanged(connectionStatus, device);
            }
        }
    }

    @Override
    public void networkStatusChanged(@NotNull final NetworkStatus networkStatus, @NotNull final Device device) {
        sendEventToDelegate(delegate -> {
            final Events.NetworkStatusChanged e = (Events.NetworkStatusChanged) delegate;
            return () -> e.networkStatusChanged(networkStatus, device);
        }, delegate -> delegate instanceof Events.NetworkStatusChanged);
    }

    @Override
    public void hardwareStatusChanged(@NotNull final HardwareStatus hardwareStatus, @NotNull final ConnectionMethod connectionMethod) {
        sendEventToDelegate(delegate -> {
            final Events.HardwareStatusChanged e = (Events.HardwareStatusChanged) delegate;
            return () -> e.hardwareStatusChanged(hardwareStatus, connectionMethod);
        }, delegate -> delegate instanceof Events.HardwareStatusChanged);
    }

    /**
     * The status is recorded before dispatch, so getLastTransactionStatus already reflects it
     * before any delegate has run.
     */
    @Override
    public synchronized void currentTransactionStatus(@NotNull StatusInfo statusInfo, @NotNull Device device) {
        lastTransactionStatus = statusInfo.getStatus();
        sendEventToDelegate(delegate -> {
            final Events.CurrentTransactionStatus e = (Events.CurrentTransactionStatus) delegate;
            return () -> e.currentTransactionStatus(statusInfo, device);
        }, delegate -> delegate instanceof Events.CurrentTransactionStatus);
    }

    @Override
    public synchronized void deviceLogsReady(@NotNull String logs, @NotNull Device device) {
        sendEventToDelegate(delegate -> {
            final Events.DeviceLogsReady e = (Events.DeviceLogsReady) delegate;
            return () -> e.deviceLogsReady(logs, device);
        }, delegate -> delegate instanceof Events.DeviceLogsReady);
    }

    @Override
    public synchronized void onMessageLogged(@NotNull LogLevel level, @NotNull String message) {
        sendEventToDelegate(delegate -> {
            final Events.OnMessageLogged e = (Events.OnMessageLogged) delegate;
            return () -> e.onMessageLogged(level, message);
        }, delegate -> delegate instanceof Events.OnMessageLogged);
    }

    @Override
    public synchronized void transactionResultReady(@NotNull TransactionResult transactionResult, @NotNull Device device) {
        sendEventToDelegate(delegate -> {
            final Events.TransactionResultReady e = (Events.TransactionResultReady) delegate;
            return () -> e.transactionResultReady(transactionResult, device);
        }, delegate -> delegate instanceof Events.TransactionResultReady);
    }

    @Override
    public synchronized void reportResult(@NotNull TypeOfResult typeOfResult, @NotNull String result, @NotNull DeviceStatus deviceStatus, @NotNull Device device) {
        sendEventToDelegate(delegate -> {
            final Events.ReportResult e = (Events.ReportResult) delegate;
            return () -> e.reportResult(typeOfResult, result, deviceStatus, device);
        }, delegate -> delegate instanceof Events.ReportResult);
    }

    /**
     * The method reference is bound to this delegate when the task is built, and printSuccess runs
     * when the pool executes it.
     */
    @Override
    public void printSuccess() {
        sendEventToDelegate(delegate -> {
            final Events.PrinterEvents e = (Events.PrinterEvents) delegate;
            return e::printSuccess;
        }, delegate -> delegate instanceof Events.PrinterEvents);
    }

    @Override
    public void printError(@NotNull final PrintError printError) {
        sendEventToDelegate(delegate -> {
            final Events.PrinterEvents e = (Events.PrinterEvents) delegate;
            return () -> e.printError(printError);
        }, delegate -> delegate instanceof Events.PrinterEvents);
    }

    /**
     * accepted is a Boolean and is passed through unchanged, including null.
     */
    @Override
    public void signatureResult(final Boolean accepted) {
        sendEventToDelegate(delegate -> {
            final InternalEvents.SignatureResult e = (InternalEvents.SignatureResult) delegate;
            return () -> e.signatureResult(accepted);
        }, delegate -> delegate instanceof InternalEvents.SignatureResult);
    }

    @Override
    public void userPromptResult(@NotNull final String prompt, @NotNull final String buttonText) {
        sendEventToDelegate(delegate -> {
            final InternalEvents.UserPromptResult e = (InternalEvents.UserPromptResult) delegate;
            return () -> e.userPromptResult(prompt, buttonText);
        }, delegate -> delegate instanceof InternalEvents.UserPromptResult);
    }

    /**
     * This event and the three that follow all go to InternalEvents.Updates delegates.
     */
    @Override
    public void updateRequired() {
        sendEventToDelegate(delegate -> {
            final InternalEvents.Updates e = (InternalEvents.Updates) delegate;
            return e::updateRequired;
        }, delegate -> delegate instanceof InternalEvents.Updates);
    }

    @Override
    public void configUpdateRequired() {
        sendEventToDelegate(delegate -> {
            final InternalEvents.Updates e = (InternalEvents.Updates) delegate;
            return e::configUpdateRequired;
        }, delegate -> delegate instanceof InternalEvents.Updates);
    }

    @Override
    public void softwareUpdateRequired(@NotNull final String url) {
        sendEventToDelegate(delegate -> {
            final InternalEvents.Updates e = (InternalEvents.Updates) delegate;
            return () -> e.softwareUpdateRequired(url);
        }, delegate -> delegate instanceof InternalEvents.Updates);
    }

    @Override
    public void firmwareUpdateRequired(@NotNull final String url) {
        sendEventToDelegate(delegate -> {
            final InternalEvents.Updates e = (InternalEvents.Updates) delegate;
            return () -> e.firmwareUpdateRequired(url);
        }, delegate -> delegate instanceof InternalEvents.Updates);
    }

    /**
     * Shorter form that reports an amount of zero and Currency.Unknown, then dispatches like the
     * full form.
     */
    public void transactionStarted(@NotNull TransactionType transactionType) {
        transactionStarted(transactionType, BigInteger.ZERO, Currency.Unknown);
    }

    @Override
    public void transactionStarted(@NotNull final TransactionType transactionType, @NotNull final BigInteger amount, @NotNull final Currency currency) {
        sendEventToDelegate(delegate -> {
            final Events.TransactionStarted e = (Events.TransactionStarted) delegate;
            return () -> e.transactionStarted(transactionType, amount, currency);
        }, delegate -> delegate instanceof Events.TransactionStarted);
    }

    /**
     * Delivered to Events.CardLanguage delegates, one of the interfaces this class also
     * implements.
     */
    @Override
    public void cardLanguage(@NotNull final SupportedLocales language) {
        sendEventToDelegate(delegate -> {
            final Events.CardLanguage e = (Events.CardLanguage) delegate;
            return () -> e.cardLanguage(language);
        }, delegate -> delegate instanceof Events.CardLanguage);
    }

    public void mPosAuthentication(AuthenticationResponse authenticationResponse) {
        sendEventToDelegate(delegate -> {
            final Events.AuthStatus e = (Events.AuthStatus) delegate;
            return () -> e.authStatus(authenticationResponse);
        }, delegate -> delegate instanceof Events.AuthStatus);
    }

}
