/*
 * Converts between epoch-millisecond timestamps and text, and cuts the date or time part out of
 * space-separated "date time" strings. The formatting methods always set the fixed GMT+8 zone on
 * their formatter, while the parsing methods (getDateTime, st2lt, getTomorrow) use the device
 * default zone. Each method runs a loop that switches on CipherUtil.hashOf(state) XOR a per-method
 * constant; each case does one step and assigns the next state string. Locals such as the
 * formatter and the Date are shared between cases, so a case that uses them relies on an earlier
 * case having assigned them. The sd2* methods chain sd2lt into one of the formatters, and every
 * call builds its own SimpleDateFormat.
 */
package com.velvario.wherecollect.util;

import android.text.TextUtils;

import com.velvario.wherecollect.activity.StringDecoderA;
import com.velvario.wherecollect.activity.StringDecoderB;
import com.velvario.wherecollect.activity.StringDecoderD;
import com.velvario.wherecollect.adapter.StringDecoder;
import com.velvario.wherecollect.adapter.CipherUtil;
import com.velvario.wherecollect.application.TextDecoder;
import com.velvario.wherecollect.application.TextDecoderLegacy;
import com.velvario.wherecollect.entity.XorStringDecoder;
import com.velvario.wherecollect.entity.XorStringDecoderAlt;
import com.velvario.wherecollect.res.HexXorDecoder;
import com.velvario.wherecollect.res.HexXorDecoderB;
import com.velvario.wherecollect.res.HexXorDecoderC;
import com.velvario.wherecollect.res.HexXorDecoderD;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * 日期转换
 */
public class DateUtil {
    /**
     * Formats a millisecond epoch time as "HH:mm:ss" in GMT+8 whatever the device zone is; for
     * example 0 gives "08:00:00", because epoch zero is midnight UTC.
     */
    public static String formatTime(long time) {
        String state = "\u06e2\u06e3\u06e8";
        SimpleDateFormat dateFormat = null;
        Date date = null;
        while (true) {
            // A state whose hash matches no case hits default, which loops again with the state
            // unchanged, so only a state that leads to the returning case ends the loop.
            switch (CipherUtil.hashOf(state) ^ 0x1aa800) {
                case 30:
                    state = "\u06e2\u06e3\u06e8";
                    continue;
                case 899:
                    // format needs both the formatter and the Date from earlier cases; if
                    // dateFormat were still null here, the call would throw NullPointerException.
                    return dateFormat.format(date);
                case 5512:
                    // The zone is set on the formatter, not on the Date, because a Date holds only
                    // milliseconds; this is what fixes the output to UTC+8.
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e8";
                    continue;
                case 6855:
                    date = new Date(time);
                    if (StringDecoderD.flagValue() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e7\u06e4\u06e7";
                        continue;
                    }
                    state = "\u06e6\u06e0\u06e5";
                    continue;
                case 26987:
                    dateFormat = new SimpleDateFormat("HH:mm:ss");
                    state = "\u06e5\u06df\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Formats as "yyyy-MM-dd" in GMT+8, so near midnight the result can differ from the local
     * date: a time 20 hours after a UTC midnight already falls on the next day in GMT+8 (20 + 8 =
     * 28 hours).
     */
    public static String formatDate(long time) {
        String state = "\u06e6\u06e5\u06e8";
        SimpleDateFormat dateFormat = null;
        Date date = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aba23) {
                case 1065:
                    return dateFormat.format(date);
                case 3260:
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    state = "\u06e5\u06e3\u06e8";
                    continue;
                case 30762:
                    date = new Date(time);
                    if (StringDecoder.computeSeed() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        continue;
                    }
                    state = "\u06e7\u06e4\u06e2";
                    continue;
                case 31691:
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        HexXorDecoderD.computeSeed();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e8";
                    continue;
                case 32646:
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    state = "\u06e3\u06e4\u06e0";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Uses the same "yyyy-MM-dd HH:mm:ss" pattern that getDateTime parses, but getDateTime parses
     * in the default zone. A round trip therefore returns the same millisecond value only when the
     * device zone is also UTC+8.
     */
    public static String formatDateTime(long time) {
        String state = "\u06e5\u06e0\u06e2";
        SimpleDateFormat dateFormat = null;
        Date date = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aa725) {
                case 2233:
                    // This is the only return in the method, and it needs the formatter, its zone
                    // and the Date to be set first.
                    return dateFormat.format(date);
                case 6786:
                    date = new Date(time);
                    state = "\u06e8\u06e1";
                    continue;
                case 28365:
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    state = StringDecoderD.flagValue() >= 0 ? "\u06e6\u06e3\u06e1" : "\u06e1\u06e8\u06e3";
                    continue;
                case 1735556:
                    state = "\u06e5\u06e0\u06e2";
                    continue;
                case 1735644:
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    if (HexXorDecoder.getCode() <= 0) {
                        XorStringDecoderAlt.computeMask();
                        state = "\u06df\u06e0\u06df";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e8";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same steps as formatTime, but with hyphens between the fields, so the output has no colons;
     * for example 3600000 ms gives "09-00-00".
     */
    public static String formatTimeHorizontal(long time) {
        String state = "\u06e1\u06e3";
        SimpleDateFormat dateFormat = null;
        Date date = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab6fd) {
                case 62:
                    dateFormat = new SimpleDateFormat("HH-mm-ss");
                    state = "\u06e2\u06e3\u06e2";
                    continue;
                case 1084:
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    if (StringDecoderB.flagValue() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e6\u06e4\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e2";
                    continue;
                case 3231:
                    return dateFormat.format(date);
                case 3289:
                    state = "\u06e1\u06e3";
                    continue;
                case 1731295:
                    date = new Date(time);
                    if (StringDecoderA.flagValue() >= 0) {
                        CipherUtil.computeFlag();
                        continue;
                    }
                    state = "\u06e3\u06e5\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 解析 yyyy-MM-dd HH:mm:ss 格式的时间为毫秒时间戳
     */
    public static long getDateTime(String timeStr) {
        // Parses a "yyyy-MM-dd HH:mm:ss" string into epoch milliseconds. No zone is set on this
        // formatter, so it uses the device default zone; time stays 0 unless the parse case
        // succeeds.
        SimpleDateFormat dateFormat = null;
        String state = "\u06e4\u06e7\u06e0";
        long time = 0L;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab603) {
                case 1089:
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        TextDecoderLegacy.computeValue();
                        continue;
                    }
                    state = "\u06e2\u06e0\u06e5";
                    continue;
                case 1124:
                    break;
                case 3262:
                    // equals on a null timeStr throws NullPointerException. An empty string skips
                    // this block and falls through into the next case instead of moving toward the
                    // parsing states.
                    if (!timeStr.equals("")) {
                        if (TextDecoderLegacy.computeValue() <= 0) {
                            StringDecoderA.flagValue();
                            continue;
                        }
                        state = "\u06e0\u06e8\u06e1";
                        continue;
                    }
                // This case is reached both directly and by fall-through from the empty-string
                // check above, so empty input is sent away from parsing.
                case 4596:
                    state = "\u06e7\u06e0\u06e6";
                    continue;
                case 4538:
                    try {
                        // DateFormat.parse(String) reads from the start of the text and may leave
                        // trailing characters unused, so a longer string whose prefix matches the
                        // pattern still parses.
                        time = dateFormat.parse(timeStr).getTime();
                        state = "\u06e2\u06e0\u06e5";
                        continue;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        state = "\u06df\u06e7\u06df";
                        continue;
                    }
                case 7642:
                    dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    state = CipherUtil.computeFlag() <= 0 ? "\u06e7\u06e2\u06e1" : "\u06df\u06e5\u06df";
                    continue;
                case 28709:
                    state = TextDecoder.computeValue() <= 0 ? "\u06e3\u06e4" : "\u06df\u06e5\u06df";
                    continue;
                case 29486:
                    // Sets an explicit zero result; break leaves the switch, so the return after
                    // it runs.
                    time = 0L;
                    break;
                case 1731077:
                    state = HexXorDecoderVariant.computeKey() >= 0 ? "\u06e8\u06e2\u06e1" : "\u06e4\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
            // Only cases that end in break get here, because continue skips this statement and
            // starts the next round of the loop.
            return time;
        }
    }

    /**
     * Formats as "HH:mm" in GMT+8; for example 0 ms gives "08:00".
     */
    public static String showDate(long time) {
        String state = "\u06e5\u06e1\u06e3";
        SimpleDateFormat dateFormat = null;
        Date date = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaac7) {
                case 5888:
                    date = new Date(time);
                    // The next state is assigned only when HexXorDecoder.getCode() is positive;
                    // otherwise this case runs again with the same state and builds the Date
                    // again.
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06e3\u06df\u06e2";
                    }
                    continue;
                case 6232:
                    dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06e5\u06e4";
                    }
                    continue;
                case 7361:
                    dateFormat = new SimpleDateFormat("HH:mm");
                    state = "\u06e2\u06e2\u06df";
                    continue;
                case 1734232:
                    return dateFormat.format(date);
                case 1734340:
                    state = "\u06e5\u06e1\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 时间戳字符串转日期展示
     *
     * @param timeStr 秒级时间戳字符串
     * @return 东八区日期
     */
    public static String sd2Date(String timeStr) {
        // The seconds string is turned into milliseconds by sd2lt and then formatted; empty or
        // non-numeric input behaves here just as it does in sd2lt.
        long time = sd2lt(timeStr);
        return formatDate(time);
    }

    public static String sd2Time(String timeStr) {
        // For example "3600" becomes 3600000 ms, and then "09:00:00" in GMT+8.
        long time = sd2lt(timeStr);
        return formatTime(time);
    }

    public static String sd2DateTime(String timeStr) {
        // Gives the full GMT+8 "yyyy-MM-dd HH:mm:ss" form of a seconds timestamp string.
        long time = sd2lt(timeStr);
        return formatDateTime(time);
    }

    /**
     * 把有精度问题的String型转Long型（末尾补 "000"）
     *
     * @param timeStr String型
     * @return 毫秒时间戳
     */
    public static long sd2lt(String timeStr) {
        // Turns a seconds timestamp string into milliseconds by appending "000" to the text and
        // parsing it, not by multiplying; "1600000000" becomes 1600000000000. time starts at 0 and
        // only the parseLong case assigns it, so a return through the plain return case yields 0.
        String state = "\u06e5\u06e8\u06e0";
        StringBuilder stringBuilder = null;
        long time = 0;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aa7de) {
                case 2300:
                    // The builder is created in its own case and must exist before this append;
                    // the raw input goes in first so the suffix ends up after it.
                    stringBuilder.append(timeStr);
                    if (HexXorDecoder.getCode() > 0) {
                        state = "\u06e7\u06e5\u06e1";
                    }
                    continue;
                case 5313:
                    return time;
                case 6467:
                    // TextUtils.isEmpty treats null and "" alike, so both take this branch and do
                    // not fall through to the next case.
                    if (TextUtils.isEmpty(timeStr)) {
                        if (com.velvario.wherecollect.view.XorStringDecoder.check() < 0) {
                            state = "\u06e2\u06e6\u06e3";
                        }
                        continue;
                    }
                case 26010:
                    if (StringDecoderB.flagValue() < 0) {
                        state = "\u06e4\u06e5";
                    }
                    continue;
                case 25117:
                    // The suffix scales the value by 1000 as text, so a sign is kept: "-5" becomes
                    // "-5000".
                    stringBuilder.append("000");
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        HexXorDecoderC.computeSeed();
                        continue;
                    }
                    state = "\u06e6\u06df\u06e0";
                    continue;
                case 26265:
                    // Long.parseLong throws NumberFormatException for non-digit text, such as
                    // "12.5" which becomes "12.5000", and for a value above Long.MAX_VALUE once
                    // the three zeros are added. The exception is not caught here.
                    time = Long.parseLong(stringBuilder.toString());
                    return time;
                case 26299:
                    state = StringDecoderD.flagValue() >= 0 ? "\u06e0\u06e0\u06e3" : "\u06e5\u06e8\u06e0";
                    continue;
                case 1735519:
                    stringBuilder = new StringBuilder();
                    state = "\u06e1\u06e4\u06e5";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 把无精度问题的String转Long型
     *
     * @param format  时间格式
     * @param timeStr String型
     * @return long型，解析失败返回 0
     */
    public static long st2lt(String format, String timeStr) {
        // Parses timeStr with a pattern the caller supplies, in the device default zone. An
        // invalid pattern makes the SimpleDateFormat constructor throw IllegalArgumentException,
        // and a null format throws NullPointerException.
        String state = "\u06e8\u06e7\u06e4";
        SimpleDateFormat dateFormat = null;
        long time = 0L;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1aaf9c) {
                case 283:
                    try {
                        time = dateFormat.parse(timeStr).getTime();
                        state = "\u06e1\u06e4";
                        continue;
                    } catch (ParseException e) {
                        e.printStackTrace();
                        // Unlike getDateTime, a parse failure returns 0 at once instead of going
                        // through more states.
                        return 0L;
                    }
                case 1379:
                    if (HexXorDecoderVariant.computeKey() >= 0) {
                        HexXorDecoderVariant.computeKey();
                        state = "\u06e2\u06df\u06e5";
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e4";
                    continue;
                case 4353:
                    if (StringDecoderA.flagValue() >= 0) {
                        HexXorDecoderB.computeSeed();
                        continue;
                    }
                    state = "\u06e1\u06df\u06e5";
                    continue;
                case 26201:
                    dateFormat = new SimpleDateFormat(format);
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                        XorStringDecoder.getMask();
                        state = "\u06df\u06e6\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06df\u06e5";
                    continue;
                case 1733378:
                    if (HexXorDecoderC.computeSeed() >= 0) {
                        CipherUtil.computeFlag();
                        state = "\u06e2\u06e1\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e4";
                    continue;
                case 1733567:
                    // Returns the parsed milliseconds; time is still 0 if the parse case has not
                    // run.
                    return time;
                default:
                    continue;
            }
        }
    }

    /**
     * @return 返回String 类型明天时间，解析失败返回空串
     */
    public static String getTomorrow(String format, String time) {
        // Parses time with format, adds one day on a default-zone Calendar and formats the result
        // back with the same pattern, so the output has the same shape as the input. newTime is
        // set to "" only in the parse-failure branch.
        String state = "\u06e2\u06e4";
        SimpleDateFormat dateFormat = null;
        String newTime = null;
        String formatted = null;
        Calendar calendar = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0x1ab282) {
                case 235:
                    // Adding to DAY_OF_YEAR carries into the larger fields, so the last day of a
                    // month becomes the first day of the next month, and the last day of a year
                    // rolls into the next year.
                    calendar.add(Calendar.DAY_OF_YEAR, 1);
                    if (TextDecoderLegacy.computeValue() <= 0) {
                        StringDecoderA.flagValue();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e6";
                    continue;
                case 1160:
                    formatted = dateFormat.format(calendar.getTime());
                    state = StringDecoderB.flagValue() >= 0 ? "\u06df\u06e4\u06e1" : "\u06e5\u06df\u06e8";
                    continue;
                case 1223:
                    if (TextDecoder.computeValue() > 0) {
                        state = "\u06e7\u06e4\u06e3";
                    }
                    continue;
                case 3303:
                    state = "\u06e2\u06e4";
                    continue;
                case 3852:
                    if (CipherUtil.computeFlag() <= 0) {
                        HexXorDecoderC.computeSeed();
                        // newTime takes the formatted result in both branches; only the next state
                        // differs.
                        newTime = formatted;
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e6";
                    newTime = formatted;
                    continue;
                case 5379:
                case 1730912:
                    if (XorStringDecoder.getMask() >= 0) {
                        HexXorDecoder.getCode();
                        continue;
                    }
                    state = "\u06e1\u06e3\u06df";
                    continue;
                case 6813:
                    calendar = Calendar.getInstance();
                    state = "\u06e7\u06e4\u06e3";
                    continue;
                case 7295:
                    return newTime;
                case 7673:
                    state = XorStringDecoderAlt.computeMask() <= 0 ? "\u06e6\u06e0\u06df" : "\u06e5\u06df\u06e8";
                    continue;
                case 30500:
                    try {
                        // The calendar and the formatter must already be built by their own cases.
                        // Text that does not match the pattern goes to the catch, which sets the
                        // empty-string result.
                        calendar.setTime(dateFormat.parse(time));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        newTime = "";
                        if (StringDecoderA.flagValue() >= 0) {
                            HexXorDecoderVariant.computeKey();
                            continue;
                        }
                        state = "\u06df\u06e1";
                        continue;
                    }
                    if (StringDecoderB.flagValue() < 0) {
                        state = "\u06e2\u06e0\u06e7";
                    }
                    continue;
                case 31588:
                    if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() > 0) {
                        state = "\u06df\u06e3\u06e5";
                    }
                    continue;
                case 1732288:
                    dateFormat = new SimpleDateFormat(format);
                    if (XorStringDecoderAlt.computeMask() > 0) {
                        state = "\u06df\u06e8\u06e8";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * 取 "日期 时间" 中的时间部分，只保留前 8 位
     */
    public static String split2Time(String time) {
        // Keeps the second space-separated token of a "date time" string, cut to its first 8
        // characters when it is longer than 7; for example "d 08:30:00.5" gives "08:30:00". A
        // shorter token is passed through as it is.
        String state = "\u06df\u06e8\u06e0";
        String timePart = null;
        String shortTime = null;
        String result = null;
        while (true) {
            switch (CipherUtil.hashOf(state) ^ 0xdcde) {
                case 1711745:
                    break;
                case 1729118:
                    // The length test guards substring(0, 8), which would throw
                    // StringIndexOutOfBoundsException on a part of 7 or fewer characters.
                    if (timePart.length() > 7) {
                        if (CipherUtil.computeFlag() <= 0) {
                            XorStringDecoderAlt.computeMask();
                            state = "\u06e0\u06e6\u06e0";
                            continue;
                        }
                        state = "\u06e0\u06e5\u06e5";
                        continue;
                    }
                case 1733594:
                    state = "\u06e6\u06e8\u06e1";
                    continue;
                case 1731259:
                    state = "\u06df\u06e8\u06e0";
                    continue;
                case 1731317:
                    result = "";
                    break;
                case 1732223:
                    if (XorStringDecoder.getMask() >= 0) {
                        state = "\u06e8\u06e1\u06e3";
                        result = timePart;
                        continue;
                    }
                    state = "\u06e5\u06e7\u06e2";
                    result = timePart;
                    continue;
                case 1733597:
                    // split(" ") puts the text after the first space at index 1. Input with no
                    // space gives a one-element array, so this index throws
                    // ArrayIndexOutOfBoundsException, and two spaces in a row make index 1 the
                    // empty string.
                    timePart = time.split(" ")[1];
                    if (HexXorDecoderD.computeSeed() <= 0) {
                        TextDecoderLegacy.computeValue();
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e1";
                    continue;
                case 1733833:
                    // Null and "" are both caught here before any split; non-empty input falls
                    // through into the next case.
                    if (TextUtils.isEmpty(time)) {
                        if (com.velvario.wherecollect.view.XorStringDecoderAlt.check() <= 0) {
                            HexXorDecoderC.computeSeed();
                            continue;
                        }
                        state = "\u06e3\u06e0\u06e8";
                        continue;
                    }
                case 1734651:
                    state = "\u06e1\u06e3\u06e5";
                    continue;
                case 1734176:
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        TextDecoderLegacy.computeValue();
                        result = shortTime;
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e1";
                    result = shortTime;
                    continue;
                case 1734494:
                    shortTime = timePart.substring(0, 8);
                    if (StringDecoderA.flagValue() < 0) {
                        state = "\u06e0\u06e1\u06df";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached only by break, after a case has set result; the cases that end in continue
            // start another round of the loop.
            return result;
        }
    }

    /**
     * 取 "日期 时间" 中的日期部分
     */
    public static String split2Date(String time) {
        // Returns the first space-separated token, so "day 10:00" gives "day". Input with no space
        // comes back whole, because split then returns the original string as the only element.
        String state = "\u06e1\u06e2\u06e1";
        String datePart = null;
        while (true) {
            // This switch has no default, and its cases use break rather than continue. break
            // leaves only the switch, so the loop still runs another round, and a state that
            // matches no case runs again unchanged.
            switch (CipherUtil.hashOf(state) ^ 0x1ac945) {
                case 132:
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        CipherUtil.computeFlag();
                        break;
                    } else {
                        state = "\u06e3\u06e3";
                        break;
                    }
                case 2088:
                    state = "\u06e1\u06e2\u06e1";
                    break;
                case 3213:
                    // Returns "" without touching time, so this is the only return that works for
                    // null input; the split case would throw NullPointerException on null.
                    datePart = "";
                    return datePart;
                case 26533:
                    if (TextUtils.isEmpty(time)) {
                        if (HexXorDecoder.getCode() <= 0) {
                            state = "\u06e6\u06e8\u06e7";
                            break;
                        } else {
                            state = "\u06e7\u06e5\u06e6";
                            break;
                        }
                    }
                    if (XorStringDecoderAlt.computeMask() <= 0) {
                        CipherUtil.computeFlag();
                        break;
                    } else {
                        state = "\u06e3\u06e3";
                        break;
                    }
                case 1709349:
                    // A leading space makes index 0 the empty string, so " 10:00" gives "".
                    datePart = time.split(" ")[0];
                    return datePart;
            }
        }
    }
}
