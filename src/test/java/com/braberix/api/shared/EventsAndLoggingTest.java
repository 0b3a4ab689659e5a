/*
 * Checks the EventHandler singleton and Logger. A delegate is any object implementing one or more
 * Events interfaces, and only the methods it implements are called. One delegate may unregister
 * itself during dispatch without stopping the others. Logger passes messages at or under the level
 * set. Both singletons are shared, so the After method unregisters both delegates and restores
 * Info.
 */
package com.braberix.api.shared;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;

public class EventsAndLoggingTest {

    /**
     * Delegates may be called on another thread, so results are read with timed polls.
     */
    private final BlockingQueue<Object> received = new LinkedBlockingQueue<>();

    /**
     * Typed as Object because registration takes any delegate; this one implements only
     * EndOfTransaction.
     */
    private final Object delegate = new Events.EndOfTransaction() {
        @Override
        public void endOfTransaction(TransactionResult result, Device device) {
            received.add(result);
        }
    };

    /**
     * Formats messages as "level:message" with no space, as the expected strings match.
     */
    private final Events.OnMessageLogged log = (level, message) -> received.add(level + ":" + message);

    @After
    public void unregister() {
        EventHandler.getInstance().unregisterEventsDelegate(delegate);
        EventHandler.getInstance().unregisterEventsDelegate(log);
        Logger.INSTANCE.setLogLevel(LogLevel.Info);
    }

    @Test
    public void delegateReceivesOnlyTheEventsItImplements() throws Exception {
        EventHandler handler = EventHandler.getInstance();
        assertTrue(handler.registerEventsDelegate(delegate));
        TransactionResult result = TransactionResultFactory.invalidFinResponse();
        handler.endOfTransaction(result, new Device());
        handler.deviceLogsReady("logs", new Device());
        assertSame(result, received.poll(5, TimeUnit.SECONDS));
        // The deviceLogsReady event is not delivered, because the delegate does not implement that
        // interface.
        assertNull(received.poll(200, TimeUnit.MILLISECONDS));

        handler.unregisterEventsDelegate(delegate);
        handler.endOfTransaction(result, new Device());
        // After unregistering, the delegate receives nothing.
        assertNull(received.poll(200, TimeUnit.MILLISECONDS));
    }

    @Test
    public void aDelegateMayUnregisterItselfWhenTheConnectionStatusChanges() {
        EventHandler handler = EventHandler.getInstance();
        List<Object> told = new ArrayList<>();
        Events.ConnectionStatusChanged once = new Events.ConnectionStatusChanged() {
            @Override
            public void connectionStatusChanged(ConnectionStatus status, Device device) {
                told.add(this);
                // Unregisters itself from inside its own callback.
                handler.unregisterEventsDelegate(this);
            }
        };
        Events.ConnectionStatusChanged always = (status, device) -> told.add(status);
        handler.registerEventsDelegate(once);
        handler.registerEventsDelegate(always);
        handler.connectionStatusChanged(ConnectionStatus.Connected, new Device());
        handler.unregisterEventsDelegate(always);
        // Checked right after the call with no wait: once is told first, and always is still told
        // despite the removal during dispatch.
        assertEquals(Arrays.asList(once, ConnectionStatus.Connected), told);
    }

    @Test
    public void loggerPassesMessagesAtOrUnderTheLevelSet() throws Exception {
        EventHandler.getInstance().registerEventsDelegate(log);
        // Setting the level logs its own Info message, which passes at Debug and counts as one of
        // the three.
        Logger.INSTANCE.setLogLevel(LogLevel.Debug);
        Logger.INSTANCE.full("too detailed");
        Logger.INSTANCE.debug("at the level");
        // Full is above Debug and dropped; Error is under it and passed.
        Logger.INSTANCE.error("under the level");
        // Delegates run on a pool, so the messages may come in any order
        Set<Object> messages = new HashSet<>();
        for (int i = 0; i < 3; i++) {
            messages.add(received.poll(5, TimeUnit.SECONDS));
        }
        assertEquals(new HashSet<>(Arrays.asList("Info:Setting the logging level of SDK to Debug",
                "Debug:at the level", "Error:under the level")), messages);
        // Nothing beyond the three messages arrives, so "too detailed" was filtered.
        assertNull(received.poll(200, TimeUnit.MILLISECONDS));
        assertEquals(LogLevel.Debug, Logger.INSTANCE.getLogLevel());
    }
}
