/*
 * Defines the two sides of the payment screen. The presenter fetches a balance, checks red packets
 * for an amount and submits an order, and reports each result back through the matching view
 * callback.
 */
package com.galnero.spend.yw.user.ui.pay;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.RedPageEntity;

import org.json.JSONObject;

public interface PayContract {
    interface View extends IView{
        void showBalance(String s);

        void showOrder(JSONObject o,String pay);

        void result(RedPageEntity redPageEntity);
    }

    interface Presenter extends IPresenter{
        void getBalance(String payId);

        void ScanOrder(String money, boolean cbNectar,boolean cbNectarDeposit, String payId, String storeId, String redid, String pocketId, boolean cbDeposit, int type, String pass);

        void IsRedPage(String money);
    }
}
