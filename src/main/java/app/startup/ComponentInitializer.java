/*
 * Contract for a startup component: build an object from a Context, and name prerequisite
 * initializers.
 */
package app.startup;

import android.content.Context;

import java.util.List;

public interface ComponentInitializer<T> {
    T create(Context context);
    List<Class<? extends ComponentInitializer<?>>> dependencies();
}
