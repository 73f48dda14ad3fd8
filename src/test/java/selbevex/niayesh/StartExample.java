package selbevex.niayesh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The start example (README): does the host's part only. It serves a folder of its own for the
 * app's fixed URLs, launches main, the services it asks for and each activity the app starts,
 * and writes a PNG of each screen reached to target/screens/.
 * Run: mvn -B test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {
	@Test
	public void start() throws Exception {
		File root = new File("target/server");
		new File(root, "app/update").mkdirs();
		Files.copy(new File("src/main/assets/data.txt").toPath(), new File(root, "app/update/data.php").toPath(),
				java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		Host.serve(root);
		main m = Host.launch();
		System.out.println("reached: main (splash) -> " + Host.screenshot(m, "1-main"));
		Host.run(2100);
		home h = Host.follow(m);
		Host.runUntil(() -> false);
		System.out.println("reached: home -> " + Host.screenshot(h, "2-home"));
	}
}
