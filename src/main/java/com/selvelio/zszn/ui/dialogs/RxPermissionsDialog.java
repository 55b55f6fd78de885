/*
 * Shows a full-screen explanation of why the app asks for a permission, picking one of three fixed
 * texts by the type string it is given. The type is kept in a field and in the fragment arguments,
 * and onCreateView reads it back from the arguments before choosing the text.
 */
package com.selvelio.zszn.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.DialogRxpermissionsLayBinding;

public class RxPermissionsDialog extends DialogFragment {

    private DialogRxpermissionsLayBinding binding;
    //1.image 图片权限。2.mobile 拨打电话权限 3. address 地址权限
    private String type = "image";

    // Used by the framework when it recreates the dialog; the type then comes from the arguments.
    public RxPermissionsDialog() {
        this("image");
    }

    /**
     * Storing the type in the arguments lets a recreated instance recover it, because the
     * framework replaces the arguments set by the no-argument constructor with the saved ones.
     */
    public RxPermissionsDialog(String type) {
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialogBlackBackFull);
        this.type = type;
        Bundle arguments = new Bundle();
        arguments.putString("type", type);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rxpermissions_lay, container, false);
        RelativeLayout.LayoutParams descriptionParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(descriptionParams);
        // Falls back to the field when the arguments hold no type; a type other than the three
        // cases leaves the text view as the layout defines it.
        type = requireArguments().getString("type", type);
        switch (type) {
            case "address" :
                //当您使用APP时，会在查看地块位置，绘制地块轮廓，查看传感器位置时访问位置权限。不授权上诉权限，不影响APP其他功能使用
                binding.tvContext.setText("当您使用APP时，会在查看地块位置，绘制地块轮廓，查看传感器位置时访问位置权限。不授权上诉权限，不影响APP其他功能使用");
                break;
            case "mobile" :
                //当您使用APP时，会在使用联系客服，拨打电话功能时访问拨打电话权限。不授权上诉权限，不影响APP其他功能使用
                binding.tvContext.setText("当您使用APP时，会在使用联系客服，拨打电话功能时访问拨打电话权限。不授权上诉权限，不影响APP其他功能使用");
                break;
            case "image" :
                //当您使用APP时，会在上传头像、农产品信息、农资、库存、分享、资料编辑时访问拍照、录制视频和存储权限。不授权上诉权限，不影响APP其他功能使用
                binding.tvContext.setText("当您使用APP时，会在上传头像、农产品信息、农资、库存、分享、资料编辑时访问拍照、录制视频和存储权限。不授权上诉权限，不影响APP其他功能使用");
                break;
        }
        return binding.getRoot();
    }
}
