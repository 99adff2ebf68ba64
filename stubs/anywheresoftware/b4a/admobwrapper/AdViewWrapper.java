// Stand-in for the ad service's banner and interstitial (written for this project; no network, no
// real ads). The banner is a grey "AD" strip; the interstitial is an "AD" view over the whole
// activity that a tap closes, raising <event>_adclosed.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	static TextView adView(BA ba, int color) {
		TextView tv = new TextView(ba.context);
		tv.setText("AD");
		tv.setGravity(Gravity.CENTER);
		tv.setTextColor(Color.WHITE);
		tv.setBackgroundColor(color);
		return tv;
	}

	@Override
	protected TextView createView(BA ba) {
		return adView(ba, Color.DKGRAY);
	}

	public void Initialize2(BA ba, String eventName, String adUnitId, Object adSize) {
		Initialize(ba, eventName);
	}

	public void LoadAd() {
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String event;
		private TextView view;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.event = eventName.toLowerCase(BA.cul) + "_adclosed";
		}

		public boolean IsInitialized() {
			return ba != null;
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show() {
			ready = false;
			view = adView(ba, Color.rgb(0x40, 0x40, 0x60));
			view.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					((ViewGroup) v.getParent()).removeView(v);
					ba.raiseEvent(InterstitialAdWrapper.this, event);
				}
			});
			ba.activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
	}
}
