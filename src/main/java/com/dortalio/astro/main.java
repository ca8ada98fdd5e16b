/*
 * Runs the entry screen where the user types a solar birth day, month, year and GMT offset, turns
 * them into a lunar date and looks up a name from the tb_getstars table before starting the
 * language activity. The Android lifecycle methods build a BALayout, then WaitForLayout polls
 * until it has a width and calls afterFirstLayout. afterFirstLayout runs the process globals once
 * per process and the per-instance _globals before raising activity_create and activity_resume.
 * _activity_create opens the static _sqlstr connection on data.db, and _btview_click and _getstar
 * later query it. The static handlers reach every view through mostCurrent, which is set in
 * onCreate and onResume and cleared in onPause.
 */
package com.dortalio.astro;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

public class main extends Activity implements B4AActivity{
	/**
	 * Points at the instance between onCreate/onResume and onPause; onPause sets it to null, so
	 * queued WaitForLayout and ResumeMessage runs do nothing for a paused instance.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false in each onCreate; WaitForLayout sets it true once the layout has a width,
	 * which stops further polling.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes, so onCreate builds processBA only once and
	 * activity_create gets true only on the first creation.
	 */
	static boolean isFirst = true;
    /**
     * Set before the module calls in initializeProcessGlobals, so every _process_globals runs at
     * most once per process even though onCreate and afterFirstLayout repeat.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Recorded in onPause when the instance is not finishing and cleared in onDestroy; a later
     * onCreate finishes that instance if it still exists and is a different object.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Static, so it survives activity recreation: created in _process_globals, opened on data.db
     * in _activity_create and queried by _getstar.
     */
    public static anywheresoftware.b4a.sql.SQL _sqlstr = null;
/**
 * Reused by each _getstar call, which loads a new query into it and closes it before returning.
 */
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlcursor = null;
/**
 * The last name found by _getstar; _btview_click copies it into connectdb before the next activity
 * starts.
 */
public static String _nameofstar = "";

/**
 * Null until the first key press, then caches whether an activity_keypress sub exists, so
 * subExists is asked once per instance.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgright = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblmonth = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtmonth = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblday = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtday = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblyear = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtyear = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btview = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _iconbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblgmt = null;
public anywheresoftware.b4a.objects.EditTextWrapper _txtgmt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _adview1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbltittle = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltop = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlvalue = null;
public com.dortalio.astro.lunarcalendar _lunarcalendar = null;
public com.dortalio.astro.connectdb _connectdb = null;
public com.dortalio.astro.pathoftummo _pathoftummo = null;
public com.dortalio.astro.setupdb _setupdb = null;
public com.dortalio.astro.viewdata _viewdata = null;
public com.dortalio.astro.language _language = null;
public com.dortalio.astro.view _view = null;
public com.dortalio.astro.interad _interad = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the first creation builds processBA. It uses the application context rather than
		// this activity, and the device scale is set once here.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dortalio.astro", "com.dortalio.astro.main");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
		} else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
		// Android requires requestFeature before setContentView adds content; after that it would
		// throw.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		mostCurrent = this;
        // Cleared until afterFirstLayout stores a weak reference to the new activityBA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// The layout has not been measured yet, so WaitForLayout is posted after 5 ms and reposts
		// itself until the width is non-zero.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        BA.handler.postDelayed(wl, 5);
        
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Created on the first added item; if none was ever added, onCreateOptionsMenu returns
		// false and Android shows no menu.
		if (menuItems == null)
			menuItems = new java.util.ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if  (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
             if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
					try {
                        if (bmi.addToBar) {
				        	// This calls setShowAsAction through reflection, and it runs only on API 11 and later.
				        	android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
						// A failure is only printed; the item is still added and still gets its
						// click listener below.
						e.printStackTrace();
					}
			 }
			// The event name is lowercased, so an item with eventName "Save" raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    @Override 
	 public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only when an activity_windowfocuschanged sub exists; otherwise the
       // focus change has no effect here.
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		@Override
		public boolean onMenuItemClick(android.view.MenuItem item) {
			// The item title is passed as the sender, and the click always counts as consumed.
			processBA.raiseEvent(item.getTitle(), eventName + "_click"); 
			return true;
		}
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public boolean onKeyDown(final int keyCode, final android.view.KeyEvent event) {
        if  (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        // With no activity_keypress sub, every key goes straight to the default handling below.
        if (onKeySubExist) {
            // From API 18 the Back key is handled later: the event is posted and true is returned
            // at once, so the system never runs its own Back action here and runDirectly must
            // finish the activity itself.
            if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
                    android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
            }
            else {
                // Other keys run the handler synchronously and fall through to the default
                // handling only when it returns false.
                if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
        }
       return super.onKeyDown(keyCode, event);
	}
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if  (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean handled = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result counts as handled, like true; only an explicit false lets the system
            // handle the key.
            if (handled == null || handled)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
  /**
   * Used for both paths: the posted path sets kc and calls run, the direct path calls runDirectly
   * with the key code.
   */
  private class HandleKeyDelayed implements Runnable {
      int kc;
      public void run() {
          runDirectly(kc);
      }
      public boolean runDirectly(int keyCode) {
          Boolean res =  (Boolean) processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
          // A null or true result from activity_keypress means the key was consumed.
          if (res == null || res == true) {
              return true;
          }
          else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
              finish();
              return true;
          }
          return false;
          
      }
      
  }
    @Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        }
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran; then no pause event
        // is raised.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing is passed as the UserClosed argument of activity_pause.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes posted ResumeMessage and WaitForLayout runs return early for
        // this instance.
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
	}

	@Override 
	public void onDestroy() {
        super.onDestroy();
		// Cleared so a later onCreate has no earlier instance to finish.
		previousOne = null;
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// The resume event is posted, not raised inline; ResumeMessage checks when it runs
        	// that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }        
	}
    /**
     * Static with only a weak reference, so a queued message does not hold the activity. run
     * returns early unless mostCurrent is the same object that was posted.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	      android.content.Intent data) {
		// Every result is forwarded to processBA, whatever the request code.
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	private static void initializeGlobals() {
		// Raises the globals event with no arguments; afterFirstLayout calls this after
		// initializeProcessGlobals and before activity_create.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public static boolean isAnyActivityVisible() {
        // Ors the five mostCurrent fields, so the result is true when any one of them is non-null.
        boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (viewdata.mostCurrent != null);
vis = vis | (language.mostCurrent != null);
vis = vis | (view.mostCurrent != null);
vis = vis | (interad.mostCurrent != null);
return vis;}
    public static String _activity_create(boolean _firsttime) throws Exception{
// Loads layout_main first; every following line uses the views it fills in.
mostCurrent._activity.LoadLayout("layout_main",mostCurrent.activityBA);
mostCurrent._adview1.Initialize(mostCurrent.activityBA,"Ad","ca-app-pub-0000000000000000/0000000000");
// The ad view spans the full width and takes the panel's height from layout_main, because
// _buttonheight resizes _pnlad only after this call.
mostCurrent._pnlad.AddView((android.view.View)(mostCurrent._adview1.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),mostCurrent._pnlad.getHeight());
mostCurrent._adview1.LoadAd();
// _pathoftummo is initialized here, before _pathofdata is used to open data.db further down.
mostCurrent._pathoftummo._initialize(mostCurrent.activityBA);
mostCurrent._setupdb._copydatatosd(mostCurrent.activityBA);
// Heights are in pixels. For example, 700 gives rows of 60 with text size 20, and 1000 gives rows
// of 80 with text size 24. A height of 600 or less skips _buttonheight, so the positions from
// layout_main remain.
if ((mostCurrent._activity.getHeight()>600 && mostCurrent._activity.getHeight()<800)) { 
_buttonheight((int) (60),(int) (20));
 }else if((mostCurrent._activity.getHeight()>=800)) { 
_buttonheight((int) (80),(int) (24));
 };
mostCurrent._lblmonth.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtmonth.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (243),(int) (208)));
mostCurrent._lblday.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtday.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (243),(int) (208)));
mostCurrent._lblyear.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtyear.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (243),(int) (208)));
mostCurrent._lblgmt.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._txtgmt.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (225),(int) (243),(int) (208)));
// Loads button.png from the assets and centres it as the button background.
mostCurrent._iconbutton.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button.png").getObject()));
mostCurrent._iconbutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._btview.setBackground(mostCurrent._iconbutton.getObject());
// _activity_create runs on every recreation while _sqlstr is static, so an open connection is
// closed before it is opened again.
if (_sqlstr.IsInitialized()) { 
_sqlstr.Close();
 };
_sqlstr.Initialize(mostCurrent._pathoftummo._pathofdata,"data.db",anywheresoftware.b4a.keywords.Common.False);
return "";
}
    public static String _activity_pause(boolean _userclosed) throws Exception{
return "";
}
    public static String _activity_resume() throws Exception{
// A new ad is requested on each resume.
mostCurrent._adview1.LoadAd();
return "";
}
    public static String _btview_click() throws Exception{
String[] _lunar = null;
String _day = "";
String _month = "";
String _year = "";
_lunar = new String[(int) (4)];
java.util.Arrays.fill(_lunar,"");
// Only emptiness is checked here, not the ranges coloured by the textchanged handlers; each field
// is then parsed with Double.parseDouble.
if ((mostCurrent._txtday.getText().equals("") == false && mostCurrent._txtmonth.getText().equals("") == false && mostCurrent._txtyear.getText().equals("") == false && mostCurrent._txtgmt.getText().equals("") == false)) { 
_lunar = mostCurrent._lunarcalendar._convertsolar2lunar(mostCurrent.activityBA,Double.parseDouble(mostCurrent._txtday.getText()),Double.parseDouble(mostCurrent._txtmonth.getText()),Double.parseDouble(mostCurrent._txtyear.getText()),Double.parseDouble(mostCurrent._txtgmt.getText()));
// Only the first three entries of the four-element result are read, as lunar day, month and year
// strings.
_day = _lunar[(int) (0)];
_month = _lunar[(int) (1)];
_year = _lunar[(int) (2)];
// The lunar day and month choose the row and column. For example, day "15" and month "3" read row
// 15 of column tb_3.
_nameofstar = _getstar(_day,_month);
// The name is stored in connectdb before _viewdata runs and before the language activity is
// started.
mostCurrent._connectdb._nameofstar = _nameofstar;
mostCurrent._connectdb._viewdata(mostCurrent.activityBA,_nameofstar);
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._language.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.Msgbox("Wrong birth date or GMT time!","Alarm",mostCurrent.activityBA);
 };
return "";
}
/**
 * Lays out the screen for one size class. _bheight is the row height in raw pixels, and _fsize is
 * the text size for the four input fields. The top bar and ad bar are 50dip each. The value panel
 * sits 10dip below the top bar, spans 5% to 95% of the width, and is 100%y minus the top bar minus
 * 70dip tall. The four label/field rows stack from 10dip down with 5dip gaps.
 */
public static String  _buttonheight(int _bheight,int _fsize) throws Exception{
mostCurrent._pnltop.setLeft((int) (0));
mostCurrent._pnltop.setTop((int) (0));
mostCurrent._pnltop.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._pnltop.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._lbltittle.setLeft((int) (0));
mostCurrent._lbltittle.setTop((int) (0));
mostCurrent._lbltittle.setHeight(mostCurrent._pnltop.getHeight());
mostCurrent._lbltittle.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlvalue.setLeft(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
// For example, with a top bar of 100 px and 10dip at 20 px, the value panel starts at y=120.
mostCurrent._pnlvalue.setTop((int) (mostCurrent._pnltop.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnlvalue.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA));
mostCurrent._pnlvalue.setHeight((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-((mostCurrent._pnltop.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))))));
mostCurrent._pnlad.setLeft((int) (0));
mostCurrent._pnlad.setWidth(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlad.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
// The ad panel is pinned to the bottom: its top is the full height minus its own 50dip.
mostCurrent._pnlad.setTop((int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA))-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))));
mostCurrent._lblmonth.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lblmonth.setHeight(_bheight);
mostCurrent._lblmonth.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lblmonth.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._txtmonth.setLeft((int) (mostCurrent._lblmonth.getLeft()+mostCurrent._lblmonth.getWidth()));
// Each field starts where its 100dip label ends and is the panel width minus that label and 20dip
// of margin. All four rows use _lblmonth's width, which equals the other labels'.
mostCurrent._txtmonth.setWidth((int) (mostCurrent._pnlvalue.getWidth()-(mostCurrent._lblmonth.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
mostCurrent._txtmonth.setHeight(_bheight);
mostCurrent._txtmonth.setTop(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._txtmonth.setTextSize((float) (_fsize));
mostCurrent._lblday.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lblday.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lblday.setHeight(_bheight);
// Each row's top is the previous row's top plus its height plus 5dip. With _bheight 60 and 5dip at
// 10 px, the day row starts 70 px below the month row's top.
mostCurrent._lblday.setTop((int) (mostCurrent._lblmonth.getTop()+mostCurrent._lblmonth.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txtday.setLeft((int) (mostCurrent._lblday.getLeft()+mostCurrent._lblday.getWidth()));
mostCurrent._txtday.setWidth((int) (mostCurrent._pnlvalue.getWidth()-(mostCurrent._lblmonth.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
mostCurrent._txtday.setHeight(_bheight);
mostCurrent._txtday.setTop((int) (mostCurrent._lblmonth.getTop()+mostCurrent._lblmonth.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txtday.setTextSize((float) (_fsize));
mostCurrent._lblyear.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lblyear.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lblyear.setHeight(_bheight);
mostCurrent._lblyear.setTop((int) (mostCurrent._txtday.getTop()+mostCurrent._txtday.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txtyear.setLeft((int) (mostCurrent._lblyear.getLeft()+mostCurrent._lblyear.getWidth()));
mostCurrent._txtyear.setWidth((int) (mostCurrent._pnlvalue.getWidth()-(mostCurrent._lblmonth.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
mostCurrent._txtyear.setHeight(_bheight);
mostCurrent._txtyear.setTop((int) (mostCurrent._txtday.getTop()+mostCurrent._txtday.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txtyear.setTextSize((float) (_fsize));
mostCurrent._lblgmt.setLeft(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._lblgmt.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (100)));
mostCurrent._lblgmt.setHeight(_bheight);
mostCurrent._lblgmt.setTop((int) (mostCurrent._txtyear.getTop()+mostCurrent._txtyear.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txtgmt.setLeft((int) (mostCurrent._lblgmt.getLeft()+mostCurrent._lblgmt.getWidth()));
mostCurrent._txtgmt.setWidth((int) (mostCurrent._pnlvalue.getWidth()-(mostCurrent._lblmonth.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))));
mostCurrent._txtgmt.setHeight(_bheight);
mostCurrent._txtgmt.setTop((int) (mostCurrent._txtyear.getTop()+mostCurrent._txtyear.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._txtgmt.setTextSize((float) (_fsize));
mostCurrent._btview.setWidth(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (150)));
// The 150dip button is right-aligned with the GMT field's right edge and sits 10dip below it.
mostCurrent._btview.setLeft((int) (mostCurrent._txtgmt.getLeft()+mostCurrent._txtgmt.getWidth()-mostCurrent._btview.getWidth()));
mostCurrent._btview.setTop((int) (mostCurrent._txtgmt.getHeight()+mostCurrent._txtgmt.getTop()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._btview.setHeight(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
return "";
}
public static String  _getstar(String _d,String _m) throws Exception{
String _star = "";
String _column = "";
_star = "";
_column = "";
// the month picks the column of tb_getstars, the day picks the row
switch (BA.switchObjectToInt(_m,"1","2","3","4","5","6","7","8","9","10","11","12")) {
case 0:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_1 FROM tb_getstars")));
_column = "tb_1";
 };
 break;
case 1:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_2 FROM tb_getstars")));
_column = "tb_2";
 };
 break;
case 2:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_3 FROM tb_getstars")));
_column = "tb_3";
 };
 break;
case 3:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_4 FROM tb_getstars")));
_column = "tb_4";
 };
 break;
case 4:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_5 FROM tb_getstars")));
_column = "tb_5";
 };
 break;
case 5:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_6 FROM tb_getstars")));
_column = "tb_6";
 };
 break;
case 6:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_7 FROM tb_getstars")));
_column = "tb_7";
 };
 break;
case 7:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_8 FROM tb_getstars")));
_column = "tb_8";
 };
 break;
case 8:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_9 FROM tb_getstars")));
_column = "tb_9";
 };
 break;
case 9:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_10 FROM tb_getstars")));
_column = "tb_10";
 };
 break;
case 10:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_11 FROM tb_getstars")));
_column = "tb_11";
 };
 break;
case 11:
if ((_column).equals("")) { 
_sqlcursor.setObject((android.database.Cursor)(_sqlstr.ExecQuery("SELECT tb_12 FROM tb_getstars")));
_column = "tb_12";
 };
 break;
}
;
// The day picks the row by position: "15" gives position 14. Because it is parsed as a double,
// "15.0" lands on the same row. An empty result yields "".
if (_sqlcursor.getRowCount()>0) { 
_sqlcursor.setPosition((int) (Double.parseDouble(_d)-1));
_star = _sqlcursor.GetString(_column);
 }else {
_star = "";
 };
// The cursor is closed on every path, so the next call starts from a fresh query.
_sqlcursor.Close();
return _star;
}
/**
 * Runs _process_globals of this and the other listed modules in a fixed order. Any checked
 * exception is rethrown as RuntimeException, and since the flag is already set, the calls are not
 * retried.
 */
public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	        main.processGlobalsRun = true;
		try {
		        main._process_globals();
            lunarcalendar._process_globals();
            connectdb._process_globals();
            pathoftummo._process_globals();
            setupdb._process_globals();
            viewdata._process_globals();
            language._process_globals();
            view._process_globals();
            interad._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}public static String  _globals() throws Exception{
// Creates fresh wrappers on mostCurrent for each new instance, so it must run after onCreate has
// set mostCurrent and before activity_create loads the layout into them.
mostCurrent._imgright = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lblmonth = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtmonth = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblday = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtday = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._lblyear = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtyear = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._btview = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._iconbutton = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
mostCurrent._lblgmt = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._txtgmt = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._pnlad = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adview1 = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._lbltittle = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._pnltop = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlvalue = new anywheresoftware.b4a.objects.PanelWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Creates the static connection and cursor objects; they are opened and used only later in
// _activity_create and _getstar.
_sqlstr = new anywheresoftware.b4a.sql.SQL();
_sqlcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_nameofstar = "";
return "";
}
/**
 * Colours the day red outside 1 to 31 inclusive: "32" and "0" turn red, "15" black. Empty or
 * non-numeric text throws inside the try, the exception is stored with setLastException, and the
 * colour stays unchanged.
 */
public static String  _txtday_textchanged(String _old,String _new) throws Exception{
try {
if (Double.parseDouble(mostCurrent._txtday.getText())>31 || Double.parseDouble(mostCurrent._txtday.getText())<1) { 
mostCurrent._txtday.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._txtday.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }catch (Exception e9) {
			processBA.setLastException(e9);
		} 
return "";
}
public static String  _txtgmt_textchanged(String _old,String _new) throws Exception{
try {
// The GMT range is -12 to 12 inclusive, so "-12" stays black and "13" turns red.
if (Double.parseDouble(mostCurrent._txtgmt.getText())>12 || Double.parseDouble(mostCurrent._txtgmt.getText())<-12) { 
mostCurrent._txtgmt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._txtgmt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }catch (Exception e9) {
			processBA.setLastException(e9);
		} 
return "";
}
public static String  _txtmonth_textchanged(String _old,String _new) throws Exception{
try {
// Same check as the day field, with the month range 1 to 12 inclusive.
if (Double.parseDouble(mostCurrent._txtmonth.getText())>12 || Double.parseDouble(mostCurrent._txtmonth.getText())<1) { 
mostCurrent._txtmonth.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._txtmonth.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }catch (Exception e9) {
			processBA.setLastException(e9);
		} 
return "";
}
public static String  _txtyear_textchanged(String _old,String _new) throws Exception{
try {
// Same check, with the year range 1900 to 2050 inclusive; "1899" turns red and "2050" stays black.
if (Double.parseDouble(mostCurrent._txtyear.getText())>2050 || Double.parseDouble(mostCurrent._txtyear.getText())<1900) { 
mostCurrent._txtyear.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
 }else {
mostCurrent._txtyear.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
 };
 }catch (Exception e9) {
			processBA.setLastException(e9);
		} 
return "";
}

/**
 * Reposts itself every 5 ms until the layout has a non-zero width. It stops without acting if the
 * work is already done or no instance is current.
 */
private static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
		
        if (mostCurrent.layout.getWidth() == 0) {
            BA.handler.postDelayed(this, 5);
            return;
        }
		// Copies the measured pixel size into the layout params, so the layout keeps these
		// dimensions from now on.
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // Returns early when another instance became current while the layout was being measured.
    if (this != mostCurrent)
		return;
    // The per-activity object is built only now, with the measured layout, and exposed to
    // processBA through a weak reference.
    activityBA = new BA(this, layout, processBA, "com.dortalio.astro", "com.dortalio.astro.main");
    
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		// In shell mode SHELL is raised only on the first creation, while CREATE is raised with
		// this instance's objects on every creation.
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.dortalio.astro.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    // Process globals must exist before the globals event and activity_create, because
    // _activity_create uses _sqlstr and the view wrappers.
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	// Cleared only after activity_create, so that event sees true exactly once per process.
	isFirst = false;
	// mostCurrent may have changed during activity_create, for example if onPause set it to null;
	// then no resume event is raised.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (main) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
		try {
    		// Called through reflection on API 11 and later, so the options menu is rebuilt from
    		// menuItems added during create.
    		android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}
}
