/*
 * Declares the Room queries for five per-user form tables: a merchant application and four
 * turnover forms for a person, an enterprise, a small enterprise and an Alipay enterprise. Each
 * table gets the same four calls: insert, update, delete by userId and fetch by userId. Room
 * generates the implementation that TurnoverNewDataBase.getTurnoverNewDao() returns. The database
 * builder does not allow main-thread queries, so every call here must run off the UI thread.
 */
package com.galnero.spend.yw.user.newedition.utils.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean;

@Dao
public interface TurnoverNewDao {


    /**
     * 商户入驻申请
     */
    @Insert
    void insertApplyMerchant(ApplyMerchantBean bean);

    @Update
    void updateApplyMerchant(ApplyMerchantBean bean);

    /**
     * Removes the saved application for one user; with userId as the table's primary key this
     * deletes at most one row.
     */
    @Query("DELETE FROM apply_merchant where userId =:userId")
    void deleteApplyMerchant(String userId);

    /**
     * Returns null when the user has no saved row, so callers must check before reading fields.
     */
    @Query("SELECT * FROM apply_merchant where userId =:userId")
    ApplyMerchantBean getApplyMerchant(String userId);


    /**
     * 个人
     */
    @Insert
    void insertTurnoverNewPerson(TurnoverNewPersonBean bean);

    @Update
    void updateTurnoverNewPerson(TurnoverNewPersonBean bean);

    @Query("DELETE FROM turnover_new_person where userId =:userId")
    void deleteTurnoverNewPerson(String userId);

    @Query("SELECT * FROM turnover_new_person where userId =:userId")
    TurnoverNewPersonBean getPersonBean(String userId);

    /**
     * 企业
     */
    @Insert
    void insertTurnoverNewEnterprise(TurnoverNewEnterpriseBean enterpriseBean);

    @Update
    void updateTurnoverNewEnterprise(TurnoverNewEnterpriseBean enterpriseBean);

    @Query("DELETE FROM turnover_new_enterprise where userId =:userId")
    void deleteTurnoverNewEnterprise(String userId);

    @Query("SELECT * FROM turnover_new_enterprise where userId =:userId")
    TurnoverNewEnterpriseBean getEnterpriseBean(String userId);

    /**
     * 小微企业
     */
    @Insert
    void insertTurnoverNewSmallEnterprise(TurnoverNewSmallEnterpriseBean bean);

    @Update
    void updateTurnoverNewSmallEnterprise(TurnoverNewSmallEnterpriseBean bean);

    @Query("DELETE FROM turnover_new_small_enterprise where userId =:userId")
    void deleteTurnoverNewSmallEnterprise(String userId);

    @Query("SELECT * FROM turnover_new_small_enterprise where userId =:userId")
    TurnoverNewSmallEnterpriseBean getSmallEnterpriseBean(String userId);

    /**
     * 支付宝企业
     */
    @Insert
    void insertTurnoverAliNewEnterprise(TurnoverAlipayEnterpriseBean bean);

    @Update
    void updateTurnoverAliNewEnterprise(TurnoverAlipayEnterpriseBean bean);

    @Query("DELETE FROM turnover_alipay_enterprise where userId =:userId")
    void deleteTurnoverAliNewEnterprise(String userId);

    @Query("SELECT * FROM turnover_alipay_enterprise where userId =:userId")
    TurnoverAlipayEnterpriseBean getAliEnterpriseBean(String userId);


}
