/*
 * Holds a calendar date and time as separate integer fields with no time zone, with 1-based months
 * and days. It is built from an int array or an ISO-like string, shifted by days, hours, minutes
 * and seconds, written back as "YYYY-MM-DDTHH:MM:SS.mmm" and ordered field by field. Shifting
 * steps one unit at a time. Each step carries into the next larger unit, and day steps use month
 * lengths with Gregorian leap years. The data class stores toISOString output and reads it back
 * through the string constructor.
 */
package velvevel.wordgames;

class c_DateWordAcross implements c_IComparableWordAcross {
    int m_day = 0;
    int m_hours = 0;
    int m_millisecs = 0;
    int m_minutes = 0;
    int m_month = 0;
    int m_seconds = 0;
    int m_year = 0;

    /**
     * Stores the values exactly as given, with no range checks.
     */
    public final c_DateWordAcross m_Date_new(int t_y, int t_m, int t_d, int t_h, int t_mn, int t_s, int t_ms) {
        this.m_year = t_y;
        this.m_month = t_m;
        this.m_day = t_d;
        this.m_hours = t_h;
        this.m_minutes = t_mn;
        this.m_seconds = t_s;
        this.m_millisecs = t_ms;
        return this;
    }

    /**
     * Resets to year 0, month 1, day 1 at midnight; month and day start at 1 so that partial input
     * still forms a valid date.
     */
    public final void p_clear() {
        this.m_year = 0;
        this.m_month = 1;
        this.m_day = 1;
        this.m_hours = 0;
        this.m_minutes = 0;
        this.m_seconds = 0;
        this.m_millisecs = 0;
    }

    /**
     * Entries are read in the order year, month, day, hours, minutes, seconds, milliseconds, and
     * missing trailing entries keep the cleared values; {2020,5} gives 2020-05-01T00:00:00.000.
     */
    public final c_DateWordAcross m_Date_new2(int[] t_date) {
        p_clear();
        if (bb_std_langWordAcross.length(t_date) > 0) {
            this.m_year = t_date[0];
        }
        if (bb_std_langWordAcross.length(t_date) > 1) {
            this.m_month = t_date[1];
        }
        if (bb_std_langWordAcross.length(t_date) > 2) {
            this.m_day = t_date[2];
        }
        if (bb_std_langWordAcross.length(t_date) > 3) {
            this.m_hours = t_date[3];
        }
        if (bb_std_langWordAcross.length(t_date) > 4) {
            this.m_minutes = t_date[4];
        }
        if (bb_std_langWordAcross.length(t_date) > 5) {
            this.m_seconds = t_date[5];
        }
        if (bb_std_langWordAcross.length(t_date) > 6) {
            this.m_millisecs = t_date[6];
        }
        return this;
    }

    /**
     * Reads fixed character ranges 0–4, 5–7, 8–10, 11–13, 14–16, 17–19 and 20–23, skipping the
     * separator positions. Each field is parsed only if the string is long enough, so a shorter
     * string keeps the cleared values. A non-numeric field throws NumberFormatException.
     */
    public final c_DateWordAcross m_Date_new3(String t_iso) {
        p_clear();
        if (t_iso.length() >= 4) {
            this.m_year = Integer.parseInt(bb_std_langWordAcross.slice(t_iso, 0, 4).trim());
        }
        if (t_iso.length() >= 7) {
            this.m_month = Integer.parseInt(bb_std_langWordAcross.slice(t_iso, 5, 7).trim());
        }
        if (t_iso.length() >= 10) {
            this.m_day = Integer.parseInt(bb_std_langWordAcross.slice(t_iso, 8, 10).trim());
        }
        if (t_iso.length() >= 13) {
            this.m_hours = Integer.parseInt(bb_std_langWordAcross.slice(t_iso, 11, 13).trim());
        }
        if (t_iso.length() >= 16) {
            this.m_minutes = Integer.parseInt(bb_std_langWordAcross.slice(t_iso, 14, 16).trim());
        }
        if (t_iso.length() >= 19) {
            this.m_seconds = Integer.parseInt(bb_std_langWordAcross.slice(t_iso, 17, 19).trim());
        }
        if (t_iso.length() >= 23) {
            this.m_millisecs = Integer.parseInt(bb_std_langWordAcross.slice(t_iso, 20, 23).trim());
        }
        return this;
    }

    /**
     * Divisible by 400 is leap, otherwise divisible by 100 is not, otherwise divisible by 4 is:
     * 400 is a leap year, 100 is not, 8 is.
     */
    public static boolean m_isLeapYear(int t_year) {
        if (t_year % 400 == 0) {
            return true;
        }
        if (t_year % 100 != 0 && t_year % 4 == 0) {
            return true;
        }
        return false;
    }

    /**
     * Entry 0 is padding so that the month number indexes the table directly; a month outside 1–12
     * returns 0.
     */
    public static int m_getDaysInMonth(int t_month, int t_year) {
        int[] t_mdays = {0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if (t_month == 2) {
            if (m_isLeapYear(t_year)) {
                return 29;
            }
            return 28;
        } else if (t_month < 1 || t_month > 12) {
            return 0;
        } else {
            return t_mdays[t_month];
        }
    }

    /**
     * The last day of December rolls over to January 1 of the next year.
     */
    public final void p_addOneDay() {
        if (this.m_day < m_getDaysInMonth(this.m_month, this.m_year)) {
            this.m_day++;
        } else if (this.m_month < 12) {
            this.m_month++;
            this.m_day = 1;
        } else {
            this.m_year++;
            this.m_month = 1;
            this.m_day = 1;
        }
    }

    /**
     * Day 1 steps to the previous month's last day, e.g. March 1 of a leap year goes to February
     * 29; January 1 goes to December 31 of the previous year.
     */
    public final void p_subtractOneDay() {
        if (this.m_day > 1) {
            this.m_day--;
        } else if (this.m_month > 1) {
            this.m_month--;
            this.m_day = m_getDaysInMonth(this.m_month, this.m_year);
        } else {
            this.m_year--;
            this.m_month = 12;
            this.m_day = 31;
        }
    }

    /**
     * Hour 23 wraps to 0 and carries one day; the minute and second steps below carry the same
     * way.
     */
    public final void p_addOneHour() {
        if (this.m_hours < 23) {
            this.m_hours++;
            return;
        }
        this.m_hours = 0;
        p_addOneDay();
    }

    public final void p_subtractOneHour() {
        if (this.m_hours > 0) {
            this.m_hours--;
            return;
        }
        this.m_hours = 23;
        p_subtractOneDay();
    }

    public final void p_addOneMinute() {
        if (this.m_minutes < 59) {
            this.m_minutes++;
            return;
        }
        this.m_minutes = 0;
        p_addOneHour();
    }

    public final void p_subtractOneMinute() {
        if (this.m_minutes > 0) {
            this.m_minutes--;
            return;
        }
        this.m_minutes = 59;
        p_subtractOneHour();
    }

    public final void p_addOneSecond() {
        if (this.m_seconds < 59) {
            this.m_seconds++;
            return;
        }
        this.m_seconds = 0;
        p_addOneMinute();
    }

    public final void p_subtractOneSecond() {
        if (this.m_seconds > 0) {
            this.m_seconds--;
            return;
        }
        this.m_seconds = 59;
        p_subtractOneMinute();
    }

    /**
     * Seconds over 60 carry into minutes, minutes into hours and hours into days, and each unit is
     * then applied as repeated single steps, so the cost grows with the size of the shift. For
     * example, (0, 30, 0, 90) becomes 1 day, 6 hours, 1 minute and 30 seconds. Java's % keeps the
     * sign, so negative arguments move backward.
     */
    public final void p_shiftBy(int t_dd, int t_hh, int t_mm, int t_ss) {
        int t_mm2 = t_mm + (t_ss / 60);
        int t_ss2 = t_ss % 60;
        int t_h = t_hh + (t_mm2 / 60);
        int t_m = t_mm2 % 60;
        int t_d = t_dd + (t_h / 24);
        int t_h2 = t_h % 24;
        int t_t = bb_mathWordAcross.g_Abs(t_d);
        if (t_d > 0) {
            for (int t_i = 0; t_i < t_t; t_i++) {
                p_addOneDay();
            }
        } else if (t_d < 0) {
            for (int t_i2 = 0; t_i2 < t_t; t_i2++) {
                p_subtractOneDay();
            }
        }
        int t_t2 = bb_mathWordAcross.g_Abs(t_h2);
        if (t_h2 > 0) {
            for (int t_i3 = 0; t_i3 < t_t2; t_i3++) {
                p_addOneHour();
            }
        } else if (t_h2 < 0) {
            for (int t_i4 = 0; t_i4 < t_t2; t_i4++) {
                p_subtractOneHour();
            }
        }
        int t_t3 = bb_mathWordAcross.g_Abs(t_m);
        if (t_m > 0) {
            for (int t_i5 = 0; t_i5 < t_t3; t_i5++) {
                p_addOneMinute();
            }
        } else if (t_m < 0) {
            for (int t_i6 = 0; t_i6 < t_t3; t_i6++) {
                p_subtractOneMinute();
            }
        }
        int t_t4 = bb_mathWordAcross.g_Abs(t_ss2);
        if (t_ss2 > 0) {
            for (int t_i7 = 0; t_i7 < t_t4; t_i7++) {
                p_addOneSecond();
            }
        } else if (t_ss2 < 0) {
            for (int t_i8 = 0; t_i8 < t_t4; t_i8++) {
                p_subtractOneSecond();
            }
        }
    }

    /**
     * Each field is zero-padded and cut to its last digits. The year gets a "000" prefix and keeps
     * its last four, so year 5 gives "0005" and year 12345 gives "2345"; milliseconds 7 give
     * "007".
     */
    public final String p_toISOString() {
        String t_month;
        String t_day;
        String t_year = String.valueOf(this.m_year);
        String t_yyyy = bb_std_langWordAcross.slice("000" + t_year, -4);
        String t_month2 = String.valueOf(this.m_month);
        if (t_month2.length() == 1) {
            t_month = "0" + t_month2;
        } else {
            t_month = t_month2;
        }
        String t_mm = t_month.length() > 2 ? bb_std_langWordAcross.slice(t_month, -2) : t_month;
        String t_day2 = String.valueOf(this.m_day);
        if (t_day2.length() == 1) {
            t_day = "0" + t_day2;
        } else {
            t_day = t_day2;
        }
        if (t_day.length() > 2) {
            t_day = bb_std_langWordAcross.slice(t_day, -2);
        }
        String t_hh = String.valueOf(this.m_hours);
        if (t_hh.length() == 1) {
            t_hh = "0" + t_hh;
        }
        if (t_hh.length() > 2) {
            t_hh = bb_std_langWordAcross.slice(t_hh, -2);
        }
        String t_mn = String.valueOf(this.m_minutes);
        if (t_mn.length() == 1) {
            t_mn = "0" + t_mn;
        }
        if (t_mn.length() > 2) {
            t_mn = bb_std_langWordAcross.slice(t_mn, -2);
        }
        String t_ss = String.valueOf(this.m_seconds);
        if (t_ss.length() == 1) {
            t_ss = "0" + t_ss;
        }
        if (t_ss.length() > 2) {
            t_ss = bb_std_langWordAcross.slice(t_ss, -2);
        }
        String t_ms = String.valueOf(this.m_millisecs);
        if (t_ms.length() == 1) {
            t_ms = "00" + t_ms;
        } else if (t_ms.length() == 2) {
            t_ms = "0" + t_ms;
        }
        if (t_ms.length() > 3) {
            t_ms = bb_std_langWordAcross.slice(t_ms, -3);
        }
        return t_yyyy + "-" + t_mm + "-" + t_day + "T" + t_hh + ":" + t_mn + ":" + t_ss + "." + t_ms;
    }

    /**
     * Compares from year down to milliseconds; a null or non-date argument ranks this date after
     * it by returning 1.
     */
    @Override
    public final int p_Compare4(Object t_dt1) {
        c_DateWordAcross t_dt = bb_std_langWordAcross.as(c_DateWordAcross.class, t_dt1);
        if (t_dt == null || this.m_year > t_dt.m_year) {
            return 1;
        }
        if (this.m_year < t_dt.m_year) {
            return -1;
        }
        if (this.m_month > t_dt.m_month) {
            return 1;
        }
        if (this.m_month < t_dt.m_month) {
            return -1;
        }
        if (this.m_day > t_dt.m_day) {
            return 1;
        }
        if (this.m_day < t_dt.m_day) {
            return -1;
        }
        if (this.m_hours > t_dt.m_hours) {
            return 1;
        }
        if (this.m_hours < t_dt.m_hours) {
            return -1;
        }
        if (this.m_minutes > t_dt.m_minutes) {
            return 1;
        }
        if (this.m_minutes < t_dt.m_minutes) {
            return -1;
        }
        if (this.m_seconds > t_dt.m_seconds) {
            return 1;
        }
        if (this.m_seconds < t_dt.m_seconds) {
            return -1;
        }
        if (this.m_millisecs > t_dt.m_millisecs) {
            return 1;
        }
        if (this.m_millisecs < t_dt.m_millisecs) {
            return -1;
        }
        return 0;
    }

    /**
     * Unlike p_clear, this leaves month and day at 0 along with every other field.
     */
    public final c_DateWordAcross m_Date_new4() {
        return this;
    }
}
