/*
 * Models a two-level category listing in which Listone holds LeftSort entries, Listtow holds
 * RightSort entries, and each RightSort carries its own list of SortProduct items. Every class
 * here has only string or list fields with plain accessors, and the outer class names itself as
 * BaseResponse's type argument.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class SortEntity extends BaseResponse<SortEntity> {
    private List<LeftSort> Listone;

    public List<LeftSort> getListone() {
        return Listone;
    }

    public void setListone(List<LeftSort> listone) {
        Listone = listone;
    }

    /**
     * The accessor names spell Listtow to match the field, so a rename must change the field and
     * both methods together.
     */
    public List<RightSort> getListtow() {
        return Listtow;
    }

    public void setListtow(List<RightSort> listtow) {
        Listtow = listtow;
    }

    private List<RightSort> Listtow;

    /**
     * Product entry under a RightSort. Besides the ClassName and AutoId that LeftSort and
     * RightSort also carry, it adds Pid and Imglink.
     */
    public class SortProduct {
        private String Pid;
        private String Imglink;
        private String ClassName;
        private String AutoId;

        public String getAutoId() {
            return AutoId;
        }

        public void setAutoId(String autoId) {
            AutoId = autoId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public String getImglink() {
            return Imglink;
        }

        public void setImglink(String imglink) {
            Imglink = imglink;
        }

        public String getPid() {
            return Pid;
        }

        public void setPid(String pid) {
            Pid = pid;
        }
    }

    /**
     * The inner classes here are non-static, so constructing one directly needs an enclosing
     * SortEntity instance.
     */
    public class LeftSort {
        private String ClassName;
        private String AutoId;

        public String getAutoId() {
            return AutoId;
        }

        public void setAutoId(String autoId) {
            AutoId = autoId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }
    }

    /**
     * Differs from LeftSort only by the listdetail list. That list is null until setListdetail
     * runs, so callers that iterate it must check for null.
     */
    public class RightSort {
        private String ClassName;
        private String AutoId;

        public String getAutoId() {
            return AutoId;
        }

        public void setAutoId(String autoId) {
            AutoId = autoId;
        }

        public String getClassName() {
            return ClassName;
        }

        public void setClassName(String className) {
            ClassName = className;
        }

        public List<SortProduct> getListdetail() {
            return listdetail;
        }

        public void setListdetail(List<SortProduct> listdetail) {
            this.listdetail = listdetail;
        }

        private List<SortProduct> listdetail;
    }
}
