/** Stand-in for the base library (com.netting.baselibrary): whether the server has rejected the token. */
package com.netting.baselibrary.viewmodel;

import com.netting.baselibrary.okgoutils.BaseHttpConfig;

import java.util.Objects;

/**
 * Marked by OkGoCallback when the server answers 401. isToken() stays true while the token that was
 * rejected is still the one sent with every request, and turns false once another is put there.
 */
public class SetUpViewModel extends BaseViewModel {
    private static final SetUpViewModel INSTANCE = new SetUpViewModel();
    private boolean rejected;
    private String rejectedToken;

    public static SetUpViewModel getInstance() {
        return INSTANCE;
    }

    public synchronized boolean isToken() {
        return rejected && Objects.equals(rejectedToken,
                BaseHttpConfig.getInstance().getHttpHeaders().get(BaseHttpConfig.TOKEN_HEADER));
    }

    /** Marks token as rejected; false when it was marked already. */
    public synchronized boolean reject(String token) {
        if (rejected && Objects.equals(token, rejectedToken)) {
            return false;
        }
        rejected = true;
        rejectedToken = token;
        return true;
    }
}
