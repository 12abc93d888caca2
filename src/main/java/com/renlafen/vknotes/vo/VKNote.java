/*
 * Note value that passes between screens as a Parcelable: CREATOR rebuilds it from a parcel
 * through the private constructor, and writeToParcel writes the same four fields in the same
 * order.
 */
package com.renlafen.vknotes.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.DateFormat;
import java.util.Date;

/**
 * A VK note, as notes.get answers it.
 */
public class VKNote implements Parcelable {
    public static final Creator<VKNote> CREATOR = new Creator<VKNote>() {
        @Override
        public VKNote createFromParcel(Parcel in) {
            return new VKNote(in);
        }

        @Override
        public VKNote[] newArray(int size) {
            return new VKNote[size];
        }
    };

    private int id;
    private String title;
    private String text;
    /** Seconds since 1970. */
    private long date;

    /**
     * Reads id, title, text and date in the order writeToParcel writes them; changing one order
     * without the other shifts every later field.
     */
    private VKNote(Parcel in) {
        id = in.readInt();
        title = in.readString();
        text = in.readString();
        date = in.readLong();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getDateString() {
        // The date is in seconds and Date wants milliseconds, so 1500 becomes 1,500,000 ms. The
        // formatted text follows the device's locale and time zone.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(date * 1000));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(text);
        dest.writeLong(date);
    }
}
