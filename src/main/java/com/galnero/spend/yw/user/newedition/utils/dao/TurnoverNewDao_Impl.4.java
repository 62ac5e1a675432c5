package com.galnero.spend.yw.user.newedition.utils.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean;

/**
 * Reads the saved merchant application drafts from the Room database, one row per userId. Both
 * lookups bind userId as a parameter, map only the first matching row and return null when nothing
 * matches.
 */
public final class TurnoverNewDao_Impl implements TurnoverNewDao {
    /**
     * Database that both queries run against. Every cursor opened on it is closed before its
     * method returns.
     */
    private final RoomDatabase __db;

    @Override
    public TurnoverAlipayEnterpriseBean getAliEnterpriseBean(String userId) {
        // The ? placeholder keeps userId out of the SQL text, so quotes or other special
        // characters in it can't change the query.
        final String _sql = "SELECT * FROM turnover_alipay_enterprise WHERE userId = ?";
        // The 1 is the number of bind arguments and must match the count of ? in the SQL. The
        // statement comes from Room's shared pool, so it must be handed back with release() once
        // the cursor is done.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // SQLite bind positions start at 1, not 0.
        int _argIndex = 1;
        // A null userId binds SQL NULL. Because "userId = NULL" is never true in SQL, a null id
        // matches no row and the method returns null instead of throwing.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // The query runs on the calling thread. Room normally refuses main-thread queries unless
        // the database was built to allow them.
        final Cursor _cursor = __db.query(_statement);
        // Everything after the query sits inside try so the cursor and the pooled statement are
        // released even if a column lookup or read throws.
        try {
            // Column positions are resolved once by name rather than by position, so the column
            // order of SELECT * doesn't matter. Any column missing from turnover_alipay_enterprise
            // makes getColumnIndexOrThrow throw IllegalArgumentException. Renaming a field
            // therefore needs the table and these names to change together.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
            final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
            final int _cursorIndexOfBusinessLicenseCode = _cursor.getColumnIndexOrThrow("businessLicenseCode");
            final int _cursorIndexOfBusinessLicenseRegister = _cursor.getColumnIndexOrThrow("businessLicenseRegister");
            final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
            final int _cursorIndexOfEnterpriseShortName = _cursor.getColumnIndexOrThrow("enterpriseShortName");
            final int _cursorIndexOfEnterpriseBusinessTypes = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypes");
            final int _cursorIndexOfEnterpriseBusinessTypesId = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypesId");
            final int _cursorIndexOfEnterpriseBusinessCertificationCode = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationCode");
            final int _cursorIndexOfEnterpriseBusinessCertification = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertification");
            final int _cursorIndexOfEnterpriseBusinessCertificationImg = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationImg");
            final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
            final int _cursorIndexOfEnterpriseProvinceCode = _cursor.getColumnIndexOrThrow("enterpriseProvinceCode");
            final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
            final int _cursorIndexOfEnterpriseCityCode = _cursor.getColumnIndexOrThrow("enterpriseCityCode");
            final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
            final int _cursorIndexOfEnterpriseAreaCode = _cursor.getColumnIndexOrThrow("enterpriseAreaCode");
            final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
            final int _cursorIndexOfMapLongitude = _cursor.getColumnIndexOrThrow("mapLongitude");
            final int _cursorIndexOfMapLatitude = _cursor.getColumnIndexOrThrow("mapLatitude");
            final int _cursorIndexOfMapAddress = _cursor.getColumnIndexOrThrow("mapAddress");
            final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
            final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
            final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
            final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
            final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
            final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
            final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
            final int _cursorIndexOfIdCardHandImg = _cursor.getColumnIndexOrThrow("idCardHandImg");
            final int _cursorIndexOfIdCardAddress = _cursor.getColumnIndexOrThrow("idCardAddress");
            final int _cursorIndexOfContactPersonName = _cursor.getColumnIndexOrThrow("contactPersonName");
            final int _cursorIndexOfContactPersonPhone = _cursor.getColumnIndexOrThrow("contactPersonPhone");
            final int _cursorIndexOfEnterpriseAlipayAccount = _cursor.getColumnIndexOrThrow("enterpriseAlipayAccount");
            final int _cursorIndexOfDoorHeadImg = _cursor.getColumnIndexOrThrow("doorHeadImg");
            final int _cursorIndexOfOperationSiteImgOne = _cursor.getColumnIndexOrThrow("operationSiteImgOne");
            final int _cursorIndexOfOperationSiteImgTwo = _cursor.getColumnIndexOrThrow("operationSiteImgTwo");
            final int _cursorIndexOfOperationSiteImgThree = _cursor.getColumnIndexOrThrow("operationSiteImgThree");
            // Declared final without a value so each branch below must assign it exactly once.
            final TurnoverAlipayEnterpriseBean _result;
            // An empty result makes moveToFirst return false, which becomes null. Only the first
            // row is read, so if several rows share a userId the rest are ignored.
            if(_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                // userId is the only constructor argument. Every other field is filled through
                // setters, so the bean must stay mutable for this mapping to work.
                _result = new TurnoverAlipayEnterpriseBean(_tmpUserId);
                final String _tmpEnterpriseType;
                _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
                _result.setEnterpriseType(_tmpEnterpriseType);
                final String _tmpBusinessLicenseImgUrl;
                _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
                _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
                final String _tmpBusinessLicenseCode;
                _tmpBusinessLicenseCode = _cursor.getString(_cursorIndexOfBusinessLicenseCode);
                _result.setBusinessLicenseCode(_tmpBusinessLicenseCode);
                final String _tmpBusinessLicenseRegister;
                _tmpBusinessLicenseRegister = _cursor.getString(_cursorIndexOfBusinessLicenseRegister);
                _result.setBusinessLicenseRegister(_tmpBusinessLicenseRegister);
                final String _tmpEnterpriseName;
                _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
                _result.setEnterpriseName(_tmpEnterpriseName);
                final String _tmpEnterpriseShortName;
                _tmpEnterpriseShortName = _cursor.getString(_cursorIndexOfEnterpriseShortName);
                _result.setEnterpriseShortName(_tmpEnterpriseShortName);
                final String _tmpEnterpriseBusinessTypes;
                _tmpEnterpriseBusinessTypes = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypes);
                _result.setEnterpriseBusinessTypes(_tmpEnterpriseBusinessTypes);
                final String _tmpEnterpriseBusinessTypesId;
                _tmpEnterpriseBusinessTypesId = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypesId);
                _result.setEnterpriseBusinessTypesId(_tmpEnterpriseBusinessTypesId);
                final String _tmpEnterpriseBusinessCertificationCode;
                _tmpEnterpriseBusinessCertificationCode = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationCode);
                _result.setEnterpriseBusinessCertificationCode(_tmpEnterpriseBusinessCertificationCode);
                final String _tmpEnterpriseBusinessCertification;
                _tmpEnterpriseBusinessCertification = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertification);
                _result.setEnterpriseBusinessCertification(_tmpEnterpriseBusinessCertification);
                final String _tmpEnterpriseBusinessCertificationImg;
                _tmpEnterpriseBusinessCertificationImg = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationImg);
                _result.setEnterpriseBusinessCertificationImg(_tmpEnterpriseBusinessCertificationImg);
                final String _tmpEnterpriseProvince;
                _tmpEnterpriseProvince = _cursor.getString(_cursorIndexOfEnterpriseProvince);
                _result.setEnterpriseProvince(_tmpEnterpriseProvince);
                final String _tmpEnterpriseProvinceCode;
                _tmpEnterpriseProvinceCode = _cursor.getString(_cursorIndexOfEnterpriseProvinceCode);
                _result.setEnterpriseProvinceCode(_tmpEnterpriseProvinceCode);
                final String _tmpEnterpriseCity;
                _tmpEnterpriseCity = _cursor.getString(_cursorIndexOfEnterpriseCity);
                _result.setEnterpriseCity(_tmpEnterpriseCity);
                final String _tmpEnterpriseCityCode;
                _tmpEnterpriseCityCode = _cursor.getString(_cursorIndexOfEnterpriseCityCode);
                _result.setEnterpriseCityCode(_tmpEnterpriseCityCode);
                final String _tmpEnterpriseArea;
                _tmpEnterpriseArea = _cursor.getString(_cursorIndexOfEnterpriseArea);
                _result.setEnterpriseArea(_tmpEnterpriseArea);
                final String _tmpEnterpriseAreaCode;
                _tmpEnterpriseAreaCode = _cursor.getString(_cursorIndexOfEnterpriseAreaCode);
                _result.setEnterpriseAreaCode(_tmpEnterpriseAreaCode);
                final String _tmpEnterpriseAddress;
                _tmpEnterpriseAddress = _cursor.getString(_cursorIndexOfEnterpriseAddress);
                _result.setEnterpriseAddress(_tmpEnterpriseAddress);
                // With SQLite cursors a NULL mapLongitude or mapLatitude reads as 0.0. A missing
                // coordinate therefore arrives as 0.0 and can't be told apart from a real 0.
                final double _tmpMapLongitude;
                _tmpMapLongitude = _cursor.getDouble(_cursorIndexOfMapLongitude);
                _result.setMapLongitude(_tmpMapLongitude);
                final double _tmpMapLatitude;
                _tmpMapLatitude = _cursor.getDouble(_cursorIndexOfMapLatitude);
                _result.setMapLatitude(_tmpMapLatitude);
                final String _tmpMapAddress;
                _tmpMapAddress = _cursor.getString(_cursorIndexOfMapAddress);
                _result.setMapAddress(_tmpMapAddress);
                final String _tmpIdCardFrontUrl;
                _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
                _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
                final String _tmpIdCardReverseUrl;
                _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
                _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
                final String _tmpPersonName;
                _tmpPersonName = _cursor.getString(_cursorIndexOfPersonName);
                _result.setPersonName(_tmpPersonName);
                final String _tmpIdCardCode;
                _tmpIdCardCode = _cursor.getString(_cursorIndexOfIdCardCode);
                _result.setIdCardCode(_tmpIdCardCode);
                final String _tmpIdCardStartDate;
                _tmpIdCardStartDate = _cursor.getString(_cursorIndexOfIdCardStartDate);
                _result.setIdCardStartDate(_tmpIdCardStartDate);
                // idCardLimit is read as an int, so a NULL in that column comes back as 0.
                final int _tmpIdCardLimit;
                _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
                _result.setIdCardLimit(_tmpIdCardLimit);
                final String _tmpIdCardEndDate;
                _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
                _result.setIdCardEndDate(_tmpIdCardEndDate);
                final String _tmpIdCardHandImg;
                _tmpIdCardHandImg = _cursor.getString(_cursorIndexOfIdCardHandImg);
                _result.setIdCardHandImg(_tmpIdCardHandImg);
                final String _tmpIdCardAddress;
                _tmpIdCardAddress = _cursor.getString(_cursorIndexOfIdCardAddress);
                _result.setIdCardAddress(_tmpIdCardAddress);
                final String _tmpContactPersonName;
                _tmpContactPersonName = _cursor.getString(_cursorIndexOfContactPersonName);
                _result.setContactPersonName(_tmpContactPersonName);
                final String _tmpContactPersonPhone;
                _tmpContactPersonPhone = _cursor.getString(_cursorIndexOfContactPersonPhone);
                _result.setContactPersonPhone(_tmpContactPersonPhone);
                final String _tmpEnterpriseAlipayAccount;
                _tmpEnterpriseAlipayAccount = _cursor.getString(_cursorIndexOfEnterpriseAlipayAccount);
                _result.setEnterpriseAlipayAccount(_tmpEnterpriseAlipayAccount);
                final String _tmpDoorHeadImg;
                _tmpDoorHeadImg = _cursor.getString(_cursorIndexOfDoorHeadImg);
                _result.setDoorHeadImg(_tmpDoorHeadImg);
                final String _tmpOperationSiteImgOne;
                _tmpOperationSiteImgOne = _cursor.getString(_cursorIndexOfOperationSiteImgOne);
                _result.setOperationSiteImgOne(_tmpOperationSiteImgOne);
                final String _tmpOperationSiteImgTwo;
                _tmpOperationSiteImgTwo = _cursor.getString(_cursorIndexOfOperationSiteImgTwo);
                _result.setOperationSiteImgTwo(_tmpOperationSiteImgTwo);
                final String _tmpOperationSiteImgThree;
                _tmpOperationSiteImgThree = _cursor.getString(_cursorIndexOfOperationSiteImgThree);
                _result.setOperationSiteImgThree(_tmpOperationSiteImgThree);
            } else {
                // No matching row. Callers must handle null instead of an empty bean.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, so a pooled
            // statement is never reused while a cursor still reads from it.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Same lookup pattern as getAliEnterpriseBean but against apply_merchant. That table has its
     * own column set: it adds business hours, three salesclerk phones and three publicity images.
     * It has no short name, no province, city or area codes, no ID card address, no contact name
     * and no account column. The two column lists can't be shared.
     */
    @Override
    public ApplyMerchantBean getApplyMerchant(String userId) {
        // userId is bound through the placeholder rather than concatenated into the SQL.
        final String _sql = "SELECT * FROM apply_merchant WHERE userId = ?";
        // One bind argument for the single ?. This statement is also pooled and released in the
        // finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null userId binds SQL NULL, which the equality test never matches, so the result is
        // null.
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Query and mapping run synchronously on the calling thread.
        final Cursor _cursor = __db.query(_statement);
        try {
            // Each name below must exist in apply_merchant, or getColumnIndexOrThrow throws before
            // any row is read.
            final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
            final int _cursorIndexOfEnterpriseType = _cursor.getColumnIndexOrThrow("enterpriseType");
            final int _cursorIndexOfBusinessLicenseImgUrl = _cursor.getColumnIndexOrThrow("businessLicenseImgUrl");
            final int _cursorIndexOfBusinessLicenseCode = _cursor.getColumnIndexOrThrow("businessLicenseCode");
            final int _cursorIndexOfBusinessLicenseRegister = _cursor.getColumnIndexOrThrow("businessLicenseRegister");
            final int _cursorIndexOfEnterpriseName = _cursor.getColumnIndexOrThrow("enterpriseName");
            final int _cursorIndexOfEnterpriseBusinessTypes = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypes");
            final int _cursorIndexOfEnterpriseBusinessTypesId = _cursor.getColumnIndexOrThrow("enterpriseBusinessTypesId");
            final int _cursorIndexOfEnterpriseBusinessCertificationCode = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationCode");
            final int _cursorIndexOfEnterpriseBusinessCertification = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertification");
            final int _cursorIndexOfEnterpriseBusinessCertificationImg = _cursor.getColumnIndexOrThrow("enterpriseBusinessCertificationImg");
            final int _cursorIndexOfEnterpriseProvince = _cursor.getColumnIndexOrThrow("enterpriseProvince");
            final int _cursorIndexOfEnterpriseCity = _cursor.getColumnIndexOrThrow("enterpriseCity");
            final int _cursorIndexOfEnterpriseArea = _cursor.getColumnIndexOrThrow("enterpriseArea");
            final int _cursorIndexOfEnterpriseAddress = _cursor.getColumnIndexOrThrow("enterpriseAddress");
            // mapLongitude and mapLatitude are read with getDouble below, so NULLs in these
            // columns become 0.0.
            final int _cursorIndexOfMapLongitude = _cursor.getColumnIndexOrThrow("mapLongitude");
            final int _cursorIndexOfMapLatitude = _cursor.getColumnIndexOrThrow("mapLatitude");
            final int _cursorIndexOfMapAddress = _cursor.getColumnIndexOrThrow("mapAddress");
            final int _cursorIndexOfIdCardFrontUrl = _cursor.getColumnIndexOrThrow("idCardFrontUrl");
            final int _cursorIndexOfIdCardReverseUrl = _cursor.getColumnIndexOrThrow("idCardReverseUrl");
            final int _cursorIndexOfPersonName = _cursor.getColumnIndexOrThrow("personName");
            final int _cursorIndexOfIdCardCode = _cursor.getColumnIndexOrThrow("idCardCode");
            final int _cursorIndexOfIdCardStartDate = _cursor.getColumnIndexOrThrow("idCardStartDate");
            // idCardLimit is read with getInt below, so a NULL becomes 0.
            final int _cursorIndexOfIdCardLimit = _cursor.getColumnIndexOrThrow("idCardLimit");
            final int _cursorIndexOfIdCardEndDate = _cursor.getColumnIndexOrThrow("idCardEndDate");
            final int _cursorIndexOfIdCardHandImg = _cursor.getColumnIndexOrThrow("idCardHandImg");
            final int _cursorIndexOfContactPersonPhone = _cursor.getColumnIndexOrThrow("contactPersonPhone");
            // businessStartTime and businessEndTime are kept as strings and copied without parsing
            // or range checks.
            final int _cursorIndexOfBusinessStartTime = _cursor.getColumnIndexOrThrow("businessStartTime");
            final int _cursorIndexOfBusinessEndTime = _cursor.getColumnIndexOrThrow("businessEndTime");
            final int _cursorIndexOfSalesclerkPhoneOne = _cursor.getColumnIndexOrThrow("salesclerkPhoneOne");
            final int _cursorIndexOfSalesclerkPhoneTwo = _cursor.getColumnIndexOrThrow("salesclerkPhoneTwo");
            final int _cursorIndexOfSalesclerkPhoneThree = _cursor.getColumnIndexOrThrow("salesclerkPhoneThree");
            final int _cursorIndexOfDoorHeadImg = _cursor.getColumnIndexOrThrow("doorHeadImg");
            final int _cursorIndexOfOperationSiteImgOne = _cursor.getColumnIndexOrThrow("operationSiteImgOne");
            final int _cursorIndexOfOperationSiteImgTwo = _cursor.getColumnIndexOrThrow("operationSiteImgTwo");
            final int _cursorIndexOfOperationSiteImgThree = _cursor.getColumnIndexOrThrow("operationSiteImgThree");
            final int _cursorIndexOfPublicityImgOne = _cursor.getColumnIndexOrThrow("publicityImgOne");
            final int _cursorIndexOfPublicityImgTwo = _cursor.getColumnIndexOrThrow("publicityImgTwo");
            final int _cursorIndexOfPublicityImgThree = _cursor.getColumnIndexOrThrow("publicityImgThree");
            final ApplyMerchantBean _result;
            // An empty result gives null. If more than one row has this userId, only the first is
            // used.
            if(_cursor.moveToFirst()) {
                final String _tmpUserId;
                _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                // The row's userId goes through the constructor and the remaining columns through
                // setters, one per column, in the order the indices were resolved.
                _result = new ApplyMerchantBean(_tmpUserId);
                final String _tmpEnterpriseType;
                _tmpEnterpriseType = _cursor.getString(_cursorIndexOfEnterpriseType);
                _result.setEnterpriseType(_tmpEnterpriseType);
                final String _tmpBusinessLicenseImgUrl;
                _tmpBusinessLicenseImgUrl = _cursor.getString(_cursorIndexOfBusinessLicenseImgUrl);
                _result.setBusinessLicenseImgUrl(_tmpBusinessLicenseImgUrl);
                final String _tmpBusinessLicenseCode;
                _tmpBusinessLicenseCode = _cursor.getString(_cursorIndexOfBusinessLicenseCode);
                _result.setBusinessLicenseCode(_tmpBusinessLicenseCode);
                final String _tmpBusinessLicenseRegister;
                _tmpBusinessLicenseRegister = _cursor.getString(_cursorIndexOfBusinessLicenseRegister);
                _result.setBusinessLicenseRegister(_tmpBusinessLicenseRegister);
                final String _tmpEnterpriseName;
                _tmpEnterpriseName = _cursor.getString(_cursorIndexOfEnterpriseName);
                _result.setEnterpriseName(_tmpEnterpriseName);
                final String _tmpEnterpriseBusinessTypes;
                _tmpEnterpriseBusinessTypes = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypes);
                _result.setEnterpriseBusinessTypes(_tmpEnterpriseBusinessTypes);
                final String _tmpEnterpriseBusinessTypesId;
                _tmpEnterpriseBusinessTypesId = _cursor.getString(_cursorIndexOfEnterpriseBusinessTypesId);
                _result.setEnterpriseBusinessTypesId(_tmpEnterpriseBusinessTypesId);
                final String _tmpEnterpriseBusinessCertificationCode;
                _tmpEnterpriseBusinessCertificationCode = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationCode);
                _result.setEnterpriseBusinessCertificationCode(_tmpEnterpriseBusinessCertificationCode);
                final String _tmpEnterpriseBusinessCertification;
                _tmpEnterpriseBusinessCertification = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertification);
                _result.setEnterpriseBusinessCertification(_tmpEnterpriseBusinessCertification);
                final String _tmpEnterpriseBusinessCertificationImg;
                _tmpEnterpriseBusinessCertificationImg = _cursor.getString(_cursorIndexOfEnterpriseBusinessCertificationImg);
                _result.setEnterpriseBusinessCertificationImg(_tmpEnterpriseBusinessCertificationImg);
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
                final double _tmpMapLongitude;
                _tmpMapLongitude = _cursor.getDouble(_cursorIndexOfMapLongitude);
                _result.setMapLongitude(_tmpMapLongitude);
                final double _tmpMapLatitude;
                _tmpMapLatitude = _cursor.getDouble(_cursorIndexOfMapLatitude);
                _result.setMapLatitude(_tmpMapLatitude);
                final String _tmpMapAddress;
                _tmpMapAddress = _cursor.getString(_cursorIndexOfMapAddress);
                _result.setMapAddress(_tmpMapAddress);
                final String _tmpIdCardFrontUrl;
                _tmpIdCardFrontUrl = _cursor.getString(_cursorIndexOfIdCardFrontUrl);
                _result.setIdCardFrontUrl(_tmpIdCardFrontUrl);
                final String _tmpIdCardReverseUrl;
                _tmpIdCardReverseUrl = _cursor.getString(_cursorIndexOfIdCardReverseUrl);
                _result.setIdCardReverseUrl(_tmpIdCardReverseUrl);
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
                _tmpIdCardLimit = _cursor.getInt(_cursorIndexOfIdCardLimit);
                _result.setIdCardLimit(_tmpIdCardLimit);
                final String _tmpIdCardEndDate;
                _tmpIdCardEndDate = _cursor.getString(_cursorIndexOfIdCardEndDate);
                _result.setIdCardEndDate(_tmpIdCardEndDate);
                final String _tmpIdCardHandImg;
                _tmpIdCardHandImg = _cursor.getString(_cursorIndexOfIdCardHandImg);
                _result.setIdCardHandImg(_tmpIdCardHandImg);
                final String _tmpContactPersonPhone;
                _tmpContactPersonPhone = _cursor.getString(_cursorIndexOfContactPersonPhone);
                _result.setContactPersonPhone(_tmpContactPersonPhone);
                final String _tmpBusinessStartTime;
                _tmpBusinessStartTime = _cursor.getString(_cursorIndexOfBusinessStartTime);
                _result.setBusinessStartTime(_tmpBusinessStartTime);
                final String _tmpBusinessEndTime;
                _tmpBusinessEndTime = _cursor.getString(_cursorIndexOfBusinessEndTime);
                _result.setBusinessEndTime(_tmpBusinessEndTime);
                final String _tmpSalesclerkPhoneOne;
                _tmpSalesclerkPhoneOne = _cursor.getString(_cursorIndexOfSalesclerkPhoneOne);
                _result.setSalesclerkPhoneOne(_tmpSalesclerkPhoneOne);
                final String _tmpSalesclerkPhoneTwo;
                _tmpSalesclerkPhoneTwo = _cursor.getString(_cursorIndexOfSalesclerkPhoneTwo);
                _result.setSalesclerkPhoneTwo(_tmpSalesclerkPhoneTwo);
                final String _tmpSalesclerkPhoneThree;
                _tmpSalesclerkPhoneThree = _cursor.getString(_cursorIndexOfSalesclerkPhoneThree);
                _result.setSalesclerkPhoneThree(_tmpSalesclerkPhoneThree);
                final String _tmpDoorHeadImg;
                _tmpDoorHeadImg = _cursor.getString(_cursorIndexOfDoorHeadImg);
                _result.setDoorHeadImg(_tmpDoorHeadImg);
                final String _tmpOperationSiteImgOne;
                _tmpOperationSiteImgOne = _cursor.getString(_cursorIndexOfOperationSiteImgOne);
                _result.setOperationSiteImgOne(_tmpOperationSiteImgOne);
                final String _tmpOperationSiteImgTwo;
                _tmpOperationSiteImgTwo = _cursor.getString(_cursorIndexOfOperationSiteImgTwo);
                _result.setOperationSiteImgTwo(_tmpOperationSiteImgTwo);
                final String _tmpOperationSiteImgThree;
                _tmpOperationSiteImgThree = _cursor.getString(_cursorIndexOfOperationSiteImgThree);
                _result.setOperationSiteImgThree(_tmpOperationSiteImgThree);
                final String _tmpPublicityImgOne;
                _tmpPublicityImgOne = _cursor.getString(_cursorIndexOfPublicityImgOne);
                _result.setPublicityImgOne(_tmpPublicityImgOne);
                final String _tmpPublicityImgTwo;
                _tmpPublicityImgTwo = _cursor.getString(_cursorIndexOfPublicityImgTwo);
                _result.setPublicityImgTwo(_tmpPublicityImgTwo);
                final String _tmpPublicityImgThree;
                _tmpPublicityImgThree = _cursor.getString(_cursorIndexOfPublicityImgThree);
                _result.setPublicityImgThree(_tmpPublicityImgThree);
            } else {
                // No application row for this userId.
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor before releasing the statement matches the order in
            // getAliEnterpriseBean. Both calls run on every exit path, including exceptions thrown
            // while mapping.
            _cursor.close();
            _statement.release();
        }
    }
}
