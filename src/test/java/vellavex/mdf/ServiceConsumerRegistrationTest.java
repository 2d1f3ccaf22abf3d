/*
 * Runs a real embedded OSGi framework for each test, stored in a fresh temporary folder, and
 * installs a bundle assembled in memory around the compiled RecordingConsumer class. The test then
 * calls the consumer's init with and without a filter and checks, through the framework's own
 * service registry, that the consumer is registered on behalf of that bundle. startFramework and
 * stopFramework bracket each test. The bundle imports the library's packages, and the system
 * bundle exports them from the class path, so the test and the bundle share one
 * IOutermostPackageServiceConsumer class and the cast succeeds.
 */
package vellavex.mdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static testsupport.Stubs.stub;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;
import java.util.jar.Attributes;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.jar.Manifest;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

import vellavex.utilities.service.IServiceState;

/**
 * Registers a service consumer in a real, embedded OSGi framework (Equinox), the host that such consumers run in.
 */
public class ServiceConsumerRegistrationTest {

	/**
	 * Serves both as the class-path resource name and as the jar entry, so the class lands in
	 * package osgiconsumer inside the bundle.
	 */
	private static final String CONSUMER = "osgiconsumer/RecordingConsumer.class";

	@Rule
	public TemporaryFolder _storage = new TemporaryFolder();

	private Framework _framework;

	@Before
	public void startFramework() throws Exception {
		Map<String, String> configuration = new HashMap<>();
		configuration.put(Constants.FRAMEWORK_STORAGE, _storage.getRoot().getAbsolutePath());
		// Cleaning storage on first init means no bundles installed by an earlier run carry over.
		configuration.put(Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT);
		// the library's packages come from the class path, as the host's system bundle exports them
		configuration.put(Constants.FRAMEWORK_SYSTEMPACKAGES_EXTRA, "vellavex.mdf,vellavex.utilities.service");
		// Takes the first factory found on the class path; with none, next() throws
		// NoSuchElementException.
		_framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(configuration);
		_framework.start();
	}

	@After
	public void stopFramework() throws Exception {
		_framework.stop();
		// Waiting up to ten seconds keeps the next test's framework from starting while this one
		// is still shutting down.
		_framework.waitForStop(10_000);
	}

	/** a bundle that holds the consumer class */
	private static InputStream consumerBundle() throws IOException {
		Manifest manifest = new Manifest();
		Attributes attributes = manifest.getMainAttributes();
		attributes.put(Attributes.Name.MANIFEST_VERSION, "1.0");
		// Version 2 makes the framework read the symbolic name and Import-Package entries as OSGi
		// headers.
		attributes.putValue(Constants.BUNDLE_MANIFESTVERSION, "2");
		attributes.putValue(Constants.BUNDLE_SYMBOLICNAME, "osgiconsumer");
		attributes.putValue(Constants.IMPORT_PACKAGE, "vellavex.mdf,vellavex.utilities.service");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (JarOutputStream jar = new JarOutputStream(bytes, manifest);
				InputStream consumerClass = ServiceConsumerRegistrationTest.class.getClassLoader().getResourceAsStream(CONSUMER)) {
			jar.putNextEntry(new JarEntry(CONSUMER));
			consumerClass.transferTo(jar);
			jar.closeEntry();
		}
		return new ByteArrayInputStream(bytes.toByteArray());
	}

	@Test
	public void registersAConsumerAsAnOsgiService() throws Exception {
		BundleContext context = _framework.getBundleContext();
		Bundle bundle = context.installBundle("test:osgiconsumer", consumerBundle());
		// Starting the bundle resolves its imports, which succeeds only because the system bundle
		// exports both packages.
		bundle.start();
		// The class is loaded through the bundle, so whatever init registers belongs to that
		// bundle.
		IOutermostPackageServiceConsumer consumer = (IOutermostPackageServiceConsumer) bundle
				.loadClass("osgiconsumer.RecordingConsumer").getConstructor().newInstance();

		ServiceRegistration<IOutermostPackageServiceConsumer> filtered = consumer.init("(model=demo)");
		ServiceReference<IOutermostPackageServiceConsumer> reference = filtered.getReference();
		assertSame(bundle, reference.getBundle());
		// With a filter, the registration carries it under the ServiceConsumerFilter property.
		assertEquals("(model=demo)", reference.getProperty("ServiceConsumerFilter"));
		assertSame(consumer, context.getService(context.getServiceReference(IOutermostPackageServiceConsumer.class)));
		// Unregistering first ensures the later lookup finds the second registration rather than
		// this one.
		filtered.unregister();

		ServiceRegistration<IOutermostPackageServiceConsumer> plain = consumer.init();
		ServiceReference<IOutermostPackageServiceConsumer> found = context.getServiceReference(IOutermostPackageServiceConsumer.class);
		assertNotNull(found);
		// Without a filter, no ServiceConsumerFilter property is set.
		assertNull(found.getProperty("ServiceConsumerFilter"));
		assertSame(consumer, context.getService(found));
		plain.unregister();

		@SuppressWarnings("unchecked")
		IServiceState<IOutermostPackageService> state = stub(IServiceState.class, "toString", "active");
		consumer.setServiceState(state);
		assertEquals("consumer with state active", consumer.toString());
	}

}
