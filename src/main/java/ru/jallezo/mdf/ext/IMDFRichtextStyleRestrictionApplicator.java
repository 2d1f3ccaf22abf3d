package ru.jallezo.mdf.ext;

import org.w3c.dom.Document;

/**
 * Removes restricted styles from a DOM document and returns a boolean result.
 */
public interface IMDFRichtextStyleRestrictionApplicator {

    boolean removeRestrictedStyles(Document document);

}
