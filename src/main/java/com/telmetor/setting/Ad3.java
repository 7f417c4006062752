/*
 * Preference row that shows R.layout.ad3 and, when clicked, opens a store listing through an app
 * chooser. Any exception from starting it is dropped. Returning false leaves the click unhandled
 * here.
 */
package com.telmetor.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telmetor.newyearmeteor.R;

public class Ad3 extends Preference implements Preference.OnPreferenceClickListener {
	public Ad3(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.setOnPreferenceClickListener(this);
	}

	@Override
	protected View onCreateView(ViewGroup parent) {

		LayoutInflater li = (LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);

		return li.inflate(R.layout.ad3, null);

	}

	@Override
	public boolean onPreferenceClick(Preference preference) {
		try {
			// The id suffix is Settings.ad3Uri, which Settings.onCreate reads from
			// R.string.ad3uri.
			Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example."+Settings.ad3Uri));
			getContext().startActivity(Intent.createChooser(i, null));
		} catch (Exception e) {

		}
		return false;
	}
}
