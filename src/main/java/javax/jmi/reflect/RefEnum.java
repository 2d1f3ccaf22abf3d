/*
 * Defines the serializable contract for enumeration values, plus static lookups that resolve a
 * literal name against an enum class's constants.
 */
package javax.jmi.reflect;

import com.vector.annotations.publishedapi.ChangePolicy;
import com.vector.annotations.publishedapi.KeepSecretFromPublishedApi;
import com.vector.annotations.publishedapi.PublishedApi;

import java.io.Serializable;
import java.util.List;
import java.util.Optional;

import vi.annotations.nodsl.base.MetricAPI;

/**
 * This interface is implemented by all enumeration instances on the JMI
 * view of the meta-object world. These instances are generally obtained from a
 * RefPackage factory.
 */
@MetricAPI
@PublishedApi(ChangePolicy.ADDITIONS_ALLOWED)
public interface RefEnum extends Serializable {
	@Override
	String toString();

	@KeepSecretFromPublishedApi
	List refTypeName();

	@Override
	boolean equals(Object obj);

	@Override
	int hashCode();

	@KeepSecretFromPublishedApi
	static <T extends RefEnum> T valueOf(Class<T> class_, String valueName) {
		// An unmatched name becomes an IllegalArgumentException naming the class and the requested
		// literal.
		return findValueOf(class_, valueName).orElseThrow(() -> new IllegalArgumentException("No such literal in " + class_.getSimpleName() + ": " + valueName));
	}

	@KeepSecretFromPublishedApi
	static <T extends RefEnum> Optional<T> findValueOf(Class<T> class_, String valueName) {
		// Requires class_ to be an enum type, since getEnumConstants returns null otherwise.
		T[] enumConstants = class_.getEnumConstants();
		for (T enumConstant : enumConstants) {
			// Case-insensitive against toString, so "forward" finds a constant printing "FORWARD";
			// the first match in declaration order wins.
			if (enumConstant.toString().equalsIgnoreCase(valueName)) {
				return Optional.of(enumConstant);
			}
		}
		return Optional.empty();
	}
};
