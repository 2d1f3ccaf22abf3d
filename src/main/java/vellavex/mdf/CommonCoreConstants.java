package vellavex.mdf;

/**
 * Each flag is read once, when the class initializes, via Boolean.getBoolean. A system property
 * set later has no effect. Only the value "true", in any letter case, enables a flag; a missing or
 * other value gives false.
 */
public class CommonCoreConstants {
	/**
	 * System property name to show hidden artefacts.
	 */
	public static final String SHOW_HIDDEN_ARTEFACTS_FLAG = "showHiddenArtefacts";

	/**
	 * True if the system property {@link #SHOW_HIDDEN_ARTEFACTS_FLAG} is set to true.
	 */
	public static final boolean SHOW_HIDDEN_ARTEFACTS = Boolean.getBoolean(SHOW_HIDDEN_ARTEFACTS_FLAG);

	/**
	 * System property name to enable configuration dialogs.
	 */
	public static final String SHOW_CONFIGURATION_FLAG = "showConfiguration";

	/**
	 * True if the system property {@link #SHOW_CONFIGURATION_FLAG} is set to true.
	 */
	public static final boolean SHOW_CONFIGURATION = Boolean.getBoolean(SHOW_CONFIGURATION_FLAG);

	/**
	 * Add-Ins customize mode.<br>
	 * It will be set to <b>true</b> if the <code>addinsCustomizeMode</code> flag
	 * is set to true by the user.
	 */
	public static final boolean CUSTOMIZE_ADDINS_MODE = Boolean.getBoolean("addinsCustomizeMode");
	
	
	/**
	 * If true during the Add-Ins customize mode ignores the overlapping artifacts error.
	 */
	public static final boolean ADD_INS_TOLERATE_CONFLICTING_OVERLAPPINGS_MODE = Boolean.getBoolean("addinsTolerateConflictingOverlappings");

	
	/**
	 * If true, lower bounds of attributes are checked.
	 */
	public static final boolean CHECK_LOWER_BOUND = Boolean.getBoolean("checkLowerBound");
}
