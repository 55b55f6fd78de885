/** Stand-in for the base library (com.netting.baselibrary): whether the server has rejected the token. */
package com.netting.baselibrary.viewmodel;

/** Set by OkGoCallback: true after a 401, false again after an accepted answer. */
public class SetUpViewModel extends BaseViewModel {
    private static final SetUpViewModel INSTANCE = new SetUpViewModel();
    private volatile boolean token;

    public static SetUpViewModel getInstance() {
        return INSTANCE;
    }

    public boolean isToken() {
        return token;
    }

    public void setToken(boolean token) {
        this.token = token;
    }
}
