package ru.jallezo.mdf.impl;

/**
 * Identifies an attribute of a model object.
 */
public class AttributeKey {
}
