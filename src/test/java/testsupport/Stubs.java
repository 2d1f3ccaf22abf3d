package testsupport;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import ru.jallezo.mdf.ext.MDFObject;

/**
 * Builds the objects that a caller hands in (MDFObject, MDFOutermostPackage, ...) as {@link Proxy} instances that
 * answer only the named members; default methods that are not named run as the interface writes them. equals,
 * hashCode and toString keep their identity meaning unless named.
 */
public final class Stubs {

	/** computes the answer of a member from its arguments */
	@FunctionalInterface
	public interface Answer {
		Object answer(Object[] args) throws Throwable;
	}

	private static final AtomicInteger COUNT = new AtomicInteger();

	private Stubs() {
	}

	/**
	 * @return a model object whose UUID and name are the given id, whose XMI id is "xmi-" + id, not removed, answering
	 *         the further named members too
	 */
	public static MDFObject object(String id, Object... more) {
		// The caller's pairs come first, and the first pair for a name wins, so they override
		// these defaults.
		Object[] defaults = { "getUUID", id, "mdfGetUUID", id, "getXMIID", "xmi-" + id, "mdfGetXMIID", "xmi-" + id,
				"mdfGetName", id, "refIsRemoved", false, "toString", id };
		Object[] answers = Arrays.copyOf(more, more.length + defaults.length);
		System.arraycopy(defaults, 0, answers, more.length, defaults.length);
		return stub(MDFObject.class, answers);
	}

	/**
	 * @param answers pairs of a member name and its answer: an {@link Answer}, or the value itself
	 */
	@SuppressWarnings("unchecked")
	public static <T> T stub(Class<T> type, Object... answers) {
		Map<String, Object> byName = new HashMap<>();
		for (int i = 0; i < answers.length; i += 2) {
			// Where a name is given twice, the first answer is kept.
			byName.putIfAbsent((String) answers[i], answers[i + 1]);
		}
		// The counter gives each stub its own toString, which keeps failure messages apart.
		String label = type.getSimpleName() + "#" + COUNT.incrementAndGet();
		return (T) Proxy.newProxyInstance(Stubs.class.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			// Members are matched by name only, so all overloads of a name share one answer.
			String name = method.getName();
			if (byName.containsKey(name)) {
				Object answer = byName.get(name);
				// A member without parameters gets null args from the proxy, so an Answer receives
				// an empty array instead.
				return answer instanceof Answer ? ((Answer) answer).answer(args == null ? new Object[0] : args) : answer;
			}
			// A default method that is not named runs its interface body against the proxy.
			if (method.isDefault()) {
				return InvocationHandler.invokeDefault(proxy, method, args);
			}
			switch (name) {
			case "equals":
				return proxy == args[0];
			case "hashCode":
				return System.identityHashCode(proxy);
			case "toString":
				return label;
			default:
				// Any other unnamed member fails loudly, so an unexpected call shows up in the
				// test.
				throw new UnsupportedOperationException(type.getSimpleName() + "." + name);
			}
		});
	}

}
