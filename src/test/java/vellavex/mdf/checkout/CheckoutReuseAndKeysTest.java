/*
 * Checks value and result types used around checkout, modification state, reuse units, id keys,
 * artifact grouping and XMI export, mostly by building them and asserting their accessors, equals
 * and hashCode. Model objects and services are Stubs proxies, so each one answers only the members
 * named at its creation, and any other abstract member throws UnsupportedOperationException. The
 * tests share only LINKS. The XMI test changes a system property and restores it in a finally
 * block, so tests that run afterwards see the earlier value.
 */
package vellavex.mdf.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;
import static testsupport.Stubs.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.junit.Test;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFObjectWrapper;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.ext.MDFReuseUnit;
import ru.jallezo.mdf.impl.MDFRelationInfo;
import vellavex.deltamodel.IDeltaModel;
import vellavex.mdf.TimeSliceReservation;
import vellavex.mdf.artifactgrouping.ArtifactGroup;
import vellavex.mdf.artifactgrouping.IArtifactGroup;
import vellavex.mdf.artifactgrouping.IArtifactGroupingStrategy;
import vellavex.mdf.artifactgrouping.LeafGroup;
import vellavex.mdf.bridge.MDFBridgeConfiguration;
import vellavex.mdf.checkout.data.CheckoutHint;
import vellavex.mdf.checkout.data.CheckoutSettings;
import vellavex.mdf.checkout.model.ICheckoutModelAccess;
import vellavex.mdf.checkout.service.CheckoutValidatorResult;
import vellavex.mdf.checkout.service.ICheckoutValidator;
import vellavex.mdf.checksum.LevelArtifact;
import vellavex.mdf.deltamodel.ErrorRelevantArtifacts;
import vellavex.mdf.deltamodel.IUpdateConflictResult;
import vellavex.mdf.modification.ModifiableObjectWrapper;
import vellavex.mdf.modification.ModifiableState;
import vellavex.mdf.modification.ModifiableStateObjectWrapper;
import vellavex.mdf.reuseunit.RelationChangeConflict;
import vellavex.mdf.reuseunit.ReuseUnitPredecessorResult;
import vellavex.mdf.reuseunit.ReuseUnitPredecessorResult.ReuseUnitPredecessorUpdateableResult;
import vellavex.mdf.reuseunit.RevokedReuseUnitResult;
import vellavex.mdf.reuseunit.UnintegrationCloneInfo;
import vellavex.mdf.reuseunit.UnintegrationResult;
import vellavex.mdf.reuseunit.UnintegrationResultState;
import vellavex.mdf.util.MDFObjectRelation;
import vellavex.mdf.util.MaxRevisionCheckedOut;
import vellavex.mdf.util.ObjectAndBranchId;
import vellavex.mdf.util.ObjectAndContextId;
import vellavex.mdf.util.RelationIdLookup;
import vellavex.mdf.util.ReuseUnitUpdateChangedRelationOverview;
import vellavex.mdf.util.SingleChangedRelationInfo;
import vellavex.mdf.xmisynchronize.XMIExporterVersion;

public class CheckoutReuseAndKeysTest {

	/**
	 * LINKS has no overrides and serves only as the relation carried by conflicts, overviews,
	 * leaves and object relations.
	 */
	private static final MDFRelationInfo LINKS = new MDFRelationInfo("links", "Element", 0, null, MDFObject.class, null,
			Collections.emptySet(), Collections.emptySet());

	@Test
	public void validatesACheckout() {
		MDFObject a = object("a");
		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class);
		// Gives the singleton {a} only for this outermost package and null for any other argument.
		ICheckoutModelAccess model = stub(ICheckoutModelAccess.class, "getMDFObjectsToCheckOut",
				(testsupport.Stubs.Answer) args -> args[0] == outermost ? Collections.singleton(a) : null);
		List<Collection<? extends MDFObject>> validated = new ArrayList<>();
		// A lambda, so canCheckout with a collection is the single abstract method, and the
		// two-argument form is a default method that calls it.
		ICheckoutValidator validator = objects -> {
			validated.add(objects);
			// The onFail action adds an empty set, so each run of it shows up as growth in the
			// size of validated.
			return objects.contains(a) ? CheckoutValidatorResult.createError(new HashSet<>(objects),
					new Status(IStatus.ERROR, "test", "locked elsewhere"), m -> validated.add(Collections.emptySet()))
					: CheckoutValidatorResult.createOK();
		};
		CheckoutValidatorResult result = validator.canCheckout(model, outermost);
		// The two-argument call fetched {a} through the model stub and passed it to the lambda
		// once.
		assertEquals(Arrays.asList(Collections.singleton(a)), validated);
		assertEquals(IStatus.ERROR, result.getStatus().getSeverity());
		assertEquals(Collections.singleton(a), new HashSet<>(result.getSuspectedObjects()));
		// Runs the onFail action, so validated grows from 1 to 2.
		result.executeOnFail(model);
		assertEquals(2, validated.size());
		assertFalse(validator.isLongRunning());

		// The empty list is still recorded, which is why the size reaches 3.
		CheckoutValidatorResult ok = validator.canCheckout(Collections.emptyList());
		assertTrue(ok.getStatus().isOK());
		assertTrue(ok.getSuspectedObjects().isEmpty());
		ok.executeOnFail(model); // nothing to run
		assertEquals(3, validated.size());
		assertFalse(ok.hasInfoViewProvider());
		List<String> posted = new ArrayList<>();
		ok.setInfoViewProvider(() -> posted.add("info"));
		assertTrue(ok.hasInfoViewProvider());
		ok.postToInfoView();
		assertEquals(Arrays.asList("info"), posted);
		// Built without an onFail action, so executeOnFail adds nothing and the status is returned
		// exactly as given.
		CheckoutValidatorResult withoutOnFail = CheckoutValidatorResult.createError(Arrays.asList(a), Status.CANCEL_STATUS);
		withoutOnFail.executeOnFail(model);
		assertEquals(3, validated.size());
		assertSame(Status.CANCEL_STATUS, withoutOnFail.getStatus());

		CheckoutSettings settings = new CheckoutSettings();
		// The default hint is AUTO, yet isAutoCheckout still reports false.
		assertEquals(CheckoutHint.AUTO, settings._checkoutHint);
		assertFalse(settings.isAutoCheckout());
		assertFalse(settings.isPreventUserInteractionOnLock());
	}

	@Test
	public void tellsWhatMayBeModified() {
		// EDITABLE_CONTENT holds exactly these four states.
		assertEquals(EnumSet.of(ModifiableState.CHECKED_OUT, ModifiableState.SHARED_LOCKED, ModifiableState.WRITE_ACCESS,
				ModifiableState.CHANGEABLE), ModifiableState.EDITABLE_CONTENT);
		assertTrue(ModifiableState.ANY_LOCK.contains(ModifiableState.SHARED_TREE_LOCKED));
		assertFalse(ModifiableState.EDITABLE_VERSION.contains(ModifiableState.SHARED_LOCKED));
		assertTrue(ModifiableState.EDITABLE_NOTHING.isEmpty());
		// ALL_AVAILABLE_STATES holds every constant of the enum.
		assertEquals(ModifiableState.values().length, ModifiableState.ALL_AVAILABLE_STATES.size());
		assertEquals("REUSABLE", ModifiableState.REUSABLE.getDisplayName());
		// REUSABLE's display name is its constant name, while PROXY_CHECKOUT has none.
		assertNull(ModifiableState.PROXY_CHECKOUT.getDisplayName());

		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class);
		// mdfGetOutermostPackage is answered so that the wrapper's getOutermostPackage can return
		// it.
		MDFObject a = object("a", "mdfGetOutermostPackage", outermost);
		ModifiableObjectWrapper attribute = new ModifiableObjectWrapper(a, "name");
		assertSame(a, attribute.getMdfFeatured());
		assertEquals("name", attribute.getAttributeName());
		assertSame(outermost, attribute.getOutermostPackage());
		// Equality and hashCode follow the object and the attribute name, so a wrapper without an
		// attribute differs from one with "name".
		assertEquals(attribute, new ModifiableObjectWrapper(a, "name"));
		assertEquals(attribute.hashCode(), new ModifiableObjectWrapper(a, "name").hashCode());
		assertNotEquals(attribute, new ModifiableObjectWrapper(a));
		assertEquals(new ModifiableObjectWrapper(a), new ModifiableObjectWrapper(a));
		MDFClass<?> metaClass = stub(MDFClass.class);
		// A bare stub suffices, so building this wrapper and reading its attribute name call no
		// unnamed abstract member.
		assertNull(new ModifiableObjectWrapper(metaClass).getAttributeName());

		MDFObjectWrapper wrapped = new MDFObjectWrapper(a, "A", "Type", "/A", true);
		ModifiableStateObjectWrapper state = new ModifiableStateObjectWrapper(wrapped, ModifiableState.LOCKED, true);
		assertEquals(state, new ModifiableStateObjectWrapper(wrapped, ModifiableState.LOCKED, true));
		assertEquals(state.hashCode(), new ModifiableStateObjectWrapper(wrapped, ModifiableState.LOCKED, true).hashCode());
		// Both the state and the toAdd flag take part in equality.
		assertNotEquals(state, new ModifiableStateObjectWrapper(wrapped, ModifiableState.LOCKED, false));
		assertNotEquals(state, new ModifiableStateObjectWrapper(wrapped, ModifiableState.TREE_LOCKED, true));
		// The object is printed by the wrapped display name "A".
		assertEquals("ModifiableStateObjectWrapper [object=A, modifiableState=LOCKED, toAdd=true]", state.toString());
	}

	@Test
	public void reportsReuseUnitUpdatesAndUnintegration() {
		MDFReuseUnit unit = stub(MDFReuseUnit.class);
		ReuseUnitPredecessorResult updatable = new ReuseUnitPredecessorResult(unit, ReuseUnitPredecessorUpdateableResult.OK, true);
		// OK together with a changed predecessor makes the result updatable.
		assertTrue(updatable.isUpdatable());
		assertSame(unit, updatable.getUpdatablePredecessorReuseUnit());
		assertTrue(updatable.isPredecessorChanged());
		ReuseUnitPredecessorResult checkedOut = new ReuseUnitPredecessorResult(unit,
				ReuseUnitPredecessorUpdateableResult.CHECKED_OUT, false);
		assertFalse(checkedOut.isUpdatable());
		// For CHECKED_OUT the updatable getter gives null, while the candidate getter still
		// returns the unit.
		assertNull(checkedOut.getUpdatablePredecessorReuseUnit());
		assertSame(unit, checkedOut.getPredecessorCandidateReuseUnit());

		MDFObject original = object("o");
		MDFObject clone = object("c");
		MDFObject other = object("x");
		Map<MDFObject, MDFObject> originalByClone = new HashMap<>();
		originalByClone.put(clone, original);
		Map<MDFObject, MDFObject> cloneByOriginal = new HashMap<>();
		cloneByOriginal.put(original, clone);
		UnintegrationCloneInfo cloneInfo = new UnintegrationCloneInfo(originalByClone, cloneByOriginal);
		// isClone is true only for keys of the clone-to-original map.
		assertTrue(cloneInfo.isClone(clone));
		assertFalse(cloneInfo.isClone(original));
		assertSame(original, cloneInfo.getOriginalOrSelf(clone));
		// An object found in neither map is returned unchanged.
		assertSame(other, cloneInfo.getOriginalOrSelf(other));
		assertSame(clone, cloneInfo.getCloneByOriginalMapUnmodifiable().get(original));

		RevokedReuseUnitResult revoked = new RevokedReuseUnitResult(unit);
		RelationChangeConflict conflict = new RelationChangeConflict(clone, LINKS, other);
		revoked.addRevokedArtifactWithRelationChangeConflict(clone, conflict);
		assertSame(conflict, revoked.getRevokedArtifactWithRelationChangeConflict().get(clone));
		assertSame(other, conflict.getConflictingArtifact());
		UnintegrationResult result = new UnintegrationResult(Collections.singleton(revoked), cloneInfo);
		// A result built from revoked results and clone info reports OK.
		assertEquals(UnintegrationResultState.OK, result.getUnintegrationResultState());
		assertEquals(Collections.singleton(revoked), result.getRevokedReuseUnitResults());
		assertSame(cloneInfo, result.getCloneInfo());
		// The state-only constructor leaves no revoked results and no clone info.
		UnintegrationResult failed = new UnintegrationResult(UnintegrationResultState.ERROR_CHECKED_OUT_ARTIFACTS);
		assertTrue(failed.getRevokedReuseUnitResults().isEmpty());
		assertNull(failed.getCloneInfo());

		ReuseUnitUpdateChangedRelationOverview empty = new ReuseUnitUpdateChangedRelationOverview(unit);
		assertTrue(empty.getChanges().isEmpty());
		// The single-argument overview has no changes, no limit and is not exceeded.
		assertEquals(Integer.MAX_VALUE, empty.getLimit());
		assertFalse(empty.isLimitExceeded());
		MDFObjectWrapper wrapped = new MDFObjectWrapper(clone, "C", "T", "/C", true);
		SingleChangedRelationInfo change = new SingleChangedRelationInfo(wrapped, wrapped, wrapped, LINKS, true, false);
		// The changes, a limit of 1 and an exceeded flag are all given explicitly; isLimitExceeded
		// reports the flag.
		ReuseUnitUpdateChangedRelationOverview overview = new ReuseUnitUpdateChangedRelationOverview(Arrays.asList(change), 1, true, unit);
		assertTrue(overview.isLimitExceeded());
		assertSame(LINKS, overview.getChanges().get(0).getRelationInfo());
		// The two booleans come back as internal-relation true and add-change false.
		assertTrue(change.isReuseUnitInternalRelation());
		assertFalse(change.isAddChange());
	}

	@Test
	public void keysObjectsById() {
		assertEquals(new ObjectAndBranchId("o", "b"), new ObjectAndBranchId("o", "b"));
		// A null branch id still hashes consistently.
		assertEquals(new ObjectAndBranchId("o", null).hashCode(), new ObjectAndBranchId("o", null).hashCode());
		assertNotEquals(new ObjectAndBranchId("o", "b"), new ObjectAndBranchId("o", "c"));
		// Equal strings do not make a branch key equal to a context key.
		assertNotEquals(new ObjectAndBranchId("o", "b"), new ObjectAndContextId("o", "b"));
		assertEquals(new ObjectAndContextId("o", "c"), new ObjectAndContextId("o", "c"));
		assertNotEquals(new ObjectAndContextId("o", "c"), new ObjectAndContextId("p", "c"));
		assertEquals(new RelationIdLookup("r", true), new RelationIdLookup("r", true));
		assertNotEquals(new RelationIdLookup("r", true), new RelationIdLookup("r", false));
		assertEquals(new MaxRevisionCheckedOut(3L, true).hashCode(), new MaxRevisionCheckedOut(3L, true).hashCode());
		assertNotEquals(new MaxRevisionCheckedOut(3L, true), new MaxRevisionCheckedOut(4L, true));
		// Comparing with null gives false rather than throwing.
		assertNotEquals(new MaxRevisionCheckedOut(3L, true), null);

		// The ownerless head reservation is a single shared instance with sequence number -1.
		assertSame(TimeSliceReservation.getReservationForHead(), TimeSliceReservation.getReservationForHead());
		assertEquals(-1, TimeSliceReservation.getReservationForHead().getSequenceNumber());
		// The owner form equals a new reservation for that owner at -1, but not the ownerless one.
		assertEquals(new TimeSliceReservation("owner", -1), TimeSliceReservation.getReservationForHead("owner"));
		assertNotEquals(TimeSliceReservation.getReservationForHead(), TimeSliceReservation.getReservationForHead("owner"));
		assertNotEquals(new TimeSliceReservation("owner", 5), new TimeSliceReservation("owner", 6));
		assertEquals(new TimeSliceReservation("owner", 5).hashCode(), new TimeSliceReservation("owner", 5).hashCode());

		MDFObject a = object("a");
		MDFObjectRelation relation = new MDFObjectRelation(a, LINKS);
		assertSame(a, relation.getMDFObject());
		assertSame(LINKS, relation.getRelationInfo());

		IUpdateConflictResult.AttributeConflict attribute = new IUpdateConflictResult.AttributeConflict("name", 1, null);
		// The remote value 1 is kept as the string "1", while null stays null.
		assertEquals("1", attribute.getRemoteValue());
		assertNull(attribute.getLocalValue());
		assertNotEquals(attribute, new IUpdateConflictResult.AttributeConflict("name", 1, "x"));
		attribute.setLocalValue('x');
		// After setLocalValue('x'), the conflict equals one built from the strings "1" and "x", so
		// both values are compared as strings.
		assertEquals(attribute, new IUpdateConflictResult.AttributeConflict("name", "1", "x"));
		assertEquals(attribute.hashCode(), new IUpdateConflictResult.AttributeConflict("name", "1", "x").hashCode());
		IUpdateConflictResult.RelationConflict relationConflict = new IUpdateConflictResult.RelationConflict(
				IUpdateConflictResult.RelationConflictType.STO, "links", "remote", "local");
		assertEquals("remote", relationConflict.getTargetXmiIdRemote());
		assertEquals(IUpdateConflictResult.RelationConflictType.STO, relationConflict.getType());
	}

	@Test
	public void groupsArtifactsAndLevels() {
		MDFObject a = object("a");
		MDFObject b = object("b");
		LeafGroup leaf = new LeafGroup(IArtifactGroupingStrategy.GroupingType.NATURAL, Arrays.asList(LINKS), Arrays.asList(a, b));
		// Wraps the leaf as the single child of a new group.
		ArtifactGroup<MDFObject> group = ArtifactGroup.of(leaf);
		ArtifactGroup<MDFObject> nested = new ArtifactGroup<>();
		// Nested takes the leaf too; the traversal below starts from group, so nested is never
		// visited.
		nested.add(group.iterator().next());
		group.add(new LeafGroup(IArtifactGroupingStrategy.GroupingType.SUB_ORDER, Collections.emptyList(), Arrays.asList(b)));

		List<String> visited = new ArrayList<>();
		IArtifactGroup.IArtifactGroupVisitor<String> visitor = new IArtifactGroup.IArtifactGroupVisitor<String>() {
			@Override
			public <U> void visit(ArtifactGroup<U> artifactGroup, String parent) {
				visited.add(parent + "/group");
				for (IArtifactGroup<U> sub : artifactGroup) {
					// Each child receives the path extended by "/group", which is how the depth
					// shows in the recorded strings.
					sub.accept(this, parent + "/group");
				}
			}

			@Override
			public void visit(LeafGroup leafGroup, String parent) {
				StringBuilder elements = new StringBuilder();
				// Elements are appended through their stub toString, so a and b print as "ab".
				leafGroup.forEach(elements::append);
				visited.add(parent + "/" + leafGroup.getGroupingType() + elements);
			}
		};
		group.accept(visitor, "root");
		// The traversal records the group first, then NATURAL with a and b, then SUB_ORDER with b
		// alone.
		assertEquals(Arrays.asList("root/group", "root/group/NATURALab", "root/group/SUB_ORDERb"), visited);
		assertEquals(Arrays.asList(LINKS), new ArrayList<>(leaf.getGroupedRelations()));

		LevelArtifact level = new LevelArtifact(a, b, true);
		level.getChildren().add(new LevelArtifact(b, null));
		// The three-argument constructor with true marks a connection artifact, while the
		// two-argument one does not.
		assertTrue(level.isConnectionArtifact());
		assertFalse(level.getChildren().get(0).isConnectionArtifact());
		// The representation is the second argument, b.
		assertSame(b, level.getRepresentation());

		IDeltaModel delta = stub(IDeltaModel.class, "getUUIDsOfCreatedOrChangedObjects", new HashSet<>(Arrays.asList("u1", "u2")));
		// The build reads the UUID set from the delta stub, giving two artifacts that include u2
		// but not u3.
		ErrorRelevantArtifacts relevant = ErrorRelevantArtifacts.build(delta);
		assertTrue(relevant.containsUUID("u2"));
		assertFalse(relevant.containsUUID("u3"));
		assertEquals(2, relevant.getArtifacts().size());
		assertTrue(ErrorRelevantArtifacts.buildEmpty().getArtifacts().isEmpty());
	}

	@Test
	public void configuresABridgeAndAnXmiExporter() {
		MDFBridgeConfiguration configuration = new MDFBridgeConfiguration();
		// Scope definition mode is off until set, and no authority provider is present by default.
		assertFalse(configuration.hasScopeDefinitionMode());
		configuration.setScopeDefinitionMode(true);
		assertTrue(configuration.hasScopeDefinitionMode());
		assertNull(configuration.getAuthorityProvider());

		assertSame(XMIExporterVersion.V_1_1_0, XMIExporterVersion.getValueOf("1.1.0"));
		// Lookup matches the version string, not the constant name.
		assertNull(XMIExporterVersion.getValueOf("V_1_1_0"));
		assertEquals("http://www.omg.org/spec/XMI/20131001", XMIExporterVersion.V_2_5_1.getNsURI());
		String key = XMIExporterVersion.class.getSimpleName();
		// Saves the current value so the finally block can restore it, or clear it if it was
		// unset.
		String before = System.getProperty(key);
		try {
			System.clearProperty(key);
			// The default is read on every call: with no property it is V_2_5_1, "1.0.0" selects
			// V_1_0_0, and an unknown "9.9" falls back to V_2_5_1.
			assertSame(XMIExporterVersion.V_2_5_1, XMIExporterVersion.getDefaultVersion());
			System.setProperty(key, "1.0.0");
			assertSame(XMIExporterVersion.V_1_0_0, XMIExporterVersion.getDefaultVersion());
			System.setProperty(key, "9.9");
			assertSame(XMIExporterVersion.V_2_5_1, XMIExporterVersion.getDefaultVersion());
		} finally {
			if (before == null) {
				System.clearProperty(key);
			} else {
				System.setProperty(key, before);
			}
		}
	}

}
