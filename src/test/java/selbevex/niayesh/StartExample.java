/*
 * Runs the app's start once without assertions in order to produce screenshots: it serves the
 * asset data.txt unchanged, launches main and its services, saves the splash, waits out the
 * splash, follows to home and saves that screen too. A custom runner keeps exactly one of two
 * identical test methods, the one whose graphics mode this machine supports, so run() is reached
 * either way.
 */
package selbevex.niayesh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

/**
 * The start example (README): does the host's part only. It serves a folder of its own for the
 * app's fixed URLs, launches main, the services it asks for and each activity the app starts,
 * and writes a PNG of each screen reached to target/screens/.
 * Run: mvn -B test -Dtest=StartExample
 * Robolectric draws real pixels only with its native graphics, which has no Linux Arm build; there
 * the same start runs in the default graphics mode and its PNGs are not real renderings.
 */
@RunWith(StartExample.Runner.class)
public class StartExample {
	/**
	 * False only on Linux with an aarch64 or arm64 architecture; there only
	 * startWithoutNativeGraphics runs.
	 */
	static final boolean nativeGraphics = !(System.getProperty("os.name").toLowerCase().contains("linux")
			&& System.getProperty("os.arch").matches("aarch64|arm64"));

	public static class Runner extends RobolectricTestRunner {
		public Runner(Class<?> c) throws InitializationError {
			super(c);
		}

		/** Only the start that fits this machine's graphics. */
		@Override
		protected List<FrameworkMethod> computeTestMethods() {
			List<FrameworkMethod> fitting = new ArrayList<FrameworkMethod>();
			for (FrameworkMethod m : super.computeTestMethods())
				if ((m.getAnnotation(GraphicsMode.class) != null) == nativeGraphics)
					fitting.add(m);
			return fitting;
		}
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void start() throws Exception {
		run();
	}

	@Test
	public void startWithoutNativeGraphics() throws Exception {
		run();
	}

	static void run() throws Exception {
		// A fixed folder under target, reused by every run; REPLACE_EXISTING lets a later run
		// overwrite the earlier copy.
		File root = new File("target/server");
		new File(root, "app/update").mkdirs();
		Files.copy(new File("src/main/assets/data.txt").toPath(), new File(root, "app/update/data.php").toPath(),
				StandardCopyOption.REPLACE_EXISTING);
		Host.serve(root);
		main m = Host.launch();
		System.out.println("reached: main (splash) -> " + Host.screenshot(m, "1-main"));
		Host.run(2100);
		home h = Host.follow(m);
		// Gives home a further 500 ms for the work it posts before the picture is taken.
		Host.run(500);
		System.out.println("reached: home -> " + Host.screenshot(h, "2-home"));
	}
}
