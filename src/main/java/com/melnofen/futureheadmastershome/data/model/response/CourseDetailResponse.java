/*
 * Response for one course's detail: result holds course info and a catalog list whose CatalogBean
 * entries implement Android Parcelable, so an entry can be written into a Parcel and rebuilt from
 * one.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class CourseDetailResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public String id;
        public String image_path;
        public String name;
        public String teacher_id;
        public String teacher_name;
        public String intro;
        public String visit_num;
        public String comment_num;
        public String is_collected;

        public List<CatalogBean> catalog;
        public static class CatalogBean implements Parcelable{
            public String id;
            public String sort;
            public String title;
            public String path;
            public String duration;

            /**
             * Reads the five strings in exactly the order writeToParcel writes them; changing
             * either order without the other would put values into the wrong fields.
             */
            protected CatalogBean(Parcel in) {
                id = in.readString();
                sort = in.readString();
                title = in.readString();
                path = in.readString();
                duration = in.readString();
            }

            /**
             * Android looks up this static CREATOR field to rebuild CatalogBean objects and arrays
             * from a Parcel; newArray only allocates, leaving each slot null.
             */
            public static final Creator<CatalogBean> CREATOR = new Creator<CatalogBean>() {
                @Override
                public CatalogBean createFromParcel(Parcel in) {
                    return new CatalogBean(in);
                }

                @Override
                public CatalogBean[] newArray(int size) {
                    return new CatalogBean[size];
                }
            };

            @Override
            public int describeContents() {
                // Zero flags no special contents such as file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(id);
                dest.writeString(sort);
                dest.writeString(title);
                dest.writeString(path);
                dest.writeString(duration);
            }
        }
    }
}
