/**
 * Stand-in for RongCloud's ParcelUtils (not served here): writes nullable values to a Parcel behind a
 * presence flag, so the read* methods give back null for a null that was written.
 */
package io.rong.common;

import android.os.Parcel;

import java.util.Date;

public class ParcelUtils {
    private static boolean present(Parcel in) {
        return in.readInt() == 1;
    }

    private static boolean flag(Parcel out, Object value) {
        out.writeInt(value == null ? 0 : 1);
        return value != null;
    }

    public static void writeToParcel(Parcel out, String value) {
        if (flag(out, value)) out.writeString(value);
    }

    public static void writeToParcel(Parcel out, Long value) {
        if (flag(out, value)) out.writeLong(value);
    }

    public static void writeToParcel(Parcel out, Integer value) {
        if (flag(out, value)) out.writeInt(value);
    }

    public static void writeToParcel(Parcel out, Double value) {
        if (flag(out, value)) out.writeDouble(value);
    }

    public static void writeToParcel(Parcel out, Date value) {
        if (flag(out, value)) out.writeLong(value.getTime());
    }

    public static String readFromParcel(Parcel in) {
        return present(in) ? in.readString() : null;
    }

    public static Long readLongFromParcel(Parcel in) {
        return present(in) ? in.readLong() : null;
    }

    public static Integer readIntFromParcel(Parcel in) {
        return present(in) ? in.readInt() : null;
    }

    public static Double readDoubleFromParcel(Parcel in) {
        return present(in) ? in.readDouble() : null;
    }

    public static Date readDateFromParcel(Parcel in) {
        return present(in) ? new Date(in.readLong()) : null;
    }
}
