package vellavex.mdf.artifactgrouping;

import ru.jallezo.mdf.ext.MDFObject;

public interface IArtifactGroupingStrategy<T> {
	
	/**
	 * Records how a LeafGroup's elements were grouped. Each leaf stores one value.
	 */
	public static enum GroupingType {
		SUB_ORDER,
		ORDER_RELEVANT_COMPOSITION,
		ORDER_RELEVANT_ATTRIBUTE,
		NATURAL
	}
	
	/**
	 * Return an iterable over the children of the <em>mdfObject</em>.
	 * These children should be grouped in an implementation dependant way.
	 */
	IArtifactGroup<T> groupChildren(MDFObject mdfObject);
}
