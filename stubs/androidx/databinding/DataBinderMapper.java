package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the androidx data binding runtime: maps a layout id and its inflated root to the
 * binding class of that layout. Each module (the app, the base library) has one.
 */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);

    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int localId);

    /** The mappers of the modules whose layouts this module uses too. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
