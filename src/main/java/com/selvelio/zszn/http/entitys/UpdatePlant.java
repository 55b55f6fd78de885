/*
 * Holds the fields of one plant record as a mutable bean: seventeen private fields, each read and
 * written only through its own getter and setter, with no validation or derived values. String
 * fields start as "" (plantNum as "0") and numeric fields as 0, so a fresh instance reports blanks
 * rather than null for everything except the land list.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class UpdatePlant {
    private String cropBreed ="";
    private String cropId = "";
    private double forecastTotalOutput = 0;
    /**
     * The only field with no initializer, so it stays null until setLandId is called; a caller
     * that iterates it must check for null first.
     */
    private List<String> landId;
    private int operationMode = 0;
    private String pickMonthStr = "";
    private double plantAcre = 0;
    private int plantMethod = 0;
    /**
     * Kept as text with a default of "0", unlike the numeric fields around it, so arithmetic needs
     * parsing first; Integer.parseInt("0") gives 0 but throws NumberFormatException on non-numeric
     * text.
     */
    private String plantNum = "0";
    private String plantPlanId = "";
    /**
     * Row and column spacing are whole numbers only, so a fractional spacing must be rounded
     * before it is set.
     */
    private int plantSpacingCol = 0;
    private int plantSpacingRow = 0;
    private String plantStandardId = "";
    private String plantStartDate = "";
    private String cropAliasName ="";
    private String cropName ="";
    private String pickStartDate = "";

    /**
     * Like the other String setters, this accepts null, which replaces the empty-string default.
     */
    public void setPickStartDate(String pickStartDate) {
        this.pickStartDate = pickStartDate;
    }

    public String getPickStartDate() {
        return pickStartDate;
    }

    public String getCropAliasName() {
        return cropAliasName;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropAliasName(String cropAliasName) {
        this.cropAliasName = cropAliasName;
    }

    public String getCropBreed() {
        return cropBreed;
    }

    public void setCropBreed(String cropBreed) {
        this.cropBreed = cropBreed;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public double getForecastTotalOutput() {
        return forecastTotalOutput;
    }

    public void setForecastTotalOutput(double forecastTotalOutput) {
        this.forecastTotalOutput = forecastTotalOutput;
    }

    /**
     * Returns the stored list itself, so edits made by the caller change this object's land list.
     */
    public List<String> getLandId() {
        return landId;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through here; passing
     * null puts the field back in its unset state.
     */
    public void setLandId(List<String> landId) {
        this.landId = landId;
    }

    public int getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(int operationMode) {
        this.operationMode = operationMode;
    }

    public String getPickMonthStr() {
        return pickMonthStr;
    }

    public void setPickMonthStr(String pickMonthStr) {
        this.pickMonthStr = pickMonthStr;
    }

    public double getPlantAcre() {
        return plantAcre;
    }

    public void setPlantAcre(double plantAcre) {
        this.plantAcre = plantAcre;
    }

    public int getPlantMethod() {
        return plantMethod;
    }

    public void setPlantMethod(int plantMethod) {
        this.plantMethod = plantMethod;
    }

    public String getPlantNum() {
        return plantNum;
    }

    public void setPlantNum(String plantNum) {
        this.plantNum = plantNum;
    }

    public String getPlantPlanId() {
        return plantPlanId;
    }

    public void setPlantPlanId(String plantPlanId) {
        this.plantPlanId = plantPlanId;
    }

    public int getPlantSpacingCol() {
        return plantSpacingCol;
    }

    public void setPlantSpacingCol(int plantSpacingCol) {
        this.plantSpacingCol = plantSpacingCol;
    }

    public int getPlantSpacingRow() {
        return plantSpacingRow;
    }

    public void setPlantSpacingRow(int plantSpacingRow) {
        this.plantSpacingRow = plantSpacingRow;
    }

    public String getPlantStandardId() {
        return plantStandardId;
    }

    public void setPlantStandardId(String plantStandardId) {
        this.plantStandardId = plantStandardId;
    }

    public String getPlantStartDate() {
        return plantStartDate;
    }

    public void setPlantStartDate(String plantStartDate) {
        this.plantStartDate = plantStartDate;
    }
}
