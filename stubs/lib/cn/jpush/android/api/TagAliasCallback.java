// Stands in for the JPush client's TagAliasCallback (not served): the result of setAliasAndTags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    /** code 0 = success */
    void gotResult(int code, String alias, Set<String> tags);
}
