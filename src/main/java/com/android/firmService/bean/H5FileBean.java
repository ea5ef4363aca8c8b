package com.android.firmService.bean;

import java.util.List;

/**
 * Wrapper around a single list. data is null, not empty, when absent, so check it before
 * iterating.
 */
public class H5FileBean {

    private List<H5File> data;

    public List<H5File> getData() {
        return data;
    }

    /**
     * Read-only. It shares file field names with DownloadShareSelect, including the spelling
     * fileConver.
     */
    public static class H5File {
        private String fileConver;
        private String fileId;
        private String fileName;
        private String fileUrl;

        public String getFileConver() {
            return fileConver;
        }

        public String getFileId() {
            return fileId;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileUrl() {
            return fileUrl;
        }
    }
}
