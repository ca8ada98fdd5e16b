/*
 * Checks lunarcalendar's conversions both ways at GMT 7, with each result given as strings.
 */
package com.dortalio.astro;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LunarCalendarTest {
	@Before
	public void setUp() throws Exception {
		// Resets lunarcalendar's process globals before each test.
		lunarcalendar._process_globals();
	}

	@Test
	public void solarToLunar() throws Exception {
		// after the leap month 5 of 1990, at the lunar new year, and inside the leap month 4 of 2020
		assertArrayEquals(new String[] {"25", "6", "1990", ""}, lunarcalendar._convertsolar2lunar(null, 15, 8, 1990, 7));
		assertArrayEquals(new String[] {"1", "1", "2023", ""}, lunarcalendar._convertsolar2lunar(null, 22, 1, 2023, 7));
		assertArrayEquals(new String[] {"1", "4", "2020", "N"}, lunarcalendar._convertsolar2lunar(null, 23, 5, 2020, 7));
	}

	@Test
	public void lunarToSolar() throws Exception {
		// The arguments are day, month, year, leap flag and time zone. This call is the inverse of
		// the 23/5/2020 case above.
		assertArrayEquals(new String[] {"23", "5", "2020"}, lunarcalendar._convertlunar2solar(null, "1", "4", "2020", "1", "7"));
		// Flag 1 on month 5 of 2020 names a leap month that year lacks, since its leap month is 4,
		// so all three parts come back 0.
		assertArrayEquals(new String[] {"0", "0", "0"}, lunarcalendar._convertlunar2solar(null, "1", "5", "2020", "1", "7"));
		// 26/6/1990 is one lunar day after the 25/6/1990 of the first solar case, so it lands on
		// 16/8.
		assertArrayEquals(new String[] {"16", "8", "1990"}, lunarcalendar._convertlunar2solar(null, "26", "6", "1990", "0", "7"));
	}
}
