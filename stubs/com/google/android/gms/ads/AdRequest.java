// Stand-in for Google Mobile Ads' AdRequest: keeps its test devices.
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public class AdRequest {
	public static final String DEVICE_ID_EMULATOR = "emulator";
	public final List<String> testDevices = new ArrayList<>();

	public static class Builder {
		AdRequest request = new AdRequest();

		public Builder addTestDevice(String device) {
			request.testDevices.add(device);
			return this;
		}

		public AdRequest build() {
			return request;
		}
	}
}
