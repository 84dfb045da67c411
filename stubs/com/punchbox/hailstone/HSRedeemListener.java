// Stand-in for the punchbox Hailstone SDK's redeem listener
// (com.punchbox.hailstone.HSRedeemListener); see HSInstance.
package com.punchbox.hailstone;

public interface HSRedeemListener {
	void RedeemFailed(int code, String message);

	void RedeemSuccess(int code);
}
