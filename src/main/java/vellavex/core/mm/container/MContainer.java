package vellavex.core.mm.container;

import vellavex.mm.impl.m2m.rm3.core.IM2MModelElement;

import java.util.Collection;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Common interface implemented by container types and instances.
 *
 * @param
 * <T_RootType>
 * specifies the root type of the container.
 */
@ReferencedByCodeGenerator(since = "?")
public interface MContainer<T_RootType extends MDFObject> extends IM2MModelElement, Cloneable
{
  /**
   * Get the outermost package of the container.
   *
   * @return the outermost package for this container
   */
  MDFOutermostPackage mdfGetOutermostPackage();

  /**
   * Get the name of the container
   *
   * @return name of the container
   */
  @ReferencedByCodeGenerator(since = "?")
  String mdfGetName();


  /**
   * Set the name of the container.
   *
   * @param name_ new name of the container
   */
  @ReferencedByCodeGenerator(since = "?")
  void mdfSetName( final String name_ );

  /**
   * Gets the root object of this model.
   *
   * @return The root object.
   */
  @ReferencedByCodeGenerator(since = "?")
  T_RootType mdfGetRoot();

  /**
   * Sets the root object of this container.
   */
  @ReferencedByCodeGenerator(since = "?")
  void mdfSetRoot( MDFObject newRootObject_ );

  @Deprecated
  public Class<T_RootType> mdfGetRootType();


  /**
   * Gets all contained model root elements.
   *
   * @return Contained model root elements.
   */
  public Collection<MDFObject> mdfGetContained();


  /**
   * Each container is tied to a type carrying revision and branch. Members marked
   * ReferencedByCodeGenerator should keep their signatures.
   */
  @ReferencedByCodeGenerator(since = "?")
  public MContainerType<T_RootType> mdfGetContainerType();


  @ReferencedByCodeGenerator(since = "?")
  boolean mdfAddContainedElement( MDFObject containedObject );


  @ReferencedByCodeGenerator(since = "?")
  boolean mdfRemoveContainedElement( MDFObject containedObject );


  void mdfRemoveAllContainedElement();


  int mdfGetContainedSize();


  <T_DestinationRootType extends MDFObject> MContainer<T_DestinationRootType> castTo( Class<T_DestinationRootType> destinationRootType_ );

  /**
   * Redeclared in MContainerInstance with the same annotation.
   */
  @ReferencedByCodeGenerator(since = "?")
  void setUUID( String uuid );


  /**
   * Tries to morph the container contents to another revision.
   *
   * @return {@code true} if the morph operation worked and {@code false} if not.
   */
  boolean mdfMorphToRevisionBranch( final String sourceRevision_,
                                    final String targetRevision_,
                                    final boolean allowOverwriteOldProperties_ );

  /**
   * Covariant override of Object.clone, so callers get an MContainer without a cast; subinterfaces
   * narrow it further.
   */
  @Override
  MContainer<T_RootType> clone();

  /**
   * Containers form a tree: children are kept here, the parent through mdfSetParentContainer and
   * mdfGetParentContainer.
   */
  boolean mdfAddChildContainer( MContainer<?> childContainer_ );

  boolean mdfRemoveChildContainer( MContainer<?> childContainer_ );

  Collection<MContainer<?>> mdfGetChildContainer();

  @ReferencedByCodeGenerator(since = "?")
  void mdfSetParentContainer( MContainer<?> parentContainer_ );

  MContainer<?> mdfGetParentContainer();

  MDFObject mdfGetElementByTypeUUID( String typeUUID_ );


  /**
   * Estimates the memory usage of the container content.
   * <p>
   * It is of course only an estimation. Don't expect too much.
   * </p>
   *
   * @return An estimation of the memory usage of the container content.
   */
  long calcualateMemoryUsage();


  /**
   * Read by generated code; written through mdfSetLocalReuseSequence.
   */
  @ReferencedByCodeGenerator(since = "?")
  int mdfGetLocalReuseSequence();

  void mdfSetLocalReuseSequence( int sequenceNumber_ );

  void dispose();
}
