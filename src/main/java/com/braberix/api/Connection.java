package com.braberix.api;

import com.braberix.api.shared.ConnectionStatus;
import com.braberix.api.shared.Device;
import com.braberix.api.shared.LogLevel;

import java.io.IOException;
import java.util.Map;

abstract class Connection implements HardwareListener {
	/**
	 * How to handle connections with particular devices
	 */
	public enum Mode {
		Manual,
		Automatic
	}

	protected Device device;
	protected ConnectionStatus connectionStatus = ConnectionStatus.Disconnected;

	private final Mode mode;
	private int reconnectAttempts;
	private volatile boolean isReconnecting;
	private volatile boolean stopReconnecting;
	private Thread reconnectionThread;

	public Connection(Device device, Mode mode) {

		this.device = device;
		this.mode = mode;
		this.reconnectAttempts = 0;
		
		if (this.device == null) {
			Logger.Log(LogLevel.Debug, "Required parameter device is missing");
		}
	}
	
	void setDevice(Device device){
		this.device = device;
	}

	/**
	 * Gets this connection's current status
	 * @return the current ConnectionStatus
	 */
	public final ConnectionStatus getConnectionStatus() {
		return this.connectionStatus;
	}

	/**
	 * Gets the Device instance which is bound to this Connection.
	 * @return An instance of a Device class
	 */
	public final Device getDevice() {
		return this.device;
	}

	/**
	 * Tries to open the connection.
	 * @return True if the device was successfully opened, otherwise False
	 */
	public abstract boolean open();

	/**
	 * Tries to close the connection
	 * @return True if the device was successfully closed, otherwise False
	 */
	public abstract boolean close();

	/**
	 * Writes the passed byte buffer to the device. It returns True if the
	 * command completed successfully, otherwise it returns False.
	 * @param buffer the data passed to be written to a card reader device
	 * @return True if the data was successfully written, otherwise False
	 * @throws IOException if the driver fails to write the data
	 */
	public abstract boolean write(byte[] buffer) throws IOException;

	/**
	 * Sends a command to the card reader
	 * @param frameCode the command to be sent
	 * @param transactionData pairs of parameters (name, value)
	 * @return True if the command was successfully enqueued, otherwise False
	 */
	public abstract boolean enqueue(Frame.Code frameCode, Map transactionData);

	/**
	 * Reads data from the device and returns.
	 * @param buffer a buffer of bytes
	 * @return the length of the buffer 
	 * @throws IOException if a connection can not be established with a card reader
	 */

	public  abstract int read(byte[] buffer) throws IOException;
	
	/**
	 * Stops processing the queues
	 * @param cancelInProgressTransaction
	 *            Cancels the in progress transaction
	 * @return True if everything was stopped, otherwise False
	 */
	public boolean stopWorking(boolean cancelInProgressTransaction) {
		return true;
	}

	
	/**
	 * Tries to start a connection up to maximum attempts
	 * @param maxAttempts the number of maximum attempts to be tried
	 * @param milliDelay the time to wait between attempts
	 * @return True if the connection was reopened, otherwise False
	 */
	public boolean reconnect(int maxAttempts, int milliDelay){
		if (this.isReconnecting){
			Logger.Log(LogLevel.Full, "We are already attempting to reconnect.");
			return false;
		}
		if (this.mode != Mode.Automatic && this.mode != Mode.Manual){
			return false;
		}
			
		this.isReconnecting = true;
		return this.reconnectLoop(maxAttempts,milliDelay);
	}
	
	/**
	 * Tries to start a connection up to the max number of attempts
	 * @param maxAttempts the number of maximum attempts to be tried
	 * @param milliDelay the time to wait between attempts
	 * @return True if the connection was reopened, otherwise False
	 */
	private synchronized boolean reconnectLoop(int maxAttempts,int milliDelay) {
		while(!this.stopReconnecting && this.reconnectAttempts++ < maxAttempts) {

			Logger.Log(LogLevel.Full, "Attempting to reconnect. "+ reconnectAttempts + " out of " + maxAttempts + " attempts.");
		
			// close the old connection before reopening
			try{
				this.close();
			}catch(Exception e){
				Logger.Log(LogLevel.Full, "Unable to close connection in reconnect method. Reason: " + e.getMessage());
			}
			
			try {
				// Sleeping before trying to open a connection
				Thread.sleep(milliDelay);
				if (this.open()){
					this.isReconnecting = false;
					return true;
				}
	
			} catch (Exception e) {
				Logger.Log(LogLevel.Full, "Unable to open connection in reconnect method. Reason: " + e.getMessage());
			}
		}
		
		this.reconnectAttempts = 0;
		this.isReconnecting = false;
		return false;
	}


	/**
	 * Tries to reopen the connection on a thread of its own, unless a reconnection is already running
	 */
	public void reconnect() {
		if (this.reconnectionThread == null || !this.reconnectionThread.isAlive()) {
			this.stopReconnecting = false;
			this.reconnectionThread = new Thread(new Runnable() {
				@Override
				public void run() {
					reconnect(3, 2000);
				}
			}, "Reconnection thread");
			this.reconnectionThread.start();
		}
	}

	/**
	 * Stops the reconnection thread, if one is running
	 */
	public void stopReconnectionThread() {
		this.stopReconnecting = true;
		if (this.reconnectionThread != null) {
			this.reconnectionThread.interrupt();
		}
	}

	/**
	 * Returns True if this is currently communicating with a device
	 * 
	 * @return if the conditions are met return True, otherwise False
	 */
	public abstract boolean isCommunicating();
	
	/**
	 * Returns True if the underlying connection handle is valid
	 * 
	 * @return if the conditions are met return True, otherwise False
	 */
	protected abstract boolean isHandleValid();
	
	/**
	 * Returns True if connected to a device
	 * 
	 * @return if the conditions are met return True, otherwise False
	 */
	public boolean isConnected() {
		return (this.connectionStatus == ConnectionStatus.Connected || this.connectionStatus == ConnectionStatus.Initializing) && this.isHandleValid();
	}

	/**
	 * Events which are connection specific and will only have effect for a
	 * particular connection
	 */
	protected void connectionStatusChanged(ConnectionStatus status) {
		EventHandler.getInstance().connectionStatusChanged(status, this.device);
		
		
		if (status == ConnectionStatus.Connected){
			this.reconnectAttempts = 0;
		}
	}
	
	/**
	 * Sets the current status of the connection
	 */
	protected final void setConnectionStatus(ConnectionStatus status) {
		this.connectionStatus = status;
		
		// Methods related to the connectionStatusChanged event
		this.connectionStatusChanged(status);
	}

}
