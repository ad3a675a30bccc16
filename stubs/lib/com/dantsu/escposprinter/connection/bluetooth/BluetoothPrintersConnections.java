// Stand-in for the ESC/POS Bluetooth printer library (com.dantsu.escposprinter, not served here).
package com.dantsu.escposprinter.connection.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.Set;

public class BluetoothPrintersConnections {

    /** A connection to the first bonded device of the default adapter, or null when there is none. */
    public static BluetoothConnection selectFirstPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        try {
            Set<BluetoothDevice> bonded = adapter.getBondedDevices();
            if (bonded == null || bonded.isEmpty()) {
                return null;
            }
            // Any bonded device; the library picks printers that connect.
            return new BluetoothConnection(bonded.iterator().next());
        } catch (SecurityException e) {
            return null;
        }
    }
}
