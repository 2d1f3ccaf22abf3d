package vi.mdf.nodsl.modeling.structuredtypeof;

import java.util.Collection;

import org.eclipse.core.runtime.IStatus;

import ru.jallezo.mdf.ext.IComplexTypeSelector;
import ru.jallezo.mdf.ext.MDFObject;

import vi.status.nodsl.base.IResultStatus;

/**
 * You should implement this interface if you want to make your StructuredTypeOf
 * (from OMG MOF Model) relation work with ViEditor infrastructure.
 * 
 */

public interface ISTOUpdater
{
	/**
	 * @param checked_structuredtypeof_revision
	 * @param checked_type_of_same_domain
	 * @return true if this updater supports updating
	 *         checked_structuredtypeof_revision.slice by
	 *         checked_type_of_same_domain.slice.
	 */
	public boolean isValidFor(MDFObject checked_structuredtypeof_revision,
	    MDFObject checked_type_of_same_domain);

	/**
	 * Updates from the type; works with structured slice and typeOf relation
	 * 
	 * @param structuredTypeOf
	 *          structured revision
	 */
	public IStatus updateFromType(final MDFObject structuredTypeOf);

	/**
	 * Replaces the type; works with StructuredSlice:TypeOf
	 * 
	 * @param forObject
	 * @param withObject
	 */
	public IStatus replaceType(
	    // Add slices to this object and retain its type. Should use this object to retrieve
	    // all values for properties. Slices are copied from withObject and
	    // their parents are set not to withOperation but to this from withObject._parent
	    // link.
	    // This object will remain parented to its old parent. You should add set its parent
	    // from your side.
	    final MDFObject forObject,

	    // parameter object
	    final MDFObject withObject);

	/**
	 * Checks whether the type can be updated; works with structured slice and
	 * its typeOf relation link.
	 * 
	 * @param czStructuredTypeOf
	 * @param ware
	 * @param hint
	 */
	public IStatus canTypeBeUpdated(final MDFObject czStructuredTypeOf,
	    final MDFObject ware, final MDFObject hint);

	/**
	 * Checks whether the object can be replaced with a revision; works with
	 * structured slice and its typeOf relation link.
	 * 
	 * @param czStructuredTypeOf
	 */
	public IStatus canObjectBeReplacedWithRevision(
	    final MDFObject czStructuredTypeOf);

	/**
	 * returns collection of artifacts that should be removed if structured slice
	 * being removed from part. For example Abstact slice links its hierbar slices
	 * with Edited by links. When we remove this abstract slice rom part - muist
	 * remove also all its hierbar slices
	 * 
	 * @param structuredTypeOf
	 *          slice
	 */
	public Collection<? extends MDFObject> getArtifactsToDeleteIfRemoved(
	    final MDFObject structuredTypeOf);

	/**
	 * @return intrface extended class (non hierbar) this updater wants to replace.
	 *         Other will be skipped
	 */
	public Class<? extends MDFObject> getTypeSelectorParentClass();

	/**
	 * @param structuredTypeOf
	 * @param selectedType
	 * @param caller
	 * @return MDFObject status which is either implemented and has type in
	 *         ["updateable","replaceable","noupdates"] OR has implemented its own
	 *         status that returns true for each status with ResultID Plus optional
	 *         return type.
	 */
	public IResultStatus<MDFObject> getTypeToSet(

	    final MDFObject structuredTypeOf, // element that has been changed by user

	    final MDFObject selectedType, // element that should be substituted into slice.type instead of
																// old one

	    final IComplexTypeSelector caller // ComplexSelector that invoked a command

	    , final String hint // jusdt some information you can get at selected types
	);

	/**
	 * @return collection - collection of interfaces or classes that this updater
	 *         handles
	 */
	public Collection<Class<? extends MDFObject>> getSupportedUpdateTypes();
}
