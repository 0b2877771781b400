/*
 * Carries a bundle of voice entries through Android Parcels. my and first hold two entries with
 * nearly the same fields, forward is a string, and second is a list of name, id and content
 * records. Each type writes its fields in writeToParcel and reads them back, in exactly the same
 * order, in a protected Parcel constructor, and its CREATOR lets Parcel rebuild it. The outer type
 * hands my and first to their own writeToParcel through writeParcelable and writes second with
 * writeList, so every nested type has to stay Parcelable.
 */
package com.alvatia.motie.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class InAudioBean implements Parcelable {

    public MyBean my;
    public FirstBean first;
    public String forward;
    public List<SecondBean> second;

    /**
     * No file descriptors are written, so 0 is reported here and in each nested type.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor: my, first, forward, second; reading in
        // any other order would put values into the wrong fields.
        dest.writeParcelable(this.my, flags);
        dest.writeParcelable(this.first, flags);
        dest.writeString(this.forward);
        // writeList writes each SecondBean with its class name and its own writeToParcel, so the
        // reader needs a class loader that can find SecondBean.
        dest.writeList(this.second);
    }

    public InAudioBean() {
    }

    /**
     * Reads fields back in the order writeToParcel wrote them; each readParcelable gets the nested
     * class's loader so that class's CREATOR can be found.
     */
    protected InAudioBean(Parcel in) {
        this.my = in.readParcelable(MyBean.class.getClassLoader());
        this.first = in.readParcelable(FirstBean.class.getClassLoader());
        this.forward = in.readString();
        // readList adds into an existing list, so an empty ArrayList is made first; a null second
        // is written as a negative count and is read back as this empty list, not as null.
        this.second = new ArrayList<SecondBean>();
        in.readList(this.second, SecondBean.class.getClassLoader());
    }

    /**
     * Entry with string fields, an int is_zan and a string list img_url.
     */
    public static class MyBean implements Parcelable {

        public String is_member;
        public String voice_id;
        public int is_zan;
        public String nickname;
        public String create_time;
        public String user_id;
        public String comment_num;
        public String praise_num;
        public String content;
        public String type;
        public String forward;
        public String firstid;
        public String zhuanid;
        public String zhuan_content;
        public String head_img;
        public String forword_num;
        public String status;
        public List<String> img_url;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order starts with voice_id and ends with is_zan and then img_url, which
            // differs from the order the fields are declared in; the Parcel constructor must read
            // in this same order.
            dest.writeString(this.voice_id);
            dest.writeString(this.user_id);
            dest.writeString(this.content);
            dest.writeString(this.create_time);
            dest.writeString(this.comment_num);
            dest.writeString(this.praise_num);
            dest.writeString(this.forword_num);
            dest.writeString(this.status);
            dest.writeString(this.forward);
            dest.writeString(this.firstid);
            dest.writeString(this.zhuanid);
            dest.writeString(this.zhuan_content);
            dest.writeString(this.nickname);
            dest.writeString(this.head_img);
            dest.writeString(this.is_member);
            dest.writeString(this.type);
            // The only int, written between the strings and the list; moving it or any string
            // write without changing the reader would misalign every later read.
            dest.writeInt(this.is_zan);
            // A null list is written as a negative count, and createStringArrayList turns that
            // back into null, so img_url keeps its null.
            dest.writeStringList(this.img_url);
        }

        public MyBean() {
        }

        /**
         * Reads field for field in writeToParcel's order; an added field has to be added to both
         * methods at the same position.
         */
        protected MyBean(Parcel in) {
            this.voice_id = in.readString();
            this.user_id = in.readString();
            this.content = in.readString();
            this.create_time = in.readString();
            this.comment_num = in.readString();
            this.praise_num = in.readString();
            this.forword_num = in.readString();
            this.status = in.readString();
            this.forward = in.readString();
            this.firstid = in.readString();
            this.zhuanid = in.readString();
            this.zhuan_content = in.readString();
            this.nickname = in.readString();
            this.head_img = in.readString();
            this.is_member = in.readString();
            this.type = in.readString();
            this.is_zan = in.readInt();
            this.img_url = in.createStringArrayList();
        }

        /**
         * Parcel looks up this static field by name to rebuild a MyBean; newArray gives it typed
         * arrays of the requested size.
         */
        public static final Creator<MyBean> CREATOR = new Creator<MyBean>() {
            @Override
            public MyBean createFromParcel(Parcel source) {
                return new MyBean(source);
            }

            @Override
            public MyBean[] newArray(int size) {
                return new MyBean[size];
            }
        };
    }

    /**
     * Same string fields as MyBean in the same write order, but an int isdelete sits in the slot
     * where MyBean writes is_zan.
     */
    public static class FirstBean implements Parcelable {

        public String is_member;
        public String voice_id;
        public String forward;
        public String zhuanid;
        public String forword_num;
        public String nickname;
        public String create_time;
        public String user_id;
        public String comment_num;
        public String praise_num;
        public String zhuan_content;
        public String content;
        public String status;
        public String firstid;
        public String head_img;
        public String type;
        public List<String> img_url;
        public int isdelete;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.voice_id);
            dest.writeString(this.user_id);
            dest.writeString(this.content);
            dest.writeString(this.create_time);
            dest.writeString(this.comment_num);
            dest.writeString(this.praise_num);
            dest.writeString(this.forword_num);
            dest.writeString(this.status);
            dest.writeString(this.forward);
            dest.writeString(this.firstid);
            dest.writeString(this.zhuanid);
            dest.writeString(this.zhuan_content);
            dest.writeString(this.nickname);
            dest.writeString(this.head_img);
            dest.writeString(this.is_member);
            dest.writeString(this.type);
            // Written in the slot MyBean uses for is_zan, so the two layouts line up while their
            // int fields differ in meaning; a FirstBean parcel read as a MyBean would put isdelete
            // into is_zan.
            dest.writeInt(this.isdelete);
            dest.writeStringList(this.img_url);
        }

        public FirstBean() {
        }

        protected FirstBean(Parcel in) {
            this.voice_id = in.readString();
            this.user_id = in.readString();
            this.content = in.readString();
            this.create_time = in.readString();
            this.comment_num = in.readString();
            this.praise_num = in.readString();
            this.forword_num = in.readString();
            this.status = in.readString();
            this.forward = in.readString();
            this.firstid = in.readString();
            this.zhuanid = in.readString();
            this.zhuan_content = in.readString();
            this.nickname = in.readString();
            this.head_img = in.readString();
            this.is_member = in.readString();
            this.type = in.readString();
            this.isdelete = in.readInt();
            this.img_url = in.createStringArrayList();
        }

        public static final Creator<FirstBean> CREATOR = new Creator<FirstBean>() {
            @Override
            public FirstBean createFromParcel(Parcel source) {
                return new FirstBean(source);
            }

            @Override
            public FirstBean[] newArray(int size) {
                return new FirstBean[size];
            }
        };
    }

    /**
     * Three string fields, written and read in the order name, id, content.
     */
    public static class SecondBean implements Parcelable {

        public String name;
        public String id;
        public String content;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            dest.writeString(this.id);
            dest.writeString(this.content);
        }

        public SecondBean() {
        }

        protected SecondBean(Parcel in) {
            this.name = in.readString();
            this.id = in.readString();
            this.content = in.readString();
        }

        /**
         * readList in InAudioBean's constructor rebuilds each element of second through this
         * CREATOR.
         */
        public static final Creator<SecondBean> CREATOR = new Creator<SecondBean>() {
            @Override
            public SecondBean createFromParcel(Parcel source) {
                return new SecondBean(source);
            }

            @Override
            public SecondBean[] newArray(int size) {
                return new SecondBean[size];
            }
        };
    }

    /**
     * createFromParcel calls the protected constructor, which in turn rebuilds my, first and each
     * element of second through their own CREATORs.
     */
    public static final Creator<InAudioBean> CREATOR = new Creator<InAudioBean>() {
        @Override
        public InAudioBean createFromParcel(Parcel source) {
            return new InAudioBean(source);
        }

        @Override
        public InAudioBean[] newArray(int size) {
            return new InAudioBean[size];
        }
    };
}
