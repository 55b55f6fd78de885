/*
 * Static helpers that open the map, add-plot map and video screens. The two map launchers first
 * tell the AMap SDK that its privacy notice was shown and agreed, then request location permission
 * through RxPermissions and start the screen only if it is granted. startShowMap also requires
 * farm info and shows an explanation dialog while the request is pending. startVideo splits the
 * camera's deploy code into a device serial and channel number for VideoActivity.
 */
package com.selvelio.zszn.ui;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.amap.api.maps.MapsInitializer;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.http.entitys.CamInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.ui.activitys.AddMapActivity;
import com.selvelio.zszn.ui.activitys.MapShowActivity;
import com.selvelio.zszn.ui.activitys.VideoActivity;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;

import io.reactivex.functions.Consumer;

public class StartUtils {

    /**
     * Created once and reused by every later startShowMap call, even from other activities.
     */
    private static RxPermissionsDialog rxPermissionsDialog;

    public static void startShowMap(final Activity activity, final FragmentManager fragmentManager){
        // The privacy flags are set before any map screen opens, since the AMap SDK checks them
        // before use.
        MapsInitializer.updatePrivacyShow(activity.getApplicationContext(),true,true);
        MapsInitializer.updatePrivacyAgree(activity.getApplicationContext(),true);
        // Without farm info it returns before showing the dialog or requesting permission.
        if(!FarmViewModel.getInstance().isFarmInfo(activity.getApplicationContext()))return;

        if (rxPermissionsDialog == null) {
            rxPermissionsDialog = new RxPermissionsDialog("address");
        }
        rxPermissionsDialog.show(fragmentManager, "");
        // The activity must be a FragmentActivity, or this cast throws ClassCastException.
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        LogUtils.i("权限已经获取了" + aBoolean);
                        // The dialog is dismissed only on a grant, in the same step that opens
                        // MapShowActivity.
                        if (aBoolean) {
                            rxPermissionsDialog.dismiss();
                            ActivityUtils.startActivity(activity, MapShowActivity.class);
                        }
                    }
                });
    }

    public static void startVideo(Activity activity,CamInfo camInfo){
        String VideoUrl=camInfo.getDeviceUrl();
        String VideoTitle=camInfo.getDeployDes();
        String VideoID=camInfo.getDeployCode();
        // The deploy code serves both as VideoID and as the source of the serial and channel; for
        // example "ABC123_2" gives deviceSerial "ABC123" and cameraNo 2. A code without "_" makes
        // indexOf return -1 and substring throws, and a non-numeric part after "_" makes parseInt
        // throw.
        String Videoip=camInfo.getDeployCode();
        int index=Videoip.indexOf("_");
        String name=Videoip.substring(0,index);
        String num=Videoip.substring(index+1);
        Bundle bundle=new Bundle();
        bundle.putString("VideoUrl",VideoUrl);
        bundle.putString("VideoTitle",VideoTitle);
        bundle.putString("VideoID",VideoID);
        bundle.putBoolean("VideoUrl_show",camInfo.isSwitch());
        bundle.putString("token",camInfo.getYsToken());
        bundle.putString("deviceSerial",name);
        bundle.putInt("cameraNo",Integer.parseInt(num));
        ActivityUtils.startActivityForBundleData(activity,VideoActivity.class,bundle);
    }

    public static void startAddMap(final Activity activity){
        MapsInitializer.updatePrivacyShow(activity.getApplicationContext(),true,true);
        MapsInitializer.updatePrivacyAgree(activity.getApplicationContext(),true);
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) activity);
        // The single Boolean is true only when all three location permissions are granted, so one
        // denial means AddMapActivity does not open.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            ActivityUtils.startActivity(activity, AddMapActivity.class);
                        }
                    }
                });
    }
}
