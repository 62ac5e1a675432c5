/*
 * Holds a list of receive addresses on a BaseResponse typed with itself. Each Addr entry keeps
 * province, city and area strings, three area-name strings, an ID, a consignee name, a phone
 * number, a detailed address line and an int default marker, all set and read through plain
 * accessors with no checks.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AddressEntity extends BaseResponse<AddressEntity> {

    /**
     * Null until set; an empty list and a null list are distinct states the caller must handle.
     */
    private List<Addr> ReceiveAddressList;

    public List<Addr> getReceiveAddressList() {
        return ReceiveAddressList;
    }

    public void setReceiveAddressList(List<Addr> receiveAddressList) {
        ReceiveAddressList = receiveAddressList;
    }

    /**
     * Non-static inner class implementing Serializable; building an Addr with new needs an
     * enclosing AddressEntity instance.
     */
    public class Addr implements Serializable {

        /**
         * Province, City and Area are stored apart from the Area_Name fields; no code here keeps
         * the two groups consistent, so updating one leaves the other unchanged.
         */
        private String Province;
        private String City;
        private String Area;
        private String Area_Name;
        private String Area_Name1;
        private String Area_Name2;
        /**
         * The address ID is text, so comparisons must use equals rather than ==.
         */
        private String ReceiveAddressID;
        private String ConsigneeName;
        private String PhoneNum;
        /**
         * An int, so an address whose value was never set reads as 0.
         */
        private int IsDefault;
        private String DetailsAddress;

        public String getProvince() {
            return Province;
        }

        public void setProvince(String province) {
            Province = province;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String city) {
            City = city;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String area) {
            Area = area;
        }

        public String getArea_Name() {
            return Area_Name;
        }

        public void setArea_Name(String area_Name) {
            Area_Name = area_Name;
        }

        public String getArea_Name1() {
            return Area_Name1;
        }

        public void setArea_Name1(String area_Name1) {
            Area_Name1 = area_Name1;
        }

        public String getArea_Name2() {
            return Area_Name2;
        }

        public void setArea_Name2(String area_Name2) {
            Area_Name2 = area_Name2;
        }

        public String getReceiveAddressID() {
            return ReceiveAddressID;
        }

        public void setReceiveAddressID(String receiveAddressID) {
            ReceiveAddressID = receiveAddressID;
        }

        public String getConsigneeName() {
            return ConsigneeName;
        }

        public void setConsigneeName(String consigneeName) {
            ConsigneeName = consigneeName;
        }

        public String getPhoneNum() {
            return PhoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            PhoneNum = phoneNum;
        }

        public int getIsDefault() {
            return IsDefault;
        }

        public void setIsDefault(int isDefault) {
            IsDefault = isDefault;
        }

        public String getDetailsAddress() {
            return DetailsAddress;
        }

        public void setDetailsAddress(String detailsAddress) {
            DetailsAddress = detailsAddress;
        }
    }
}
