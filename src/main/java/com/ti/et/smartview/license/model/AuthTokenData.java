/*
 * Immutable holder for an access token's account email, issue time and lifetime.
 */
package com.ti.et.smartview.license.model;

public class AuthTokenData {

	private final String email;

	private final long issuedAt;

	private final long expiresIn;

	/**
	 * Values are kept as given, so a null email or zero times are accepted.
	 */
	public AuthTokenData(String email, long issuedAt, long expiresIn) {
		this.email = email;
		this.issuedAt = issuedAt;
		this.expiresIn = expiresIn;
	}

	public String getEmail() {
		return email;
	}

	public long getIssuedAt() {
		return issuedAt;
	}

	public long getExpiresIn() {
		return expiresIn;
	}

}
