/*
 * Owns the single Room database file that stores the draft forms behind TurnoverNewDao, and
 * carries the steps that upgrade older files to schema version 3. getInstance builds the database
 * once, registering both migrations, and hands the same object to every later caller. On a fresh
 * install Room creates all five tables from the entity classes. On an existing file it runs
 * MIGRATION_1_2 and MIGRATION_2_3 in order, from the stored version up to 3. After migrating, Room
 * compares each table with its entity, so the SQL below has to match the entity fields column for
 * column.
 */
package com.galnero.spend.yw.user.newedition.utils.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.galnero.spend.yw.user.newedition.bean.ApplyMerchantBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverAlipayEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewEnterpriseBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewPersonBean;
import com.galnero.spend.yw.user.newedition.bean.TurnoverNewSmallEnterpriseBean;

/**
 * Raising version means adding a Migration from the old number and registering it in getInstance.
 * Without a path from an installed version Room throws on open, since no destructive fallback is
 * set. exportSchema is false, so no schema JSON is written for this database.
 */
@Database(entities = {
        TurnoverNewEnterpriseBean.class,
        TurnoverNewPersonBean.class,
        TurnoverNewSmallEnterpriseBean.class,
        TurnoverAlipayEnterpriseBean.class,
        ApplyMerchantBean.class
}
        , version = 3
        , exportSchema = false)
public abstract class TurnoverNewDataBase extends RoomDatabase  {

    // File name on the device; changing it makes Room open an empty new database rather than the
    // existing one.
    private static final String DATABASE_NAME = "turnover_db.db";
    // Shared instance, set once by getInstance and never cleared.
    private static TurnoverNewDataBase INSTANCE;

    // synchronized so two threads calling first at once cannot each build a database over the same
    // file; later calls just return the stored instance.
    public static synchronized TurnoverNewDataBase getInstance(Context context){
        if (INSTANCE == null){
            // The application context is kept instead of the caller's, so the long-lived singleton
            // holds no Activity. Only the first call's context is used, and build does not open
            // the file; that happens on the first DAO query.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                                            TurnoverNewDataBase.class,
                                            DATABASE_NAME)
                    .addMigrations(MIGRATION_1_2)
                    .addMigrations(MIGRATION_2_3)
                    .build();
        }
        return INSTANCE;
    }
    // Implemented by Room's generated subclass; all five tables are reached through this one DAO.
    public abstract TurnoverNewDao getTurnoverNewDao();

    // The upgrade from version 1 adds only turnover_new_small_enterprise. turnover_new_person and
    // turnover_new_enterprise, which no migration here creates, must therefore already exist in a
    // version 1 file.
    private static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // IF NOT EXISTS skips the statement when the table is already present, leaving its
            // columns unchanged. Columns declared INTEGER NOT NULL, such as licenseLimit, bankId
            // and bankBranchId, must line up with the entity's field types and nullability, or
            // Room's post-migration check fails and the open throws.
            database.execSQL("CREATE TABLE IF NOT EXISTS `turnover_new_small_enterprise` (`userId` TEXT NOT NULL, `businessLicenseImgUrl` TEXT, " +
                    "`businessLicenseImgUrlCode` TEXT, `enterpriseType` TEXT, `enterpriseName` TEXT, `enterpriseShortName` TEXT, " +
                    "`enterpriseProvince` TEXT, `enterpriseCity` TEXT, `enterpriseArea` TEXT, `enterpriseAddress` TEXT, `licenseCode` TEXT, " +
                    "`licenseStartDate` TEXT, `licenseLimit` INTEGER NOT NULL, `licenseEndDate` TEXT, `idCardFrontUrl` TEXT, " +
                    "`idCardFrontUrlCode` TEXT, `idCardReverseUrl` TEXT, `idCardReverseUrlCode` TEXT, `personName` TEXT, `idCardCode` TEXT, " +
                    "`idCardStartDate` TEXT, `idCardLimit` INTEGER NOT NULL, `idCardEndDate` TEXT, `personPhone` TEXT, `bankCardFrontUrl` TEXT, " +
                    "`bankCardFrontUrlCode` TEXT, `bankCardReverseUrl` TEXT, `bankCardReverseUrlCode` TEXT, `bankName` TEXT, `bankId` INTEGER NOT NULL, " +
                    "`bankProvince` TEXT, `bankCity` TEXT, `bankArea` TEXT, `bankBranchName` TEXT, `bankBranchId` INTEGER NOT NULL, `bankCardCode` TEXT, " +
                    "`bankIdCardType` TEXT, `bankIdCardCode` TEXT, `bankPhone` TEXT, `agreementPageUrl` TEXT, `agreementPageUrlCode` TEXT, `personAndIdCardUrl` TEXT, " +
                    "`personAndIdCardUrlCode` TEXT, `licenceOpeningAccountsUrl` TEXT, `licenceOpeningAccountsUrlCode` TEXT, `doorHeadUrl` TEXT, `doorHeadUrlCode` TEXT, " +
                    "`environmentOneUrl` TEXT, `environmentOneUrlCode` TEXT, `environmentTwoUrl` TEXT, `environmentTwoUrlCode` TEXT, `messagePhone` TEXT, `email` TEXT, PRIMARY KEY(`userId`));");

        }
    };

    // The upgrade from version 2 adds the two tables introduced at version 3; a version 1 file
    // reaches here only after MIGRATION_1_2 has run.
    private static final Migration MIGRATION_2_3 = new Migration(2,3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Creates apply_merchant with userId as primary key, which is what lets the DAO's
            // delete and select by userId touch at most one row. mapLongitude and mapLatitude are
            // REAL NOT NULL, so the entity must hold them as non-null numbers. A column that is
            // missing, extra or typed differently from ApplyMerchantBean makes Room reject the
            // migrated database. Fragments without a leading space still parse because each one
            // before them ends in a comma.
            database.execSQL("CREATE TABLE IF NOT EXISTS `apply_merchant` (`userId` TEXT NOT NULL,"

                             //法律信息
                             + " `enterpriseType` TEXT,"                    //企业经营类型
                             + " `businessLicenseImgUrl` TEXT,"             //营业执照图片Url
                             + " `businessLicenseCode` TEXT,"               //统一社会证号码
                             + " `businessLicenseRegister` TEXT,"           //注册类型
                             + "`enterpriseName` TEXT,"                    //企业名称
                             + " `enterpriseBusinessTypes` TEXT,"             //经营地址类型
                             + "`enterpriseBusinessTypesId` TEXT,"               //经营地址类型id
                             + " `enterpriseBusinessCertificationCode` TEXT,"           //行业资质code
                             + "`enterpriseBusinessCertification` TEXT,"        //经营地址证明类型
                             + "`enterpriseBusinessCertificationImg` TEXT,"         //经营地址证明图片
                             + " `enterpriseProvince` TEXT,"                 //省
                             + " `enterpriseCity` TEXT,"                     //市
                             + " `enterpriseArea` TEXT,"                         //区
                             + " `enterpriseAddress` TEXT,"                 //地址
                             + " `mapLongitude` REAL NOT NULL,"               //经度
                             + " `mapLatitude` REAL NOT NULL,"                //纬度

                             //联系人信息
                             + " `idCardFrontUrl` TEXT,"                 //身份证正面url
                             + " `idCardReverseUrl` TEXT,"             //身份证反面url
                             + " `personName` TEXT,"                     //联系人姓名
                             + " `idCardCode` TEXT,"                     //身份证号码
                             + " `idCardStartDate` TEXT,"                 //身份证开始日期
                             + " `idCardLimit` INTEGER NOT NULL,"               //身份证期限类型
                             + " `idCardEndDate` TEXT,"                      //身份证结束日期
                             + " `idCardHandImg` TEXT,"                       //手持身份证 url
                             + " `contactPersonPhone` TEXT,"                //联系人手机号（账号）

                             //营业信息
                             + " `businessStartTime` TEXT,"                 //营业开始时间
                             + " `businessEndTime` TEXT,"                     //营业结束时间
                             + " `salesclerkPhoneOne` TEXT,"               //营业员联系电话
                             + " `salesclerkPhoneTwo` TEXT,"               //营业员联系电话2
                             + " `salesclerkPhoneThree` TEXT,"             //营业员联系电话3
                             + " `doorHeadImg` TEXT,"                    //门头照
                             + " `operationSiteImgOne` TEXT,"            //经营场所1
                             + " `operationSiteImgTwo` TEXT,"            //经营场所2
                             + " `operationSiteImgThree` TEXT,"          //经营场所3
                             + " `publicityImgOne` TEXT,"                       //地图宣传1
                             + " `publicityImgTwo` TEXT,"                        //地图宣传2
                             + " `publicityImgThree` TEXT,"                    //地图宣传3
                             + " `mapAddress` TEXT,"  //地图位置
                             + "PRIMARY KEY(`userId`));");

            // Creates turnover_alipay_enterprise, which unlike apply_merchant also stores
            // province, city and area codes, an ID-card address, a contact name and an Alipay
            // account. Both tables are created in one upgrade, so if this statement throws, the
            // upgrade transaction is rolled back and the stored version stays 2.
            database.execSQL("CREATE TABLE IF NOT EXISTS `turnover_alipay_enterprise` (`userId` TEXT NOT NULL,"
                    //法律信息
                    + " `enterpriseType` TEXT,"  //企业经营类型
                    + " `businessLicenseImgUrl` TEXT,"//营业执照图片Url
                    + " `businessLicenseCode` TEXT,"//统一社会证号码
                    + " `businessLicenseRegister` TEXT,"//注册号
                    + " `enterpriseName` TEXT,"//企业名称
                    + " `enterpriseShortName` TEXT,"//企业简称
                    + " `enterpriseBusinessTypes` TEXT,"//经营地址类型
                    + " `enterpriseBusinessTypesId` TEXT,"//经营地址类型ID
                    + " `enterpriseBusinessCertificationCode` TEXT,"//行业资质code
                    + " `enterpriseBusinessCertification` TEXT,"//行业资质
                    + " `enterpriseBusinessCertificationImg` TEXT,"//行业资质证明图片
                    + " `enterpriseProvince` TEXT,"//省
                    + " `enterpriseProvinceCode` TEXT,"//省code
                    + " `enterpriseCity` TEXT,"//市
                    + " `enterpriseCityCode` TEXT,"//市code
                    + " `enterpriseArea` TEXT,"//区
                    + " `enterpriseAreaCode` TEXT,"//区code
                    + " `enterpriseAddress` TEXT,"//地址
                    + " `mapLongitude` REAL NOT NULL,"//经度
                    + " `mapLatitude` REAL NOT NULL,"//纬度
                    + " `mapAddress` TEXT,"//地图位置

                    //联系人信息
                    + " `idCardFrontUrl` TEXT,"//身份证正面
                    + " `idCardReverseUrl` TEXT,"//身份证反面
                    + " `personName` TEXT,"//联系人姓名
                    + " `idCardCode` TEXT,"//身份证号
                    + " `idCardStartDate` TEXT,"//证件生效时间
                    + " `idCardLimit` INTEGER NOT NULL,"//证件期限（长期 或短期）
                    + " `idCardEndDate` TEXT,"//结束时间
                    + " `idCardHandImg` TEXT,"//手持证件照片
                    + " `idCardAddress` TEXT,"//证件住址
                    + " `contactPersonName` TEXT,"//联系人
                    + " `contactPersonPhone` TEXT,"//联系人手机

                    //支付宝信息
                    + " `enterpriseAlipayAccount` TEXT,"//支付宝账户
                    //门店照
                    + " `doorHeadImg` TEXT,"//门头照
                    + " `operationSiteImgOne` TEXT,"//经营场所1
                    + " `operationSiteImgTwo` TEXT,"//经营场所2
                    + " `operationSiteImgThree` TEXT,"//经营场所3
                    + " PRIMARY KEY(`userId`));");
        }
    };
}
