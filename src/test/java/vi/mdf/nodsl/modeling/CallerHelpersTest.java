/*
 * Checks the behaviour that callers of the modeling layer get from base classes, interface
 * defaults and small value types, using stubs for model objects, packages and metamodel services.
 * A bean subclass is wired to a stubbed proxy creator to show that property changes reach the
 * proxy once one exists. The other tests query the reference caches, the online-check findings
 * cleanup and the defaults that interfaces return when a stub overrides nothing.
 */
package vi.mdf.nodsl.modeling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;
import static testsupport.Stubs.stub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;

import ru.jallezo.mdf.ext.IMDFLocalizationSupport;
import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFLocale;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.impl.MDFRelationInfo;
import testsupport.Stubs.Answer;
import vellavex.mdf.AbstractModelAccessSupportKnowledge;
import vellavex.mdf.IMDFModelAccess;
import vellavex.mdf.IOnlinecheckModelHandler;
import vellavex.mdf.creation.IMDFObjectCreator;
import vellavex.mdf.mmregistry.IMDFMetamodelMetadata;
import vi.mdf.nodsl.modeling.MDFDynamicJavaBeanProxy.IDynamicMDFObject;
import vi.mdf.nodsl.modeling.collection.DelegatingFilteredModelAccessProvider;
import vi.mdf.nodsl.modeling.collection.IFilteredModelAccessProvider;
import vi.mdf.nodsl.modeling.datatypes.ModelArtefactReference;
import vi.mdf.nodsl.modeling.datatypes.ModelArtefactReferenceID;
import vi.mdf.nodsl.modeling.filesupport.IManagedFilesSupport;

public class CallerHelpersTest {

	/** a bean of the caller's, telling its proxy of each change */
	private static final class PortBean extends TwoMDFObjectsBean {
		PortBean(MDFObject first, MDFObject second) {
			super(first, second);
		}

		void rename(String oldName, String newName) {
			firePropertyChanged("name", oldName, newName);
		}

		MDFObject proxy() {
			return getMDFObject();
		}
	}

	@Test
	public void backsAModelObjectByAJavaBean() {
		MDFObject first = object("first");
		MDFObject second = object("second");
		PortBean bean = new PortBean(first, second);
		bean.rename("a", "b"); // no proxy yet: nothing to tell
		assertNull(bean.proxy());

		List<String> fired = new ArrayList<>();
		// The creator stub builds a proxy that records each fired change as name: old -> new. It
		// also calls initialize on the bean, which is how the bean learns its proxy.
		IMDFObjectCreator creator = new IMDFObjectCreator() {
			@Override
			@SuppressWarnings("unchecked")
			public <T extends MDFDynamicJavaBeanProxy.AbstractMDFBean> IDynamicMDFObject<T> createProxiedMDFObject(
					MDFObject parent, T created) {
				IDynamicMDFObject<T> proxy = stub(IDynamicMDFObject.class, "getBean", created, "mdfGetParent", parent,
						"firePropertyChanged", (Answer) args -> fired.add(args[0] + ": " + args[1] + " -> " + args[2]));
				created.initialize(proxy);
				return proxy;
			}
		};
		// create reaches this creator through the parent's outermost package, and the proxy it
		// returns is the one built above.
		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class, "getMDFObjectCreator", creator);
		MDFObject parent = object("parent", "mdfGetOutermostPackage", outermost);

		IDynamicMDFObject<PortBean> proxy = MDFDynamicJavaBeanProxy.create(parent, bean);
		assertSame(bean, proxy.getBean());
		assertSame(proxy, bean.proxy());
		bean.rename("b", "c");
		assertEquals(Arrays.asList("name: b -> c"), fired);
		// initialize rejects null, delete is unsupported, and both object slots may hold the same
		// object; getName returns the toString text.
		assertThrows(NullPointerException.class, () -> bean.initialize(null));
		assertThrows(UnsupportedOperationException.class, bean::delete);
		assertSame(first, bean.getMdfObject1());
		bean.setMdfObject2(first);
		assertSame(first, bean.getMdfObject2());
		assertEquals(bean.toString(), bean.getName());
	}

	/**
	 * getModelArtefactReference keeps one reference per ID, returning the same instance on repeat
	 * calls and null for a null ID. ModelArtefactReferenceID compares by its ID string and never
	 * equals a reference. It resolves to that cached reference, or to null when its ID is null.
	 */
	@Test
	public void refersToModelArtefactsById() {
		ModelArtefactReference reference = ModelArtefactReference.getModelArtefactReference("id-1");
		assertSame(reference, ModelArtefactReference.getModelArtefactReference("id-1"));
		assertNotSame(reference, ModelArtefactReference.getModelArtefactReference("id-2"));
		assertNull(ModelArtefactReference.getModelArtefactReference(null));
		assertEquals("id-1", reference.getReferencedID());
		assertEquals("ModelArtefactReference [_modelArtefactReference=id-1]", reference.toString());

		ModelArtefactReferenceID id = new ModelArtefactReferenceID("id-1");
		assertSame(reference, id.getReference());
		assertEquals(id, new ModelArtefactReferenceID("id-1"));
		assertEquals(id.hashCode(), new ModelArtefactReferenceID("id-1").hashCode());
		assertNotEquals(id, new ModelArtefactReferenceID("id-2"));
		assertFalse(id.equals(reference));
		assertEquals("ModelArtefactReferenceID [_modelArtefactReferenceID=id-1]", id.toString());
		assertNull(new ModelArtefactReferenceID(null).getReference());
	}

	/**
	 * The package maps the element class to its findings relation, and removeExistingFindings
	 * empties that relation's collection on each instance of the class. Object c answers with a
	 * string rather than a collection, and the call still completes.
	 */
	@Test
	public void clearsOldOnlineCheckFindings() {
		MDFRelationInfo findings = new MDFRelationInfo("findings", "Element", MDFRelationInfo.IS_NON_FINALIZABLE_SERVER_MANAGED,
				null, MDFObject.class, null, Collections.emptySet(), Collections.emptySet());
		List<Object> firstFindings = new ArrayList<>(Arrays.asList("f1", "f2"));
		List<Object> secondFindings = new ArrayList<>(Arrays.asList("f3"));
		// The identity check makes the stub return findings only for this relation object.
		MDFObject first = object("a", "mdfGetValue", (Answer) args -> args[0] == findings ? firstFindings : null);
		MDFObject second = object("b", "mdfGetValue", (Answer) args -> args[0] == findings ? secondFindings : null);
		MDFObject single = object("c", "mdfGetValue", "not a collection");
		MDFClass<?> elementClass = stub(MDFClass.class, "refAllOfType", Arrays.asList(first, second, single));
		Map<MDFClass<? extends MDFObject>, MDFRelationInfo> owners = new LinkedHashMap<>();
		owners.put(elementClass, findings);
		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class, "getNonFinalizableServerManagedRelationOwnerClasses", owners);

		// No overrides, so every call uses the interface defaults: findings cleanup, no activation
		// attribute, and deactivation completing on the bare stub package.
		IOnlinecheckModelHandler handler = new IOnlinecheckModelHandler() {
		};
		handler.removeExistingFindings(outermost);
		assertTrue(firstFindings.isEmpty());
		assertTrue(secondFindings.isEmpty());
		assertFalse(handler.getOnlinecheckActivationAttributeInfo().isPresent());
		handler.deactivateOnlinechecks(outermost);
	}

	@Test
	public void callerDefaults() {
		List<Object> roots = Arrays.asList("root");
		List<String> asked = new ArrayList<>();
		// List.add returns true, so each answer both records the call and returns its value. The
		// recorded order shows that the provider forwards each call once, with its argument.
		IFilteredModelAccessProvider delegate = stub(IFilteredModelAccessProvider.class,
				"getRootsFor", (Answer) args -> asked.add("roots " + args[0]) ? roots : null,
				"getAllowedScopedRootTypes", (Answer) args -> asked.add("types") ? Arrays.asList(String.class) : null,
				"getChildrenFor", (Answer) args -> asked.add("children " + args[0]) ? Collections.emptyList() : null);
		DelegatingFilteredModelAccessProvider provider = new DelegatingFilteredModelAccessProvider(delegate);
		assertSame(roots, provider.getRootsFor("base"));
		assertEquals(Arrays.asList(String.class), provider.getAllowedScopedRootTypes());
		assertTrue(provider.getChildrenFor("parent").isEmpty());
		assertEquals(Arrays.asList("roots base", "types", "children parent"), asked);

		// The default managed-files support treats nothing as managed, its filter accepts even
		// null, and it has no configuration filter.
		IManagedFilesSupport files = IManagedFilesSupport.DEFAULT;
		assertFalse(files.isManagedFile(null));
		assertTrue(files.canCreateManagedFileFileFilter(null).accept(null));
		assertNull(files.getImportExportConfigurationpackageFilter(null));
		assertTrue(files.getAllManagedFileObjectsOfType(null, null, null).isEmpty());

		// The stub sets no answers, so these results come from the interface defaults, such as the
		// OS login read from the user.name system property.
		IMDFModelAccess<?, ?> access = stub(IMDFModelAccess.class);
		assertEquals(System.getProperty("user.name"), access.getOsLogin());
		assertTrue(access.needsUndo());
		assertTrue(access.isNewestVersion());
		assertFalse(access.hasOwnForeignLockedObjects());

		// knowledge() overrides none of the four methods queried here, so these answers come from
		// AbstractModelAccessSupportKnowledge.
		AbstractModelAccessSupportKnowledge knowledge = knowledge();
		assertFalse(knowledge.hasBranchSupport());
		assertFalse(knowledge.needToMergeThroughLocalDelta("ctx"));
		assertFalse(knowledge.hasScopeSupport());
		assertFalse(knowledge.hasDeltaUndoSupport());

		// Metamodel metadata defaults to disabled localization and the default managed-files
		// support.
		IMDFMetamodelMetadata metadata = stub(IMDFMetamodelMetadata.class);
		assertSame(IMDFLocalizationSupport.DISABLED, metadata.createLocalizationSupport(null));
		assertSame(IManagedFilesSupport.DEFAULT, metadata.createManagedFilesSupport());
		assertTrue(metadata.supportsProperty());
		assertFalse(metadata.supportsArtifactAsWorkingCopyArtifact(null, "login"));
		assertTrue(metadata.getDependentMetamodelIdentifiersInclusive().isEmpty());
		assertNull(metadata.getWorkingCopyFileType(null));

		// getMDFLocale picks the available locale whose language matches, so French finds none and
		// a null locale gives null. DISABLED offers no locales and an empty overview.
		MDFLocale german = stub(MDFLocale.class, "mdfGetLanguage", Locale.GERMAN);
		MDFLocale english = stub(MDFLocale.class, "mdfGetLanguage", Locale.ENGLISH);
		IMDFLocalizationSupport localization = stub(IMDFLocalizationSupport.class, "getAvailableLocales",
				Arrays.asList(german, english));
		assertSame(english, localization.getMDFLocale(Locale.ENGLISH));
		assertNull(localization.getMDFLocale(Locale.FRENCH));
		assertNull(localization.getMDFLocale((Locale) null));
		assertNull(IMDFLocalizationSupport.DISABLED.getMDFLocale(Locale.ENGLISH));
		assertTrue(IMDFLocalizationSupport.DISABLED.getAvailableLocales().isEmpty());
		assertEquals("", IMDFLocalizationSupport.DISABLED.getReadableLocalizationOverview());
	}

	/** a caller's knowledge that takes the abstract class's answers where it has them */
	private static AbstractModelAccessSupportKnowledge knowledge() {
		// Fixed answers for the members overridden here: reuse supported, dynamic loading off, and
		// zero for both length limits and the port.
		return new AbstractModelAccessSupportKnowledge() {
			@Override
			public boolean hasReusageSupported() {
				return true;
			}

			@Override
			public boolean isDynamicLoadSupported() {
				return false;
			}

			@Override
			public boolean isDynamicLoadActivated() {
				return false;
			}

			@Override
			public int getMaxLengthOfUserName() {
				return 0;
			}

			@Override
			public int getMaxLengthOfUserPassword() {
				return 0;
			}

			@Override
			public int getManagementPort() {
				return 0;
			}

			@Override
			public boolean isRelativeRevisionReuseAllowed() {
				return false;
			}
		};
	}

}
