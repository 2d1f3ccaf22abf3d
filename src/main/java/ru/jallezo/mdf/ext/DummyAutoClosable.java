package ru.jallezo.mdf.ext;

/**
 * Helper class for resource<>null constructs
 */
public class DummyAutoClosable implements MDFAutoCloseable {

    /**
     * Does nothing, so close may be called any number of times.
     */
    @Override
    public void close() {
        // nothing to do here
    }
}
