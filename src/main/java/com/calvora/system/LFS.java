package com.calvora.system;

/**
 * The shell's listener for purchases the engine asks for.
 */
public interface LFS {

	void iapAddPayment(String productId);
}
