/*
 * Exercises the loading layer without a real database: the defaults of a load request and how its
 * strategy hint decides scope-token use, a dynamic-load service that does nothing, a collector
 * that logs replaced artifacts, and an ordered, duplicate-checked list of model version infos with
 * a copyable info type. Collaborators are stubs from the test support helper, configured by
 * method-name and reply pairs or by Answer lambdas. The tests share no state except the JVM-wide
 * system property and logger, and both are put back in finally blocks.
 */
package vellavex.mdf.dblayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

import vellavex.mdf.IMDFModelAccess;

public class LoadingTest {

	@Test
	public void describesALoadRequest() {
		// A fresh request expects scope-only loading and undo on, and ignoring local changes,
		// force and the scope load token off.
		LoadRequest request = new LoadRequest();
		assertTrue(request.isLoadOnlyArtifactInScope());
		assertFalse(request.isIgnoreLocalChanges());
		assertTrue(request.isUndoable());
		assertFalse(request.isForce());
		assertFalse(request.isUseScopeLoadToken());
		// The scope-token flag tracks the current hint: LOAD_INITIAL turns it on and also marks a
		// model load request, while LOAD_OBJECTS or a null hint turn it off again.
		request.setHint(StrategyHint.LOAD_INITIAL);
		assertTrue(request.isLoadModelRequest());
		assertTrue(request.isUseScopeLoadToken());
		request.setHint(StrategyHint.LOAD_OBJECTS);
		assertFalse(request.isUseScopeLoadToken());
		request.setHint(null);
		assertFalse(request.isUseScopeLoadToken());

		IMDFModelAccess<?, ?> database = stub(IMDFModelAccess.class);
		// The asserts fit a positional mapping where the first flag (true) becomes force and the
		// second (false) becomes scope-only loading; LOAD_OBJECTS_FOR_ACTIVE_SCOPE also turns the
		// scope token on.
		LoadRequest full = new LoadRequest(database, Arrays.asList("u"), Arrays.asList("x"), 3,
				StrategyHint.LOAD_OBJECTS_FOR_ACTIVE_SCOPE, true, false);
		assertSame(database, full.getDatabase());
		assertEquals(Arrays.asList("u"), full.getUuids());
		assertEquals(3, full.getNumberOfLevels());
		assertTrue(full.isForce());
		assertFalse(full.isLoadOnlyArtifactInScope());
		assertTrue(full.isUseScopeLoadToken());

		// The composite-tree factory fills only the xmiids, leaves the uuids as an empty list
		// rather than null, and does not count as a model load request.
		LoadRequest tree = LoadRequest.loadCompositeTree(database, Arrays.asList("x1", "x2"));
		assertEquals(StrategyHint.LOAD_COMPOSITE_TREE, tree.getHint());
		assertEquals(Arrays.asList("x1", "x2"), tree.getXmiids());
		assertTrue(tree.getUuids().isEmpty());
		assertFalse(tree.isForce());
		assertFalse(tree.isLoadModelRequest());

		// The property is global to the JVM, so its old value is saved and put back afterwards; if
		// it was absent it must be cleared, not set. With the property absent, forced loading of
		// the entire scope is on, and the value "false" turns it off.
		String before = System.getProperty(StrategyHint.FORCE_LOAD_ENTIRE_SCOPE_FLAG);
		try {
			System.clearProperty(StrategyHint.FORCE_LOAD_ENTIRE_SCOPE_FLAG);
			assertTrue(StrategyHint.isForceLoadEntireScope());
			System.setProperty(StrategyHint.FORCE_LOAD_ENTIRE_SCOPE_FLAG, "false");
			assertFalse(StrategyHint.isForceLoadEntireScope());
		} finally {
			if (before == null) {
				System.clearProperty(StrategyHint.FORCE_LOAD_ENTIRE_SCOPE_FLAG);
			} else {
				System.setProperty(StrategyHint.FORCE_LOAD_ENTIRE_SCOPE_FLAG, before);
			}
		}
	}

	@Test
	public void loadsNothing() {
		// the database answers no call: the null service must not touch it
		IMDFModelAccess<?, ?> database = stub(IMDFModelAccess.class);
		// Each load and unload call answers an OK status, the queries answer false or null, the
		// two exec scopes still hand back closable handles, and loadAllOfType alone refuses with
		// UnsupportedOperationException.
		NullDynamicLoadService service = new NullDynamicLoadService();
		assertEquals(IStatus.OK, service.loadObjects(database, "x", 2, StrategyHint.LOAD_OBJECTS, null).getSeverity());
		assertEquals(IStatus.OK, service.loadObjects(LoadRequest.loadCompositeTree(database, Arrays.asList("x")), null).getSeverity());
		assertEquals(IStatus.OK, service.unloadObjects(database, null, null).getSeverity());
		assertEquals(IStatus.OK, service.loadScopeByXmiids(database, Arrays.asList("x"), null, true, true, null).getSeverity());
		assertFalse(service.isDynamicLoadActive(database));
		assertFalse(service.anyUnresolvedProxiesBelow(null, 1));
		assertNull(service.loadPathNamesToRoot(database, Arrays.asList("u")));
		assertNull(service.getDynamicLoadHook());
		service.execWithDisableReload().close();
		service.execWithModelSizeWarningEnabled(null).close();
		assertThrows(UnsupportedOperationException.class, () -> service.loadAllOfType(database, Object.class, null));

		// Captures log records in memory so that the collector's output can be checked without
		// reading console output.
		List<LogRecord> logged = new ArrayList<>();
		Handler handler = new Handler() {
			@Override
			public void publish(LogRecord record) {
				logged.add(record);
			}

			@Override
			public void flush() {
			}

			@Override
			public void close() {
			}
		};
		// A handler on this parent logger also receives records from its child loggers through
		// normal java.util.logging parent propagation.
		Logger logger = Logger.getLogger("vellavex");
		logger.addHandler(handler);
		// Loggers are global, so the handler is removed in finally to keep it from collecting
		// records in later tests.
		try {
			SimpleLogReplaceArtifactWithProxyInfoCollector.INSTANCE.collect(Collections.emptyList());
			SimpleLogReplaceArtifactWithProxyInfoCollector.INSTANCE.collect(Arrays.asList("a", "b"));
		} finally {
			logger.removeHandler(handler);
		}
		// Only one record is expected: the empty list logs nothing, and the two-element list logs
		// once at INFO with the list's toString.
		assertEquals(Arrays.asList("Replace artifacts with proxy: [a, b]"),
				logged.stream().map(LogRecord::getMessage).collect(Collectors.toList()));
		assertEquals(Level.INFO, logged.get(0).getLevel());
	}

	/**
	 * The model UUID and toString come from the version numbers, so info(1, 2) has UUID "m2" and
	 * prints as "v1.2".
	 */
	private static IModelInfo info(int major, int minor) {
		return stub(IModelInfo.class, "getMajorVersion", major, "getMinorVersion", minor, "getDate", new Date(5L),
				"getDescription", "desc", "getName", "name", "getUserName", "user", "getModelUUID", "m" + minor,
				"getTagName", "tag", "getOnlineCheckRefVersion", Optional.of(4), "toString", "v" + major + "." + minor);
	}

	@Test
	public void keepsAListOfModelVersions() {
		IModelInfo first = info(1, 1);
		IModelInfo second = info(1, 2);
		IModelInfo third = info(2, 3);
		// The repeated add of second is dropped by the duplicate check, so adding second and third
		// to two infos gives three; oldest and latest are the first and last in version order.
		ModelInfos infos = ModelInfos.build(Arrays.asList(first, second));
		infos.addModelInfoWithDuplicateCheck(second);
		infos.addModelInfoWithDuplicateCheck(third);
		assertEquals(3, infos.sizeOfContainedModelInfos());
		assertSame(first, infos.getOldestModelInfo());
		assertSame(third, infos.getLatestModelInfo());
		assertEquals("[v1.1, v1.2, v2.3]", infos.toString());
		// Keeps second and third and drops first; the returned list is a read-only view.
		infos.removeOutOfRange(2, 3);
		assertEquals(Arrays.asList(second, third), infos.getModelInfos());
		assertThrows(UnsupportedOperationException.class, () -> infos.getModelInfos().clear());
		assertTrue(ModelInfos.buildEmpty().isEmpty());
		assertSame(first, ModelInfos.build(first).getModelInfoForIndex(0));

		// The label provider renders "Version " plus the minor version of the info passed to it,
		// computed by the Answer from the call's arguments.
		IModelInfoLabelProvider labels = stub(IModelInfoLabelProvider.class, "getRenderedVersionString",
				(testsupport.Stubs.Answer) args -> "Version " + ((IModelInfo) args[0]).getMinorVersion());
		// The copy renders its version through the label provider and takes every other field from
		// the source info; only the tag name is changed afterwards.
		NoBaseliningModelInfo copy = new NoBaseliningModelInfo(labels, third);
		assertEquals("Version 3", copy.getRenderedVersion());
		assertEquals(2, copy.getMajorVersion());
		assertEquals("m3", copy.getModelUUID());
		assertEquals("user", copy.getUserName());
		assertEquals(new Date(5L), copy.getDate());
		assertEquals(Optional.of(4), copy.getOnlineCheckRefVersion());
		copy.setTagName("release");
		assertEquals("release", copy.getTagName());
		// Without a label provider the rendered version falls back to major and minor joined by a
		// dot, so second (1, 2) gives "1.2".
		assertEquals("1.2", new NoBaseliningModelInfo(second).getRenderedVersion());
		NoBaseliningModelInfo empty = new NoBaseliningModelInfo(labels);
		assertNull(empty.getModelUUID());
		assertEquals(Optional.empty(), new NoBaseliningModelInfo().getOnlineCheckRefVersion());

		// Sorting the inputs with minor versions 3, 2, 1 gives 1, 2, 3, and version 1.9 sorts
		// before 2.0, so the major version is compared before the minor.
		List<IModelInfo> sorted = new ArrayList<>(Arrays.asList(copy, new NoBaseliningModelInfo(second), new NoBaseliningModelInfo(first)));
		Collections.sort(sorted);
		assertEquals(Arrays.asList(1, 2, 3), sorted.stream().map(IModelInfo::getMinorVersion).collect(Collectors.toList()));
		assertTrue(new NoBaseliningModelInfo(info(1, 9)).compareTo(info(2, 0)) < 0);
	}

}
