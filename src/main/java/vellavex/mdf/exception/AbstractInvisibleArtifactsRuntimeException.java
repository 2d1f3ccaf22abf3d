/*
 * Base for unchecked exceptions that carry the model objects involved in a failed access.
 * Subclasses supply a message and a collection of objects, and getMessage later appends that
 * collection to the message.
 */
package vellavex.mdf.exception;

import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFObject;

public abstract class AbstractInvisibleArtifactsRuntimeException extends RuntimeException {
	private static final long serialVersionUID = 7895754387037516948L;

	private Collection<MDFObject> _artifacts;
  private Collection<String> _artifactNames;

	public AbstractInvisibleArtifactsRuntimeException(String message, Collection<MDFObject> artifacts) {
		super(message);
		_artifacts = artifacts;
	}

	@Override
	public String getMessage() {
	  // If a name collection is present, it is appended after ": ". Otherwise the objects
	  // collection is appended through its toString, for example "title: [a, b]".
	  String message = super.getMessage();
	  if ( _artifactNames != null)
	    return message + ": " + _artifactNames;

	  return message + ": " + _artifacts;
	}

	public Collection<MDFObject> getArtifacts() {
		return Collections.unmodifiableCollection(_artifacts);
	}
}
