package com.galnero.spend.yw.user.newedition.utils.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean;

/**
 * The adapter fields are declared with raw types, while each instance is typed to its bean. That
 * mismatch produces unchecked warnings, which this annotation covers.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TurnoverNewDao_Impl implements TurnoverNewDao {
  // Every adapter and statement is created from this database, so each one runs on its connection
  // and inside any transaction open on it.
  private final RoomDatabase __db;

  // There is one insertion adapter per table, each holding its INSERT text and the mapping from
  // bean getters to placeholder indexes.
  private final EntityInsertionAdapter __insertionAdapterOfTurnoverNewEnterpriseBean;

  private final EntityInsertionAdapter __insertionAdapterOfTurnoverNewPersonBean;

  private final EntityInsertionAdapter __insertionAdapterOfTurnoverNewSmallEnterpriseBean;

  private final EntityInsertionAdapter __insertionAdapterOfTurnoverAlipayEnterpriseBean;

  private final EntityInsertionAdapter __insertionAdapterOfApplyMerchantBean;

  // There is one update adapter per table. Each rewrites all columns of the row whose userId
  // equals the bean's userId.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverNewEnterpriseBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverNewPersonBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverNewSmallEnterpriseBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfTurnoverAlipayEnterpriseBean;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfApplyMerchantBean;

  // There is one delete statement per table, and each one takes only a userId.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewEnterprise;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewPerson;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverNewSmallEnterprise;

  private final SharedSQLiteStatement __preparedStmtOfDeleteTurnoverAliNewEnterprise;

  private final SharedSQLiteStatement __preparedStmtOfDeleteApplyMerchant;

  // Construction only creates and stores the adapters. The SQL in each createQuery() is prepared
  // when that statement is first used, not here.
  public TurnoverNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTurnoverNewEnterpriseBean = new EntityInsertionAdapter<TurnoverNewEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that breaks a table constraint, such as a repeated unique key,
        // makes SQLite abort this statement, undo only this statement's change, and report an
        // error. The existing row is not replaced. The 53 columns listed here must stay in the
        // same order as the 53 bind indexes in bind().
        return "INSERT OR ABORT INTO `turnover_new_enterprise`(`userId`,`businessLicenseImgUrl`,`businessLicenseImgUrlCode`,`enterpriseType`,`enterpriseName`,`enterpriseShortName`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`licenseCode`,`licenseStartDate`,`licenseLimit`,`licenseEndDate`,`idCardFrontUrl`,`idCardFrontUrlCode`,`idCardReverseUrl`,`idCardReverseUrlCode`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`personPhone`,`bankCardFrontUrl`,`bankCardFrontUrlCode`,`bankCardReverseUrl`,`bankCardReverseUrlCode`,`bankName`,`bankId`,`bankProvince`,`bankCity`,`bankArea`,`bankBranchName`,`bankBranchId`,`bankCardCode`,`bankIdCardType`,`bankIdCardCode`,`bankPhone`,`agreementPageUrl`,`agreementPageUrlCode`,`personAndIdCardUrl`,`personAndIdCardUrlCode`,`licenceOpeningAccountsUrl`,`licenceOpeningAccountsUrlCode`,`doorHeadUrl`,`doorHeadUrlCode`,`environmentOneUrl`,`environmentOneUrlCode`,`environmentTwoUrl`,`environmentTwoUrlCode`,`messagePhone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        // licenseLimit has no null branch and is bound with bindLong, so this column always gets
        // an integer, never NULL. The same applies to idCardLimit at 22, bankId at 30 and
        // bankBranchId at 35.
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        // bankId is bound as an integer with no null branch. bankBranchId at 35 works the same
        // way, so neither column stores NULL from this insert.
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        // email is the 53rd and last value, matching the 53 placeholders in createQuery().
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
      }
    };
    this.__insertionAdapterOfTurnoverNewPersonBean = new EntityInsertionAdapter<TurnoverNewPersonBean>(__db) {
      @Override
      public String createQuery() {
        // This insert has 51 columns: the enterprise column list minus licenceOpeningAccountsUrl
        // and licenceOpeningAccountsUrlCode. The placeholder count must stay equal to the number
        // of binds below.
        return "INSERT OR ABORT INTO `turnover_new_person`(`userId`,`businessLicenseImgUrl`,`businessLicenseImgUrlCode`,`enterpriseType`,`enterpriseName`,`enterpriseShortName`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`licenseCode`,`licenseStartDate`,`licenseLimit`,`licenseEndDate`,`idCardFrontUrl`,`idCardFrontUrlCode`,`idCardReverseUrl`,`idCardReverseUrlCode`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`personPhone`,`bankCardFrontUrl`,`bankCardFrontUrlCode`,`bankCardReverseUrl`,`bankCardReverseUrlCode`,`bankName`,`bankId`,`bankProvince`,`bankCity`,`bankArea`,`bankBranchName`,`bankBranchId`,`bankCardCode`,`bankIdCardType`,`bankIdCardCode`,`bankPhone`,`agreementPageUrl`,`agreementPageUrlCode`,`personAndIdCardUrl`,`personAndIdCardUrlCode`,`doorHeadUrl`,`doorHeadUrlCode`,`environmentOneUrl`,`environmentOneUrlCode`,`environmentTwoUrl`,`environmentTwoUrlCode`,`messagePhone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewPersonBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        // From here on, indexes are two lower than in the turnover_new_enterprise adapter, because
        // this table has no licenceOpeningAccountsUrl/licenceOpeningAccountsUrlCode pair. For
        // example, doorHeadUrl is 44 here and 46 there, and email ends at 51 instead of 53. A
        // block copied from the enterprise bind without renumbering would push every later value
        // into the wrong column.
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMessagePhone());
        }
        // email is the 51st and last value, because this statement has only 51 placeholders.
        if (value.getEmail() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEmail());
        }
      }
    };
    this.__insertionAdapterOfTurnoverNewSmallEnterpriseBean = new EntityInsertionAdapter<TurnoverNewSmallEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // This insert uses the same 53 columns in the same order as turnover_new_enterprise, so
        // its bind indexes match that adapter one for one.
        return "INSERT OR ABORT INTO `turnover_new_small_enterprise`(`userId`,`businessLicenseImgUrl`,`businessLicenseImgUrlCode`,`enterpriseType`,`enterpriseName`,`enterpriseShortName`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`licenseCode`,`licenseStartDate`,`licenseLimit`,`licenseEndDate`,`idCardFrontUrl`,`idCardFrontUrlCode`,`idCardReverseUrl`,`idCardReverseUrlCode`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`personPhone`,`bankCardFrontUrl`,`bankCardFrontUrlCode`,`bankCardReverseUrl`,`bankCardReverseUrlCode`,`bankName`,`bankId`,`bankProvince`,`bankCity`,`bankArea`,`bankBranchName`,`bankBranchId`,`bankCardCode`,`bankIdCardType`,`bankIdCardCode`,`bankPhone`,`agreementPageUrl`,`agreementPageUrlCode`,`personAndIdCardUrl`,`personAndIdCardUrlCode`,`licenceOpeningAccountsUrl`,`licenceOpeningAccountsUrlCode`,`doorHeadUrl`,`doorHeadUrlCode`,`environmentOneUrl`,`environmentOneUrlCode`,`environmentTwoUrl`,`environmentTwoUrlCode`,`messagePhone`,`email`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewSmallEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
      }
    };
    this.__insertionAdapterOfTurnoverAlipayEnterpriseBean = new EntityInsertionAdapter<TurnoverAlipayEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // This insert has 38 columns, in a different order from the turnover_new tables:
        // enterpriseType is second and businessLicenseImgUrl third. Indexes therefore cannot be
        // carried over from those adapters.
        return "INSERT OR ABORT INTO `turnover_alipay_enterprise`(`userId`,`enterpriseType`,`businessLicenseImgUrl`,`businessLicenseCode`,`businessLicenseRegister`,`enterpriseName`,`enterpriseShortName`,`enterpriseBusinessTypes`,`enterpriseBusinessTypesId`,`enterpriseBusinessCertificationCode`,`enterpriseBusinessCertification`,`enterpriseBusinessCertificationImg`,`enterpriseProvince`,`enterpriseProvinceCode`,`enterpriseCity`,`enterpriseCityCode`,`enterpriseArea`,`enterpriseAreaCode`,`enterpriseAddress`,`mapLongitude`,`mapLatitude`,`mapAddress`,`idCardFrontUrl`,`idCardReverseUrl`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`idCardHandImg`,`idCardAddress`,`contactPersonName`,`contactPersonPhone`,`enterpriseAlipayAccount`,`doorHeadImg`,`operationSiteImgOne`,`operationSiteImgTwo`,`operationSiteImgThree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverAlipayEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseBusinessCertificationImg());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseProvinceCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseProvinceCode());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseCity());
        }
        if (value.getEnterpriseCityCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnterpriseCityCode());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAreaCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEnterpriseAreaCode());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEnterpriseAddress());
        }
        // The coordinates are bound as doubles with no null branch, so these two columns always
        // receive a real value and never NULL.
        stmt.bindDouble(20, value.getMapLongitude());
        stmt.bindDouble(21, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIdCardStartDate());
        }
        // idCardLimit is index 28 in this table. It is bound as an integer with no null branch, so
        // it never stores NULL.
        stmt.bindLong(28, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIdCardHandImg());
        }
        if (value.getIdCardAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIdCardAddress());
        }
        if (value.getContactPersonName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactPersonName());
        }
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getContactPersonPhone());
        }
        if (value.getEnterpriseAlipayAccount() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEnterpriseAlipayAccount());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOperationSiteImgTwo());
        }
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(38);
        } else {
          // operationSiteImgThree closes the 38 values. This table has no publicity image columns.
          stmt.bindString(38, value.getOperationSiteImgThree());
        }
      }
    };
    this.__insertionAdapterOfApplyMerchantBean = new EntityInsertionAdapter<ApplyMerchantBean>(__db) {
      @Override
      public String createQuery() {
        // This insert has 39 columns. It starts in the same order as turnover_alipay_enterprise
        // but lacks enterpriseShortName, the three region code columns, idCardAddress,
        // contactPersonName and enterpriseAlipayAccount. It adds business start and end times,
        // three salesclerk phones and three publicity images.
        return "INSERT OR ABORT INTO `apply_merchant`(`userId`,`enterpriseType`,`businessLicenseImgUrl`,`businessLicenseCode`,`businessLicenseRegister`,`enterpriseName`,`enterpriseBusinessTypes`,`enterpriseBusinessTypesId`,`enterpriseBusinessCertificationCode`,`enterpriseBusinessCertification`,`enterpriseBusinessCertificationImg`,`enterpriseProvince`,`enterpriseCity`,`enterpriseArea`,`enterpriseAddress`,`mapLongitude`,`mapLatitude`,`mapAddress`,`idCardFrontUrl`,`idCardReverseUrl`,`personName`,`idCardCode`,`idCardStartDate`,`idCardLimit`,`idCardEndDate`,`idCardHandImg`,`contactPersonPhone`,`businessStartTime`,`businessEndTime`,`salesclerkPhoneOne`,`salesclerkPhoneTwo`,`salesclerkPhoneThree`,`doorHeadImg`,`operationSiteImgOne`,`operationSiteImgTwo`,`operationSiteImgThree`,`publicityImgOne`,`publicityImgTwo`,`publicityImgThree`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ApplyMerchantBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertificationImg());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseAddress());
        }
        // In this table mapLongitude is index 16, four lower than the 20 it has in
        // turnover_alipay_enterprise. The difference comes from four absent columns:
        // enterpriseShortName and the province, city and area code columns.
        stmt.bindDouble(16, value.getMapLongitude());
        stmt.bindDouble(17, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardStartDate());
        }
        // idCardLimit is index 24 here, four lower than in turnover_alipay_enterprise. It is
        // always stored as an integer.
        stmt.bindLong(24, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardHandImg());
        }
        // contactPersonPhone is index 27 here but 33 in turnover_alipay_enterprise. The columns
        // from businessStartTime onward have no counterpart in that table.
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContactPersonPhone());
        }
        if (value.getBusinessStartTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBusinessStartTime());
        }
        if (value.getBusinessEndTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBusinessEndTime());
        }
        if (value.getSalesclerkPhoneOne() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSalesclerkPhoneOne());
        }
        if (value.getSalesclerkPhoneTwo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSalesclerkPhoneTwo());
        }
        if (value.getSalesclerkPhoneThree() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSalesclerkPhoneThree());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOperationSiteImgTwo());
        }
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgThree());
        }
        if (value.getPublicityImgOne() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPublicityImgOne());
        }
        if (value.getPublicityImgTwo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPublicityImgTwo());
        }
        if (value.getPublicityImgThree() == null) {
          stmt.bindNull(39);
        } else {
          // publicityImgThree closes the 39 values for apply_merchant.
          stmt.bindString(39, value.getPublicityImgThree());
        }
      }
    };
    this.__updateAdapterOfTurnoverNewEnterpriseBean = new EntityDeletionOrUpdateAdapter<TurnoverNewEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // The SET list writes every column, not only changed ones, so a bean field holding null
        // clears that column in the stored row. There are 53 SET placeholders, and the WHERE adds
        // a 54th. OR ABORT makes a constraint violation fail this statement rather than replace or
        // skip rows.
        return "UPDATE OR ABORT `turnover_new_enterprise` SET `userId` = ?,`businessLicenseImgUrl` = ?,`businessLicenseImgUrlCode` = ?,`enterpriseType` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`licenseCode` = ?,`licenseStartDate` = ?,`licenseLimit` = ?,`licenseEndDate` = ?,`idCardFrontUrl` = ?,`idCardFrontUrlCode` = ?,`idCardReverseUrl` = ?,`idCardReverseUrlCode` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`personPhone` = ?,`bankCardFrontUrl` = ?,`bankCardFrontUrlCode` = ?,`bankCardReverseUrl` = ?,`bankCardReverseUrlCode` = ?,`bankName` = ?,`bankId` = ?,`bankProvince` = ?,`bankCity` = ?,`bankArea` = ?,`bankBranchName` = ?,`bankBranchId` = ?,`bankCardCode` = ?,`bankIdCardType` = ?,`bankIdCardCode` = ?,`bankPhone` = ?,`agreementPageUrl` = ?,`agreementPageUrlCode` = ?,`personAndIdCardUrl` = ?,`personAndIdCardUrlCode` = ?,`licenceOpeningAccountsUrl` = ?,`licenceOpeningAccountsUrlCode` = ?,`doorHeadUrl` = ?,`doorHeadUrlCode` = ?,`environmentOneUrl` = ?,`environmentOneUrlCode` = ?,`environmentTwoUrl` = ?,`environmentTwoUrlCode` = ?,`messagePhone` = ?,`email` = ? WHERE `userId` = ?";
      }

      // Indexes 1 to 53 follow the SET list in order, and index 54 is the WHERE value.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewEnterpriseBean value) {
        // Index 1 writes userId back to its own current value, since the WHERE clause at 54 uses
        // the same getter.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        // licenseLimit is always rewritten as an integer. The same applies to idCardLimit at 22,
        // bankId at 30 and bankBranchId at 35.
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
        // The user id is bound a second time here, at index 54, for the WHERE clause that follows
        // the 53 SET values. The same getter feeds index 1 and index 54, so this update never
        // changes userId. It only rewrites the row that already carries this id. A null id binds
        // NULL, and "userId = NULL" is never true in SQL, so the update then touches no row and
        // raises no error.
        if (value.getUserId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfTurnoverNewPersonBean = new EntityDeletionOrUpdateAdapter<TurnoverNewPersonBean>(__db) {
      @Override
      public String createQuery() {
        // There are 51 SET placeholders plus one for the WHERE, 52 in total. Every column is
        // rewritten, so null fields in the bean become NULL in the row.
        return "UPDATE OR ABORT `turnover_new_person` SET `userId` = ?,`businessLicenseImgUrl` = ?,`businessLicenseImgUrlCode` = ?,`enterpriseType` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`licenseCode` = ?,`licenseStartDate` = ?,`licenseLimit` = ?,`licenseEndDate` = ?,`idCardFrontUrl` = ?,`idCardFrontUrlCode` = ?,`idCardReverseUrl` = ?,`idCardReverseUrlCode` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`personPhone` = ?,`bankCardFrontUrl` = ?,`bankCardFrontUrlCode` = ?,`bankCardReverseUrl` = ?,`bankCardReverseUrlCode` = ?,`bankName` = ?,`bankId` = ?,`bankProvince` = ?,`bankCity` = ?,`bankArea` = ?,`bankBranchName` = ?,`bankBranchId` = ?,`bankCardCode` = ?,`bankIdCardType` = ?,`bankIdCardCode` = ?,`bankPhone` = ?,`agreementPageUrl` = ?,`agreementPageUrlCode` = ?,`personAndIdCardUrl` = ?,`personAndIdCardUrlCode` = ?,`doorHeadUrl` = ?,`doorHeadUrlCode` = ?,`environmentOneUrl` = ?,`environmentOneUrlCode` = ?,`environmentTwoUrl` = ?,`environmentTwoUrlCode` = ?,`messagePhone` = ?,`email` = ? WHERE `userId` = ?";
      }

      // Indexes 1 to 51 follow the SET list, and index 52 is the WHERE value.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewPersonBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        // The integer columns keep the same indexes as in the enterprise update (13, 22, 30, 35),
        // because the two column lists only differ after index 43.
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        // From doorHeadUrl onward, indexes run two lower than in the enterprise update (44 versus
        // 46), because the licenceOpeningAccountsUrl pair is absent. The WHERE value therefore
        // lands at 52, not 54.
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEmail());
        }
        // This is the WHERE bind, at index 52, because this table has 51 SET columns and lacks the
        // licenceOpeningAccountsUrl pair. It reads the same userId as index 1, so the id itself is
        // never rewritten. A null id matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfTurnoverNewSmallEnterpriseBean = new EntityDeletionOrUpdateAdapter<TurnoverNewSmallEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // There are 53 SET placeholders plus one for the WHERE, 54 in total, in the same order as
        // the turnover_new_enterprise update. Every column is rewritten from the bean.
        return "UPDATE OR ABORT `turnover_new_small_enterprise` SET `userId` = ?,`businessLicenseImgUrl` = ?,`businessLicenseImgUrlCode` = ?,`enterpriseType` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`licenseCode` = ?,`licenseStartDate` = ?,`licenseLimit` = ?,`licenseEndDate` = ?,`idCardFrontUrl` = ?,`idCardFrontUrlCode` = ?,`idCardReverseUrl` = ?,`idCardReverseUrlCode` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`personPhone` = ?,`bankCardFrontUrl` = ?,`bankCardFrontUrlCode` = ?,`bankCardReverseUrl` = ?,`bankCardReverseUrlCode` = ?,`bankName` = ?,`bankId` = ?,`bankProvince` = ?,`bankCity` = ?,`bankArea` = ?,`bankBranchName` = ?,`bankBranchId` = ?,`bankCardCode` = ?,`bankIdCardType` = ?,`bankIdCardCode` = ?,`bankPhone` = ?,`agreementPageUrl` = ?,`agreementPageUrlCode` = ?,`personAndIdCardUrl` = ?,`personAndIdCardUrlCode` = ?,`licenceOpeningAccountsUrl` = ?,`licenceOpeningAccountsUrlCode` = ?,`doorHeadUrl` = ?,`doorHeadUrlCode` = ?,`environmentOneUrl` = ?,`environmentOneUrlCode` = ?,`environmentTwoUrl` = ?,`environmentTwoUrlCode` = ?,`messagePhone` = ?,`email` = ? WHERE `userId` = ?";
      }

      // Indexes 1 to 53 follow the SET list, identical to the enterprise update, and index 54 is
      // the WHERE value.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverNewSmallEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseImgUrlCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrlCode());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEnterpriseType());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseAddress());
        }
        if (value.getLicenseCode() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getLicenseCode());
        }
        if (value.getLicenseStartDate() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLicenseStartDate());
        }
        stmt.bindLong(13, value.getLicenseLimit());
        if (value.getLicenseEndDate() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLicenseEndDate());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIdCardFrontUrl());
        }
        if (value.getIdCardFrontUrlCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getIdCardFrontUrlCode());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getIdCardReverseUrl());
        }
        if (value.getIdCardReverseUrlCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIdCardReverseUrlCode());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getIdCardStartDate());
        }
        stmt.bindLong(22, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardEndDate());
        }
        if (value.getPersonPhone() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getPersonPhone());
        }
        if (value.getBankCardFrontUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getBankCardFrontUrl());
        }
        if (value.getBankCardFrontUrlCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getBankCardFrontUrlCode());
        }
        if (value.getBankCardReverseUrl() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getBankCardReverseUrl());
        }
        if (value.getBankCardReverseUrlCode() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBankCardReverseUrlCode());
        }
        if (value.getBankName() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBankName());
        }
        stmt.bindLong(30, value.getBankId());
        if (value.getBankProvince() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getBankProvince());
        }
        if (value.getBankCity() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getBankCity());
        }
        if (value.getBankArea() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getBankArea());
        }
        if (value.getBankBranchName() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getBankBranchName());
        }
        stmt.bindLong(35, value.getBankBranchId());
        if (value.getBankCardCode() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBankCardCode());
        }
        if (value.getBankIdCardType() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getBankIdCardType());
        }
        if (value.getBankIdCardCode() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getBankIdCardCode());
        }
        if (value.getBankPhone() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getBankPhone());
        }
        if (value.getAgreementPageUrl() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getAgreementPageUrl());
        }
        if (value.getAgreementPageUrlCode() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAgreementPageUrlCode());
        }
        if (value.getPersonAndIdCardUrl() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getPersonAndIdCardUrl());
        }
        if (value.getPersonAndIdCardUrlCode() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getPersonAndIdCardUrlCode());
        }
        if (value.getLicenceOpeningAccountsUrl() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getLicenceOpeningAccountsUrl());
        }
        if (value.getLicenceOpeningAccountsUrlCode() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getLicenceOpeningAccountsUrlCode());
        }
        if (value.getDoorHeadUrl() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getDoorHeadUrl());
        }
        if (value.getDoorHeadUrlCode() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getDoorHeadUrlCode());
        }
        if (value.getEnvironmentOneUrl() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getEnvironmentOneUrl());
        }
        if (value.getEnvironmentOneUrlCode() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getEnvironmentOneUrlCode());
        }
        if (value.getEnvironmentTwoUrl() == null) {
          stmt.bindNull(50);
        } else {
          stmt.bindString(50, value.getEnvironmentTwoUrl());
        }
        if (value.getEnvironmentTwoUrlCode() == null) {
          stmt.bindNull(51);
        } else {
          stmt.bindString(51, value.getEnvironmentTwoUrlCode());
        }
        if (value.getMessagePhone() == null) {
          stmt.bindNull(52);
        } else {
          stmt.bindString(52, value.getMessagePhone());
        }
        if (value.getEmail() == null) {
          stmt.bindNull(53);
        } else {
          stmt.bindString(53, value.getEmail());
        }
        // This is the WHERE bind, at index 54, after the 53 SET values. The row is matched on the
        // bean's current userId, so this update cannot move a row to a different id. A null id
        // matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(54);
        } else {
          stmt.bindString(54, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfTurnoverAlipayEnterpriseBean = new EntityDeletionOrUpdateAdapter<TurnoverAlipayEnterpriseBean>(__db) {
      @Override
      public String createQuery() {
        // There are 38 SET placeholders plus one for the WHERE, 39 in total. Every column,
        // including both coordinates, is rewritten from the bean.
        return "UPDATE OR ABORT `turnover_alipay_enterprise` SET `userId` = ?,`enterpriseType` = ?,`businessLicenseImgUrl` = ?,`businessLicenseCode` = ?,`businessLicenseRegister` = ?,`enterpriseName` = ?,`enterpriseShortName` = ?,`enterpriseBusinessTypes` = ?,`enterpriseBusinessTypesId` = ?,`enterpriseBusinessCertificationCode` = ?,`enterpriseBusinessCertification` = ?,`enterpriseBusinessCertificationImg` = ?,`enterpriseProvince` = ?,`enterpriseProvinceCode` = ?,`enterpriseCity` = ?,`enterpriseCityCode` = ?,`enterpriseArea` = ?,`enterpriseAreaCode` = ?,`enterpriseAddress` = ?,`mapLongitude` = ?,`mapLatitude` = ?,`mapAddress` = ?,`idCardFrontUrl` = ?,`idCardReverseUrl` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`idCardHandImg` = ?,`idCardAddress` = ?,`contactPersonName` = ?,`contactPersonPhone` = ?,`enterpriseAlipayAccount` = ?,`doorHeadImg` = ?,`operationSiteImgOne` = ?,`operationSiteImgTwo` = ?,`operationSiteImgThree` = ? WHERE `userId` = ?";
      }

      // Indexes 1 to 38 follow the SET list, and index 39 is the WHERE value.
      @Override
      public void bind(SupportSQLiteStatement stmt, TurnoverAlipayEnterpriseBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseShortName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseShortName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseBusinessCertificationImg());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseProvinceCode() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseProvinceCode());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseCity());
        }
        if (value.getEnterpriseCityCode() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getEnterpriseCityCode());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAreaCode() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getEnterpriseAreaCode());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getEnterpriseAddress());
        }
        // The coordinates are always rewritten as doubles. There is no null branch, so an update
        // cannot clear them to NULL.
        stmt.bindDouble(20, value.getMapLongitude());
        stmt.bindDouble(21, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getIdCardStartDate());
        }
        // idCardLimit is always rewritten as an integer at index 28.
        stmt.bindLong(28, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getIdCardHandImg());
        }
        if (value.getIdCardAddress() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getIdCardAddress());
        }
        if (value.getContactPersonName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getContactPersonName());
        }
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getContactPersonPhone());
        }
        if (value.getEnterpriseAlipayAccount() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getEnterpriseAlipayAccount());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getOperationSiteImgTwo());
        }
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getOperationSiteImgThree());
        }
        // This is the WHERE bind, at index 39: 38 SET columns plus one. It matches on the same
        // userId written at index 1. A null id matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getUserId());
        }
      }
    };
    this.__updateAdapterOfApplyMerchantBean = new EntityDeletionOrUpdateAdapter<ApplyMerchantBean>(__db) {
      @Override
      public String createQuery() {
        // There are 39 SET placeholders plus one for the WHERE, 40 in total. Every column is
        // rewritten from the bean, so nulls clear stored values.
        return "UPDATE OR ABORT `apply_merchant` SET `userId` = ?,`enterpriseType` = ?,`businessLicenseImgUrl` = ?,`businessLicenseCode` = ?,`businessLicenseRegister` = ?,`enterpriseName` = ?,`enterpriseBusinessTypes` = ?,`enterpriseBusinessTypesId` = ?,`enterpriseBusinessCertificationCode` = ?,`enterpriseBusinessCertification` = ?,`enterpriseBusinessCertificationImg` = ?,`enterpriseProvince` = ?,`enterpriseCity` = ?,`enterpriseArea` = ?,`enterpriseAddress` = ?,`mapLongitude` = ?,`mapLatitude` = ?,`mapAddress` = ?,`idCardFrontUrl` = ?,`idCardReverseUrl` = ?,`personName` = ?,`idCardCode` = ?,`idCardStartDate` = ?,`idCardLimit` = ?,`idCardEndDate` = ?,`idCardHandImg` = ?,`contactPersonPhone` = ?,`businessStartTime` = ?,`businessEndTime` = ?,`salesclerkPhoneOne` = ?,`salesclerkPhoneTwo` = ?,`salesclerkPhoneThree` = ?,`doorHeadImg` = ?,`operationSiteImgOne` = ?,`operationSiteImgTwo` = ?,`operationSiteImgThree` = ?,`publicityImgOne` = ?,`publicityImgTwo` = ?,`publicityImgThree` = ? WHERE `userId` = ?";
      }

      // Indexes 1 to 39 follow the SET list, and index 40 is the WHERE value.
      @Override
      public void bind(SupportSQLiteStatement stmt, ApplyMerchantBean value) {
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEnterpriseType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEnterpriseType());
        }
        if (value.getBusinessLicenseImgUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBusinessLicenseImgUrl());
        }
        if (value.getBusinessLicenseCode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getBusinessLicenseCode());
        }
        if (value.getBusinessLicenseRegister() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBusinessLicenseRegister());
        }
        if (value.getEnterpriseName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getEnterpriseName());
        }
        if (value.getEnterpriseBusinessTypes() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getEnterpriseBusinessTypes());
        }
        if (value.getEnterpriseBusinessTypesId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEnterpriseBusinessTypesId());
        }
        if (value.getEnterpriseBusinessCertificationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getEnterpriseBusinessCertificationCode());
        }
        if (value.getEnterpriseBusinessCertification() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getEnterpriseBusinessCertification());
        }
        if (value.getEnterpriseBusinessCertificationImg() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getEnterpriseBusinessCertificationImg());
        }
        if (value.getEnterpriseProvince() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getEnterpriseProvince());
        }
        if (value.getEnterpriseCity() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getEnterpriseCity());
        }
        if (value.getEnterpriseArea() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEnterpriseArea());
        }
        if (value.getEnterpriseAddress() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getEnterpriseAddress());
        }
        // The coordinates sit at 16 and 17 here, as in the apply_merchant insert. They are always
        // written as doubles.
        stmt.bindDouble(16, value.getMapLongitude());
        stmt.bindDouble(17, value.getMapLatitude());
        if (value.getMapAddress() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getMapAddress());
        }
        if (value.getIdCardFrontUrl() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIdCardFrontUrl());
        }
        if (value.getIdCardReverseUrl() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getIdCardReverseUrl());
        }
        if (value.getPersonName() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getPersonName());
        }
        if (value.getIdCardCode() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIdCardCode());
        }
        if (value.getIdCardStartDate() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getIdCardStartDate());
        }
        // idCardLimit is always rewritten as an integer at index 24.
        stmt.bindLong(24, value.getIdCardLimit());
        if (value.getIdCardEndDate() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getIdCardEndDate());
        }
        if (value.getIdCardHandImg() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getIdCardHandImg());
        }
        if (value.getContactPersonPhone() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getContactPersonPhone());
        }
        if (value.getBusinessStartTime() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getBusinessStartTime());
        }
        if (value.getBusinessEndTime() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getBusinessEndTime());
        }
        if (value.getSalesclerkPhoneOne() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getSalesclerkPhoneOne());
        }
        if (value.getSalesclerkPhoneTwo() == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindString(31, value.getSalesclerkPhoneTwo());
        }
        if (value.getSalesclerkPhoneThree() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getSalesclerkPhoneThree());
        }
        if (value.getDoorHeadImg() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getDoorHeadImg());
        }
        if (value.getOperationSiteImgOne() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getOperationSiteImgOne());
        }
        if (value.getOperationSiteImgTwo() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getOperationSiteImgTwo());
        }
        if (value.getOperationSiteImgThree() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getOperationSiteImgThree());
        }
        if (value.getPublicityImgOne() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getPublicityImgOne());
        }
        if (value.getPublicityImgTwo() == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.getPublicityImgTwo());
        }
        if (value.getPublicityImgThree() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getPublicityImgThree());
        }
        // This is the WHERE bind, at index 40: 39 SET columns plus one. It matches on the same
        // userId written at index 1. A null id matches no row.
        if (value.getUserId() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getUserId());
        }
      }
    };
    // Each delete is a shared statement, so repeated deletes reuse one prepared query instead of
    // preparing the SQL on every call.
    this.__preparedStmtOfDeleteTurnoverNewEnterprise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the userId. The statement removes every row with that id. If
        // none matches, nothing is removed and no error is raised, and a null id matches no row.
        final String _query = "DELETE FROM turnover_new_enterprise WHERE userId = ?";
        return _query;
      }
    };
    // This statement deletes from turnover_new_person by userId only.
    this.__preparedStmtOfDeleteTurnoverNewPerson = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turnover_new_person WHERE userId = ?";
        return _query;
      }
    };
    // This statement deletes from turnover_new_small_enterprise by userId only.
    this.__preparedStmtOfDeleteTurnoverNewSmallEnterprise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turnover_new_small_enterprise WHERE userId = ?";
        return _query;
      }
    };
    // This statement is held in __preparedStmtOfDeleteTurnoverAliNewEnterprise and deletes from
    // turnover_alipay_enterprise.
    this.__preparedStmtOfDeleteTurnoverAliNewEnterprise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM turnover_alipay_enterprise WHERE userId = ?";
        return _query;
      }
    };
    // This statement deletes from apply_merchant by userId only.
    this.__preparedStmtOfDeleteApplyMerchant = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM apply_merchant WHERE userId = ?";
        return _query;
      }
    };
  }
}
