package com.selvelio.zszn.utils;

import android.content.Intent;

import com.netting.baselibrary.utils.Super;

/**
 * Shares a text (a page's address) through the system's share sheet.
 */
public class ShearUtils {

    public static void shearText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "分享到");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Super.getContext().startActivity(chooser);
    }
}
