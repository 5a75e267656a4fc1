/*
 * Describes one download: its source URL, target directory and file name, the task id and a
 * display tag. The Builder fills a single instance and resolves the directory from a storage type
 * through CacheUtils. Instances travel through a Parcel to the download service. Two models are
 * equal when their URL and path match.
 */
package com.solrolor.www.lib.tools.download;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.cache.StorageType;

public class DownModel extends SModel implements Parcelable {
    public static final Parcelable.Creator<DownModel> CREATOR = new Parcelable.Creator<DownModel>() {
        public DownModel createFromParcel(Parcel source) {
            return new DownModel(source);
        }

        public DownModel[] newArray(int size) {
            return new DownModel[size];
        }
    };
    private String fileName;
    private String directory;
    private String url;

    /**
     * The path is a plain concatenation with no separator added; for example, "/cache/" and
     * "a.apk" give "/cache/a.apk".
     */
    public String getPath() {
        return directory + fileName;
    }

    /**
     * DownloadManager.start overwrites this with the FileDownloader task id, which delete later
     * needs.
     */
    public void setId(int id) {
        this.id = id;
    }

    private int id;
    private String tag;

    /**
     * id and tag are ignored; only the concatenated URL-plus-path strings are compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DownModel) {
            DownModel item = (DownModel) obj;
            return (this.getUrl() + this.getPath()).equals(item.getUrl() + item.getPath());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = hash * 31 + this.getPath().hashCode();
        hash = hash * 31 + this.getUrl().hashCode();
        return hash;
    }

    public int getId() {
        return id;
    }

    public String getDirectory() {
        return directory;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public DownModel() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order (url, fileName, directory, id, tag) must match the read order in the Parcel
     * constructor, or the fields are swapped on restore.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeString(this.fileName);
        dest.writeString(this.directory);
        dest.writeInt(this.id);
        dest.writeString(this.tag);
    }

    protected DownModel(Parcel in) {
        this.url = in.readString();
        this.fileName = in.readString();
        this.directory = in.readString();
        this.id = in.readInt();
        this.tag = in.readString();
    }

    /**
     * Every setter changes the one model created in the constructor, and build returns that same
     * instance, so using a Builder after build changes models it already returned.
     */
    public static class Builder {
        DownModel model = null;

        public Builder() {
            model = new DownModel();
        }

        public Builder setFile(String fileName, StorageType storageType) {
            model.directory = CacheUtils.getCachePath(storageType);
            model.fileName = fileName;
            return this;
        }

        public Builder setUrl(String url) {
            model.url = url;
            return this;
        }


        public Builder setId(int id) {
            model.id = id;
            return this;
        }

        public Builder setTag(String tag) {
            model.tag = tag;
            return this;
        }

        public DownModel build() {
            return model;
        }
    }
}
