/*
 * Carries the options for a reuse operation, such as copying external relations, checking out to a
 * branch, and suppressing checkout or reuse interaction. Some flags can be changed after
 * construction through setters. The checkout, checkout-with-children and ignore-reuse-disabled
 * flags are fixed by the constructor.
 */
package ru.jallezo.mdf.impl;

import vellavex.mdf.checkout.data.CheckoutHint;

public class ReuseEnvironment {
	private boolean _copyExternalRelation;
	private boolean _copyExternalRelationsIfTargetNeedsNoLock;
	private boolean _checkout;
	/**
	 * Stored as given, with no check for null or empty.
	 */
	private String _branchName;
	private boolean _withoutCheckoutInteraction;
	private boolean _withoutReuseInteraction;
	private boolean _ignoreReuseDisabled;
	private boolean _checkoutWithChildren;
	/**
	 * Defaults to AUTO; the constructor does not set it, so only the setter changes it.
	 */
	private CheckoutHint _checkoutHint = CheckoutHint.AUTO;

	/**
	 * The parameters ignoreReuseDisabled and withoutReuseInteraction are adjacent booleans, in an
	 * order that differs from the fields, so swapped arguments compile without error.
	 */
	public ReuseEnvironment(boolean copyExternalRelations, boolean checkout, String branchName, boolean withoutCheckoutInteraction,
			boolean ignoreReuseDisabled, boolean withoutReuseInteraction, boolean checkoutWithChildren) {
		_copyExternalRelation = copyExternalRelations;
		_checkout = checkout;
		_branchName = branchName;
		_withoutCheckoutInteraction = withoutCheckoutInteraction;
		_ignoreReuseDisabled = ignoreReuseDisabled;
		_withoutReuseInteraction = withoutReuseInteraction;
		_checkoutWithChildren = checkoutWithChildren;
		// Not a constructor parameter: it always starts true and can be turned off only through
		// its setter.
		_copyExternalRelationsIfTargetNeedsNoLock = true;
	}

	public boolean isWithoutReuseInteraction() {
		return _withoutReuseInteraction;
	}

	public void setWithoutReuseInteraction(boolean withoutReuseInteraction) {
		_withoutReuseInteraction = withoutReuseInteraction;
	}

	public boolean isCopyExternalRelation() {
		return _copyExternalRelation;
	}

	public void setCopyExternalRelation(boolean copyExternalRelation) {
		_copyExternalRelation = copyExternalRelation;
	}

	public void setWithoutCheckoutInteraction(boolean withoutCheckoutInteraction) {
		_withoutCheckoutInteraction = withoutCheckoutInteraction;
	}

	public void setBranchName(String branchName) {
		_branchName = branchName;
	}

	public boolean isCopyExternalRelationsIfTargetNeedsNoLock() {
		return _copyExternalRelationsIfTargetNeedsNoLock;
	}

	public void setCopyExternalRelationsIfTargetNeedsNoLock(boolean copyExternalRelationsIfTargetNeedsNoLock) {
		_copyExternalRelationsIfTargetNeedsNoLock = copyExternalRelationsIfTargetNeedsNoLock;
	}

	public CheckoutHint getCheckoutHint() {
		return _checkoutHint;
	}

	public void setCheckoutHint(CheckoutHint checkoutHint) {
		_checkoutHint = checkoutHint;
	}

	public boolean isCheckoutWithChildren() {
		return _checkoutWithChildren;
	}

	public boolean isCheckout() {
		return _checkout;
	}

	public String getBranchName() {
		return _branchName;
	}

	public boolean isIgnoreReuseDisabled() {
		return _ignoreReuseDisabled;
	}

	public boolean isWithoutCheckoutInteraction() {
		return _withoutCheckoutInteraction;
	}

}
