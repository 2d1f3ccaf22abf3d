package vellavex.mdf.exception;

import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Signals that an action tried to access a not visible artifact.
 *
 * @see InvisibleChildrenException
 */
public class InvisibleReuseException extends
		AbstractInvisibleArtifactsRuntimeException {

	private static final long serialVersionUID = -7534288362091693754L;

	public InvisibleReuseException(Collection<MDFObject> artifacts) {
		// The message is the resource title followed by the artifact list, for example "title: [a,
		// b]".
		super(Messages.getString("InvisibleContextException.Title"),
				artifacts);
	}

	public InvisibleReuseException(
			MDFObject artifact) {
		// A single artifact is wrapped as an immutable one-element list before delegating.
		this(Collections.singletonList(artifact));
	}

}
