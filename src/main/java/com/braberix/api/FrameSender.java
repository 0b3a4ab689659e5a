/*
 * Queues outgoing frames as encoded packets and hands them out in FIFO order. It remembers the
 * last packet handed out so it can be sent again, and supplies the fixed DLE ACK, NAK and EOT
 * messages along with flags that request the first two.
 */
package com.braberix.api;

import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

class FrameSender {
    private ConcurrentLinkedQueue<byte[]> sendQueue;
    private byte[] lastPackage;

    /**
     * Public request flags set outside this class; SendAck and SendNack clear them when producing
     * their message.
     */
    public boolean sendAck;
    public boolean sendNack;

    private byte[] POSITIVE_ACK = {Frame.ControlCharacters.DLE.getByte(), Frame.ControlCharacters.ACK.getByte()};
    private byte[] NEGATIVE_ACK = {Frame.ControlCharacters.DLE.getByte(), Frame.ControlCharacters.NAK.getByte()};
    private byte[] SESSION_END = {Frame.ControlCharacters.DLE.getByte(), Frame.ControlCharacters.EOT.getByte()};

    public FrameSender(){
        sendQueue = new ConcurrentLinkedQueue<>();
    }

    public void addResponse(List<Frame> commandFrames){
        for(Frame commandFrame:commandFrames){
            // Each frame is split by prepare(1024), and every piece is encapsulated and queued in
            // order, so a response list keeps its order on the wire.
            for(Frame partialFrame:commandFrame.prepare(1024)){
                sendQueue.add(partialFrame.encapsulate());
            }
        }
    }

    public byte[] GetNextPackage(){
        // Returns null when the queue is empty, and lastPackage then becomes null as well.
        lastPackage = sendQueue.poll();
        return lastPackage;
    }

    public byte[] SendAck(){
        sendAck = false;
        return POSITIVE_ACK;
    }

    public byte[] SendNack(){
        sendNack = false;
        return NEGATIVE_ACK;
    }

    public byte[] GetLastPackage(){
        return lastPackage;
    }

    public boolean HasNextPackage(){
        if(!sendQueue.isEmpty()){
            return true;
        }
        return false;
    }
}
