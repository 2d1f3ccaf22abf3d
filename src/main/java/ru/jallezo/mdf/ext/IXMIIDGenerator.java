package ru.jallezo.mdf.ext;

/**
 * Generates the XMI ids of model objects.
 */
public interface IXMIIDGenerator {
}
