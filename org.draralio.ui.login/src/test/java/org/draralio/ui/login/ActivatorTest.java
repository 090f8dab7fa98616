/*
 * Boots an Equinox framework found through ServiceLoader and installs every jar in target/equinox
 * except the framework's own. It also installs this module's classes as a reference bundle, starts
 * the org.alrorio and org.draralio bundles, and looks for their activators' lines in the captured
 * standard error.
 */
package org.draralio.ui.login;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Map;
import java.util.ServiceLoader;

import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.launch.Framework;
import org.osgi.framework.launch.FrameworkFactory;

class ActivatorTest {

	@Test
	void bothPartsStartInEquinoxAndPrintTheirLines() throws Exception {
		ByteArrayOutputStream err = new ByteArrayOutputStream();
		PrintStream stderr = System.err;
		// Autoflush puts each line an activator prints into the buffer before the assertions read
		// it.
		System.setErr(new PrintStream(err, true));
		// The clean-on-first-init option wipes target/osgi when the framework first initialises,
		// so bundles installed by an earlier run are not reused.
		Framework framework = ServiceLoader.load(FrameworkFactory.class).iterator().next().newFramework(Map.of(
				Constants.FRAMEWORK_STORAGE, "target/osgi", Constants.FRAMEWORK_STORAGE_CLEAN, Constants.FRAMEWORK_STORAGE_CLEAN_ONFIRSTINIT));
		try {
			framework.start();
			BundleContext context = framework.getBundleContext();
			for (File jar : new File("target/equinox").listFiles()) {
				if (!jar.getName().equals("org.eclipse.osgi.jar")) {
					context.installBundle(jar.toURI().toString());
				}
			}
			context.installBundle("reference:" + new File("target/classes").toURI());
			for (Bundle bundle : context.getBundles()) {
				if (bundle.getSymbolicName().matches("org\\.(alrorio|draralio)\\..*")) {
					bundle.start();
				}
			}
		} finally {
			framework.stop();
			framework.waitForStop(10000);
			// Restored only after the framework stops, so lines printed while the bundles stop are
			// still captured.
			System.setErr(stderr);
		}
		assertTrue(err.toString().contains("org.alrorio.services.at 1.0.0.3 Activator"), err.toString());
		assertTrue(err.toString().contains("org.draralio.ui.login 1.0.0.2 Activator"), err.toString());
	}
}
