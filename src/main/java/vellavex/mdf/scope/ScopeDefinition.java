/*
 * Holds the definition of a scope: its name, description, default and user-defined flags,
 * identifiers, and several lists of XMIIDs together with nested sub-scope definitions. There are
 * no setters for the lists. The getters return the live lists, so callers fill or change them in
 * place. replaceXmiids rewrites every stored XMIID, including those in sub-scopes, through an
 * old-to-new map.
 */
package vellavex.mdf.scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class ScopeDefinition implements IScopeDefinition {
	private String _name;
	private String _description;
	private String _scopeUuid;
	private boolean _isDefault;
	private boolean _isUserDefinedScope;
	
	private String _scopeXmiId;
	/**
	 * Returned by getScopeArtifactsXmiids rather than under a getter with its own name.
	 */
	private List<String> _scopeRootXmiIds = new ArrayList<>();
	private List<String> _scopeRootXmiIdsOfSubScopes = new ArrayList<>();
	private List<IScopeDefinition> _subScopes = new ArrayList<>();
	private List<String> _mandatoryScopeArtifactsXmiids = new ArrayList<>();

	private List<String> _completeFilteredScopeArtifactXmiids = new ArrayList<>();

	public ScopeDefinition( String name, String description, String scopeUuid, String scopeXmiId, boolean isDefault, boolean isUserDefinedScope )
	{
		_name = name;
		_description = description;
		_scopeUuid = scopeUuid;
		_scopeXmiId = scopeXmiId;
		_isDefault = isDefault;
		_isUserDefinedScope = isUserDefinedScope;
	}

	@Override
	public String getName() {
		return _name;
	}

	@Override
	public String getDescriptionAsHtml() {
		return _description;
	}

	@Override
	public String getScopeUuid() {
		return _scopeUuid;
	}

	@Override
	public boolean isDefault() {
		return _isDefault;
	}

	@Override
	public boolean isUserDefinedScope() {
		return _isUserDefinedScope;
	}
	
	@Override
	public String getScopeXmiId() {
		return _scopeXmiId;
	}

	@Override
	public List<String> getScopeArtifactsXmiids() {
		return _scopeRootXmiIds;
	}

	@Override
	public List<IScopeDefinition> getSubScopes() {
		return _subScopes;
	}

	@Override
	public List<String> getScopeArtifactsXmiidsOfSubScopes() {
		return _scopeRootXmiIdsOfSubScopes;
	}

	@Override
	public List<String> getMandatoryScopeArtifactsXmiids() {
		return this._mandatoryScopeArtifactsXmiids;
	}

	@Override
	public Collection<String> getCompleteFilteredScopeArtifactXmiids() {
		return this._completeFilteredScopeArtifactXmiids;
	}
	
	@Override
	public void replaceXmiids( Map<String, String> old2NewXmiids )
{
		
		// Only keys present in the map are replaced. A key mapped to null therefore sets the value
		// to null.
		this._scopeXmiId = old2NewXmiids.containsKey(this._scopeXmiId) ? old2NewXmiids.get(this._scopeXmiId) : this._scopeXmiId;
		
		// The same mapping is applied to each list in place. For example, with the map {"a"->"b"},
		// the list ["a","c"] becomes ["b","c"]. The lists keep their order and length.
		this._completeFilteredScopeArtifactXmiids.replaceAll( (xmiid)->old2NewXmiids.containsKey(xmiid) ? old2NewXmiids.get(xmiid) : xmiid );
		this._mandatoryScopeArtifactsXmiids.replaceAll( (xmiid)->old2NewXmiids.containsKey(xmiid) ? old2NewXmiids.get(xmiid) : xmiid );
		this._scopeRootXmiIdsOfSubScopes.replaceAll( (xmiid)->old2NewXmiids.containsKey(xmiid) ? old2NewXmiids.get(xmiid) : xmiid );
		this._scopeRootXmiIds.replaceAll( (xmiid)->old2NewXmiids.containsKey(xmiid) ? old2NewXmiids.get(xmiid) : xmiid );
		
		// The recursion reaches every nested level, so the sub-scope graph must not contain a
		// cycle.
		for( IScopeDefinition subScope : this._subScopes ) {
			subScope.replaceXmiids(old2NewXmiids);
		}
	}
}
