package vellavex.mdf;

/**
 * How an artifact is taken over when a model part is cloned.
 */
public enum ArtifactCloneKindEnum {
	/** the artifact is not cloned */
	NONE,
	/** the artifact is reused, not copied */
	REUSE,
	/** the artifact is copied */
	CLONE
}
