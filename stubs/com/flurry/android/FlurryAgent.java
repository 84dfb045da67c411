// Stand-in for the Flurry analytics SDK (com.flurry.android.FlurryAgent), whose service no longer
// runs: sessions and events are accepted and nothing is kept or sent.
package com.flurry.android;

import android.content.Context;

import java.util.Map;

public final class FlurryAgent {

	private FlurryAgent() {
	}

	public static void onStartSession(Context context, String apiKey) {
	}

	public static void onEndSession(Context context) {
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
	}
}
