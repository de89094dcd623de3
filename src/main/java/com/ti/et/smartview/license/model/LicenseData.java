package com.ti.et.smartview.license.model;

/** The licence's claims in epoch seconds: session issued and expires, subscription begins and ends, refresh due. */
public class LicenseData {

	private final long iat;

	private final long exp;

	private final long ibb;

	private final long ibe;

	private final long rfr;

	public LicenseData(long iat, long exp, long ibb, long ibe, long rfr) {
		this.iat = iat;
		this.exp = exp;
		this.ibb = ibb;
		this.ibe = ibe;
		this.rfr = rfr;
	}

	public long getIAT() {
		return iat;
	}

	public long getEXP() {
		return exp;
	}

	public long getIBB() {
		return ibb;
	}

	public long getIBE() {
		return ibe;
	}

	public long getRFR() {
		return rfr;
	}

}
