/** Stand-in for the XPopup library (com.lxj.xpopup): told of the confirm button of an input popup, with the text typed. */
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
