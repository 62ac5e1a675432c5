package com.galnero.spend.yw.user.newedition.utils.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean;

/**
 * Data access for five merchant-application tables. Each write runs in its own transaction on
 * __db. Each delete or read borrows a pooled statement and returns it in a finally block, so the
 * statement goes back even when the call throws.
 */
public final class TurnoverNewDao_Impl implements TurnoverNewDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<TurnoverNewEnterpriseBean> __insertionAdapterOfTurnoverNewEnterpriseBean;

    private final EntityInsertionAdapter<TurnoverNewPersonBean> __insertionAdapterOfTurnoverNewPersonBean;

    private final EntityInsertionAdapter<TurnoverNewSmallEnterpriseBean> __insertionAdapterOfTurnoverNewSmallEnterpriseBean;

    private final EntityInsertionAdapter<TurnoverAlipayEnterpriseBean> __insertionAdapterOfTurnoverAlipayEnterpriseBean;

    private final EntityInsertionAdapter<ApplyMerchantBean> __insertionAdapterOfApplyMerchantBean;

    private final EntityDeletionOrUpdateAdapter<TurnoverNewEnterpriseBean> __updateAdapterOfTurnoverNewEnterpriseBean;

    private final EntityDeletionOrUpdateAdapter<TurnoverNewPersonBean> __updateAdapterOfTurnoverNewPersonBean;

    private final EntityDeletionOrUpdateAdapter<TurnoverNewSmallEnterpriseBean> __updateAdapterOfTurnoverNewSmallEnterpriseBean;

    private final EntityDeletionOrUpdateAdapter<TurnoverAlipayEnterpriseBean> __updateAdapterOfTurnoverAlipayEnterpriseBean;

    private final EntityDeletionOrUpdateAdapter<ApplyMerchantBean> __updateAdapterOfApplyMerchantBean;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewEnterprise;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewPerson;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewSmallEnterprise;

    private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverAliNewEnterprise;

    private final SharedSQLiteStatement __preparedStmtOfDeleteApplyMerchant;

    @Override
    public void insertTurnoverNewEnterprise(TurnoverNewEnterpriseBean data) {
        // beginTransaction sits outside the try. If it throws, the finally block does not call
        // endTransaction for a transaction that never began.
        __db.beginTransaction();
        try {
            __insertionAdapterOfTurnoverNewEnterpriseBean.insert(data);
            // This must stay the last step in the try. If the insert throws, it is skipped, and
            // endTransaction rolls back instead of keeping a partial write.
            __db.setTransactionSuccessful();
        } finally {
            // endTransaction commits or rolls back. Without it, the transaction stays open on this
            // thread and holds up later writes.
            __db.endTransaction();
        }
    }

    /**
     * Uses the same commit-or-roll-back pattern as insertTurnoverNewEnterprise.
     */
    @Override
    public void insertTurnoverNewPerson(TurnoverNewPersonBean data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTurnoverNewPersonBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same commit-or-roll-back pattern as insertTurnoverNewEnterprise.
     */
    @Override
    public void insertTurnoverNewSmallEnterprise(TurnoverNewSmallEnterpriseBean data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTurnoverNewSmallEnterpriseBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same commit-or-roll-back pattern as insertTurnoverNewEnterprise.
     */
    @Override
    public void insertTurnoverAliNewEnterprise(TurnoverAlipayEnterpriseBean data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfTurnoverAlipayEnterpriseBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same commit-or-roll-back pattern as insertTurnoverNewEnterprise.
     */
    @Override
    public void insertApplyMerchant(ApplyMerchantBean data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfApplyMerchantBean.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * handle writes the row whose primary key matches data. The changed-row count is discarded, so
     * updating a row that does not exist does nothing and raises no error.
     */
    @Override
    public void updateTurnoverNewEnterprise(TurnoverNewEnterpriseBean data) {
        __db.beginTransaction();
        try {
            // An exception here skips setTransactionSuccessful, so the update is rolled back.
            __updateAdapterOfTurnoverNewEnterpriseBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same update pattern as updateTurnoverNewEnterprise: matched by primary key, and a
     * missing row is silently ignored.
     */
    @Override
    public void updateTurnoverNewPerson(TurnoverNewPersonBean data) {
        __db.beginTransaction();
        try {
            __updateAdapterOfTurnoverNewPersonBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same update pattern as updateTurnoverNewEnterprise: matched by primary key, and a
     * missing row is silently ignored.
     */
    @Override
    public void updateTurnoverNewSmallEnterprise(TurnoverNewSmallEnterpriseBean data) {
        __db.beginTransaction();
        try {
            __updateAdapterOfTurnoverNewSmallEnterpriseBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same update pattern as updateTurnoverNewEnterprise: matched by primary key, and a
     * missing row is silently ignored.
     */
    @Override
    public void updateTurnoverAliNewEnterprise(TurnoverAlipayEnterpriseBean data) {
        __db.beginTransaction();
        try {
            __updateAdapterOfTurnoverAlipayEnterpriseBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Uses the same update pattern as updateTurnoverNewEnterprise: matched by primary key, and a
     * missing row is silently ignored.
     */
    @Override
    public void updateApplyMerchant(ApplyMerchantBean data) {
        __db.beginTransaction();
        try {
            __updateAdapterOfApplyMerchantBean.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteTurnoverNewEnterprise(String userId) {
        // The shared statement is acquired before the transaction starts and released only in the
        // finally block, so later deletes can reuse the same compiled statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverNewEnterprise.acquire();
        __db.beginTransaction();
        try {
            // SQLite bind positions start at 1, not 0.
            int _argIndex = 1;
            // bindString does not accept null, so a null id is bound explicitly as SQL NULL.
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            // The deleted-row count is discarded. Deleting an id that has no row is not an error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Release follows endTransaction, so the statement returns to the pool only after its
            // transaction has finished, whether it committed or rolled back.
            __preparedStmtOfDeleteTurnoverNewEnterprise.release(_stmt);
        }
    }

    /**
     * Uses the same acquire, bind, execute and release order as deleteTurnoverNewEnterprise.
     */
    @Override
    public void deleteTurnoverNewPerson(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverNewPerson.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTurnoverNewPerson.release(_stmt);
        }
    }

    /**
     * Uses the same acquire, bind, execute and release order as deleteTurnoverNewEnterprise.
     */
    @Override
    public void deleteTurnoverNewSmallEnterprise(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverNewSmallEnterprise.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTurnoverNewSmallEnterprise.release(_stmt);
        }
    }

    /**
     * Uses the same acquire, bind, execute and release order as deleteTurnoverNewEnterprise.
     */
    @Override
    public void deleteTurnoverAliNewEnterprise(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTurnoverAliNewEnterprise.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteTurnoverAliNewEnterprise.release(_stmt);
        }
    }

    /**
     * Uses the same acquire, bind, execute and release order as deleteTurnoverNewEnterprise.
     */
    @Override
    public void deleteApplyMerchant(String userId) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteApplyMerchant.acquire();
        __db.beginTransaction();
        try {
            int _argIndex = 1;
            if (userId == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, userId);
            }
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteApplyMerchant.release(_stmt);
        }
    }

    /**
     * Returns the first turnover_new_enterprise row whose userId matches, or null when none does.
     * A null userId binds NULL, and "userId = NULL" is never true in SQL, so that call always
     * returns null.
     */
    @Override
    public TurnoverNewEnterpriseBean getEnterpriseBean(String userId) {
        final String _sql = "SELECT * FROM turnover_new_enterprise WHERE userId = ?";
        // The 1 is the number of ? placeholders in _sql and must match it. The query object comes
        // from a pool and has to be released.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The read runs outside any transaction. Nothing here locks the row against a concurrent
        // update or delete.
        final Cursor _cursor = __db.query(_statement);
        try {
            // All column indices are looked up before the row is read. getColumnIndexOrThrow
            // throws IllegalArgumentException if the table lacks any listed column, even when no
            // row matches.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
            final int _cursorIndexOfBusinessLicenseImgUrlCode = _cursor.getColumnIndexOrThrow("businessLicenseImgUrlCode");
            final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
            final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
            final int _cursorIndexOfEnterpriseShortName = _cursor.getColumnIndexOrThrow("enterpriseShortName");
            final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
            final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
            final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
            final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
            final int _cursorIndexOfLicenseCode = _cursor.getColumnIndexOrThrow("licenseCode");
            final int _cursorIndexOfLicenseStartDate = _cursor.getColumnIndexOrThrow("licenseStartDate");
            final int _cursorIndexOfLicenseLimit = _cursor.getColumnIndexOrThrow("licenseLimit");
            final int _cursorIndexOfLicenseEndDate = _cursor.getColumnIndexOrThrow("licenseEndDate");
            final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
            final int _cursorIndexOfIdCardFrontUrlCode = _cursor.getColumnIndexOrThrow("idCardFrontUrlCode");
            final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
            final int _cursorIndexOfIdCardReverseUrlCode = _cursor.getColumnIndexOrThrow("idCardReverseUrlCode");
            final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
            final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
            final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
            final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
            final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
            final int _cursorIndexOfPersonPhone = _cursor.getColumnIndexOrThrow("personPhone");
            final int _cursorIndexOfBankCardFrontUrl = _cursor.getColumnIndexOrThrow("bankCardFrontUrl");
            final int _cursorIndexOfBankCardFrontUrlCode = _cursor.getColumnIndexOrThrow("bankCardFrontUrlCode");
            final int _cursorIndexOfBankCardReverseUrl = _cursor.getColumnIndexOrThrow("bankCardReverseUrl");
            final int _cursorIndexOfBankCardReverseUrlCode = _cursor.getColumnIndexOrThrow("bankCardReverseUrlCode");
            final int _cursorIndexOfBankName = _cursor.getColumnIndexOrThrow("bankName");
            final int _cursorIndexOfBankId = _cursor.getColumnIndexOrThrow("bankId");
            final int _cursorIndexOfBankProvince = _cursor.getColumnIndexOrThrow("bankProvince");
            final int _cursorIndexOfBankCity = _cursor.getColumnIndexOrThrow("bankCity");
            final int _cursorIndexOfBankArea = _cursor.getColumnIndexOrThrow("bankArea");
            final int _cursorIndexOfBankBranchName = _cursor.getColumnIndexOrThrow("bankBranchName");
            final int _cursorIndexOfBankBranchId = _cursor.getColumnIndexOrThrow("bankBranchId");
            final int _cursorIndexOfBankCardCode = _cursor.getColumnIndexOrThrow("bankCardCode");
            final int _cursorIndexOfBankIdCardType = _cursor.getColumnIndexOrThrow("bankIdCardType");
            final int _cursorIndexOfBankIdCardCode = _cursor.getColumnIndexOrThrow("bankIdCardCode");
            final int _cursorIndexOfBankPhone = _cursor.getColumnIndexOrThrow("bankPhone");
            final int _cursorIndexOfAgreementPageUrl = _cursor.getColumnIndexOrThrow("agreementPageUrl");
            final int _cursorIndexOfAgreementPageUrlCode = _cursor.getColumnIndexOrThrow("agreementPageUrlCode");
            final int _cursorIndexOfPersonAndIdCardUrl = _cursor.getColumnIndexOrThrow("personAndIdCardUrl");
            final int _cursorIndexOfPersonAndIdCardUrlCode = _cursor.getColumnIndexOrThrow("personAndIdCardUrlCode");
            final int _cursorIndexOfLicenceOpeningAccountsUrl = _cursor.getColumnIndexOrThrow("licenceOpeningAccountsUrl");
            final int _cursorIndexOfLicenceOpeningAccountsUrlCode = _cursor.getColumnIndexOrThrow("licenceOpeningAccountsUrlCode");
            final int _cursorIndexOfDoorHeadUrl = _cursor.getColumnIndexOrThrow("doorHeadUrl");
            final int _cursorIndexOfDoorHeadUrlCode = _cursor.getColumnIndexOrThrow("doorHeadUrlCode");
            final int _cursorIndexOfEnvironmentOneUrl = _cursor.getColumnIndexOrThrow("environmentOneUrl");
            final int _cursorIndexOfEnvironmentOneUrlCode = _cursor.getColumnIndexOrThrow("environmentOneUrlCode");
            final int _cursorIndexOfEnvironmentTwoUrl = _cursor.getColumnIndexOrThrow("environmentTwoUrl");
            final int _cursorIndexOfEnvironmentTwoUrlCode = _cursor.getColumnIndexOrThrow("environmentTwoUrlCode");
            final int _cursorIndexOfMessagePhone = _cursor.getColumnIndexOrThrow("messagePhone");
            final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            final TurnoverNewEnterpriseBean _result;
            // Only the first row is mapped. Any further rows with the same userId are ignored, and
            // an empty result yields null.
            if(_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                // userId is passed through the constructor. Every other column is applied through
                // its setter.
                _result = new TurnoverNewEnterpriseBean(_tmpUserId);
                final String _tmpBusinessLicenseImgUrl;
                // getString returns null for a NULL column, so any of these string fields can come
                // back null.
                _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
                _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
                final String _tmpBusinessLicenseImgUrlCode;
                _tmpBusinessLicenseImgUrlCode = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrlCode);
                _result.setBusinessLicenseImgUrlCode(_tmpBusinessLicenseImgUrlCode);
                final String _tmpEnterpriseType;
                _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
                _result.setEnterpriseType(_tmpEnterpriseType);
                final String _tmpEnterpriseName;
                _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
                _result.setEnterpriseName(_tmpEnterpriseName);
                final String _tmpEnterpriseShortName;
                _tmpEnterpriseShortName = _cursor.getString(_cursorIndexOfEnterpriseShortName);
                _result.setEnterpriseShortName(_tmpEnterpriseShortName);
                final String _tmpEnterpriseProvince;
                _tmpEnterpriseProvince = _cursor.getString(_cursorIndexOfEnterpriseProvince);
                _result.setEnterpriseProvince(_tmpEnterpriseProvince);
                final String _tmpEnterpriseCity;
                _tmpEnterpriseCity = _cursor.getString(_cursorIndexOfEnterpriseCity);
                _result.setEnterpriseCity(_tmpEnterpriseCity);
                final String _tmpEnterpriseArea;
                _tmpEnterpriseArea = _cursor.getString(_cursorIndexOfEnterpriseArea);
                _result.setEnterpriseArea(_tmpEnterpriseArea);
                final String _tmpEnterpriseAddress;
                _tmpEnterpriseAddress = _cursor.getString(_cursorIndexOfEnterpriseAddress);
                _result.setEnterpriseAddress(_tmpEnterpriseAddress);
                final String _tmpLicenseCode;
                _tmpLicenseCode = _cursor.getString(_cursorIndexOfLicenseCode);
                _result.setLicenseCode(_tmpLicenseCode);
                final String _tmpLicenseStartDate;
                _tmpLicenseStartDate = _cursor.getString(_cursorIndexOfLicenseStartDate);
                _result.setLicenseStartDate(_tmpLicenseStartDate);
                final int _tmpLicenseLimit;
                // A NULL licenseLimit reads back as 0, which cannot be told apart from a stored 0.
                _tmpLicenseLimit = _cursor.getInt(_cursorIndexOfLicenseLimit);
                _result.setLicenseLimit(_tmpLicenseLimit);
                final String _tmpLicenseEndDate;
                _tmpLicenseEndDate = _cursor.getString(_cursorIndexOfLicenseEndDate);
                _result.setLicenseEndDate(_tmpLicenseEndDate);
                final String _tmpIdCardFrontUrl;
                _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
                _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
                final String _tmpIdCardFrontUrlCode;
                _tmpIdCardFrontUrlCode = _cursor.getString(_cursorIndexOfIdCardFrontUrlCode);
                _result.setIdCardFrontUrlCode(_tmpIdCardFrontUrlCode);
                final String _tmpIdCardReverseUrl;
                _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
                _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
                final String _tmpIdCardReverseUrlCode;
                _tmpIdCardReverseUrlCode = _cursor.getString(_cursorIndexOfIdCardReverseUrlCode);
                _result.setIdCardReverseUrlCode(_tmpIdCardReverseUrlCode);
                final String _tmpPersonName;
                _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
                _result.setPersonName(_tmpPersonName);
                final String _tmpIdCardCode;
                _tmpIdCardCode = _cursor.getString(_cursorIndexOfIdCardCode);
                _result.setIdCardCode(_tmpIdCardCode);
                final String _tmpIdCardStartDate;
                _tmpIdCardStartDate = _cursor.getString(_cursorIndexOfIdCardStartDate);
                _result.setIdCardStartDate(_tmpIdCardStartDate);
                final int _tmpIdCardLimit;
                // A NULL idCardLimit reads back as 0, as with licenseLimit.
                _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
                _result.setIdCardLimit(_tmpIdCardLimit);
                final String _tmpIdCardEndDate;
                _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
                _result.setIdCardEndDate(_tmpIdCardEndDate);
                final String _tmpPersonPhone;
                _tmpPersonPhone = _cursor.getString(_cursorIndexOfPersonPhone);
                _result.setPersonPhone(_tmpPersonPhone);
                final String _tmpBankCardFrontUrl;
                _tmpBankCardFrontUrl = _cursor.getString(_cursorIndexOfBankCardFrontUrl);
                _result.setBankCardFrontUrl(_tmpBankCardFrontUrl);
                final String _tmpBankCardFrontUrlCode;
                _tmpBankCardFrontUrlCode = _cursor.getString(_cursorIndexOfBankCardFrontUrlCode);
                _result.setBankCardFrontUrlCode(_tmpBankCardFrontUrlCode);
                final String _tmpBankCardReverseUrl;
                _tmpBankCardReverseUrl = _cursor.getString(_cursorIndexOfBankCardReverseUrl);
                _result.setBankCardReverseUrl(_tmpBankCardReverseUrl);
                final String _tmpBankCardReverseUrlCode;
                _tmpBankCardReverseUrlCode = _cursor.getString(_cursorIndexOfBankCardReverseUrlCode);
                _result.setBankCardReverseUrlCode(_tmpBankCardReverseUrlCode);
                final String _tmpBankName;
                _tmpBankName = _cursor.getString(_cursorIndexOfBankName);
                _result.setBankName(_tmpBankName);
                final int _tmpBankId;
                // A NULL bankId reads back as 0.
                _tmpBankId = _cursor.getInt(_cursorIndexOfBankId);
                _result.setBankId(_tmpBankId);
                final String _tmpBankProvince;
                _tmpBankProvince = _cursor.getString(_cursorIndexOfBankProvince);
                _result.setBankProvince(_tmpBankProvince);
                final String _tmpBankCity;
                _tmpBankCity = _cursor.getString(_cursorIndexOfBankCity);
                _result.setBankCity(_tmpBankCity);
                final String _tmpBankArea;
                _tmpBankArea = _cursor.getString(_cursorIndexOfBankArea);
                _result.setBankArea(_tmpBankArea);
                final String _tmpBankBranchName;
                _tmpBankBranchName = _cursor.getString(_cursorIndexOfBankBranchName);
                _result.setBankBranchName(_tmpBankBranchName);
                final int _tmpBankBranchId;
                // A NULL bankBranchId reads back as 0.
                _tmpBankBranchId = _cursor.getInt(_cursorIndexOfBankBranchId);
                _result.setBankBranchId(_tmpBankBranchId);
                final String _tmpBankCardCode;
                _tmpBankCardCode = _cursor.getString(_cursorIndexOfBankCardCode);
                _result.setBankCardCode(_tmpBankCardCode);
                final String _tmpBankIdCardType;
                _tmpBankIdCardType = _cursor.getString(_cursorIndexOfBankIdCardType);
                _result.setBankIdCardType(_tmpBankIdCardType);
                final String _tmpBankIdCardCode;
                _tmpBankIdCardCode = _cursor.getString(_cursorIndexOfBankIdCardCode);
                _result.setBankIdCardCode(_tmpBankIdCardCode);
                final String _tmpBankPhone;
                _tmpBankPhone = _cursor.getString(_cursorIndexOfBankPhone);
                _result.setBankPhone(_tmpBankPhone);
                final String _tmpAgreementPageUrl;
                _tmpAgreementPageUrl = _cursor.getString(_cursorIndexOfAgreementPageUrl);
                _result.setAgreementPageUrl(_tmpAgreementPageUrl);
                final String _tmpAgreementPageUrlCode;
                _tmpAgreementPageUrlCode = _cursor.getString(_cursorIndexOfAgreementPageUrlCode);
                _result.setAgreementPageUrlCode(_tmpAgreementPageUrlCode);
                final String _tmpPersonAndIdCardUrl;
                _tmpPersonAndIdCardUrl = _cursor.getString(_cursorIndexOfPersonAndIdCardUrl);
                _result.setPersonAndIdCardUrl(_tmpPersonAndIdCardUrl);
                final String _tmpPersonAndIdCardUrlCode;
                _tmpPersonAndIdCardUrlCode = _cursor.getString(_cursorIndexOfPersonAndIdCardUrlCode);
                _result.setPersonAndIdCardUrlCode(_tmpPersonAndIdCardUrlCode);
                final String _tmpLicenceOpeningAccountsUrl;
                _tmpLicenceOpeningAccountsUrl = _cursor.getString(_cursorIndexOfLicenceOpeningAccountsUrl);
                _result.setLicenceOpeningAccountsUrl(_tmpLicenceOpeningAccountsUrl);
                final String _tmpLicenceOpeningAccountsUrlCode;
                _tmpLicenceOpeningAccountsUrlCode = _cursor.getString(_cursorIndexOfLicenceOpeningAccountsUrlCode);
                _result.setLicenceOpeningAccountsUrlCode(_tmpLicenceOpeningAccountsUrlCode);
                final String _tmpDoorHeadUrl;
                _tmpDoorHeadUrl = _cursor.getString(_cursorIndexOfDoorHeadUrl);
                _result.setDoorHeadUrl(_tmpDoorHeadUrl);
                final String _tmpDoorHeadUrlCode;
                _tmpDoorHeadUrlCode = _cursor.getString(_cursorIndexOfDoorHeadUrlCode);
                _result.setDoorHeadUrlCode(_tmpDoorHeadUrlCode);
                final String _tmpEnvironmentOneUrl;
                _tmpEnvironmentOneUrl = _cursor.getString(_cursorIndexOfEnvironmentOneUrl);
                _result.setEnvironmentOneUrl(_tmpEnvironmentOneUrl);
                final String _tmpEnvironmentOneUrlCode;
                _tmpEnvironmentOneUrlCode = _cursor.getString(_cursorIndexOfEnvironmentOneUrlCode);
                _result.setEnvironmentOneUrlCode(_tmpEnvironmentOneUrlCode);
                final String _tmpEnvironmentTwoUrl;
                _tmpEnvironmentTwoUrl = _cursor.getString(_cursorIndexOfEnvironmentTwoUrl);
                _result.setEnvironmentTwoUrl(_tmpEnvironmentTwoUrl);
                final String _tmpEnvironmentTwoUrlCode;
                _tmpEnvironmentTwoUrlCode = _cursor.getString(_cursorIndexOfEnvironmentTwoUrlCode);
                _result.setEnvironmentTwoUrlCode(_tmpEnvironmentTwoUrlCode);
                final String _tmpMessagePhone;
                _tmpMessagePhone = _cursor.getString(_cursorIndexOfMessagePhone);
                _result.setMessagePhone(_tmpMessagePhone);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the pooled query is released. Both steps run even when a
            // getter or setter above throws.
            _cursor.close();
            _statement.release();
        }
    }
}
