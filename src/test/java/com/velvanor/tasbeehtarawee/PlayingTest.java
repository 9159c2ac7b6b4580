/*
 * Robolectric tests that drive the Playing activity through its play, stop, share and back
 * actions. They check the animation, the visibility and enabled state of the play and stop
 * buttons, the shadow media player's state and the share intent. Before each test, launch() gives
 * the sound resource a 3000 ms duration and then builds the activity from the package's launch
 * intent.
 */
package com.velvanor.tasbeehtarawee;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static android.view.View.*;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayingTest {
	Intent launch;
	Playing playing;

	@Before
	public void launch() {
		// MediaInfo(3000, 0) gives a 3000 ms duration with no preparation delay, so the shadow
		// player has data for this resource.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.velvanor.tasbeehtarawee/" + R.raw.tasbeehdua), new ShadowMediaPlayer.MediaInfo(3000, 0));
		launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.velvanor.tasbeehtarawee");
		playing = Robolectric.buildActivity(Playing.class, launch).setup().get();
	}

	/**
	 * In the playing state the animation runs, play is hidden and disabled, and stop is shown and
	 * enabled; the off state is the exact mirror.
	 */
	void assertControls(boolean on) {
		assertEquals(on, playing.frameAnimation.isRunning());
		assertEquals(on ? INVISIBLE : VISIBLE, playing.btnplay.getVisibility());
		assertEquals(!on, playing.btnplay.isEnabled());
		assertEquals(on ? VISIBLE : INVISIBLE, playing.btnstop.getVisibility());
		assertEquals(on, playing.btnstop.isEnabled());
	}

	/**
	 * This reads whichever player dsound holds at call time, so after a replay it reports the new
	 * player.
	 */
	State sound() {
		return shadowOf(playing.dsound.mpsound).getState();
	}

	@Test
	public void launches() {
		assertEquals(Playing.class.getName(), launch.getComponent().getClassName());
		assertControls(false);
		assertSame(playing.frameAnimation, playing.animation.getBackground());
	}

	@Test
	public void play() {
		playing.btnplay.performClick();
		assertControls(true);
		assertEquals(State.STARTED, sound());
	}

	@Test
	public void stopThenPlayAgain() {
		playing.btnplay.performClick();
		playing.btnstop.performClick();
		assertControls(false);
		assertEquals(State.STOPPED, sound());
		// The shadow of the stopped player is kept so that, after replay, the test can check that
		// this old player ended while a new one started.
		var stopped = shadowOf(playing.dsound.mpsound);
		playing.btnplay.performClick();
		assertEquals(State.STARTED, sound());
		assertEquals(State.END, stopped.getState());
	}

	@Test
	public void share() {
		playing.btnshare.performClick();
		Intent chooser = shadowOf(playing).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Insert Subject Here", send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.velvanor.tasbeehtarawee"));
	}

	@Test
	public void soundEnd() {
		playing.btnplay.performClick();
		// Four seconds of idling pass the 3000 ms duration, so completion runs on the main looper
		// and the controls must return to off.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		assertControls(false);
	}

	@Test
	public void backWhilePlaying() {
		playing.btnplay.performClick();
		playing.onBackPressed();
		assertFalse(playing.frameAnimation.isRunning());
		// END means the player was released when back was pressed.
		assertEquals(State.END, sound());
		assertTrue(playing.isFinishing());
	}

	@Test
	public void backBeforePlay() {
		playing.onBackPressed();
		assertTrue(playing.isFinishing());
	}
}
