/*
 * Runs a live-wallpaper scene. a() reads the wallpaper preferences, loads the chosen background
 * through TextureLoader, scales it to the screen, and loads the meteor, fireworks and, when touch
 * is on, gesture effects. b() rebuilds first if reloadRequested is set, scrolls the background by
 * the offset that offsetChange stores, and gives every firework new random coordinates every five
 * seconds. It then draws the meteor, fireworks and touch trails. e() releases what a() created, so
 * each rebuild runs e() before a().
 */
package com.telmetor.newyearmeteor;

import android.opengl.GLES20;

import com.badlogic.gdx.backends.android.AndroidWallpaperListener;
import com.badlogic.gdx.c_2;
import com.badlogic.gdx.e.a.e;
import com.badlogic.gdx.e.a.h;
import com.badlogic.gdx.g;
import com.badlogic.gdx.graphics.g2d.a_2;
import com.badlogic.gdx.graphics.g2d.b;
import com.badlogic.gdx.graphics.g2d.o;
import com.badlogic.gdx.graphics.p;
import com.badlogic.gdx.graphics.r;

import java.util.ArrayList;

public class MeteorScene implements AndroidWallpaperListener,
		c_2 {

	@Override
	public void previewStateChange(boolean isPreview) {

	}

	/**
	 * Background number from the "bg" preference; a() turns 3 into the asset path data/bg3.bin.
	 */
	private int backgroundIndex = 1;
	private float screenWidth = 480;
	private float screenHeight = 800;
	
	/**
	 * Recomputed on each a(): the height ratio in portrait, the width ratio in landscape.
	 */
	private float backgroundScale=1;

	private boolean touchEnabled;

	/**
	 * One firework instance per unit of the "amount" preference; b() passes each new coordinates
	 * and draws it.
	 */
	ArrayList fireworks;
	/**
	 * Grows by one entry for each touched frame; an entry leaves once its b() check returns true.
	 */
	ArrayList gestureTrails;

	private com.badlogic.gdx.e.a.a.a_2 backgroundImage;
	private h stage;
	private e backgroundGroup;
	private p backgroundTexture;
	private o batch;

	// Fireworks
	private int amount;
	a_2 fireworksEffect;
	a_2 fireworkInstance;
	b fireworkPool;

	// meteor
	a_2 meteorEffect;
	a_2 meteorInstance;
	b meteorPool;

	// gesture
	a_2 gestureEffect;
	a_2 gestureInstance;
	b gesturePool;
	/**
	 * Seconds summed from frame deltas; once past 5 the fireworks get new coordinates and it
	 * resets to 0.
	 */
	private float spawnTimer;

	/**
	 * Static so the settings screen can set it; b() and d() clear it, then run e() and a().
	 */
	static boolean reloadRequested = false;

	public static void setReloadRequested(boolean reloadRequested) {
		MeteorScene.reloadRequested = reloadRequested;
	}

	// Builds the background, stage and particle effects from the preferences.
	@Override
	public void a() {

		batch = new o();

		gestureTrails = new ArrayList();
		fireworks = new ArrayList();

		screenWidth = g.b.getWidth();
		screenHeight = g.b.getHeight();

		
		// parseInt throws NumberFormatException if the stored value is not a number.
		backgroundIndex = Integer.parseInt(WallPaper.preferences.getString(
				"bg", "1"));
		touchEnabled = WallPaper.preferences.getBoolean("isTouch", true);

		backgroundTexture = TextureLoader.loadTexture("data/bg"
				+ backgroundIndex + ".bin");

		backgroundTexture.a(r.Linear,
				r.Linear);
		 backgroundImage = new com.badlogic.gdx.e.a.a.a_2(backgroundTexture);

		backgroundImage.a(0, 0);

		// With screenHeight 800 and l() 1600 the scale is 0.5; in landscape screenWidth / k()
		// replaces it.
		backgroundScale = screenHeight / backgroundImage.l();

		if (screenWidth > screenHeight)
			backgroundScale = screenWidth / backgroundImage.k();

		// Only the first size takes the scale; the second is screenHeight as is.
		backgroundImage.b(backgroundImage.k() * backgroundScale,
				screenHeight);

		backgroundGroup = new e();

		backgroundGroup.a(0, 0);

 		// The stage becomes the input processor, and a() makes a new one on every rebuild.
 		stage = new h(screenWidth, screenHeight, true);

		g.d.setInputProcessor(stage);

		backgroundGroup.b(backgroundImage);

		stage.a(backgroundGroup);

		// Fireworks
		fireworksEffect = new a_2();
		fireworksEffect.a(
				g.e.internal("data/fireworks.p"),
				g.e.internal("data"));

		fireworkPool = new b(fireworksEffect, 5, 10);
		fireworkInstance = fireworkPool.b();

		// meteor
		meteorEffect = new a_2();
		meteorEffect.a(
				g.e.internal("data/meteor.p"),
				g.e.internal("data"));
		meteorPool = new b(meteorEffect, 5, 10);
		meteorInstance = meteorPool.b();
		// The meteor gets the screen size once here; b() never gives it new coordinates.
		meteorInstance.a(screenWidth, screenHeight);

		// An amount of 0 leaves fireworks empty.
		amount = Integer.parseInt(WallPaper.preferences.getString("amount", "10"));

		// y runs from half the height to the full height, e.g. 400 to 800 on an 800-pixel screen.
		for (int i = 0; i < amount; i++) {

			double x = Math.random() * g.b.getWidth();
			double y = Math.random() * g.b.getHeight() / 2
					+ g.b.getHeight() / 2;

			fireworkInstance = fireworkPool.b();
			fireworkInstance.a((float) x, (float) y);
			fireworks.add(fireworkInstance);

		}

		// The gesture effect and pool exist only when touch is on; b() checks touchEnabled before
		// using them.
		if(touchEnabled){
			// Gesture
			gestureEffect = new a_2();
			gestureEffect.a(
					g.e.internal("data/gesture.p"),
					g.e.internal("data"));
	
			gesturePool = new b(gestureEffect, 5, 10);
		}
	}

	@Override
	public void a(int width, int height) {
	}

	/**
	 * Static, so a rebuilt scene keeps the last offset from offsetChange.
	 */
	public static float scrollOffset = 0;

	// Draws one frame.
	@Override
	public void b() {

		// a() creates a new texture, stage, batch and effects, so e() disposes the old ones first.
		if (reloadRequested) {
			reloadRequested = false;
			this.e();
			this.a();
		}

		batch.e().a(0, 0, g.b.getWidth(), g.b.getHeight());

		g.g.glClearColor(0, 0, 0, 0);
		g.g.glClear(GLES20.GL_COLOR_BUFFER_BIT);

		screenWidth = g.b.getWidth();
		screenHeight = g.b.getHeight();
		
		stage.b();
		stage.a();

		stage.a(screenWidth, screenHeight, true);

		// The background group slides left by up to the amount the image is wider than the screen.
		// For example, offset 0.5 with 1200 minus 480 gives -360.
		backgroundGroup.a(-scrollOffset
				* (backgroundImage.k() - screenWidth), 0);

		spawnTimer += g.b.getDeltaTime();
		if (spawnTimer > 5) {

			for (int i = 0; i < fireworks.size(); i++) {

				double x = Math.random() * g.b.getWidth();
				double y = Math.random() * g.b.getHeight() / 2
						+ g.b.getHeight() / 2;

				((a_2) fireworks.get(i)).a((float) x, (float) y);

			}
			spawnTimer = 0;
		}

		 batch.b();
		// Meteor, fireworks and gesture trails each get their own batch.b()/batch.c() pass, in
		// that order.
		meteorInstance.a(batch, g.b.getDeltaTime());
		batch.c();

		batch.b();
		for (int i = 0; i < fireworks.size(); i++) {
			((a_2) fireworks.get(i))
					.a(
							batch,
							g.b.getDeltaTime());
		}
		batch.c();

		if (touchEnabled) {

			// Touching spawns a gesture effect at the touch point
			if (g.d.isTouched()) {
				// Touch Y counts from the top, so it is flipped: a touch at 100 on an 800-pixel
				// screen gives 700.
				gestureInstance = gesturePool.b();
				gestureInstance.a(
						g.d.getX(), g.b.getHeight()
								- g.d.getY());

				gestureTrails.add(gestureInstance);
			}

			// draw gesture trails
			batch.b();
			for (int i = 0; i < gestureTrails.size(); i++) {
				((a_2) gestureTrails.get(i))
						.a(batch, g.b.getDeltaTime());
			}
			batch.c();

			// When it finished. Let's just disappear
			for (int i = 0; i < gestureTrails.size(); i++) {
				if (((a_2) gestureTrails.get(i)).b()) {
					gestureTrails.remove(i);
				}
			}

		}

	}

	@Override
	public void c() {

	}

	// Rebuilds the scene if the settings asked for it, disposing the old one first.
	@Override
	public void d() {
		if (reloadRequested) {
			reloadRequested = false;
			this.e();
			this.a();
		}
	}

	/**
	 * The stage and batch are disposed without a null check, so a() must have run first.
	 */
	@Override
	public void e() {
		if (backgroundTexture != null)
			backgroundTexture.dispose();
		stage.dispose();
		batch.dispose();
		
		if (fireworksEffect != null)
			fireworksEffect.dispose();
		if (fireworkInstance != null)
			fireworkInstance.dispose();
		if (fireworkPool != null)
			fireworkPool.clear();
		if (meteorEffect != null)
			meteorEffect.dispose();
		if (meteorInstance != null)
			meteorInstance.dispose();
		if (meteorPool != null)
			meteorPool.clear();
		if (gestureEffect != null)
			gestureEffect.dispose();
		if (gestureInstance != null)
			gestureInstance.dispose();
		if (gesturePool != null)
			gesturePool.clear();


	}

	@Override
	public void offsetChange(float xOffset, float yOffset, float xOffsetStep,
			float yOffsetStep, int xPixelOffset, int yPixelOffset) {

		// Only the horizontal offset is kept; the other values are ignored.
		scrollOffset = xOffset;

	}

}
