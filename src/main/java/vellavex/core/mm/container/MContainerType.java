/*
 * Declares the container type contract. It adds revision, branch and head-revision state to the
 * shared container interface and keeps the collection of container instances linked to the type.
 * mdfNewInstance produces instances; the parameterless form is deprecated in favour of one that
 * takes a revision author object. mdfAddInstance and mdfRemoveInstance maintain the instance
 * collection, castTo and clone narrow their return type to container types, and further methods
 * cover cloning decisions and UUID updates.
 */
package vellavex.core.mm.container;

import java.util.Collection;
import java.util.function.UnaryOperator;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.CloneEnvironment;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Container type with revision and branch, from which container instances are created.
 */
@ReferencedByCodeGenerator(since = "?")
public interface MContainerType<T_RootType extends MDFObject> extends MContainer<T_RootType>
{

  String mdfGetRevision();

  @ReferencedByCodeGenerator(since = "?")
  void mdfSetRevision( String revision_ );

  String mdfGetBranch();

  @ReferencedByCodeGenerator(since = "?")
  void mdfSetBranch( String branch_ );


  boolean mdfIsHeadRevision();


  void mdfSetHeadRevision( boolean headRevision_ );


  Collection<MContainerInstance<T_RootType>> mdfGetInstances();

  int mdfGetInstancesSize();

  boolean mdfAddInstance( MContainerInstance<?> container_ );

  /**
   * Overload of mdfAddInstance with a flag that tells whether the instance is being added as part
   * of a clone.
   */
  boolean mdfAddInstance( final MContainerInstance< ? > container_,
                          final boolean onClone_ );


  @Deprecated
  @ReferencedByCodeGenerator(since = "?", deprecatedSince = "10.5")
  MContainerInstance<T_RootType> mdfNewInstance();

  @ReferencedByCodeGenerator(since = "10.5")
  MContainerInstance<T_RootType> mdfNewInstance( MDFObject revisionAuthor_ );


  @Override
  @ReferencedByCodeGenerator(since = "?")
  <T_DestinationRootType extends MDFObject> MContainerType<T_DestinationRootType> castTo( Class<T_DestinationRootType> destinationRootType_ );


  /**
   * Returns a container type for the given revision and branch strings.
   */
  MContainerType<T_RootType> mdfCreateNewRevisionBranch( String revision_, String branch_ );


  @Override
  @ReferencedByCodeGenerator(since = "?")
  MContainerType<T_RootType> clone();


  public boolean isSyncedArtifact( MDFObject object_, CloneEnvironment cloneEnv_ );


  public String mdfGetObjectUUID();


  public boolean createContextCopyWhileCloning( MDFObject object_,
                                                MContainer<?> originalContainer_,
                                                MContainer<?> containerClone_ );


  public boolean isRelationIsHandledLikeTypeOf( MDFObject object_,
                                                String relationName_,
                                                MDFObject opposite_ );

  void mdfUpdateUUIDForContainerType(final String uuid_,
                                     final boolean updateMetamodelOnlyForModelArtifacts_,
                                     final boolean registerEmbeddedChanges_);

  /**
   * Variant that takes a string-to-string operator, passed as xmiIdUpdater_, in addition to the
   * UUID and the two flags.
   */
  void mdfUpdateUUIDForContainerType(final String uuid_,
                                     final boolean updateMetamodelOnlyForModelArtifacts_,
                                     final boolean registerEmbeddedChanges_,
                                     final UnaryOperator<String> xmiIdUpdater_);

  boolean mdfRemoveInstance( MContainerInstance< ? > container_ );
}
