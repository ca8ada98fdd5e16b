/*
 * Installs the bundled data.db and styles.css assets into the app's data folder. _copydatatosd
 * creates tummo_astro/db in the storage that _checkfolder and pathoftummo choose, with a progress
 * dialog around the copy. _installfile then copies each asset only when it is absent from
 * pathoftummo._pathofdata, so files already there are never overwritten. The destination comes
 * from pathoftummo, so its _initialize must run first.
 */
package com.dortalio.astro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class setupdb {
private static setupdb mostCurrent = new setupdb();
public Common __c = null;
public main _main = null;
public lunarcalendar _lunarcalendar = null;
public connectdb _connectdb = null;
public pathoftummo _pathoftummo = null;
public viewdata _viewdata = null;
public language _language = null;
public view _view = null;
public interad _interad = null;

public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Checks only for the tummo_astro folder, not tummo_astro/db, choosing external storage whenever
 * it is writable, as pathoftummo does for the data path.
 */
public static boolean _checkfolder(BA ba) throws Exception{
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
return anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"tummo_astro");
 }else {
return anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"tummo_astro");
 }
}
/**
 * When the tummo_astro folder is missing, this creates tummo_astro/db in the storage _checkfolder
 * just checked and shows a dialog during creation and copying. When the folder exists, it only
 * copies files that are missing, without a dialog.
 */
public static String _copydatatosd(BA ba) throws Exception{
if (_checkfolder(ba)==anywheresoftware.b4a.keywords.Common.False) { 
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,"Please wait while Nivora copy file...");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirDefaultExternal(),"tummo_astro/db");
_installfile(ba);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 }else {
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(ba,"Please wait while Nivora copy file...");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"tummo_astro/db");
_installfile(ba);
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
 };
 }else {
_installfile(ba);
 };
return "";
}
public static String _installfile(BA ba) throws Exception{
// Does nothing when the folder is absent, which is why _copydatatosd creates it first.
if (_checkfolder(ba)==anywheresoftware.b4a.keywords.Common.True) { 
// Both branches copy to the same _pathofdata, which already reflects the choice between external
// and internal storage.
if (anywheresoftware.b4a.keywords.Common.File.getExternalWritable()) { 
// Copied only if absent, so a database already in place keeps whatever it holds.
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._pathoftummo._pathofdata,"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",mostCurrent._pathoftummo._pathofdata,"data.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._pathoftummo._pathofdata,"styles.css")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"styles.css",mostCurrent._pathoftummo._pathofdata,"styles.css");
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._pathoftummo._pathofdata,"data.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"data.db",mostCurrent._pathoftummo._pathofdata,"data.db");
 };
if (anywheresoftware.b4a.keywords.Common.File.Exists(mostCurrent._pathoftummo._pathofdata,"styles.css")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"styles.css",mostCurrent._pathoftummo._pathofdata,"styles.css");
 };
 };
 };
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
