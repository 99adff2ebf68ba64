// Replacement for the B4A runtime's SoundPoolWrapper (written for this project): Android's
// SoundPool with sounds loaded from the assets.
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.SoundPool;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.io.IOException;

public class SoundPoolWrapper extends AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	public int Load(String dir, String fileName) throws IOException {
		AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName);
		int id = getObject().load(fd, 1);
		fd.close();
		return id;
	}

	public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
		return getObject().play(soundId, leftVolume, rightVolume, priority, loop, rate);
	}
}
