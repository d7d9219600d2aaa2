// Stand-in for the NetEase ALog BasicInfo (app and SDK versions written first in the log).
package com.netease.yunxin.kit.alog;

import android.content.Context;

public class BasicInfo {
    private final String packageName;
    private final String version;
    private final String nertcVersion;
    private final String imVersion;
    private final String platform;

    private BasicInfo(Builder b) {
        packageName = b.packageName;
        version = b.version;
        nertcVersion = b.nertcVersion;
        imVersion = b.imVersion;
        platform = b.platform;
    }

    @Override
    public String toString() {
        return "packageName=" + packageName + ", version=" + version + ", nertcVersion=" + nertcVersion
                + ", imVersion=" + imVersion + ", platform=" + platform;
    }

    public static class Builder {
        private String packageName;
        private String version;
        private String nertcVersion;
        private String imVersion;
        private String platform;

        public Builder packageName(Context context) {
            packageName = context.getPackageName();
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        public Builder nertcVersion(String nertcVersion) {
            this.nertcVersion = nertcVersion;
            return this;
        }

        public Builder imVersion(String imVersion) {
            this.imVersion = imVersion;
            return this;
        }

        public Builder platform(String platform) {
            this.platform = platform;
            return this;
        }

        public BasicInfo build() {
            return new BasicInfo(this);
        }
    }
}
