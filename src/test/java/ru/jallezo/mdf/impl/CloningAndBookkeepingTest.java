/*
 * Tests the clone environment and its presets, lock collections, recording of local relation
 * changes, relation keys, the model cache header and the collection of structure problems. Each
 * test builds its collaborators with testsupport.Stubs: object(id, method, answer, ...) makes an
 * MDFObject whose first argument is later read back as its UUID, and stub(type, method, answer,
 * ...) makes any other interface. The tests drive the units directly and often read or set
 * package-visible fields. No state carries from one test to another; they share only the three
 * immutable feature descriptions AUTO_VALUE, LINKS and FeatureInfos.NAME.
 */
package ru.jallezo.mdf.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;
import static testsupport.Stubs.stub;

import com.elredor.generalStore.model.MDFRuntimeException;
import com.elredor.generalStore.model.MDFStructureException;
import com.elredor.generalStore.model.MDFStructureInfo;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import ru.jallezo.mdf.ext.AttributeValue;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFObjectWrapper;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.ext.MDFPrimitiveType;
import ru.jallezo.mdf.impl.locallychanged.LocallyChangedRelation;
import ru.jallezo.mdf.impl.locallychanged.LocallyChangedRelations;
import testsupport.Stubs.Answer;
import vellavex.core.mm.container.MContainer;
import vellavex.core.mm.container.MContainerType;
import vellavex.mdf.ArtifactCloneKindEnum;
import vellavex.mdf.IAttributeCloneCallback;
import vellavex.mdf.IRelationCloneCallback;
import vellavex.mdf.MDFNoReadAccessProxy;
import vellavex.mdf.MDFObjectProxy;
import ru.jallezo.mdf.ext.MDFObject.IBranchCreator;

public class CloningAndBookkeepingTest {

	/**
	 * An attribute flagged as an auto-value attribute. The plain copy preset refuses to clone it,
	 * the preset for another outermost package clones it, and the attribute callback test makes it
	 * the one attribute it refuses.
	 */
	private static final MDFAttributeInfo AUTO_VALUE = new MDFAttributeInfo(MDFAttributeInfo.IS_AUTOVALUE_ATTRIBUTE, "id",
			"Element", null, MDFPrimitiveType.STRING, null, null, Collections.emptySet());

	/**
	 * A relation description with no flags and no tags. It serves only as the key under which
	 * proxy relations are recorded in tracksAClone.
	 */
	private static final MDFRelationInfo LINKS = new MDFRelationInfo("links", "Element", 0, null, MDFObject.class, null,
			Collections.emptySet(), Collections.emptySet());

	@Test
	public void presetsConfigureTheCloneDecisions() {
		MDFOutermostPackage destination = stub(MDFOutermostPackage.class);
		MDFObject element = object("e", "refImmediateComposite", null);

		// The copy preset gives new identities (isReuse false) and clones every element and the
		// plain NAME attribute. It clones an external relation only when at least one of the two
		// trailing flags is true.
		CloneEnvironment copy = CloneEnvironment.copy(destination);
		assertSame(destination, copy.getDestinationOutermostPackage());
		assertFalse(copy.isReuse(element));
		assertTrue(copy.doClone(element));
		assertTrue(copy.cloneAttribute(element, FeatureInfos.NAME));
		assertFalse(copy.cloneAttribute(element, AUTO_VALUE));
		assertFalse(copy.cloneExternalRelation("links", element, false, false));
		assertTrue(copy.cloneExternalRelation("links", element, true, false));
		assertTrue(copy.cloneExternalRelation("links", element, false, true));
		assertTrue(copy.isReattachFiles());

		// With the flag set, this preset also clones external relations when both trailing flags
		// are false. The flag is also stored in _copyIsTypeOfRelations, as the next line checks
		// for false.
		CloneEnvironment neighbors = CloneEnvironment.copyWithNeighborRelations(destination, true);
		assertTrue(neighbors.cloneExternalRelation("links", element, false, false));
		assertFalse(CloneEnvironment.copyWithNeighborRelations(destination, false)._copyIsTypeOfRelations);

		// This preset keeps element UUIDs, so auto-value attributes are copied as well.
		CloneEnvironment foreign = CloneEnvironment.copyToOtherOutermostWithoutExternalRelations(destination);
		assertTrue(foreign.isReuse(element)); // element UUIDs are preserved
		assertTrue(foreign.cloneAttribute(element, AUTO_VALUE));
		// Even with _copyExternalRelations forced on, this preset still refuses the external
		// relation.
		foreign._copyExternalRelations = true;
		assertFalse(foreign.cloneExternalRelation("links", element, false, false));
		// _skipInvisibleChildren only takes effect for the foreign preset. The same flag set on
		// the copy preset leaves ignoreInvisibleChildren false.
		assertFalse(foreign.ignoreInvisibleChildren());
		foreign._skipInvisibleChildren = true;
		assertTrue(foreign.ignoreInvisibleChildren());
		copy._skipInvisibleChildren = true;
		assertFalse(copy.ignoreInvisibleChildren());

		CloneEnvironment reuse = CloneEnvironment.reuse(destination);
		assertTrue(reuse.isReuse(element));
		assertFalse(reuse.ignoreExternalRelation("links"));
		// A relation is ignored only once its name is in _ignoredExternalRelations.
		reuse._ignoredExternalRelations = Collections.singleton("links");
		assertTrue(reuse.ignoreExternalRelation("links"));
	}

	@Test
	public void callbacksDecideWhatIsClonedReusedOrLeft() {
		Map<MDFObject, ArtifactCloneKindEnum> kinds = new HashMap<>();
		MDFObject reused = object("r", "refImmediateComposite", null);
		MDFObject left = object("n", "refImmediateComposite", null);
		MDFObject copied = object("c", "refImmediateComposite", null);
		kinds.put(reused, ArtifactCloneKindEnum.REUSE);
		kinds.put(left, ArtifactCloneKindEnum.NONE);
		kinds.put(copied, ArtifactCloneKindEnum.CLONE);
		// The reuse preset gets no destination. This test only exercises the decisions that come
		// from the callbacks.
		CloneEnvironment env = CloneEnvironment.reuse(null);
		// kinds::get is the artifact callback, so each object's kind is whatever was put for it
		// above.
		env.setArtifactCloneCallback(kinds::get);
		// REUSE gives isReuse and doClone both true. CLONE gives only doClone. NONE turns doClone
		// off.
		assertTrue(env.isReuse(reused));
		assertFalse(env.isReuse(copied));
		assertTrue(env.doClone(reused));
		assertFalse(env.doClone(left));
		assertTrue(env.doClone(copied));

		// the child of a reused parent is cloned whatever the callback says
		MDFObject original = object("orig");
		// This object answers isReuseOf with true only for original, so it stands as the reuse of
		// original.
		MDFObject reuseOfOriginal = object("reuse", "isReuseOf", (Answer) args -> args[0] == original);
		// Once original maps to a reuse of itself, its composite child counts as reused and is
		// cloned, even though the callback says NONE for it.
		env.getOriginalToClone().put(original, reuseOfOriginal);
		MDFObject child = object("child", "refImmediateComposite", original);
		kinds.put(child, ArtifactCloneKindEnum.NONE);
		assertTrue(env.isReuse(child));
		assertTrue(env.doClone(child));

		List<String> asked = new ArrayList<>();
		// List.add returns true, so the && leaves the answer to info != AUTO_VALUE while still
		// recording every name the callback is asked for.
		IAttributeCloneCallback attributes = (artifact, info) -> asked.add(info.getName()) && info != AUTO_VALUE;
		env.setAttributeCloneCallback(attributes);
		assertFalse(env.cloneAttribute(copied, AUTO_VALUE));
		assertTrue(env.cloneAttribute(copied, FeatureInfos.NAME));
		// The names are recorded in call order: "id" from the AUTO_VALUE call, then "name".
		assertEquals(Arrays.asList("id", "name"), asked);

		MDFObject target = object("t");
		// The source reports copied and target as its values for any feature asked.
		MDFObject source = object("s", "mdfGetValue", (Answer) args -> Arrays.asList(copied, target));
		// The relation callback answers true only when its second argument is target.
		env.setRelationCloneCallback(stub(IRelationCloneCallback.class, "cloneExternalRelation",
				(Answer) args -> args[1] == target));
		// the callback is only asked for the source's recorded external relations
		assertFalse(env.cloneExternalRelation("links", source, false, false));
		// After "links" is recorded as an external relation of source, the callback is consulted
		// and the relation is cloned; target, the one value it accepts, is among source's values.
		env.addExternalRelations(source, "links");
		assertTrue(env.cloneExternalRelation("links", source, false, false));
		// External relations are listed only for the artifact they were recorded on, so target has
		// none.
		assertEquals(Collections.singleton("links"), new HashSet<>(env.getExternalRelationsOfArtifact(source)));
		assertTrue(env.getExternalRelationsOfArtifact(target).isEmpty());
	}

	@Test
	public void tracksAClone() {
		CloneEnvironment env = CloneEnvironment.copy(null);
		MDFObject original = object("o", "mdfGetInterfaceClass", MDFObject.class);
		MDFObject clone = object("c", "mdfGetInterfaceClass", MDFObject.class);
		env.getOriginalToClone().put(original, clone);
		env.getClonesToOriginal().put(clone, original);
		// A second put for the same original is rejected with MDFRuntimeException, even with the
		// same clone. The message names the original's UUID 'o' and its interface's simple name.
		MDFRuntimeException twice = assertThrows(MDFRuntimeException.class, () -> env.getOriginalToClone().put(original, clone));
		assertTrue(twice.getMessage().startsWith("Mapping between clone and original must be unique. Tried to clone 'o' (MDFObject) twice"));
		// The reverse map likewise rejects mapping a clone to a second original.
		assertThrows(MDFRuntimeException.class, () -> env.getClonesToOriginal().put(clone, object("x", "mdfGetInterfaceClass", MDFObject.class)));

		// Open association ends are kept as a set per object, so the duplicate "links" collapses
		// and the result is {links, owner}.
		env.addOpenAssociationEnd(original, "links");
		env.addOpenAssociationEnd(original, "links");
		env.addOpenAssociationEnd(original, "owner");
		assertEquals(new HashSet<>(Arrays.asList("links", "owner")), env.getOpenAssociationMap().get(original));
		env.addRelationSetBytargetNeedsNoLock(original, "links");
		assertEquals(Collections.singleton("links"), env._relationsSetByTargetNeedNoLock.get(original));

		// Handing on proxy relations before any destination or callback is set must not fail.
		env.handleProxyRelations(); // nothing to hand on yet
		List<ProxiesRelations> handed = new ArrayList<>();
		MDFOutermostPackage destination = stub(MDFOutermostPackage.class);
		env.setDestinationOutermostPackage(destination);
		env.setProxyRelationCallback((relations, outermost) -> {
			assertSame(destination, outermost);
			handed.add(relations);
		});
		// With a callback set but no proxy relation recorded, the callback is not called.
		env.handleProxyRelations();
		assertTrue(handed.isEmpty());
		MDFNoReadAccessProxy hidden = new MDFNoReadAccessProxy("x1");
		MDFObjectProxy plain = new MDFObjectProxy("x2");
		// Three recordings on two objects: original gets hidden and plain under LINKS, clone gets
		// hidden.
		env.addProxyRelation(original, LINKS, hidden);
		env.addProxyRelation(original, LINKS, plain);
		env.addProxyRelation(clone, LINKS, hidden);
		env.handleProxyRelations();
		// All recordings are handed on in one call as one bundle that holds both artifacts. The
		// callback receives the destination set above.
		assertEquals(1, handed.size());
		ProxiesRelations relations = handed.get(0);
		assertEquals(new HashSet<>(Arrays.asList(original, clone)), relations.artifacts());
		assertEquals(new HashSet<>(Arrays.asList(hidden, plain)), relations.getProxyRelationsForArtifacts(original).get(LINKS));
		// hidden is a no-read-access proxy, so the bundle reports invisible proxies. Asking for
		// MDFObjectProxy returns plain alone.
		assertTrue(relations.getAllProxies().containsInvisibleProxies());
		assertEquals(Collections.singleton(plain), relations.getAllProxies().getProxies(MDFObjectProxy.class));

		// The branch creator reads a composed "object:version" UUID. With the flag true it returns
		// the given branch. With the flag false it returns the object part "obj-1", or null when
		// no branch is given. A string without ':' raises IllegalArgumentException, the same
		// exception ComposedUUIDParser.parseComposedUUID throws for such input.
		IBranchCreator branches = env._branchCreator;
		assertEquals("old-branch", branches.createBranch("obj-1:ver-7", "old-branch", true));
		assertEquals("obj-1", branches.createBranch("obj-1:ver-7", "old-branch", false));
		assertNull(branches.createBranch("obj-1:ver-7", null, false));
		assertThrows(IllegalArgumentException.class, () -> branches.createBranch("no-version", "old-branch", false));

		env._containerToLinkWith = stub(MContainer.class);
		// The cloned environment drops the container to link with, keeps _withChildren and the
		// destination, and holds the very same original-to-clone map. Mappings made through either
		// environment are therefore visible to both.
		CloneEnvironment copyOfEnv = env.clone();
		assertNull(copyOfEnv._containerToLinkWith);
		assertTrue(copyOfEnv._withChildren);
		assertSame(destination, copyOfEnv.getDestinationOutermostPackage());
		assertSame(env.getOriginalToClone(), copyOfEnv.getOriginalToClone());
	}

	@Test
	public void collectsLocks() {
		// The two flags choose the lock kind for the given artifacts: (true, false) means a full
		// tree lock, (false, true) a shared single lock, and (true, true) a shared tree lock.
		LockCollection locks = new LockCollection(Arrays.asList("a", "b"), true, false);
		assertEquals(Arrays.asList("a", "b"), new ArrayList<>(locks.getArtifactsTreeLockFull()));
		assertEquals(2, locks.treeLockSize());
		locks.addSingleLockShared("c");
		locks.addSingleLockFull(Arrays.asList("a"));
		locks.addSingleLockSharedNoReadAccess(Arrays.asList("d"));
		locks.addAllContextsLock(Arrays.asList("e"));
		// size counts every entry: 2 tree + c + a + d + e = 6. singleLockSize counts only the
		// shared and full single locks, c and a, so 2. getAllContainedLocks merges the "a" held
		// twice, giving 5 names.
		assertEquals(6, locks.size());
		assertEquals(2, locks.singleLockSize());
		assertEquals(new HashSet<>(Arrays.asList("a", "b", "c", "d", "e")), locks.getAllContainedLocks());
		// Getters hand out unmodifiable views.
		assertThrows(UnsupportedOperationException.class, () -> locks.getArtifactsSingleLockShared().clear());

		// The processing copy keeps the no-read-access and all-contexts locks and drops the tree
		// locks.
		LockCollection processing = LockCollection.createProcessingCopy(locks);
		assertEquals(Collections.singleton("d"), new HashSet<>(processing.getArtifactsSingleLockSharedNoReadAccess()));
		assertEquals(Collections.singleton("e"), new HashSet<>(processing.getArtifactsAllContextsLock()));
		assertTrue(processing.getArtifactsTreeLockFull().isEmpty());
		assertFalse(processing.isEmpty());
		assertTrue(new LockCollection().isEmpty());
		// isEmpty also looks at no-read-access locks, both on a collection and on its processing
		// copy.
		LockCollection noReadAccess = new LockCollection();
		noReadAccess.addSingleLockSharedNoReadAccess(Arrays.asList("f"));
		assertFalse(noReadAccess.isEmpty());
		assertFalse(LockCollection.createProcessingCopy(noReadAccess).isEmpty());
		assertEquals(1, new LockCollection(Arrays.asList("x"), false, true).getArtifactsSingleLockShared().size());
		assertEquals(1, new LockCollection(Arrays.asList("x"), true, true).getArtifactsTreeLockShared().size());
	}

	@Test
	public void recordsLocalRelationChanges() {
		Map<String, Boolean> removed = new HashMap<>();
		removed.put("s", false);
		// removed.get("s") drives both refIsRemoved and getXMIID, so flipping the entry makes the
		// object report itself removed with the id "changed".
		MDFObject source = object("s", "refIsRemoved", (Answer) args -> removed.get("s"), "getXMIID",
				(Answer) args -> removed.get("s") ? "changed" : "xmi-s", "refNLSName", "Port", "refGetElementName", "P1");
		MDFObjectWrapper sourceWrapper = new MDFObjectWrapper(source, "Port P1", "Port type", "/root/P1", true);
		MDFObjectWrapper targetWrapper = new MDFObjectWrapper(object("t"), "Target", "T", "/root/T", false);
		// While the object is not removed, the wrapper reads live values: the XMI id,
		// refGetElementName for the name and refNLSName for the type name.
		assertEquals("xmi-s", sourceWrapper.getXmiid());
		assertEquals("P1", sourceWrapper.getName());
		assertEquals("Port", sourceWrapper.getTypeName());
		removed.put("s", true);
		// once the object is removed, the snapshot taken at wrapping is given
		assertEquals("xmi-s", sourceWrapper.getXmiid());
		assertEquals("s", sourceWrapper.getUuid());
		assertEquals("Port P1", sourceWrapper.getName());
		assertEquals("Port type", sourceWrapper.getTypeName());
		// Wrappers of the same object are equal even when every other constructor argument
		// differs.
		assertEquals(new MDFObjectWrapper(source, "other", null, null, false), sourceWrapper);

		LocallyChangedRelations changes = new LocallyChangedRelations();
		AbstractRelationChange first = new AbstractRelationChange(0, targetWrapper) {
		};
		AbstractRelationChange second = new AbstractRelationChange(3, sourceWrapper) {
		};
		// Changes recorded under two equal wrappers merge into one entry. Its list for "links"
		// keeps the order of adding, and an unrecorded relation name gives null.
		changes.addRelation(sourceWrapper, "links", first);
		changes.addRelation(new MDFObjectWrapper(source, "again", null, null, true), "links", second);
		assertEquals(1, changes.entrySet().size());
		LocallyChangedRelation relation = changes.getLocallyChangedRelation(sourceWrapper);
		assertEquals(Arrays.asList(first, second), relation.get("links"));
		assertEquals(3, relation.get("links").get(1).getIndex());
		assertSame(targetWrapper, relation.get("links").get(0).getTarget());
		assertNull(relation.get("owner"));
		assertSame(source, relation.getSourceArtifact());
		// The entry's XMI id is the one captured before removal.
		assertEquals("xmi-s", relation.getXMIID());

		AttributeValue value = new AttributeValue("old", "new");
		// The setter replaces only the new value; the old value stays "old".
		value.setAttributeNewValue("newer");
		assertEquals("old", value.getAttributeOldValue());
		assertEquals("newer", value.getAttributeNewValue());

		// A key seen from either end is equal when ends and role names are swapped and the
		// composition type is mirrored (COMPOSITE and OPPOSITE_COMPOSITE). The child-side key then
		// reports COMPOSITE and the name "children - parent".
		RelationKey fromParent = new RelationKey("a", "b", "children", "parent", CompositionType.COMPOSITE);
		RelationKey fromChild = new RelationKey("b", "a", "parent", "children", CompositionType.OPPOSITE_COMPOSITE);
		assertEquals(fromParent, fromChild);
		assertEquals(fromParent.hashCode(), fromChild.hashCode());
		assertEquals(CompositionType.COMPOSITE, fromChild.getCompositionType());
		assertEquals("children - parent", fromChild.getRelationName());
		assertEquals(new RelationKey("b", "a", "children", "parent", CompositionType.COMPOSITE),
				new RelationKey("a", "b", "parent", "children", CompositionType.OPPOSITE_COMPOSITE));
		// The same ends with an unmirrored composition type, or a different target, give an
		// unequal key.
		assertNotEquals(fromParent, new RelationKey("a", "b", "children", "parent", CompositionType.OPPOSITE_COMPOSITE));
		assertNotEquals(fromParent, new RelationKey("a", "c", "children", "parent", CompositionType.COMPOSITE));
		assertTrue(fromParent.isComposite());
		assertFalse(new RelationKey("a", "b", "x", "y", CompositionType.NON_COMPOSITE).isComposite());
	}

	@Test
	public void writesTheModelCacheHeaderInItsOrder() throws IOException {
		MDFSerializedModelInfo info = new MDFSerializedModelInfo();
		// toByteArray writes the header with DataOutput encoding: longs as 8 bytes, booleans as 1
		// byte, and strings as a 2-byte length plus modified UTF-8. It is read back here field by
		// field in that fixed order.
		info.setSerializationFormatVersion(3);
		info.setSerialVersionID(42);
		info.setModelName("Model");
		info.setModelVersion("1.2");
		info.setDynamicLoadActive(true);
		info.setDeltaId("delta");
		info.setNextNumericId(77);
		info.setSerializationDate(Instant.ofEpochMilli(123456));
		info.setLoadStoInstances(true);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(info.toByteArray()));
		assertEquals(3, in.readLong());
		assertEquals(42, in.readLong());
		assertEquals("Model", in.readUTF());
		assertEquals("1.2", in.readUTF());
		// A model UUID and a transitional mode that were never set are written as empty strings,
		// not skipped.
		assertEquals("", in.readUTF()); // no model UUID
		assertEquals("", in.readUTF()); // no transitional mode
		assertTrue(in.readBoolean());
		assertEquals("delta", in.readUTF());
		assertEquals(77, in.readLong());
		// This boolean is one the test never sets, so it reads false. It separates the next
		// numeric id from the date.
		assertFalse(in.readBoolean());
		// The date is written as epoch milliseconds: Instant.ofEpochMilli(123456) reads back as
		// 123456.
		assertEquals(123456, in.readLong());
		assertTrue(in.readBoolean());
		// -1 from read() proves nothing is written after the last flag.
		assertEquals(-1, in.read());
	}

	@Test
	public void collectsModelStructureProblems() {
		MContainerType<?> typeContainer = stub(MContainerType.class);
		MContainerType<?> instanceContainer = stub(MContainerType.class);
		// Each object's container returns its own container-type stub, so the info can group
		// objects by container type.
		MContainer<?> ofType = stub(MContainer.class, "mdfGetContainerType", typeContainer);
		MContainer<?> ofInstance = stub(MContainer.class, "mdfGetContainerType", instanceContainer);
		MDFObject type = object("type", "mdfGetMDFContainer", ofType);
		MDFObject instance = object("instance", "mdfGetMDFContainer", ofInstance);
		MDFObject root = object("root");

		MDFStructureInfo info = new MDFStructureInfo();
		info.addTypeMissingInstance(type);
		info.addInstanceMissingType(instance, "typeOf", root);
		info.addInconsistentTypeToInstanceHierarchy(type, instance, root);
		// A second inconsistency for the same type adds to its set, giving {instance, root}.
		info.addInconsistentTypeToInstanceHierarchy(type, root, root);
		info.putInstanceContainerTypes2TypeContainesTypes(instance, type);
		info.putInstanceContainerTypes2TypeContainesTypes(null, type);

		assertEquals(Collections.singleton(type), info.getTypesMissingInstances());
		assertEquals("typeOf", info.getInstancesMissingTypes().get(instance));
		assertEquals(new HashSet<>(Arrays.asList(instance, root)), info.getInconsistentTypeToInstanceHierarchies().get(type));
		// The map of inconsistencies is an unmodifiable view.
		assertThrows(UnsupportedOperationException.class,
				() -> info.getInconsistentTypeToInstanceHierarchies().put(type, type));
		// Pairs are recorded by the container types of the two objects: instanceContainer maps to
		// {typeContainer}.
		assertEquals(Collections.singleton(typeContainer),
				info.getInstanceContainerTypes2TypeContainesTypes().get(instanceContainer));
		// UUIDs are grouped by the container type of their object.
		assertEquals(Collections.singleton("instance"), info.getContainerTypes2RefObjectUUID().get(instanceContainer));
		assertEquals(Collections.singleton("type"), info.getContainerTypes2RefObjectUUID().get(typeContainer));
		// root is recorded as the root both of the type, from the hierarchy call, and of the
		// instance, from the missing-type call.
		assertSame(root, info.getObjectInErrorToRootType().get(type));
		assertSame(root, info.getObjectInErrorToRootType().get(instance));

		// The exception keeps the message and the very same info instance.
		MDFStructureException error = new MDFStructureException("broken structure", info);
		assertEquals("broken structure", error.getMessage());
		assertSame(info, error.getMdfStructureInfo());
	}

	/**
	 * Holds NAME, a plain attribute with no flags that every preset and callback in these tests
	 * accepts.
	 */
	private static final class FeatureInfos {
		static final MDFAttributeInfo NAME = new MDFAttributeInfo(0, "name", "Element", null, MDFPrimitiveType.STRING,
				null, null, Collections.emptySet());
	}

}
