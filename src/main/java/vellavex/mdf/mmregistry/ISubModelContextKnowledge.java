package vellavex.mdf.mmregistry;

import java.util.Collection;
import java.util.function.Predicate;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * SubModelContext Information for metamodels
 */
public interface ISubModelContextKnowledge {

  /**
   * collects all new composite up-stream exclusive the root and work artifacts that are not inside the selectedRoot
   * 
   * @param selectedRoot
   * @param recursionLevel
   *          to limit the search
   * @return up-stream composite collection of the passed selectedRoot
   */
  public Collection<? extends MDFObject> collectUpstreams(MDFObject selectedRoot, int recursionLevel);

  /**
   * collects all new composite down-stream exclusive the root and work artifacts that are not inside the selectedRoot
   * 
   * @param currentRoot
   * @param recursionLevel
   *          to limit the search
   * @return down-stream composite collection of the passed currentRoot
   */
  public Collection<? extends MDFObject> collectDownstreams(MDFObject currentRoot, int recursionLevel);

  /**
   * @return all Composite-children of the parent that are of the request Class
   */
  public <T extends MDFObject> Iterable<T> collectAllOfType(Class<T> mdfType, MDFObject parent, boolean before, boolean after, Predicate<? super T> condition);

  /**
   * collect children of object which are assignableFrom the given type
   * 
   * @param mdfType
   *          to check
   * @param parent
   *          check for descendants
   * @param before
   *          set to true to check for base model
   * @param after
   *          set to true to check for working copy
   * @param condition
   *          to check each child
   * @return the filtered descendants
   */
  public <T extends MDFObject> Iterable<T> collectAllOfClass(Class<T> mdfType, MDFObject parent, boolean before, boolean after, Predicate<? super T> condition);

  /**
   * @param objectForExtension
   * @return the MDFObject that is the root of the SubModelContext (upstream or downstream)
   */
  MDFObject getSubModelContextRoot(MDFObject objectForExtension);

  /**
   * @return true if the object has no parent or it has no parent with the same part (working copy/base model)
   */
  boolean isSubModelContextRoot(MDFObject objectForExtension);

  /**
   * check if the Object is changed in it's submodel and it's descendant working copy/base model
   * 
   * @param objectForExtension
   */
  public boolean isChangedInSubmodel(MDFObject objectForExtension);

  /**
   * @return Submodel specific UpstreamRelationInfo
   */
  public MDFRelationInfo getUpstreamRelationInfo();

  /**
   * @return Submodel specific DownStreamRelationInfo
   */
  public MDFRelationInfo getDownstreamRelationInfo();

  /**
   * 
   * @param bObj
   * @return the current downstream-Package according to the upstream-package of the provided {@link MDFObject}
   */
  public MDFObject getDownstreamPackageFor(MDFObject bObj);

  /**
   * 
   * @param bObj
   * @return the current upstream-Package of the provided {@link MDFObject}
   */
  public MDFObject getUpstreamPackageFor(MDFObject bObj);

  /**
   * 
   * @param gObj
   * @return true if gObj and its descendant are not marked as branched and if it is not a packageImage or is part of a
   *         packageImage on upstream side
   */
  public boolean isInCommonModelArea(MDFObject gObj);



}
