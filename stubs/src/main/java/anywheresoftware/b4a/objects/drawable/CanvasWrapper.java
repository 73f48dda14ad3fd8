// Stand-in for the Basic-style runtime's CanvasWrapper (written from the app's callers): only its
// nested BitmapWrapper is used, which loads a bitmap from a folder or from the APK assets.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class CanvasWrapper extends AbsObjectWrapper<Canvas> {

	public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
		/** dir is a folder path, or File.getDirAssets() for the assets packed in the APK. */
		public void Initialize(String dir, String fileName) {
			Bitmap b;
			boolean assets = dir.equals(anywheresoftware.b4a.objects.streams.File.getDirAssets());
			try (InputStream in = assets ? BA.applicationContext.getAssets().open(fileName) : new FileInputStream(new java.io.File(dir, fileName))) {
				b = BitmapFactory.decodeStream(in);
			} catch (IOException e) {
				throw new RuntimeException("Error loading bitmap: " + dir + "/" + fileName, e);
			}
			if (b == null)
				throw new RuntimeException("Error loading bitmap: " + dir + "/" + fileName);
			setObject(b);
		}
	}
}
