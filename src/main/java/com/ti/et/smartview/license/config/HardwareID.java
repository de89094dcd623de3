/*
 * Reads the first non-loopback network interface's hardware address once per instance and stores
 * it as an uppercase hex string.
 */
package com.ti.et.smartview.license.config;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class HardwareID {

	private final String hwid = find();

	private static String find() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				// Interfaces without an address are skipped, as is loopback.
				if (mac != null && !ni.isLoopback()) {
					StringBuilder hex = new StringBuilder();
					for (byte b : mac) {
						// Each byte becomes two hex digits, so six bytes give twelve characters.
						hex.append(String.format("%02X", b)); //$NON-NLS-1$
					}
					return hex.toString();
				}
			}
		} catch (SocketException e) {
			// No interface can be read.
		}
		// If no interface qualifies or the listing fails, the ID is empty.
		return ""; //$NON-NLS-1$
	}

	public String getHWIDString() {
		return hwid;
	}

}
