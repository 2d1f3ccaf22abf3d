package vellavex.mdf;

import vellavex.mmregistry.IMetamodelIdentifier;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * Service interface to check if a write transaction should be allowed.
 * This interface is necessary if some write access in the MDF_WRITE transaction should be disallowed.
 */
public interface IsChangeableEvaluator {


	/**
	 * Return true if this transaction is allowed.
	 * @param artifact the affected artifact.
	 * @param attr the changed attribute.
	 * @return true if the transaction is allowed; false if it is not.
	 */
	boolean isAttributeChangeAllowed(final MDFObject artifact, MDFAttributeInfo attr);

	/**
	 * Return true if this transaction is allowed.
	 * @param artifact the affected artifact.
	 * @param attr the changed relation.
	 * @param source the source of operation, e.g. oldTarget, in case of collection 
	 * containing container the container itself.
	 * @param target the target of operation, e.g. newTarget, in case of collection 
	 * containing container the container itself.
	 * @return true if the transaction is allowed; false if it is not.
	 */
	boolean isRelationChangeAllowed(final MDFObject artifact, MDFRelationInfo attr, Object source, Object target);
	
	/**
	 * @return the identifier of which this IsChangeableEvaluator is part of 
	 */
	IMetamodelIdentifier getMetamodelIdentifier();
}
