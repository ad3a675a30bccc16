// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here):
// an RFCOMM (serial port profile) link to one Bluetooth printer.
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.dantsu.escposprinter.exceptions.EscPosConnectionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;

public class BluetoothConnection {

    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    private final BluetoothDevice device;
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    public BluetoothConnection(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public boolean isConnected() {
        return socket != null && outputStream != null;
    }

    public BluetoothConnection connect() throws EscPosConnectionException {
        if (isConnected()) {
            return this;
        }
        try {
            socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT);
            socket.connect();
            outputStream = socket.getOutputStream();
        } catch (IOException | SecurityException e) {
            disconnect();
            throw new EscPosConnectionException("Unable to connect to bluetooth device.");
        }
        return this;
    }

    public void write(byte[] bytes) {
        pending.write(bytes, 0, bytes.length);
    }

    public void send() throws EscPosConnectionException {
        if (!isConnected()) {
            throw new EscPosConnectionException("Unable to send data to bluetooth device.");
        }
        try {
            // The whole buffer is written and flushed, and send returns at once; the library's
            // send also sleeps for a time that grows with the number of bytes sent.
            outputStream.write(pending.toByteArray());
            outputStream.flush();
            pending.reset();
        } catch (IOException e) {
            throw new EscPosConnectionException(e.getMessage());
        }
    }

    public void disconnect() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException ignored) {
        }
        socket = null;
        outputStream = null;
    }
}
