/*
 * Checks that each model change type calls the matching handler of a visitor, and how relation
 * changes pick which visitors receive them. Visitors are dynamic proxies that answer
 * notifyForIntermediateEvents with a fixed flag, run default methods as the interface writes them,
 * and record every other call as "trigger:method". Comparing the recorded list with the expected
 * one therefore shows both which handlers ran and in what order. Model objects come from Stubs
 * with an added proxy-kind answer. PARENT names CHILDREN as its opposite, which lets the tests
 * check opposite role names and how isOppositeOf pairs two changes.
 */
package vellavex.core.mm.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFPrimitiveType;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;
import vellavex.mdf.MDFObjectProxyKind;

public class ModelChangeVisitorTest {

	/**
	 * No override here, so this relation info serves only as the feature of changes where dispatch
	 * alone is under test.
	 */
	private static final MDFRelationInfo CHILDREN = new MDFRelationInfo("children", "Element", 0, null, MDFObject.class,
			null, Collections.emptySet(), Collections.emptySet());

	/**
	 * The override makes a change on PARENT resolve "children" as its opposite role name.
	 */
	private static final MDFRelationInfo PARENT = new MDFRelationInfo("parent", "Element", 0, null, MDFObject.class,
			null, Collections.emptySet(), Collections.emptySet()) {
		@Override
		public MDFRelationInfo getOppositeRelationInfo() {
			return CHILDREN;
		}
	};

	/** a caller's visitor that records the handle methods it is called with */
	@SuppressWarnings("unchecked")
	private static IModelChangeVisitor<String> visitor(Class<?> type, boolean intermediate, List<String> calls) {
		// The proxy implements only the given interface, so passing the proxy-listening subtype
		// yields a visitor of that subtype.
		return (IModelChangeVisitor<String>) Proxy.newProxyInstance(getClass(type), new Class<?>[] { type },
				(proxy, method, args) -> {
					// Checked before the default test, so the flag passed in wins even if the
					// interface gives this method a body.
					if (method.getName().equals("notifyForIntermediateEvents")) {
						return intermediate;
					}
					// Calls handled here are not recorded, so a handler with a default body never
					// shows up in calls.
					if (method.isDefault()) {
						return java.lang.reflect.InvocationHandler.invokeDefault(proxy, method, args);
					}
					// args[0] is the trigger given to accept, so a create change accepted with "t"
					// records "t:handleCreate".
					calls.add(args[0] + ":" + method.getName());
					return null;
				});
	}

	/**
	 * The proxy needs a loader that can see the interface; the interface's own loader can.
	 */
	private static ClassLoader getClass(Class<?> type) {
		return type.getClassLoader();
	}

	/**
	 * Stubs.object puts these answers ahead of its defaults, and stub keeps the first answer for
	 * each name.
	 */
	private static MDFObject object(String id, MDFObjectProxyKind kind) {
		return testsupport.Stubs.object(id, "mdfGetMDFObjectProxyKind", kind);
	}

	@Test
	public void dispatchesEachChangeKindToItsHandler() {
		List<String> calls = new ArrayList<>();
		IModelChangeVisitor<String> visitor = visitor(IModelChangeVisitor.class, false, calls);
		MDFObject element = object("e", MDFObjectProxyKind.NONE);
		// The new opposite has proxy kind NONE and the change is not intermediate, so even a
		// visitor that declines intermediate events receives it.
		MDFRelationChange<String> relationChange = new MDFRelationChange<>(element, CHILDREN);
		relationChange._newOpposite = element;
		List<AbstractMDFModelChange<String>> changes = Arrays.asList(new MDFCreateChange<>(), new MDFDeleteChange<>(),
				new MDFRootDeleteChange<>(true, false), MDFAttributeChange.create(element, MDFClassInfo.NAME),
				relationChange, new MDFBranchChange<>(), new MDFContextMappingChange<>(), new MDFObjectFlagChange<>(),
				new MDFContainerChange<>(), new MDFCloneChange<>(element, "clone"));
		for (AbstractMDFModelChange<String> change : changes) {
			change.accept("t", visitor);
		}
		// Ten changes give nine entries in list order, because the clone change records nothing.
		assertEquals(Arrays.asList("t:handleCreate", "t:handleDelete", "t:handleRootDelete", "t:handleAttributeChange",
				"t:handleRelationChange", "t:handleBranch", "t:handeContextMapping", "t:handleObjectFlagChange",
				"t:handleContainerChange"), calls); // clones are ignored by default

		MDFAttributeChange<String> attributeChange = MDFAttributeChange.create(element, MDFClassInfo.NAME);
		// The id is taken from the stub, which answers "e" as its UUID.
		assertEquals("e", attributeChange._uuid);
		assertSame(element, attributeChange._source);
		attributeChange._oldValue = "a";
		attributeChange._newValue = "b";
		assertEquals("Attribute " + MDFClassInfo.NAME + ": a -> b", attributeChange.toString());

		MDFCreateChange<String> create = new MDFCreateChange<>();
		// Only _causedByDynamicLoad or _causedByMerging makes a change read-only; the two access
		// flags set on delete do not.
		assertFalse(create.isReadOnlyChange());
		create._causedByDynamicLoad = true;
		assertTrue(create.isReadOnlyChange());
		MDFDeleteChange<String> delete = new MDFDeleteChange<>();
		delete._disabledCheckAccess = true;
		delete._prohibitedModelChange = true;
		assertFalse(delete.isReadOnlyChange());
		delete._causedByMerging = true;
		assertTrue(delete.isReadOnlyChange());
	}

	@Test
	public void relationChangesReachOnlyTheVisitorsThatAskForThem() {
		MDFObject element = object("e", MDFObjectProxyKind.NONE);
		// NO_READ_ACCESS as the new opposite is what makes isRelationChangeToProxy true.
		MDFObject proxy = object("p", MDFObjectProxyKind.NO_READ_ACCESS);

		MDFRelationChange<String> intermediate = new MDFRelationChange<>(element, CHILDREN);
		intermediate._newOpposite = element;
		intermediate._intermediate = true;
		MDFRelationChange<String> toProxy = new MDFRelationChange<>(element, CHILDREN);
		toProxy._newOpposite = proxy;
		toProxy._intermediate = true;
		assertFalse(intermediate.isRelationChangeToProxy());
		assertTrue(toProxy.isRelationChangeToProxy());

		List<String> plain = new ArrayList<>();
		List<String> asking = new ArrayList<>();
		List<String> proxyListening = new ArrayList<>();
		// Each change goes to a fresh plain visitor, a visitor that asks for intermediate events,
		// and the proxy-listening subtype.
		for (MDFRelationChange<String> change : Arrays.asList(intermediate, toProxy)) {
			change.accept("plain", visitor(IModelChangeVisitor.class, false, plain));
			change.accept("asking", visitor(IModelChangeVisitor.class, true, asking));
			change.accept("proxy", visitor(MDFProxyRelationChangeListeningModelChangeVisitor.class, false, proxyListening));
		}
		// Both changes are intermediate, so the plain visitor gets none; the other two visitors
		// get exactly one call each out of the two changes.
		assertEquals(Collections.emptyList(), plain);
		assertEquals(Arrays.asList("asking:handleRelationChange"), asking);
		assertEquals(Arrays.asList("proxy:handleRelationChange"), proxyListening);

		List<String> cloned = new ArrayList<>();
		// A real class rather than a proxy, so handleClone runs as written and ranking keeps its
		// interface default of 0.
		IModelChangeVisitor<String> cloneVisitor = new RecordingCloneVisitor(cloned);
		MDFCloneChange<String> clone = new MDFCloneChange<>(element, "copy");
		clone.accept("t", cloneVisitor);
		// Prints "copy" as the clone and "e", the stub's toString, as the original.
		assertEquals(Arrays.asList("copy from e"), cloned);
		assertEquals(0, cloneVisitor.ranking());
	}

	@Test
	public void tellsOppositeRelationChanges() {
		MDFObject parent = object("parent", MDFObjectProxyKind.NONE);
		MDFObject child = object("child", MDFObjectProxyKind.NONE);
		MDFRelationChange<String> addedBack = new MDFRelationChange<>(child, PARENT);
		addedBack._newOpposite = parent;
		// "children" is the name of CHILDREN, which PARENT's override returns.
		assertEquals("children", addedBack._oppositeRoleName);
		// A second "children" info whose opposite is PARENT, because CHILDREN itself names no
		// opposite.
		MDFRelationInfo parentsChildren = new MDFRelationInfo("children", "Element", 0, null, MDFObject.class, null,
				Collections.emptySet(), Collections.emptySet()) {
			@Override
			public MDFRelationInfo getOppositeRelationInfo() {
				return PARENT;
			}
		};
		MDFRelationChange<String> linked = new MDFRelationChange<>(parent, parentsChildren);
		linked._newOpposite = child;
		assertTrue(linked.isOppositeOf(addedBack));
		assertTrue(addedBack.isOppositeOf(linked));
		MDFRelationChange<String> removedBack = new MDFRelationChange<>(child, PARENT);
		removedBack._oldOpposite = parent;
		MDFRelationChange<String> removed = new MDFRelationChange<>(parent, parentsChildren);
		removed._oldOpposite = child;
		// Two removals pair through their old opposites, just as two additions pair through their
		// new ones.
		assertTrue(removed.isOppositeOf(removedBack));
		// A removal never pairs with an addition.
		assertFalse(removed.isOppositeOf(addedBack));
		// Once the new opposite no longer points back at parent, the pairing is lost.
		addedBack._newOpposite = child;
		assertFalse(linked.isOppositeOf(addedBack));
	}

	private static final class MDFClassInfo {
		static final MDFAttributeInfo NAME = new MDFAttributeInfo(0, "name", "Element", null, MDFPrimitiveType.STRING,
				null, null, Collections.emptySet());
	}

	private static final class RecordingCloneVisitor implements IModelChangeVisitor<String> {
		private final List<String> _cloned;

		RecordingCloneVisitor(List<String> cloned) {
			_cloned = cloned;
		}

		@Override
		public void handleClone(String trigger, MDFCloneChange<String> change) {
			_cloned.add(change.getClone() + " from " + change.getOriginal());
		}

		// the other handlers are not reached in this test
		@Override public void registered(ru.jallezo.mdf.ext.MDFOutermostPackage o) { }
		@Override public void deregistered(ru.jallezo.mdf.ext.MDFOutermostPackage o) { }
		@Override public void handleCreate(String t, MDFCreateChange<String> c) { }
		@Override public void handleDelete(String t, MDFDeleteChange<String> c) { }
		@Override public void handleAttributeChange(String t, MDFAttributeChange<String> c) { }
		@Override public void handleRelationChange(String t, MDFRelationChange<String> c) { }
		@Override public void handleBranch(String t, MDFBranchChange<String> c) { }
		@Override public void handeContextMapping(String t, MDFContextMappingChange<String> c) { }
		@Override public void handleObjectFlagChange(String t, MDFObjectFlagChange<String> c) { }
		@Override public void handleContainerChange(String t, MDFContainerChange<String> c) { }
		@Override public void handleRootDelete(String t, MDFRootDeleteChange<String> c) { }
		/**
		 * Returns false, so intermediate changes would not reach this visitor.
		 */
		@Override public boolean notifyForIntermediateEvents() { return false; }
	}

}
