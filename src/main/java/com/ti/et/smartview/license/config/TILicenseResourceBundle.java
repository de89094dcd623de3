/*
 * Loads a resource bundle named after this class once, when the class initializes.
 */
package com.ti.et.smartview.license.config;

import java.util.ResourceBundle;

public class TILicenseResourceBundle {

	public static final ResourceBundle BUNDLE = ResourceBundle.getBundle(TILicenseResourceBundle.class.getName());

}
