/*
 * Converts dates between the Gregorian calendar (the Julian calendar before the reform) and a
 * lunisolar calendar whose months start on new-moon days and are counted from month 11. Both
 * conversions go through Julian day numbers. _datetojd and _jdtodate translate civil dates.
 * _getnewmoonday gives the day of the k-th new moon, and _getsunlongitude reduces a day to one of
 * twelve sun segments. _getlunarmonth11 and _getleapmonthoffset use these to find month 11 and any
 * leap month. The helpers pass numbers as strings that are parsed again with Double.parseDouble at
 * each call, and the shared _pi is set only by _process_globals, which must run before any
 * conversion.
 */
package com.dortalio.astro;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class lunarcalendar {
private static lunarcalendar mostCurrent = new lunarcalendar();
public static double _pi;
public Common __c = null;
public main _main = null;
public connectdb _connectdb = null;
public pathoftummo _pathoftummo = null;
public setupdb _setupdb = null;
public viewdata _viewdata = null;
public language _language = null;
public view _view = null;
public interad _interad = null;

/**
 * Always throws, so no instance object is handed out.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
/**
 * Turns a lunar day, month and year plus a leap flag into a solar date array {day, month, year}.
 * It finds the month-11 starts a11 and b11 that bracket the requested month, counts months from
 * a11, and adds the day to that month's new-moon day. All inputs are numeric strings, and a leap
 * flag other than "0" asks for the leap copy of the month.
 */
public static String[] _convertlunar2solar(BA ba,String _lun_day,String _lun_month,String _lun_year,String _leap_month,String _time_zone) throws Exception{
double _a11 = 0;
double _b11 = 0;
double _k = 0;
double _off = 0;
double _leapoff = 0;
double _leapmonth = 0;
double _monthstart = 0;
_a11 = 0;
_b11 = 0;
_k = 0;
_off = 0;
_leapoff = 0;
_leapmonth = 0;
_monthstart = 0;
// Months 1 to 10 fall after the previous year's month 11, so the bracket is (year-1, year). Months
// 11 and 12 use (year, year+1).
if (Double.parseDouble(_lun_month)<11) { 
_a11 = Double.parseDouble(_getlunarmonth11(ba,BA.NumberToString((Double.parseDouble(_lun_year)-1)),_time_zone));
_b11 = Double.parseDouble(_getlunarmonth11(ba,_lun_year,_time_zone));
 }else {
_a11 = Double.parseDouble(_getlunarmonth11(ba,_lun_year,_time_zone));
_b11 = Double.parseDouble(_getlunarmonth11(ba,BA.NumberToString((Double.parseDouble(_lun_year)+1)),_time_zone));
 };
// Month index counted from month 11: month 11 gives 0, month 12 gives 1, and month 1 gives -10,
// which wraps to 2.
_off = Double.parseDouble(_lun_month)-11;
if (_off<0) { 
_off = _off+12;
 };
// More than 365 days between the two months 11 means the lunar year has a leap month
if (_b11-_a11>365) { 
_leapoff = Double.parseDouble(_getleapmonthoffset(ba,BA.NumberToString(_a11),_time_zone));
// The leap month repeats the month numbered two below its offset from month 11, after wrapping;
// for example, offset 5 gives month 3 and offset 1 gives -1 + 12 = 11.
_leapmonth = _leapoff-2;
if (_leapmonth<0) { 
_leapmonth = _leapmonth+12;
 };
// A leap month was asked for that this year does not have
if (_leap_month.equals(BA.NumberToString(0))==false && _lun_month.equals(BA.NumberToString(_leapmonth))==false) { 
final String[] _rs = new String[(int) (3)];
{
int d0 = _rs.length;
for (int i0 = 0;i0 < d0;i0++) {
_rs[i0] = "";
}
}
;
// {"0","0","0"} is the result when the requested leap month does not exist in this year.
_rs[(int) (0)] = BA.NumberToString(0);
_rs[(int) (1)] = BA.NumberToString(0);
_rs[(int) (2)] = BA.NumberToString(0);
return _rs;
 }else 
{ if (_leap_month.equals(BA.NumberToString(0))==false || _off>=_leapoff) { 
_off = _off+1;
 }}
;
 };
// Rounds a11 to the nearest new-moon index k, using the same formula as _getleapmonthoffset, so k
// + off names the wanted month's new moon.
_k = Common.Floor(0.5+(_a11-2415021.076998695)/(double)29.530588853);
_monthstart = Double.parseDouble(_getnewmoonday(ba,BA.NumberToString(_k+_off),_time_zone));
// Day 1 is the new-moon day itself, hence the minus one.
return _jdtodate(ba,BA.NumberToString((_monthstart+Double.parseDouble(_lun_day)-1)));
}
/**
 * Maps a solar date to {lunar day, lunar month, lunar year, leap mark}, where the mark is "N" for
 * a leap month and empty otherwise. It finds the new moon that starts the month containing the
 * date, brackets it between two month-11 starts, and counts months from the earlier one.
 */
public static String[] _convertsolar2lunar(BA ba,double _day,double _month,double _year,double _timezone) throws Exception{
double _jd = 0;
double _k = 0;
double _m11 = 0;
double _b11 = 0;
double _monthnumber = 0;
double _monthstart = 0;
double _leapoffset = 0;
String _leap_ind = "";
_jd = 0;
_k = 0;
_m11 = 0;
_b11 = 0;
_monthnumber = 0;
_monthstart = 0;
_leapoffset = 0;
_leap_ind = "";
_jd = Double.parseDouble(_datetojd(ba,_day,_month,_year));
// Floored new-moon index near jd; the next lines try k+1 first and fall back to k when that new
// moon comes after jd.
_k = Common.Floor((_jd-2415021.076998695)/(double)29.530588853);
_monthstart = Double.parseDouble(_getnewmoonday(ba,BA.NumberToString(_k+1),BA.NumberToString(_timezone)));
if (_monthstart>_jd) { 
_monthstart = Double.parseDouble(_getnewmoonday(ba,BA.NumberToString(_k),BA.NumberToString(_timezone)));
 };
_m11 = Double.parseDouble(_getlunarmonth11(ba,BA.NumberToString(_year),BA.NumberToString(_timezone)));
// If this year's month 11 starts on or after the current month, the date belongs to the span from
// last year's month 11. Otherwise the span runs to next year's month 11, and year is advanced so
// it can be stepped back below.
if (_m11>=_monthstart) { 
_b11 = _m11;
_m11 = Double.parseDouble(_getlunarmonth11(ba,BA.NumberToString((_year-1)),BA.NumberToString(_timezone)));
 }else {
_b11 = Double.parseDouble(_getlunarmonth11(ba,BA.NumberToString((_year+1)),BA.NumberToString(_timezone)));
_year = _year+1;
 };
_day = _jd-_monthstart+1;
// Number of lunar months since month 11
_monthnumber = Common.Floor((_monthstart-_m11)/(double)29);
// Spans of whole lunar months, each 29 or 30 days long, divide by 29 to the exact count; for
// example, 59 days gives 2, so month 13, which wraps to 1 below.
_month = 11+_monthnumber;
if (_b11-_m11>365) { 
_leapoffset = Double.parseDouble(_getleapmonthoffset(ba,BA.NumberToString(_m11),BA.NumberToString(_timezone)));
// From the leap position on, months are one lower than their count, so with offset 4 the counts 3
// and 4 both give month 2, and the second of them is marked N.
if (_monthnumber>=_leapoffset) { 
_month = 10+_monthnumber;
if (_monthnumber==_leapoffset) { 
_leap_ind = "N";
 };
 };
 };
if (_month>12) { 
_month = _month-12;
 };
// Months 11 and 12 at the start of the span belong to the lunar year before the one reached above.
// For example, a December date after month 11 began raised year by one, and month 11 with count 0
// lowers it back.
if (_month>=11 && _monthnumber<4) { 
_year = _year-1;
 };
final String[] _rs = new String[(int) (4)];
{
int d0 = _rs.length;
for (int i0 = 0;i0 < d0;i0++) {
_rs[i0] = "";
}
}
;
_rs[(int) (0)] = BA.NumberToString(_day);
_rs[(int) (1)] = BA.NumberToString(_month);
_rs[(int) (2)] = BA.NumberToString(_year);
_rs[(int) (3)] = _leap_ind;
return _rs;
}
/**
 * Computes the day number of a civil date with integer arithmetic on a year shifted to start in
 * March; for 1 January 2000, a=1, y=6799, m=10 and jd=2451545.
 */
public static String _datetojd(BA ba,double _day,double _month,double _year) throws Exception{
double _a = 0;
double _y = 0;
double _m = 0;
double _jd = 0;
_a = 0;
_y = 0;
_m = 0;
_jd = 0;
_a = Common.Floor((14-_month)/(double)12);
_y = _year+4800-_a;
_m = _month+12*_a-3;
_jd = _day+Common.Floor((153*_m+2)/(double)5)+(365*_y)+Common.Floor(_y/(double)4)-Common.Floor(_y/(double)100)+Common.Floor(_y/(double)400)-32045;
// Julian calendar before the Gregorian reform
if (_jd<2299161) { 
// Same formula without the century terms, used when the Gregorian result falls before the reform
// day.
_jd = _day+Common.Floor((153*_m+2)/(double)5)+(365*_y)+Common.Floor(_y/(double)4)-32083;
 };
return BA.NumberToString(_jd);
}
// Offset of the leap month after the month 11 that starts at a11
public static String _getleapmonthoffset(BA ba,String _a11,String _timezone) throws Exception{
double _k = 0;
double _last = 0;
double _arc = 0;
double _i = 0;
_k = 0;
_last = 0;
_arc = 0;
_i = 0;
// Nearest new-moon index for a11; i then walks forward through the following new moons.
_k = Common.Floor(0.5+(Double.parseDouble(_a11)-2415021.076998695)/(double)29.530588853);
_last = 0;
_i = 1;
_arc = Double.parseDouble(_getsunlongitude(ba,_getnewmoonday(ba,BA.NumberToString(_k+_i),_timezone),_timezone));
// Stops at the first new moon whose sun segment equals the previous one, meaning the month
// starting at new moon i-1 holds no segment change, or once i reaches 14. That month's position,
// i-1, is returned.
while (_arc!=_last && _i<14) {
_last = _arc;
_i = _i+1;
_arc = Double.parseDouble(_getsunlongitude(ba,_getnewmoonday(ba,BA.NumberToString(_k+_i),_timezone),_timezone));
 }
;
return BA.NumberToString((_i-1));
}
// Start day of the lunar month 11 of the given year
public static String _getlunarmonth11(BA ba,String _year,String _timezone) throws Exception{
double _k = 0;
double _off = 0;
double _monstart = 0;
_k = 0;
_off = 0;
_monstart = 0;
// Starts from the new moon near 31 December of the year. If the sun segment there is already 9 or
// higher, month 11 began one new moon earlier.
_off = Double.parseDouble(_datetojd(ba,31,12,Double.parseDouble(_year)))-2415021;
_k = Common.Floor(_off/(double)29.530588853);
_monstart = Double.parseDouble(_getnewmoonday(ba,BA.NumberToString(_k),_timezone));
if (Double.parseDouble(_getsunlongitude(ba,BA.NumberToString(_monstart),_timezone))>=9) { 
_monstart = Double.parseDouble(_getnewmoonday(ba,BA.NumberToString(_k-1),_timezone));
 };
return BA.NumberToString(_monstart);
}
// Julian day number of the k-th new moon, shifted to the time zone
public static String _getnewmoonday(BA ba,String _k,String _timezone) throws Exception{
String _t = "";
String _t2 = "";
String _t3 = "";
String _dr = "";
String _jd = "";
String _m = "";
String _mpr = "";
String _f = "";
String _c1 = "";
String _deltat = "";
_t = "";
_t2 = "";
_t3 = "";
_dr = "";
_jd = "";
_m = "";
_mpr = "";
_f = "";
_c1 = "";
_deltat = "";
// T is k in units of 1236.85 new moons. jd, m, mpr and f are polynomials in k and T, and c1 sums
// sine corrections whose degree arguments dr turns into radians.
_t = BA.NumberToString(Double.parseDouble(_k)/(double)1236.85);
_t2 = BA.NumberToString(Double.parseDouble(_t)*Double.parseDouble(_t));
_t3 = BA.NumberToString(Double.parseDouble(_t2)*Double.parseDouble(_t));
_dr = BA.NumberToString(_pi/(double)180);
_jd = BA.NumberToString(2415020.75933+(29.53058868*Double.parseDouble(_k))+(0.00011780*Double.parseDouble(_t2))-(0.000000155*Double.parseDouble(_t3)));
_jd = BA.NumberToString(Double.parseDouble(_jd)+0.00033*(anywheresoftware.b4a.keywords.Common.Sin((double)(166.56+132.87*Double.parseDouble(_t)-0.009173*Double.parseDouble(_t2))*Double.parseDouble(_dr))));
_m = BA.NumberToString(359.2242+29.10535608*Double.parseDouble(_k)-0.0000333*Double.parseDouble(_t2)-0.00000347*Double.parseDouble(_t3));
_mpr = BA.NumberToString(306.0253+385.81691806*Double.parseDouble(_k)+0.0107306*Double.parseDouble(_t2)+0.00001236*Double.parseDouble(_t3));
_f = BA.NumberToString(21.2964+390.67050646*Double.parseDouble(_k)-0.0016528*Double.parseDouble(_t2)-0.00000239*Double.parseDouble(_t3));
_c1 = BA.NumberToString((0.1734-0.000393*Double.parseDouble(_t))*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_m)*Double.parseDouble(_dr))))+0.0021*(anywheresoftware.b4a.keywords.Common.Sin((double)(2*Double.parseDouble(_dr)*Double.parseDouble(_m)))));
_c1 = BA.NumberToString(Double.parseDouble(_c1)-0.4068*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_mpr)*Double.parseDouble(_dr))))+0.0161*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*2*Double.parseDouble(_mpr)))));
_c1 = BA.NumberToString(Double.parseDouble(_c1)-0.0004*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*3*Double.parseDouble(_mpr)))));
_c1 = BA.NumberToString(Double.parseDouble(_c1)+0.0104*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*2*Double.parseDouble(_f))))-0.0051*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*(Double.parseDouble(_m)+Double.parseDouble(_mpr))))));
_c1 = BA.NumberToString(Double.parseDouble(_c1)-0.0074*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*(Double.parseDouble(_m)-Double.parseDouble(_mpr)))))+0.0004*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*(2*Double.parseDouble(_f)+Double.parseDouble(_m))))));
_c1 = BA.NumberToString(Double.parseDouble(_c1)-0.0004*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*(2*Double.parseDouble(_f)-Double.parseDouble(_m)))))-0.0006*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*(2*Double.parseDouble(_f)+Double.parseDouble(_mpr))))));
_c1 = BA.NumberToString(Double.parseDouble(_c1)+0.001*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*(2*Double.parseDouble(_f)-Double.parseDouble(_mpr)))))+0.0005*(anywheresoftware.b4a.keywords.Common.Sin((double)(Double.parseDouble(_dr)*(2*Double.parseDouble(_mpr)+Double.parseDouble(_m))))));
if (Double.parseDouble(_t)<-11) { 
_deltat = BA.NumberToString(0.001+(0.000839*Double.parseDouble(_t))+(0.0002261*Double.parseDouble(_t2))-(0.00000845*Double.parseDouble(_t3))-(Double.parseDouble(_t)*0.00000008100*Double.parseDouble(_t3)));
 }else {
_deltat = BA.NumberToString((-0.000278)+(0.000265*Double.parseDouble(_t))+(0.000262*Double.parseDouble(_t2)));
 };
_jd = BA.NumberToString(Double.parseDouble(_jd)+Double.parseDouble(_c1)-Double.parseDouble(_deltat));
// Adds half a day plus the time zone in hours/24 before flooring to a whole day; timezone 7 adds
// 7/24 of a day, so a new moon late in the UT day can land on the next local day.
return BA.NumberToString(Common.Floor(Double.parseDouble(_jd)+0.5+(double)(Double.parseDouble(_timezone)/(double)24)));
}
// Sun longitude on the given day as one of twelve 30-degree segments (0..11)
public static String _getsunlongitude(BA ba,String _jdn,String _timezone) throws Exception{
double _t = 0;
double _t2 = 0;
double _dr = 0;
double _m = 0;
double _l0 = 0;
double _dl = 0;
double _theta = 0;
_t = 0;
_t2 = 0;
_dr = 0;
_m = 0;
_l0 = 0;
_dl = 0;
_theta = 0;
// Removes the zone offset from the day number, then measures T in centuries of 36525 days from
// 2451545.5.
_t = (Double.parseDouble(_jdn)-2451545.5-Double.parseDouble(_timezone)/(double)24)/(double)36525;
_t2 = _t*_t;
_dr = _pi/(double)180;
_m = 357.52910+35999.05030*_t-0.0001559*_t2-0.00000048*_t*_t2;
_l0 = 280.46645+36000.76983*_t+0.0003032*_t2;
_dl = (1.9146-0.004817*_t-0.000014*_t2)*(anywheresoftware.b4a.keywords.Common.Sin((double)(_dr*_m)));
_dl = (0.019993-0.000101*_t)*(anywheresoftware.b4a.keywords.Common.Sin((double)(2*_dr*_m)))+_dl+0.00029*(anywheresoftware.b4a.keywords.Common.Sin((double)(_m*(3*_dr))));
_theta = (_dl+_l0)*_dr;
// Normalize to the range 0..2*pi
_theta = _theta-_pi*2*Common.Floor(_theta/(_pi*2));
// theta in [0, 2*pi) times 6/pi lies in [0, 12), so flooring gives a segment from 0 to 11; theta =
// pi gives 6.
return BA.NumberToString(Common.Floor(_theta/_pi*6));
}
/**
 * Inverse of _datetojd, returning {day, month, year}. Day numbers above 2299160 take the Gregorian
 * branch with century terms b and c, and the rest take the Julian branch with b = 0. For 2451545
 * it gives a=2483589, b=67, c=36465, d=99, e=306, so month 10 becomes 1, with day 1 and year 2000.
 */
public static String[] _jdtodate(BA ba,String _jd) throws Exception{
double _a = 0;
double _b = 0;
double _c = 0;
double _d = 0;
double _e = 0;
double _day = 0;
double _month = 0;
double _year = 0;
_a = 0;
_b = 0;
_c = 0;
_d = 0;
_e = 0;
_day = 0;
_month = 0;
_year = 0;
if (Double.parseDouble(_jd)>2299160) { 
_a = Double.parseDouble(_jd)+32044;
_b = Common.Floor((4*_a+3)/(double)146097);
_c = _a-Common.Floor((_b*146097)/(double)4);
 }else {
_b = 0;
_c = Double.parseDouble(_jd)+32082;
 };
_d = Common.Floor((4*_c+3)/(double)1461);
_e = _c-Common.Floor((1461*_d)/(double)4);
_month = Common.Floor((5*_e+2)/(double)153);
_day = _e-Common.Floor((153*_month+2)/(double)5)+1;
// Here month counts from March, so 10 and 11 are January and February, which add one to year and
// subtract 12 from month+3.
_year = _b*100+_d-4800+Common.Floor(_month/(double)10);
_month = _month+3-12*Common.Floor(_month/(double)10);
final String[] _rs = new String[(int) (3)];
{
int d0 = _rs.length;
for (int i0 = 0;i0 < d0;i0++) {
_rs[i0] = "";
}
}
;
_rs[(int) (0)] = BA.NumberToString(_day);
_rs[(int) (1)] = BA.NumberToString(_month);
_rs[(int) (2)] = BA.NumberToString(_year);
return _rs;
}
public static String  _process_globals() throws Exception{
// Shared by _getnewmoonday and _getsunlongitude; until this runs, _pi is 0 and every angle
// collapses to zero.
_pi = 3.14159265358979;
return "";
}
}
