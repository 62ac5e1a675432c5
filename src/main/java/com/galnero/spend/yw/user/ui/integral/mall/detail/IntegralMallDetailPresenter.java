/*
 * Fetches mall detail data through HttpMethods and hands each result to the contract view. Each of
 * the three methods starts one request with a BaseSubscriber whose onResponse forwards the payload
 * to mView. onDataCount and onMsg are left empty, so those outcomes produce no view call. Results
 * arrive through the subscriber, so the view methods run whenever each response returns, in no
 * order fixed by this class.
 */
package com.galnero.spend.yw.user.ui.integral.mall.detail;

import android.app.Activity;

import com.galnero.spend.yw.user.base.BasePresenter;
import com.galnero.spend.yw.user.net.BaseSubscriber;
import com.galnero.spend.yw.user.net.HttpMethods;
import com.galnero.spend.yw.user.net.entity.IntegralMallDetailEntity;
import com.galnero.spend.yw.user.net.entity.LabelsEntity;
import com.galnero.spend.yw.user.net.entity.ServiceEntity;

import java.util.List;

public class IntegralMallDetailPresenter extends BasePresenter<IntegralMallDetailContract.View> implements IntegralMallDetailContract.Presenter {
  public IntegralMallDetailPresenter(Activity mActivity, IntegralMallDetailContract.View mView) {
    super(mActivity, mView);
  }

  @Override
  public void loadData(String id) {
    HttpMethods.getInstance("").IntegralMallDetail(id, new BaseSubscriber<IntegralMallDetailEntity, IntegralMallDetailEntity>(true) {
      @Override
      protected void onResponse(IntegralMallDetailEntity integralMallDetailEntity) {
        // A null detail is dropped, so success is never called with null and the screen keeps
        // whatever it showed.
        if (integralMallDetailEntity!=null) {
          mView.success(integralMallDetailEntity);
        }
      }

      @Override
      protected void onDataCount(Object obj) {

      }

      @Override
      protected void onMsg(String msg) {

      }
    });
  }

    @Override
    public void GetService(String goods_id) {
        HttpMethods.getInstance("").GetIntegralService(goods_id,new BaseSubscriber<List<ServiceEntity>, ServiceEntity>(true) {
            @Override
            protected void onResponse(List<ServiceEntity> serviceEntities) {
                // Unlike the other two calls, the list is passed on unchecked, so showService may
                // receive null or an empty list.
                mView.showService(serviceEntities);
            }

            @Override
            protected void onDataCount(Object obj) {

            }

            @Override
            protected void onMsg(String msg) {

            }
        });
    }

    @Override
    public void ChooseLabel(String goods_id, String labels_id) {
      HttpMethods.getInstance("").IntegralMallLabels(goods_id, labels_id, new BaseSubscriber<List<LabelsEntity>, LabelsEntity>(false) {
        @Override
        protected void onResponse(List<LabelsEntity> labelsEntities) {
          // Only the first label entry is used: for a response of three entries, entries two and
          // three are ignored. An empty or null list leaves the view untouched.
          if (labelsEntities!=null && labelsEntities.size()>0){
            mView.showPriceAndCount(labelsEntities.get(0));
          }
        }

        @Override
        protected void onDataCount(Object obj) {

        }

        @Override
        protected void onMsg(String msg) {

        }
      });
    }
}
