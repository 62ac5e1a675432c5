/*
 * Defines how the sort screen and its presenter talk: the presenter loads all categories or one
 * category's right-side list by id, and the view renders the left and right lists.
 */
package com.galnero.spend.yw.user.ui.sort;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.SortEntity;

import java.util.List;

public interface SortContract {
    interface Presenter extends IPresenter {

        void loadData();

        void loadRight(String autoId);
    }

    interface View extends IView {

        void showLeft(List<SortEntity.LeftSort> sortlist);

        void showRight(List<SortEntity.RightSort> listtow);
    }
}
