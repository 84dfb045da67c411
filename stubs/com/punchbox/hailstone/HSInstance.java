// Stand-in for the punchbox Hailstone SDK (com.punchbox.hailstone.HSInstance): statistics and
// redeem codes. No service is reached. Statistics are accepted and not kept; lastCall only names
// the last call made, so a test can see a relay reach it. Every redeem code is refused on the
// caller's thread: an empty code as "The code is invalid", any other as
// "no code exist or out of date".
package com.punchbox.hailstone;

public final class HSInstance {

	public static volatile String lastCall;

	private HSInstance() {
	}

	public static void initialized(HSAppInfo appInfo) {
		lastCall = "initialized";
	}

	public static void startSession() {
		lastCall = "startSession";
	}

	public static void userLogin(String userId, String userName) {
		lastCall = "userLogin";
	}

	public static void addCash(String userId, int channel, int type, int amount) {
		lastCall = "addCash " + channel + " " + amount;
	}

	public static void customEvent(String userId, String arg1, String arg2, String eventId, String params) {
		lastCall = "customEvent " + eventId + " " + params;
	}

	public static void shopTrade(String userId, String arg1, String item, int count, int currencyType,
			int arg2, int arg3) {
		lastCall = "shopTrade " + item + " " + count + " " + currencyType;
	}

	public static void redeemWithCode(String code, HSRedeemListener listener) {
		if (code == null || code.length() == 0) {
			listener.RedeemFailed(-1, "The code is invalid");
		} else {
			listener.RedeemFailed(-1, "no code exist or out of date");
		}
	}
}
