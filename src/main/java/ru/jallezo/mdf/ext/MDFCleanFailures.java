package ru.jallezo.mdf.ext;

/**
 * Enum for messages used in the 'Clean up Duplicates' action.
 */
public enum MDFCleanFailures {

    /**
     * Each text is looked up once, when the enum is initialized, and later locale changes are not
     * reflected. getByLocalizedText therefore only matches texts from that lookup.
     */
    MISSING_WRITE_ACCESS_TO_ATTRIBUTE(Messages.getString("MDFCleanFailures.MissingWriteAccessToAttribute")), //$NON-NLS-1$
    MISSING_WRITE_ACCESS_TO_ROLE(Messages.getString("MDFCleanFailures.MissingWriteAccessToRole")), //$NON-NLS-1$
    REUSED_CONTEXT_RELATION(Messages.getString("MDFCleanFailures.ReusedContextRelation")), //$NON-NLS-1$
    CONTEXT_IMMUTABLE(Messages.getString("MDFCleanFailures.ContextImmutable")), //$NON-NLS-1$

    IMMUTABLE(Messages.getString("MDFCleanFailures.ObjectImmutable")); //$NON-NLS-1$

    private String _localizedText;

    /**
     * Creates a failure with the given localized text.
     */
    private MDFCleanFailures(String localizedText) {
        _localizedText = localizedText;
    }

    /**
     *
     * @return the local message string.
     */
    public String getLocalizedText() {
        return _localizedText;
    }

    /**
     * Translates from a displayed message to the internal enum representation. The input has to conform to the results of {@link #getLocalizedText()}
     *
     * @return an enum representation of the message.
     */
    public static final MDFCleanFailures getByLocalizedText(String localizedText) {
        // values() returns a fresh array on each call. If two constants have equal texts, the
        // first one declared wins.
        for (MDFCleanFailures f : MDFCleanFailures.values()) {
            if (f._localizedText.equals(localizedText)) {
                return f;
            }
        }
        // This is also reached for null input, because equals(null) is false for every constant.
        return null;
    }
}
