/*
 * Checks the Settings screen under Robolectric by opening it, clicking list rows by index and
 * reading either the intent it started or the messages the ad SDK stub logged under AppBrain. The
 * rows used are 3 more apps, 4 rate, 5 share, and 6 to 8 the three promoted apps.
 */
package com.telmetor.newyearmeteor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.telmetor.setting.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
	private static final String PLAY = "https://play.google.com/store/apps/details?id=com.telmetor.newyearmeteor";

	private static Settings open() {
		return Robolectric.buildActivity(Settings.class).setup().get();
	}

	/**
	 * Returns null when the row starts no activity; getNextStartedActivity removes what it
	 * returns, so a later call sees only later starts.
	 */
	private static Intent click(Settings settings, int row) {
		settings.getListView().performItemClick(null, row, 0);
		return shadowOf(settings).getNextStartedActivity();
	}

	private static List<String> adRequests() {
		return ShadowLog.getLogsForTag("AppBrain").stream().map(log -> log.msg).collect(Collectors.toList());
	}

	@Test
	public void opensWithItsRowsAndAsksTheWallpaperToReload() {
		// Reset first because the flag is static and stays set from earlier tests.
		MeteorScene.reloadRequested = false;
		Settings settings = open();
		assertEquals(9, settings.getListView().getAdapter().getCount());
		assertEquals(settings.getString(R.string.aduri), Settings.adUri);
		assertEquals(settings.getString(R.string.ad2uri), Settings.ad2Uri);
		assertEquals(settings.getString(R.string.ad3uri), Settings.ad3Uri);
		assertTrue(MeteorScene.reloadRequested);
		// Exactly these two calls in this order, so opening must not ask for more apps or an
		// interstitial.
		assertEquals(List.of("init", "start"), adRequests());
	}

	@Test
	public void rateOpensTheStorePage() {
		Intent rate = click(open(), 4);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=com.telmetor.newyearmeteor", rate.getDataString());
	}

	@Test
	public void shareSendsThePlayLink() {
		Intent share = click(open(), 5);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals(PLAY, share.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(PLAY, share.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void moreAppsAsksTheAdSdk() {
		click(open(), 3);
		assertTrue(adRequests().contains("more apps"));
	}

	@Test
	public void everySecondBackAsksForAnInterstitial() {
		Settings first = open();
		// Both Settings instances read this same preferences file, so the Ad flag set by the first
		// back carries over to the second.
		SharedPreferences flags = first.getSharedPreferences("appbrain", 0);
		first.onBackPressed();
		assertTrue(flags.getBoolean("Ad", false));
		// The first back only sets the flag; the second clears it and asks for the interstitial,
		// so the two alternate.
		assertFalse(adRequests().contains("interstitial"));
		assertTrue(first.isFinishing());
		Settings second = open();
		second.onBackPressed();
		assertFalse(flags.getBoolean("Ad", true));
		assertTrue(adRequests().contains("interstitial"));
		assertTrue(second.isFinishing());
	}

	@Test
	public void promotedAppsOpenAChooserForTheirStorePages() {
		Settings settings = open();
		String[] apps = { Settings.adUri, Settings.ad2Uri, Settings.ad3Uri };
		for (int i = 0; i < 3; i++) {
			Intent chooser = click(settings, 6 + i);
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			// The resource values are bare ids placed after com.example. in the market link.
			assertEquals("market://details?id=com.example." + apps[i], view.getDataString());
		}
	}
}
