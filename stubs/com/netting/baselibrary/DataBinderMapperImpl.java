/*
 * Maps layout activity_web and its root tag to ActivityWebBindingImpl; convertBrIdToString gives
 * null here, where generated mappers return the BR field's name.
 */
package com.netting.baselibrary;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.netting.baselibrary.databinding.ActivityWebBindingImpl;

/**
 * Stand-in for the base library's data binding mapper: maps its own binding layouts (stubs/res)
 * to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_web) {
            if ("layout/activity_web_0".equals(view.getTag())) {
                return new ActivityWebBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + view.getTag());
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return "layout/activity_web_0".equals(tag) ? R.layout.activity_web : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
