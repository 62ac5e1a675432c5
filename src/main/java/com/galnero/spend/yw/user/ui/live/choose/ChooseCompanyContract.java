/*
 * Pairs a view that receives one page of company entries through show with a presenter whose
 * LiveCompanys fetches a page for a project, city and province.
 */
package com.galnero.spend.yw.user.ui.live.choose;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.newedition.bean.CompanyEntity;

import java.util.List;

public interface ChooseCompanyContract {

    interface View extends IView{
        void show(List<CompanyEntity.DataBean.ListBean> list);
    }

    interface Presenter extends IPresenter{
        void LiveCompanys(int pageNo, String projectId, String city, String provice);
    }

}
