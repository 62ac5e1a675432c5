/*
 * Models an item list response as nested inner classes: BroadEntity holds a response, which holds
 * an items, which holds a list of dataItem. Reaching an item goes through getAdmin_item_response,
 * getItems and getItem, and any link may be null. Each dataItem carries an ID, a name and a double
 * price, plus a boolean ischeck that starts false.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BroadEntity extends BaseResponse<BroadEntity> implements Serializable {

    private response admin_item_response;

    public response getAdmin_item_response() {
        return admin_item_response;
    }

    public void setAdmin_item_response(response admin_item_response) {
        this.admin_item_response = admin_item_response;
    }

    public class response implements Serializable{
        /**
         * The field shares its name with the nested class items; the accessors spell the type
         * fully as BroadEntity.response.items.
         */
        private items items;

        public BroadEntity.response.items getItems() {
            return items;
        }

        public void setItems(BroadEntity.response.items items) {
            this.items = items;
        }

        public class items implements Serializable{

            private List<dataItem> item;

            public List<dataItem> getItem() {
                return item;
            }

            public void setItem(List<dataItem> item) {
                this.item = item;
            }

            /**
             * Non-static, so building one with new needs an enclosing items instance; it
             * implements Serializable like each level above it.
             */
            public class dataItem implements Serializable{

                private String itemId;
                private String itemName;
                private double inPrice;

                /**
                 * Package-private and initialized to false on each new instance; setIscheck is the
                 * only method here that changes it.
                 */
                boolean ischeck=false;

                public String getItemId() {
                    return itemId;
                }

                public void setItemId(String itemId) {
                    this.itemId = itemId;
                }

                public String getItemName() {
                    return itemName;
                }

                public void setItemName(String itemName) {
                    this.itemName = itemName;
                }

                public double getInPrice() {
                    return inPrice;
                }

                public void setInPrice(double inPrice) {
                    this.inPrice = inPrice;
                }

                public boolean isIscheck() {
                    return ischeck;
                }

                public void setIscheck(boolean ischeck) {
                    this.ischeck = ischeck;
                }
            }
        }
    }

}
