package ru.jallezo.mdf.ext;

/**
 * Decides on the access to model objects.
 */
public interface IAccessFilter {
}
