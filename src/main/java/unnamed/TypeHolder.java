package unnamed;

import com.google.gson.reflect.TypeToken;

/** Gson's TypeToken under the name the refund view model uses: new TypeHolder<List<String>>(){}.getType(). */
public class TypeHolder<T> extends TypeToken<T> {
}
