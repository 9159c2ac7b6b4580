/*
 * Wraps a MediaPlayer created from a resource id so callers can start, stop and release one clip.
 */
package com.velvanor.tasbeehtarawee;

import android.content.Context;
import android.media.MediaPlayer;

public class AnimationS {

	MediaPlayer mpsound;

	AnimationS(Context ctx, int filename) {

		mpsound=MediaPlayer.create(ctx, filename);
		
	}

	public void startsound() {
		mpsound.start();

	}

	public void stopsound() {
		mpsound.stop();

	}

	public void release() {
		mpsound.release();
	}
}
