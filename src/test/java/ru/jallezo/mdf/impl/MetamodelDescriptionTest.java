/*
 * Tests how attribute and relation descriptions decode their flag bits and tags into kinds,
 * answers and string forms, and how they read and write values through stubbed objects. They also
 * cover linking marker attributes to their features, finding the JMI StructuralFeature of a
 * description, and the catalogues of primitive types, tags and enum literals. The helpers build
 * descriptions that vary only in flags and tags, and objects whose values live in a plain map, so
 * each assertion can check either the description's answer or the map it wrote to.
 */
package ru.jallezo.mdf.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.stub;

import com.elredor.generalStore.model.MDFRuntimeException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.jmi.model.AttributeKindEnum;
import javax.jmi.model.MofClass;
import javax.jmi.model.StructuralFeature;
import javax.jmi.reflect.DirectionEnum;
import javax.jmi.reflect.RefEnum;

import org.junit.Test;

import ru.jallezo.mdf.ext.MDFBaseObject;
import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFOutermostPackage;
import ru.jallezo.mdf.ext.MDFTag;
import ru.jallezo.mdf.ext.MarkerAttributeTag;
import ru.jallezo.mdf.ext.MDFPrimitiveType;
import ru.jallezo.mdf.ext.SimpleDate;
import ru.jallezo.mdf.mof.MOFPrimitiveTypeConstants;
import testsupport.Stubs.Answer;

public class MetamodelDescriptionTest {

	/**
	 * Only the flags and tags vary: the name is always "name", the owner "Element" and the type
	 * STRING, with "none" as the last value argument.
	 */
	private static MDFAttributeInfo attribute(int flags, Collection<MDFTag> tags) {
		return new MDFAttributeInfo(flags, "name", "Element", null, MDFPrimitiveType.STRING, null, "none", tags);
	}

	/**
	 * Values are read and written in the map by feature name. The UUID getter and setter use the
	 * key "UUID", so a write through a description can be checked in the map.
	 */
	private static MDFObject objectWithValues(Map<String, Object> values) {
		return stub(MDFObject.class, //
				"mdfGetValue", (Answer) args -> values.get(args[0]), //
				"mdfSetValue", (Answer) args -> values.put((String) args[0], args[1]), //
				"getUUID", (Answer) args -> values.get("UUID"), //
				"setUUID", (Answer) args -> values.put("UUID", args[0]));
	}

	@Test
	public void describesAnAttribute() {
		// The low bits 1 select AttributeKindEnum.values()[1], CONFIGURATION_ATTRIBUTE. toString
		// lists the kind's name, then the name of each other set flag, separated by "; ".
		MDFAttributeInfo info = attribute(1 | MDFAttributeInfo.IS_READONLY | MDFAttributeInfo.NO_INITIAL_VALUE_DEFINED,
				EnumSet.of(MDFTag.CHANGEABLE_WITHOUT_LOCK));
		assertTrue(info.isReadOnly());
		assertTrue(info.hasNoDefinedInitialValue());
		assertFalse(info.isVolatile());
		assertFalse(info.isAutoValueAttribute());
		assertEquals(AttributeKindEnum.CONFIGURATION_ATTRIBUTE, info.getAttributeKind());
		// A configuration attribute counts as a context attribute, and the CHANGEABLE_WITHOUT_LOCK
		// tag lets it change without a lock.
		assertTrue(info.isContextAttribute());
		assertTrue(info.canBeModifiedWithoutLock());
		assertTrue(info.isPrimitiveType());
		assertEquals("Element.name", info.getQualifiedName());
		assertEquals("name type: String (CONFIGURATION_ATTRIBUTE; IS_READONLY; NO_INITIAL_VALUE_DEFINED)", info.toString());

		Map<String, Object> values = new HashMap<>();
		MDFObject object = objectWithValues(values);
		// Value access goes through mdfSetValue and mdfGetValue under the attribute's name, here
		// "name".
		info.setValue(object, "Engine");
		assertEquals("Engine", info.getValue(object));

		// The UUID description writes through setUUID, so the value lands under the "UUID" key.
		// Its kind is UUID_ATTRIBUTE, which is not a context attribute.
		MDFClass.UUID_ATTRIBUTE_INFO.setValue(object, "u-1");
		assertEquals("u-1", values.get("UUID"));
		assertEquals("u-1", MDFClass.UUID_ATTRIBUTE_INFO.getValue(object));
		assertEquals(AttributeKindEnum.UUID_ATTRIBUTE, MDFClass.UUID_ATTRIBUTE_INFO.getAttributeKind());
		assertFalse(MDFClass.UUID_ATTRIBUTE_INFO.isContextAttribute());
	}

	@Test
	public void attributeKindsComeFromTheThreeKindBits() {
		AttributeKindEnum[] kinds = AttributeKindEnum.values();
		// The kind is the enum constant whose ordinal equals the value of the three kind bits.
		// IS_VOLATILE is listed after it by name.
		for (int bits = 0; bits < kinds.length; bits++) {
			MDFAttributeInfo info = attribute(bits | MDFAttributeInfo.IS_VOLATILE, Collections.emptySet());
			assertSame(kinds[bits], info.getAttributeKind());
			// the kind bits are printed by their kind's name only
			assertEquals("name type: String (" + kinds[bits].name() + "; IS_VOLATILE)", info.toString());
		}
		// 7 sets all three kind bits and matches no kind, so the kind is null and toString prints
		// just "null".
		assertNull(attribute(7, Collections.emptySet()).getAttributeKind());
		assertEquals("name type: String (null)", attribute(7, Collections.emptySet()).toString());
		// Without tags an attribute needs a lock. The MARKER_ATTRIBUTE tag alone lifts that.
		assertFalse(attribute(0, Collections.emptySet()).canBeModifiedWithoutLock());
		assertTrue(attribute(0, EnumSet.of(MDFTag.MARKER_ATTRIBUTE)).canBeModifiedWithoutLock());
		// With no owner class name, the qualified name is the bare name.
		assertEquals("name", new MDFAttributeInfo(0, "name", null, null, String.class, null, null, Collections.emptySet())
				.getQualifiedName());
	}

	@Test
	public void markerAttributesAreLinkedToTheirFeatureOnce() {
		Map<MDFObject, Boolean> marks = new HashMap<>();
		// The marker keeps its values in marks: its getter defaults to false, and its setter is
		// marks::put.
		MDFMarkerAttributeInfo marker = new MDFMarkerAttributeInfo(0, "dirty", "Element", null, MDFPrimitiveType.BOOLEAN,
				null, Boolean.FALSE, owner -> marks.getOrDefault(owner, false), marks::put,
				EnumSet.of(MDFTag.MARKER_ATTRIBUTE), new MarkerAttributeTag("dirty"));
		// Passing the marker to a feature's constructor links it back to that feature.
		MDFAttributeInfo feature = new MDFAttributeInfo(0, "name", "Element", new MDFMarkerAttributeInfo[] { marker },
				MDFPrimitiveType.STRING, null, null, Collections.emptySet());
		assertSame(feature, marker.getMarkedFeatureInfo());
		assertTrue(marker.isMarkerAttribute());
		assertFalse(feature.isMarkerAttribute());
		assertEquals(1, feature.getMarkerAttributes().length);

		MDFObject owner = objectWithValues(new HashMap<>());
		// setMarkerValue goes through marks::put, and getValue returns the stored value as a
		// Boolean.
		marker.setMarkerValue(owner, true);
		assertTrue(marker.getMarkerValue(owner));
		assertEquals(Boolean.TRUE, marker.getValue(owner));

		// A marker that is already linked refuses a second feature with IllegalStateException.
		assertThrows(IllegalStateException.class, () -> new MDFAttributeInfo(0, "other", "Element",
				new MDFMarkerAttributeInfo[] { marker }, String.class, null, null, Collections.emptySet()));
		// A null marker array is reported as an empty array.
		assertEquals(0, new MDFAttributeInfo(0, "x", null, null, String.class, null, null, Collections.emptySet())
				.getMarkerAttributes().length);
	}

	@Test
	public void describesARelation() {
		int flags = MDFRelationInfo.TO_TARGET_IS_MULTIPLE | MDFRelationInfo.TO_TARGET_IS_ORDERED
				| MDFRelationInfo.TO_SOURCE_IS_COMPOSITE | MDFRelationInfo.TO_TARGET_IS_ORDER_RELEVANT
				| MDFRelationInfo.ABSTRACTION_END;
		// The first tag set is returned by getAssociationTags. Its TYPE_OF tag makes the relation
		// count as type-of.
		MDFRelationInfo children = new MDFRelationInfo("children", "Element", flags, null, MDFObject.class, null,
				EnumSet.of(MDFTag.TYPE_OF), EnumSet.of(MDFTag.RU_CORE_AGGREGATION));
		assertTrue(children.isToTargetMultiple());
		assertFalse(children.isToSourceMultiple());
		assertTrue(children.isAbstractionEnd());
		// no opposite and no abstraction, specialization or substitution tag
		assertFalse(new MDFRelationInfo("r", null, 0, null, MDFObject.class, null, Collections.emptySet(),
				Collections.emptySet()).isSubstitutionOrAbstractionEnd());
		assertFalse(children.isSpecializationEnd());
		assertTrue(children.isRelationOrderedAndIsOrderRelevant());
		assertFalse(children.isOppositeRelationOrderedAndIsOrderRelevant());
		// Ordered but not flagged order-relevant gives false.
		assertFalse(new MDFRelationInfo("r", null, MDFRelationInfo.TO_TARGET_IS_ORDERED | MDFRelationInfo.TO_SOURCE_IS_COMPOSITE,
				null, MDFObject.class, null, Collections.emptySet(), Collections.emptySet()).isRelationOrderedAndIsOrderRelevant());
		// The opposite-side check uses the TO_SOURCE ordered and order-relevant flags.
		assertTrue(new MDFRelationInfo("r", null, MDFRelationInfo.TO_SOURCE_IS_ORDERED | MDFRelationInfo.TO_TARGET_IS_COMPOSITE
				| MDFRelationInfo.TO_SOURCE_IS_ORDER_RELEVANT, null, MDFObject.class, null, Collections.emptySet(),
				Collections.emptySet()).isOppositeRelationOrderedAndIsOrderRelevant());

		// Without an override a relation is its own coarsening, so it is not a refinement.
		assertSame(children, children.getCoarsening());
		assertFalse(children.isRefinement());
		assertEquals("Element.children", children.getQualifiedName());
		assertTrue(MDFTag.isTypeOfOrTypeOfLike(children));
		assertEquals(EnumSet.of(MDFTag.TYPE_OF), new java.util.HashSet<>(children.getAssociationTags()));
		assertTrue(children.toString().startsWith("children type: MDFObject opposite: null ("));
		assertTrue(children.toString().contains("TO_TARGET_IS_MULTIPLE; TO_TARGET_IS_ORDERED"));

		// The short constructor takes a short, then two names; the test expects the first name,
		// "parent", as the opposite role name.
		MDFRelationInfo coarse = new MDFRelationInfo((short) 0, "parent", "children");
		assertEquals("parent", coarse.getOppositeRoleName());
		// The refinement overrides getCoarsening, so its qualified name is the coarse
		// "Element.children" rather than its own "Special.special". coarse is its own coarsening
		// and so does not share it.
		MDFRelationInfo refinement = new MDFRelationInfo("special", "Special", 0,
				null, MDFObject.class, null, Collections.emptySet(), Collections.emptySet()) {
			@Override
			public MDFRelationInfo getCoarsening() {
				return children;
			}
		};
		assertTrue(refinement.isRefinement());
		assertTrue(refinement.hasSameCoarseRelation(children));
		assertFalse(coarse.hasSameCoarseRelation(children));
		assertEquals("Element.children", refinement.getQualifiedName());

		MDFAttributeInfo order = attribute(0, Collections.emptySet());
		// This subclass carries an order-relevant attribute; a plain description gives null.
		MDFRelationInfo withOrder = new MDFRelationInfo.MDFRelationInfoWithOrderRelevantAttribute("items", "Element", 0,
				null, MDFObject.class, null, Collections.emptySet(), Collections.emptySet(), order);
		assertSame(order, withOrder.getOrderRelevantAttribute());
		assertNull(children.getOrderRelevantAttribute());
	}

	/**
	 * A JMI class stub whose contents may mix features with other objects.
	 */
	private static MofClass mofClass(String name, List<Object> contents, List<MofClass> supertypes) {
		return stub(MofClass.class, "getName", name, "getContents", contents, "getSupertypes", supertypes);
	}

	private static StructuralFeature feature(String name) {
		return stub(StructuralFeature.class, "getName", name);
	}

	@Test
	public void findsTheJmiFeatureOfAnInfo() {
		StructuralFeature nameFeature = feature("name");
		MofClass base = mofClass("Base", Arrays.asList("not a feature", nameFeature), Collections.emptyList());
		// size is declared only on Element. name is declared on its supertype Base, after an entry
		// that is not a feature.
		MofClass element = mofClass("Element", new ArrayList<>(Arrays.asList(feature("size"))), Arrays.asList(base));

		// with a declaring class, the class's meta object is asked
		MDFClass<?> metaProxy = stub(MDFClass.class, "refMetaObject", base);
		MDFOutermostPackage outermost = stub(MDFOutermostPackage.class, "getMetaObjectProxy", metaProxy);
		MDFBaseObject object = stub(MDFBaseObject.class, "mdfGetOutermostPackage", outermost, "refMetaObject", element);
		@SuppressWarnings({ "unchecked", "rawtypes" })
		Class<? extends MDFClass<?>> declaring = (Class) MDFClass.class;
		MDFAttributeInfo declared = new MDFAttributeInfo(0, "name", "Base", null, String.class, declaring, null,
				Collections.emptySet());
		// With a declaring class, the lookup goes through the outermost package's meta object
		// proxy to Base and finds name there, skipping the non-feature entry. size is not in Base,
		// so it fails.
		assertSame(nameFeature, declared.getStructuralFeature(object));
		MDFAttributeInfo missing = new MDFAttributeInfo(0, "size", "Base", null, String.class, declaring, null,
				Collections.emptySet());
		assertThrows(MDFRuntimeException.class, () -> missing.getStructuralFeature(object));

		// without one, the object's meta object and its supertypes are searched
		MDFAttributeInfo inherited = attribute(0, Collections.emptySet());
		// Without a declaring class, the object's own meta object Element is searched first, then
		// its supertypes, so name is found in Base.
		assertSame(nameFeature, inherited.getStructuralFeature(object));
		// The feature found is cached, so even a null object gets it.
		assertSame(nameFeature, inherited.getStructuralFeature(null)); // cached
		MDFAttributeInfo unknown = new MDFAttributeInfo(0, "color", null, null, String.class, null, null,
				Collections.emptySet());
		assertThrows(MDFRuntimeException.class, () -> unknown.getStructuralFeature(object));
	}

	@Test
	public void cataloguesPrimitiveTypesAndTags() {
		// Lookup by name is case-sensitive: "text" finds nothing.
		assertSame(MDFPrimitiveType.TEXT, MDFPrimitiveType.getByName(MOFPrimitiveTypeConstants.TEXT));
		assertSame(MDFPrimitiveType.MDFOBJECT, MDFPrimitiveType.getByName("MDFObject"));
		assertNull(MDFPrimitiveType.getByName("text"));
		// All primitive types implemented by String come back as an unmodifiable set; a class used
		// by none gives an empty set.
		assertEquals(EnumSet.of(MDFPrimitiveType.STRING, MDFPrimitiveType.TEXT, MDFPrimitiveType.NUMBER,
				MDFPrimitiveType.FILE, MDFPrimitiveType.RGB), EnumSet.copyOf(MDFPrimitiveType.getByImplementationClass(String.class)));
		assertTrue(MDFPrimitiveType.getByImplementationClass(Thread.class).isEmpty());
		assertThrows(UnsupportedOperationException.class,
				() -> MDFPrimitiveType.getByImplementationClass(String.class).clear());
		assertTrue(MDFPrimitiveType.BOXED_INTEGER.isBoxed());
		assertFalse(MDFPrimitiveType.INTEGER.isBoxed());
		assertFalse(MDFPrimitiveType.STRING.isBoxed());

		// SimpleDate keeps the time of the given Date but refuses setTime.
		SimpleDate date = SimpleDate.parse(new java.util.Date(1000L));
		assertEquals(1000L, date.getTime());
		assertThrows(UnsupportedOperationException.class, () -> date.setTime(5L));

		// A tag is found by its tag id or by its constant name, and an unknown value throws.
		// getValueIfExists finds nothing for the constant name "TYPE_OF".
		assertSame(MDFTag.TYPE_OF, MDFTag.valueOfTagId("isTypeOf"));
		assertSame(MDFTag.TYPE_OF, MDFTag.valueOfTagId("TYPE_OF"));
		assertThrows(IllegalArgumentException.class, () -> MDFTag.valueOfTagId("noSuchTag"));
		assertFalse(MDFTag.getValueIfExists("TYPE_OF").isPresent());
		// For JMI tags, "CoreAggregation" counts as type-of-like and "copyable" does not. An
		// unknown id gives false here, where valueOfTagId throws.
		assertTrue(MDFTag.isTypeOfOrTypeOfLike(stub(javax.jmi.model.Tag.class, "getTagId", "CoreAggregation")));
		assertFalse(MDFTag.isTypeOfOrTypeOfLike(stub(javax.jmi.model.Tag.class, "getTagId", "copyable")));
		assertFalse(MDFTag.isTypeOfOrTypeOfLike(stub(javax.jmi.model.Tag.class, "getTagId", "noSuchTag")));

		MarkerAttributeTag tag = new MarkerAttributeTag("dirty");
		assertTrue(tag.getUsages().isEmpty());
		tag.addUsage(MarkerAttributeTag.MarkerAttributeUsage.RELATION);
		assertEquals(EnumSet.of(MarkerAttributeTag.MarkerAttributeUsage.RELATION), tag.getUsages());
		// Usages do not affect equality, but the initial value does.
		assertEquals(new MarkerAttributeTag("dirty"), tag);
		tag.setInitialValue(true);
		assertFalse(new MarkerAttributeTag("dirty").equals(tag));

		// ALL covers every disjunct kind of STRUCTURE_SYNC, while TYPE_OF excludes INSTANCEOF.
		assertTrue(MDFReferenceIteratorKind.ALL.getDisjunctKinds().containsAll(
				MDFReferenceIteratorKind.STRUCTURE_SYNC.getDisjunctKinds()));
		assertFalse(MDFReferenceIteratorKind.TYPE_OF.getDisjunctKinds().contains(
				MDFReferenceIteratorKind.DisjunctReferenceKind.INSTANCEOF));
	}

	@Test
	public void findsEnumLiteralsByName() {
		// Literal lookup ignores case ("xmiid_attribute"), but a partial name such as "XMIID"
		// finds nothing: findValueOf returns an empty Optional and valueOf throws with the enum's
		// simple name.
		assertSame(AttributeKindEnum.XMIID_ATTRIBUTE, RefEnum.valueOf(AttributeKindEnum.class, "xmiid_attribute"));
		assertFalse(RefEnum.findValueOf(AttributeKindEnum.class, "XMIID").isPresent());
		IllegalArgumentException error = assertThrows(IllegalArgumentException.class,
				() -> RefEnum.valueOf(AttributeKindEnum.class, "XMIID"));
		assertEquals("No such literal in AttributeKindEnum: XMIID", error.getMessage());

		// create accepts a lower-case literal. For an unknown one, the message lists the supported
		// literals in upper case.
		assertSame(DirectionEnum.BACKWARD, DirectionEnum.create("backward"));
		assertEquals("Not supported literal up. Supported literals FORWARD, BACKWARD",
				assertThrows(IllegalArgumentException.class, () -> DirectionEnum.create("up")).getMessage());
	}

}
