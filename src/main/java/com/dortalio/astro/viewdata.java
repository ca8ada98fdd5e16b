/*
 * Keeps no state; its process-globals sub only returns an empty string.
 */
package com.dortalio.astro;

public class viewdata {
public static viewdata mostCurrent;

public static String  _process_globals() throws Exception{
return "";
}
}
