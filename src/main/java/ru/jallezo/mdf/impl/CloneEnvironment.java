package ru.jallezo.mdf.impl;

import vellavex.core.mm.container.MContainer;
import vellavex.core.mm.container.MDFRelationChange;
import vellavex.log.Log;
import vellavex.mdf.AbstractMDFObjectProxy;
import vellavex.mdf.ArtifactCloneKindEnum;
import vellavex.mdf.IArtifactCloneCallback;
import vellavex.mdf.IAttributeCloneCallback;
import vellavex.mdf.ICloneEnvironment;
import vellavex.mdf.IRelationCloneCallback;
import vellavex.utilities.collections.HashSet;
import vellavex.utilities.collections.IMultiValueMap;
import vellavex.utilities.collections.MultiValueSetMap;
import vellavex.uuid.ComposedUUID;
import vellavex.uuid.ComposedUUIDParser;

import com.elredor.generalStore.model.MDFRuntimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import ru.jallezo.mdf.ext.MDFFile;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;

import vi.mdf.nodsl.base.ReferencedByCodeGenerator;

/**
 * This Object is used as an input parameter for the cloning process.<br>
 * <br>
 * The predefined contexts are: <br>
 * 1. {@link #copy(ru.jallezo.mdf.ext.MDFOutermostPackage)}<br>
 * 2. {@link #copyWithNeighborRelations(ru.jallezo.mdf.ext.MDFOutermostPackage, boolean)}<br>
 * 3. For use with other outermost packages:
 * {@link #copyToOtherOutermostWithoutExternalRelations(ru.jallezo.mdf.ext.MDFOutermostPackage)}<br>
 * 4. {@link #reuse(ru.jallezo.mdf.ext.MDFOutermostPackage)}
 */

@ReferencedByCodeGenerator(since = "?")
public final class CloneEnvironment implements ICloneEnvironment
{
	/**
	 * The different strategies for cloning files.
	 */
	public enum FileCloningStrategy
	{
		force, none, useInferredIdentity
	}

	/**
	 * The default branch creator
	 */
	private static final MDFObject.IBranchCreator DEFAULT_BRANCH_CREATOR = new MDFObject.IBranchCreator()
	{
		// Used when no other creator is assigned to _branchCreator. A version without an old
		// branch ID stays unbranched, whatever preserveElementUUID says.
		@Override
		public String createBranch(String versionID, String oldBranchID, boolean preserveElementUUID)
		{
			if (oldBranchID != null)
			{
				// If the preserveElementUUID attribute is set the old branch ID is kept,
				// otherwise the object UUID of the version is used as branch ID.
				if (preserveElementUUID)
				{
					return oldBranchID;
				}
				// Only the object UUID part of the composed version ID is kept as the new branch
				// ID.
				ComposedUUID parseComposedUUID = ComposedUUIDParser.parseComposedUUID(versionID);
				return parseComposedUUID.getObjectUUID();
			}
			// if the old branch ID is null the version is not branched
			return null;
		}
	};

	/**
	 * Flag to clone the Regular Attributes
	 */
	@ReferencedByCodeGenerator(since = "?")
	public boolean _withAttributes;

	/**
	 * Tag to prevent the cloned object from being synchronized to the other container.  
	 */
	@ReferencedByCodeGenerator(since = "10.5.0")
	public boolean _ignoreSyncContextCloneTag = false;

	/**
	 * Flag to clone the context Attributes
	 */
	@ReferencedByCodeGenerator(since = "?")
	public boolean _copyContextAttributes;

	/**
	 * Flag to force the cloning of reuse units.
	 */
	@ReferencedByCodeGenerator(since = "10.5.0")
	public boolean _forceCopyForReuseUnit = false;

	/**
	 * Flag to clone the children of the Object
	 */
	@ReferencedByCodeGenerator(since = "?")
	public boolean _withChildren;

	/**
	 * Flag to place the object in the same container as the original.
	 */
	@Deprecated
	@ReferencedByCodeGenerator(since = "?", deprecatedSince = "10.5.0")
	public boolean _withSameContainer;

	/**
	 * Flag to clone the External Relations
	 */
	@ReferencedByCodeGenerator(since = "?")
	public boolean _copyExternalRelations;

	/**
	 * Flag to clone the External isTypeOf Relations
	 */
	public boolean _copyIsTypeOfRelations;

	@Override
	public void setCopyExternalRelations(boolean value)
	{
		_copyExternalRelations = value;
	}

	@Override
	public boolean getCopyExternalRelations()
	{
		return _copyExternalRelations;
	}
	/**
	 * Flag to clone external relations whose target needs no lock.
	 */
	public boolean _copyExternalRelationsIfTargetNeedsNoLock = true;

	/**
	 * Names of relations which are ignored as external relations.
	 */
	@ReferencedByCodeGenerator(since = "?")
	public Set<String> _ignoredExternalRelations = null;

	/**
	 * Attach the cloned objects to this Container if not null.
	 */
	@ReferencedByCodeGenerator(since = "?")
	public MContainer<?> _containerToLinkWith;

	/**
	 * If the cloned object has complex reference such as in containment to parent(child)
	 * and it is still not clear which object will be its parent, set this object as the future Parent.
	 */
	public MDFObject _futureParentForClone = null;

	/**
	 * For specific cloning contexts you can specify a specific container in which
	 * new cloned objects would be added. This container would be set as parent
	 * container.
	 */
	public MContainer<?> _parentContainer;

	@ReferencedByCodeGenerator(since = "?")
	public MDFOutermostPackage _destinationOutermostPackage;

	@ReferencedByCodeGenerator(since = "?")
	public boolean _foreignDestinationOutermostPackage;

	public boolean _skipInvisibleChildren;

	@ReferencedByCodeGenerator(since = "?")
	public boolean _createInstances;

	public boolean _preserveAutoValues;

	@ReferencedByCodeGenerator(since = "?")
	public boolean _preserveElementUUIDs;

	/**
	 * Set if the cloning is triggered by a synchronization.
	 */
	public boolean _triggeredBySync;

	public MDFRelationChange<?> _syncTriggeringRelationChange;

	// this incrementor is responsible for incrementing the revisions numbers of version after the version was cloned.
	public MDFObject.IRevisionIncrementor _revisionIncrementor;

	// creates the branch ID for a new cloned ProductVersion
	public MDFObject.IBranchCreator _branchCreator = DEFAULT_BRANCH_CREATOR;

	@ReferencedByCodeGenerator(since = "?")
	public final Map<MDFFile, MDFFile> _orgininalFileToClonedFile = new HashMap<>();

	/**
	 * private use only for internal Operation! No setter will exist
	 */
	@ReferencedByCodeGenerator(since = "?")
	public final Set<MContainer<?>> _mdfContainers = new HashSet<>();

	/**
	 * private use only for internal Operation! No setter will exist
	 */
	@ReferencedByCodeGenerator(since = "?")
	public final Map<MDFObject, MDFObject> _clonesToOriginal = new HashMap<MDFObject, MDFObject>()
	{
		private static final long serialVersionUID = -231545583824441119L;

		@Override
		public MDFObject put(MDFObject obj, MDFObject cloned)
		{
			// super.put has already stored the new value when the duplicate is found, so after the
			// exception the map holds the later mapping. Because a repeated clone is rejected as
			// an error, each clone run needs a fresh environment.
			MDFObject previousClone = super.put(obj, cloned);
			if (previousClone != null)
			{
				// The message names the previously mapped original, not the clone used as key.
				throw new CloneMappingNotUniqueException(previousClone);
			}
			return previousClone;
		}
	};

	@ReferencedByCodeGenerator(since = "?")
	public final Map<MDFObject, MDFObject> _originalToClone = new HashMap<MDFObject, MDFObject>()
	{
		private static final long serialVersionUID = 8777404717664400038L;

		@Override
		public MDFObject put(MDFObject obj, MDFObject cloned)
		{
			// As above, the map already holds the new clone when this throws; here the message
			// names the original that was cloned twice.
			MDFObject previousClone = super.put(obj, cloned);
			if (previousClone != null)
			{
				throw new CloneMappingNotUniqueException(obj);
			}
			return previousClone;
		}
	};

	@ReferencedByCodeGenerator(since = "?")
	public boolean _fillOpenAssociationsSet;

	@Override
	public Map<MDFObject, MDFObject> getClonesToOriginal()
	{
		return this._clonesToOriginal;
	}

	@Override
	public Map<MDFObject, MDFObject> getOriginalToClone()
	{
		return this._originalToClone;
	}

	/**
	 * With this map one can find out the open associations after the cloning.
	 */
	public final Map<MDFObject, Set<String>> _openAssociationMap = new HashMap<>();
	/**
	 * Stays null until addRelationSetBytargetNeedsNoLock adds the first entry, so readers must
	 * handle null.
	 */
	public Map<MDFObject, Set<String>> _relationsSetByTargetNeedNoLock;

	@Override
	public Map<MDFObject, Set<String>> getOpenAssociationMap()
	{
		return this._openAssociationMap;
	}

	/**
	 * whether or not the relations must be cloned.
	 */
	@ReferencedByCodeGenerator(since = "?")
	public boolean _cloneRelations = true;

	public boolean _considerForceCopyContext = true;

	@ReferencedByCodeGenerator(since = "?")
	public boolean _considerForceAttributeCopyContext = true;

	@ReferencedByCodeGenerator(since = "?")
	public boolean _considerDenyAttributeCopyContext = true;

	public boolean _considerDenyRelationCopyContext = true;

	public boolean _evaluateSyncValidators = true;

	@ReferencedByCodeGenerator(since = "?")
	public boolean _preserveXMIIDs = false;

	@ReferencedByCodeGenerator(since = "?")
	public boolean _preserveContextUUID = false;
	@ReferencedByCodeGenerator(since = "?")
	public boolean _onlyFillOpenAssociationSet = false;
	@ReferencedByCodeGenerator(since = "?")
	public boolean _reattachFiles = false;

	/**
	 * Maps original files to the new names of their clones.
	 */
	public Map<MDFFile, String> _originalFile2newFileName = new HashMap<>();
	
	/**
	 * Maps original files to the new parents of their clones.
	 */
	public Map<MDFFile, MDFObject> _originalFile2newParent = new HashMap<>();

	@Override
	public void setOpenExternalRelationTable(boolean openExternalRelationTable)
	{
		_openExternalRelationTable = openExternalRelationTable;
	}

	@Override
	public boolean getOpenExternalRelationTable()
	{
		return _openExternalRelationTable;
	}

	public boolean _openExternalRelationTable = false;

	public boolean _disableSetDefaultMarker;

	public boolean _copyCheckoutFlag = true;

	private ProxiesRelations _objectsWithProxyRelations = new ProxiesRelations();

	private IProxyRelationCallback _proxyRelationCallback = null;

	private IRelationCloneCallback _relationCloneCallback = null;

	private IMDFRichtextCloneCallback _mdfRichtextCloneCallback = null;

	@ReferencedByCodeGenerator(since = "9.5.3")
	public IMDFRichtextCloneCallback getMdfRichtextCloneCallback()
	{
		return _mdfRichtextCloneCallback;
	}

	@Override
	public void setMdfRichtextCloneCallback(IMDFRichtextCloneCallback _mdfRichtextCloneCallback)
	{
		this._mdfRichtextCloneCallback = _mdfRichtextCloneCallback;
	}

	/**
	 * Maps the roots of clones to their clones.
	 */
	public final Map<MDFObject, MDFObject> _rootOfCloneToClone = new HashMap<>();

	/**
	 * stores all external relations to one object
	 */
	public final IMultiValueMap<MDFObject, String> _allExternalRelations = new MultiValueSetMap<>();

	/**
	 * Files are always cloned unless another strategy is chosen.
	 */
	public FileCloningStrategy _fileCloningStrategy = FileCloningStrategy.force;

	@Override
	@ReferencedByCodeGenerator(since = "?")
	public CloneEnvironment clone()
	{
		// Shallow copy: the final maps and sets are shared with this environment. Mappings
		// recorded through the copy also appear here and can trigger
		// CloneMappingNotUniqueException. Only the link container is reset.
		CloneEnvironment cloneEnvironment = null;
		try
		{
			cloneEnvironment = (CloneEnvironment) super.clone();
			cloneEnvironment._containerToLinkWith = null;
		}
		catch (CloneNotSupportedException cloneNotSupportedException)
		{
			// If cloning is refused, the failure is only logged and null is returned.
			Log.logException("unexpected expception while cloning {0}", cloneNotSupportedException, getClass().getSimpleName());
		}
		return cloneEnvironment;
	}
	/**
	 * Add the role name of a open association end to the specific source object.
	 * A new set is created if it is the first role name which will be added.
	 */

	@ReferencedByCodeGenerator(since = "?")
	public void addOpenAssociationEnd(MDFObject source, String mdfAssociationRoleName)
	{
		Set<String> roleNames = _openAssociationMap.computeIfAbsent(source, e -> new HashSet<>());
		roleNames.add(mdfAssociationRoleName);
	}

	
	public void addRelationSetBytargetNeedsNoLock(MDFObject source, String mdfAssociationRoleName)
	{
		// The map is created on first use.
		if(_relationsSetByTargetNeedNoLock == null)
		{			
			_relationsSetByTargetNeedNoLock =  new HashMap<>();
		}
		Set<String> roleNames = _relationsSetByTargetNeedNoLock.computeIfAbsent(source, e -> new HashSet<>());
		roleNames.add(mdfAssociationRoleName);		
	}
	/**
	 * Add a external Relation relation to a source object
	 */
	public void addExternalRelations(MDFObject source, String roleName)
	{
		_allExternalRelations.put(source, roleName);
	}

	/**
	 * Returns whether the given relation is ignored as external relation.
	 */
	@ReferencedByCodeGenerator(since = "?")
	public boolean ignoreExternalRelation(String relation)
	{
		// A null set means no relation is ignored.
		if (_ignoredExternalRelations != null)
		{
			return _ignoredExternalRelations.contains(relation);
		}
		return false;
	}

	public void addRootOfCloneToClone(MDFObject key, MDFObject value)
	{
		_rootOfCloneToClone.put(key, value);
	}

	private IArtifactCloneCallback _artifactCloneCallback = null;

	@Override
	public IArtifactCloneCallback getArtifactCloneCallback()
	{
		return _artifactCloneCallback;
	}

	@Override
	public void setArtifactCloneCallback(IArtifactCloneCallback artifactCloneCallback)
	{
		this._artifactCloneCallback = artifactCloneCallback;
	}

	public IRelationCloneCallback getRelationCloneCallback()
	{
		return _relationCloneCallback;
	}

	@Override
	public void setRelationCloneCallback(IRelationCloneCallback relationCloneCallback)
	{
		this._relationCloneCallback = relationCloneCallback;
	}

	private IAttributeCloneCallback _attributeCloneCallback = null;

	private boolean _useForeignOutermostProxies = false;

	public IAttributeCloneCallback getAttributeCloneCallback()
	{
		return _attributeCloneCallback;
	}

	@Override
	public void setAttributeCloneCallback(IAttributeCloneCallback attributeCloneCallback)
	{
		this._attributeCloneCallback = attributeCloneCallback;
	}

	@Override
	@ReferencedByCodeGenerator(since = "?")
	public boolean isReuse(MDFObject artifactToClone)
	{
		// With a callback, a reused parent forces reuse before the callback is asked. Without one,
		// preserving element UUIDs alone decides.
		if (_artifactCloneCallback != null)
		{
			if (checkReusedParent(artifactToClone))
			{
				return true;
			}
			if (_artifactCloneCallback.cloneArtifact(artifactToClone) == ArtifactCloneKindEnum.REUSE)
			{
				return true;
			}
			return false;
		}
		return _preserveElementUUIDs;
	}

	/**
	 * Checks whether the given attribute of the given artifact shall be cloned.
	 */
	@ReferencedByCodeGenerator(since = "9.5.0")
	public boolean cloneAttribute(MDFObject artifactToClone, MDFAttributeInfo info)
	{
		// A callback decides every attribute, auto-value ones included. Without it, only
		// auto-value attributes can be skipped, and only when auto values are not preserved.
		if (_attributeCloneCallback != null)
		{
			return _attributeCloneCallback.cloneAttribute(artifactToClone, info);
		}
		if (info.isAutoValueAttribute())
		{
			// if there is no clone callback defined the cloning of autovalues
			// is defined by the cloning context.
			return this._preserveAutoValues;
		}
		return true;
	}

	/**
	 * Checks whether the given external realtion of the given artifact shall be cloned.
	 */
	@Deprecated
	public boolean cloneExternalRelation(String relationName, MDFObject artifactToClone, boolean cannotBeOverridden, boolean isCloneExternalRelationIfTargetNeedsNoLock)
	{
		// The callback is consulted only for overridable relations already registered as external
		// for this artifact. For a multi-valued relation, one accepted target is enough to clone
		// the whole relation. Each element, or the single value, must be an MDFObject.
		if (!cannotBeOverridden && this._relationCloneCallback != null && this._allExternalRelations.get(artifactToClone).contains(relationName))
		{
			Object relationValue = artifactToClone.mdfGetValue(relationName);
			if (relationValue instanceof Collection)
			{
				return ((Collection<?>) relationValue).stream().anyMatch(e -> this._relationCloneCallback.cloneExternalRelation(artifactToClone, (MDFObject) e, relationName));
			}
			return this._relationCloneCallback.cloneExternalRelation(artifactToClone, (MDFObject) relationValue, relationName);
		}
		// Otherwise _copyExternalRelations counts only for a non-foreign destination. A foreign
		// destination still clones relations that cannot be overridden and those whose target
		// needs no lock.
		if ((!_foreignDestinationOutermostPackage && _copyExternalRelations) || cannotBeOverridden || isCloneExternalRelationIfTargetNeedsNoLock)
		{
			return true;
		}
		return false;
	}

	@ReferencedByCodeGenerator(since = "?")
	public boolean doClone(MDFObject artifactToClone)
	{
		// if the parent is reused, this object is cloned regardless of the callback
		if ((_artifactCloneCallback != null) && (!checkReusedParent(artifactToClone)))
		{
			// Only NONE excludes the artifact; REUSE and any other kind count as cloning it.
			if (_artifactCloneCallback.cloneArtifact(artifactToClone) != ArtifactCloneKindEnum.NONE)
			{
				return true;
			}
			return false;
		}
		return true;
	}

	@Override
	public Collection<String> getExternalRelationsOfArtifact(MDFObject artifact)
	{
		return _allExternalRelations.get(artifact);
	}

	@Override
	public boolean isForeignDestinationOutermostPackage()
	{
		return _foreignDestinationOutermostPackage;
	}

	public void setForeignDestinationOutermostPackage(boolean _foreignOutermostPackage)
	{
		this._foreignDestinationOutermostPackage = _foreignOutermostPackage;
	}

	@Override
	public boolean isTriggeredBySync()
	{
		return _triggeredBySync;
	}

	public void setTriggeredBySync(boolean triggeredBySync)
	{
		this._triggeredBySync = triggeredBySync;
	}

	@Override
	public boolean isReattachFiles()
	{
		return _reattachFiles;
	}

	@Override
	public boolean isPreserveAutoValues()
	{
		return _preserveAutoValues;
	}

	public void setPreserveAutoValues(boolean preserveAutoValues)
	{
		_preserveAutoValues = preserveAutoValues;
	}

	@Override
	public MDFOutermostPackage getDestinationOutermostPackage()
	{
		return _destinationOutermostPackage;
	}

	public void setDestinationOutermostPackage(MDFOutermostPackage outpack)
	{
		_destinationOutermostPackage = outpack;
	}


	/**
	 * Gives a filled CloneEnv-Object which is used for copying.
	 */
	public static CloneEnvironment copy(MDFOutermostPackage destination)
	{
		// copy and reuse set the same flags, except that copy creates new element UUIDs and
		// reattaches files.
		CloneEnvironment env = new CloneEnvironment();

		env._withAttributes = true;
		env._copyContextAttributes = true;
		env._withChildren = true;
		env._withSameContainer = true;
		env._copyExternalRelations = false;
		env._copyIsTypeOfRelations = true;

		env._copyExternalRelationsIfTargetNeedsNoLock = true;

		env._containerToLinkWith = null;
		env._createInstances = true;

		env._preserveElementUUIDs = false;

		env.setForeignDestinationOutermostPackage(false);
		env.setDestinationOutermostPackage(destination);
		env.setReattachFiles(true);
		return env;
	}

	/**
	 * Gives a filled CloneEnv-Object which is used for copying with neighbor relations.
	 * @param destination
	 * target MDFOutermostPackage
	 * @param isIncludeAllNeigborRelations
	 * true: external and isTypeOf relations are copied
	 * @return the clone environment
	 */
	public static CloneEnvironment copyWithNeighborRelations(MDFOutermostPackage destination, boolean isIncludeAllNeigborRelations)
	{
		// Unlike copy, this leaves _withSameContainer and file reattaching at false. The single
		// argument switches external, isTypeOf and needs-no-lock relations together.
		CloneEnvironment env = new CloneEnvironment();
		env._withAttributes = true;
		env._copyContextAttributes = true;
		env._withChildren = true;
		env._copyExternalRelations = isIncludeAllNeigborRelations;
		env._copyIsTypeOfRelations = isIncludeAllNeigborRelations;

		env._copyExternalRelationsIfTargetNeedsNoLock = isIncludeAllNeigborRelations;

		env._containerToLinkWith = null;
		env._createInstances = true;
		env._preserveElementUUIDs = false;
		env._foreignDestinationOutermostPackage = false;
		env._destinationOutermostPackage = destination;
		return env;
	}

	/**
	 * Returns a context used to clone artefacts to other outermost packages without connection to other outermost.
	 * @param destination target outermost package.
	 * @return context to clone to other outermost.
	 */
	public static CloneEnvironment copyToOtherOutermostWithoutExternalRelations(MDFOutermostPackage destination)
	{
		CloneEnvironment cloneEnvironment = new CloneEnvironment();

		cloneEnvironment._withAttributes = true;
		cloneEnvironment._copyContextAttributes = true;
		cloneEnvironment._withChildren = true;
		cloneEnvironment._withSameContainer = true;
		cloneEnvironment._copyExternalRelations = false;
		cloneEnvironment._containerToLinkWith = null;
		cloneEnvironment._createInstances = true;

		// A foreign destination makes cloneExternalRelation ignore _copyExternalRelations.
		// Together with _skipInvisibleChildren it also enables ignoreInvisibleChildren.
		cloneEnvironment.setForeignDestinationOutermostPackage(true);
		cloneEnvironment._preserveContextUUID = true;
		// Element UUIDs, the context UUID and auto values are kept, while force-copy and
		// deny-attribute contexts are not considered.
		cloneEnvironment._preserveElementUUIDs = true;

		cloneEnvironment._copyIsTypeOfRelations = false;
		cloneEnvironment._considerDenyAttributeCopyContext = false;
		cloneEnvironment._preserveAutoValues = true;
		cloneEnvironment._considerForceCopyContext = false;
		cloneEnvironment._copyExternalRelationsIfTargetNeedsNoLock = false;
		cloneEnvironment.setReattachFiles(true);

		cloneEnvironment.setDestinationOutermostPackage(destination);

		return cloneEnvironment;
	}

	/**
	 * Gives a filled CloneEnv-Object which is used for reusing.
	 */
	@ReferencedByCodeGenerator(since = "?")
	public static CloneEnvironment reuse(MDFOutermostPackage destination)
	{
		CloneEnvironment env = new CloneEnvironment();
		env._withAttributes = true;
		env._copyContextAttributes = true;
		env._withChildren = true;
		env._withSameContainer = true;
		env._copyExternalRelations = false;
		env._copyIsTypeOfRelations = true;

		env._copyExternalRelationsIfTargetNeedsNoLock = true;

		env._containerToLinkWith = null;
		env._createInstances = true;
		env._preserveElementUUIDs = true;
		env.setForeignDestinationOutermostPackage(false);
		env.setDestinationOutermostPackage(destination);

		return env;
	}

	@Override
	public void setReattachFiles(boolean _reattachFiles)
	{
		this._reattachFiles = _reattachFiles;
	}

	@Override
	public Map<MDFFile, MDFFile> getOriginalFileToClone()
	{
		return _orgininalFileToClonedFile;
	}

	public void setUseForeignOutermostProxies(boolean _useForeignDestinationOutermostProxies)
	{
		this._useForeignOutermostProxies = _useForeignDestinationOutermostProxies;
	}

	@Override
	public boolean isUseForeignDestinationOutermostProxies()
	{
		return _useForeignOutermostProxies;
	}

	private static class CloneMappingNotUniqueException extends MDFRuntimeException
	{
		private static final long serialVersionUID = 1L;

		public CloneMappingNotUniqueException(MDFObject original)
		{
			super(String.format("Mapping between clone and original must be unique. Tried to clone '%s' (%s) twice, you should probably create a new CloneEnvironment.", original, original.mdfGetInterfaceClass().getSimpleName()));
		}
	}
	
	private boolean checkReusedParent(MDFObject artifact)
	{
		// Reuse is inherited only when the parent has already been cloned in this run and its
		// clone is a reuse of it. Parents must therefore be registered in _originalToClone before
		// their children are checked.
		MDFObject parentOfChildToClone = artifact.refImmediateComposite();

		if (parentOfChildToClone != null)
		{
			MDFObject parentOfArtifact = _originalToClone.get(parentOfChildToClone);
			if (parentOfArtifact != null)
			{
				return parentOfArtifact.isReuseOf(parentOfChildToClone);
			}
		}
		return false;
	}

	/**
	 * Saves proxy relations that are added during cloning process.
	 * Needs callback to be handled correctly.
	 * 
	 * @param source relation source
	 * @param relInfo relation info
	 * @param target relation target
	 */
	public void addProxyRelation(MDFObject source, MDFRelationInfo relInfo, AbstractMDFObjectProxy target)
	{
		_objectsWithProxyRelations.addProxyRelation(source, relInfo, target);
	}

	public ProxiesRelations getProxyRelations()
	{
		return _objectsWithProxyRelations;
	}

	/**
	 * Set the proxy relation callback that handles proxy relations after clone.
	 * 
	 * @param relationCallback The callback.
	 * 
	 * @see #handleProxyRelations()
	 */
	public void setProxyRelationCallback(IProxyRelationCallback relationCallback)
	{
		_proxyRelationCallback = relationCallback;
	}

	/**
	 * Handles proxy relation via proxy relation callback if there are any and callback is set.
	 * 
	 * @see #addProxyRelation(MDFObject, MDFRelationInfo, AbstractMDFObjectProxy)
	 * @see #setProxyRelationCallback(IProxyRelationCallback)
	 */
	public void handleProxyRelations()
	{
		// Without a callback, recorded proxy relations stay unhandled. The destination passed is
		// the one set at call time.
		if (!_objectsWithProxyRelations.isEmpty() && _proxyRelationCallback != null)
		{
			_proxyRelationCallback.handleProxyRelations(_objectsWithProxyRelations, _destinationOutermostPackage);
		}
	}

	/**
	 * Return true if invisible children should be skipped between outermostPackages. 
	 */
	@ReferencedByCodeGenerator(since = "10.0.0")
	public boolean ignoreInvisibleChildren()
	{
		// Both flags are needed: invisible children are skipped only when cloning into a foreign
		// outermost package.
		if (_foreignDestinationOutermostPackage && _skipInvisibleChildren)
		{
			return true;
		}
		return false;
	}
}
