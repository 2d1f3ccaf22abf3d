/*
 * Callback told of objects added to or removed from scope, and of remaining roots.
 */
package vellavex.mdf.scope;

import ru.jallezo.mdf.ext.MDFObject;

public interface IScopeChangeVisitor {

	void addedToScope(Object object);

	void removedFromScope(Object object);

	void addRemainingScopeRoot(MDFObject mdfObject);

}
