/*
 * Narrows the container contract for instances: castTo and clone return instance types, and an
 * instance can produce a container type through mdfCreateContainerType.
 */
package vellavex.core.mm.container;

import ru.jallezo.mdf.ext.MDFObject;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

@ReferencedByCodeGenerator(since = "?")
public interface MContainerInstance<T_RootType extends MDFObject> extends MContainer<T_RootType>
{
  @Override
  @ReferencedByCodeGenerator(since = "?")
  void setUUID( String uuid );


  @Override
  <T_DestinationRootType extends MDFObject> MContainerInstance<T_DestinationRootType> castTo( Class<T_DestinationRootType> destinationRootType_ );


  MContainerType<T_RootType> mdfCreateContainerType();

  @Override
  MContainerInstance<T_RootType> clone();
}
