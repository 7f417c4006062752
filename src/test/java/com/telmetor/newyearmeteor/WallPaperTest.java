/*
 * Checks the wallpaper's frames through the libGDX stubs, which record each drawn image and effect
 * as a text line in g.g.frame instead of pixels. bind makes the engine visible, which only posts
 * the first frame. run advances the main looper's clock so the frames that are due fire, and drawn
 * filters the latest lines by prefix. Phone uses the same helpers. In the lines, y counts up from
 * the bottom: a touch at y 200 on the 800-high surface is drawn at 600.
 */
package com.telmetor.newyearmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;

import com.badlogic.gdx.g;
import com.telmetor.setting.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class WallPaperTest {
	/** Binds WallPaper as the wallpaper picker does and shows it on a surface of the given size. */
	static WallpaperService.Engine bind(int width, int height) {
		WallpaperService.Engine engine = Robolectric.setupService(WallPaper.class).onCreateEngine();
		engine.onCreate(null);
		engine.onSurfaceChanged(null, 0, width, height);
		engine.onVisibilityChanged(true);
		return engine;
	}

	static void run(double seconds) {
		// idleFor runs each task falling due within the span, so run(0) runs just the frame
		// already due, and later frames follow every 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	static List<String> drawn(String what) {
		return g.g.frame.stream().filter(line -> line.startsWith(what)).collect(Collectors.toList());
	}

	static SharedPreferences.Editor preferences() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit();
	}

	private static void assertInUpperHalf(List<String> fireworks) {
		for (String line : fireworks)
			assertTrue(line, Integer.parseInt(line.substring(line.lastIndexOf(',') + 1)) >= 400);
	}

	@Before
	public void reset() {
		MeteorScene.scrollOffset = 0;
		MeteorScene.reloadRequested = false;
	}

	@Test
	public void firstFrameHoldsBackgroundMeteorAndFireworks() {
		bind(480, 800);
		run(0);
		assertEquals("image 1200x800 at 0,0", g.g.frame.get(0));
		assertEquals(List.of("effect data/meteor.p at 480,800"), drawn("effect data/meteor.p"));
		assertEquals(10, drawn("effect data/fireworks.p").size());
		assertInUpperHalf(drawn("effect data/fireworks.p"));
	}

	@Test
	public void fireworksMoveEveryFiveSeconds() {
		bind(480, 800);
		run(0);
		List<String> before = drawn("effect data/fireworks.p");
		// 4.5 s keeps the placement; one more second passes the 5 s mark and moves them.
		run(4.5);
		assertEquals(before, drawn("effect data/fireworks.p"));
		run(1);
		assertNotEquals(before, drawn("effect data/fireworks.p"));
		assertEquals(10, drawn("effect data/fireworks.p").size());
		assertInUpperHalf(drawn("effect data/fireworks.p"));
	}

	@Test
	public void scrollingSlidesTheBackground() {
		// Half (0.5) of the 720 pixels a 1200-wide image can travel past a 480-wide surface is
		// 360, the same as the -360 pixel offset passed in and drawn.
		bind(480, 800).onOffsetsChanged(0.5f, 0, 0.25f, 0, -360, 0);
		run(0.1);
		assertEquals("image 1200x800 at -360,0", g.g.frame.get(0));
	}

	@Test
	public void touchLeavesATrailThatEnds() {
		WallpaperService.Engine engine = bind(480, 800);
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		run(0.1);
		assertTrue(drawn("effect data/gesture.p").contains("effect data/gesture.p at 100,600"));
		engine.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 100, 200, 0));
		run(1.5);
		assertEquals(List.of(), drawn("effect data/gesture.p"));
	}

	@Test
	public void touchOffDrawsNoTrail() {
		preferences().putBoolean("isTouch", false).commit();
		bind(480, 800).onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
		run(0.1);
		assertEquals(List.of(), drawn("effect data/gesture.p"));
	}

	@Test
	public void settingsTakeEffectOnTheNextFrame() {
		bind(480, 800);
		run(0);
		preferences().putString("bg", "2").putString("amount", "3").commit();
		// The preferences are applied through the reload that Settings requests; bg 2 gives a
		// 1600-wide image and amount 3 gives three fireworks.
		Robolectric.buildActivity(Settings.class).setup().pause();
		run(0.02);
		assertEquals("image 1600x800 at 0,0", g.g.frame.get(0));
		assertEquals(3, drawn("effect data/fireworks.p").size());
	}

	@Test
	public void hiddenWallpaperDrawsNoFrames() {
		WallpaperService.Engine engine = bind(480, 800);
		run(0.1);
		engine.onVisibilityChanged(false);
		// Cleared after hiding, so any line seen later must come from a frame drawn while hidden.
		g.g.frame.clear();
		run(1);
		assertEquals(List.of(), g.g.frame);
		engine.onDestroy();
	}
}
