package javax.jmi.reflect;

/**
 * The base of all objects of the JMI reflective view.
 */
public interface RefBaseObject {

	/**
	 * @return the object that describes this object in the metamodel
	 */
	RefObject refMetaObject();

	/**
	 * @return the localized name of this object
	 */
	String refNLSName();

	/**
	 * @return the localized name of the given feature of this object
	 */
	String refNLSName(String featureName);

}
