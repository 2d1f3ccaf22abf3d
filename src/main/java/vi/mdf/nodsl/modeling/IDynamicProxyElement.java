package vi.mdf.nodsl.modeling;

/**
 * Kennzeichnung für Elemente, die dynamisch generiert und von daher keiner
 * Persistenz oder Versionierung unterliegen.
 */
public interface IDynamicProxyElement {

}
