package javax.jmi.model;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The kinds of attributes, in the order of their flag bits.
 */
public enum AttributeKindEnum implements AttributeKind {
	/**
	 * Order matters: each position matches a flag bit, so inserting or reordering constants shifts
	 * the bits.
	 */
	VERSION_ATTRIBUTE,
	CONFIGURATION_ATTRIBUTE,
	NON_FINALIZABLE_CONFIGURATION_ATTRIBUTE,
	NON_FINALIZABLE_VERSION_ATTRIBUTE,
	UUID_ATTRIBUTE,
	XMIID_ATTRIBUTE,
	ELEMENT_ATTRIBUTE;

	/**
	 * One unmodifiable list is shared by all constants, so callers cannot change it.
	 */
	private static final List<String> TYPE_NAME = Collections.unmodifiableList(Arrays.asList("Model", "AttributeKind"));

	@Override
	public List refTypeName() {
		return TYPE_NAME;
	}

}
