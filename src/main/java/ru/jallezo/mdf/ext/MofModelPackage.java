package ru.jallezo.mdf.ext;

/**
 * The package of a metamodel.
 */
public interface MofModelPackage {
}
