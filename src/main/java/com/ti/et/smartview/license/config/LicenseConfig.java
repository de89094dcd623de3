/*
 * A single shared instance reads the server address from a property bundle named after this class,
 * and it reads the hardware ID once when the class loads.
 */
package com.ti.et.smartview.license.config;

import java.util.ResourceBundle;

public class LicenseConfig {

	private static final LicenseConfig INSTANCE = new LicenseConfig();

	private final ResourceBundle settings = ResourceBundle.getBundle(LicenseConfig.class.getName());

	private final HardwareID hardwareID = new HardwareID();

	public static LicenseConfig getInstance() {
		return INSTANCE;
	}

	public String getEnvironmentURL() {
		// ResourceBundle throws MissingResourceException if this key is absent.
		return settings.getString("environmentURL"); //$NON-NLS-1$
	}

	public HardwareID getHardwareID() {
		return hardwareID;
	}

}
