/*
 * Reports access to one invisible object, given either as a model object or as a proxy.
 */
package vellavex.mdf.exception;

import vellavex.mdf.AbstractMDFObjectProxy;

import java.util.Collections;

import ru.jallezo.mdf.ext.MDFObject;

public class InvisibleArtifactException extends AbstractInvisibleArtifactsRuntimeException {
	private static final long serialVersionUID = -4628972445664799306L;

	public InvisibleArtifactException(MDFObject artifact) {
		super("invisible artifact accessed: " + artifact.getUUID(), Collections.singletonList(artifact));
	}

  public InvisibleArtifactException(AbstractMDFObjectProxy mdfObjectProxy) {
    // The message embeds the proxy's toString, and the list passed is empty. As a result,
    // getArtifacts returns an empty collection and the inherited getMessage ends in ": []".
    super("invisible artifact accessed: " + mdfObjectProxy, Collections.<MDFObject> emptyList());
  }
}
