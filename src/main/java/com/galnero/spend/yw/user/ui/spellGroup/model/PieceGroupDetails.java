/*
 * Carries the details of one group-buy team as Gson fills them from JSON, and lets the object
 * travel between Android components as a Parcelable. Amounts arrive in fen and the Yuan getters
 * divide by 100, while findByGroupSuccessful scans the nested member list for members marked as
 * winners. The nested TeamUserListBean is itself Parcelable, so the whole member list can be
 * written with writeList and read back with readList. writeToParcel, readFromParcel and the Parcel
 * constructor must handle the fields in the same order and with the same types, since a Parcel
 * carries no field names and one mismatch shifts every later value.
 */
package com.galnero.spend.yw.user.ui.spellGroup.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 我去拼团详细
 */
public class PieceGroupDetails implements Parcelable {
    @SerializedName("activityId")
    private String activityId;
    /**
     * createTime, closeTime and endTime are kept as the raw JSON strings; no parsing or format
     * check happens in this class.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("closeTime")
    private String closeTime;
    /**
     * 卡金额
     * 单位分
     */
    @SerializedName("cardAmount")
    private int cardAmount;
    /**
     * 拼团价格
     * 单位分
     */
    @SerializedName("groupBuyAmount")
    private int groupBuyAmount;
    /**
     * teamSize, accomplishNum, currentNum, residueNum and winNum are stored as received; nothing
     * here checks that they agree with each other or with the size of teamUserList.
     */
    @SerializedName("teamSize")
    private int teamSize;
    @SerializedName("accomplishNum")
    private int accomplishNum;
    @SerializedName("currentNum")
    private int currentNum;
    @SerializedName("residueNum")
    private int residueNum;
    @SerializedName("winNum")
    private int winNum;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("teamId")
    private String teamId;
    @SerializedName("brief")
    private String brief;
    @SerializedName("goodsName")
    private String goodsName;
    @SerializedName("goodsUrl")
    private String goodsUrl;
    @SerializedName("shareUrl")
    private String shareUrl;
    /**
     * teamStatus and userStatus keep whatever int the JSON carries; no range check is made against
     * the constants declared further down.
     */
    @SerializedName("teamStatus")
    private int teamStatus;
    @SerializedName("userStatus")
    private int userStatus;
    @SerializedName("failureRewardPercent")
    private int failureRewardPercent;
    /**
     * Stays null when the JSON has no teamUserList key; after unparcelling it is a non-null list,
     * and a null list written by writeList comes back empty.
     */
    @SerializedName("teamUserList")
    private List<TeamUserListBean> teamUserList;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public int getCardAmount() {
        return cardAmount;
    }
    /**
     * Casts before dividing, so 1999 fen gives 19.99 rather than the int result 19.
     */
    public double getCardAmountYuan() {
        return (double)cardAmount/100;
    }
    /**
     * Divides in double, as getCardAmountYuan does.
     */
    public double getGroupBuyAmountYuan() {
        // Example: 2990 fen gives 29.9.
        return (double)groupBuyAmount/100;
    }

    public void setCardAmount(int cardAmount) {
        this.cardAmount = cardAmount;
    }

    public int getGroupBuyAmount() {
        return groupBuyAmount;
    }

    public void setGroupBuyAmount(int groupBuyAmount) {
        this.groupBuyAmount = groupBuyAmount;
    }

    public int getTeamSize() {
        return teamSize;
    }

    public void setTeamSize(int teamSize) {
        this.teamSize = teamSize;
    }

    public int getAccomplishNum() {
        return accomplishNum;
    }

    public void setAccomplishNum(int accomplishNum) {
        this.accomplishNum = accomplishNum;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getResidueNum() {
        return residueNum;
    }

    public void setResidueNum(int residueNum) {
        this.residueNum = residueNum;
    }

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public int getTeamStatus() {
        return teamStatus;
    }

    public void setTeamStatus(int teamStatus) {
        this.teamStatus = teamStatus;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object and
     * by findByGroupSuccessful.
     */
    public List<TeamUserListBean> getTeamUserList() {
        return teamUserList;
    }

    //设置团队队员
    public void setTeamUserList(List<TeamUserListBean> teamUserList) {
        this.teamUserList = teamUserList;
    }

    public String getBrief() {
        return brief;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    /**
     * Integer division by 100 drops the remainder: 2550 gives 25, and any value from 0 to 99 gives
     * 0.
     */
    public int getFailureRewardPercentPercentage() {
        return failureRewardPercent / 100;
    }
    /**
     * The stored value, without the division by 100 applied above.
     */
    public int getFailureRewardPercent() {
        return failureRewardPercent;
    }

    public void setFailureRewardPercent(int failureRewardPercent) {
        this.failureRewardPercent = failureRewardPercent;
    }

    //拼团状态
    public static final int NOT_DRAWN = 0;//未成团
    /**
     * These team-state values overlap in name and value with constants in TeamUserListBean, e.g.
     * NOT_DRAWN is 0 in both; unqualified names used in this outer class resolve to the outer
     * ones.
     */
    public static final int ARE_PLAYING_TOGETHER = 1;//正在拼团
    public static final int PUZZLE_IS_COMPLETE = 2;//拼团完成
    public static final int GROUP_TIME_OUT = 3;//组团超时
    public static final int GROUP_BREAK = 4;//拼团解散

    //是否中奖
    public static final int HAS_WON = 1;//中奖了
    public static final int DID_NOT_WIN = 2;//未中奖
    /**
     * The values 3 and 4 have no counterpart in TeamUserListBean, whose own constants stop at 2.
     */
    public static final int FAUKED_JOIN_GROUP = 3;//未参与拼团，即状态码为请求报错
    public static final int NOT_PARTICIPATING = 4;//未参与拼团，并且未抽奖
    //返回中奖队员
    public List findByGroupSuccessful() {
        List l = new ArrayList();
        if (teamUserList != null) {
            // A null element in teamUserList would throw NullPointerException at getUserStatus.
            for (TeamUserListBean teamUserListBean : teamUserList) {
                // Only userStatus 1 (the outer HAS_WON, equal in value to
                // TeamUserListBean.HAS_WON) is added; 2, 0 and every other value are skipped. E.g.
                // statuses [1, 2, 0, 1] give a two-element list.
                switch (teamUserListBean.getUserStatus()) {
                    case HAS_WON:
                        l.add(teamUserListBean);
                        break;
                    case DID_NOT_WIN://未中奖
                        break;
                    default:
                        break;
                }
            }
        }
        return l;
    }

    /**
     * One team member as parsed from teamUserList. It is Parcelable so that the outer writeList
     * and readList can carry it; pay and order fields stay raw strings.
     */
    public static class TeamUserListBean implements Parcelable {
        @SerializedName("userPhone")
        private String userPhone;
        /**
         * The constants below in this class cover 0 to 2; any other int is stored as received.
         */
        @SerializedName("userStatus")
        private int userStatus;
        @SerializedName("userPhotoImgUrl")
        private String userPhotoImgUrl;
        @SerializedName("payTime")
        private String payTime;
        @SerializedName("payStatus")
        private String payStatus;
        @SerializedName("payOrderId")
        private String payOrderId;
        @SerializedName("orderId")
        private String orderId;
        //没有抽奖
        public static final int NOT_DRAWN = 0;
        //抽奖了并中奖
        public static final int HAS_WON = 1;
        //并未中奖
        public static final int DID_NOT_WIN = 2;

        public String getUserPhone() {
            return userPhone;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public String getUserPhotoImgUrl() {
            return userPhotoImgUrl;
        }

        public void setUserPhotoImgUrl(String userPhotoImgUrl) {
            this.userPhotoImgUrl = userPhotoImgUrl;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getPayOrderId() {
            return payOrderId;
        }

        public void setPayOrderId(String payOrderId) {
            this.payOrderId = payOrderId;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order here is the wire format: readFromParcel and the Parcel constructor read in
            // exactly this sequence, so a new field must go in at the same position in all three.
            dest.writeString(this.userPhone);
            dest.writeInt(this.userStatus);
            dest.writeString(this.userPhotoImgUrl);
            dest.writeString(this.payTime);
            dest.writeString(this.payStatus);
            dest.writeString(this.payOrderId);
            dest.writeString(this.orderId);
        }

        /**
         * Refills an existing instance in the writeToParcel order; its body duplicates the Parcel
         * constructor, so both must be changed together.
         */
        public void readFromParcel(Parcel source) {
            this.userPhone = source.readString();
            this.userStatus = source.readInt();
            this.userPhotoImgUrl = source.readString();
            this.payTime = source.readString();
            this.payStatus = source.readString();
            this.payOrderId = source.readString();
            this.orderId = source.readString();
        }

        /**
         * Used for plain construction, and Gson can use a no-arg constructor when building
         * instances from JSON.
         */
        public TeamUserListBean() {
        }

        /**
         * Called by CREATOR.createFromParcel.
         */
        protected TeamUserListBean(Parcel in) {
            this.userPhone = in.readString();
            this.userStatus = in.readInt();
            this.userPhotoImgUrl = in.readString();
            this.payTime = in.readString();
            this.payStatus = in.readString();
            this.payOrderId = in.readString();
            this.orderId = in.readString();
        }

        /**
         * Android finds this public static CREATOR field by name when unparcelling, including
         * inside the outer readList; renaming or removing it breaks reading.
         */
        public static final Parcelable.Creator<TeamUserListBean> CREATOR = new Parcelable.Creator<TeamUserListBean>() {
            @Override
            public TeamUserListBean createFromParcel(Parcel source) {
                return new TeamUserListBean(source);
            }

            @Override
            public TeamUserListBean[] newArray(int size) {
                // Returns an array of the requested size with every slot null, as the Creator
                // contract expects.
                return new TeamUserListBean[size];
            }
        };
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Layout: three strings, seven ints, six strings, three ints, then the member list.
        // readFromParcel and the Parcel constructor must read the same sequence.
        dest.writeString(this.activityId);
        dest.writeString(this.createTime);
        dest.writeString(this.closeTime);
        dest.writeInt(this.cardAmount);
        dest.writeInt(this.groupBuyAmount);
        dest.writeInt(this.teamSize);
        dest.writeInt(this.accomplishNum);
        dest.writeInt(this.currentNum);
        dest.writeInt(this.residueNum);
        dest.writeInt(this.winNum);
        dest.writeString(this.endTime);
        dest.writeString(this.teamId);
        dest.writeString(this.brief);
        dest.writeString(this.goodsName);
        dest.writeString(this.goodsUrl);
        dest.writeString(this.shareUrl);
        dest.writeInt(this.teamStatus);
        dest.writeInt(this.userStatus);
        dest.writeInt(this.failureRewardPercent);
        // writeList writes the size and then each element, and each TeamUserListBean goes through
        // its own writeToParcel; a null list is written as size -1.
        dest.writeList(this.teamUserList);
    }

    /**
     * Same sequence as writeToParcel; it mirrors the Parcel constructor line for line, so both
     * need the same edits.
     */
    public void readFromParcel(Parcel source) {
        this.activityId = source.readString();
        this.createTime = source.readString();
        this.closeTime = source.readString();
        this.cardAmount = source.readInt();
        this.groupBuyAmount = source.readInt();
        this.teamSize = source.readInt();
        this.accomplishNum = source.readInt();
        this.currentNum = source.readInt();
        this.residueNum = source.readInt();
        this.winNum = source.readInt();
        this.endTime = source.readString();
        this.teamId = source.readString();
        this.brief = source.readString();
        this.goodsName = source.readString();
        this.goodsUrl = source.readString();
        this.shareUrl = source.readString();
        this.teamStatus = source.readInt();
        this.userStatus = source.readInt();
        this.failureRewardPercent = source.readInt();
        // A fresh list is needed because readList adds into an existing list rather than returning
        // one; the class loader lets the Parcel find TeamUserListBean.CREATOR.
        this.teamUserList = new ArrayList<TeamUserListBean>();
        source.readList(this.teamUserList, TeamUserListBean.class.getClassLoader());
    }

    /**
     * Used for plain construction and available to Gson when it builds instances from JSON.
     */
    public PieceGroupDetails() {
    }

    /**
     * Called by CREATOR.createFromParcel; reads in writeToParcel order.
     */
    protected PieceGroupDetails(Parcel in) {
        this.activityId = in.readString();
        this.createTime = in.readString();
        this.closeTime = in.readString();
        this.cardAmount = in.readInt();
        this.groupBuyAmount = in.readInt();
        this.teamSize = in.readInt();
        this.accomplishNum = in.readInt();
        this.currentNum = in.readInt();
        this.residueNum = in.readInt();
        this.winNum = in.readInt();
        this.endTime = in.readString();
        this.teamId = in.readString();
        this.brief = in.readString();
        this.goodsName = in.readString();
        this.goodsUrl = in.readString();
        this.shareUrl = in.readString();
        this.teamStatus = in.readInt();
        this.userStatus = in.readInt();
        this.failureRewardPercent = in.readInt();
        this.teamUserList = new ArrayList<TeamUserListBean>();
        in.readList(this.teamUserList, TeamUserListBean.class.getClassLoader());
    }

    /**
     * Looked up by name when a PieceGroupDetails is read back from a Parcel, so its name and its
     * static, public form must stay as they are.
     */
    public static final Parcelable.Creator<PieceGroupDetails> CREATOR = new Parcelable.Creator<PieceGroupDetails>() {
        @Override
        public PieceGroupDetails createFromParcel(Parcel source) {
            return new PieceGroupDetails(source);
        }

        @Override
        public PieceGroupDetails[] newArray(int size) {
            return new PieceGroupDetails[size];
        }
    };

}
