/*
 * Declares a store keyed by XMI id: callers test whether an id is known, look up an optional
 * integer for an object from its parent containers and type, add ids to groups, and flag ids
 * needing a new LRS.
 */
package vellavex.core.mm.container.lrs;

import vellavex.core.mm.container.MContainer;
import vellavex.core.mm.container.MContainerType;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

public interface ILRSKnowledgeBase {

	boolean isInKnowledgeBase(String xmiId);
	
	Optional<Integer> getLRSForObject(String xmiId, MContainer<?> parentLrsContainer, MContainer<?> parentContainer, MContainerType<?> parentType);
	
	/**
	 * Collection form of the single-id grouping call below, adding several ids under one context
	 * and parent.
	 */
	void addToGroupByContextAndLRS(Collection<String> groupId, String contextId, String groupParentXmiId, List<Integer> lrsValues, List<String> lrsRelationNames);
	
	void addToGroupByContextAndLRS(String xmiId, String contextId, String groupParentXmiId, List<Integer> lrsValues, List<String> lrsRelationNames);
	
	void markAsRequiresNewLRS(String xmiId);
	
	boolean doesRequireNewIndependendLRS(String xmiId);
	
	void clear();

}
