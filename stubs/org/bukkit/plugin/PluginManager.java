// Stand-in for Bukkit's plugin manager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
	final Map<Method, Listener> handlers = new TreeMap<>(Comparator.comparing((Method method) -> method.getAnnotation(EventHandler.class).priority())
			.thenComparing(Method::toString));
	/**
	 * Keyed by method, so a second listener of the same class replaces the first, unlike Bukkit.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) { handlers.put(method, listener); }
		}
	}
	public void callEvent(Event event) {
		handlers.forEach((method, listener) -> {
			try {
				if (method.getParameterTypes()[0].isInstance(event)) { method.invoke(listener, event); }
			} catch (ReflectiveOperationException e) { e.printStackTrace(); }
		});
	}
}
