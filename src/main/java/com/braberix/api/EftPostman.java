/*
 * Serialises traffic with the EFT terminal through one worker thread fed by two concurrent queues:
 * inbound events arrive through onEftEvent or addToReadQueue, outbound frames through
 * addToWriteQueue. Each loop pass handles one pending read first, and sends the next queued frame
 * only when no read is pending and no acknowledgement is outstanding, so at most one written frame
 * awaits an ACK. Received frames are acknowledged, joined while multipart, length-checked and
 * decoded by the connection's logic, while NACKs trigger resends up to MAX_ATTEMPTS. Each write
 * arms an ACK timer plus an initialisation, command or financial timer, and any expiry resets the
 * shared queues and state. Queued items are processed only while the thread from startThread runs,
 * and stopThread blocks on a semaphore until that loop releases it.
 */
package com.braberix.api;

import com.braberix.api.shared.LogLevel;

import java.io.IOException;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Semaphore;

class EftPostman implements EftEvent {
	
	// Number of attempts to send the same frame
    private static final int MAX_ATTEMPTS = 3;
    
    /**
     * Codes whose replies use the long FINANCIAL timeout.
     */
    private static final EnumSet<Frame.Code> FinancialCodes = EnumSet.of(Frame.Code.SaleRequest,
    		Frame.Code.SaleResponse,Frame.Code.RefundRequest,
    		Frame.Code.RefundResponse,Frame.Code.SaleReversalRequest,
    		Frame.Code.SaleReversalResponse,Frame.Code.RefundReversalRequest,
    		Frame.Code.RefundReversalResponse,Frame.Code.ConnectRequest,
    		Frame.Code.ConnectResponse,Frame.Code.SendRequest,
    		Frame.Code.SendResponse,Frame.Code.ReceiveRequest,
    		Frame.Code.ReceiveResponse,Frame.Code.DisconnectRequest,
    		Frame.Code.DisconnectResponse);
    /**
     * As the complement, each Frame.Code is in exactly one of the two sets; initialisation codes
     * are tested before either set so they get their own timer.
     */
    private static final EnumSet<Frame.Code> commandCodes = EnumSet.complementOf(FinancialCodes);
    

	/**
	 * Created with zero permits by writingThread(); stopThread acquires a permit and so blocks
	 * until the worker releases one.
	 */
	private Semaphore writingStopped;
    private Queue<ExtendedFrame> writingQueue;
    private Queue<ExtendedFrame> readingQueue;
    private final TimeoutHandler timeoutHandler;
	private final EftConnection eftConnection;
	private Thread writingThread;
	/**
	 * Set when a frame is written and cleared only by a positive ACK or reset(), so writes stay
	 * blocked through NACK resends.
	 */
	private volatile boolean waitingForAnswer;
	private int attempts;
	private volatile boolean inTransaction;
	/**
	 * Encoded bytes of the last frame sent, kept for resending on a NACK; Util.empty marks that
	 * there is nothing to resend.
	 */
	private byte[] lastWrittenPackage = Util.empty;
    private volatile boolean keepWriting;//if variable shared between threads must be volatile
    
    
    
    
	/**
	 * Creates an EftPostman
	 */
	public EftPostman(EftConnection eftConnection) {
			writingQueue = new ConcurrentLinkedQueue<ExtendedFrame>();
			readingQueue = new ConcurrentLinkedQueue<ExtendedFrame>();
			timeoutHandler = new TimeoutHandler();
			this.eftConnection = eftConnection;
			waitingForAnswer = false;
			attempts = 0;
	}
	
	/**
	 * Stops the writing thread synchronously
	 */
	public void stopThread() {
		// Only a live worker is signalled; a created but unstarted thread would never release the
		// semaphore, so acquiring here could block indefinitely.
		if (writingThread != null && writingThread.isAlive()) {
			Logger.Log(LogLevel.Full, "Attempting to stop writing thread");
			// The loop checks the flag only at the top of its next pass, so the current read or
			// write finishes first.
			keepWriting = false;
			//guarantee the thread finishes before continuing
	    	writingStopped.acquireUninterruptibly();
		} else {
			Logger.Log(LogLevel.Full, "Writing thread was not running");
		}
	}
	
	/**
	 * Starts the writing thread
	 */
	public void startThread() {
        // A Thread cannot be restarted, so a finished one is replaced; writingThread() also makes
        // a new semaphore and sets keepWriting back to true.
        if (writingThread == null 
        		|| writingThread.getState().equals(Thread.State.TERMINATED)) {
        	writingThread = writingThread();
        }
        // Starting an already running thread would throw IllegalThreadStateException; a created
        // but unstarted thread is started here.
        if (!writingThread.isAlive()) {
        	writingThread.start();
        	Logger.Log(LogLevel.Full, "Postman thread started");
        }
	}
	
	/**
	 * Whether the EFT is on a transaction
	 * @return whether the EFT is on a transaction
	 */
	public boolean isInTransaction() {
		return inTransaction;
	}
	
	/**
	 * Sets whether the EFT is on a transaction
	 * @param inTransaction of if the EFT is in a transaction
	 */
	public void setInTransaction(boolean inTransaction) {
		this.inTransaction = inTransaction;
	}

	
	enum TimeoutNames {
		/**
		 * Delays in milliseconds for Timer.schedule: 20 s for an ACK, 15 s for a command reply,
		 * 120 s for a financial reply, 5 s for the initialisation reply.
		 */
		AKNOWLEDGMENT(20000), COMMAND(15000),FINANCIAL(120000), INITIALISATION(5000);
		private final long value;
		
		TimeoutNames(long value) {
			this.value = value;
		}
		
		public long getValue() { return value; }
	}
	
	@Override
	public void onEftEvent(EftEvent.Type type, Frame frame) {
		addToReadQueue(type, frame);
	}
	
	/**
	 * Resets the Postman
	 */
	public void reset() {
		// Can run on the worker, a timer thread or an external caller; pending reads and writes
		// are dropped and the next write starts with zero attempts.
		writingQueue.clear();
		readingQueue.clear();
		waitingForAnswer = false;
		attempts = 0;
		setInTransaction(false);
		lastWrittenPackage = Util.empty;
		for (TimeoutNames timer : TimeoutNames.values()) {
			timeoutHandler.cancelTimer(timer);
		}
		Logger.Log(LogLevel.Debug, "Reset EftPostman");
	}
	
	/**
	 * Adds data to the write queue
	 * @param frame
	 * @return add
	 */
	public boolean addToWriteQueue (Frame frame) {
		// Marks a transaction as started as soon as anything is queued; only reset() clears the
		// flag.
		setInTransaction(true);
		return writingQueue.add(new ExtendedFrame(null,frame));
	}
	
	/**
	 * Adds a list of frames to the write queue
	 * @param frames
	 * @return add
	 */
	public boolean addToWriteQueue (List<Frame> frames) {
		// Returns the result of the last add, so an empty list gives false.
		boolean ret = false;
		for (Frame frame : frames) {
			ret = addToWriteQueue(frame);
		}
		return ret;
	}
	
	/**
	 * Adds data to the read queue
	 * @param type
	 * @param frame
	 * @return add
	 */
	public boolean addToReadQueue(EftEvent.Type type, Frame frame) {
		return readingQueue.add(new ExtendedFrame(type,frame));
	}
	
	/**
	 * Adds a list of frames to the reading queue
	 * @param types
	 * @param frames
	 * @return add
	 */
	public boolean addToReadQueue(List<EftEvent.Type> types, List<Frame> frames) {
		boolean ret = false;
		// Pairs types and frames by index, so types needs at least frames.size() entries or get
		// throws IndexOutOfBoundsException.
		for(int i = 0;i<frames.size();i++) {
			ret = addToReadQueue(types.get(i), frames.get(i));
		}
		return ret;
	}
	private Thread writingThread() {
		//lock to turn off writing thread
		writingStopped = new Semaphore(0, true);
		keepWriting = true;
	    return new Thread(new Runnable() {
	    	@Override
			public void run() {
	    		lastWrittenPackage = Util.empty;
	    		ExtendedFrame preparedFrame = null;
	    		// Each pass handles at most one item, and a read always wins over a write.
	    		while(keepWriting) {
	    			try {
	    				// Priority to reads
	    				if (!readingQueue.isEmpty()) {

	    					ExtendedFrame currentFrame = readingQueue.poll();
	    					switch (currentFrame.getType()) {
	    					// A corrupted frame is answered with NACK so the terminal resends it;
	    					// nothing is decoded.
	    					case FaultyFrameReceived:
	    						eftConnection.write(Frame.ControlCharacters.NEGATIVE_ACK);
	    						Logger.Log(LogLevel.Debug, "We received a bad frame");
	    						break;
	    					case EndOfSessionReceived:
	    						Logger.Log(LogLevel.Debug, "End of session");
	    						// Thrown to reuse the IOException handler below, which resets,
	    						// reconnects and stops this loop.
	    						throw new IOException("Handle will be broken");
	    					case FrameReceived:
	    						// The response cancels the reply timer armed when its request was
	    						// written; the ACK timer is handled separately.
	    						if (currentFrame.getFrame().getCode().equals(Frame.Code.InitialisationResponse)) {
	    							timeoutHandler.cancelTimer(TimeoutNames.INITIALISATION);
	    						} else if (commandCodes.contains(currentFrame.getFrame().getCode())) {
	    							timeoutHandler.cancelTimer(TimeoutNames.COMMAND);
	    						} else if (FinancialCodes.contains(currentFrame.getFrame().getCode())) {
	    							timeoutHandler.cancelTimer(TimeoutNames.FINANCIAL);
	    						} else {
	    							Logger.Log(LogLevel.Debug, "We just received a strange frame");
	    						}
	    						eftConnection.write(Frame.ControlCharacters.POSITIVE_ACK);
	    						Logger.Log(LogLevel.Debug, "We received a good frame");
	    						// attaches partial messages

	    						if (preparedFrame == null) {
	    							// Copies are needed for multipart messages
	    							preparedFrame = new ExtendedFrame(currentFrame);
	    						} else {
	    							Logger.Log(LogLevel.Full, "Adding data from partial message");
	    							// Later parts add their data to the copy started by the first
	    							// part; decoding waits for a part without the multipart flag.
	    							preparedFrame.getFrame().appendData(currentFrame.getFrame().getData());
	    						}
	    						if (currentFrame.getFrame().isMultipart() == false) {
	    							try {
	    								
	    								//Check the frame length BEFORE decoding
	    								if(preparedFrame.getFrame().validateLength()) {
	    									eftConnection.getLogic().decodeFrame(preparedFrame.getFrame());
	    								} else {
	    									Logger.Log(LogLevel.Debug, "Lenght was not validated");
	    									// A length mismatch ends the session with the terminal
	    									// and discards all queued work and timers.
	    									eftConnection.write(Frame.ControlCharacters.SESSION_END);
	    									reset();
	    								}
	    							} catch(Exception e) {
	    								Logger.Log(LogLevel.Full, "Exception caught when decoding frame " + e.getMessage());
	    								eftConnection.write(Frame.ControlCharacters.SESSION_END);
	    								reset();
	    							} finally {
	    								// Cleared even when decoding throws, so the next message
	    								// starts a fresh copy instead of appending to a failed
	    								// one.
	    								preparedFrame = null;
	    							}
	    						}
	    						break;
	    					case PositiveACKReceived:
	    						timeoutHandler.cancelTimer(TimeoutNames.AKNOWLEDGMENT);
	    						Logger.Log(LogLevel.Debug, "We received an ACK");
	    						waitingForAnswer = false;
	    						attempts = 0;
	    						break;
	    					case NegativeACKReceived:
	    						// Trace: the first NACK makes attempts 1 and resends, the second
	    						// makes 2 and resends, the third makes 3, resends, then writes
	    						// SESSION_END and breaks the handle.
	    						attempts++;
	    						timeoutHandler.cancelTimer(TimeoutNames.AKNOWLEDGMENT);
	    						Logger.Log(LogLevel.Debug, "We received a NACK");
	    						// With nothing recorded to resend, the NACK is only counted and
	    						// the MAX_ATTEMPTS check is skipped.
	    						if (!Arrays.equals(lastWrittenPackage, Util.empty)) {
	    							eftConnection.write(lastWrittenPackage);
	    							timeoutHandler.activateTimer(TimeoutNames.AKNOWLEDGMENT);
	    							if (attempts == MAX_ATTEMPTS) {
	    								Logger.Log(LogLevel.Debug, "No more attempts will be done");
	    								eftConnection.write(Frame.ControlCharacters.SESSION_END);
	    								throw new IOException("Handle will be broken");
	    							}
	    						}
	    						break;
	    					default:
	    						break;
	    					}
	    				} else if (!waitingForAnswer && !writingQueue.isEmpty()) {
	    					ExtendedFrame currentFrame = writingQueue.poll();
	    					// Set before writing so no second frame is taken while this one awaits
	    					// its ACK.
	    					waitingForAnswer = true;
	    					lastWrittenPackage = currentFrame.getFrame().encapsulate();
	    						// Each write arms the ACK timer and one reply timer chosen by
	    						// code; any timer that expires runs reset().
	    						if (currentFrame.getFrame().getCode().equals(Frame.Code.InitialisationRequest)) {
	    							Logger.Log(LogLevel.Debug, Util.bytesToHexString(lastWrittenPackage));
	    							eftConnection.write(lastWrittenPackage);
	    							timeoutHandler.activateTimer(TimeoutNames.AKNOWLEDGMENT);
	    							timeoutHandler.activateTimer(TimeoutNames.INITIALISATION);
	    						} else if (commandCodes.contains(currentFrame.getFrame().getCode())) {
	    							Logger.Log(LogLevel.Debug, Util.bytesToHexString(lastWrittenPackage));
	    							eftConnection.write(lastWrittenPackage);
	    							timeoutHandler.activateTimer(TimeoutNames.AKNOWLEDGMENT);
	    							timeoutHandler.activateTimer(TimeoutNames.COMMAND);
	    						} else if (FinancialCodes.contains(currentFrame.getFrame().getCode())) {
	    							Logger.Log(LogLevel.Debug, Util.bytesToHexString(lastWrittenPackage));
	    							eftConnection.write(lastWrittenPackage);
	    							timeoutHandler.activateTimer(TimeoutNames.AKNOWLEDGMENT);
	    							timeoutHandler.activateTimer(TimeoutNames.FINANCIAL);
	    						} else {
	    							Logger.Log(LogLevel.Debug, "We just wrote a strange frame");
	    						}
	    					}
	    				} catch (IOException e) {
	    	    			Logger.Log(LogLevel.Full, "Unable to write to socket.");
	    					// Recovery order: clear state, reconnect, stop this loop, release the
	    					// lock, then stop the connection's other thread.
	    					reset();
	    					eftConnection.reconnect();
	    					keepWriting = false;
	    					// the lock is opened before waiting for the reading thread, which may be waiting for this one
	    					writingStopped.release();
	    					eftConnection.stopThread();
	    				} catch(Exception e) {
	    					// Other exceptions are logged and the loop continues; the item that
	    					// caused one was already polled and is lost.
	    					Logger.Log(LogLevel.Full,"Butterflies in the EftPostman: " + e.getMessage());
	    				}
	    			}
	    			writingStopped.release();//thread ends, the lock is open.
	    			Logger.Log(LogLevel.Full, "Postman thread stopped");
	    		}
            
	    });
	}
	
	/**
	 * Keeps at most one Timer per timeout name; the methods are synchronized because the worker,
	 * timer threads through reset() and external callers all use the map.
	 */
	class TimeoutHandler {		
		private final HashMap<TimeoutNames, Timer> timers;
			
		public TimeoutHandler() {
			super();
			timers = new HashMap<TimeoutNames, Timer>();
		}
			
		public synchronized void cancelTimer(TimeoutNames timer) {
			if (timers.containsKey(timer)) {
				timers.get(timer).cancel();
				timers.remove(timer);
			}
		}
		public synchronized void activateTimer(TimeoutNames timer) {
			cancelTimer(timer);
			// Each activation makes a daemon Timer with its own thread, so pending timeouts do not
			// keep the JVM alive.
			Timer newtimer = new Timer(true);
			newtimer.schedule(new HPTimerTask(timer), timer.getValue());
			timers.put(timer, newtimer);
		}
	}
	class HPTimerTask extends TimerTask {
		private final TimeoutNames timer;
		
		HPTimerTask(TimeoutNames timer) {
			this.timer = timer;
		}
		
		@Override
		public void run() {
			try {
				// Every timeout clears queues, state and all timers, including this task's own
				// Timer; only the initialisation timeout also closes the connection.
				reset();
				if (timer.equals(TimeoutNames.INITIALISATION)) {
					Logger.Log(LogLevel.Full,"activateTimer: Timeout");
					eftConnection.close();
				}
			} catch(ConcurrentModificationException e) {
				Logger.Log(LogLevel.Full, "Unable to cancel timer due to concurrent usage.");
			}
		}
	}
	
	/**
	 * Storage mechanism to serialise output and input
	 *
	 */
	class ExtendedFrame{
		private final Frame frame;
		private final EftEvent.Type type;
		
		public ExtendedFrame(ExtendedFrame extendedFrame) {
			// Builds a new Frame marked SingleFrame from the original's code, data, status and
			// validation length, so appendData on the copy works on this new Frame rather than the
			// received one.
			frame = new Frame(extendedFrame.getFrame().getCode(), extendedFrame.getFrame().getData(), extendedFrame.getFrame().getStatus(), Frame.Type.SingleFrame,extendedFrame.getFrame().getValidationLength());
			type = extendedFrame.getType();
		}
		
		/**
		 * Written frames use a null type; only read entries carry an event type for the worker's
		 * switch.
		 */
		public ExtendedFrame(Type type, Frame frame) {
			this.frame = frame;
			this.type = type;
		}
		
		public Type getType() {
			return type;
		}
		
		public Frame getFrame() {
			return frame;
		}
		
	}	
}
