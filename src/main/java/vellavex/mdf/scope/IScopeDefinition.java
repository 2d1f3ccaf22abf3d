package vellavex.mdf.scope;

import java.text.Collator;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public interface IScopeDefinition {

	/**
	 * Placeholder definitions whose display names come from the message bundle; both boolean
	 * arguments are false.
	 */
	public static final IScopeDefinition NO_SCOPE_ACTIVE = new ScopeDefinition(Messages.getString("IScopeDefinition.NoActiveScope"), null, //$NON-NLS-1$
			null, null, false, false);

	public static final IScopeDefinition NO_SCOPE_EXISTING = new ScopeDefinition(Messages.getString("IScopeDefinition.NoScopeExisting"), null, //$NON-NLS-1$
			null, null, false, false);

	// TODO: Find a solution: Must be the same instance that is used for the dialog for initial scope definition and for faserrc for building default scope.
	// Otherwise instance comparison does not work properly!
	public static final IScopeDefinition DEFAULT_SCOPE =
			new ScopeDefinition(Messages.getString("IScopeDefinition.DefaultScope"), null, null, null, false, false); //$NON-NLS-1$

	/**
	 * XMIID of the root artifact of the scope definition
	 *
	 * @return
	 */
	String getScopeXmiId();

	/**
	 * Name of the scope
	 *
	 * @return
	 */
	String getName();

	String getDescriptionAsHtml();

	/**
	 * UUID of the scope "definition". TODO: rename to getDefinitionUuid -> Conflicts with mupdst !!! TODO: Rename in all scope descriptions and within the scope
	 * definition framework.
	 *
	 * @return
	 */
	String getScopeUuid();

	/**
	 * Scope relevant xmiids for scope handling of the underlying artifacts.
	 *
	 * @return
	 */
	List<String> getScopeArtifactsXmiids();

	/**
	 * Scope relevant xmiids of all subscopes (except scopes of subscopes, in case of groups).
	 *
	 * @return
	 */
	List<String> getScopeArtifactsXmiidsOfSubScopes();

	/**
	 * Scope relevant xmiids of all sthe underlying artifacts except subscope contents.
	 *
	 * @return
	 */
	List<String> getMandatoryScopeArtifactsXmiids();

	/**
	 * Complete set of all scope relevant xmiids for initializing the underlying artifacts (e.g. topology considerations).
	 *
	 * @return
	 */
	Collection<String> getCompleteFilteredScopeArtifactXmiids();

	/**
	 * Returns a list containing the subscopes.
	 *
	 * @return
	 */
	List<IScopeDefinition> getSubScopes();

	/**
	 * TODO:
	 *
	 * Returns true, if this is the default scope of the underlying model.
	 *
	 * @return
	 */
	boolean isDefault();

	/**
	 * Returns true if the scope is defined in the model (user defined scope).
	 *
	 * @return
	 */
	boolean isUserDefinedScope();

	void replaceXmiids(Map<String, String> changedXmiids);

	/**
	 * Comparator to let "NO_SCOPE_ACTIVE" be the first element, others are sorted alphabetically
	 */
	public static class ScopeSorter implements Comparator<IScopeDefinition> {

		/**
		 * Order: NO_SCOPE_ACTIVE first, then user-defined scopes before predefined ones, then by
		 * name.
		 */
		@Override
		public int compare(IScopeDefinition o1, IScopeDefinition o2) {

			// Let "NO_SCOPE_ACTIVE" always be the first element in the list of scope elements
			if (o1.equals(NO_SCOPE_ACTIVE))
				return -1;
			if (o2.equals(NO_SCOPE_ACTIVE))
				return 1;

			// User defined scopes before predefined scopes
			if (o1.isUserDefinedScope() && (!o2.isUserDefinedScope()))
				return -1;
			if ((!o1.isUserDefinedScope()) && o2.isUserDefinedScope())
				return 1;

			// The collator uses the JVM default locale, so name order follows that locale's
			// collation rules rather than raw character codes.
			Collator collator = Collator.getInstance();
			String name1 = o1.getName();
			String name2 = o2.getName();

			// A null name compares as an empty string, so unnamed definitions sort before named
			// ones of the same kind.
			return collator.compare(name1 == null ? "" : name1, name2 == null ? "" : name2); //$NON-NLS-1$ //$NON-NLS-2$
		}

	}

}
