package javax.jmi.reflect;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.PublishedApi;

import java.util.Collection;
import java.util.List;

/**
 * This interface is implemented by all packages on the JMI view of the meta-object world.
 * These interfaces are used as factories for objects, which provide support for generating
 * all the different types of model instances and also provide references (references) to all
 * the meta-object.
 */
@PublishedApi(ChangePolicy.CLASS_DEPENDENCY)
public interface RefPackage extends RefBaseObject {
	/**
	 * Returns a reference to a MofClass meta object within this package given its meta object.
	 *
	 * @param classifier meta object of the RefClass to be returned
	 * @return the RefClass with version
	 */
	RefClass refGetClass(RefObject classifier);

	/**
	 * Returns a reference to a MofClass meta object within this package given its name.
	 *
	 * @param name name of the RefClass to be returned
	 * @return the RefClass with version
	 */
	RefClass refGetClass(String name);

	/**
	 * Returns a reference to a RefPackage meta object within this package given its meta object.
	 *
	 * @param package_ meta object of the RefPackage to be returned
	 * @return the RefPackage
	 */
	RefPackage refGetPackage(RefObject package_);

	/**
	 * Returns a reference to a RefPackage meta object within this package given its name.
	 *
	 * @param name name of the RefPackage to be returned
	 * @return the RefPackage
	 */
	RefPackage refGetPackage(String name);

	/**
	 * Returns a reference to a Association meta object within this package given its meta object.
	 *
	 * @param association meta object of the RefAssociation to be returned
	 * @return the RefAssociation
	 */
	RefAssociation refGetAssociation(RefObject association);

	/**
	 * Returns a reference to a Association meta object within this package given its name.
	 *
	 * @param name name of the RefAssociation to be returned
	 * @return the RefAssociation
	 */
	RefAssociation refGetAssociation(String name);

	/**
	 * Returns the RefPackages of this package.
	 */
	Collection<RefPackage> refGetAllPackages();

	/**
	 * Returns the RefClasses of this package.
	 */
	Collection<RefClass> refGetAllClasses();

	/**
	 * Returns the RefAssociations of this package.
	 */
	Collection<?> refGetAllAssociations();

	/**
	 * Factory method for RefStruct from the given MofStruct.
	 *
	 * @param structType MofStruct representing the RefStruct to be created.
	 * @return The new RefStruct
	 */
	RefStruct refCreateStruct(RefObject structType, List<?> values);

	/**
	 * Factory method for RefStruct from the given MofStruct.
	 *
	 * @param name Name of the MofStruct.
	 * @return The new RefStruct
	 */
	RefStruct refCreateStruct(String name, List<?> values);

	/**
	 * Creates a new instance of an RefEnum from the given MofEnum and the given literal (enum
	 * element name).
	 *
	 * @param enumType MofEnum representing the RefEnum
	 * @param literal Literal of the given Enum as String, which represents the RefEnum.
	 * @return The new RefEnum
	 */
	RefEnum refCreateEnum(RefObject enumType, String literal);

	/**
	 * Creates a new instance of an RefEnum from the given MofEnum and the given literal (enum
	 * element name).
	 *
	 * @param name Name of the RefEnum element representing the Enum and as well of its literal.
	 * @return The new RefEnum
	 */
	RefEnum refCreateEnum(String name, String literal);

	/**
	 * deletes this package including all containing classes and their belonging objects and
	 * packages
	 */
	void refDelete();

	/**
	 * get the nsuri for the package.
	 *
	 * @return nsuri
	 */
	String getNsURI();

	/**
	 * Internal detach method to detach model references like details of the model tree for model
	 * package objects. Do not confuse with {@link #refDelete()}.
	 */
	void internalDetachModelReferences();
};
