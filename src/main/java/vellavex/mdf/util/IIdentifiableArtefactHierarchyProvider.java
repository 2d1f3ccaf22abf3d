/*
 * Contract for providers that recognise first-level parents, list their typed children and state
 * which model object classes they handle.
 */
package vellavex.mdf.util;

import java.util.List;

import ru.jallezo.mdf.ext.MDFObject;

public interface IIdentifiableArtefactHierarchyProvider<T_Element extends MDFObject> {
	boolean isFirstLevelParent(MDFObject mdfObject);

	List<T_Element> getChildrenOfParent(MDFObject parent);

	boolean supportsClass(Class<? extends MDFObject> mdfObjectClass);
}
