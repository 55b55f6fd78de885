/** Stand-in for the base library (com.netting.baselibrary): the headers sent with every request. */
package com.netting.baselibrary.okgoutils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.HttpHeaders;

public class BaseHttpConfig {
    /** The header that carries the login token. */
    public static final String TOKEN_HEADER = "X-Access-Token";
    private static final BaseHttpConfig INSTANCE = new BaseHttpConfig();

    public static BaseHttpConfig getInstance() {
        return INSTANCE;
    }

    /** OkGo's common headers: what is put here goes with every later request. */
    public HttpHeaders getHttpHeaders() {
        return OkGo.getInstance().getCommonHeaders();
    }
}
