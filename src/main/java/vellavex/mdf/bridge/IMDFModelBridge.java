/*
 * Declares a model bridge over MDF objects by fixing the first type parameter of IModelBridge to
 * MDFObject and narrowing getGenericExtend to an MDFOutermostPackage. Its methods cover creating
 * objects by class name with an optional uuid, linking objects by relation name, XMI reading and
 * writing, and JMI class lookup. They also cover attribute writes in several overloads and naming
 * of elements, and createNewInstance supplies a new bridge with the same type parameters.
 */
package vellavex.mdf.bridge;

import com.elredor.generalStore.model.GModelBridgeException;
import com.elredor.generalStore.model.IModelBridge;

import java.util.Collection;
import java.util.List;

import javax.jmi.model.MofClass;
import javax.jmi.model.XmiWriter;
import javax.jmi.reflect.RefBaseObject;
import javax.jmi.reflect.RefClass;
import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.ext.XmiReaderMDF;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRichText;

/**
 * Model bridge operating on MDF objects.
 */
public interface IMDFModelBridge<T_Object, T_Attribute, T_Relation> extends IModelBridge<MDFObject, T_Object, T_Attribute, T_Relation> {

	@Override
	MDFOutermostPackage getGenericExtend();
	String extractMethodName(String mockDef);
	/**
	 * Identifies both ends by UUID string, unlike makeNonCompositeRelation, which takes the
	 * objects themselves; both report a detailed result kind and declare no checked exception.
	 */
	IModelTransformationDetailResult.DETAILEDTRANSFORMATIONRESULTKIND createMDFRelation( String srcObjectUUID,
			String trgObjectUUID, String relationName );
	IModelTransformationDetailResult.DETAILEDTRANSFORMATIONRESULTKIND makeNonCompositeRelation(MDFObject srcObject, MDFObject targetObject, String relationName);
	
	@Override
	MDFObject createMDFObjectByName(String className ) throws GModelBridgeException;
	/**
	 * Overload taking a uuid alongside the class name; both variants declare
	 * GModelBridgeException.
	 */
	MDFObject createMDFObjectByName( String className, String uuid ) throws GModelBridgeException;
	
	XmiWriter getXMIWriter();
	XmiReaderMDF getXMIReader();
	
	T_Object createDefaultModel() throws GModelBridgeException;
	
	/**
	 * Both class lookups declare ClassNotFoundException for a name or interface with no matching
	 * class.
	 */
	Class<? extends RefClass> getClassClassFromInterface( Class<? extends RefObject> interfaceClass ) throws ClassNotFoundException;
	Class<?> getClassForName(String className) throws ClassNotFoundException;

	/**
	 * The overloads differ in how the attribute is named: by string, optionally with a rich text
	 * value, or by an MDFAttributeInfo. Only the MDFAttributeInfo forms declare no
	 * GModelBridgeException, and one of them adds an invalidation flag.
	 */
	void writeAttributeOnObject(String attributeName, Object attributeValue, MDFRichText richtexValue, MDFObject mdfObject) throws GModelBridgeException;
	
	void writeAttributeOnObject(String attributeName, Object aValue, MDFObject mdfObject ) throws GModelBridgeException;
	void writeAttributeOnObject(Object aValue, MDFObject mdfObject, MDFAttributeInfo pAttributeInfo);
	void writeAttributeOnObject(Object aValue, MDFObject mdfObject, MDFAttributeInfo pAttributeInfo, boolean flagInvalidation );
	

	String getUMLFullyQualifiedName( MDFObject mdfObject );

	@Deprecated
	IMDFMetaModelInfo getMetamodelDependantStorage();

	IMDFModelBridge<T_Object, T_Attribute, T_Relation> createNewInstance();

	RefClass getProxyClass(String umlClassName);

	@Deprecated
	List<RefBaseObject> getAllUMLClasses();

	Collection<MofClass> getAllMofClasses();

	int getSizeOfCurrentModel();

	void removeAllRootObjectFromRepository();

	RefEnum createEnumMDFObject(MDFAttributeInfo pMDFAttributeInfo, String attributeValue);

	String getNameOfElement(MDFObject pMDFObject);

	/** Sets the name of the element, fitting the actual Model-Bridge.
	  */
	void setNameOfElement(MDFObject pMDFObject, String newName);
	
	
}
