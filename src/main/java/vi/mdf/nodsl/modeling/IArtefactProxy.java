package vi.mdf.nodsl.modeling;

/**
 * Proxy for an artefact that gives access to the object it represents.
 */
public interface IArtefactProxy {

    /**
     * The represented object is untyped; callers must check its type themselves.
     */
    Object getRepresentedObject();
}
