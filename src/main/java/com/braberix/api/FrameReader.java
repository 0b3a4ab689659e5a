/*
 * Classifies raw link-layer messages from the SDK and unpacks data frames. DetermineMessageType
 * recognises the two-byte DLE acknowledgement and end-of-session messages and tells partial frames
 * from final ones by their trailer. ValidateChecksum strips escape bytes, splits the header from
 * the payload into a Frame kept for GetFrame, and compares the trailing CRC with one computed over
 * the escaped body.
 */
package com.braberix.api;

import java.io.ByteArrayOutputStream;

class FrameReader {

    private Frame currentFrame = null;

    public FrameReader(){

    }

    public enum MessageType{
        Ack,
        Nack,
        SessionEnd,
        PartialFrame,
        EndFrame
    }

    /**
     * The checks run in order: the byte after the leading DLE decides ACK, NAK or EOT before the
     * trailer is examined. Otherwise the byte four from the end must be DLE; if the next byte is
     * ETB the frame is partial, and anything else makes it final.
     */
    public MessageType DetermineMessageType(byte[] dataBytes){
        if(dataBytes.length < 2){
            throw new IllegalArgumentException("Invalid frame from SDK");
        }
        if(dataBytes[0] != Frame.ControlCharacters.DLE.getByte()){
            throw new IllegalArgumentException("First character not DLE");
        }
        if(dataBytes[1] == Frame.ControlCharacters.ACK.getByte()){
            return MessageType.Ack;
        }
        if(dataBytes[1] == Frame.ControlCharacters.NAK.getByte()){
            return MessageType.Nack;
        }
        if(dataBytes[1] == Frame.ControlCharacters.EOT.getByte()){
            return MessageType.SessionEnd;
        }
        if(dataBytes[dataBytes.length - 4] != Frame.ControlCharacters.DLE.getByte()){
            throw new IllegalArgumentException("Fourth last character not DLE");
        }
        if(dataBytes[dataBytes.length - 3] == Frame.ControlCharacters.ETB.getByte()){
            return MessageType.PartialFrame;
        }
        return MessageType.EndFrame;
    }

    /**
     * Removes the second byte of each doubled DLE in the range from start up to end, so DLE DLE
     * 0x41 becomes DLE 0x41.
     */
    private byte[] CleanData(byte[] escapedData, int start, int end) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        boolean wasDle = false;

        for (int i = start; i < end; i++) {
            if (escapedData[i] == Frame.ControlCharacters.DLE.getByte()) {
                if (wasDle) {
                    wasDle = false;
                    continue;
                } else {
                    wasDle = true;
                }
            }
            stream.write(escapedData[i]);
        }
        return stream.toByteArray();
    }

    /**
     * Builds currentFrame whether or not the checksum matches, so GetFrame returns it either way.
     * The unescaped body excludes the first two and last four bytes, while the CRC covers the
     * still-escaped bytes from index 2 up to the last two checksum bytes.
     */
    public boolean ValidateChecksum(byte[] frameBytes, boolean shouldReadCode){
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.write(frameBytes, 2, frameBytes.length-4);
        byte[] rawBytes = CleanData(frameBytes,2, frameBytes.length-4);
        byte[] codeBytes = new byte[Frame.CODE_LENGTH];
        byte[] statusBytes = new byte[Frame.STATUS_LENGTH];
        byte[] lengthBytes = new byte[Frame.LENGTH_LENGTH];
        byte[] checksum = new byte[Frame.CHECKSUM_LENGTH];
        byte[] endingBytes = new byte[Frame.FRAME_END_LENGTH];
        int read = 0;

        // When false, the whole unescaped body becomes data, and the code, status and length stay
        // zero-filled.
        if(shouldReadCode) {
            System.arraycopy(rawBytes, read, codeBytes, 0, Frame.CODE_LENGTH);
            read += Frame.CODE_LENGTH;
            // A RES byte in the fourth code position marks a response, which carries a status
            // field before the length.
            if (codeBytes[3] == Frame.ControlCharacters.RES.getByte()) {
                System.arraycopy(rawBytes, read, statusBytes, 0, Frame.STATUS_LENGTH);
                read += Frame.STATUS_LENGTH;
            }
            System.arraycopy(rawBytes, read, lengthBytes, 0, Frame.LENGTH_LENGTH);
            read += Frame.LENGTH_LENGTH;
        }

        byte[] dataBytes = new byte[rawBytes.length-read];
        System.arraycopy(rawBytes, read, dataBytes, 0, dataBytes.length);
        System.arraycopy(frameBytes, frameBytes.length-4, endingBytes,0,Frame.FRAME_END_LENGTH);
        System.arraycopy(frameBytes, frameBytes.length-2, checksum,0,Frame.CHECKSUM_LENGTH);

        currentFrame = new Frame(codeBytes, statusBytes, lengthBytes, dataBytes, checksum, endingBytes);
        byte[] tempBytes = stream.toByteArray();
        int readChecksum = Crypto.getCrc(checksum);
        int calcChecksum = Crypto.crc(tempBytes, 0, tempBytes.length);

        if(readChecksum == calcChecksum){
            return true;
        }
        else{
            return false;
        }
    }

    public Frame GetFrame(){
        return currentFrame;
    }
}
