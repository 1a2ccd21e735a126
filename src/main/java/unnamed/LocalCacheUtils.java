package unnamed;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/** Strings and JSON lists in the default preference store, the one that SPUtils.getInstance() reads. */
public class LocalCacheUtils {
    public static final LocalCacheUtils instance = new LocalCacheUtils();

    private final Gson gson = new Gson();

    public static LocalCacheUtils getInstance() {
        return instance;
    }

    /** The stored string, or "" when the key is absent. */
    public String getString(String key) {
        return SPUtils.getInstance().getString(key);
    }

    /** The list stored under {@code key} as JSON, or an empty list. */
    public <T> List<T> getList(String key, Class<T> cls) {
        List<T> list = new ArrayList<>();
        String json = SPUtils.getInstance().getString(key);
        if (json.isEmpty()) {
            return list;
        }
        for (JsonElement element : JsonParser.parseString(json).getAsJsonArray()) {
            list.add(gson.fromJson(element, cls));
        }
        return list;
    }

    public <T> void putList(String key, List<T> list) {
        SPUtils.getInstance().put(key, gson.toJson(list));
    }
}
