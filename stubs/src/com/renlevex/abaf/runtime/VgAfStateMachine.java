// Stand-in for abaf's VgAfStateMachine (com.renlevex.abaf, not served): hosts named components and
// delivers each broadcast signal, at once and in order of registration, to every inner handler
// class whose @SignalHandler names the signal's class or a superclass of it.
package com.renlevex.abaf.runtime;

import android.content.Context;

import com.renlevex.abaf.api.SignalHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VgAfStateMachine {
    private final Context context;
    private final Map<String, VgAfComponent> components = new LinkedHashMap<>();
    private final List<Object[]> handlers = new ArrayList<>();
    private Object state;

    public VgAfStateMachine(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addComponent(String name, VgAfComponent component) {
        components.put(name, component);
        for (Class<?> type = component.getClass(); type != VgAfComponent.class; type = type.getSuperclass()) {
            for (Class<?> inner : type.getDeclaredClasses()) {
                SignalHandler annotation = inner.getAnnotation(SignalHandler.class);
                if (annotation == null) continue;
                try {
                    Object handler = inner.getDeclaredConstructor(type).newInstance(component);
                    handlers.add(new Object[]{annotation.signal(), handler, component});
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(inner.getName(), e);
                }
            }
        }
    }

    public Object getComponent(String name) {
        return components.get(name);
    }

    void removeComponent(VgAfComponent component) {
        components.values().remove(component);
        for (int i = handlers.size() - 1; i >= 0; i--) {
            if (handlers.get(i)[2] == component) handlers.remove(i);
        }
    }

    public void sendBroadcast(Object signal) {
        for (Object[] entry : new ArrayList<>(handlers)) {
            if (((Class<?>) entry[0]).isInstance(signal) && handlers.contains(entry)) {
                ((VgAfSignalHandler) entry[1]).handleSignal(signal);
            }
        }
    }

    public Object getState() {
        return state;
    }

    public void setState(Object newState) {
        Object oldState = state;
        state = newState;
        sendBroadcast(new VgAfStateSignal(oldState, newState));
    }
}
