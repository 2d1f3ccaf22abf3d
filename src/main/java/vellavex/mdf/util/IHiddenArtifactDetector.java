/*
 * Contract for deciding whether a model object is hidden, optionally answering from cache only.
 */
package vellavex.mdf.util;

import ru.jallezo.mdf.ext.MDFObject;

public interface IHiddenArtifactDetector {
	boolean isHiddenArtifact(MDFObject mdfObject, boolean requestOnlyCache);

}
