/*
 * Exercises scope roots, scope definitions and events, the dummy scope handler, object proxies and
 * object identities through their public factories and accessors. Model objects and outermost
 * packages come from the test-support stubs, whose lookups are backed by small maps or answer
 * lambdas so each test decides which IDs resolve. Each test builds its own fixtures and shares no
 * state with the others.
 */
package vellavex.mdf.scope;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;
import static testsupport.Stubs.stub;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import testsupport.Stubs.Answer;
import vellavex.mdf.AbstractMDFObjectProxy;
import vellavex.mdf.AbstractUUIDMDFObjectProxy;
import vellavex.mdf.MDFNoReadAccessProxy;
import vellavex.mdf.MDFObjectIdentity;
import vellavex.mdf.MDFObjectProxy;
import vellavex.mdf.MDFObjectProxyKind;
import vellavex.mdf.MDFProxyCollection;

public class ScopesProxiesAndIdentitiesTest {

	/**
	 * Scope roots compare and hash by XMI ID alone. The root built from a proxy has no UUID and
	 * was created with a false temporary flag, yet it equals the root built from object a with
	 * true. Duplicates passed to create therefore collapse, so a, b, a gives two roots.
	 */
	@Test
	public void scopeRootsAreKeyedByXmiId() {
		MDFObject a = object("a");
		MDFObject b = object("b");
		Set<MDFScopeRoot> roots = MDFScopeRoot.create(a, b, a);
		assertEquals(2, roots.size());
		assertEquals(new HashSet<>(Arrays.asList("xmi-a", "xmi-b")), MDFScopeRoot.getXmiids(roots));
		assertEquals(new HashSet<>(Arrays.asList("a", "b")), MDFScopeRoot.getUuids(roots));
		assertTrue(MDFScopeRoot.create(Arrays.asList(a), true).iterator().next().isTemporary());
		assertFalse(MDFScopeRoot.create(a, false).isTemporary());

		MDFScopeRoot fromProxy = MDFScopeRoot.createFromProxies(Arrays.asList(new MDFObjectProxy("xmi-a")), false).iterator().next();
		assertNull(fromProxy.getUuid());
		assertEquals(MDFScopeRoot.create(a, true), fromProxy);
		assertEquals(MDFScopeRoot.create(a, true).hashCode(), fromProxy.hashCode());
		assertNotEquals(MDFScopeRoot.create(b, false), fromProxy);
		assertEquals("[_uuid=null, _xmiid=xmi-a]", fromProxy.toString());
		assertEquals("xmiid must not be null",
				assertThrows(IllegalArgumentException.class, () -> new MDFScopeRoot("u", null)).getMessage());

		// The stub resolves xmi-a only through its XMI ID map and b only through its UUID map, so
		// each lookup below takes a different route. fromProxy has no UUID, the second root's XMI
		// ID is not loaded, and c is in neither map, which gives an empty Optional.
		Map<String, MDFObject> byXmiid = new HashMap<>();
		Map<String, MDFObject> byUuid = new HashMap<>();
		byXmiid.put("xmi-a", a);
		byUuid.put("b", b);
		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class, "getLoadedXMIID2MDFObject", byXmiid,
				"getLoadedUUID2MDFObject", byUuid);
		assertSame(a, fromProxy.toMDFObject(outermost).get());
		assertSame(b, new MDFScopeRoot("b", "xmi-unloaded").toMDFObject(outermost).get());
		assertFalse(new MDFScopeRoot("c", "xmi-c").toMDFObject(outermost).isPresent());

		// ActiveScopeRoots holds plain XMI ID strings; the TreeSet keeps the check free of the
		// order getScopeRoots returns.
		ActiveScopeRoots active = ActiveScopeRoots.build(new HashSet<>(Arrays.asList("x1")));
		active.add("x2");
		assertTrue(active.contains("x2"));
		assertEquals(2, active.size());
		assertEquals(new TreeSet<>(Arrays.asList("x1", "x2")), new TreeSet<>(active.getScopeRoots()));
		assertEquals(0, ActiveScopeRoots.buildEmpty().size());
	}

	/**
	 * replaceXmiids maps the scope's own XMI ID and every ID list, and it leaves IDs missing from
	 * the map where they were, so kept stays second. It also carries on into sub-scopes, as
	 * old-sub becoming new-sub on the sub-scope shows.
	 */
	@Test
	public void scopeDefinitionsReplaceXmiIdsAndSort() {
		ScopeDefinition sub = new ScopeDefinition("Sub", null, "s-uuid", "old-sub", false, true);
		sub.getScopeArtifactsXmiids().add("old-1");
		ScopeDefinition scope = new ScopeDefinition("Main", "<b>main</b>", "m-uuid", "old-main", true, true);
		scope.getScopeArtifactsXmiids().addAll(Arrays.asList("old-1", "kept"));
		scope.getScopeArtifactsXmiidsOfSubScopes().add("old-sub");
		scope.getMandatoryScopeArtifactsXmiids().add("old-2");
		scope.getCompleteFilteredScopeArtifactXmiids().add("old-1");
		scope.getSubScopes().add(sub);
		Map<String, String> renamed = new HashMap<>();
		renamed.put("old-main", "new-main");
		renamed.put("old-sub", "new-sub");
		renamed.put("old-1", "new-1");
		renamed.put("old-2", "new-2");
		scope.replaceXmiids(renamed);
		assertEquals("new-main", scope.getScopeXmiId());
		assertEquals(Arrays.asList("new-1", "kept"), scope.getScopeArtifactsXmiids());
		assertEquals(Arrays.asList("new-sub"), scope.getScopeArtifactsXmiidsOfSubScopes());
		assertEquals(Arrays.asList("new-2"), scope.getMandatoryScopeArtifactsXmiids());
		assertEquals(Arrays.asList("new-1"), new ArrayList<>(scope.getCompleteFilteredScopeArtifactXmiids()));
		assertEquals("new-sub", sub.getScopeXmiId());
		assertEquals(Arrays.asList("new-1"), sub.getScopeArtifactsXmiids());

		// The sorter puts NO_SCOPE_ACTIVE first and the scope with a null name next. Then come the
		// named scopes whose last constructor flag is true, with alpha before Beta despite the
		// capital. The scope with that flag false comes last, even though it shares the name
		// alpha.
		ScopeDefinition predefinedA = new ScopeDefinition("alpha", null, "p1", "x", false, false);
		ScopeDefinition userB = new ScopeDefinition("Beta", null, "u1", "y", false, true);
		ScopeDefinition userA = new ScopeDefinition("alpha", null, "u2", "z", false, true);
		ScopeDefinition unnamed = new ScopeDefinition(null, null, "u3", "w", false, true);
		List<IScopeDefinition> scopes = new ArrayList<>(Arrays.asList(predefinedA, userB, IScopeDefinition.NO_SCOPE_ACTIVE, userA, unnamed));
		scopes.sort(new IScopeDefinition.ScopeSorter());
		assertEquals(Arrays.asList(IScopeDefinition.NO_SCOPE_ACTIVE, unnamed, userA, userB, predefinedA), scopes);

		// Events are equal, with equal hash codes, when UUID, type and package all match; a
		// different type or UUID alone breaks equality.
		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class);
		MDFScopeChangeEvent activated = new MDFScopeChangeEvent("m-uuid",
				MDFScopeChangeEvent.MDFScopeChangeEventType.SCOPE_ACTIVATED, outermost);
		MDFScopeChangeEvent loaded = new MDFScopeChangeEvent("m-uuid", MDFScopeChangeEvent.MDFScopeChangeEventType.SCOPE_LOADED, null);
		assertEquals(activated, new MDFScopeChangeEvent("m-uuid", MDFScopeChangeEvent.MDFScopeChangeEventType.SCOPE_ACTIVATED, outermost));
		assertEquals(activated.hashCode(), new MDFScopeChangeEvent("m-uuid",
				MDFScopeChangeEvent.MDFScopeChangeEventType.SCOPE_ACTIVATED, outermost).hashCode());
		assertNotEquals(activated, loaded);
		assertNotEquals(activated, new MDFScopeChangeEvent("other", MDFScopeChangeEvent.MDFScopeChangeEventType.SCOPE_ACTIVATED, outermost));
		List<MDFScopeChangeEvent> received = new ArrayList<>();
		// The listener is a lambda over the event list and a progress argument, which is null
		// here, and it receives the events in the order given.
		IMDFScopeChangeListener listener = (event, progress) -> received.add(event);
		listener.scopeChanged(Arrays.asList(activated, loaded), null);
		assertEquals(Arrays.asList(activated, loaded), received);
	}

	/**
	 * DummyScopeHandler acts as if scoping were absent: every object is in scope, nothing is
	 * active or enabled, adding to the active scope reports OK, and closing the filters-disabled
	 * handle does not throw.
	 */
	@Test
	public void withoutScopesEverythingIsInScopeAndHandedCodeRuns() throws IOException {
		DummyScopeHandler handler = new DummyScopeHandler();
		assertTrue(handler.isInScope(object("a")));
		assertFalse(handler.isScopeActive());
		assertFalse(handler.isScopeEnabled());
		assertNull(handler.getActiveScopeUUID());
		assertNull(handler.getActiveScope());
		// The cast selects the overload that takes a progress monitor when passing null.
		assertEquals(IStatus.OK, handler.addToActiveScope(Collections.<MDFObject>emptyList(), false, false, (IProgressMonitor) null).getSeverity());
		assertTrue(handler.getAdditionalScopeRoots().isEmpty());
		handler.execWithScopeDefinitionModelFiltersDisabled().close();

		// Each run method calls its argument before returning, as the recorded order shows, and
		// passes back a callable's result unchanged.
		List<String> ran = new ArrayList<>();
		handler.runScopeDisabled(() -> ran.add("runnable"));
		handler.runWithDisabledAddNewArtifactsToScope(() -> ran.add("adding disabled"));
		assertEquals("result", handler.runScopeDisabled(() -> {
			ran.add("callable");
			return "result";
		}));
		assertEquals(Integer.valueOf(7), handler.runWithScopeStates(EnumSet.noneOf(IMDFScopeHandler.MDFScopeState.class), () -> 7));
		assertEquals(Arrays.asList("runnable", "adding disabled", "callable"), ran);
		// A checked exception from the callable reaches the caller as the same instance,
		// unwrapped, so the test method declares IOException.
		IOException failure = new IOException("failed");
		assertSame(failure, assertThrows(IOException.class, () -> handler.runScopeDisabled(() -> {
			throw failure;
		})));
	}

	/**
	 * buildProxy chooses the proxy class from the serialization identifier, and each proxy reports
	 * that identifier back. The foreign-outermost identifier raises a RuntimeException instead.
	 */
	@Test
	public void buildsObjectProxies() {
		AbstractMDFObjectProxy hidden = AbstractMDFObjectProxy.buildProxy(AbstractMDFObjectProxy.MDF_NO_READ_ACCESS_PROXY_IDENTIFIER, "x1");
		assertTrue(hidden instanceof MDFNoReadAccessProxy);
		assertEquals(MDFObjectProxyKind.NO_READ_ACCESS, hidden.getProxyKind());
		assertEquals(AbstractMDFObjectProxy.MDF_NO_READ_ACCESS_PROXY_IDENTIFIER, hidden.getSerializationIdentifier());
		AbstractMDFObjectProxy plain = AbstractMDFObjectProxy.buildProxy(AbstractMDFObjectProxy.MDF_OBJECT_PROXY_IDENTIFIER, "x2");
		assertEquals(MDFObjectProxyKind.PROXY, plain.getProxyKind());
		assertEquals(AbstractMDFObjectProxy.MDF_OBJECT_PROXY_IDENTIFIER, plain.getSerializationIdentifier());
		assertEquals("Proxy not available.", assertThrows(RuntimeException.class,
				() -> AbstractMDFObjectProxy.buildProxy(AbstractMDFObjectProxy.FOREIGN_OUTERMOST_PROXY_IDENTIFIER, "x3")).getMessage());
		// The XMI ID is required both at construction and when it is changed later.
		assertThrows(NullPointerException.class, () -> new MDFObjectProxy(null));
		plain.changeXmiId("x2b");
		assertEquals("XMIID: x2b", plain.toString());
		assertThrows(NullPointerException.class, () -> plain.changeXmiId(null));

		Set<String> created = MDFObjectProxy.create(Arrays.asList(object("a"), object("b"))).stream()
				.map(AbstractMDFObjectProxy::getXmiid).collect(Collectors.toSet());
		assertEquals(new HashSet<>(Arrays.asList("xmi-a", "xmi-b")), created);

		// This anonymous subclass supplies the foreign-outermost kind that buildProxy refuses, so
		// the UUID variant can still be tested; its toString shows both IDs.
		AbstractUUIDMDFObjectProxy withUuid = new AbstractUUIDMDFObjectProxy("u1", "x4") {
			@Override
			public short getSerializationIdentifier() {
				return FOREIGN_OUTERMOST_PROXY_IDENTIFIER;
			}

			@Override
			public MDFObjectProxyKind getProxyKind() {
				return MDFObjectProxyKind.FOREIGN_OUTERMOST;
			}
		};
		withUuid.changeUuid("u2");
		assertEquals("UUID: u2 / XMIID: x4", withUuid.toString());

		// getProxies filters by class including subclasses, so all three proxies match the
		// abstract base. Only the no-read-access proxy counts as invisible, so a collection
		// holding only the plain proxy has none.
		MDFProxyCollection proxies = new MDFProxyCollection(Arrays.asList(hidden, plain, withUuid));
		assertEquals(Collections.singleton(hidden), proxies.getProxies(MDFNoReadAccessProxy.class));
		assertEquals(3, proxies.getProxies(AbstractMDFObjectProxy.class).size());
		assertTrue(proxies.containsInvisibleProxies());
		assertFalse(new MDFProxyCollection(Arrays.asList(plain)).containsInvisibleProxies());
		assertTrue(new MDFProxyCollection(Collections.emptyList()).isEmpty());
	}

	/**
	 * Each answer returns the known object for its one ID and null otherwise. A resolved ID yields
	 * both real IDs, while an unresolved one keeps the given ID and gets DUMMYUUID or DUMMYXMIID
	 * for the other. The results are compared as sets of strings, so order is not checked.
	 */
	@Test
	public void buildsObjectIdentitiesWithPlaceholdersForUnknownIds() {
		MDFObject known = object("u1");
		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class,
				"getElementByXmiId", (Answer) args -> "xmi-u1".equals(args[0]) ? known : null,
				"getElementByUUID", (Answer) args -> "u1".equals(args[0]) ? known : null);
		Set<String> byXmiid = MDFObjectIdentity.buildXmiidIdentities(outermost, Arrays.asList("xmi-u1", "xmi-gone")).stream()
				.map(MDFObjectIdentity::toString).collect(Collectors.toSet());
		assertEquals(new HashSet<>(Arrays.asList("MDFObjectIdentity [_uuid=u1, _xmiid=xmi-u1]",
				"MDFObjectIdentity [_uuid=DUMMYUUID, _xmiid=xmi-gone]")), byXmiid);
		Set<String> byUuid = MDFObjectIdentity.buildUUIDIdentities(outermost, Arrays.asList("u1", "gone")).stream()
				.map(MDFObjectIdentity::toString).collect(Collectors.toSet());
		assertEquals(new HashSet<>(Arrays.asList("MDFObjectIdentity [_uuid=u1, _xmiid=xmi-u1]",
				"MDFObjectIdentity [_uuid=gone, _xmiid=DUMMYXMIID]")), byUuid);
	}

}
