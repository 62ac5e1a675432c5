/*
 * Launches driving navigation in one of two external map apps, identified by GAODE_MAP_PACKAGENAME
 * and BAIDU_MAP_PACKAGENAME. openBaiduMap() shows a choice dialog and dispatches to openMap() or
 * openGaodeMap(). Each of those checks that its package is installed and builds a deep-link URI
 * whose origin comes from CommonConfig's stored latitude and longitude. It then pins the Intent to
 * that package, starts it only if an activity resolves, and shows a toast when the app is missing.
 * openGaodeMap() first converts coordinates with bdToGaoDe().
 */
package com.galnero.spend.yw.user.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.galnero.spend.yw.user.newedition.utils.CommonConfig;

import java.util.ArrayList;
import java.util.List;

public class OpenLocalMapUtils {
    public static final String GAODE_MAP_PACKAGENAME = "com.autonavi.minimap";
    public static final String BAIDU_MAP_PACKAGENAME = "com.baidu.BaiduMap";

    /**
     * 判断地图
     */
    public static void openBaiduMap(Activity activity,String mStartName, String mStartLatitude, String mStartLongitude,
                                     String mEndName){

        DialogUtils. MapType(activity, new DialogUtils.DiaLogPayType() {

            @Override
            public void PayType(int s) {
                //1、百度 2、高德
                if (s==1){
                    openMap(activity,mStartName, mStartLatitude, mStartLongitude,
                            mEndName);
                }else if(s==2){
                    openGaodeMap(activity, CommonConfig.INSTANCE.getLatitude(), CommonConfig.INSTANCE.getLongitude(),mStartName, mStartLatitude, mStartLongitude,
                            mEndName);
                }
                }
        });

    }






    /**
     * 开启百度路径导航
     */
    public static void openMap(Activity activity,String startName, String endLatitude, String endLongitude,
                               String endName) {
        if (isAvilible(activity, BAIDU_MAP_PACKAGENAME)) {
            // The origin comes from CommonConfig, not from a parameter. The destination is written
            // as name|latlng followed by the two coordinates.
            String uriString =
                    "baidumap://map/direction?origin=" + CommonConfig.INSTANCE.getLatitude() + "," +
                            CommonConfig.INSTANCE.getLongitude() + "&destination=" + endName + "|latlng: " +
                            endLatitude + "," + endLongitude + "&mode=driving&sy=0&index=0&target=0";
            Intent intent = new Intent();
            intent.setData(Uri.parse(uriString));
            intent.setPackage(BAIDU_MAP_PACKAGENAME);
            // The resolve check keeps startActivity from throwing ActivityNotFoundException when
            // nothing in the package handles the URI.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            }
        } else {
            ToastUtils.showToast(activity, "请先下载百度地图");
        }
    }



    /**
     * 开启高德路径导航
     *
     * @param sLatitude  起点的纬度
     * @param sLongitude 起点的经度
     * @param sourceApplication 起点名称
     * @param eLatitude  终点的纬度
     * @param eLongitude 终点的经度
     * @param latLngName   终点地址
     */
    public static void openGaodeMap(Activity activity,double sLatitude, double sLongitude,
                                     String sourceApplication, String eLatitude,
                                     String eLongitude, String latLngName) {
        // 判断是否安装高德地图app
        if (isAvilible(activity, GAODE_MAP_PACKAGENAME)) {
            try {
                // The stored origin and the string destination go through the same conversion. A
                // destination string that is not a number makes parseDouble throw; the catch below
                // prints it and nothing is launched.
                double[] gd = bdToGaoDe(Double.parseDouble(String.valueOf(sLatitude)),
                        Double.parseDouble(String.valueOf(sLongitude)));
                double[] gdEnd = bdToGaoDe(Double.parseDouble(eLatitude),
                        Double.parseDouble(eLongitude));

                String uriString = "androidamap://route?sourceApplication=一直花&slat=" + gd[0] + "&slon=" + gd[1] + "&sname=" + sourceApplication + "&dlat=" + gdEnd[0] + "&dlon=" + gdEnd[1] + "&dname=" + latLngName + "&dev=0&t=2";

                //设置启动高德地图的intent的隐式意图参数
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.setData(Uri.parse(uriString));
                intent.setPackage(GAODE_MAP_PACKAGENAME);


                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ToastUtils.showToast(activity, "请先下载高德地图");
        }
    }

    /**
     * 百度地图转高德地图的坐标系
     * @param bd_lat 百度地图定位获取的纬度
     * @param bd_lon 百度地图定位获取的经度
     */
    private static double[] bdToGaoDe(double bd_lat, double bd_lon) {
        // Index 0 holds latitude and index 1 longitude. The point is shifted by fixed offsets,
        // turned into radius and angle, each nudged by a sine or cosine term, and turned back. PI
        // here is π scaled by 3000/180, not π itself.
        double[] gd_lat_lon = new double[2];
        double PI = 3.14159265358979324 * 3000.0 / 180.0;
        double x = bd_lon - 0.0065;
        double y = bd_lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * PI);
        gd_lat_lon[1] = z * Math.cos(theta);
        gd_lat_lon[0] = z * Math.sin(theta);
        return gd_lat_lon;
    }
    /**
     * 检查手机上是否安装了指定的软件
     *
     * @param context
     * @param packageName：应用包名
     *
     * @return
     */
    public static boolean isAvilible(Context context, String packageName) {
        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packageInfos = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> packageNames = new ArrayList<String>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (packageInfos != null) {
            // Scans every package returned by getInstalledPackages(0) and compares exact package
            // names.
            for (int i = 0; i < packageInfos.size(); i++) {
                String packName = packageInfos.get(i).packageName;
                packageNames.add(packName);
            }
        }
        // 判断packageNames中是否有目标程序的包名，有TRUE，没有FALSE
        return packageNames.contains(packageName);
    }
}
