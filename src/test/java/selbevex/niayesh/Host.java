/*
 * The host side of every run: it serves a folder over HTTP and routes the JVM's proxy to it,
 * starts the services the app queued, steps the main looper and draws screenshots. A launch runs
 * freshProcess, then main, then the queued services, then the looper; follow turns the last
 * started intent into the next activity. Robolectric keeps static fields between tests, so each
 * launch first waits for download threads and then resets the statics of the app's classes; tests
 * must therefore start through launch or launchHome.
 */
package selbevex.niayesh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.FileServer;

/**
 * The host's part, shared by the start example and the tests: the file server behind the app's
 * fixed URLs, the services and activities the app asks for, the main looper, and screenshots.
 */
public class Host {
	/**
	 * The single running server; serve replaces it, and it stays up across tests until the next
	 * serve.
	 */
	public static FileServer server;

	/** Serves root over HTTP on 127.0.0.1 and points the JVM's proxy at it. */
	public static void serve(File root) throws Exception {
		if (server != null)
			server.stop();
		server = new FileServer(root);
		server.start();
		// Every HTTP request goes through this proxy, so the app's fixed hosts reach files under
		// root.
		FileServer.useAsProxy(server);
	}

	public static Application app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Runs the main looper for ms of its clock. */
	public static void run(long ms) {
		// idleFor advances the looper's clock by ms and runs every task that falls due in that
		// span.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/** Runs the looper until done is true or about 5 s of real time have passed (downloads run on threads). */
	public static boolean runUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds of a 10 ms sleep, about 5 s of real time; each round also advances
		// the looper 10 ms so results posted by threads get delivered. Returns false on time-out.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			run(10);
		}
		return done.getAsBoolean();
	}

	/** Waits (up to about 5 s each) for the app's download threads to end, then lets their events run. */
	public static void awaitDownloads() throws InterruptedException {
		// The name prefix marks the app's download threads; join waits up to 5000 ms for each and
		// returns at once for a thread that has already ended.
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().startsWith("Retrofit download"))
				t.join(5000);
		// Delivers the events those threads posted to the main looper.
		run(10);
	}

	/** Creates and starts every service the app asked for, in order. */
	public static void startServices() throws Exception {
		Intent i;
		// Handles the queue first in, first out; a service started while another is being created
		// joins the queue and is handled in the same loop.
		while ((i = shadowOf(app()).getNextStartedService()) != null) {
			Class<? extends android.app.Service> c = Class.forName(i.getComponent().getClassName()).asSubclass(android.app.Service.class);
			Robolectric.buildService(c, i).create().startCommand(0, 1);
		}
	}

	/**
	 * A new process: Robolectric keeps the static state of the app's classes between tests, so the
	 * modules' process state is cleared as a process start would find it.
	 */
	public static void freshProcess() throws Exception {
		// Downloads end first so that no old thread writes into state that has just been cleared.
		awaitDownloads();
		for (Class<?> c : new Class<?>[] {main.class, home.class, doa.class, starter.class, firebasemessaging.class,
				tabighat.class, doubletaptoclose.class, anywheresoftware.b4a.BA.class,
				anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.class}) {
			for (java.lang.reflect.Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (!java.lang.reflect.Modifier.isStatic(m) || f.getType() == android.os.Handler.class)
					continue;
				f.setAccessible(true);
				Object v = f.get(null);
				// Final fields cannot be reassigned, so only the collections and maps among them
				// are emptied. Non-final booleans become false except isFirst, which becomes true;
				// other numbers become zero and references null.
				if (java.lang.reflect.Modifier.isFinal(m)) {
					if (v instanceof java.util.Collection)
						((java.util.Collection<?>) v).clear();
					else if (v instanceof java.util.Map)
						((java.util.Map<?, ?>) v).clear();
				} else if (f.getType() == boolean.class) {
					f.set(null, f.getName().equals("isFirst"));
				} else if (f.getType().isPrimitive()) {
					// Zero is boxed to match float and double; every other primitive gets an
					// Integer 0.
					f.set(null, f.getType() == float.class ? (Object) 0f : f.getType() == double.class ? (Object) 0d : (Object) 0);
				} else {
					f.set(null, null);
				}
			}
		}
	}

	/** Launches main in a fresh process, the starter it asks for, and runs until the splash is created. */
	public static main launch() throws Exception {
		freshProcess();
		// Services that main asks for are only queued here; startServices runs them next.
		main m = Robolectric.buildActivity(main.class).setup().get();
		startServices();
		run(100);
		return m;
	}

	/** Launches the activity that from started last, if any, and runs until it is created. */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T follow(Activity from) throws Exception {
		Intent i = shadowOf(from).getNextStartedActivity();
		if (i == null)
			i = shadowOf(app()).getNextStartedActivity();
		// Returns null when neither the activity nor the application started anything.
		if (i == null)
			return null;
		Class<? extends Activity> c = Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class);
		T a = (T) Robolectric.buildActivity(c, i).setup().get();
		run(100);
		return a;
	}

	/** Launches the app up to home: main, starter, firebasemessaging, then home after the splash. */
	public static home launchHome() throws Exception {
		main m = launch();
		// 2100 ms of looper time covers the splash, after which main has started home.
		run(2100);
		return follow(m);
	}

	/** Writes a PNG of the activity's window to target/screens/name.png. */
	public static File screenshot(Activity a, String name) throws Exception {
		View v = a.getWindow().getDecorView();
		// createBitmap rejects zero sizes, so a window that has not been measured gives a 1 x 1
		// picture.
		Bitmap b = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		File f = new File("target/screens/" + name + ".png");
		f.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(f)) {
			// PNG is lossless, so the quality of 100 has no effect.
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return f;
	}
}
