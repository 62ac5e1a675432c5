/*
 * Describes one organisation entry with its name, a province, a city and a CityVid, plus several
 * id strings and an Elife value. The class names a list of itself as the type argument of
 * BaseResponse and is Serializable. Each accessor reads or writes one field with no checks.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class LiveCompanyEntity extends BaseResponse<List<LiveCompanyEntity>> implements Serializable {

    private String OrganizationName;
    private String ItemId;
    private String OrganizationVid;
    private String CityVid;
    private String ModeId;
    private String City;
    private String Province;
    private String Elife;
    private String ProjectId;

    public String getElife() {
        return Elife;
    }

    /**
     * The assignment needs no this. because the lowercase parameter does not shadow the field;
     * renaming the parameter to Elife would turn the line into a self-assignment and leave the
     * field null.
     */
    public void setElife(String elife) {
        Elife = elife;
    }

    public String getProvince() {
        return Province;
    }

    /**
     * Here this. is optional, since Java names are case-sensitive and province is therefore a
     * different name from Province.
     */
    public void setProvince(String province) {
        this.Province = province;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        this.City = city;
    }

    public String getProjectId() {
        return ProjectId;
    }

    public void setProjectId(String projectId) {
        this.ProjectId = projectId;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String OrganizationName) {
        this.OrganizationName = OrganizationName;
    }

    public String getItemId() {
        return ItemId;
    }

    public void setItemId(String ItemId) {
        this.ItemId = ItemId;
    }

    public String getOrganizationVid() {
        return OrganizationVid;
    }

    public void setOrganizationVid(String OrganizationVid) {
        this.OrganizationVid = OrganizationVid;
    }

    public String getCityVid() {
        return CityVid;
    }

    public void setCityVid(String CityVid) {
        this.CityVid = CityVid;
    }

    public String getModeId() {
        return ModeId;
    }

    public void setModeId(String ModeId) {
        this.ModeId = ModeId;
    }
}
