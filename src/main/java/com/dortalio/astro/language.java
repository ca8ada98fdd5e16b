/*
 * Lets the user pick the language of the reading. After the create-and-wait-for-layout sequence,
 * activity_create puts an ad view across the ad panel. Each button stores its language in the
 * static _readinglanguage and starts the reading screen, which reads that field when it builds its
 * page. The ad is loaded again on every activity_resume, and the static subs reach the views
 * through mostCurrent.
 */
package com.dortalio.astro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class language extends Activity {
	public static language mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Read by the reading screen. "vietnamese" picks the Vietnamese text, and any other value, the
     * empty start value included, picks the English one.
     */
    public static String _readinglanguage = "";

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btenglish = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btvietnamese = null;
/**
 * Never assigned. It is used only to call the static getObject, which Java resolves without
 * reading the field.
 */
public com.dortalio.astro.view _view = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Built once per process; later instances share this process BA and its subs.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dortalio.astro", "com.dortalio.astro.language");
			processBA.loadHtSubs(this.getClass());
		}
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // The subs wait until the root layout has a size.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
    public static Class<?> getObject() {
		return language.class;
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Skipped when setup never finished.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // Only posted after setup; the first resume's event comes from afterFirstLayout.
        if (activityBA != null)
        	BA.handler.post(new ResumeMessage(mostCurrent));
	}
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    public static String _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("layout_language",mostCurrent.activityBA);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// PerXToCurrent(100) is 100% of the activity's width, so the ad spans the screen at the panel's
// height.
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlad.getHeight());
mostCurrent._adview1.LoadAd();
return "";
}
    public static String _activity_resume() throws Exception{
// Runs after activity_create on the first show and again each time the screen comes back to the
// front.
mostCurrent._adview1.LoadAd();
return "";
}
// Each button sets the language of the reading and opens the reading screen.
public static String  _btenglish_click() throws Exception{
_readinglanguage = "english";
// getObject is static, so calling it through the null _view field yields view.class without a
// NullPointerException.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._view.getObject()));
return "";
}
public static String  _btvietnamese_click() throws Exception{
_readinglanguage = "vietnamese";
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._view.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._btenglish = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btvietnamese = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Reset to empty once per process, before any button is tapped.
_readinglanguage = "";
return "";
}

private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        // Polls every 5 ms until the root is laid out.
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    if (this != mostCurrent)
		return;
    activityBA = new BA(this, layout, processBA, "com.dortalio.astro", "com.dortalio.astro.language");
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    // Process globals run once per process, whichever activity comes first.
    main.initializeProcessGlobals();
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    // Raised while the shared state reads paused, which these calls allow. firsttime is true only
    // once per process.
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// Stops here if the instance lost the front during create.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    processBA.raiseEvent(null, "activity_resume");
}
}
