package ru.jallezo.mdf.ext;

/**
 * Provides a readable overview of the localization information of a model.
 */

public interface ILocalizationInformationOverview {

    /**
     * The text is meant for people to read, not for parsing.
     */
    String getReadableOverview(MDFOutermostPackage outermostPackage);

}
