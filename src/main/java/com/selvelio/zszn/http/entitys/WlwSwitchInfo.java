/*
 * Holds one control cabinet's name and its list of switch groups. Each group carries a deploy id,
 * a variable description and a variable name.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * A control cabinet with its switch groups.
 */
public class WlwSwitchInfo {
    private String deviceName;
    private List<GroupListDTO> groupList;

    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Null when no groups were bound, so iterating it needs a check.
     */
    public List<GroupListDTO> getGroupList() {
        return groupList;
    }

    public static class GroupListDTO {
        private String deployId;
        private String variableDes;
        private String variableName;

        public String getDeployId() {
            return deployId;
        }

        public String getVariableDes() {
            return variableDes;
        }

        public String getVariableName() {
            return variableName;
        }
    }
}
