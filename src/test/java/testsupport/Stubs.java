package testsupport;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the objects that a caller hands in (MDFObject, MDFOutermostPackage, ...) as {@link Proxy} instances that
 * answer only the named members. equals, hashCode and toString keep their identity meaning unless named.
 */
public final class Stubs {

	/** computes the answer of a member from its arguments */
	@FunctionalInterface
	public interface Answer {
		Object answer(Object[] args) throws Throwable;
	}

	private Stubs() {
	}

	/**
	 * @param answers pairs of a member name and its answer: an {@link Answer}, or the value itself
	 */
	@SuppressWarnings("unchecked")
	public static <T> T stub(Class<T> type, Object... answers) {
		Map<String, Object> byName = new HashMap<>();
		for (int i = 0; i < answers.length; i += 2) {
			byName.put((String) answers[i], answers[i + 1]);
		}
		String label = byName.containsKey("toString") ? null : type.getSimpleName() + "@" + Integer.toHexString(byName.hashCode());
		return (T) Proxy.newProxyInstance(Stubs.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			String name = method.getName();
			if (byName.containsKey(name)) {
				Object answer = byName.get(name);
				return answer instanceof Answer ? ((Answer) answer).answer(args == null ? new Object[0] : args) : answer;
			}
			switch (name) {
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return label;
			default:
				throw new UnsupportedOperationException(type.getSimpleName() + "." + name);
			}
		});
	}

}
