package ru.jallezo.mdf.ext;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Optional;
import java.util.Set;
import java.util.function.UnaryOperator;

import javax.jmi.model.Association;
import javax.jmi.model.AssociationEnd;
import javax.jmi.model.Attribute;
import javax.jmi.model.EnumerationType;
import javax.jmi.model.ModelElement;
import javax.jmi.model.MofClass;
import javax.jmi.model.MofFile;
import javax.jmi.model.MofPackage;
import javax.jmi.model.Namespace;
import javax.jmi.model.Tag;

import ru.jallezo.mdf.impl.MDFRelationInfo;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Enumeration for all RM3 tags.
 */

@ReferencedByCodeGenerator (since = "?")
public enum MDFTag
  {
  // Comments in this enum sit below the constant they describe. Each constant pairs the tag id as
  // written in the model, matched exactly and case-sensitively, with a default value string. Tag
  // ids must stay unique, because lookup returns the first match in declaration order. Removing or
  // renaming a constant, even a deprecated one, changes lookup: getValueIfExists then returns
  // empty for its tag id, and valueOfTagId throws for its old constant name. MDFTagType is kept at
  // runtime on each constant's field, so reflection over the enum fields can read which model
  // element types a tag is meant for. A constant without it has no such annotation to read.
  @Deprecated
  GENERALIZATION                          ("isGeneralization"                  , "true"),
  //Marker for generalization in versioned model elements
  @MDFTagType(Attribute.class)
  IS_NAME_ATTRIBUTE                       ("IsNameAttribute"                   , "true"),
  //needs the attribute to be of type String
  @MDFTagType(MofClass.class)
  HAS_CALCULATED_NAME                     ("hasCalculatedName"                 , "true"),
  //Default value for the name attribute will be retrieved from a superclass of the current MofClass
  @Deprecated
  IS_PRIO_B                               ("isPrioB"                           , "true"),
  //Marker for views with low sync prio on associo
  @MDFTagType(MofClass.class)
  COMPLEX_TYPE                            ("ComplexType"                       , "true"),
  //MM: Classes with this tag are treated as complex types.
  @MDFTagType(AssociationEnd.class)
  TYPE_OF                                 ("isTypeOf"                          , "true"),
  //MM: Marks association as type-of relation.
  @MDFTagType(AssociationEnd.class)
  REQUIRES_CHECKIN                        ("requiresCheckIn"                   , "true"),
  //MM: Check-in is to be proposed after instance of this class (or contained instances) have been modified (notify user of model changes flag).
  @Deprecated
  GENERIC_VERSION_OBJECT                  ("isGenericVersionObject"            , "true"),
  //MM: Attributes of instances of this class shall exist only once, regardless of in which context or on which branch they are.
  FORCE_CONTAINED_TO_NON_VERSION_OBJECT   ("forceContainedToNonVersionObject"  , "true"),
  //MM: Tag on version object tree containers that forces containing (contained) non-version objects.
  @MDFTagType(MofClass.class)
  COPYABLE                                ("copyable"                          , "true"),
  @MDFTagType(MofClass.class)
  MOVEABLE                                ("moveable"                          , "true"),
  @MDFTagType(MofClass.class)
  DELETEABLE                              ("deleteable"                        , "false"),
  @MDFTagType(MofClass.class)
  REUSEABLE                               ("reuseable"                         , "false"),
  @MDFTagType(MofClass.class)
  REUSABLE_IF_CHECKED_IN                  ("reusableIfCheckedIn"               , "true"),
  @MDFTagType(MofClass.class)
  NO_REUSE_IN_CONTEXT_OF_ASSET            ("noReuseInContextOfAsset"           , "true"),
  @Deprecated
  HOOKABLE                                ("hookable"                          , "true"),
  //deprecated
  @Deprecated CONSTRAINT                    ("constraint"                        , ""),
  PROPAGATE                               ("propagate"                         , "true"),
  //to be propagated to ikv codegeneration
  @Deprecated
  @MDFTagType(Attribute.class)
  UNIT				        ("unit"                              , "true"), // deprecated
  @MDFTagType(Attribute.class)
  IMPLICIT                                ("implicit"                          , "true"),
  // now assuming value of implicit is the relation name
  @MDFTagType(Attribute.class)
  UNIT_RELATION                           ("unitRelation"                      , ""),
  // this one pushes together unit and implicit tag
  CHILDREN_ALWAYS_MOVEABLE                ("ChildrenAlwaysMoveable"            , "true"),
  //MM: Tag for moving with own relation but only if all objects are within the same branch
  FORCE_COPY_CONTEXT                      ("forceCopyContext"                  , "true"),
  //MM: Tag to place copy in same context in due version management platform dialog.
  @MDFTagType(Attribute.class)
  LINKED_WITH                             ("LinkedWith"                        , ""),
  //MM: A complex type class and an atomic attribute can be OneToOne Tagged with this tag and the name of the opposite part.
  // Attributes marked with this should not be changeable, but still modifiable similar to distributed volatile.
  // Instead of synchronizing these attributes with the client, they are set by the classes invoking setLastModifier. A different interface for accessors is generated
  // to avoid calling some costly default implementation that should not be used anyway.
  @MDFTagType(Attribute.class)
  AUTO_VALUE_ID                           ("AutoValue.ID"                      , ""),
  @MDFTagType(Attribute.class)
  AUTO_VALUE_CHECKOUT                     ("AutoValue.CheckOut"                , ""),
  @MDFTagType(Attribute.class)
  AUTO_VALUE_CREATION                     ("AutoValue.Creation"                , ""),
  @MDFTagType(Attribute.class)
  AUTO_VALUE_LAST_MODIFICATION            ("AutoValue.LastModification"        , ""),
  @MDFTagType(Attribute.class)
  INTERNAL                                ("internal"                          , "true"),
  @MDFTagType({Attribute.class, AssociationEnd.class})
  MARKER_ATTRIBUTE                        ("markerAttribute"                   , ""),
  @MDFTagType({Attribute.class, AssociationEnd.class})
  IGNORE_ON_MARKER_ATTRIBUTE_GENERATION   ("IgnoreOnMarkerAttributeGeneration", "true"),
  @MDFTagType(Association.class)
  IS_SUB_MODEL_FOREIGN_NOT_RELEVANT       ("IsSubModelForeignNotRelevant"      , "true"),
  @MDFTagType(AssociationEnd.class)
  ABSTRACTION_LINK                        ("abstractionLink"                   , "true"),
  //Assoc with abstractionLink Tag will be mapped to use #UML:Abstraction
  @MDFTagType(AssociationEnd.class)
  SUBSTITUTION_LINK                       ("substitutionLink"                  , "true"),
  //Assoc with substitutionLink Tag will be mapped to use #UML:Substitution
  @MDFTagType(AssociationEnd.class)
  INTEGRATION_LINK                        ("integrationLink"                   , "true"),
  //Assoc with integrationLink Tag will be mapped to use #UML:Integration
  @MDFTagType(MofPackage.class)
  METAMODEL_CHANGE_ID                     ("metamodelChangeId"                 , "true"),
  // Mapped to MetaModelChangeId platform property //
  @MDFTagType(MofClass.class)
  TRIGGERED_LAZY_LOADING                  ("triggeredLazyLoading"              , "true"),
  // lazy loading: all features will be deferred (declare element lazy)
  @MDFTagType(MofPackage.class)
  EXPLICIT_VERSIONING_OF_METACLASSES      ("explicitVersioningOfMetaclasses"   , "true"),
  // marks a package of a sector model as carrying metaclasses tagged with forceContainedToNonVersionObject - results only in documentation
  @MDFTagType(MofPackage.class)
  IS_MM_ROOT                              ("isMMRoot"                          , "true"),
  // marks a package as containing a sector meta model
  // Mapped to CreatorSpecific property "LW-DI.segmentSpecificModelCreationType" //
  @MDFTagType(MofClass.class)
  IS_LEGEND_ROOT                          ("isLegendRoot"                      , "true"),
  // marks a class as containing a sector legend
  // Mapped to CreatorSpecific property "LW-DI.isLegendRootInSegmentSpecicModel"
  @MDFTagType(AssociationEnd.class)
  ONLINE_CHECK_PERFORMANCE_SENSITIVE      ("onlineCheckPerformanceSensitive"   , "true"),
  // marks an out-of-scope navigable association end as being accasionally - because online check is expensive - not out-of-scope
  @MDFTagType(AssociationEnd.class)
  ALWAYS_OUT_OF_SCOPE_NAVIGABLE           ("alwaysNavigableOutOfScope"         , "true"),
  // marks an out-of-scope navigable association end as always out-of-scope but still navigable in root session (could be used to store session data temporarily out-of-scope) + used for Master Database
  @MDFTagType(Attribute.class)
  IS_READ_ONLY                            ("isReadOnly"                        , "true"),
  // marks an attribute as read only
  @MDFTagType(Attribute.class)
  DISTRIBUTED_VOLATILE                    ("distributedVolatile"               , "true"),
  // marks an attribute to be distributed in any associo in synchronization session irrespective of local context freezing point
  @MDFTagType(MofClass.class)
  PROHIBIT_FILES                          ("prohibitFiles"                     , "true"),
  // if it should not be possible to store PhysicalFiles under objects of this type (transitively), this tag can be used
  // ATTENTION:                                                                                                                           //
  // marked classes should be annotated within INFADM and added to objectSpecificConstraints.xml as well                                   //
  @MDFTagType(MofClass.class)
  PROPAGATE_CHANGE_TO_PARENT              ("PropagateMarkerToParent"           , "true"),
  // marks a class to propagate an unsynchronized marker to the parent class
  @MDFTagType(MofClass.class)
  STOP_PROPAGATE_MARKER_TO_PARENT         ("StopPropagateMarkerToParent"       , "true"),
  // marks a class to stop propagating an unsynchronized marker to the parent class
  @Deprecated
  @MDFTagType(AssociationEnd.class)
  IGNORE_ON_CLIENT_COMMIT                 ("IgnoreOnClientCommit"              , "true"),
  // deprecated in favor of LatestPlatform::NON_FINALIZABLE_SERVER_MANAGED
  @MDFTagType(AssociationEnd.class)
  NON_FINALIZABLE_SERVER_MANAGED          ("NonFinalizableServerManaged"       , "true"),
  // LatestPlatform::NON_FINALIZABLE_SERVER_MANAGED
  @Deprecated
  DEPRECATED_MODEL_ELEMENT                ("deprecatedModelElement"            , "true"),
  // model element is deprecated
  @MDFTagType({AssociationEnd.class, Attribute.class})
  LAZY_FEATURE                            ("lazyFeature"                       , "true"),
  // feature is only part of lazy loaded objects
  @MDFTagType(MofClass.class)
  MODEL_ROOT                              ("modelRoot"                         , "true"),
  // marks a class as the model root class for a complete MM version
  @MDFTagType(Attribute.class)
  SET_ATTRIBUTE_RETURN_VALUE              ("setAttributeReturnValue"           , ""),
  // determines whether a setter of a feature has a return value or not
  @Deprecated
  DYNAMIC_LOAD_STRATEGY                   ("dynamicLoadStrategy"               , ""),
  //STRATEGY deprecated: used tags onlineCheckPerformanceSensitive and alwaysNavigableOutOfScope with association which south is tagged with METAMODEL.onlyTClassesAsDynamicLoading
  @MDFTagType(AssociationEnd.class)
  SYNC_CONTEXT_ONLY                       ("syncContextOnly"                   , "true"),
  // marks an associo end that may only be synched in context to the containing object - a model tool that does asynchronous linking (like CSV)
  // may attach by this tag objects that are set to be included in these markers despite being currently out-scoped (mandatory for integrity constraint IC79)
  @MDFTagType(AssociationEnd.class)
  REQUIRES_SHARED_LOCK                    ("requiresSharedLock"                , "true"),
  @MDFTagType(AssociationEnd.class)
  USE_RIGHT_OF_OPPOSITE_ROLE              ("useRightOfOppositeRole"            , "true"),
  // marks a relation to extend the security right form the context object to the opposite object (NPD)
  @MDFTagType(Attribute.class)
  CONTEXT_FREEZING_POINT                  ("contextFreezingPoint"              , "true"),
  // marks an attribute to mark a gmo as context freezing point
  STRUCTURED_SYNC                         ("structuredSync"                    , ""),
  // Mapped to CreatorSpecific property "LW-DI.configType" //
  @MDFTagType({AssociationEnd.class, Attribute.class})
  FEATURE_CHANGE_CALLBACK                 ("featureChangeCallback"             , ""),
  // Indicate that a feature has a callback mechanism
  @Deprecated
  @MDFTagType(MofClass.class)
  IGNORE_LOCK_STATE_FOR_REMOVE            ("ignoreLockStateForRemove"          , "true"),
  @Deprecated
  REUSAGE_RELATION                        ("reusageRelation"                   , "true"),
  @MDFTagType(AssociationEnd.class)
  CONTEXT_SENSITIVE                       ("contextSensitive"                  , "true"),
  // context sensitive relations in node context
  COMMIT_WITHOUT_LOCK                     ("CommitWithoutLock"                 , "true"),
  // multilateral relations should be written even when owning is node not locked, mapped to platform property label LatestPlatform::COMMIT_WITHOUT_LOCK
  @MDFTagType(Attribute.class)
  CHANGEABLE_WITHOUT_LOCK                 ("changeableWithoutLock"             , "true"),
  IS_ORDER_RELEVANT                       ("isOrderRelevant"                   , "true"),
  @MDFTagType(Attribute.class)
  FORCE_ATTRIBUTE_COPY_CONTEXT            ("forceAttributeCopyContext"         , "true"),
  @MDFTagType(Attribute.class)
  DENY_ATTRIBUTE_COPY_CONTEXT             ("denyAttributeCopyContext"          , "true"),
  @MDFTagType(AssociationEnd.class)
  DENY_RELATION_COPY_CONTEXT              ("denyRelationCopyContext"           , "true"),
  @MDFTagType({MofClass.class, EnumerationType.class})
  INTERFACE_ANNOTATIONS                   ("IF_Annotations"                    , "true"),
  // this tag is used to specify operation tag information
  @MDFTagType(AssociationEnd.class)
  RU_CORE_AGGREGATION                     ("CoreAggregation"                   , "true"),      // LatestPlatform::RU_CORE_AGGREGATION
  @MDFTagType(AssociationEnd.class)
  RU_BOUNDARY_AGGREGATION                 ("BoundaryAggregation"               , "true"),      // LatestPlatform::RU_BOUNDARY_AGGREGATION
  @MDFTagType(AssociationEnd.class)
  RU_CORE_INTEGRATION                     ("CoreIntegration"                   , "true"),      // LatestPlatform::RU_CORE_INTEGRATION
  @MDFTagType(AssociationEnd.class)
  RU_BOUNDARY_INTEGRATION                 ("BoundaryIntegration"               , "true"),      // LatestPlatform::RU_BOUNDARY_INTEGRATION
  @MDFTagType(AssociationEnd.class)
  RU_CONTAINED_REUSE_UNITS                ("ContainedReuseUnits"               , "true"),      // LatestPlatform::RU_CONTAINED_REUSE_UNITS
  @MDFTagType(AssociationEnd.class)
  RU_CORE_TO_INTEGRATE                    ("CoreToIntegrate"                   , "true"),      // LatestPlatform::RU_CORE_TO_INTEGRATE
  @MDFTagType(AssociationEnd.class)
  RU_BOUNDARY_TO_INTEGRATE                ("BoundaryToIntegrate"               , "true"),      // LatestPlatform::RU_BOUNDARY_TO_INTEGRATE
  @MDFTagType(MofClass.class)
  RU_AGGREGATION_CONTAINER                ("AggregationContainer"              , "true"),      // LatestPlatform::RU_AGGREGATION_CONTAINER
  @MDFTagType(AssociationEnd.class)
  RU_TRACE_TO_ORIGIN_REUSE_UNIT           ("TraceToOriginReuseUnit"            , "true"),      // LatestPlatform::RU_TRACE_TO_ORIGIN_REUSE_UNIT
  @MDFTagType(AssociationEnd.class)
  RU_ORIGIN_REUSE_UNIT                    ("OriginReuseUnit"                   , "true"),      // LatestPlatform::RU_ORIGIN_REUSE_UNIT
  @MDFTagType(MofClass.class)
  RU_CORE_INTEGRATION_OWNER               ("CoreIntegrationOwner"              , "true"),      // LatestPlatform::RU_CORE_INTEGRATION_OWNER
  @MDFTagType(MofClass.class)
  RU_BOUNDARY_INTEGRATION_OWNER           ("BoundaryIntegrationOwner"          , "true"),      // LatestPlatform::RU_BOUNDARY_INTEGRATION_OWNER
  @MDFTagType(AssociationEnd.class)
  RU_TO_CONNECT                           ("ToConnect"                         , "true"),      // LatestPlatform::RU_TO_CONNECT
  @MDFTagType(AssociationEnd.class)
  RU_TO_INTEGRATE                         ("ToIntegrate"                       , "true"),      // LatestPlatform::RU_TO_INTEGRATE
  @MDFTagType(MofClass.class)
  RU_IS_PROPAGATED                        ("PropagatedReuseUnit"               , "true"),      // LatestPlatform::RU_IS_PROPAGATED
  @MDFTagType(MofClass.class)
  LOCALE                                  ("locale"                            , "true"),      // LatestPlatform::LOCALE
  @MDFTagType(Attribute.class)
  LOCALE_LANGUAGE                         ("localeLanguage"                    , "true"),      // LatestPlatform::localeLanguage
  @MDFTagType(value = Attribute.class, derivedFromRM3 = true)
  REFINED                                 ("refined"                           , "true"),      // part of iKV
  @Deprecated
  GENERATE_BUSINESS_CLASSES               ("generateBusinessClasses"           , "true"),      // LatestPlatform::GENERATE_BUSINESS_CLASSES
  @MDFTagType(AssociationEnd.class)
  EVALUATE_TYPE_AUTHORITY                 ("evaluateTypeAuthority"             , "true"),      // part of abstract check optimization
  @MDFTagType(Attribute.class)
  ORDER_RELEVANT_ATTRIBUTE_FOR_COMPOSITION("orderRelevantAttributeForComposition",     ""),      // LatestPlatform::ORDER_RELEVANT_ATTRIBUTE_FOR_COMPOSITION
  @MDFTagType(AssociationEnd.class)
  FORCE_META_CLASS_SORTED                 ("forceMetaClassSorted"              , "true"),      // forces creation of order relevant relation in SW-API (ordered meta model sets)
  @MDFTagType(value = MofClass.class, derivedFromRM3 = true)
  REFINEMENT                              ("refinement"                        , "true"),      // an abstract meta class refines an association to a different more concrete abstract meta
  @MDFTagType(value = MofClass.class, derivedFromRM3 = true)
  REFINEMENT_LOWER_BOUND                  ("refinement_lowerBound"             ,     ""),
  @MDFTagType(value = MofClass.class, derivedFromRM3 = true)
  REFINEMENT_UPPER_BOUND                  ("refinement_upperBound"             ,     ""),
  @MDFTagType({MofFile.class, Attribute.class, AssociationEnd.class})
  CODE_INJECTABLE                         ("codeInjectable"                    ,  "true"),      // LatestPlatform::CODE_INJECTABLE
  @MDFTagType(Attribute.class)
  FORCE_COPY_FOR_REUSE_UNIT               ("ForceCopyForReuseUnit"             ,  "true"),      // LatestPlatform::ForceCopyForReuseUnit
  OBSOLETE                                ("obsolete"                          , "false"),
  @MDFTagType(value = MofClass.class, derivedFromRM3 = true)
  OBSOLETE_SUPERTYPES                     ("obsolete_supertypes"               ,     ""),
  @MDFTagType(value = MofClass.class, derivedFromRM3 = true)
  NEW                                     ("new"                               , "false"),
  @MDFTagType(value = MofClass.class, derivedFromRM3 = true)
  NEW_SUPERTYPES                          ("new_supertypes"                    ,     ""),
  @MDFTagType(value = ModelElement.class, derivedFromRM3 = true)
  BUILD_NUMBER                            ("build_number"                      ,     ""),
  @MDFTagType(value = Namespace.class, derivedFromRM3 = true)
  DESCENDANT                              ("descendant"                        ,     ""),
  CHANGE_ID_GENERATION                    ("changeIdGeneration"                , "true"),      // LatestPlatform::CHANGE_ID_GENERATION

  ;
  // Both fields are assigned only in the constructor and never change afterwards. The tag name is
  // what the name generators below append: for element "Foo", OBSOLETE_SUPERTYPES_NAME_GENERATOR
  // yields "Foo_obsolete_supertypes" and NEW_SUPERTYPES_NAME_GENERATOR yields
  // "Foo_new_supertypes".
  private String _tagName;
  private String _defaultValue;

  /**
   * name generation pattern for an attribute name by obsolete supertypes tag and some model element name
   */
  public static final UnaryOperator<String> OBSOLETE_SUPERTYPES_NAME_GENERATOR =
    elementName -> elementName + '_' + OBSOLETE_SUPERTYPES.getTagName();

  /**
   * name generation pattern for an attribute name by new supertypes tag and some model element name
   */
  public static final UnaryOperator<String> NEW_SUPERTYPES_NAME_GENERATOR =
    elementName -> elementName + '_' + NEW_SUPERTYPES.getTagName();

  /**
   * holds all tags for type of relations or typeof like relations
   */
  public static final Set<MDFTag> TYPEOF_OR_TYPEOF_LIKE = Collections.unmodifiableSet(EnumSet.of(TYPE_OF, RU_CORE_AGGREGATION, RU_BOUNDARY_AGGREGATION));

  /**
   * holds all tags describing auto value calculations on csv
   */
  public static final Set<MDFTag> AUTO_VALUE = Collections.unmodifiableSet(EnumSet.of(AUTO_VALUE_CREATION, AUTO_VALUE_ID, AUTO_VALUE_LAST_MODIFICATION));

  /**
   * holds all tags for attribute features modifiable without lock and markers (accessed by modifier only)
   */
  public static final Set<MDFTag> MODIFIABLE_WITHOUT_LOCK = Collections.unmodifiableSet(EnumSet.of(CHANGEABLE_WITHOUT_LOCK, MARKER_ATTRIBUTE));

  /********************************************************
   * Implementation of accessors of private fields         *
   ********************************************************/

  private MDFTag(String tagName, String defaultValue)
    {
    // Runs once per constant during class initialization. Every constant passes string literals,
    // so neither field is ever null.
    _tagName = tagName;
    _defaultValue = defaultValue;
    }

  public String getTagName()
    {
    // This is the value getValueIfExists compares against: "isTypeOf" finds TYPE_OF, while
    // "istypeof" finds nothing.
    return _tagName;
    }

  public String getDefaultValue()
    {
    // Returned as text and never null: "true", "false", or an empty string for tags declared
    // without a boolean default. Callers parse it themselves.
    return _defaultValue;
    }

  /**
   * get tag for id - falls back to the enum constant name if no tag name matches
   * 
   * @param tagId
   * @return tag with id
   * @throws IllegalArgumentException if neither a tag name nor a constant name matches
   */
  public static MDFTag valueOfTagId(String tagId)
    {
    // Tag ids are tried before constant names, so "isTypeOf" and "TYPE_OF" both yield TYPE_OF.
    // orElseGet calls valueOf only when no tag id matched, and valueOf throws
    // IllegalArgumentException for unknown names such as "typeOf". A null tagId matches no tag id
    // and then makes valueOf throw NullPointerException.
    return getValueIfExists (tagId).orElseGet(() -> MDFTag.valueOf(tagId));
    }
  
  /**
   * get tag for id if tag name is supported
   * 
   * @param tagName
   * @return tag
   */
  public static Optional<MDFTag> getValueIfExists (String tagName)
    {
    // Linear scan over all constants on every call. values() also returns a fresh array copy each
    // time, so callers in hot loops pay for both.
    for (MDFTag tag : MDFTag.values())
      {
      // equals is called on the constant's tag name, which is never null, so a null argument
      // simply matches nothing.
      if (tag.getTagName().equals(tagName))
        {
        return Optional.of (tag);
        }
      }
    
    // Empty for null or unknown names; this method never throws.
    return Optional.empty();
    }

  /**
   * determines for a tag whether it is a type of or type of like tag
   *   
   * @param tag
   * @return true if tag is a type of or type of like tag
   */
  public static boolean isTypeOfOrTypeOfLike (Tag tag)
    {
    // Only the tag id decides. The values stored on the tag are not read, so a TYPE_OF tag
    // carrying "false" still counts as type of.
    final MDFTag mdfTag;
    try
      {
      // Accepts both tag ids and constant names, as valueOfTagId does.
      mdfTag = MDFTag.valueOfTagId(tag.getTagId());
      }
    catch (IllegalArgumentException e)
      {
      // neither a tag name nor a constant name of MDF
      return false;
      }
    // True for the tag ids "isTypeOf", "CoreAggregation" and "BoundaryAggregation", or for their
    // constant names.
    return TYPEOF_OR_TYPEOF_LIKE.contains(mdfTag);
    }

  /**
   * whether a relation is type of like
   *
   * @param relationInfo
   * @return true if relation has a type of like end
   */
  public static boolean isTypeOfOrTypeOfLike(MDFRelationInfo relationInfo)
    {
    // Returns true as soon as any end tag is one of the three type-of-like tags. A relation with
    // no end tags gives false.
    for (MDFTag tag : relationInfo.getAssociationEndTags())
      {
      // EnumSet membership is a constant-time bit check.
      if (TYPEOF_OR_TYPEOF_LIKE.contains(tag))
        return true;
      }
    return false;
    }
  }
