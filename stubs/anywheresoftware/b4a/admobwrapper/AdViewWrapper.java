// Plain stand-in for the ad service's banner (no network): a visible grey "Ad" strip.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdViewWrapper extends AbsObjectWrapper<TextView> {
	/** Makes the banner, hidden until an ad is loaded. */
	public void Initialize(BA ba, String eventName, String adUnitId) {
		TextView banner = new TextView(ba.context);
		banner.setText("Ad");
		banner.setGravity(Gravity.CENTER);
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setTextColor(Color.BLACK);
		banner.setVisibility(View.INVISIBLE);
		setObject(banner);
	}

	/** Shows the banner; the stand-in has no ad to fetch. */
	public void LoadAd() {
		getObject().setVisibility(View.VISIBLE);
	}
}
