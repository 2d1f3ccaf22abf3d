package ru.jallezo.mdf.ext.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static testsupport.Stubs.object;
import static testsupport.Stubs.stub;

import com.elredor.generalStore.model.FeatureChangeEvent;
import com.elredor.generalStore.model.IImmediateFeatureChangeCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.jmi.model.AttributeKindEnum;

import org.junit.Test;

import ru.jallezo.mdf.ext.MDFClass;
import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFPrimitiveType;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;

public class FeatureEventsTest {

	/**
	 * This is the plain string attribute that the property-set events use.
	 */
	private static final MDFAttributeInfo NAME = new MDFAttributeInfo(0, "name", "Element", null, MDFPrimitiveType.STRING,
			null, null, Collections.emptySet());

	private static MDFRelationInfo relation(String name, int flags) {
		return new MDFRelationInfo(name, "Element", flags, null, MDFObject.class, null, Collections.emptySet(),
				Collections.emptySet());
	}

	/**
	 * A many-valued relation that is composite from the source side. It is used for the item
	 * events.
	 */
	private static final MDFRelationInfo CHILDREN = relation("children",
			MDFRelationInfo.TO_TARGET_IS_MULTIPLE | MDFRelationInfo.TO_SOURCE_IS_COMPOSITE);

	/**
	 * A single-valued relation that is composite towards the target. It is used as the contained
	 * object's end.
	 */
	private static final MDFRelationInfo OWNER = relation("owner", MDFRelationInfo.TO_TARGET_IS_COMPOSITE);

	@Test
	public void buildsAndClassifiesFeatureEvents() {
		MDFObject element = object("e1");
		MDFFeatureEvent set = MDFFeatureEvent.propertySet(element, NAME, "old", "new");
		assertEquals(MDFFeatureEvent.PROPERTY_SET, set.getEventType());
		assertEquals("old", set.getRemovedValue());
		assertEquals("new", set.getAddedValue());
		assertTrue(set.isAttributeChange());
		// A plain property set reports the VERSION_ATTRIBUTE kind.
		assertEquals(AttributeKindEnum.VERSION_ATTRIBUTE, set.getAttributeKind());
		// Returns true if any of the given names matches the feature name.
		assertTrue(set.hasFeatureInfoName("size", "name"));
		// The expected text, including the double space before "added", must match exactly.
		assertEquals("MDFFeatureEvent [source = e1] PROPERTY_SET (name), removed = [old],  added = [new]", set.toString());
		set.setCausedByUndo(true);
		assertTrue(set.isCausedByUndo());
		assertFalse(set.isCausedByRedo());

		MDFFeatureEvent removed = MDFFeatureEvent.elementRemoved(element, "u1", "x1");
		assertEquals("u1", removed.getRemovedUUID());
		assertEquals("x1", removed.getRemovedXMIID());
		assertFalse(removed.hasFeatureInfoName("name"));
		assertNull(removed.getAttributeKind());
		// An element-removed event has no feature info, so it prints "(null)" and has no attribute
		// kind.
		assertEquals("MDFFeatureEvent [source = e1] ELEMENT_REMOVED (null)", removed.toString());
		// An element-created event prints the source's name where a feature name would go.
		assertEquals("MDFFeatureEvent [source = e1] ELEMENT_CREATED (e1)", MDFFeatureEvent.elementCreated(element).toString());

		MDFFeatureEvent localized = MDFFeatureEvent.localizedPropertySet(element, NAME, "a", "b", Locale.GERMAN);
		assertEquals(Locale.GERMAN, localized.getLocale());
		// A localized set appends the locale's language to the feature name.
		assertEquals("MDFFeatureEvent [source = e1] PROPERTY_LOCALIZATION_SET (name: de), removed = [a],  added = [b]",
				localized.toString());

		MDFObject child = object("c1");
		MDFFeatureEvent addedAt = MDFFeatureEvent.itemAddedAt(element, CHILDREN, child, 3);
		assertEquals(3, addedAt.getPosition());
		assertSame(child, addedAt.getAddedValue());
		assertEquals("MDFFeatureEvent [source = e1] ITEM_ADDED_AT (children), removed = [null],  added = [c1]", addedAt.toString());
		// An item added without a position reports END_OF_LIST_POSITION.
		assertEquals(MDFFeatureEvent.END_OF_LIST_POSITION, MDFFeatureEvent.itemAdded(element, CHILDREN, child).getPosition());
		assertSame(child, MDFFeatureEvent.itemRemoved(element, CHILDREN, child).getRemovedValue());
		assertSame(child, MDFFeatureEvent.itemRemovedAt(element, CHILDREN, child, 1).getRemovedValue());
		MDFFeatureEvent setAt = MDFFeatureEvent.itemSetAt(element, CHILDREN, "before", "after", 2);
		assertEquals("before", setAt.getRemovedValue());
		assertEquals("after", setAt.getAddedValue());
		// Item-set-at prints the feature name in brackets and leaves out the values.
		assertEquals("MDFFeatureEvent [source = e1] ITEM_SET_AT [children]", setAt.toString());

		MDFVolatileFeatureEvent volatileEvent = new MDFVolatileValueChangedCollectionEvent(element, NAME,
				MDFFeatureEvent.PROPERTY_CHANGED, "x", "y");
		assertEquals("y", volatileEvent.getAddedValue());
		assertEquals("MDFVolatileValueChangedCollectionEvent [source = e1] PROPERTY_CHANGED (name)", volatileEvent.toString());

		List<MDFFeatureEvent> flattened = new ArrayList<>();
		// Inner lists are flattened in order, and the empty list contributes nothing.
		new MDFFeatureEventCollection(Arrays.asList(Arrays.asList(set, removed), Collections.emptyList(),
				Arrays.asList(addedAt))).forEach(flattened::add);
		assertEquals(Arrays.asList(set, removed, addedAt), flattened);
	}

	@Test
	public void attributeAndRelationEventsAreDerivedFromFeatureEvents() {
		MDFObject parent = object("p");
		MDFObject child = object("c", "refImmediateComposite", parent);
		MDFObject stranger = object("s", "refImmediateComposite", null);

		IAttributeEvent attributeEvent = AttributeEvent.createFrom(MDFFeatureEvent.propertySet(parent, NAME, "a", "b"));
		assertSame(parent, attributeEvent.getSource());
		assertEquals("name", attributeEvent.getName());
		assertEquals("b", attributeEvent.getAddedValue());
		// Events on a relation feature and item events give no attribute event.
		assertNull(AttributeEvent.createFrom(MDFFeatureEvent.propertySet(parent, OWNER, null, child)));
		assertNull(AttributeEvent.createFrom(MDFFeatureEvent.itemAdded(parent, CHILDREN, child)));

		IRelationEvent added = RelationEvent.createFrom(MDFFeatureEvent.itemAddedAt(parent, CHILDREN, child, 0));
		assertSame(parent, added.getSource());
		assertSame(child, added.getTarget());
		assertTrue(added.isAdded());
		assertFalse(added.isRemoved());
		assertTrue(added.isComposite());
		assertEquals(0, added.getIndex());
		// a composite add of a target that the source does not contain is dropped
		assertNull(RelationEvent.createFrom(MDFFeatureEvent.itemAdded(parent, CHILDREN, stranger)));
		// Unlike an add, a removal is kept even when the target is not contained by the source.
		IRelationEvent removed = RelationEvent.createFrom(MDFFeatureEvent.itemRemoved(parent, CHILDREN, stranger));
		assertSame(stranger, removed.getTarget());
		assertTrue(removed.isRemoved());
		assertSame(stranger, removed.getRemovedValue());
		assertNull(RelationEvent.createFrom(MDFFeatureEvent.elementCreated(parent)));
		// A null source gives no relation event.
		assertNull(RelationEvent.createFrom(MDFFeatureEvent.itemAdded(null, CHILDREN, child)));

		// a property set on the contained end gives the contained object as both source and target
		MDFClass<?> elementClass = stub(MDFClass.class, "mdfGetRelationInfo", OWNER);
		MDFObject contained = object("k", "mdfGetClass", elementClass, "refImmediateComposite", parent);
		IRelationEvent set = RelationEvent.createFrom(MDFFeatureEvent.propertySet(contained, OWNER, null, parent));
		assertSame(contained, set.getSource());
		assertSame(contained, set.getTarget());
		assertSame(OWNER, set.getRelationInfo());
		// a set through a feature info that is no relation info goes by the relation of that name
		MDFAttributeInfo ownerValue = new MDFAttributeInfo(0, "owner", "Element", null, MDFPrimitiveType.MDFOBJECT, null,
				null, Collections.emptySet());
		assertSame(OWNER, RelationEvent.createFrom(MDFFeatureEvent.propertySet(contained, ownerValue, null, parent))
				.getRelationInfo());
		// Here the target comes from the removed value, stranger, not from the added text.
		assertEquals(stranger, RelationEvent.extractTargetFromPropertySet(MDFFeatureEvent.propertySet(parent, OWNER, stranger, "text")));
		// The event is relevant only when the target's immediate composite is the source.
		assertTrue(RelationEvent.isRelevantCompositeEvent(parent, child));
		assertFalse(RelationEvent.isRelevantCompositeEvent(parent, stranger));
	}

	@Test
	public void deliversDelayedFeatureChanges() {
		MDFObject element = object("e1");
		FeatureChangeEvent first = new FeatureChangeEvent(element, NAME, "a", "b", "tag");
		FeatureChangeEvent second = new FeatureChangeEvent(element, CHILDREN, null, element, null);
		second.setReadOnlyEvent(true);
		List<FeatureChangeEvent> executed = new ArrayList<>();
		IImmediateFeatureChangeCallback delivering = new IImmediateFeatureChangeCallback() {
			@Override
			public boolean isActive(ru.jallezo.mdf.ext.MDFOutermostPackage outermost) {
				return true;
			}

			@Override
			public void execute(FeatureChangeEvent event) {
				executed.add(event);
			}
		};
		// Each event is executed in order, and duplicates are delivered again.
		delivering.executeDelayedEvents(Arrays.asList(first, second, first));
		assertEquals(Arrays.asList(first, second, first), executed);
		// Delivery leaves the read-only flag as it was set.
		assertTrue(second.isReadOnlyEvent());
		assertEquals("tag", first.getTagName());
	}

	@Test
	public void reportsRefusedActions() {
		MDFObject source = object("s1");
		MDFObject target = object("t1");
		MDFRefusedRelationAccessAction refused = new MDFRefusedRelationAccessAction(source, CHILDREN, target,
				RefuseReason.OUT_OF_SCOPE);
		assertEquals("children", refused.getFeature());
		// The leading timestamp changes on every run, so only its shape is checked: date with
		// dots, time, then a comma and milliseconds.
		assertTrue(refused.toString().matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d,\\d+: "
				+ "MDFRefusedRelationAccessAction - s1#children => t1"));
		// Equality covers source, feature, target and reason. Each assertNotEquals below changes
		// one of them.
		assertEquals(refused, new MDFRefusedRelationAccessAction(source, CHILDREN, target, RefuseReason.OUT_OF_SCOPE));
		assertEquals(refused.hashCode(),
				new MDFRefusedRelationAccessAction(source, CHILDREN, target, RefuseReason.OUT_OF_SCOPE).hashCode());
		assertNotEquals(refused, new MDFRefusedRelationAccessAction(source, CHILDREN, target, RefuseReason.NOT_WRITABLE));
		assertNotEquals(refused, new MDFRefusedRelationAccessAction(source, CHILDREN, source, RefuseReason.OUT_OF_SCOPE));
		assertNotEquals(refused, new MDFRefusedRelationAccessAction(target, CHILDREN, target, RefuseReason.OUT_OF_SCOPE));
		assertNotEquals(refused, new MDFRefusedRelationAccessAction(source, OWNER, target, RefuseReason.OUT_OF_SCOPE));
		assertNotEquals(refused, null);

		assertTrue(new MDFRefusedFeatureChangeAction(source, "name").toString().endsWith(": MDFRefusedFeatureChangeAction - s1#name"));
		// A read-only attribute action joins source and name with "." instead of "#".
		assertTrue(new MDFRefusedReadOnlyAttributeAction(source, "name").toString().endsWith(" - s1.name"));
		assertTrue(new MDFRefusedMissingLockAction(source).toString().endsWith(": MDFRefusedMissingLockAction - s1"));
		assertSame(source, new MDFRefusedFeatureAccessAction(source, "name").getSource());
		assertSame(source, new MDFRefusedMetaClassChangeAction(source).getSource());

		MDFBranchEvent branch = new MDFBranchEvent(source, "release", "b-uuid", "main", null);
		// The branch UUID comes before the branch name.
		assertTrue(branch.toString().endsWith(" BRANCH_CHANGED, = b-uuid / release"));
		assertEquals("main", branch.getOldValue());
		MDFContextMappingEvent mapping = new MDFContextMappingEvent(source, "c-old", "c-new", true);
		assertTrue(mapping.toString().endsWith(" CONTEXT_CHANGED, = c-old / c-new"));
		assertTrue(mapping.hasBeenAdded());
	}

	@Test
	public void summarizingListenersTakeAnyNumberOfEventsAsLists() {
		List<MDFFeatureEvent> seen = new ArrayList<>();
		MDFReadOnlySummarizableFeatureListener listener = new MDFReadOnlySummarizableFeatureListener() {
			@Override
			public void propertyChanged(MDFFeatureEvent evt) {
				seen.add(evt);
			}

			@Override
			public void removed(MDFFeatureEvent pe) {
				seen.add(pe);
			}
		};
		// This listener accepts any number of single events and also takes event lists.
		assertEquals(Integer.MAX_VALUE, listener.getMaximumAllowedSingleEvents());
		assertTrue(listener.supportsProcessingEventLists());
		listener.created(MDFFeatureEvent.elementCreated(object("e")));
		// created is not overridden, so it records nothing.
		assertTrue(seen.isEmpty());
		// Summarized events are not supported by this listener.
		assertThrows(UnsupportedOperationException.class, () -> listener.summarizedEventsOccured(5));
		MDFSummarizableFeatureListener asSummarizable = listener;
		assertTrue(asSummarizable instanceof MDFFeatureListener);
		assertTrue(listener instanceof MDFReadOnlyFeatureListener);
	}

}
