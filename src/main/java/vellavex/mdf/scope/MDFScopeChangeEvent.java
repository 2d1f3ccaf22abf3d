/*
 * Describes a change to a scope as an event object that holds the scope's UUID, the kind of
 * change, and the outermost package the change concerns. The event's source is the class's simple
 * name rather than the object that sent it, so listeners have to tell events apart by the three
 * fields. Equality and hashing use those same three fields and ignore the source.
 */
package vellavex.mdf.scope;

import java.util.EventObject;

import ru.jallezo.mdf.ext.MDFOutermostPackage;

public class MDFScopeChangeEvent extends EventObject {

	public enum MDFScopeChangeEventType {
		SCOPE_ACTIVATED,
		SCOPE_DEACTIVATED,
		ARTIFACTS_ADDED,
		ARTIFACTS_REMOVED,
		SCOPE_PRE_DEACTIVATE,
		SCOPE_LOADED, 
		SCOPE_PRE_ACTIVATED, 
		SCOPE_POST_ACTIVATED,
		ADDITIONAL_SCOPE_ROOTS_CHANGED
	}

	private static final long serialVersionUID = 1L;
	private final MDFScopeChangeEventType _scopeChangeEventType;
	private final String _scopeUUID;
	private MDFOutermostPackage _mdfOutermostPackage;

	public MDFScopeChangeEvent(String scopeUUID, MDFScopeChangeEventType scopeChangeEventType, MDFOutermostPackage mdfOutermostPackage) {
		// The source is the string "MDFScopeChangeEvent" for every instance, so getSource() never
		// identifies the sender.
		super(MDFScopeChangeEvent.class.getSimpleName());
		this._scopeUUID = scopeUUID;
		this._scopeChangeEventType = scopeChangeEventType;
		this._mdfOutermostPackage = mdfOutermostPackage;
	}

	public MDFScopeChangeEventType getScopeChangeEventType() {
		return _scopeChangeEventType;
	}

	public String getScopeUUID() {
		return _scopeUUID;
	}
	
	public MDFOutermostPackage getMdfOutermostPackage() {
		return _mdfOutermostPackage;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Follows equals field by field, and a null field adds 0, so two events that are equal
		// also have equal hashes.
		result = prime * result + ((_mdfOutermostPackage == null) ? 0 : _mdfOutermostPackage.hashCode());
		result = prime * result + ((_scopeChangeEventType == null) ? 0 : _scopeChangeEventType.hashCode());
		result = prime * result + ((_scopeUUID == null) ? 0 : _scopeUUID.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		MDFScopeChangeEvent other = (MDFScopeChangeEvent) obj;
		if (_mdfOutermostPackage == null) {
			if (other._mdfOutermostPackage != null)
				return false;
		} else if (!_mdfOutermostPackage.equals(other._mdfOutermostPackage))
			return false;
		// Enum constants are singletons, so identity comparison is enough here and also handles
		// null.
		if (_scopeChangeEventType != other._scopeChangeEventType)
			return false;
		if (_scopeUUID == null) {
			if (other._scopeUUID != null)
				return false;
		} else if (!_scopeUUID.equals(other._scopeUUID))
			return false;
		return true;
	}

}
