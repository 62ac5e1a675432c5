/*
 * Wraps a list of city entries, each an int trading area ID and a name, on a BaseResponse typed
 * with itself.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class AddressCityEntity extends BaseResponse<AddressCityEntity> {

    /**
     * Package-private, so code in this package can reach it without the getter.
     */
    List<cityInfo> CityList;

    public List<cityInfo> getCityList() {
        return CityList;
    }

    public void setCityList(List<cityInfo> cityList) {
        CityList = cityList;
    }

    /**
     * Non-static inner class, so creating one with new needs an enclosing AddressCityEntity.
     */
    public class cityInfo {
        private int TradingAreaID;
        private String Area_Name;

        public int getTradingAreaID() {
            return TradingAreaID;
        }

        public void setTradingAreaID(int tradingAreaID) {
            TradingAreaID = tradingAreaID;
        }

        public String getArea_Name() {
            return Area_Name;
        }

        public void setArea_Name(String area_Name) {
            Area_Name = area_Name;
        }
    }
}
