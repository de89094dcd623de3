/*
 * Turns auth-token data, license data and a last-refresh instant into display strings: account
 * email, subscription and session dates, remaining session time, refresh period, server URL and
 * hardware ID. The package-private setters must supply the token and license data before the
 * getters are called, because most getters read those fields directly. Epoch-second values of zero
 * or less are shown as empty strings.
 */
package com.ti.et.smartview.license.model;

import com.ti.et.smartview.license.config.LicenseConfig;
import com.ti.et.smartview.license.config.TILicenseResourceBundle;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Date;

public class EntitlementInformation {

	private AuthTokenData authTokenData;

	private LicenseData licenseData;

	/**
	 * Both formats use the JVM's default time zone.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd"); //$NON-NLS-1$

	private SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"); //$NON-NLS-1$

	private Instant lastRefresh;

	final void setAuthTokenData(AuthTokenData authTokenData) {
		this.authTokenData = authTokenData;
	}

	final void setLicenseData(LicenseData licenseData) {
		this.licenseData = licenseData;
	}

	final void setLastRefresh(Instant instant) {
		this.lastRefresh = instant;
	}

	/**
	 * A zero or negative value means the time is not set, so it returns an empty string instead of
	 * a 1970 date.
	 */
	private String formatDateTime(long epochSeconds) {
		String formattedDate;
		if (epochSeconds > 0) {
			Instant instant = Instant.ofEpochSecond(epochSeconds);
			Date date = Date.from(instant);
			formattedDate = dateTimeFormat.format(date);
		} else {
			formattedDate = ""; //$NON-NLS-1$
		}
		return formattedDate;
	}

	public String getAccount() {
		return authTokenData.getEmail() != null ? authTokenData.getEmail() : ""; //$NON-NLS-1$
	}

	public String getSubscriptionExpirationDate() {
		long epochSeconds = licenseData.getIBE();
		String formattedDate;
		if (epochSeconds > 0) {
			Instant instant = Instant.ofEpochSecond(epochSeconds);
			Date date = Date.from(instant);
			formattedDate = dateFormat.format(date);
		} else {
			formattedDate = ""; //$NON-NLS-1$
		}
		return formattedDate;
	}

	public String getSessionRemainingTime() {
		String formatStr = TILicenseResourceBundle.BUNDLE.getString("entitlement.session.expiration"); //$NON-NLS-1$
		long expires = licenseData.getEXP();
		Instant now = Instant.now();
		int days = 0;
		int hours = 0;
		int minutes = 0;
		if (expires > 0 && now != null) {
			// With 90061 seconds left, this gives 1 day and 3661 seconds, then 1 hour and 61
			// seconds, then 1 minute, and the last second is dropped. An unset or past expiry
			// leaves all three values at zero.
			long totalSeconds = expires - now.getEpochSecond();
			if (totalSeconds > 0) {
				days = (int) Math.floorDiv(totalSeconds, 86400);
				long secondsAfterDays = totalSeconds % 86400;
				hours = (int) Math.floorDiv(secondsAfterDays, 3600);
				long secondsAfterHours = secondsAfterDays % 3600;
				minutes = (int) Math.floorDiv(secondsAfterHours, 60);
			}
		}
		return MessageFormat.format(formatStr, days, hours, minutes);
	}

	public String getServerInformation() {
		return LicenseConfig.getInstance().getEnvironmentURL();
	}

	public String getSubscriptionStartDateTime() {
		return formatDateTime(licenseData.getIBB());
	}

	public String getSessionStartDateTime() {
		return formatDateTime(licenseData.getIAT());
	}

	public String getHardwareID() {
		return LicenseConfig.getInstance().getHardwareID().getHWIDString();
	}

	public String getRefreshPeriodInMinutes() {
		String formatStr = TILicenseResourceBundle.BUNDLE.getString("entitlement.refreshPeriod.minutes"); //$NON-NLS-1$

		long refreshTimeEpoch = licenseData.getRFR();
		long sessionStartTimeEpoch = licenseData.getIAT();
		double refreshPeriod = -1;
		// If the refresh time is not after the issue time, -1 is passed to the message format.
		if (refreshTimeEpoch > sessionStartTimeEpoch) {
			// A 100-second gap gives 1.6666… minutes, which rounds up to 1.667.
			refreshPeriod = BigDecimal.valueOf((refreshTimeEpoch - sessionStartTimeEpoch) / 60.0).setScale(3, RoundingMode.UP)
					.doubleValue();
		}
		return MessageFormat.format(formatStr, refreshPeriod);
	}

	public String getLastRefreshDateTime() {
		// A null instant becomes 0, which formatDateTime turns into an empty string.
		return formatDateTime(lastRefresh != null ? lastRefresh.getEpochSecond() : 0);
	}

	public String getAcessTokenExpirationDateTime() {
		// The issue time plus the lifetime gives the expiry in epoch seconds; for example, 1000
		// plus 3600 gives 4600.
		return formatDateTime(authTokenData.getExpiresIn() + authTokenData.getIssuedAt());
	}

}
