package ru.jallezo.mdf.ext;

import vellavex.utilities.ISafeAutoCloseable;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Extension of the AutoCloseable interface MDF resources that need to be closed.
 * Needed to avoid exception from the constructor (AutoCloseable) and force to override the close method (JMI
 * exception, ....)
 */
@ReferencedByCodeGenerator(since = "?")
public interface MDFAutoCloseable extends ISafeAutoCloseable {

    // Default resource that represents no resource
    static MDFAutoCloseable NOOP = () -> {
    };

    /**
     * Redeclared without checked exceptions, so try-with-resources needs no catch. The NOOP lambda
     * relies on this being the single abstract method.
     */
    void close();

}
