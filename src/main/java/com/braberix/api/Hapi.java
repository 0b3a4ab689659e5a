package com.braberix.api;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.Currency;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.DeviceParameter;
import com.braberix.api.shared.FinancialStatus;
import com.braberix.api.shared.LogLevel;
import com.braberix.api.shared.Parser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Series of api calls to be used publicly.
 */
@SuppressWarnings("WeakerAccess,unused")
public class Hapi {
    protected ConnectionManager connectionManager;

    /**
     * Shared {@link HapiManager} instance.
     */
    public static HapiManager hapiManager = new HapiManager();

    protected Hapi(@NotNull ConnectionManager connectionManager) {
        this.connectionManager = connectionManager;
        HapiManager.connectionManager = this.connectionManager;
        AnalyticsService.TrackEvent(AnalyticsEvent.CreateEvent("Hapi", AnalyticsOrigin.Internal));
    }

    /**
     * Sets the default shared secret.
     *
     * @param sharedSecret The shared secret to set
     * @return This, for fluent API `builder` pattern.
     */
    @NotNull
    public Hapi defaultSharedSecret(@Nullable String sharedSecret) {
        if (sharedSecret == null) {
            Logger.Log(LogLevel.Info, "Unable to set a null default shared secret");
        } else {
            AnalyticsEvent ev = AnalyticsEvent.CreateEvent("defaultSharedSecret", AnalyticsOrigin.UserGenerated);
            AnalyticsService.TrackEvent(ev);
            getConnectionManager().defaultSharedSecret(sharedSecret);
        }
        return this;
    }

    /**
     * Sets the default {@link Device}.
     *
     * @param device The {@link Device} to use by default
     * @return This, for fluent API `builder` pattern.
     */
    @NotNull
    public Hapi useDevice(@Nullable Device device) {
        if (device == null) {
            Logger.Log(LogLevel.Info, "Unable to use a null device");
        } else {
            AnalyticsEvent ev = AnalyticsEvent.CreateEvent("useDevice", AnalyticsOrigin.UserGenerated);
            ev.add("Device", device);
            AnalyticsService.TrackEvent(ev);
            getConnectionManager().defaultDevice(device);
        }
        return this;
    }

    /**
     * Gets the currently registered {@link ConnectionManager}.
     *
     * @return the current {@link ConnectionManager}
     */
    @NotNull
    ConnectionManager getConnectionManager() {
        return connectionManager;
    }

    /**
     * Registers a listener for required events
     *
     * @param listener {@link Events.Required} class with the callbacks defined
     * @return boolean true if the handler is successfully registered
     */
    public boolean addRequiredEventHandler(@Nullable Events.Required listener) {
        return EventHandler.getInstance().registerEvents(listener);
    }

    /**
     * Registers a listener for status notification events
     *
     * @param listener {@link Events.Status} class with the callbacks defined
     * @return boolean true if the handler is successfully registered
     */
    public boolean addStatusNotificationEventHandler(@Nullable Events.Status listener) {
        return EventHandler.getInstance().registerEvents(listener);
    }

    /**
     * Registers a listener for log events
     *
     * @param listener {@link Events.Log} class with the callbacks defined
     * @return boolean true if the handler is successfully registered
     */
    public boolean addLogEventHandler(@Nullable Events.Log listener) {
        return EventHandler.getInstance().registerEvents(listener);
    }

    /**
     * Registers a listener for pending results events
     *
     * @param listener {@link Events.PendingResults} class with the callbacks defined
     * @return boolean true if the handler is successfully registered
     */
    public boolean addPendingResultsEventHandler(@Nullable Events.PendingResults listener) {
        return EventHandler.getInstance().registerEvents(listener);
    }

    /**
     * Registers a listener for report result events
     *
     * @param listener {@link Events.ReportResult} class with the callbacks defined
     * @return boolean true if the handler is successfully registered
     */
    public boolean addReportResultEventHandler(@Nullable Events.ReportResult listener) {
        return EventHandler.getInstance().registerEvents(listener);
    }

    /**
     * Unregisters a listener for required events
     *
     * @param listener {@link Events.Required} class with the callbacks defined
     * @return boolean true if the handler is successfully unregistered
     */
    public boolean removeRequiredEventHandler(@Nullable Events.Required listener) {
        return EventHandler.getInstance().unregisterEvents(listener);
    }

    /**
     * Unregisters a listener for status notification events
     *
     * @param listener {@link Events.Status} class with the callbacks defined
     * @return boolean true if the handler is successfully unregistered
     */
    public boolean removeStatusNotificationEventHandler(@Nullable Events.Status listener) {
        return EventHandler.getInstance().unregisterEvents(listener);
    }

    /**
     * Unregisters a listener for log events
     *
     * @param listener {@link Events.Log} class with the callbacks defined
     * @return boolean true if the handler is successfully unregistered
     */
    public boolean removeLogEventHandler(@Nullable Events.Log listener) {
        return EventHandler.getInstance().unregisterEvents(listener);
    }

    /**
     * Unregisters a listener for pending results events
     *
     * @param listener {@link Events.PendingResults} class with the callbacks defined
     * @return boolean true if the handler is successfully unregistered
     */
    public boolean removePendingResultsEventHandler(@Nullable Events.PendingResults listener) {
        return EventHandler.getInstance().unregisterEvents(listener);
    }

    /**
     * Unregisters a listener for report result events
     *
     * @param listener {@link Events.ReportResult} class with the callbacks defined
     * @return boolean true if the handler is successfully unregistered
     */
    public boolean removeReportResultEventHandler(@Nullable Events.ReportResult listener) {
        return EventHandler.getInstance().unregisterEvents(listener);
    }

    /**
     * Will scan the underlying physical connection implementation for candidate Device connections.
     */
    public final void listDevices(@Nullable ConnectionMethod connectionMethod) {
        if (connectionMethod == null) {
            Logger.Log(LogLevel.Info, "Unable to list devices. Please provide a connectionMethod.");
        } else {
            AnalyticsEvent ev = AnalyticsEvent.CreateEvent("listDevices", AnalyticsOrigin.UserGenerated);
            ev.add("ConnectionMethod", connectionMethod);
            AnalyticsService.TrackEvent(ev);
            getConnectionManager().listDevicesAsync(connectionMethod);
        }
    }

    public final boolean disconnect() {
        //get the default device
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return disconnect(connectedDevice);
    }

    public final boolean disconnect(@Nullable Device connectedDevice) {
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to disconnect from a null device.");
        } else {
            AnalyticsEvent ev = AnalyticsEvent.CreateEvent("disconnect", AnalyticsOrigin.UserGenerated);
            ev.add("Device", connectedDevice);
            AnalyticsService.TrackEvent(ev);
            return getConnectionManager().disconnect(connectedDevice);
        }
        return false;
    }

    public final boolean update() {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return update(connectedDevice);
    }

    public final boolean update(@Nullable Device connectedDevice) {
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to update a null device.");
        } else {
            AnalyticsEvent ev = AnalyticsEvent.CreateEvent("update", AnalyticsOrigin.UserGenerated);
            ev.add("Device", connectedDevice);
            AnalyticsService.TrackEvent(ev);
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.FinancialInitialisationRequest, new HashMap<String, String>());
        }
        return false;
    }

    /**
     * Sets parameter values to the default device.
     *
     * @param parameter the parameter to be set.
     * @param value the value to be set.
     * @return true if successful. False otherwise
     */
    public final boolean setParameter(@Nullable DeviceParameter parameter, @Nullable String value) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return setParameter(parameter, value, connectedDevice);
    }

    /**
     * Sets parameter values to a device.
     *
     * @param parameter the parameter to be set.
     * @param value the value to be set.
     * @param connectedDevice the device to which to set the parameter.
     * @return true if successful. False otherwise
     */
    public final boolean setParameter(@Nullable DeviceParameter parameter, @Nullable String value, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("setParameter", AnalyticsOrigin.UserGenerated);
        ev.add("DeviceParameter", parameter);
        ev.add("Value", value);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to set parameters to a null device.");
        } else if ((parameter == null) || (value == null)) {
            Logger.Log(LogLevel.Info, "Unable to set parameters. Invalid values");
        } else {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put(parameter.tag(), value);
            boolean ret = getConnectionManager().sendToDevice(connectedDevice, Frame.Code.CommandRequest, Util.simpleDataMap(Parser.mapToXML("set" + parameter.name(), parameters)));
            if (ret && (parameter == DeviceParameter.BluetoothName)) {
                connectedDevice.setName(value);
            }
            return ret;
        }
        return false;
    }

    /**
     * Sets the log level for both libraries.
     *
     * @param logLevel Log level to set.
     * @return true if successful. False otherwise
     */
    public final boolean setLogLevel(@Nullable LogLevel logLevel) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return setLogLevel(logLevel, connectedDevice);
    }

    /**
     * Sets the log level for both libraries.
     *
     * @param logLevel        Log level to set.
     * @param connectedDevice the device to which to set the log level.
     * @return true if successful. False otherwise
     */
    public final boolean setLogLevel(@Nullable LogLevel logLevel, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("setLogLevel", AnalyticsOrigin.UserGenerated);
        ev.add("LogLevel", logLevel);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (logLevel != null) {
            Logger.setLogLevel(logLevel);
            HapiManager.logLevel = logLevel;
            if (connectedDevice == null) {
                Logger.Log(LogLevel.Info, "Unable to set logLevel to a null device. The logLevel will be saved and sent when a connection has been made");
                return true;
            } else {
                return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.SetLogLevelRequest, Util.simpleDataMap(logLevel.getLevel()));
            }
        } else {
            Logger.Log(LogLevel.Info, "Unable to set logLevel. Invalid level");
        }
        return false;
    }


    /**
     * Requests the device's current log.
     *
     * @return true if successful. False otherwise
     */
    public final boolean getDeviceLogs() {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return getDeviceLogs(connectedDevice);
    }

    /**
     * Requests the device's current log.
     *
     * @param connectedDevice the device to which to request the log.
     * @return true if successful. False otherwise
     */
    public final boolean getDeviceLogs(@Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("getDeviceLogs", AnalyticsOrigin.UserGenerated);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to get device logs on a null device.");
        } else {
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.GetLogInfoRequest, new HashMap<String, String>());
        }
        return false;
    }

    /**
     * Request EMV Configuration
     *
     * @return true if successful. False otherwise
     */
    public final boolean getEMVConfiguration() {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return getEMVConfiguration(connectedDevice);
    }

    /**
     * Request EMV Configuration
     *
     * @param connectedDevice the device to which to request the emvConfiguration.
     * @return true if successful. False otherwise
     */
    public final boolean getEMVConfiguration(@Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("getEMVConfiguration", AnalyticsOrigin.UserGenerated);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        return getReport(connectedDevice, "EMVConfiguration");
    }

    /**
     * Requests a named report from the device.
     *
     * @param reportName The name of the report to request.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean getReport(String reportName) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return getReport(connectedDevice, reportName);
    }

    /**
     * Requests a named report from the device.
     *
     * @param reportName      The name of the report to request.
     * @param connectedDevice The connected device.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean getReport(@Nullable Device connectedDevice, String reportName) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("getReport", AnalyticsOrigin.UserGenerated);
        ev.add("Report", reportName);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to get device logs on a null device.");
        } else if ((reportName == null) || (reportName.isEmpty())) {
            Logger.Log(LogLevel.Info, "Need a value for the report parameter");
        } else {
            Map<String, Object> parameters = new HashMap<>();
            parameters.put("name", reportName);
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.CommandRequest, Util.simpleDataMap(Parser.mapToXML("getReport", parameters)));
        }
        return false;
    }

    /**
     * Requests the current status of the device.
     *
     * @return true if successful. False otherwise
     */
    public final boolean getStatus() {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return getStatus(connectedDevice);
    }


    /**
     * Requests the current status of the device.
     *
     * @param connectedDevice the currently connected device.
     * @return true if successful. False otherwise
     */
    public final boolean getStatus(@Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("getStatus", AnalyticsOrigin.UserGenerated);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to get device logs on a null device.");
        } else {
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.CommandRequest, Util.simpleDataMap(Parser.mapToXML("getStatus", null)));
        }
        return false;
    }

    /**
     * Requests the current bluetooth name of the device.
     *
     * @return true if the request was sent. False otherwise
     */
    public final boolean getBluetoothName() {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return getBluetoothName(connectedDevice);
    }


    /**
     * Requests the current bluetooth name of the device.
     *
     * @param connectedDevice the currently connected device.
     * @return true if the request was sent. False otherwise
     */
    public final boolean getBluetoothName(@Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("getBluetoothName", AnalyticsOrigin.UserGenerated);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to get device logs on a null device.");
        } else {
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.CommandRequest, Util.simpleDataMap(Parser.mapToXML("getBluetoothName", null)));
        }
        return false;
    }

    /**
     * Sets the shared secret for the default device.
     *
     * @param sharedSecret The password to set at the device level.
     */
    public final void setSharedSecret(@Nullable String sharedSecret) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        setSharedSecret(sharedSecret, connectedDevice);
    }

    /**
     * Sets the shared secret for a given device.
     *
     * @param sharedSecret    The password to set at the device level.
     * @param connectedDevice The connected device.
     */
    public final void setSharedSecret(@Nullable String sharedSecret, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("setSharedSecret", AnalyticsOrigin.UserGenerated);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to set a shared secret on a null device.");
        } else if (sharedSecret == null) {
            Logger.Log(LogLevel.Info, "Unable to set parameters. Invalid sharedSecret");
        } else {
            getConnectionManager().setSharedSecret(connectedDevice, sharedSecret);
        }
    }

    /**
     * Initialises the physical connection HW monitor services.
     */
    public final void startMonitoringConnections() {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("startMonitoringConnections", AnalyticsOrigin.UserGenerated);
        AnalyticsService.TrackEvent(ev);
        getConnectionManager().startHardwareMonitor();
    }

    /**
     * Stops the physical connection HW monitor services.
     */
    public final void stopMonitoringConnections() {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("stopMonitoringConnections", AnalyticsOrigin.UserGenerated);
        AnalyticsService.TrackEvent(ev);
        getConnectionManager().stopHardwareMonitor();
    }

    /**
     * Request to send financial request to get pending transactions
     *
     * @return true if request is sent successfully
     */

    public boolean getPendingTransaction() {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return getPendingTransaction(connectedDevice);
    }

    public boolean getPendingTransaction(@Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("getPendingTransaction", AnalyticsOrigin.UserGenerated);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to fetch pending transaction on a null device.");
        } else {
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.RecoverLostTransactionRequest, new HashMap<String, String>());
        }
        return false;
    }

    /**
     * Sends a request to start a sale transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean sale(@Nullable BigInteger amount, @Nullable Currency currency) {
        return sale(amount, currency, (Map<String, String>) null);
    }

    /**
     * Sends a request to start a sale transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean sale(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable Device connectedDevice) {
        return sale(amount, currency, (Map<String, String>) null, connectedDevice);
    }

    /**
     * Sends a request to start a sale transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param parameters Parameters for the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean sale(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable Map parameters) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(false);
        return sale(amount, currency, parameters, connectedDevice);
    }

    /**
     * Sends a request to start a sale transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param parameters Parameters for the transaction.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    @SuppressWarnings("unchecked")
    public final boolean sale(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable Map parameters, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("sale", AnalyticsOrigin.UserGenerated);
        ev.add("Amount", amount);
        ev.add("Currency", currency);
        ev.add("Map", parameters);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to start transaction to a null device.");
        } else if ((currency == null) || (amount == null)) {
            Logger.Log(LogLevel.Debug, "Unable to start transaction. Please set a valid currency or amount.");
        } else {
            Map<String, String> extras = new HashMap<>();
            extras.put(ParsingRule.TRANS_AMOUNT.getName(), String.valueOf(amount));
            extras.put(ParsingRule.CURRENCY_CODE.getName(), currency.getSendableCurrencyCode());
            if (parameters != null) {
                extras.putAll(parameters);
            }
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.SaleRequest, extras);
        }
        return false;
    }

    /**
     * Sends a request to start a refund transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean refund(@Nullable BigInteger amount, @Nullable Currency currency) {
        return refund(amount, currency, (Map<String, String>) null);
    }

    /**
     * Sends a request to start a refund transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean refund(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable Device connectedDevice) {
        return refund(amount, currency, (Map<String, String>) null, connectedDevice);
    }

    /**
     * Sends a request to start a refund transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param parameters Parameters for the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean refund(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable Map parameters) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(false);
        return refund(amount, currency, parameters, connectedDevice);
    }

    /**
     * Sends a request to start a refund transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param parameters Parameters for the transaction.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    @SuppressWarnings("unchecked")
    public final boolean refund(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable Map parameters, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("refund", AnalyticsOrigin.UserGenerated);
        ev.add("Amount", amount);
        ev.add("Currency", currency);
        ev.add("Map", parameters);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to start transaction to a null device.");
        } else if ((currency == null) || (amount == null)) {
            Logger.Log(LogLevel.Debug, "Unable to start transaction. Please set a valid currency or amount.");
        } else {
            Map<String, String> extras = new HashMap<>();
            extras.put(ParsingRule.TRANS_AMOUNT.getName(), String.valueOf(amount));
            extras.put(ParsingRule.CURRENCY_CODE.getName(), currency.getSendableCurrencyCode());
            if (parameters != null) {
                extras.putAll(parameters);
            }
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.RefundRequest, extras);
        }
        return false;
    }

    /**
     * Sends a request to start a refundReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean refundReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID) {
        return refundReversal(amount, currency, transactionID, (Map<String, String>) null);
    }

    /**
     * Sends a request to start a refundReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean refundReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID, @Nullable Device connectedDevice) {
        return refundReversal(amount, currency, transactionID, (Map<String, String>) null, connectedDevice);
    }

    /**
     * Sends a request to start a refundReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @param parameters Parameters for the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean refundReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID, @Nullable Map parameters) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(false);
        return refundReversal(amount, currency, transactionID, parameters, connectedDevice);
    }

    /**
     * Sends a request to start a refundReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @param parameters Parameters for the transaction.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    @SuppressWarnings("unchecked")
    public final boolean refundReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID, @Nullable Map parameters, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("refundReversal", AnalyticsOrigin.UserGenerated);
        ev.add("Amount", amount);
        ev.add("Currency", currency);
        ev.add("TransactionID", transactionID);
        ev.add("Map", parameters);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to start transaction to a null device.");
        } else if ((currency == null) || (amount == null) || (transactionID == null)) {
            Logger.Log(LogLevel.Debug, "Unable to start transaction. Please set a valid currency, amount or transactionId.");
        } else {
            Map<String, String> extras = new HashMap<>();
            extras.put(ParsingRule.TRANS_AMOUNT.getName(), String.valueOf(amount));
            extras.put(ParsingRule.CURRENCY_CODE.getName(), currency.getSendableCurrencyCode());
            extras.put(ParsingRule.ORIG_TRANS_ID.getName(), transactionID);
            if (parameters != null) {
                extras.putAll(parameters);
            }
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.RefundReversalRequest, extras);
        }
        return false;
    }

    /**
     * Sends a request to start a saleReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean saleReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID) {
        return saleReversal(amount, currency, transactionID, (Map<String, String>) null);
    }

    /**
     * Sends a request to start a saleReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean saleReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID, @Nullable Device connectedDevice) {
        return saleReversal(amount, currency, transactionID, (Map<String, String>) null, connectedDevice);
    }

    /**
     * Sends a request to start a saleReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @param parameters Parameters for the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean saleReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID, @Nullable Map parameters) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(false);
        return saleReversal(amount, currency, transactionID, parameters, connectedDevice);
    }

    /**
     * Sends a request to start a saleReversal transaction to the connected device.
     *
     * @param amount Amount for the transaction.
     * @param currency Currency for the transaction.
     * @param transactionID Transaction ID.
     * @param parameters Parameters for the transaction.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    @SuppressWarnings("unchecked")
    public final boolean saleReversal(@Nullable BigInteger amount, @Nullable Currency currency, @Nullable String transactionID, @Nullable Map parameters, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("saleReversal", AnalyticsOrigin.UserGenerated);
        ev.add("Amount", amount);
        ev.add("Currency", currency);
        ev.add("TransactionID", transactionID);
        ev.add("Map", parameters);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to start transaction to a null device.");
        } else if ((currency == null) || (amount == null) || (transactionID == null)) {
            Logger.Log(LogLevel.Debug, "Unable to start transaction. Please set a valid currency, amount or transactionId.");
        } else {
            Map<String, String> extras = new HashMap<>();
            extras.put(ParsingRule.TRANS_AMOUNT.getName(), String.valueOf(amount));
            extras.put(ParsingRule.CURRENCY_CODE.getName(), currency.getSendableCurrencyCode());
            extras.put(ParsingRule.ORIG_TRANS_ID.getName(), transactionID);
            if (parameters != null) {
                extras.putAll(parameters);
            }
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.SaleReversalRequest, extras);
        }
        return false;
    }

    /**
     * Sends a tip adjustment request for a previous transaction to the remote host.
     *
     * @param amount Tip amount, must not be negative.
     * @param transactionID Transaction ID.
     * @return FinancialStatus corresponding to request.
     */
    public final FinancialStatus tipAdjustment(@Nullable BigDecimal amount, @Nullable String transactionID) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("tipAdjustment", AnalyticsOrigin.UserGenerated);
        ev.add("Amount", amount);
        ev.add("TransactionID", transactionID);
        AnalyticsService.TrackEvent(ev);

        String sharedSecret = getConnectionManager().getGlobalSharedSecret();

        if ((transactionID == null) || (transactionID.isEmpty())) {
            Logger.Log(LogLevel.Info, "Invalid originalTransactionId");
            return FinancialStatus.FAILED;
        } else if ((amount == null) || (amount.signum() == -1)) {
            Logger.Log(LogLevel.Info, "Negative tips not accepted");
            return FinancialStatus.FAILED;
        } else if (sharedSecret.isEmpty()) {
            Logger.Log(LogLevel.Info, "Shared secret not set, use SetGlobalSharedSecret");
            return FinancialStatus.FAILED;
        } else {
            return RemoteHostOperations.sendTipAdjustmentRequest(amount, transactionID, sharedSecret);
        }
    }

    /**
     * Sends a request to continue a started transaction inside the connected device, accepting signature from the card holder.
     *
     * @param acceptingSignature True if accepting signature, False otherwise.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean signatureResult(boolean acceptingSignature) {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return signatureResult(acceptingSignature, connectedDevice);
    }

    /**
     * Sends a request to continue a started transaction inside the connected device, accepting signature from the card holder.
     *
     * @param acceptingSignature True if accepting signature, False otherwise.
     * @param connectedDevice Connected device on which to request the transaction.
     * @return True if the request was sent, False otherwise.
     */
    public final boolean signatureResult(boolean acceptingSignature, @Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("signatureResult", AnalyticsOrigin.UserGenerated);
        ev.add("Accepted", acceptingSignature);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to send signature result to a null device.");
        } else {
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.SignatureRequiredResponse, Util.simpleDataMap(acceptingSignature));
        }
        return false;
    }

    /**
     * Cancels an active request if it is active as soon as possible (result may happen as the connected device might be already committed to a step).
     *
     * @param connectedDevice Connected device on which to request the transaction.
     */
    public final boolean cancelRequest(@Nullable Device connectedDevice) {
        AnalyticsEvent ev = AnalyticsEvent.CreateEvent("cancelRequest", AnalyticsOrigin.UserGenerated);
        ev.add("Device", connectedDevice);
        AnalyticsService.TrackEvent(ev);
        if (connectedDevice == null) {
            Logger.Log(LogLevel.Info, "Unable to send a cancel request to a null device.");
        } else {
            return getConnectionManager().sendToDevice(connectedDevice, Frame.Code.IdleStateRequest, Util.simpleDataMap(null));
        }
        return false;
    }

    /**
     * Cancels an active request if it is active as soon as possible (result may happen as the connected device might be already committed to a step).
     */
    public final boolean cancelRequest() {
        Device connectedDevice = getConnectionManager().getDefaultDevice(true);
        return cancelRequest(connectedDevice);
    }

    public final void sendQueuedTrackingEvents() {
        AnalyticsService.getInstance().sendEvents();
    }
}
