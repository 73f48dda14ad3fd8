// Stand-in for the Basic-style runtime's MediaPlayer wrapper (written from the app's callers): plays
// a file with android.media.MediaPlayer and raises <event>_complete at its end.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import java.io.File;
import java.io.IOException;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	/** True between a successful prepare and Stop. */
	private boolean prepared;

	public void Initialize2(final BA ba, String eventName) {
		final String ev = eventName.toLowerCase(BA.cul);
		if (IsInitialized())
			getObject().release();
		MediaPlayer mp = new MediaPlayer();
		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer m) {
				ba.raiseEvent(MediaPlayerWrapper.this, ev + "_complete");
			}
		});
		setObject(mp);
		prepared = false;
	}

	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer mp = getObject();
		prepared = false;
		mp.reset();
		mp.setDataSource(new File(dir, fileName).getPath());
		mp.prepare();
		prepared = true;
	}

	/** Starts or resumes playing; after Stop the loaded file is prepared again first. */
	public void Play() throws IOException {
		if (!prepared) {
			getObject().prepare();
			prepared = true;
		}
		getObject().start();
	}

	public void Pause() {
		if (prepared)
			getObject().pause();
	}

	public void Stop() {
		if (prepared)
			getObject().stop();
		prepared = false;
	}

	public boolean IsPlaying() {
		return getObject().isPlaying();
	}

	public void setPosition(int ms) {
		getObject().seekTo(ms);
	}

	public int getPosition() {
		return getObject().getCurrentPosition();
	}
}
