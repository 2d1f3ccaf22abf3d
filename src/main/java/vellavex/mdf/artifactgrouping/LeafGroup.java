/*
 * Leaf of the grouping tree that iterates MDF objects from a supplied iterable. It carries the
 * grouping type and relation infos given at construction, and accept calls the visitor's LeafGroup
 * overload.
 */
package vellavex.mdf.artifactgrouping;

import java.util.Collection;
import java.util.Iterator;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

public class LeafGroup implements IArtifactGroup<MDFObject> {

	private final Iterable<MDFObject> _elementsIterable;
	private final IArtifactGroupingStrategy.GroupingType _groupingType;
	private Collection<MDFRelationInfo> _groupedRelations;

	public LeafGroup(IArtifactGroupingStrategy.GroupingType groupingType, Collection<MDFRelationInfo> groupedRelations, Iterable<MDFObject> elementsIterable) {
		super();
		_groupingType = groupingType;
		_groupedRelations = groupedRelations;
		_elementsIterable = elementsIterable;
	}

	@Override
	public <T> void accept(IArtifactGroupVisitor<T> visitor, T parent) {
		visitor.visit(this, parent);
	}

	@Override
	public Iterator<MDFObject> iterator() {
		// Each call asks the wrapped iterable for a new iterator, so the leaf can be walked again
		// only if that iterable allows it.
		return _elementsIterable.iterator();
	}

	public IArtifactGroupingStrategy.GroupingType getGroupingType() {
		return _groupingType;
	}

	public Collection<MDFRelationInfo> getGroupedRelations() {
		return _groupedRelations;
	}

}
