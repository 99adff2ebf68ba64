// Replacement for the B4A runtime's MediaPlayerWrapper (written for this project): Android's
// MediaPlayer playing a file from the assets.
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;

public class MediaPlayerWrapper extends AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		if (getObject() != null)
			getObject().release();
		setObject(new MediaPlayer());
	}

	public void Load(String dir, String fileName) throws IOException {
		MediaPlayer mp = getObject();
		AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
		mp.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
		fd.close();
		mp.prepare();
	}

	public void SetVolume(float left, float right) {
		getObject().setVolume(left, right);
	}

	public void Play() {
		getObject().start();
	}

	/** Stops the sound and rewinds it, so that Play starts it again from the beginning. */
	public void Stop() {
		MediaPlayer mp = getObject();
		if (mp.isPlaying())
			mp.pause();
		mp.seekTo(0);
	}
}
