/*
 * Builds an EntitlementInformation from nine command-line arguments and prints each of its
 * formatted fields, including the server address and the hardware ID.
 */
package com.ti.et.smartview.license.model;

import java.time.Instant;

/** Arguments: email, token issued-at, token expires-in, IAT, EXP, IBB, IBE, RFR, last refresh. */
public class EntitlementInformationExample {

	public static void main(String[] args) {
		// Slot 0 is left unused because args[0] is the email, so t[i] lines up with args[i].
		long[] t = new long[9];
		for (int i = 1; i < 9; i++) {
			// Non-numeric input throws NumberFormatException, and fewer than nine arguments throws
			// ArrayIndexOutOfBoundsException.
			t[i] = Long.parseLong(args[i]);
		}
		EntitlementInformation info = new EntitlementInformation();
		info.setAuthTokenData(new AuthTokenData(args[0], t[1], t[2]));
		info.setLicenseData(new LicenseData(t[3], t[4], t[5], t[6], t[7]));
		// The last refresh is also given in epoch seconds.
		info.setLastRefresh(Instant.ofEpochSecond(t[8]));
		System.out.printf("Account: %s%nAccess token expires: %s%nSubscription start: %s%nSubscription expires: %s%n" //$NON-NLS-1$
				+ "Session start: %s%nSession remaining: %s%nRefresh period: %s%nLast refresh: %s%nServer: %s%n" //$NON-NLS-1$
				+ "Hardware ID: %s%n", info.getAccount(), info.getAcessTokenExpirationDateTime(), //$NON-NLS-1$
				info.getSubscriptionStartDateTime(), info.getSubscriptionExpirationDate(), info.getSessionStartDateTime(),
				info.getSessionRemainingTime(), info.getRefreshPeriodInMinutes(), info.getLastRefreshDateTime(),
				info.getServerInformation(), info.getHardwareID());
	}

}
