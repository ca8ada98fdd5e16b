package com.dortalio.astro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class connectdb {
private static connectdb mostCurrent = new connectdb();
public static String _nameofstar = "";
public static String _english = "";
public static String _vietnamese = "";
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _sqlcursor = null;
public Common __c = null;
public main _main = null;

public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Reads the star's readings in both languages from tb_stars, through main's open data.db, and keeps
 * them for the reading screen. A star missing from tb_stars leaves both readings empty.
 */
public static String  _viewdata(BA ba,String _name) throws Exception{
_english = "";
_vietnamese = "";
_sqlcursor.setObject((android.database.Cursor)(mostCurrent._main._sqlstr.ExecQuery2("SELECT tb_english, tb_vietnamese FROM tb_stars WHERE tb_name = ?",new String[]{_name})));
if (_sqlcursor.getRowCount()>0) { 
_sqlcursor.setPosition((int) (0));
_english = _sqlcursor.GetString("tb_english");
_vietnamese = _sqlcursor.GetString("tb_vietnamese");
 };
_sqlcursor.Close();
return "";
}
public static String  _process_globals() throws Exception{
_nameofstar = "";
_english = "";
_vietnamese = "";
_sqlcursor = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
return "";
}
}
