/*
 * Tree node that holds child groups in insertion order. accept dispatches to the visitor's
 * ArtifactGroup overload, and iteration yields the direct children, not their elements.
 */
package vellavex.mdf.artifactgrouping;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public class ArtifactGroup<T> implements IArtifactGroup<IArtifactGroup<T>> {
	
	private Collection<IArtifactGroup<T>> _subGroups = new ArrayList<IArtifactGroup<T>>();

	public void add(IArtifactGroup<T> subGroup) {
		_subGroups.add(subGroup);
	}

	@Override
	public <P> void accept(IArtifactGroupVisitor<P> visitor, P parent) {
		visitor.visit( this, parent);
	}
	
	
	@Override
	public Iterator<IArtifactGroup<T>> iterator() {
		// Hands out the ArrayList's own iterator, so removing through it changes this group.
		return _subGroups.iterator();
	}

	/**
	 * Create an artifact group with one subgroup.
	 */
	public static <T> ArtifactGroup<T> of(IArtifactGroup<T> artifactGroup) {
		ArtifactGroup<T> newGroup = new ArtifactGroup<T>();
		newGroup.add(artifactGroup);
		return newGroup;
	} 
}
