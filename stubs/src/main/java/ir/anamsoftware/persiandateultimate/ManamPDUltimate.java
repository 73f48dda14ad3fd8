// Stand-in for the Persian date add-on ManamPDUltimate (written from the app's callers): today's
// weekday name in Persian.
package ir.anamsoftware.persiandateultimate;

import java.util.Calendar;

public class ManamPDUltimate {
	/** Indexed by Calendar.DAY_OF_WEEK - 1 (Sunday first); the Persian week starts on Saturday (شنبه). */
	private static final String[] DAY_NAMES = {"یکشنبه", "دوشنبه", "سه شنبه", "چهارشنبه", "پنجشنبه", "جمعه", "شنبه"};

	public String getPersianDayName() {
		return DAY_NAMES[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
	}
}
