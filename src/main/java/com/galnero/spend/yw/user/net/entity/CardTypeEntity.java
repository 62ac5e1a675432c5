/*
 * Two nested levels hold the reply: DataBean with a code string and two lists, each of id and name
 * entries. All fields have plain setters and getters; nothing here ties code to a list, so a
 * caller reads code before choosing a list and treats either list as possibly null.
 */
package com.galnero.spend.yw.user.net.entity;

import java.util.List;

/**
 * Reply of URL_LIST_CONTROL_SHAREHOLDER_CERT_TYPE: the certificate types a controlling shareholder
 * may hold. code "1" fills personal, "2" organization.
 */
public class CardTypeEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * code is a string, so test it as "1".equals(code), which also copes with a null code.
         */
        private String code;
        private List<PersonalBean> personal;
        private List<OrganizationBean> organization;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public List<PersonalBean> getPersonal() {
            return personal;
        }

        public void setPersonal(List<PersonalBean> personal) {
            this.personal = personal;
        }

        public List<OrganizationBean> getOrganization() {
            return organization;
        }

        public void setOrganization(List<OrganizationBean> organization) {
            this.organization = organization;
        }

        /**
         * PersonalBean and OrganizationBean have the same fields but are separate types, so a list
         * of one cannot be passed where the other is expected.
         */
        public static class PersonalBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class OrganizationBean {
            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
