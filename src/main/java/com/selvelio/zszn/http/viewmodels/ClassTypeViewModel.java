/*
 * Keeps a list of CropInfo in one shared instance that does not extend BaseViewModel. There is no
 * setter, so callers fill the list returned by getClassTypeList, which is created empty on first
 * read.
 */
package com.selvelio.zszn.http.viewmodels;

import com.selvelio.zszn.http.entitys.CropInfo;

import java.util.ArrayList;
import java.util.List;

public class ClassTypeViewModel {

    private List<CropInfo> classTypeList;

    public static ClassTypeViewModel getInstance() {
        return Holder.viewModel;
    }

    public List<CropInfo> getClassTypeList() {
        if (classTypeList == null) {
            classTypeList = new ArrayList<>();
        }
        return classTypeList;
    }


    public static class Holder {
        public static ClassTypeViewModel viewModel = new ClassTypeViewModel();
    }

}
