/*
 * Built with an id and name, or rebuilt from a Parcel by CREATOR through the protected
 * constructor; writeToParcel writes id then name, and the Parcel constructor must read them in
 * that same order or the values come back mixed up.
 */
package com.galnero.spend.yw.user.net.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One JD goods category tab (its elite id and name); handed to its page fragment as a Parcelable.
 */
public class JdCategoryEntity implements Parcelable {

    private int id;
    private String name;

    public JdCategoryEntity(int id, String name) {
        this.id = id;
        this.name = name;
    }

    protected JdCategoryEntity(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        // 0 because nothing written holds a file descriptor.
        return 0;
    }

    public static final Creator<JdCategoryEntity> CREATOR = new Creator<JdCategoryEntity>() {
        @Override
        public JdCategoryEntity createFromParcel(Parcel in) {
            return new JdCategoryEntity(in);
        }

        @Override
        public JdCategoryEntity[] newArray(int size) {
            return new JdCategoryEntity[size];
        }
    };
}
