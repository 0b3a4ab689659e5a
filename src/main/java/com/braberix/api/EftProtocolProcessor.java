/*
 * Reassembles DLE-framed messages from a byte stream that arrives in arbitrary chunks, and reports
 * each result through the EftEvent callback. processRawData appends each chunk to a fixed buffer
 * and runs a two-state parser over it. Start resynchronises on a DLE followed by STX, ACK, NAK or
 * EOT, and FindEnd waits for a DLE plus ETB or ETX and the two checksum bytes after it. A complete
 * frame is checksum-checked, unstuffed and split into header and payload, and consumed bytes are
 * shifted out with translateBuffer. The buffer, size, state and multipart flag persist between
 * calls, so a frame split across reads is finished on a later call.
 */
package com.braberix.api;

import com.braberix.api.shared.LogLevel;

import java.io.ByteArrayOutputStream;
import java.nio.BufferOverflowException;
import java.nio.charset.Charset;

final class EftProtocolProcessor {

  private Charset encoding;
  private EftEvent eftEvent;
  /**
   * Holds bytes received but not yet consumed; only the first currentSize entries are valid, and
   * consumed bytes are shifted out so pending data starts at index 0.
   */
  private byte[] currentData;
  private int currentSize;
  /**
   * Once pending data would exceed this many bytes, processRawData throws BufferOverflowException
   * instead of growing the buffer.
   */
  private static final int MAX_BUFFER_SIZE = 10000;
  private static final int MIN_FRAME_SIZE = 7;
  /**
   * Parser states kept in state: Start expects a DLE and a control byte at index 0, and FindEnd
   * means a DLE STX header sits at index 0 while its terminator has not arrived yet.
   */
  private static final int Start = 0;
  private static final int FindEnd = 1;
  private int state;
  /**
   * True when the last accepted frame ended with ETB; the next frame is then parsed as a
   * continuation with no code, status or length header.
   */
  private boolean wasMultipart;

  public EftProtocolProcessor(EftEvent eftEvent, Charset encoding) {
    this.eftEvent = eftEvent;
    this.encoding = encoding;

    this.currentData = new byte[MAX_BUFFER_SIZE];
    resetState();
  }

  /**
   * Drops any partial frame and multipart context; old bytes stay in the array but are ignored
   * because currentSize becomes 0.
   */
  public void resetState() {
    state = Start;
    currentSize = 0;
    wasMultipart = false;
  }

  /**
   * Appends bytesReceived bytes from data, then consumes as many complete units as are buffered,
   * firing one event per ACK, NAK, EOT or frame. A count of zero or less only reruns the parser
   * over the pending bytes. The loop stops when the buffer empties or a frame is incomplete, and
   * the remainder waits for the next call.
   */
  public void processRawData(byte[] data, int bytesReceived) {

    if (bytesReceived > 0) {

      if ((currentSize + bytesReceived) > MAX_BUFFER_SIZE) {
        throw new BufferOverflowException();
      }

      // add the incoming data to our buffer
      System.arraycopy(data, 0, currentData, currentSize, bytesReceived);
      currentSize += bytesReceived;
    }

    boolean needMoreData = false;

    do {
      int read = 0;

      // A single byte cannot hold a DLE plus a control byte, so one pending byte waits for more
      // input.
      if (currentSize > 1) {
        switch (state) {
          case Start: {
            // read ends at 1 either way, pointing at the byte after the leading DLE once the
            // buffer has been realigned below.
            if (currentData[read++] != Frame.ControlCharacters.DLE.getByte()) {
              Logger.Log(
                  LogLevel.Debug,
                  "First character read is not a DLE. Message must be corrupt. Attempting to find a valid header.");
              int newStartPosition = findPattern(
                  currentData,
                  currentSize,
                  read,
                  Frame.ControlCharacters.STX.getByte(),
                  Frame.ControlCharacters.ACK.getByte(),
                  Frame.ControlCharacters.NAK.getByte(),
                  Frame.ControlCharacters.EOT.getByte());

              // findPattern returns 0 for no match; a real match is never at 0 because it needs a
              // DLE in front of it.
              if (newStartPosition == 0) {
                Logger.Log(
                    LogLevel.Debug,
                    "Did not find a valid header. Throwing corrupt message away: "
                        + Util.bytesToHexString(currentData, 0, currentSize));
                currentSize = 0;
                read = 0;
                break;
              }

              Logger.Log(
                  LogLevel.Debug,
                  "Found a valid header. Fixing buffer. Throwing corrupt message away."
                      + Util.bytesToHexString(currentData, 0, newStartPosition - 1));

              // Moves the DLE that precedes the found control byte to index 0; for example, a
              // match at 5 drops bytes 0 to 3.
              currentSize = translateBuffer(currentData, newStartPosition - 1, currentSize);
            }

            // ACK, NAK and EOT are two-byte units, so read becomes 2 and the pair is shifted out
            // after the switch.
            if (currentData[read] == Frame.ControlCharacters.ACK.getByte()) {
              state = Start;

              read++;
              eftEvent.onEftEvent(EftEvent.Type.PositiveACKReceived, null);
              break;
            } else if (currentData[read] == Frame.ControlCharacters.NAK.getByte()) {
              state = Start;

              read++;
              eftEvent.onEftEvent(EftEvent.Type.NegativeACKReceived, null);
              break;
            } else if (currentData[read] == Frame.ControlCharacters.EOT.getByte()) {
              state = Start;

              read++;
              eftEvent.onEftEvent(EftEvent.Type.EndOfSessionReceived, null);
              break;
            } else if (currentData[read] == Frame.ControlCharacters.STX.getByte()) {
              state = FindEnd;

              // read drops back to 0 so the whole DLE STX header stays buffered while FindEnd
              // searches for the end.
              read--;
            }
            // anything else falls through to look for the end of a frame
          }
          case FindEnd: {
            // find the position of the ETB|ETX
            int end = findPattern(
                currentData,
                currentSize,
                2,
                Frame.ControlCharacters.ETB.getByte(),
                Frame.ControlCharacters.ETX.getByte());

            // The scan starts at index 2, past the header. Without a terminator the bytes before
            // read are dropped; after an STX read is 0, so the partial frame stays buffered whole.
            if (end == 0) {
              Logger.Log(LogLevel.Debug, "end not found");

              // shrink the currentData array to the right
              // place
              currentSize = translateBuffer(currentData, read, currentSize);
              read = 0;

              needMoreData = true;
            } else {
              // Two checksum bytes follow the terminator. With ETX at index 10 the checksum sits
              // at 11 and 12, and read becomes 13, the frame length.
              int checksumLocation = end + 2;
              if (checksumLocation + 1 <= currentSize) {
                read = checksumLocation + 1; // the checksum was
                // here feel good

                // check the checksum to validate the frame
                if (validateChecksum(currentData, read)) {
                  Logger.Log(LogLevel.Full, "checksum valid, will process");

                  // read is the frame length here, so only this frame is parsed; exceptions for a
                  // malformed header propagate to the caller of processRawData.
                  Frame currentFrame = createFrameFromBuffer(currentData, read, wasMultipart);

                  // save if this was a multipart for the next
                  // round
                  wasMultipart = currentFrame.isMultipart();

                  eftEvent.onEftEvent(EftEvent.Type.FrameReceived, currentFrame);
                } else {
                  Logger.Log(
                      LogLevel.Full, "Invalid checksum " + Util.bytesToHexString(currentData, 0, read));

                  // checksum failed
                  eftEvent.onEftEvent(EftEvent.Type.FaultyFrameReceived, null);
                }
                state = Start; // go back to start and start over
              } else {
                // The frame stays at index 0 in the FindEnd state, so the next call rescans it
                // once the checksum bytes arrive.
                Logger.Log(LogLevel.Debug, "checksum not yet read");

                needMoreData = true;
              }
            }
            break;
          }
          default: {
            Logger.Log(LogLevel.Info, "Invalid case in ProcessRawData.");
            break;
          }
        }
      } else {
        needMoreData = true;
      }

      if (read > 0) {
        Logger.Log(LogLevel.Debug, "Read: " + Util.bytesToHexString(currentData, 0, read));
      }

      // shrink the currentData array to the right place
      currentSize = translateBuffer(currentData, read, currentSize);
    } while (currentSize > 0 && !needMoreData);
  }

  /**
   * Builds a Frame from the frame of size bytes at the buffer start. A first frame yields a code,
   * then a status only when the fourth code byte is RES, then a length, and everything after that
   * is payload. For a continuation the whole content is payload and the header arrays stay
   * zero-filled. Throws IllegalArgumentException when a field is truncated or unrecognised.
   */
  private Frame createFrameFromBuffer(byte[] buffer, int size, boolean wasMultipart) {
    if (size < MIN_FRAME_SIZE) {
      throw new IllegalArgumentException("The frame read was too small");
    }

    // size - 4 excludes the trailing DLE, ETB/ETX and two checksum bytes; with size 13 this
    // unstuffs indices 2 to 8.
    byte[] cleanBytes = cleanData(buffer, 2, size - 4);
    int read = 0;
    byte[] codeBytes = new byte[Frame.CODE_LENGTH];
    byte[] statusBytes = new byte[Frame.STATUS_LENGTH];
    byte[] lengthBytes = new byte[Frame.LENGTH_LENGTH];
    byte[] checksum = new byte[Frame.CHECKSUM_LENGTH];
    byte[] endingBytes = new byte[Frame.FRAME_END_LENGTH];

    // check to see if we need to read the CODE and STATUS and Data Length
    // or we have read them already for a multipart message
    if (!wasMultipart) {

      if ((cleanBytes.length) < read + Frame.CODE_LENGTH) {
        throw new IllegalArgumentException("Frame read was too small. Unable to read CODE.");
      }
      // read the code
      System.arraycopy(cleanBytes, read, codeBytes, 0, Frame.CODE_LENGTH);
      if (Frame.Code.getCode(new String(codeBytes, encoding)) == Frame.Code.Unknown) {
        throw new IllegalArgumentException("Illegal CODE. Code was Unknown");
      }

      read += Frame.CODE_LENGTH;

      /*
       * responses carry a STATUS field after the code
       */
      if (codeBytes[3] == Frame.ControlCharacters.RES.getByte()) {

        if ((cleanBytes.length) < read + Frame.STATUS_LENGTH) {
          throw new IllegalArgumentException("Frame read was too small. Unable to read STATUS.");
        }
        // read the status
        System.arraycopy(cleanBytes, read, statusBytes, 0, Frame.STATUS_LENGTH);
        if (Frame.Status.getStatus(statusBytes) == Frame.Status.Unknown) {
          throw new IllegalArgumentException("Illegal STATUS. Status was Unknown.");
        }
        read += Frame.STATUS_LENGTH;
      }

      if ((cleanBytes.length) < read + Frame.LENGTH_LENGTH) {
        throw new IllegalArgumentException("Frame read was too small. Unable to read LENGTH.");
      }
      // read the data length
      System.arraycopy(cleanBytes, read, lengthBytes, 0, Frame.LENGTH_LENGTH);
      read += Frame.LENGTH_LENGTH;
    }

    byte[] dataBytes = new byte[(cleanBytes.length) - read];
    // read the payload
    System.arraycopy(cleanBytes, read, dataBytes, 0, dataBytes.length);

    // check for multi part frames
    System.arraycopy(buffer, size - 2 - 2, endingBytes, 0, Frame.FRAME_END_LENGTH);

    // read the checksum from the message
    System.arraycopy(buffer, size - 2, checksum, 0, Frame.CHECKSUM_LENGTH);

    Frame.Type type;
    // endingBytes is taken from size - 4, so index 0 is the DLE and index 1 the ETB or ETX byte.
    if (endingBytes[1] == Frame.ControlCharacters.ETB.getByte()) {
      type = Frame.Type.MultipartBody;
    } else {
      type = Frame.Type.SingleFrame;
    }

    return new Frame(
        Frame.Code.getCode(new String(codeBytes, encoding)),
        dataBytes,
        Frame.Status.getStatus(statusBytes),
        type,
        Util.asciiBytesToInt(lengthBytes));
  }

  /**
   * The checksum covers index 2 through the DLE and terminator, and the last two bytes hold the
   * transmitted value; with length 13, indices 2 to 10 are checked against bytes 11 and 12.
   */
  private boolean validateChecksum(byte[] buffer, int length) {
    byte[] tempBytes = new byte[length - 4];

    // we need to skip the leading <DLE><STX>
    System.arraycopy(buffer, 2, tempBytes, 0, tempBytes.length);

    byte[] checksum = new byte[2];
    System.arraycopy(buffer, 2 + tempBytes.length, checksum, 0, 2);

    int readChecksum = Crypto.getCrc(checksum);
    int calcChecksum = Crypto.crc(tempBytes, 0, tempBytes.length);

    return readChecksum == calcChecksum;
  }

  /**
   * Returns the index of the first byte that matches a pattern right after an unescaped DLE, or 0
   * when none is found. The flag flips each time the previous byte is DLE, so in DLE DLE ETX the
   * second DLE is tested and the ETX is not, which keeps stuffed DLEs from reading as control
   * sequences.
   */
  private int findPattern(byte[] buffer, int bufferSize, int startingIndex, byte... patterns) {
    byte lastByte = 0;
    boolean wasDle = false;

    for (int i = startingIndex; i < bufferSize; i++) {
      byte currentByte = buffer[i];

      if (lastByte == Frame.ControlCharacters.DLE.getByte()) {
        wasDle = !wasDle;

        if (wasDle) {

          for (byte pattern : patterns) {

            if (currentByte == pattern) {
              return i;
            }
          }
        }
      }

      lastByte = currentByte;
    }

    return 0;
  }

  /**
   * Moves the bytes from currentReadIndex onward to the front and returns the remaining size; an
   * index of 0 leaves the buffer untouched, and consuming everything returns 0 without copying.
   */
  private int translateBuffer(byte[] buffer, int currentReadIndex, int currentSize) {
    if (currentReadIndex == 0) {
      return currentSize;
    } else {
      int newSize = currentSize - currentReadIndex;

      if (newSize == 0) {
        return newSize;
      } else {
        byte[] tempBuffer = new byte[newSize];

        System.arraycopy(buffer, currentReadIndex, tempBuffer, 0, newSize);

        System.arraycopy(tempBuffer, 0, buffer, 0, newSize);

        return newSize;
      }
    }
  }

  /**
   * Copies bytes in [start, end) and collapses a doubled DLE into one: the first DLE is kept and
   * sets the flag, and a DLE seen while the flag is set is dropped and clears it.
   */
  private byte[] cleanData(byte[] escapedData, int start, int end) {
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
}
