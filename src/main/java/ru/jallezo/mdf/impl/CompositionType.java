package ru.jallezo.mdf.impl;

/**
 * Classifies an attribute by its place in a composite relationship.
 */
public enum CompositionType
{
	/**
	 * The attribute is a composite.
	 */
	COMPOSITE,
	/**
	 * Arrtribute has composite on the opposite side.
	 */
	OPPOSITE_COMPOSITE,
	/**
	 * Attribute neither composite nor is oppisite to a composite.
	 */
	NON_COMPOSITE,
	/**
	 * Composission dependence not relevant for this attribute (string, integer).
	 */
	NOT_RELEVANT;
}
