/*
 * Checks EntitlementInformation's formatted strings against fixed epoch-second inputs and forces
 * the default time zone to UTC, so the expected dates hold on any host.
 */
package com.ti.et.smartview.license.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.time.Instant;
import java.util.TimeZone;

import org.junit.Test;

public class EntitlementInformationTest {

	static {
		// This runs before any instance field is built; without it the date strings would shift
		// with the host's zone.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC")); //$NON-NLS-1$
	}

	/**
	 * EXP is now plus 90090 s, which is 1 day + 1 hour + 1 minute + 30 s, and the 30 s give the
	 * test time to run before the expected remaining time drops.
	 */
	private final EntitlementInformation info = create(new AuthTokenData("user@example.com", 1700000000, 3600), //$NON-NLS-1$
			new LicenseData(1700000000, Instant.now().getEpochSecond() + 90090, 1690000000, 1800000000, 1700000100));

	private static EntitlementInformation create(AuthTokenData token, LicenseData license) {
		EntitlementInformation created = new EntitlementInformation();
		created.setAuthTokenData(token);
		created.setLicenseData(license);
		return created;
	}

	@Test
	public void accountAndAccessTokenExpiry() {
		assertEquals("user@example.com", info.getAccount()); //$NON-NLS-1$
		// 1700000000 + 3600 = 1700003600, which is 23:13:20 UTC.
		assertEquals("2023-11-14 23:13:20", info.getAcessTokenExpirationDateTime()); //$NON-NLS-1$
	}

	@Test
	public void subscriptionPeriod() {
		assertEquals("2023-07-22 04:26:40", info.getSubscriptionStartDateTime()); //$NON-NLS-1$
		// For IBE 1800000000, only the date is expected.
		assertEquals("2027-01-15", info.getSubscriptionExpirationDate()); //$NON-NLS-1$
	}

	@Test
	public void session() {
		assertEquals("2023-11-14 22:13:20", info.getSessionStartDateTime()); //$NON-NLS-1$
		assertEquals("1 days, 1 hours, 1 minutes", info.getSessionRemainingTime()); //$NON-NLS-1$
	}

	@Test
	public void refresh() {
		// RFR − IAT = 100 s, and 100 / 60 is shown as 1.667; 78 s gives 1.3, so trailing zeros are
		// dropped.
		assertEquals("1.667 minutes", info.getRefreshPeriodInMinutes()); //$NON-NLS-1$
		assertEquals("1.3 minutes", //$NON-NLS-1$
				create(null, new LicenseData(1700000000, 0, 0, 0, 1700000078)).getRefreshPeriodInMinutes());
		info.setLastRefresh(Instant.ofEpochSecond(1700000000));
		assertEquals("2023-11-14 22:13:20", info.getLastRefreshDateTime()); //$NON-NLS-1$
	}

	@Test
	public void serverInformation() {
		assertEquals("http://localhost:8080", info.getServerInformation()); //$NON-NLS-1$
	}

	@Test
	public void hardwareID() {
		// The ID must be one or more hex pairs, so the host needs a non-loopback interface with an
		// address.
		assertTrue(info.getHardwareID().matches("([0-9A-F]{2})+")); //$NON-NLS-1$
	}

	@Test
	public void unsetOrPastValuesGiveBlanksZerosAndMinusOne() {
		// EXP 1 is long past and RFR equals IAT, so the test expects zero remaining time and -1
		// for the refresh period.
		EntitlementInformation unset = create(new AuthTokenData(null, 0, 0),
				new LicenseData(1700000000, 1, 0, 0, 1700000000));
		assertEquals("", unset.getAccount()); //$NON-NLS-1$
		assertEquals("", unset.getAcessTokenExpirationDateTime()); //$NON-NLS-1$
		assertEquals("", unset.getSubscriptionExpirationDate()); //$NON-NLS-1$
		assertEquals("", unset.getLastRefreshDateTime()); //$NON-NLS-1$
		assertEquals("0 days, 0 hours, 0 minutes", unset.getSessionRemainingTime()); //$NON-NLS-1$
		assertEquals("-1 minutes", unset.getRefreshPeriodInMinutes()); //$NON-NLS-1$
	}

}
