/*
 * Iterable groups visited by double dispatch: each implementation calls its own visit overload,
 * passing the parent on.
 */
package vellavex.mdf.artifactgrouping;

public interface IArtifactGroup<T> extends Iterable<T>{
	<S> void accept(IArtifactGroupVisitor<S> visitor, S parent);

	interface IArtifactGroupVisitor<R>
	{
		<U> void visit( ArtifactGroup<U> artifactGroup, R parent );
		void visit( LeafGroup leafGroup, R parent );
	}
}
