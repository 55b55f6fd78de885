/*
 * Serves as a launch screen. It waits one second on a background thread and then opens
 * MainActivity if UserModel reports a login, first putting the stored token into the shared
 * X-Access-Token header; otherwise it opens LoginActivity. In both cases it then finishes itself.
 */
package com.selvelio.zszn.ui;

import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.BaseHttpConfig;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.UserModel;

public class HelpActivity extends BaseActivity {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_help;
    }

    @Override
    protected void initView() {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    // If the thread is interrupted during the wait, the catch only prints the
                    // trace and no next screen is opened.
                    sleep(1000);
                    if (UserModel.getInstance().isLogin()) {
                        // Restores the token header so requests made from MainActivity carry the
                        // saved token.
                        BaseHttpConfig.getInstance().getHttpHeaders().put("X-Access-Token", UserModel.getInstance().getToken());
                        ActivityUtils.startActivity(HelpActivity.this, MainActivity.class);
                    } else {
                        ActivityUtils.startActivity(HelpActivity.this, LoginActivity.class);
                    }

                    HelpActivity.this.finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    protected void initData() {

    }


}
