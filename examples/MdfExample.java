import java.lang.reflect.Proxy;
import java.util.Collections;

import ru.jallezo.mdf.ext.MDFObject;
import ru.jallezo.mdf.ext.MDFPrimitiveType;
import ru.jallezo.mdf.ext.MDFTag;
import ru.jallezo.mdf.ext.event.MDFFeatureEvent;
import ru.jallezo.mdf.impl.MDFAttributeInfo;
import ru.jallezo.mdf.impl.MDFRelationInfo;

/**
 * Uses the MDF API as a caller does: describes an attribute and a relation, looks up a primitive type and a tag, and
 * builds the feature event of a property change on an object that the caller supplies.
 */
public class MdfExample {

	/**
	 * Without this, every use of the deprecated MDFRelationInfo constructor below would warn.
	 */
	@SuppressWarnings("deprecation") // the relation is described with the constructor that takes its opposite role name
	public static void main(String[] args) {
		MDFPrimitiveType text = MDFPrimitiveType.getByName("Text");
		System.out.println("primitive type: " + text.getName() + " -> " + text.getImplementationClass().getName());

		// The flags are separate bits, so OR keeps all of them: the attribute is both read-only
		// and open to localization.
		MDFAttributeInfo name = new MDFAttributeInfo(MDFAttributeInfo.IS_READONLY | MDFAttributeInfo.IS_LOCALIZATION_POSSIBLE,
				"name", "Element", null, text, null, "unnamed", Collections.singleton(MDFTag.IS_NAME_ATTRIBUTE));
		System.out.println("attribute: " + name);
		System.out.println("  read-only: " + name.isReadOnly() + ", volatile: " + name.isVolatile()
				+ ", kind: " + name.getAttributeKind());

		// In Java, OR of the flag constants gives an int, so the result is cast back to short for
		// the constructor.
		MDFRelationInfo children = new MDFRelationInfo(
				(short) (MDFRelationInfo.TO_TARGET_IS_MULTIPLE | MDFRelationInfo.TO_TARGET_IS_ORDERED
						| MDFRelationInfo.TO_TARGET_IS_COMPOSITE), "parent", "children");
		System.out.println("relation: " + children.getName() + " (opposite " + children.getOppositeRoleName() + ")");
		System.out.println("  to many: " + children.isToTargetMultiple() + ", ordered: " + children.isToTargetIsOrdered()
				+ ", composite: " + children.isToTargetIsComposite() + ", from many: " + children.isToSourceMultiple());

		MDFTag tag = MDFTag.valueOfTagId("isTypeOf");
		System.out.println("tag for id isTypeOf: " + tag);

		// the caller's model object; a repository hands in its own implementation
		MDFObject element = (MDFObject) Proxy.newProxyInstance(MdfExample.class.getClassLoader(),
				new Class<?>[] { MDFObject.class }, (proxy, method, arguments) -> {
					// Only toString is answered, so printing the event can name the element.
					if (method.getName().equals("toString")) {
						return "Element#42";
					}
					// Any other call on the proxy throws, equals and hashCode included.
					throw new UnsupportedOperationException(method.getName());
				});
		MDFFeatureEvent event = MDFFeatureEvent.propertySet(element, name, "unnamed", "Engine");
		System.out.println("event: " + event);
	}

}
