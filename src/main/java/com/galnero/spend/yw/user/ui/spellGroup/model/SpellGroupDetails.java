/*
 * Carries one group's details parsed by Gson and lets the object be passed through an Android
 * Parcel. writeToParcel writes the scalar fields in a fixed order and then the three member lists.
 * The protected Parcel constructor, reached through CREATOR, and readFromParcel read them back in
 * exactly that order. A Parcel holds no field names, so adding, removing or reordering a field
 * means changing all three methods together, or every later value is read from the wrong position.
 * No method in this class compares a field with the int constants.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SpellGroupDetails implements Parcelable {

    /**
     * 用户没有参加该团
     */
    public static final int NOT_JOINED = 0;

    /**
     * 加入了该团
     */
    public static final int JOINED = 1;

    /**
     * 成团
     */
    public static final int COMPLETE = 2;

    /**
     * 拼团失败
     */
    public static final int JOIN_FAILED = -1;

    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("amount")
    private double amount;
    @SerializedName("quota")
    private long quota;
    @SerializedName("frequency")
    private int frequency;
    @SerializedName("status")
    private int status;
    @SerializedName("schedule")
    private double schedule;
    @SerializedName("goods")
    private int goods;
    @SerializedName("actuallyPaid")
    private double actuallyPaid;
    @SerializedName("orderNo")
    private String orderNo;
    @SerializedName("finishTime")
    private int finishTime;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("joinGroup")
    private int joinGroup;
    @SerializedName("groupSuccessful")
    private List<SpellGroupMember> groupSuccessful;
    @SerializedName("spellGroupMember")
    private List<SpellGroupMember> spellGroupMember;
    @SerializedName("friends")
    private List<SpellGroupMember> friends;

    /**
     * Declared after the lists but written and read before them. Only the order inside the parcel
     * methods matters, not the declaration order.
     */
    @SerializedName("remainingPlaces")
    private long remainingPlaces;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public long getQuota() {
        return quota;
    }

    public void setQuota(long quota) {
        this.quota = quota;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public double getSchedule() {
        return schedule;
    }

    public void setSchedule(double schedule) {
        this.schedule = schedule;
    }

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public double getActuallyPaid() {
        return actuallyPaid;
    }

    public void setActuallyPaid(double actuallyPaid) {
        this.actuallyPaid = actuallyPaid;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(int finishTime) {
        this.finishTime = finishTime;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public int getJoinGroup() {
        return joinGroup;
    }

    public void setJoinGroup(int joinGroup) {
        this.joinGroup = joinGroup;
    }

    public List<SpellGroupMember> getGroupSuccessful() {
        return groupSuccessful;
    }

    public void setGroupSuccessful(List<SpellGroupMember> groupSuccessful) {
        this.groupSuccessful = groupSuccessful;
    }

    public List<SpellGroupMember> getSpellGroupMember() {
        return spellGroupMember;
    }

    public void setSpellGroupMember(List<SpellGroupMember> spellGroupMember) {
        this.spellGroupMember = spellGroupMember;
    }

    public List<SpellGroupMember> getFriends() {
        return friends;
    }

    public void setFriends(List<SpellGroupMember> friends) {
        this.friends = friends;
    }

    public long getRemainingPlaces() {
        return remainingPlaces;
    }

    public void setRemainingPlaces(long remainingPlaces) {
        this.remainingPlaces = remainingPlaces;
    }

    /**
     * 0 means no special contents, such as file descriptors, are flattened into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence below is the wire format. Each write must have a read of the same type at
        // the same position in the constructor and in readFromParcel; for example,
        // writeDouble(amount) pairs with readDouble() as the third read.
        dest.writeString(this.id);
        dest.writeString(this.type);
        dest.writeDouble(this.amount);
        dest.writeLong(this.quota);
        dest.writeInt(this.frequency);
        dest.writeInt(this.status);
        dest.writeDouble(this.schedule);
        dest.writeInt(this.goods);
        dest.writeDouble(this.actuallyPaid);
        dest.writeString(this.orderNo);
        dest.writeInt(this.finishTime);
        dest.writeString(this.imageUrl);
        dest.writeInt(this.joinGroup);
        dest.writeLong(this.remainingPlaces);
        // writeList writes a size followed by each element through writeValue. SpellGroupMember is
        // Serializable, so every member is written with Java serialization. A null list is written
        // as size -1.
        dest.writeList(this.groupSuccessful);
        dest.writeList(this.spellGroupMember);
        dest.writeList(this.friends);
    }

    /**
     * Refills an existing instance from a parcel positioned where writeToParcel began, overwriting
     * every field. CREATOR does not use this method, so it mirrors the constructor and must be
     * kept in step with it.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.type = source.readString();
        this.amount = source.readDouble();
        this.quota = source.readLong();
        this.frequency = source.readInt();
        this.status = source.readInt();
        this.schedule = source.readDouble();
        this.goods = source.readInt();
        this.actuallyPaid = source.readDouble();
        this.orderNo = source.readString();
        this.finishTime = source.readInt();
        this.imageUrl = source.readString();
        this.joinGroup = source.readInt();
        this.remainingPlaces = source.readLong();
        // readList appends into the list it is given rather than returning one, so a fresh list is
        // made first. After any round trip these fields are therefore non-null lists, even if the
        // written list was null, because size -1 reads back as no elements.
        this.groupSuccessful = new ArrayList<SpellGroupMember>();
        // The class loader of SpellGroupMember lets the parcel resolve that class when
        // deserializing each element.
        source.readList(this.groupSuccessful, SpellGroupMember.class.getClassLoader());
        this.spellGroupMember = new ArrayList<SpellGroupMember>();
        source.readList(this.spellGroupMember, SpellGroupMember.class.getClassLoader());
        this.friends = new ArrayList<SpellGroupMember>();
        source.readList(this.friends, SpellGroupMember.class.getClassLoader());
    }

    /**
     * No-arg constructor for direct creation. Gson also uses it when present, leaving all fields
     * at 0 or null until it fills the ones found in the JSON.
     */
    public SpellGroupDetails() {
    }

    /**
     * Reads the same sequence as readFromParcel, but into a new object. A parcel not written by
     * writeToParcel will assign values to the wrong fields.
     */
    protected SpellGroupDetails(Parcel in) {
        this.id = in.readString();
        this.type = in.readString();
        this.amount = in.readDouble();
        this.quota = in.readLong();
        this.frequency = in.readInt();
        this.status = in.readInt();
        this.schedule = in.readDouble();
        this.goods = in.readInt();
        this.actuallyPaid = in.readDouble();
        this.orderNo = in.readString();
        this.finishTime = in.readInt();
        this.imageUrl = in.readString();
        this.joinGroup = in.readInt();
        this.remainingPlaces = in.readLong();
        this.groupSuccessful = new ArrayList<SpellGroupMember>();
        in.readList(this.groupSuccessful, SpellGroupMember.class.getClassLoader());
        this.spellGroupMember = new ArrayList<SpellGroupMember>();
        in.readList(this.spellGroupMember, SpellGroupMember.class.getClassLoader());
        this.friends = new ArrayList<SpellGroupMember>();
        in.readList(this.friends, SpellGroupMember.class.getClassLoader());
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so
     * removing or renaming it makes unparceling fail at run time.
     */
    public static final Creator<SpellGroupDetails> CREATOR = new Creator<SpellGroupDetails>() {
        @Override
        public SpellGroupDetails createFromParcel(Parcel source) {
            return new SpellGroupDetails(source);
        }

        @Override
        public SpellGroupDetails[] newArray(int size) {
            // Returns an array of the given size with every slot null.
            return new SpellGroupDetails[size];
        }
    };

    /**
     * Element type of the three lists. It implements Serializable rather than Parcelable, which is
     * what lets writeList store it, so every field added here must itself be serializable for
     * parceling to succeed.
     */
    public static class SpellGroupMember implements java.io.Serializable {

        @SerializedName("id")
        private String id;
        @SerializedName("imageUrl")
        private String imageUrl;
        @SerializedName("telephone")
        private String telephone;
        @SerializedName("name")
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
