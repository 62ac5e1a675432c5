/*
 * Describes one service entry by title, content and file path, all strings behind plain accessors.
 * Its BaseResponse type argument is List<ServiceEntity>, so the class itself is the element type
 * of that list.
 */
package com.galnero.spend.yw.user.net.entity;

import com.galnero.spend.yw.user.net.BaseResponse;

import java.util.List;

public class ServiceEntity extends BaseResponse<List<ServiceEntity>> {

    private String ServiceTitle;

    private String FilePath;

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getServiceTitle() {
        return ServiceTitle;
    }

    public void setServiceTitle(String serviceTitle) {
        ServiceTitle = serviceTitle;
    }

    public String getServiceContent() {
        return ServiceContent;
    }

    public void setServiceContent(String serviceContent) {
        ServiceContent = serviceContent;
    }

    private String ServiceContent;
}
