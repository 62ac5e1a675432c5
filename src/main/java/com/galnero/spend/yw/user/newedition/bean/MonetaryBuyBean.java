/*
 * Holds a code and a page of purchase records nested under data and then page. Each record is
 * Serializable and has a copy constructor. Because a record has no no-argument constructor, making
 * one in code needs an existing record or null to copy from.
 */
package com.galnero.spend.yw.user.newedition.bean;

import java.io.Serializable;
import java.util.List;

public class MonetaryBuyBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private PageBean page;

        public PageBean getPage() {
            return page;
        }

        public static class PageBean {

            private List<BuyItemDataBean> list;

            public List<BuyItemDataBean> getList() {
                return list;
            }

            /**
             * Only this innermost type is Serializable, so single records can be passed on their
             * own. Serializing a PageBean or DataBean throws NotSerializableException. No
             * serialVersionUID is declared, so changing a field breaks copies written before the
             * change.
             */
            public static class BuyItemDataBean implements Serializable {

                private String id;
                private String purchaseDate;
                private String dateLabel;
                /**
                 * All amounts and rates are ints returned as sent, so premiumRate holds no
                 * fraction.
                 */
                private int denomination;
                private int frostlessPeriod;
                private int premiumRate;
                private int purchaseAmount;
                private int obtainingAmount;

                public String getId() {
                    return id;
                }

                public String getPurchaseDate() {
                    return purchaseDate;
                }

                public String getDateLabel() {
                    return dateLabel;
                }

                public int getDenomination() {
                    return denomination;
                }

                public int getFrostlessPeriod() {
                    return frostlessPeriod;
                }

                public int getPremiumRate() {
                    return premiumRate;
                }

                public int getPurchaseAmount() {
                    return purchaseAmount;
                }

                public int getObtainingAmount() {
                    return obtainingAmount;
                }

                /**
                 * Copies each field one by one. The Strings are shared, which is harmless because
                 * Strings are immutable. A null argument returns at once, leaving the ids and
                 * dates null and every int 0.
                 */
                public BuyItemDataBean(BuyItemDataBean bean) {
                    if (null == bean) return;
                    id = bean.id;
                    purchaseDate = bean.purchaseDate;
                    dateLabel = bean.dateLabel;
                    denomination = bean.denomination;
                    frostlessPeriod = bean.frostlessPeriod;
                    premiumRate = bean.premiumRate;
                    purchaseAmount = bean.purchaseAmount;
                    obtainingAmount = bean.obtainingAmount;
                }
            }
        }
    }
}
