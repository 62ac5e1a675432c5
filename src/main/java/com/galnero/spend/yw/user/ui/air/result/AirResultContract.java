/*
 * Pairs the air result screen's presenter, which loads flight lines for a route, date and item id,
 * with its view, which receives the loaded list.
 */
package com.galnero.spend.yw.user.ui.air.result;

import com.galnero.spend.yw.user.base.IPresenter;
import com.galnero.spend.yw.user.base.IView;
import com.galnero.spend.yw.user.net.entity.AirEntity;

import java.util.List;

public interface AirResultContract {


    interface Presenter extends IPresenter {
        void AirLines(String from,String to, String date,String itemId);
    }

    interface View extends IView {
        void show(List<AirEntity.resonses.lines.airLine> _list);
    }

}
