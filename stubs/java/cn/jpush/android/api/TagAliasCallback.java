// Stand-in for the JPush client SDK (cn.jpush.android.api.TagAliasCallback), not served by any registry: the
// outcome of setting an alias (0 = done).
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
