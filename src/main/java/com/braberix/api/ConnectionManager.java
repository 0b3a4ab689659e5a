package com.braberix.api;

import com.braberix.api.shared.ConnectionMethod;
import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

abstract class ConnectionManager {
	private final Map<String, Util.Tuple<Connection, Device>> deviceConnectionPair = new HashMap<String, Util.Tuple<Connection, Device>>();

	/*
	 * Keys are the DeviceIds and the stored objects are devices which state is
	 * considered preferred
	 */
	private final Map<String, Device> preferredDevices;

	private Connection.Mode mode = Connection.Mode.Automatic;

	private String globalSharedSecret = "";

	private HardwareMonitor hardwareMonitor;

	private static final int MAX_ATTEMPTS = HapiManager.Settings.SendToDeviceMaxAttempts;

	public ConnectionManager() {
		this.preferredDevices = this.recoverPreferredDevices();
	}

	/**
	 * Sets a shared secret which is used for devices that have no secret of
	 * their own
	 */
	public @NotNull ConnectionManager defaultSharedSecret(@NotNull String sharedSecret) {
		this.globalSharedSecret = sharedSecret;
		return this;
	}

	/**
	 * Connects to the given device
	 */
	public @NotNull ConnectionManager defaultDevice(@NotNull Device defaultDevice) {
		this.connect(defaultDevice);
		return this;
	}

	/**
	 * Changes how this manager deals with and opens connections among
	 * supported modes
	 */
	public @NotNull ConnectionManager connectionMode(@NotNull Connection.Mode mode) {
		this.mode = mode;
		return this;
	}

	/**
	 * Get or create a Connection object bound to the given USB Device
	 */
	protected abstract @Nullable Connection getUSBConnection(@NotNull Device device, @NotNull Connection.Mode mode);

	/**
	 * Get or create a Connection object bound to the given Serial Device
	 */
	protected abstract @Nullable Connection getSerialConnection(@NotNull Device device, @NotNull Connection.Mode mode);

	/**
	 * Get or create a Connection object bound to the given Bluetooth Device
	 */
	protected abstract @Nullable Connection getBluetoothConnection(@NotNull Device device, @NotNull Connection.Mode mode);

	/**
	 * Get or create a Connection object bound to the given HTTPS (Hybrid)
	 * Device
	 */
	protected abstract @Nullable Connection getHTTPSConnection(@NotNull Device device, @NotNull Connection.Mode mode);

	/**
	 * Lists all the devices against the given Connection Method.
	 */
	public abstract @NotNull List<Device> listDevices(@NotNull ConnectionMethod connectionMethod);

	public abstract void listDevicesAsync(@NotNull ConnectionMethod method);

	/* Abstract Methods */

	protected abstract boolean storePreferredDevices(@NotNull Map<String, Device> preferredDevices);

	protected abstract @NotNull Map<String, Device> recoverPreferredDevices();

	protected abstract @Nullable HardwareMonitor getHardwareMonitor(
			Map<String, Util.Tuple<Connection, Device>> deviceConnectionPair);

	/**
	 * Returns a Device against which Connection can be attempted. Might return
	 * null.
	 */
	protected abstract @Nullable Device getDefaultDevice(boolean async);

	protected abstract boolean isHardwareReady(@NotNull ConnectionMethod connectionMethod);

	/* Class Specific Methods */

	public void setSharedSecret(@NotNull Device device, @NotNull String sharedSecret) {
		device.setSharedSecret(sharedSecret);
	}

	/**
	 * Attempts to connect to the given device with warnings if this fails
	 * 
	 * @return True if the device was able to connect or is already connected
	 */
	public final boolean connect(@NotNull Device device) {
		boolean ret = true;
		if (!this.isHardwareReady(device.getConnectionMethod())) {

			Logger.Log(LogLevel.Info, "Please check your hardware connection. Please turn on bluetooth");
			return false;
		}
		Connection conn = this.getConnection(device);

		if (conn == null) {

			Logger.Log(LogLevel.Info, "Unable to start a connection to device. Unsupported connection method.");
			return false;
		}

		try {
			if (!conn.open()) {

				Logger.Log(LogLevel.Info, "Unable to open a connection to " + device.getName());
				ret = false;
			}
		} catch (Exception ex) {

			Logger.Log(LogLevel.Info, "Unable to open a connection to " + device.getName() + ". Reason " + ex.getMessage());
			ret = false;
		}
		return ret;
		
	}
	
	public boolean disconnect(@NotNull Device device) {
		if (!this.isHardwareReady(device.getConnectionMethod())) {
			Logger.Log(LogLevel.Info, "Please check your hardware connection. Please turn on bluetooth");
			return false;
		}
		
		if (!this.getDeviceConnectionPairs().containsKey(device.getId())) {
			Logger.Log(LogLevel.Info, "Didn't find a previous connection to " + device.getName());
			return true;
		}
		Connection conn = this.getDeviceConnectionPairs().get(device.getId()).firstElement;

		if (null == conn) {
			Logger.Log(LogLevel.Info, "Unable to disconnect from device. Unsupported connection method.");
			return true;
		}
		
		if (!conn.stopWorking(false)) {
			Logger.Log(LogLevel.Info, "Unable to disconnect from " + device.getName() + ". A transaction is in progress");
			return false;
		}
		
		try {

			conn.close();
		} catch (Exception ex) {
			Logger.Log(LogLevel.Info, "Unable to close a connection. Reason: " + ex.getMessage());
			return false;
		}

		this.getDeviceConnectionPairs().remove(device.getId());
		
		return true;
		
	}

	/**
	 * Sends a message to device.
	 * 
	 * @return True if the device successfully queued the message
	 */
	public final boolean sendToDevice(@NotNull Device device, @NotNull Frame.Code frameCode,
			@NotNull Map transactionData) {
		
		AnalyticsEvent tEvent = AnalyticsEvent.CreateEvent("sendToDevice", AnalyticsOrigin.Internal );
		tEvent.add("Device", device );
		tEvent.add("HardwareReady",this.isHardwareReady(device.getConnectionMethod()));
		tEvent.add("FrameCode", frameCode);
		tEvent.add("Map", transactionData);
		AnalyticsService.TrackEvent( tEvent );
		
		if (!this.isHardwareReady(device.getConnectionMethod())) {
			Logger.Log(LogLevel.Info, "Please check your hardware connection. Please turn on bluetooth");

			return false;
		}

		Connection conn = this.getConnection(device);

		if (null == conn) {
			Logger.Log(LogLevel.Info, "Unable to send to device. Unsupported connection method.");
			return false;
		}

		if ((conn.connectionStatus == ConnectionStatus.Connected) || this.connect(device)) {
			boolean success = false;
			int attempts = 0;

			while (!success && MAX_ATTEMPTS > attempts++) {
				success = conn.enqueue(frameCode, transactionData);

				if (!success) {

					Logger.Log("Unable to send message to card reader. Will attempt again.");
					try {
						Thread.sleep(300);
					} catch (InterruptedException e) {

						Logger.Log("Exception while sleeping in send " + e.getMessage());
						Thread.currentThread().interrupt();
						break;
					}
				}
			}
			if (!success) {
				Logger.Log("Unable to send message to card reader.");
			}

			return success;
		}

		return false;
	}

	/**
	 * Adds the supplied device to the preferred list
	 * 
	 * @return True if the operation was performed, otherwise False
	 */
	public final boolean bookmarkDevice(@NotNull Device device) {
		boolean ret = false;
		try {
			this.getPreferredDevices().put(device.getId(), device);

			this.storePreferredDevices(this.getPreferredDevices());
			this.getConnection(device);
			ret = true;
		} catch (Exception ex) {
			Logger.Log(LogLevel.Info, "Error while bookmarking a device. " + ex.getMessage());
		}

		return ret;
	}

	/**
	 * Attempts to remove the given device
	 * 
	 * @return true if the device was found and removed
	 * @throws IllegalArgumentException
	 *             if the device was not previously registered
	 */
	public final boolean unBookmarkDevice(@NotNull Device device) {
		boolean ret = false;

		if (this.getPreferredDevices().containsKey(device.getId())) {
			try {
				this.getPreferredDevices().remove(device.getId());
				this.storePreferredDevices(this.getPreferredDevices());

				ret = true;
			} catch (Exception ex) {
				Logger.Log(LogLevel.Info, "Error while unBookmarking a device. " + ex.getMessage());
			}

			return ret;
		} else {
			throw new IllegalArgumentException("Device was not previously registered");
		}
	}

	/**
	 * Attempts to get (or create) a Connection object against the given device
	 */
	protected final @Nullable Connection getConnection(@NotNull Device device) {
		Connection conn = null;

		if (Util.isBlank(device.getEncryptedSharedSecret()) && !this.getGlobalSharedSecret().equals("")) {
			device.setSharedSecret(this.getGlobalSharedSecret());
		}

		// Checking if we have an internal reference to the device.
		if (!this.getDeviceConnectionPairs().containsKey(device.getId())) {
			switch (device.getConnectionMethod()) {
			case SIMULATOR:
				conn = this.getSimulatorConnection(device, this.getMode());
				break;
			case USB:
				conn = this.getUSBConnection(device, this.getMode());
				break;
			case SERIAL:
				conn = this.getSerialConnection(device, this.getMode());
				break;
			case BLUETOOTH:
				conn = this.getBluetoothConnection(device, this.getMode());
				break;
			case HTTPS:
				conn = this.getHTTPSConnection(device, this.getMode());
				break;
			default:
				break;
			}
	
			this.getDeviceConnectionPairs().put(device.getId(), new Util.Tuple<Connection, Device>(conn, device));

		} else {
			// retrieving the connection array.
			conn = this.getDeviceConnectionPairs().get(device.getId()).firstElement;
		}

		return conn;
	}

	/**
	 * Starts the hardware monitor over the known device connections
	 */
	public void startHardwareMonitor() {
		if (hardwareMonitor == null) {
			this.hardwareMonitor = this.getHardwareMonitor(this.deviceConnectionPair);
		}

		if (hardwareMonitor != null) {
			this.hardwareMonitor.start();
		}
	}

	/**
	 * Stops monitoring all devices
	 */
	public void stopHardwareMonitor() {
		if (hardwareMonitor != null) {
			this.hardwareMonitor.stop();
		}
	}

	/* Getters */

	protected @NotNull Connection getSimulatorConnection(Device device, Connection.Mode mode) {
		return new SimulationConnection(device, mode);
	}

	protected @NotNull Map<String, Util.Tuple<Connection, Device>> getDeviceConnectionPairs() {
		return deviceConnectionPair;
	}

	protected @NotNull Map<String, Device> getPreferredDevices() {
		return preferredDevices;
	}

	protected @NotNull Connection.Mode getMode() {
		return mode;
	}

	protected @NotNull String getGlobalSharedSecret() {
		return globalSharedSecret;
	}

}
