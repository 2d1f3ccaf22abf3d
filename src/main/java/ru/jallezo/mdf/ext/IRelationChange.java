package ru.jallezo.mdf.ext;

/**
 * A change of a relation of a model object.
 */
public interface IRelationChange {

	/**
	 * @return the index of the changed target in the relation
	 */
	int getIndex();

	/**
	 * @return the changed target
	 */
	MDFObjectWrapper getTarget();

}
