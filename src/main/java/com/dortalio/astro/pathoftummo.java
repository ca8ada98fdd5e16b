/*
 * Holds storage locations as static strings, of which only _pathofdata is set here, by _initialize
 * from _getdatapath, while _process_globals resets all four to empty. setupdb copies its assets to
 * _pathofdata, so _initialize has to run before that.
 */
package com.dortalio.astro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class pathoftummo {
private static pathoftummo mostCurrent = new pathoftummo();
public static String _pathofdata = "";
public static String _pathofstyle = "";
public static String _pathofimg = "";
public static String _pathoftemp = "";
public Common __c = null;
public main _main = null;
public lunarcalendar _lunarcalendar = null;
public connectdb _connectdb = null;
public setupdb _setupdb = null;
public viewdata _viewdata = null;
public language _language = null;
public view _view = null;
public interad _interad = null;

public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
public static String  _initialize(BA ba) throws Exception{
_pathofdata = _getdatapath(ba);
return "";
}
/**
 * Picks the tummo_astro/db folder under the default external directory when external storage is
 * writable, and under the internal cache otherwise. The folder is not created here.
 */
public static String _getdatapath(BA ba) throws Exception{
String _dbpath = "";
_dbpath = "";
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal()+"/tummo_astro/db";
 }else {
_dbpath = anywheresoftware.b4a.keywords.Common.File.getDirInternalCache()+"/tummo_astro/db";
 };
return _dbpath;
}
public static String  _process_globals() throws Exception{
_pathofdata = "";
_pathofstyle = "";
_pathofimg = "";
_pathoftemp = "";
return "";
}
}
