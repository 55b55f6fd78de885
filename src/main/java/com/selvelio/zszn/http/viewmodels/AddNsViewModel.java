/*
 * Passes one TypeInfo between callers through a shared instance. getTypeInfo returns null until
 * setTypeInfo has stored one, and the value stays until it is replaced.
 */
package com.selvelio.zszn.http.viewmodels;

import com.netting.baselibrary.viewmodel.BaseViewModel;
import com.selvelio.zszn.http.entitys.TypeInfo;

public class AddNsViewModel extends BaseViewModel {
    private TypeInfo typeInfo;

    public static AddNsViewModel getInstance() {
        return AddNsViewModel.Holder.viewModel;
    }

    public void setTypeInfo(TypeInfo typeInfo) {
        this.typeInfo = typeInfo;
    }

    public TypeInfo getTypeInfo() {
        return typeInfo;
    }

    public static class Holder {
        public static AddNsViewModel viewModel = new AddNsViewModel();
    }
}
