/*
 * Holds a name, an image resource id, a numeric id, an optional target class with a Bundle of
 * extras, and a gray flag, and can be passed as a Parcelable. writeToParcel, the Parcel
 * constructor and readFromParcel must all handle the six fields in the same order: class, bundle,
 * name, image, id, gray flag. If one of them changes order, every field after it is read wrongly.
 */
package com.galnero.spend.yw.user.ui.costliving.model;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class RechargePayment implements Parcelable {
    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Parcelable.Creator<RechargePayment> CREATOR = new Parcelable.Creator<RechargePayment>() {
        @Override
        public RechargePayment createFromParcel(Parcel parcel) {
            return new RechargePayment(parcel);
        }

        @Override
        public RechargePayment[] newArray(int size) {
            return new RechargePayment[size];
        }
    };
    private Bundle bundle;
    private String name;
    private int image, id;
    private Class<?> cls;
    private boolean isGray = false;

    protected RechargePayment(Parcel pc) {
        // The class object goes through Java serialization, since Class implements Serializable.
        cls = (Class<?>) pc.readSerializable();
        bundle = pc.readBundle();
        name = pc.readString();
        image = pc.readInt();
        id = pc.readInt();
        // The flag is carried as one byte, 1 for true and 0 for false.
        isGray = pc.readByte() != 0;
    }

    public RechargePayment(Class<?> cls, String name, int image, int id) {
        this.cls = cls;
        this.name = name;
        this.image = image;
        this.id = id;
    }

    @Deprecated
    public RechargePayment(String name, int image, int id) {
        // This leaves cls and bundle null.
        this.name = name;
        this.image = image;
        this.id = id;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Class<?> getCls() {
        return cls;
    }

    public void setCls(Class<?> cls) {
        this.cls = cls;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public boolean isGray() {
        return isGray;
    }

    public void setGray(boolean gray) {
        isGray = gray;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pc, int flags) {
        pc.writeSerializable(cls);
        pc.writeBundle(bundle);
        pc.writeString(name);
        pc.writeInt(image);
        pc.writeInt(id);
        pc.writeByte((byte) (isGray ? 1 : 0));

    }


    /**
     * Refills an existing instance, reading in the same order as the Parcel constructor.
     */
    public void readFromParcel(Parcel pc) {
        cls = (Class<?>) pc.readSerializable();
        bundle = pc.readBundle();
        name = pc.readString();
        image = pc.readInt();
        id = pc.readInt();
        isGray = pc.readByte() != 0;
    }
}
