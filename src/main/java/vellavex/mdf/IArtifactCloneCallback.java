package vellavex.mdf;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Decides how an artifact is taken over when a model part is cloned.
 */
public interface IArtifactCloneCallback {

	/**
	 * @return how the given artifact is taken over
	 */
	ArtifactCloneKindEnum cloneArtifact(MDFObject artifactToClone);

}
