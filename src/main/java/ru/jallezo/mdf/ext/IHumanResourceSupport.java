package ru.jallezo.mdf.ext;

/**
 * Finds resource objects within one outermost package. The two finders differ only in whether they
 * match an application login or an operating-system login.
 */
public interface IHumanResourceSupport {

    MDFObject findResourceByLogin(MDFOutermostPackage targetOutermostPackage, String logOnName);

    MDFObject findResourceByOsLogin(MDFOutermostPackage targetOutermostPackage, String logOnName);

    /**
     * Returns the currently logged in {@link MDFResourceIfc} for the given outermostPackage.
     * @param outermostPackage The outermostPackage the Resource shall refer to.
     * @return The currently logged in Resource.
     */
    MDFObject findCurrentResource(MDFOutermostPackage outermostPackage);
}
