/*
 * Creates or reuses a QBadgeView showing a count in the top-end corner of a target view, hiding it
 * when the count is zero or less; callers keep the returned badge and pass it back in the next
 * call.
 */
package com.selvelio.zszn.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import q.rorbin.badgeview.QBadgeView;

public class Message {
    public static QBadgeView QBadge(Context context, View v, long num,QBadgeView qBadgeView){
        if(qBadgeView==null)
            qBadgeView=new QBadgeView(context);
        if(num>0) {
            qBadgeView
                    .bindTarget(v)
                    .setBadgeNumber(Math.toIntExact(num))
                    .setBadgeTextSize(8, true)
                    .setBadgeGravity(Gravity.END | Gravity.TOP)
                    .setGravityOffset(4, 4, true)
            ;
        }else {
            qBadgeView.hide(false);
        }
        return qBadgeView;
    }
}
