package com.galnero.spend.yw.user.newedition.utils.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean;

/**
 * Reads back the saved turnover form data for one user. getPersonBean reads from
 * turnover_new_person and getSmallEnterpriseBean from turnover_new_small_enterprise. Each method
 * returns at most one bean, or null when no row matches.
 */
public final class TurnoverNewDao_Impl implements TurnoverNewDao {
  /**
   * Every query in this class runs through this database. Calls block the calling thread until the
   * cursor is read and closed.
   */
  private final RoomDatabase __db;

  /**
   * Looks up the person record for userId. Returns null when no row exists or when userId is null.
   * Otherwise returns a bean with every listed column copied into it.
   */
  @Override
  public TurnoverNewPersonBean getPersonBean(String userId) {
    // SELECT * returns whatever columns the table has. Only the names looked up below are copied,
    // so extra columns are skipped silently.
    final String _sql = "SELECT * FROM turnover_new_person WHERE userId = ?";
    // The argument count of 1 matches the single "?" placeholder. A query with more placeholders
    // would need a larger count here.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Binding positions start at 1, not 0, as in SQLite's own bind API.
    int _argIndex = 1;
    // Binding NULL here never matches a row, because SQL's `userId = NULL` is never true. So a
    // null userId always ends in a null result, never in an exception.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Runs the query at once. Any SQLite error is thrown here, before the try block, so the cursor
    // is not yet open at that point.
    final Cursor _cursor = __db.query(_statement);
    // From here on, the finally block owns cleanup of both the cursor and the pooled statement.
    try {
      // Every column index is looked up before moveToFirst. A column renamed or dropped from
      // turnover_new_person therefore throws IllegalArgumentException even when no row matches the
      // userId. The strings here must track the table's column names exactly.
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
      final int _cursorIndexOfDoorHeadUrl = _cursor.getColumnIndexOrThrow("doorHeadUrl");
      final int _cursorIndexOfDoorHeadUrlCode = _cursor.getColumnIndexOrThrow("doorHeadUrlCode");
      final int _cursorIndexOfEnvironmentOneUrl = _cursor.getColumnIndexOrThrow("environmentOneUrl");
      final int _cursorIndexOfEnvironmentOneUrlCode = _cursor.getColumnIndexOrThrow("environmentOneUrlCode");
      final int _cursorIndexOfEnvironmentTwoUrl = _cursor.getColumnIndexOrThrow("environmentTwoUrl");
      final int _cursorIndexOfEnvironmentTwoUrlCode = _cursor.getColumnIndexOrThrow("environmentTwoUrlCode");
      final int _cursorIndexOfMessagePhone = _cursor.getColumnIndexOrThrow("messagePhone");
      final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
      // Declared final and assigned in exactly one branch below, so each path must set it: the
      // row's bean or null.
      final TurnoverNewPersonBean _result;
      // Only the first row is mapped. The query has no ORDER BY, so if several rows ever share a
      // userId, which one comes back is not fixed.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        // The bean is created from the row's userId rather than the argument. Under the WHERE
        // clause the two compare equal. Every other field is then filled through setters in column
        // order.
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result = new TurnoverNewPersonBean(_tmpUserId);
        final String _tmpBusinessLicenseImgUrl;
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
        // licenseLimit is read with getInt, so the bean can never hold null for it. A NULL in the
        // column comes back as whatever the cursor returns for getInt on NULL, not as "unset".
        final int _tmpLicenseLimit;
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
        // idCardLimit is an int column read with getInt. A missing value cannot be told apart from
        // the number the cursor reports for NULL.
        final int _tmpIdCardLimit;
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
        // bankId is read as a primitive int, unlike the text fields around it. Absence cannot be
        // signalled as null here.
        final int _tmpBankId;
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
        // bankBranchId is read the same way as bankId, as a plain int with no null case.
        final int _tmpBankBranchId;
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
        // No row for this userId is reported as null, not as an empty bean. Callers must check for
        // null.
        _result = null;
      }
      // Returning inside try still runs the finally block, so cleanup happens before the caller
      // sees the result.
      return _result;
    } finally {
      // The cursor is closed on every exit path, including an exception from a missing column.
      // Otherwise the query's resources would stay open.
      _cursor.close();
      // release() hands the statement back to RoomSQLiteQuery's shared pool. It runs only after
      // the cursor is closed, and _statement must not be touched after this line.
      _statement.release();
    }
  }

  /**
   * Looks up the small-enterprise record for userId. It follows the same rules as getPersonBean:
   * null for no match or null id, and only the first row is used.
   */
  @Override
  public TurnoverNewSmallEnterpriseBean getSmallEnterpriseBean(String userId) {
    // The WHERE clause is the only filter. Rows are matched by exact userId equality.
    final String _sql = "SELECT * FROM turnover_new_small_enterprise WHERE userId = ?";
    // One bound argument, matching the one placeholder in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null userId is bound as SQL NULL. The equality test then matches no row, and the method
    // returns null, just as for an unknown id.
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The query executes here. If it throws, there is no cursor to close, and the statement is not
    // released by the finally below.
    final Cursor _cursor = __db.query(_statement);
    try {
      // These lookups run before the row check, so a schema that lacks any listed column throws
      // even for a userId with no saved row.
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
      // These two licence-opening-accounts columns exist only for the small-enterprise record. The
      // person record has no such fields. Apart from them, the column list matches getPersonBean.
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
      // Holds either the mapped bean or null. Both branches must assign it exactly once.
      final TurnoverNewSmallEnterpriseBean _result;
      // Only the first matching row becomes the bean. Any further rows with the same userId are
      // ignored, and their order is not defined without ORDER BY.
      if(_cursor.moveToFirst()) {
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        // The constructor takes only userId. All other fields start at the bean's own defaults
        // until the setters below run.
        _result = new TurnoverNewSmallEnterpriseBean(_tmpUserId);
        final String _tmpBusinessLicenseImgUrl;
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
        // licenseLimit is read as an int, so a NULL in the column never reaches the bean as null.
        final int _tmpLicenseLimit;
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
        // bankId and bankBranchId are the only bank fields read as ints. All the others are
        // strings that may be null.
        final int _tmpBankId;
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
        // This pair is the only data this method copies that getPersonBean does not. Keep it in
        // step with its two column-index lookups above.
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
        // An absent record yields null, whether the id is unknown or null.
        _result = null;
      }
      return _result;
    } finally {
      // Closing happens in finally so a throwing getColumnIndexOrThrow or getter still frees the
      // cursor.
      _cursor.close();
      // Releasing returns the pooled statement for reuse. It must come last, after the cursor
      // built from it is closed.
      _statement.release();
    }
  }
}
