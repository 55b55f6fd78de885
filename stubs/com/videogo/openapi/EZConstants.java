/** Stand-in for the EZVIZ camera SDK (com.videogo.openapi): pan/tilt/zoom commands and actions. */
package com.videogo.openapi;

public class EZConstants {
    public enum EZPTZCommand {
        EZPTZCommandZoomIn, EZPTZCommandZoomOut, EZPTZCommandUp, EZPTZCommandDown, EZPTZCommandLeft, EZPTZCommandRight
    }

    public enum EZPTZAction {
        EZPTZActionSTART, EZPTZActionSTOP
    }
}
