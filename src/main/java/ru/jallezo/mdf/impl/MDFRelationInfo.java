package ru.jallezo.mdf.impl;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;
import com.vector.annotations.publishedapi.PublishedField;
import com.vector.annotations.publishedapi.PublishedMethod;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFTag;

import vi.annotations.nodsl.base.MetricAPI;
import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * Metadata for one end of a relation. Each int constant below is a single bit in the info flags,
 * mostly in TO_TARGET/TO_SOURCE pairs, and toString lists the set ones by constant name.
 */
@MetricAPI
@ReferencedByCodeGenerator(since = "?")
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public class MDFRelationInfo extends MDFFeatureInfo
{
	/* This constant will be used if the TO_TARGET end of the relation is 0 or many */
	@PublishedField
	public static final int TO_TARGET_IS_MULTIPLE = 1;
	/* This constant will be used if the FROM_SOURCE end of this relation is 0 or many */
	@PublishedField
	public static final int TO_SOURCE_IS_MULTIPLE = 2;
	/* This constant will be used if the TO_TARGET end of the relation is ordered (has not the 'unordered' flag) */
	@PublishedField
	public static final int TO_TARGET_IS_ORDERED = 4;
	/* This constant will be used if the FROM_SOURCE end of this relation is ordered (has not the 'unordered' flag) */
	@PublishedField
	public static final int TO_SOURCE_IS_ORDERED = 8;
	/* This constant will be used if the TO_TARGET end of the relation is 'is_type_of' */
	@PublishedField
	public static final int TO_TARGET_IS_TYPE_OF = 16;
	/* This constant will be used if the FROM_SOURCE end of this relation is 'is_type_of' */
	@PublishedField
	public static final int TO_SOURCE_IS_TYPE_OF = 32;	
	/* This constant will be used if the TO_TARGET end of the relation is 'composite' */
	@PublishedField
	public static final int TO_TARGET_IS_COMPOSITE = 64;
	/* This constant will be used if the FROM_SOURCE end of this relation is composite*/
	@PublishedField
	public static final int TO_SOURCE_IS_COMPOSITE = 128;
	/* This constant will be used if the TO_TARGET end of the relation requires shared lock */
	@PublishedField
	public static final int TO_TARGET_IS_REQUIRES_SHARED_LOCK = 256;
	/* This constant will be used if the FROM_SOURCE end of this relation requires shared lock*/
	@PublishedField
	public static final int TO_SOURCE_IS_REQUIRES_SHARED_LOCK = 512;	
	/* This constant will be used if the FROM_SOURCE end of this relation ignores the lock when removing a link */
	@PublishedField
	public static final int TO_SOURCE_IS_IGNORE_LOCK = 1024; 
	/* This constant will be used if the TO_TARGET end of this relation ignores the lock when removing a link */
	@PublishedField
	public static final int TO_TARGET_IS_IGNORE_LOCK = 2048;
	/* This constant will be used if the FROM_SOURCE end of this relation is order relevant */
	@PublishedField
	public static final int TO_SOURCE_IS_ORDER_RELEVANT = 0x1000;
	/* This constant will be used if the TO_TARGET end of this relation is order relevant */
	@PublishedField
	public static final int TO_TARGET_IS_ORDER_RELEVANT = 0x2000;
	/* This constant will be used if this relation is a structured sync relation */
	@PublishedField
	public static final int RELATION_IS_STRUCTURED_SYNC = 0x4000;
	/* This constant will be used if this relation is non-finalizable and server managed */
	@PublishedField
	public static final int IS_NON_FINALIZABLE_SERVER_MANAGED = 0x8000;
	
	/* This constant will be used if the from source end of this relation is complexType*/
	@PublishedField
	public static final int TO_SOURCE_IS_COMPLEX_TYPE = 0x10000;
	/* This constant will be used if the to target end of this relation is complexType*/
	@PublishedField
	public static final int TO_TARGET_IS_COMPLEX_TYPE = 0x20000;	
	/* This constant will be used if the to target end of this relation is always navigable out of scope*/
	@PublishedField
	public static final int TO_TARGET_IS_ALWAYS_NAVIGABLE_OUT_OF_SCOPE = 0x40000;	
	/* This constant will be used if the to source end of this relation is always navigable out of scope*/
	@PublishedField
	public static final int TO_SOURCE_IS_ALWAYS_NAVIGABLE_OUT_OF_SCOPE = 0x80000;	
	/* This constant will be used if the to source end of this relation has an upper bound */
	@PublishedField
	public static final int TO_SOURCE_HAS_UPPER_BOUND = 0x100000;
	/* This constant will be used if the to target end of this relation has an upper bound */
	@PublishedField
	public static final int TO_TARGET_HAS_UPPER_BOUND = 0x200000;	
	/* This constant will be used if the to source end of this relation forces a copy context */
	@PublishedField
	public static final int TO_SOURCE_IS_FORCE_COPY_CONTEXT = 0x400000;
	/* This constant will be used if the to target end of this relation forces a copy context */
	@PublishedField
	public static final int TO_TARGET_IS_FORCE_COPY_CONTEXT = 0x800000;	
	/* This constant will be used if this relation is an RU aggregation */
	@PublishedField
	public static final int RU_AGGREGATION = 0x1000000;	
	/* Substitution Link: end of an abstraction */
	@PublishedField
	public static final int ABSTRACTION_END = 0x2000000;	
	/* Substitution Link: end of a specialization of an abstraction */
	@PublishedField
	public static final int SPECIALIZATION_END = 0x4000000;	
	/* Relation that requires refinement */
	@PublishedField
	public static final int REQUIRES_REFINEMENT = 0x8000000;
	/* Relation end that is an integration target candidate */
	@PublishedField
	public static final int INTEGRATION_TARGET_END = 0x10000000;
	/* Relation end that is an integration source */
	@PublishedField
	public static final int INTEGRATION_SOURCE_END = 0x20000000;
	
	/**
	 * Read-only views of the caller's collections, so later changes to the passed collections
	 * still show through. A null argument to the main constructor throws NullPointerException.
	 */
	private final Collection<MDFTag> _associationTags;
	private final Collection<MDFTag> _associationEndTags;
	/**
	 * Only the deprecated constructor sets this. Otherwise it stays null, and getOppositeRoleName
	 * returns it only when there is no opposite relation info.
	 */
	@Deprecated
	private String _oppositeRoleName;
	
	@KeepSecretFromPublishedApi
	@Deprecated
	public MDFRelationInfo(final short relationInfoFlags, final String oppositeRoleName, final String roleName)
	{
		// The short flags widen to int with sign extension. A value with bit 0x8000 set therefore
		// also sets every higher bit, so every flag from 0x10000 upward would read as set.
		super(relationInfoFlags, roleName, null, null, null, null);
		_oppositeRoleName = oppositeRoleName;
		// Empty sets keep the tag getters non-null for this constructor, so
		// isSubstitutionOrAbstractionEnd can call contains without a null check.
		_associationTags = Collections.emptySet();
		_associationEndTags = Collections.emptySet();
	}
	
	@ReferencedByCodeGenerator(since = "8.5.1")
	@KeepSecretFromPublishedApi
	public MDFRelationInfo(final String roleName,
						   final String classTypeName,
						   final int infoFlags,
						   final MDFMarkerAttributeInfo[] markerAttributeInfos,
						   final Class<? extends MDFObject> featureType,
						   final Class<? extends MDFClass<?>> declaringClass,
						   final Collection<MDFTag> associationTags,
						   final Collection<MDFTag> associationEndTags)
	{
		super(infoFlags, roleName, classTypeName, markerAttributeInfos, featureType, declaringClass);
		// Any public static int added to this class becomes a bit that toString reports by name.
		// Its value must not overlap existing bits or be 0, since 0 always matches.
		_associationTags = Collections.unmodifiableCollection(associationTags);
		_associationEndTags = Collections.unmodifiableCollection(associationEndTags);
	}
	
	@PublishedMethod
	public boolean isToTargetMultiple()
	{
		// Each constant is a single bit, so this equality test gives the same result as the "!= 0"
		// form used further down.
		if ((getInfoFlags() & TO_TARGET_IS_MULTIPLE) == TO_TARGET_IS_MULTIPLE)
			return true;
		return false;
	}
	
	@PublishedMethod
	public boolean isToSourceMultiple()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_MULTIPLE) == TO_SOURCE_IS_MULTIPLE)
			return true;
		return false;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isToTargetIsOrdered()
	{
		if ((getInfoFlags() & TO_TARGET_IS_ORDERED) == TO_TARGET_IS_ORDERED)
			return true;
		return false;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isToSourceIsOrdered()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_ORDERED) == TO_SOURCE_IS_ORDERED)
			return true;
		return false;
	}
	
	/**
	 * This method is about the *TO_TARGET* - *FROM_SOURCE* ends of a relation. Meaning: If we have a relation in a class A with relation name relA:A->B, then
	 * first you have to obatin the relation info based on class A and relA. Thereafter the source would be the A part and the target the B part of relA. 
	 * What the method returns is true if the TO_TARGET end of the relation is marked "is_type_of".  
	 * @return true if is_type_of
	 */
	@PublishedMethod
	public boolean isToTargetIsTypeOf()
	{
		if ((getInfoFlags() & TO_TARGET_IS_TYPE_OF) == TO_TARGET_IS_TYPE_OF)
			return true;
		return false;
	}
	/**
	 * If we have a relation in a class A with relation name relA:A->B, then this returns true if 
	 * the FROM_SOURCE end of the relation is marked "is_type_of".
	 * @return true if is_type_of
	 */
	@PublishedMethod
	public boolean isToSourceIsTypeOf()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_TYPE_OF) == TO_SOURCE_IS_TYPE_OF)
			return true;
		return false;		
	}

	@PublishedMethod
	public boolean isToTargetIsComposite()
	{
		if ((getInfoFlags() & TO_TARGET_IS_COMPOSITE) == TO_TARGET_IS_COMPOSITE)
			return true;
		return false;
	}
	
	@PublishedMethod
	public boolean isToSourceIsComposite()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_COMPOSITE) == TO_SOURCE_IS_COMPOSITE)
			return true;
		return false;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isToTargetRequiresSharedLock()
	{
		if ((getInfoFlags() & TO_TARGET_IS_REQUIRES_SHARED_LOCK) == TO_TARGET_IS_REQUIRES_SHARED_LOCK)
			return true;
		return false;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isToSourceRequiresSharedLock()
	{
		if ( (getInfoFlags() & TO_SOURCE_IS_REQUIRES_SHARED_LOCK) == TO_SOURCE_IS_REQUIRES_SHARED_LOCK)
			return true;
		return false;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isToSourceComplexType()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_COMPLEX_TYPE) == TO_SOURCE_IS_COMPLEX_TYPE)
			return true;
		return false;		
	}

	@KeepSecretFromPublishedApi
	public boolean isToTargetComplexType()
	{
		if ( (getInfoFlags() & TO_TARGET_IS_COMPLEX_TYPE) == TO_TARGET_IS_COMPLEX_TYPE)
			return true;
		return false;
	}		
	
	@KeepSecretFromPublishedApi
	public boolean isToSourceIgnoreLockForRemove()
	{
		if ( (getInfoFlags() & TO_SOURCE_IS_IGNORE_LOCK) == TO_SOURCE_IS_IGNORE_LOCK)
			return true;
		return false;
	}	
	
	@KeepSecretFromPublishedApi
	public boolean isToTargetIgnoreLockForRemove()
	{
		if ( (getInfoFlags() & TO_TARGET_IS_IGNORE_LOCK) == TO_TARGET_IS_IGNORE_LOCK)
			return true;
		return false;
	}	
	
	@KeepSecretFromPublishedApi
	public boolean isToSourceOrderRelevant()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_ORDER_RELEVANT) == TO_SOURCE_IS_ORDER_RELEVANT)
			return true;
		return false;
	}	
	
	@KeepSecretFromPublishedApi
	public boolean isToTargetOrderRelevant()
	{
		if ((getInfoFlags() & TO_TARGET_IS_ORDER_RELEVANT) == TO_TARGET_IS_ORDER_RELEVANT)
			return true;
		return false;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isNonFinalizableServerManaged()
	{
		if ((getInfoFlags() & IS_NON_FINALIZABLE_SERVER_MANAGED) == IS_NON_FINALIZABLE_SERVER_MANAGED)
			return true;
		return false;
	}

	@KeepSecretFromPublishedApi
	public String getOppositeRoleName()
	{
		// The base class always returns null here, so it falls back to the stored name. That name
		// is null unless the deprecated constructor was used.
		final MDFRelationInfo oppositeRI = getOppositeRelationInfo();
		if (null != oppositeRI)
			return oppositeRI.getName();
		return _oppositeRoleName;
	}
	
	@KeepSecretFromPublishedApi
	public String getOppositeQualifiedRoleName()
	{
		// A refinement answers for its coarsening. The delegation stops only at an info whose
		// getCoarsening returns itself, so a coarsening chain must not loop.
		final MDFRelationInfo coarsening = getCoarsening();
		if (coarsening != this)
			return coarsening.getOppositeQualifiedRoleName();
		
		final MDFRelationInfo oppositeRI = getOppositeRelationInfo();
		if (null != oppositeRI)
			return oppositeRI.getQualifiedName();
		// Without an opposite info, this returns the unqualified role name.
		return getOppositeRoleName();
	}
	
	@Override
	@KeepSecretFromPublishedApi
	protected String internalGetQualifiedName()
	{
		// A refinement shares the qualified name of its coarsening.
		final MDFRelationInfo coarsening = getCoarsening();
		if (coarsening != this)
			return coarsening.internalGetQualifiedName();
		return super.internalGetQualifiedName();
	}

	@PublishedMethod
	@ReferencedByCodeGenerator(since = "10.5.0")
	public MDFRelationInfo getOppositeRelationInfo()
	{
		// The base class has no opposite end. Callers must handle null, as getOppositeRoleName and
		// isSubstitutionOrAbstractionEnd do.
		return null;
	}

	@KeepSecretFromPublishedApi
	public boolean isStructureSyncRelation()
	{
		if ((getInfoFlags() & RELATION_IS_STRUCTURED_SYNC) == RELATION_IS_STRUCTURED_SYNC)
			return true;
		return false;		
	}
	
	@KeepSecretFromPublishedApi
	public boolean isRelationOrderedAndIsOrderRelevant()
	{
		// This is true only if all three are set: target ordered (4), source composite (128) and
		// target order relevant (0x2000). For example, flags 0x2084 give true, but 0x2004 gives
		// false.
		boolean isRelevant = isToTargetIsOrdered();
		
		if (isRelevant)
		{
			isRelevant = isToSourceIsComposite();
			
			if (isRelevant)
			{
				isRelevant = isToTargetOrderRelevant();
			}
		}
		
		return isRelevant;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isOppositeRelationOrderedAndIsOrderRelevant()
	{
		// This mirrors the method above for the other end: source ordered (8), target composite
		// (64) and source order relevant (0x1000), as in 0x1048.
		boolean isRelevant = isToSourceIsOrdered();
		
		if (isRelevant)
		{
			isRelevant = isToTargetIsComposite();
			
			if (isRelevant)
			{
				isRelevant = isToSourceOrderRelevant();
			}
		}
		
		return isRelevant;
	}
	
	@KeepSecretFromPublishedApi
	public boolean isToTargetAlwaysNavigableOutOfScope()
	{
		if ((getInfoFlags() & TO_TARGET_IS_ALWAYS_NAVIGABLE_OUT_OF_SCOPE) == TO_TARGET_IS_ALWAYS_NAVIGABLE_OUT_OF_SCOPE)
			return true;
		return false;			
	}
	
	@KeepSecretFromPublishedApi
	public boolean isToSourceAlwaysNavigableOutOfScope()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_ALWAYS_NAVIGABLE_OUT_OF_SCOPE) == TO_SOURCE_IS_ALWAYS_NAVIGABLE_OUT_OF_SCOPE)
			return true;
		return false;
	}	
	
	@KeepSecretFromPublishedApi
	public boolean isToSourceHasUpperBound()
	{
		if ((getInfoFlags() & TO_SOURCE_HAS_UPPER_BOUND) == TO_SOURCE_HAS_UPPER_BOUND)
			return true;
		return false;
	}	
	
	@KeepSecretFromPublishedApi
	public boolean isToTargetHasUpperBound()
	{
		if ((getInfoFlags() & TO_TARGET_HAS_UPPER_BOUND) == TO_TARGET_HAS_UPPER_BOUND)
			return true;
		return false;			
	}
	@KeepSecretFromPublishedApi
	public boolean isToSourceIsForceCopyContext()
	{
		if ((getInfoFlags() & TO_SOURCE_IS_FORCE_COPY_CONTEXT) == TO_SOURCE_IS_FORCE_COPY_CONTEXT)
		{
			return true;
		}
		return false;
	}	
	
	@KeepSecretFromPublishedApi
	public boolean isToTargetIsForceCopyContext()
	{
		if ((getInfoFlags() & TO_TARGET_IS_FORCE_COPY_CONTEXT) == TO_TARGET_IS_FORCE_COPY_CONTEXT)
		{
			return true;
		}
		return false;
	}	
	
	@KeepSecretFromPublishedApi
	public boolean isRUAggregation()
	{
		if  ((getInfoFlags() & RU_AGGREGATION) == RU_AGGREGATION)
			return true;	
		return false;					
	}
	
	@KeepSecretFromPublishedApi
	public boolean isAbstractionEnd()
	{
		return (getInfoFlags() & ABSTRACTION_END) != 0;
	};

	@KeepSecretFromPublishedApi
	public boolean isSpecializationEnd()
	{
		return (getInfoFlags() & SPECIALIZATION_END) != 0;
	};
	
	@KeepSecretFromPublishedApi
	public boolean requiresRefinement()
	{
		return (getInfoFlags() & REQUIRES_REFINEMENT) != 0;
	};
	
	@KeepSecretFromPublishedApi
	public boolean isIntegrationTargetCandidateEnd()
	{
		return (getInfoFlags() & INTEGRATION_TARGET_END) != 0;
	};

	@KeepSecretFromPublishedApi
	public boolean isIntegrationSourceEnd()
	{
		return (getInfoFlags() & INTEGRATION_SOURCE_END) != 0;
	};

	@KeepSecretFromPublishedApi
	public boolean isRefinement()
	{
		// The base class is its own coarsening, so this is false unless a subclass overrides
		// getCoarsening.
		return getCoarsening() != this;
	}

	@KeepSecretFromPublishedApi
	public Collection<MDFTag> getAssociationTags()
	{
		return _associationTags;
	}

	@KeepSecretFromPublishedApi
	@ReferencedByCodeGenerator(since = "10.5.0")
	public Collection<MDFTag> getAssociationEndTags()
	{
		return _associationEndTags;
	}

	@KeepSecretFromPublishedApi
	public MDFAttributeInfo getOrderRelevantAttribute()
	{
		// Only MDFRelationInfoWithOrderRelevantAttribute returns a non-null value here.
		return null;
	}

	@PublishedMethod
	@Override
	public Class<? extends MDFObject> getFeatureType()
	{
		// asSubclass narrows the type and throws ClassCastException if the stored class is not an
		// MDFObject subtype.
		return super.getFeatureType().asSubclass(MDFObject.class);
	}

	@KeepSecretFromPublishedApi
	public int getLowerBound()
	{
		// The base class always throws, so call this only on an info whose class overrides it. The
		// same holds for getUpperBound and getRelationId.
		throw new UnsupportedOperationException("not generated for current MM");
	}

	@KeepSecretFromPublishedApi
	public int getUpperBound()
	{
		throw new UnsupportedOperationException("not generated for current MM");
	}

	@KeepSecretFromPublishedApi
	public MDFRelationInfo getCoarsening()
	{
		// Returning this ends every coarsening delegation in this class: the qualified names, the
		// declaring class and isRefinement.
		return this;
	}

	@KeepSecretFromPublishedApi
	@Override
	public Class<? extends MDFClass<?>> getDeclaringClass()
	{
		// A refinement reports the declaring class of its coarsening.
		final MDFRelationInfo coarsening = getCoarsening();
		if (coarsening != this)
			return coarsening.getDeclaringClass();
		return super.getDeclaringClass();
	}

	@KeepSecretFromPublishedApi
	public boolean hasSameCoarseRelation(MDFRelationInfo otherRelation)
	{
		// This compares identity, not equality. A null otherRelation throws NullPointerException.
		return getCoarsening() == otherRelation.getCoarsening();
	}

	/**
	 * returns a relation id; not generated for the current meta model
	 */
	@KeepSecretFromPublishedApi
	public int getRelationId()
	{
		throw new UnsupportedOperationException("not generated for current MM");
	}

	@KeepSecretFromPublishedApi
	public boolean isSubstitutionOrAbstractionEnd()
	{
		// The checks short-circuit in this order. The opposite end is consulted last and only when
		// it is non-null, and its SUBSTITUTION_LINK tag counts for this end too.
		return isAbstractionEnd() ||
				isSpecializationEnd() ||
				getAssociationEndTags().contains(MDFTag.SUBSTITUTION_LINK) ||
				(getOppositeRelationInfo() != null && getOppositeRelationInfo().getAssociationEndTags().contains(MDFTag.SUBSTITUTION_LINK));
	}

	@Override
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		
		sb.append(getName()); sb.append(" type: "); sb.append(getFeatureType().getSimpleName());  sb.append(" opposite: "); sb.append(getOppositeRoleName()); sb.append(" (");
		
		boolean bFirst = true;
		
		// list the names of all static int flag constants that are set
		for (Field field : this.getClass().getFields())
		{
			// Integer.TYPE is the primitive int, so Integer-typed fields are skipped. Instance
			// fields are skipped because getInt(null) needs a static field.
			if (field.getType() != Integer.TYPE || ( ! Modifier.isStatic(field.getModifiers()) ) )
				continue;
			
			try
			{
				final int iFlagVal = field.getInt(null);
				
				// Every bit of the constant must be set.
				if ( (getInfoFlags() & iFlagVal) != iFlagVal)
					continue;
				
				if (! bFirst)
					sb.append("; ");
				else
					bFirst = false;
				
				sb.append(field.getName());
				
			} catch (IllegalArgumentException|IllegalAccessException e) {/*ignore*/}
			
		}
		
		
		sb.append(")");
		return sb.toString();
	}

	@ReferencedByCodeGenerator(since = "9.5.3")
	public static class MDFRelationInfoWithOrderRelevantAttribute extends MDFRelationInfo
	{
		/**
		 * This may be null, and it is returned as given.
		 */
		private final MDFAttributeInfo _orderRelevantAttributeInfo;

		@ReferencedByCodeGenerator(since = "9.5.3")
		public MDFRelationInfoWithOrderRelevantAttribute(final String roleName,
														 final String classTypeName,
														 final int infoFlags,
														 final MDFMarkerAttributeInfo[] markerAttributeInfos,
														 final Class<? extends MDFObject> featureType,
														 final Class<? extends MDFClass<?>> declaringClass,
														 final Collection<MDFTag> associationTags,
														 final Collection<MDFTag> associationEndTags,
														 final MDFAttributeInfo orderRelevantAttributeInfo)
		{
			super(roleName, classTypeName, infoFlags, markerAttributeInfos, featureType, declaringClass, associationTags, associationEndTags);
			_orderRelevantAttributeInfo = orderRelevantAttributeInfo;
		}

		@Override
		public MDFAttributeInfo getOrderRelevantAttribute()
		{
			return _orderRelevantAttributeInfo;
		}
	}
}
